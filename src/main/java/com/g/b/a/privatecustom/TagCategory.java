package com.g.b.a.privatecustom;

import com.zaltavan.rpc.ReflectStruct;
import com.zaltavan.rpc.ThriftId;

/**
 * 私人定制标签分类.
 */
public class TagCategory extends ReflectStruct<TagCategory> {
	private static final long serialVersionUID = 1L;

	@ThriftId(1)
	public int id;
	@ThriftId(2)
	public String tagCataName;
	@ThriftId(3)
	public String tagCataImage;

	public int getId() {
		return id;
	}

	public String getTagCataName() {
		return tagCataName;
	}

	public String getTagCataImage() {
		return tagCataImage;
	}
}
