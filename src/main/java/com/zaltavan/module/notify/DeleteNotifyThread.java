package com.zaltavan.module.notify;

import com.melsalor.product.RemindRequest;
import com.zaltavan.rpc.RemindTask;
import com.zaltavan.rpc.ResultCallback;
import com.elvolix.common.AppConfig;

/**
 * 单个药品删除线程
 *
 */
class DeleteNotifyThread extends Thread {

	final NotifyManager owner;
	final String notifyId;
	final String content;
	final ResultCallback callback;

	DeleteNotifyThread(NotifyManager manager, String notifyId, String content, ResultCallback callback) {
		this.owner = manager;
		this.notifyId = notifyId;
		this.content = content;
		this.callback = callback;
	}

	@Override
	public void run() {
		owner.queryLock.lock();
		RemindRequest req = new RemindRequest();
		req.setAppInfo(owner.getQueryInfo());
		req.setRemindId(notifyId);
		req.setUserId("" + AppConfig.userId);
		req.setUpdateTime(content);
		owner.getNotifyService().execute(callback, req, RemindTask.RemindAction.DELETE.toString());
		owner.queryLock.unlock();
	}
}
