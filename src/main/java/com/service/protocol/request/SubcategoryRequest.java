package com.service.protocol.request;

import com.g.b.a.privatecustom.AppInfo;

/**
 * 查询某标签分类下标签的请求参数.
 */
public class SubcategoryRequest {
	public String categoryId;
	public int level;
	public AppInfo appInfo;
}
