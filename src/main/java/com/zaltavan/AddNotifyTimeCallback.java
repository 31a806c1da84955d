/*
 * Adds a confirmed reminder time to the screen's time selector and hides the add button once eight
 * times exist. Deletions are ignored here.
 */
package com.zaltavan;

import android.view.View;

import com.zaltavan.module.notify.TimePickerPopup;

class AddNotifyTimeCallback implements TimePickerPopup.OnTimeSelectListener {
	private final AddNotifyTimeClickListener listener;

	AddNotifyTimeCallback(AddNotifyTimeClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onTimeDeleted(String timeString) {
	}

	@Override
	public void onTimeConfirmed(String timeString, String timeLabel) {

		listener.activity.timeSelector.addTime(timeString);

		// Uses the same limit of 8 as the click listener, which refuses further adds from that
		// count on.
		if (listener.activity.timeSelector.getTimeCount() >= 8) {
			listener.activity.addTimeButton.setVisibility(View.GONE);
		}
	}
}
