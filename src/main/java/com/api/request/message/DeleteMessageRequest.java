package com.api.request.message;

/**
 * 删除消息的请求参数.
 */
public class DeleteMessageRequest {
	public int userId;
	public long messageId;
	public String messageType;
}
