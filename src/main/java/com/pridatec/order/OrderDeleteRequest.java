package com.pridatec.order;

import com.order.site.OrderSite;
import com.zaltavan.rpc.ReflectStruct;
import com.zaltavan.rpc.ThriftId;

/**
 * 删除订单请求.
 */
public class OrderDeleteRequest extends ReflectStruct<OrderDeleteRequest> {
	private static final long serialVersionUID = 1L;

	@ThriftId(1)
	public int userId;
	@ThriftId(2)
	public String orderId;
	@ThriftId(3)
	public OrderSite site;
}
