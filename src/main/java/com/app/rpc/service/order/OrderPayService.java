package com.app.rpc.service.order;

import com.g.paymode.PayRequest;
import com.g.paymode.PayResponse;
import com.zaltavan.rpc.ReflectClient;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;

/**
 * 订单支付服务.
 */
public class OrderPayService {

	public static class OrderPayClient extends ReflectClient {

		public OrderPayClient(TProtocol prot) {
			super(prot);
		}

		public PayResponse orderPay(PayRequest request) throws TException {
			return (PayResponse) call("orderPay", PayResponse.class, PayRequest.class, request);
		}
	}
}
