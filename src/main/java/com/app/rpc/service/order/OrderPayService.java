package com.app.rpc.service.order;

import com.g.paymode.PayRequest;
import com.g.paymode.PayResponse;
import com.zaltavan.rpc.ReflectClient;

/**
 * 订单支付服务.
 */
public class OrderPayService {

	public static class OrderPayClient extends ReflectClient {

		public OrderPayClient(org.apache.b.b.h prot) {
			super(prot);
		}

		public PayResponse orderPay(PayRequest request) throws org.apache.b.g {
			return (PayResponse) call("orderPay", PayResponse.class, PayRequest.class, request);
		}
	}
}
