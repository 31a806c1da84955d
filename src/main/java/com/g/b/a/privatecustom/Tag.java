package com.g.b.a.privatecustom;

import com.zaltavan.rpc.ReflectStruct;
import com.zaltavan.rpc.ThriftId;

/**
 * 私人定制标签.
 */
public class Tag extends ReflectStruct<Tag> {
	private static final long serialVersionUID = 1L;

	@ThriftId(1)
	public int tagId;
	@ThriftId(2)
	public String tagName;
	@ThriftId(3)
	public int fatherId;
	@ThriftId(4)
	public String sex;

	public int getTagId() {
		return tagId;
	}

	public String getTagName() {
		return tagName;
	}
}
