package com.zaltavan.module.messagebox;

import java.io.Serializable;

/**
 * 本地保存的优惠消息 (DbUtils 实体, 列即字段名; id 为消息 id, 主键)
 */
public class MessageBoxCouponDB implements Serializable {

	private static final long serialVersionUID = 1L;

	long id;
	String messageType;
	String title;
	String content;
	long validTime;
	long sendTime;
	MessageAction action;
	int overdue;
	boolean readStatus;
	boolean isDelete;

	public MessageBoxCouponDB() {
	}

	public MessageBoxCouponDB(long id, String messageType, String title, String content, long validTime,
			long sendTime, MessageAction action, int overdue, boolean readStatus, boolean isDelete) {
		this.id = id;
		this.messageType = messageType;
		this.title = title;
		this.content = content;
		this.validTime = validTime;
		this.sendTime = sendTime;
		this.action = action;
		this.overdue = overdue;
		this.readStatus = readStatus;
		this.isDelete = isDelete;
	}

	public long getMessageId() {
		return id;
	}

	public String getMessageType() {
		return messageType;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public long getValidTime() {
		return validTime;
	}

	public long getSendTime() {
		return sendTime;
	}

	public MessageAction getAction() {
		return action;
	}

	/** 点击消息时的动作类型 (cmsUrl, productList, productSearch, productDetails) */
	public String getMsgType() {
		return action == null ? null : action.getType();
	}

	/** 点击消息时的动作参数 */
	public String getMsgValue() {
		return action == null ? null : action.getValue();
	}

	public int getOverdue() {
		return overdue;
	}

	public boolean isReadStatus() {
		return readStatus;
	}

	public void setReadStatus(boolean readStatus) {
		this.readStatus = readStatus;
	}

	public boolean isDelete() {
		return isDelete;
	}

	public void setDelete(boolean delete) {
		this.isDelete = delete;
	}
}
