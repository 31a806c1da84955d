package com.g.paymode;

import com.zaltavan.rpc.ReflectStruct;
import com.zaltavan.rpc.ThriftId;

/**
 * 订单支付结果.
 */
public class PayResponse extends ReflectStruct<PayResponse> {
	private static final long serialVersionUID = 1L;

	@ThriftId(1)
	public String resultCode;
	@ThriftId(2)
	public String msg;
	@ThriftId(3)
	public String returnStr;
	@ThriftId(4)
	public String paymentId;

	public String getResultCode() {
		return resultCode;
	}

	public String getMsg() {
		return msg;
	}

	public String getReturnStr() {
		return returnStr;
	}

	public String getPaymentId() {
		return paymentId;
	}
}
