/*
 * Product category record; equals compares the HashUtil hash of id, name, level, code, imageUrl
 * and description, so two objects are equal whenever those hashes match.
 */
package com.elvolix.common.model;

import java.io.Serializable;

/**
 * 商品分类
 * 
 */
public class Category implements Serializable {
    public int bodyId;
    public String content;
    public String diseaseName;
    public String type;


	public int id;
	/** 名称 */
	public String name;
	/** 级别 */
	public int level;

	public String code;
	public String imageUrl;
	public String description;


	@Override
	public int hashCode() {
        return HashUtil.hash(id, name, level, code, imageUrl, description);
	}

	@Override
	public boolean equals(Object obj) {
		boolean result = false;
		if (obj != null && obj instanceof Category) {
            Category category = (Category) obj;
			result = hashCode() == category.hashCode();
		}
		return result;
	}
}
