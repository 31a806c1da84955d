package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.zaltavan.module.notify.NotifyManager;
import com.zaltavan.rpc.ResultCallback;
import com.elvolix.common.util.PreferenceUtils;

/**
 * 提醒推送已关闭时的 "确认" 按钮: 打开推送开关并关闭对话框
 */
class NotifyPushSwitchClickListener implements View.OnClickListener {
	final NotifyActivity activity;

	NotifyPushSwitchClickListener(final NotifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		NBSEventTrace.onClickEvent(v);
		activity.dismissDialog();
		NotifyManager.getInstance().setPushEnabled(true, new ResultCallback() {
			@Override
			public void onResult(Object result) {
				PreferenceUtils.putBoolean(activity, "notify_push_flag", true);
			}

			@Override
			public void onError(String message) {
			}
		});
	}
}
