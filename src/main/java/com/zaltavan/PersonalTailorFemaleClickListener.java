/*
 * Logs the female subscription event on every click. Only when the held radio button is checked
 * does the click clear that button and set the activity's sex to F.
 */
package com.zaltavan;

import android.view.View;
import android.widget.RadioButton;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.zaltavan.util.ViewHelper;

class PersonalTailorFemaleClickListener implements View.OnClickListener {

	final PersonalTailorActivity activity;
	final RadioButton button;

	PersonalTailorFemaleClickListener(PersonalTailorActivity activity,
			RadioButton button) {
		this.activity = activity;
		this.button = button;
	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		ViewHelper.trackEvent(new String[] { "subscribe_female" });

		if (button.isChecked()) {
			button.setChecked(false);
			activity.sex = "F";
		}
	}
}
