package com.app.client.api.rpc.model;

import java.util.List;

import com.zaltavan.rpc.ReflectStruct;
import com.zaltavan.rpc.ThriftId;

/**
 * 商品咨询列表一页: 总条数与本页的咨询.
 */
public class CommentResponse extends ReflectStruct<CommentResponse> {
	private static final long serialVersionUID = 1L;

	@ThriftId(1)
	public int total;
	@ThriftId(2)
	public List<Review> comments;
}
