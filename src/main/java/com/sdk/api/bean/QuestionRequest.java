package com.sdk.api.bean;

/**
 * 商品咨询(问答)分页查询的请求参数(商品详情页评价标签).
 */
public class QuestionRequest {
	/** 查询类型 */
	public int version;
	/** 商品标识 */
	public String cursor;
	public int pageSize;
	public int pageNo;
}
