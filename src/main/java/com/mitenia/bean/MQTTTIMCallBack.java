/*
 * Has the same public fields and accessors as MQTTT2DCallBack: a client id, a nullable Boolean
 * connection status and a b_2 value, and it is also Serializable.
 */
package com.mitenia.bean;

import java.io.Serializable;

import org.b.c.a.b_2;

public class MQTTTIMCallBack implements Serializable {
	public String clientId;
	public Boolean connt2dstatus;
	public b_2 cction;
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
	public b_2 getCction() {
		return cction;
	}
	public void setCction(b_2 cction) {
		this.cction = cction;
	}
	
}
