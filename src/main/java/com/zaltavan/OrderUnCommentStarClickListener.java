/*
 * Toggles the collapsible store-star container found inside the clicked view. findViewById
 * searches only that view and its children, so if the child is absent the result is null and the
 * click does nothing.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.view.CollapsibleLinearLayout;

class OrderUnCommentStarClickListener implements View.OnClickListener {

	final OrderUnCommentActivity activity;

	OrderUnCommentStarClickListener(OrderUnCommentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		CollapsibleLinearLayout storeJudgment = (CollapsibleLinearLayout) v
				.findViewById(R.id.store_star_container);
		if (storeJudgment != null) {
			storeJudgment.toggle();
		}
	}
}
