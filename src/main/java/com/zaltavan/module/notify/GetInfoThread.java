/*
 * Background thread that asks the push service for the user's push info. It sends the user id and
 * this device's token and submits the request with the callback under the GET_INFO action name.
 */
package com.zaltavan.module.notify;

import com.app.thrift.device.model.DeviceRequest;
import com.zaltavan.rpc.PushTask;
import com.zaltavan.rpc.ResultCallback;
import com.zaltavan.util.ConfigManager;
import com.elvolix.common.AppConfig;

/**
 * 获取用户push信息线程
 * 
 */
class GetInfoThread extends Thread {

	final ResultCallback callback;

	final NotifyManager owner;

	GetInfoThread(NotifyManager manager, ResultCallback callback) {
		this.owner = manager;
		this.callback = callback;
	}

	@Override
	public void run() {
		// updateLock is also taken by SetPushThread, so push requests are serialized separately
		// from the queryLock threads.
		owner.updateLock.lock();
		DeviceRequest req = new DeviceRequest();
		req.setUserId(AppConfig.userId);
		req.setDeviceToken(ConfigManager.getInstance().getDeviceToken());
		owner.getTaskQueue().execute(callback, req, PushTask.PushAction.GET_INFO.toString());
		owner.updateLock.unlock();
	}
}
