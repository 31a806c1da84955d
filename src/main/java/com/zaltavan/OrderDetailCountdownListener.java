package com.zaltavan;

import android.view.View;

import com.zaltavan.widget.TimeTextView;
import com.elvolix.common.api.bean.Logistics;

class OrderDetailCountdownListener implements TimeTextView.CountdownFinishListener {

	final OrderDetailActivity activity;
	final View view;

	OrderDetailCountdownListener(OrderDetailActivity activity, View view) {
		this.activity = activity;
		this.view = view;
	}

	@Override
	public void onCountdownFinished() {
		view.setVisibility(View.GONE);
		activity.countdownView.setVisibility(View.GONE);
		activity.order.orderVO.status = 5;
		activity.packageStatusText.setText(Logistics.getStatusText(activity.order.orderVO.status));
	}
}
