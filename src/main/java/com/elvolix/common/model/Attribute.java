/*
 * Name-value attribute with an id; equals holds when id, name and value
 * match, and there is no identity shortcut.
 */
package com.elvolix.common.model;

import java.io.Serializable;

/**
 * 属性实体
 * 
 */
public class Attribute implements Serializable {
    public String key;
    public String parm;
    public int type;

	public int id;
	/** 名称 */
	public String name;
	/** 值 */
	public String value;

    @Override
    public int hashCode() {
        return HashUtil.hash(id, name, value);
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (obj != null && obj instanceof Attribute) {
            Attribute a = (Attribute) obj;
            result = id == a.id
                    && (name == null ? a.name == null : name.equals(a.name))
                    && (value == null ? a.value == null : value.equals(a.value));
        }
        return result;
    }
}
