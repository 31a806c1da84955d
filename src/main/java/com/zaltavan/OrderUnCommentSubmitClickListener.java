/*
 * Checks that every entry of ratedFlags is true before submitting the shop score, stopping the
 * scan at the first false.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class OrderUnCommentSubmitClickListener implements View.OnClickListener {

	final OrderUnCommentActivity activity;

	OrderUnCommentSubmitClickListener(OrderUnCommentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		int index = 0;
		for (; index < activity.ratedFlags.length; ++index)
			if (!activity.ratedFlags[index])
				break;

		// Reaching the array length means all entries are rated, which includes an empty array.
		// The commit button is made unclickable before submitting so it cannot be pressed again.
		if (index >= activity.ratedFlags.length) {
			activity.showLoading();

			activity.commitButton.setClickable(false);
			activity.submitShopScore();

		} else {
			activity.showToast("\u8bf7\u5bf9\u5546\u5bb6\u8bc4\u5206");
		}
	}
}
