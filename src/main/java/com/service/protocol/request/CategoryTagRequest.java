package com.service.protocol.request;

import com.g.b.a.privatecustom.AppInfo;

/**
 * 查询全部标签分类的请求参数.
 */
public class CategoryTagRequest {
	public String categoryId;
	public AppInfo appInfo;
}
