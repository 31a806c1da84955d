/*
 * Opens the package detail screen for the current order, passing the order info, its payType as
 * orderid and the package position.
 */
package com.zaltavan;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;

class OrderDetailOrderPackageClickListener implements View.OnClickListener {

	final OrderDetailActivity activity;

	OrderDetailOrderPackageClickListener(OrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		Intent intent = IntentFactory.createIntent(activity,
				R.string.host_order_package_detail);

		// The tag holds the package index. An untagged view gives null, which falls back to
		// position 0.
		Integer position = (Integer) v.getTag();

		intent.putExtra("orderVO", activity.order.info);
		intent.putExtra("position", position == null ? 0
				: position.intValue());
		intent.putExtra("orderid", activity.order.info.payType);

		activity.startActivity(intent);
	}
}
