package com.app.client.api.rpc.model;

import com.zaltavan.rpc.ReflectClient;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;

/**
 * 商品咨询(问答)服务.
 */
public class ItemQuestionApi {

	public static class ItemQuestionClient extends ReflectClient {

		public ItemQuestionClient(TProtocol prot) {
			super(prot);
		}

		public CommentResponse queryItemQuestionList(int type, String productId, int pageSize, int page)
				throws TException {
			return (CommentResponse) call("queryItemQuestionList", CommentResponse.class, int.class, type,
					String.class, productId, int.class, pageSize, int.class, page);
		}
	}
}
