/*
 * Holds the TChat MQTT connection state, like MQTTTIMCallBack does for IM.
 */
package com.mitenia.bean;

import java.io.Serializable;

import org.eclipse.paho.client.mqttv3.MqttAsyncClient;

public class MQTTTChatCallBack implements Serializable {
	public String clientId;
	public Boolean connt2dstatus;
	public MqttAsyncClient cction;
	public String getClientId() {
		return clientId;
	}
	public Boolean getConnt2dstatus() {
		return connt2dstatus;
	}
	public void setConnt2dstatus(Boolean connt2dstatus) {
		this.connt2dstatus = connt2dstatus;
	}
	public void setClientId(String clientId) {
		this.clientId = clientId;
	}
	public MqttAsyncClient getCction() {
		return cction;
	}
	public void setCction(MqttAsyncClient cction) {
		this.cction = cction;
	}
	
}
