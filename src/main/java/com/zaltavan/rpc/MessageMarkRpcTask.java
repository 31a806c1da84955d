/*
 * Sends a message read callback over a framed Thrift socket, passing the two strings of a
 * StringPair. The client is built with RequestFactory.createRequest and the service name
 * messageMarkService, and cleared after each call.
 */
package com.zaltavan.rpc;

import com.zaltavan.util.DebugConfig;

import com.g.b.b.rpc.MsgReadCallBackService.MsgReadCallBackClient;
import com.zaltavan.request.RequestFactory;
import com.zaltavan.region.StringPair;
import org.apache.thrift.transport.TFramedTransport;
import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransportException;

public class MessageMarkRpcTask extends BaseRpcTask {

	private MsgReadCallBackClient client = null;

	@Override
	public String getHost() {
		return ServiceHosts.messageMarkHost;
	}

	@Override
	public int getPort() {
		return DebugConfig.getServicePort();
	}

	@Override
	public Object invoke(ResultCallback callback, Object param, String method) {
		String response = null;
		try {
			StringPair request = (StringPair) param;
			// first and second are passed in that order; a param that is not a StringPair is
			// reported through onError.
			response = client.msgReadCallBack(request.first, request.second);
			callback.onResult(response);
		} catch (Exception e) {
			e.printStackTrace();
			callback.onError(e.getMessage());
		} finally {
			client = null;
		}
		return response;
	}

	@Override
	public Object getClient() {
		return createClient();
	}

	public MsgReadCallBackClient createClient() {
		if (client == null) {
			client = new MsgReadCallBackClient(RequestFactory.createRequest(transport,
					"messageMarkService"));
		}
		return client;
	}

	@Override
	public void openTransport() {
		// A framed socket replaces the base plain one, and the client is made before open so it
		// wraps it.
		transport = new TFramedTransport(new TSocket(getHost(),
				getPort(), getTimeout()));
		try {
			createClient();
			transport.open();
		} catch (TTransportException e) {
			e.printStackTrace();
		}

	}

	@Override
	public int getTimeout() {
		return 30 * 1000;
	}

}
