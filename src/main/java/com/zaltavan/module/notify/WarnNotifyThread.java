/*
 * Background thread that fetches medication reminders. While holding the owner's queryLock, it
 * sends a RemindRequest carrying only the owner's query info under the WARN action name.
 */
package com.zaltavan.module.notify;

import com.melsalor.product.RemindRequest;
import com.zaltavan.rpc.RemindTask;
import com.zaltavan.rpc.ResultCallback;

/**
 * 获取用药提醒的线程
 *
 */
class WarnNotifyThread extends Thread {

	final NotifyManager owner;
	final ResultCallback callback;

	WarnNotifyThread(NotifyManager manager, ResultCallback callback) {
		this.owner = manager;
		this.callback = callback;
	}

	@Override
	public void run() {
		owner.queryLock.lock();
		RemindRequest req = new RemindRequest();
		req.setAppInfo(owner.getQueryInfo());
		owner.getNotifyService().execute(callback, req, RemindTask.RemindAction.WARN.toString());
		owner.queryLock.unlock();
	}
}
