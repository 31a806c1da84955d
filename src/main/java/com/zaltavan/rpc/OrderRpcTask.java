package com.zaltavan.rpc;

import com.remote.common.model.QuestionRequest;
import com.app.client.api.rpc.model.CommentResponse;
import com.app.client.api.rpc.model.ItemQuestionApi.ItemQuestionClient;
import com.zaltavan.request.RequestFactory;

public class OrderRpcTask extends BaseRpcTask {

	private ItemQuestionClient client;

	@Override
	public String getHost() {
		return ServiceHosts.orderHost;
	}

	@Override
	public int getPort() {
		return 7915;
	}

	@Override
	public Object invoke(ResultCallback callback, Object param, String method) {
		CommentResponse response = null;
		try {
			QuestionRequest request = (QuestionRequest) param;
			response = client.queryItemQuestionList(request.orderId,
					request.consigneeName, request.address, request.mobile);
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

	public ItemQuestionClient createClient() {
		if (client == null) {
			org.apache.b.b.a_2 wrapper = RequestFactory
					.createWrapper(transport);
			client = new ItemQuestionClient(wrapper);
		}
		return client;
	}

	@Override
	public int getTimeout() {
		return 30 * 1000;
	}

}
