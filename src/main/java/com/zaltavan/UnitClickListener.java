/*
 * Click handler that logs a tracking event and opens the activity's unit picker with the current
 * unit text as its default. AddUnitPickerCallback writes the choice back.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.zaltavan.util.ViewHelper;

class UnitClickListener implements View.OnClickListener {
	final AddNotifyActivity activity;

	UnitClickListener(AddNotifyActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		NBSEventTrace.onClickEvent(view);
		ViewHelper.trackEvent(new String[]{"medicationReminder_addunit"});
		String defaultValue = activity.unitEditText.getText().toString();
		activity.showUnitPicker(defaultValue, new AddUnitPickerCallback(this));
	}
}
