/*
 * A serializable pair of an action type and its value. convertToCoupons fills it from a message
 * link's type and name.
 */
package com.zaltavan.module.messagebox;

import java.io.Serializable;

public class MessageAction implements Serializable {
	private String type;
	private String value;
	
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
}
