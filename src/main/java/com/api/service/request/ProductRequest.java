package com.api.service.request;

import com.g.b.a.privatecustom.AppInfo;

/**
 * 按标签查询私人定制商品的请求参数.
 */
public class ProductRequest {
	public AppInfo appInfo;
	public String clientId;
	public int tagId;
	public int start;
	public int count;
	public int sort;
	public String sex;
}
