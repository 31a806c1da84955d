/*
 * Background thread that deletes one reminder on the remote service. While holding the owner's
 * queryLock, it builds a RemindRequest with the owner's query info, the reminder id, the current
 * user id and the update time. It then passes the request and callback to the notify service under
 * the DELETE action name.
 */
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
	final String updateTime;
	final ResultCallback callback;

	DeleteNotifyThread(NotifyManager manager, String notifyId, String updateTime, ResultCallback callback) {
		this.owner = manager;
		this.notifyId = notifyId;
		this.updateTime = updateTime;
		this.callback = callback;
	}

	@Override
	public void run() {
		owner.queryLock.lock();
		RemindRequest req = new RemindRequest();
		req.setAppInfo(owner.getQueryInfo());
		req.setRemindId(notifyId);
		// Concatenating with an empty string turns the user id into its string form.
		req.setUserId("" + AppConfig.userId);
		req.setUpdateTime(updateTime);
		owner.getNotifyService().execute(callback, req, RemindTask.RemindAction.DELETE.toString());
		owner.queryLock.unlock();
	}
}
