package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

/**
 * 标题栏返回按钮: 关闭提醒列表
 */
class NotifyCloseClickListener implements View.OnClickListener {
	final NotifyActivity activity;

	NotifyCloseClickListener(final NotifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		NBSEventTrace.onClickEvent(v);
		activity.finish();
	}
}
