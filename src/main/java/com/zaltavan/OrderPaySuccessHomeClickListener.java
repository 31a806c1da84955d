/*
 * Leaves the pay success screen for home: it reports the click, starts the intent built from
 * host_home, then finishes this activity so it drops off the back stack.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;

class OrderPaySuccessHomeClickListener implements View.OnClickListener {

	final OrderPaySuccessActivity activity;

	OrderPaySuccessHomeClickListener(OrderPaySuccessActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		activity.startActivity(IntentFactory.createIntent(activity, R.string.host_home));
		activity.finish();
	}
}
