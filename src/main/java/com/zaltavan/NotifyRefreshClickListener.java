package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

/**
 * 删除确认框的 "取消": 关闭对话框, 收起滑开的条目
 */
class NotifyRefreshClickListener implements View.OnClickListener {
	final NotifyActivity activity;

	NotifyRefreshClickListener(final NotifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		NBSEventTrace.onClickEvent(v);
		activity.dismissDialog();
		activity.swipeListView.closeOpenedItems();
	}
}
