package com.zaltavan.rpc;

import com.zaltavan.util.DebugConfig;

import com.g.b.b.rpc.MsgReadCallBackService.MsgReadCallBackClient;
import com.zaltavan.request.RequestFactory;
import com.zaltavan.region.StringPair;

import org.apache.b.d.a_2;
import org.apache.b.d.d_2;
import org.apache.b.d.f;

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
		transport = new a_2(new d_2(getHost(),
				getPort(), getTimeout()));
		try {
			createClient();
			transport.a();
		} catch (f e) {
			e.printStackTrace();
		}

	}

	@Override
	public int getTimeout() {
		return 30 * 1000;
	}

}
