/*
 * Fetches item question lists over Thrift with a binary-wrapped client on the base plain socket.
 * invoke accepts two request types and maps their fields to the same four arguments. queryComments
 * is just execute.
 */
package com.zaltavan.rpc;

import com.zaltavan.util.DebugConfig;

import com.sdk.service.request.QuestionRequest;
import com.app.client.api.rpc.model.CommentResponse;
import com.app.client.api.rpc.model.ItemQuestionApi.ItemQuestionClient;
import com.zaltavan.request.RequestFactory;
import org.apache.thrift.protocol.TBinaryProtocol;

public class OrderRpcTask extends BaseRpcTask {

	private ItemQuestionClient client;

	@Override
	public String getHost() {
		return ServiceHosts.orderHost;
	}

	@Override
	public int getPort() {
		return DebugConfig.getServicePort();
	}

	/** 查询商品咨询列表(同execute). */
	public Object queryComments(ResultCallback callback, Object param, String method) {
		return execute(callback, param, method);
	}

	@Override
	public Object invoke(ResultCallback callback, Object param, String method) {
		CommentResponse response = null;
		try {
			// The bean type is tested first and passes version, cursor, pageSize and pageNo. Any
			// other param is cast to the service request type, which passes type, productId,
			// pageSize and page. A param of neither type fails the cast and is reported through
			// onError.
			if (param instanceof com.sdk.api.bean.QuestionRequest) {
				com.sdk.api.bean.QuestionRequest paging = (com.sdk.api.bean.QuestionRequest) param;
				response = client.queryItemQuestionList(paging.version, paging.cursor, paging.pageSize, paging.pageNo);
			} else {
			QuestionRequest request = (QuestionRequest) param;
			response = client.queryItemQuestionList(request.type,
					request.productId, request.pageSize, request.page);
			}
			callback.onResult(response);
		} catch (Exception e) {
			e.printStackTrace();
			callback.onError(e.getMessage());
		} finally {
			// Cleared so the next execute wraps its new transport.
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
			TBinaryProtocol wrapper = RequestFactory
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
