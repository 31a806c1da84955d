package com.order.contact;

import com.zaltavan.rpc.ReflectStruct;
import com.zaltavan.rpc.ThriftId;
import org.apache.thrift.TException;

/**
 * 提交订单结果.
 */
public class OrderResult extends ReflectStruct<OrderResult> {
	private static final long serialVersionUID = 1L;

	@ThriftId(1)
	public int status;
	@ThriftId(2)
	public String msg;
	@ThriftId(3)
	public String orderId;

	public boolean isEqualTo(OrderResult that) {
		return that != null && compareTo(that) == 0;
	}

	public void validate() throws TException {
	}
}
