/*
 * Holds a list of Tag entries, each an int id with a label; the list starts empty.
 */
package com.elvolix.common.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** 标签列表定义 */
public class TagList implements Serializable {
    public static class Tag implements Serializable {
    public String name;

        /** ID */
        public int id;
        /** 名称 */
        public String label;
    }
    public List<Tag> tags = new ArrayList<>();
}
