package com.service.protocol.request;

import java.util.List;

import com.g.b.a.privatecustom.AppInfo;
import com.g.b.a.privatecustom.Tag;

/**
 * 更新私人定制信息的请求参数.
 */
public class UserInfoUpdateRequest {
	public int userId;
	public int sex;
	public List<Tag> tags;
	public String nickname;
	public String birthday;
	public AppInfo appInfo;
}
