package com.app.client.api.rpc.model;

import com.zaltavan.rpc.ReflectClient;

/**
 * 商品咨询(问答)服务.
 */
public class ItemQuestionApi {

	public static class ItemQuestionClient extends ReflectClient {

		public ItemQuestionClient(org.apache.b.b.h prot) {
			super(prot);
		}

		public CommentResponse queryItemQuestionList(int type, String productId, int pageSize, int page)
				throws org.apache.b.g {
			return (CommentResponse) call("queryItemQuestionList", CommentResponse.class, int.class, type,
					String.class, productId, int.class, pageSize, int.class, page);
		}
	}
}
