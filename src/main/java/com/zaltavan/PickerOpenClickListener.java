/*
 * Click handler that creates the activity's photo-choose dialog on first use and shows it. It
 * shares that lazily created dialog with AddImageClickListener but logs no tracking event.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.zaltavan.module.notify.PhotoChooseDialog;

class PickerOpenClickListener implements View.OnClickListener {
	final AddNotifyActivity activity;

	PickerOpenClickListener(AddNotifyActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		NBSEventTrace.onClickEvent(view);
		if (this.activity.cameraFileHolder == null) {
			this.activity.cameraFileHolder = new PhotoChooseDialog(activity);
		}
		activity.cameraFileHolder.show();
	}
}
