/*
 * Lazily created single instance holding one MqttAsyncClient, so every caller of getInstance reads and
 * writes the same callbackConnection.
 */
package com.mitenia.bean;

import org.eclipse.paho.client.mqttv3.MqttAsyncClient;

public class MqttIMBean {
	public MqttAsyncClient callbackConnection;
	private static MqttIMBean mMQTTIM = null;
	public static MqttIMBean getInstance() {
		if (mMQTTIM == null) {
			mMQTTIM = new MqttIMBean();
		}
		return mMQTTIM;
	}
	public MqttAsyncClient getCallbackConnection() {
		return callbackConnection;
	}

	public void setCallbackConnection(MqttAsyncClient callbackConnection) {
		this.callbackConnection = callbackConnection;
	}
}
