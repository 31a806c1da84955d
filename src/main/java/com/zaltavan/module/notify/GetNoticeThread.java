/*
 * Background thread that requests medication notices for one sub-order. While holding the owner's
 * queryLock, it submits a ReceiveProductInfoRequest to the notify service under the GET_NOTICE
 * action name.
 */
package com.zaltavan.module.notify;

import com.melsalor.product.ReceiveProductInfoRequest;
import com.zaltavan.rpc.RemindTask;
import com.zaltavan.rpc.ResultCallback;

/**
 * 获取用药提示线程
 * 
 */
class GetNoticeThread extends Thread {

	final String key;
	final ResultCallback callback;
	final NotifyManager owner;

	GetNoticeThread(NotifyManager manager, String key, ResultCallback callback) {
		this.owner = manager;
		this.key = key;
		this.callback = callback;
	}

	@Override
	public void run() {
		owner.queryLock.lock();
		ReceiveProductInfoRequest req = new ReceiveProductInfoRequest();
		req.setAppInfo(owner.getQueryInfo());
		// The key is passed as the sub-order id.
		req.setSubOrderId(key);
		owner.getNotifyService().execute(callback, req, RemindTask.RemindAction.GET_NOTICE.toString());
		owner.queryLock.unlock();
	}
}
