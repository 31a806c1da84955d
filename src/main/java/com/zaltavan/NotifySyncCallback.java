package com.zaltavan;

import com.zaltavan.rpc.ResultCallback;

/**
 * 提醒列表同步: 服务端数据写入本地库 (module.notify.NotifySyncCallback), 再在界面线程从本地库刷新列表
 */
class NotifySyncCallback implements ResultCallback {
	final NotifyActivity activity;
	final com.zaltavan.module.notify.NotifySyncCallback sync;

	NotifySyncCallback(final NotifyActivity activity, final String sign) {
		this.activity = activity;
		this.sync = new com.zaltavan.module.notify.NotifySyncCallback(activity.dbUtils, sign, activity);
	}

	@Override
	public void onResult(Object result) {
		sync.onResult(result);
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				activity.hideProcessDialog();
				activity.loadFromDatabase();
			}
		});
	}

	@Override
	public void onError(String message) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				activity.hideProcessDialog();
				activity.loadFromDatabase();
			}
		});
	}
}
