/*
 * Runs when the order detail countdown ends: it hides the given view and the countdown, sets the
 * order's payStatus to 5 and refreshes the status label.
 */
package com.zaltavan;

import android.view.View;

import com.zaltavan.widget.TimeTextView;
import com.elvolix.common.model.Logistics;

class OrderDetailCountdownListener implements TimeTextView.CountdownFinishListener {

	final OrderDetailActivity activity;
	final View view;

	OrderDetailCountdownListener(OrderDetailActivity activity, View view) {
		this.activity = activity;
		this.view = view;
	}

	@Override
	public void onFinish() {
		view.setVisibility(View.GONE);
		activity.countdownView.setVisibility(View.GONE);
		// The status must be set before statusText reads it for the label.
		activity.order.info.payStatus = 5;
		activity.packageStatusText.setText(Logistics.statusText(activity.order.info.payStatus));
	}
}
