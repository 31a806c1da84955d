/*
 * On confirm, dismisses the tailor activity's confirm dialog and then requests tailor info, after
 * reporting the click to the event tracer.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class PersonalTailorConfirmClickListener implements View.OnClickListener {

	final PersonalTailorActivity activity;

	PersonalTailorConfirmClickListener(PersonalTailorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		activity.confirmDialog.dismiss();
		activity.requestTailorInfo();
	}
}
