/*
 * On a tap, logs a tracking event and opens the cycle picker preset to the current item's cycle,
 * passing a callback that writes the pick back.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.zaltavan.util.ViewHelper;

class AddNotifyCycleClickListener implements View.OnClickListener {
	final AddNotifyActivity activity;

	AddNotifyCycleClickListener(AddNotifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		NBSEventTrace.onClickEvent(view);

		ViewHelper.trackEvent("medicationReminder_cycle");

		// Stays empty when no item is being edited, so the picker opens with no preset.
		String currentCycle = "";
		if (activity.currentItem != null)
			currentCycle = activity.currentItem.getCycle();

		activity.showCyclePicker(currentCycle, new AddNotifyCycleCallback(this));
	}

}
