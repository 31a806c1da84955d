/*
 * Sends the pay success screen's click to openOrderDetail after reporting it to the event tracer.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class OrderPaySuccessClickListener implements View.OnClickListener {

	final OrderPaySuccessActivity activity;

	OrderPaySuccessClickListener(OrderPaySuccessActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		activity.openOrderDetail();
	}
}
