/*
 * Click handler that logs a tracking event and opens the activity's unit picker, preselected with
 * the current text of the unit field. The chosen value comes back through EditUnitPickerCallback.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.zaltavan.util.ViewHelper;

class NotifyUnitClickListener implements View.OnClickListener {
	final AddNotifyActivity activity;

	NotifyUnitClickListener(AddNotifyActivity addNotifyActivity)
	{
		this.activity = addNotifyActivity;
	}

	public void onClick(View view)
	{
		NBSEventTrace.onClickEvent(view);
		ViewHelper.trackEvent(new String[]{"medicationReminder_addunit"});
		String currentUnit = this.activity.unitEditText.getText().toString();
		this.activity.showUnitPicker(currentUnit, new EditUnitPickerCallback(this));
	}
}
