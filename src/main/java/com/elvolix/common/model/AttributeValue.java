/*
 * A named attribute node with an optional level, alias and tag. Equality follows the name, and
 * level is the only other field with a setter.
 */
package com.elvolix.common.model;

import java.io.Serializable;
import java.util.Objects;

public class AttributeValue implements Serializable {

    private String name;
    private int level = 0;

    private String alias;
    private String tag;

    public AttributeValue(String name) {
        this.name = name;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return this.level;
    }

    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }

    @Override
    public boolean equals(Object value) {
        boolean flag = false;

        if (null != value) {
            if (value == this) {
                flag = true;
            } else if (value instanceof AttributeValue) {
                AttributeValue other = (AttributeValue) value;
                // Compares names only, so a value with a null name throws NullPointerException
                // here when compared with a different object.
                if (other.name.equals(name)) {
                    flag = true;
                }
            }
        }

        return flag;
    }
}
