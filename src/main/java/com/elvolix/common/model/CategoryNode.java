/*
 * Category tree node: children nests further CategoryNode objects, and selected, expanded and
 * loaded track view state beside the data fields. Hashing goes through HashUtil over a subset of
 * fields, and equality compares that same subset.
 */
package com.elvolix.common.model;

import java.io.Serializable;
import java.util.ArrayList;

/** 分类条目模型定义 */
public class CategoryNode implements Serializable {
    public int term;

    /** ========================================================= **/
    /**                         基础元素定义                           **/
    /** ========================================================= **/
    /** 分类ID */
    public String code;
    /** 分类名称 */
    public String name;
    /** 分类图片 */
    public String imageUrl;
    /** 分类级别 */
    public int level;
    /** 分类等级 */
    public int type;
    /** 分类别名 */
    public String alias;
    /** 子分类列表 */
    public ArrayList<CategoryNode> children;
    /** 子分类排序 */
    public int sortOrder;
    /** 优先级 */
    public int priority;
    /** 是否可见 */
    public boolean visible = Boolean.TRUE;

    /** ========================================================= **/
    /**                      视图对象对应的元素定义                      **/
    /** ========================================================= **/
    /** 是否选中 */
    public boolean selected = false;
    /** 是否展开 */
    public boolean expanded = false;
    /** 是否加载或者加载完成 */
    public boolean loaded = false;

    /** 分类标题 */
    public String title;
    /** 分类链接 */
    public String linkUrl;
    /** 子分类数量 */
    public int count;
    /** 分类状态 */
    public int status;

    @Override
    public int hashCode() {
        // children is an ArrayList, not an array, so its own hashCode runs, which hashes every
        // child and thus the whole subtree; the view flags are included too, so toggling expanded
        // changes the hash.
        return HashUtil.hash(level, imageUrl, name, sortOrder, code,
                count, children, visible, priority, selected, expanded, loaded);
    }

    @Override
    public boolean equals(Object o) {
        boolean equals = false;
        if (o != null) {
            // No identity shortcut: even o == this is decided by comparing the hashed fields.
            if (o instanceof CategoryNode) {
                CategoryNode other = (CategoryNode) o;
                equals = level == other.level && sortOrder == other.sortOrder
                        && count == other.count && visible == other.visible
                        && priority == other.priority && selected == other.selected
                        && expanded == other.expanded && loaded == other.loaded
                        && same(imageUrl, other.imageUrl) && same(name, other.name)
                        && same(code, other.code) && same(children, other.children);
            }
        }
        return equals;
    }

    private static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Public static and not final, so these labels are shared by every instance and can be
     * reassigned for all of them at once.
     */
    public static String viewAllText = "查看全部"; // "view all";
    public static String backText = "返回"; // "back";

}
