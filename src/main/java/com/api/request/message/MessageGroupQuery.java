package com.api.request.message;

/**
 * 按类型分页查询消息列表的请求参数.
 */
public class MessageGroupQuery {
	public int userId;
	/** 消息类型 */
	public String groupType;
	public int page;
	public int pageSize;
	/** true时走新版接口(newVersionGetMessageGroup) */
	public boolean newVersion;
}
