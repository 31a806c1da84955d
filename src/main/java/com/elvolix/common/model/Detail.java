/*
 * Display entry with an image, a link, a position and a count; equals compares the hashed fields.
 */
package com.elvolix.common.model;

import java.io.Serializable;

/**
 * 详情
 */
public class Detail implements Serializable {
    public int areaId;
    public String content;
    public String pic;
    public int platId;
    public String spaceCode;
    public int triggerType;

	public int id;
	/** 名称 */
	public String name;
	/** 类型 */
    public int type;
    /** 图片 */
    public String imageUrl;
    /** 链接 */
    public String linkUrl;
    /** 排序 */
    public int position;
    /** 个数 */
    public int count;
    /** 是否开启 */
    public boolean enabled;
    /** 标题 */
    public String title;

    @Override
    public int hashCode() {
        // enabled is left out, so two details differing only in whether they are enabled hash
        // alike and are equal.
        return HashUtil.hash(id, type, name, imageUrl, linkUrl, position, title, count);
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (obj != null && obj instanceof Detail) {
            Detail d = (Detail) obj;
            result = id == d.id && type == d.type && position == d.position && count == d.count
                    && eq(name, d.name) && eq(imageUrl, d.imageUrl) && eq(linkUrl, d.linkUrl)
                    && eq(title, d.title);
        }
        return result;
    }

    private static boolean eq(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

}
