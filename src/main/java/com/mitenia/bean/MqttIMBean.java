/*
 * Lazily created single instance holding one b_2 value, so every caller of getInstance reads and
 * writes the same callbackConnection.
 */
package com.mitenia.bean;

import org.b.c.a.b_2;

public class MqttIMBean {
	public b_2 callbackConnection;
	private static MqttIMBean mMQTTIM = null;
	public static MqttIMBean getInstance() {
		if (mMQTTIM == null) {
			mMQTTIM = new MqttIMBean();
		}
		return mMQTTIM;
	}
	public b_2 getCallbackConnection() {
		return callbackConnection;
	}

	public void setCallbackConnection(b_2 callbackConnection) {
		this.callbackConnection = callbackConnection;
	}
}
