package com.sdk.api.bean;

import com.zaltavan.rpc.ReflectStruct;
import com.zaltavan.rpc.ThriftId;

/**
 * 留电话(药师回电)请求.
 */
public class Contact extends ReflectStruct<Contact> {
	private static final long serialVersionUID = 1L;

	@ThriftId(1)
	public String mobile;
	@ThriftId(2)
	public String appName;
	/** 1已登录, 0未登录 */
	@ThriftId(3)
	public int loginState;
	@ThriftId(4)
	public int deliveryType;
	/** 登录用户信息(JSON文本), 未登录时只有ecUserId */
	@ThriftId(5)
	public String userInfo;
}
