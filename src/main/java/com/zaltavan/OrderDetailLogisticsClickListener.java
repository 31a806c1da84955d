package com.zaltavan;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;

class OrderDetailLogisticsClickListener implements View.OnClickListener {

	final OrderDetailActivity activity;

	OrderDetailLogisticsClickListener(OrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		Intent intent = IntentFactory
				.createIntent(activity, R.string.host_package_detail);

		Integer position = (Integer) v.getTag();

		intent.putExtra("orderVO", activity.order.info);
		intent.putExtra("position", position == null ? 0
				: position.intValue());

		activity.startActivity(intent);
	}
}
