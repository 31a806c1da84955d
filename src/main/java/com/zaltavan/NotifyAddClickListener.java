package com.zaltavan;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.zaltavan.util.ViewHelper;

/**
 * 标题栏 "添加" 按钮: 打开添加提醒页 (不带数据即为新增)
 */
class NotifyAddClickListener implements View.OnClickListener {
	final NotifyActivity activity;

	NotifyAddClickListener(final NotifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		NBSEventTrace.onClickEvent(v);
		ViewHelper.trackEvent(new String[] {"medicationReminder_add"});
		activity.startActivityForResult(new Intent(activity, AddNotifyActivity.class), 1314);
	}
}
