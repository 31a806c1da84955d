/*
 * Click handler for a reminder time view. The time string is read from the view's tag and passed
 * to submitEdit as both the new and the old time, with a TimePickCallback to apply the outcome.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.zaltavan.util.ViewHelper;

class TimeClickListener implements View.OnClickListener {
	final AddNotifyActivity activity;

	TimeClickListener(AddNotifyActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		NBSEventTrace.onClickEvent(view);
		ViewHelper.trackEvent(new String[]{"medicationReminder_time"});
		String time = view.getTag().toString();
		this.activity.submitEdit(true, time, time,
				new TimePickCallback(this));
	}
}
