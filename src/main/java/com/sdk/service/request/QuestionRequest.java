package com.sdk.service.request;

/**
 * 商品咨询(问答)分页查询的请求参数(商品评价页).
 */
public class QuestionRequest {
	/** 查询类型 */
	public int type;
	public String productId;
	public int pageSize;
	public int page;
}
