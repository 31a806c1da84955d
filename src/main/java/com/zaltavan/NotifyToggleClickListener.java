package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

/**
 * 底栏全选区域: 切换全选框
 */
class NotifyToggleClickListener implements View.OnClickListener {
	final NotifyActivity activity;

	NotifyToggleClickListener(final NotifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		NBSEventTrace.onClickEvent(v);
		activity.checkBox.toggle();
	}
}
