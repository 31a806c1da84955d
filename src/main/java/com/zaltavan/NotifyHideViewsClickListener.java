package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

/**
 * 点击使用引导后隐藏引导层和标题栏遮罩
 */
class NotifyHideViewsClickListener implements View.OnClickListener {
	final NotifyActivity activity;

	NotifyHideViewsClickListener(final NotifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		NBSEventTrace.onClickEvent(v);
		activity.introduceContainer.setVisibility(View.GONE);
		activity.titleDim.setVisibility(View.GONE);
	}
}
