/*
 * Applies time picker results to the activity's time selector, keeping the add-time button visible
 * only while fewer than 8 times are listed.
 */
package com.zaltavan;

import android.view.View;

import com.zaltavan.module.notify.NotifyAlarmHelper;
import com.zaltavan.module.notify.TimePickerPopup;

class TimePickCallback implements TimePickerPopup.OnTimeSelectListener {

	final TimeClickListener parentListener;

	TimePickCallback(TimeClickListener timeClickListener) {
		parentListener = timeClickListener;
	}

	@Override
	public void onTimeConfirmed(String newTime, String oldTime) {
		// A replacement removes the old time, calls NotifyAlarmHelper.scheduleTime for oldTime
		// with the activity's database, and then adds the new time. Reaching 8 times hides the add
		// button.
		parentListener.activity.timeSelector.removeTime(oldTime);
		NotifyAlarmHelper.scheduleTime(parentListener.activity,  parentListener.activity.db, oldTime);
		parentListener.activity.timeSelector.addTime(newTime);
		if (parentListener.activity.timeSelector.getTimeCount() == 8) {
			parentListener.activity.addTimeButton.setVisibility(View.GONE);
		}

	}

	@Override
	public void onTimeDeleted(String timeData) {
		parentListener.activity.timeSelector.removeTime(timeData);
		NotifyAlarmHelper.scheduleTime(parentListener.activity,  parentListener.activity.db, timeData);
		// Deleting from a full list drops the count from 8 to 7, so the add button shows again.
		if (parentListener.activity.timeSelector.getTimeCount() < 8) {
			parentListener.activity.addTimeButton.setVisibility(View.VISIBLE);
		}
	}
}
