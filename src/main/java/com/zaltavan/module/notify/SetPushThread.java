/*
 * Background thread that turns reminder push on or off for this device. While holding the owner's
 * updateLock, it sends the default query info, the user id, the device token and the enable flag.
 * It submits them with the callback under the SET_PUSH action name.
 */
package com.zaltavan.module.notify;

import com.app.thrift.device.model.DeviceRequest;
import com.zaltavan.rpc.PushTask;
import com.zaltavan.rpc.ResultCallback;
import com.zaltavan.util.ConfigManager;
import com.elvolix.common.AppConfig;
import com.elvolix.common.util.StringUtils;

/**
 * 药品提醒push开关线程
 * 
 */
class SetPushThread extends Thread {

	final boolean pushEnabled;
	final ResultCallback callback;

	final NotifyManager owner;

	SetPushThread(NotifyManager manager, boolean pushEnabled, ResultCallback callback) {
		this.owner = manager;
		this.pushEnabled = pushEnabled;
		this.callback = callback;
	}

	@Override
	public void run() {
		owner.updateLock.lock();
		DeviceRequest req = new DeviceRequest();
		// Unlike the queryLock threads, this request uses the owner's default query info.
		req.setAppInfo(owner.getDefaultQueryInfo());
		req.setUserId(AppConfig.userId);
		req.setDeviceToken(ConfigManager.getInstance().getDeviceToken());
		// StringUtils.booleanToFlag converts the boolean into the flag form the request takes.
		req.setIsEnable(StringUtils.booleanToFlag(pushEnabled));
		owner.getTaskQueue().execute(callback, req, PushTask.PushAction.SET_PUSH.toString());
		owner.updateLock.unlock();
	}
}
