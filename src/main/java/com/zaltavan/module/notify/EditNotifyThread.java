/*
 * Background thread that sends one edited reminder setting to the remote service. While holding
 * the owner's queryLock, it wraps the setting in a RemindEditRequest and submits it with the
 * callback under the EDIT action name.
 */
package com.zaltavan.module.notify;

import com.melsalor.product.RemindEditRequest;
import com.melsalor.product.RemindSetting;
import com.zaltavan.rpc.RemindTask;
import com.zaltavan.rpc.ResultCallback;

/**
 * 单个药品提醒编辑线程
 * 
 */
class EditNotifyThread extends Thread {

	final String key;
	final RemindSetting request;
	final ResultCallback callback;
	final NotifyManager owner;

	EditNotifyThread(NotifyManager manager, String key, RemindSetting request, ResultCallback callback) {
		this.owner = manager;
		this.key = key;
		this.request = request;
		this.callback = callback;
	}

	@Override
	public void run() {
		owner.queryLock.lock();
		RemindEditRequest req = new RemindEditRequest();
		req.setAppInfo(owner.getQueryInfo());
		// The key is sent as the request's update time.
		req.setUpdateTime(key);
		req.setSetting(request);
		owner.getNotifyService().execute(callback, req, RemindTask.RemindAction.EDIT.toString());
		owner.queryLock.unlock();
	}
}
