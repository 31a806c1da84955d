/*
 * Click handler that logs a tracking event and shows the activity's photo-choose dialog. The
 * dialog is created on the first click and stored on the activity, so later clicks reuse the same
 * instance.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.zaltavan.module.notify.PhotoChooseDialog;
import com.zaltavan.util.ViewHelper;

class AddImageClickListener implements View.OnClickListener {
	final AddNotifyActivity activity;

	AddImageClickListener(AddNotifyActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		ViewHelper.trackEvent(new String[]{"medicationReminder_addimagebtn"});
		if (activity.cameraFileHolder == null) {
			activity.cameraFileHolder = new PhotoChooseDialog(activity);
		}
		activity.cameraFileHolder.show();
	}
}
