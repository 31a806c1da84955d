package com.api.service.request;

import com.g.b.a.privatecustom.AppInfo;

/**
 * 按用户性别查询私人定制标签的请求参数.
 */
public class UserInfoRequest {
	public AppInfo appInfo;
	public String clientId;
	public String userName;
	/** 性别代码 "0"/"1"/"2" */
	public String sex;
}
