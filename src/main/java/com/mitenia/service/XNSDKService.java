/*
 * Background service of the chat: while it runs, XNIMTimer keeps the IM MQTT connection (MQTTIM)
 * alive. getInstance gives the running service, or a holder of the connection flags before it has
 * started, so the flags can always be read and cleared.
 */
package com.mitenia.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.mitenia.menu.XNMethod;
import com.mitenia.utils.XNIMTimer;

public class XNSDKService extends Service {
	private static XNSDKService instance;
	public boolean connectedMQTT = false;
	public boolean connectedIM = false;

	public static synchronized XNSDKService getInstance() {
		if (instance == null) {
			instance = new XNSDKService();
		}
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		XNSDKService old = instance;
		instance = this;
		if (old != null) {
			connectedMQTT = old.connectedMQTT;
			connectedIM = old.connectedIM;
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		XNMethod.resetRunParams(this);
		XNIMTimer.getInstance().startIMTask(this);
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		XNIMTimer.getInstance().stopIMTask();
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
