package com.service.protocol.request;

import com.g.b.a.privatecustom.AppInfo;

/**
 * 查询私人定制信息的请求参数.
 */
public class PersonalInfoRequest {
	public AppInfo appInfo;
	public int infoType;
	public String userId;
}
