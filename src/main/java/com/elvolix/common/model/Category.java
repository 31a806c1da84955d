/*
 * Product category record; equals compares id, name, level, code, imageUrl and description,
 * and hashCode is the HashUtil hash of those same fields.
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
			result = id == category.id && level == category.level
					&& eq(name, category.name) && eq(code, category.code)
					&& eq(imageUrl, category.imageUrl) && eq(description, category.description);
		}
		return result;
	}

	private static boolean eq(Object a, Object b) {
		return a == null ? b == null : a.equals(b);
	}
}
