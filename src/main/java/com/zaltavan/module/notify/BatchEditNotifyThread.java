/*
 * Background thread that sends one batch edit of reminder settings to the remote service. While
 * holding the owner's queryLock, it builds a RemindBatchEditRequest from the owner's query info,
 * the key as update time and the item list. It then passes the request and callback to the notify
 * service under the BATCH_EDIT action name.
 */
package com.zaltavan.module.notify;

import com.melsalor.product.RemindBatchEditRequest;
import com.zaltavan.rpc.RemindTask;
import com.zaltavan.rpc.ResultCallback;

import java.util.List;

/**
 * 批量编辑药品提醒线程
 * 
 */
class BatchEditNotifyThread extends Thread {

	final String key;
	final List items;
	final ResultCallback callback;
	final NotifyManager owner;

	BatchEditNotifyThread(NotifyManager manager, String key, List items, ResultCallback callback) {
		this.owner = manager;
		this.key = key;
		this.items = items;
		this.callback = callback;
	}

	@Override
	public void run() {
		// The delete, edit, notice and warn threads take the same lock, so these requests are
		// built and submitted one at a time.
		owner.queryLock.lock();
		RemindBatchEditRequest req = new RemindBatchEditRequest();
		req.setAppInfo(owner.getQueryInfo());
		req.setUpdateTime(key);
		req.setSettings(items);
		owner.getNotifyService().execute(callback, req, RemindTask.RemindAction.BATCH_EDIT.toString());
		owner.queryLock.unlock();
	}
}
