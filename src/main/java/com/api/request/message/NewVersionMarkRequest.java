package com.api.request.message;

/**
 * 标记消息已读的请求参数.
 */
public class NewVersionMarkRequest {
	public int userId;
	public long messageId;
	/** 消息类型 */
	public String version;
}
