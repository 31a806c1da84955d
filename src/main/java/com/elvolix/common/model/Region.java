/*
 * Province, city or district entry linked to its parent by parentCode, compared by code,
 * name and parentCode.
 */
package com.elvolix.common.model;

import java.io.Serializable;

/** 省市区定义 */
public class Region implements Serializable {

    public int maxLength = 15;
    /** 地区代码 */
    public String code;
    /** 地区名称 */
    public String name;
    /** 父级地区代码 */
    public String parentCode;

    public Region() {
        super();
    }

    /** 构造函数 */
    public Region(String code, String name) {
        // Delegates with a null parentCode, which HashUtil skips when hashing.
        this(code, name, null);
    }

    /** 构造函数 */
    public Region(String code, String name, String parentCode, String alias) {
        // The alias argument is not stored; the result matches the three-argument form.
        this.code = code;
        this.name = name;
        this.parentCode = parentCode;
    }

    /** 构造函数 */
    public Region(String code, String name, String parentCode) {
        this.code = code;
        this.name = name;
        this.parentCode = parentCode;

    }

    @Override
    public int hashCode() {
        // maxLength takes no part, so regions differing only there are equal.
        return HashUtil.hash(code, name, parentCode);
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (obj != null && obj instanceof Region) {
            Region r = (Region) obj;
            result = same(code, r.code) && same(name, r.name) && same(parentCode, r.parentCode);
        }
        return result;
    }

    private static boolean same(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

}
