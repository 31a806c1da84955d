/*
 * Opens the order detail activity's popup anchored at the clicked view, after reporting the click
 * to the event tracer.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class OrderDetailActionClickListener implements View.OnClickListener {

	final OrderDetailActivity activity;

	OrderDetailActionClickListener(OrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		activity.popup.showAtView(v);
	}
}
