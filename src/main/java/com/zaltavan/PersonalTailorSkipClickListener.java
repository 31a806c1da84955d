/*
 * On skip, dismisses the tailor activity's confirm dialog and then requests categories, after
 * reporting the click to the event tracer.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class PersonalTailorSkipClickListener implements View.OnClickListener {

	final PersonalTailorActivity activity;

	PersonalTailorSkipClickListener(PersonalTailorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		activity.confirmDialog.dismiss();
		activity.requestCategories();
	}
}
