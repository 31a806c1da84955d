/*
 * Runs the order-pay Thrift call through BaseRpcTask's open, invoke and close cycle, using the
 * base plain socket and a client built lazily on it. invoke casts the param to PayRequest and
 * reports the response or an error message to the callback.
 */
package com.zaltavan.rpc;

import com.zaltavan.util.DebugConfig;

import com.g.paymode.PayRequest;
import com.g.paymode.PayResponse;
import com.app.rpc.service.order.OrderPayService.OrderPayClient;
import com.zaltavan.request.RequestFactory;
import org.apache.thrift.protocol.TBinaryProtocol;

public class AccountRpcTask extends BaseRpcTask {

	private OrderPayClient client;

	@Override
	public String getHost() {
		return ServiceHosts.accountHost;
	}

	@Override
	public int getPort() {
		return DebugConfig.getServicePort();
	}


	@Override
	public Object invoke(ResultCallback callback, Object param, String method) {
		PayResponse response = null;
		try {
			PayRequest request = (PayRequest) param;
			response = client.orderPay(request);
			callback.onResult(response);
		} catch (Exception e) {
			e.printStackTrace();
			callback.onError(e.getMessage());
		} finally {
			// Clearing the client makes the next openTransport build one on the new transport
			// instead of the closed one.
			client = null;
		}
		return response;
	}

	@Override
	public Object getClient() {
		return createClient();
	}

	public OrderPayClient createClient() {
		if (client == null) {
			TBinaryProtocol wrapper = RequestFactory
					.createWrapper(transport);
			client = new OrderPayClient(wrapper);
		}
		return client;
	}

	@Override
	public int getTimeout() {
		return 30 * 1000;
	}

}
