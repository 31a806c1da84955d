/*
 * Named value with a sort order, compared by the HashUtil hash of name, value and sortOrder.
 */
package com.elvolix.common.model;

import java.io.Serializable;

/** 属性实体 */
public class Option implements Serializable {
    public int stock;

    public String areaId;
    public String productId;

    public String name;
    public String value;
    public int sortOrder;

    @Override
    public int hashCode() {
        return HashUtil.hash(name, value, sortOrder);
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (obj != null) {
            // The same instance is equal at once; otherwise both hashes are computed and compared.
            if (obj == this) {
                result = true;
            } else if (obj instanceof Option) {
                Option a = (Option) obj;
                result = hashCode() == a.hashCode();
            }
        }
        return result;
    }
}
