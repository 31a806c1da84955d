package com.api.request.message;

/**
 * 查询用户各类消息未读情况的请求参数.
 */
public class UserUnreadRequest {
	public int userId;
	/** 上次读取时间 */
	public String type;
	public boolean unreadOnly;
}
