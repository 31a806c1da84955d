/*
 * A serializable holder for a message box response and its groups keyed by string. clear sets both
 * back to null.
 */
package com.zaltavan.module.messagebox;

import com.app.thrift.message.model.MessageBoxResponse;
import com.app.thrift.message.model.MessageGroup;

import java.io.Serializable;
import java.util.Map;

public class MessageBoxData implements Serializable {
	private MessageBoxResponse info;
	private Map<String, MessageGroup> groups;
	public void setInfo(MessageBoxResponse info) {
		this.info = info;
	}
	public void setGroups(Map<String, MessageGroup> groups) {
		this.groups = groups;
	}
	
	public void clear() {
		info = null;
		groups = null;
	}
}
