/*
 * A listed commodity with text, rating, image, stock, sales and sort fields plus an untyped extra
 * value. Equality is decided by comparing hash codes over all fourteen fields.
 */
package com.elvolix.common.model;

import java.io.Serializable;

public class Commodity implements Serializable {

    public String code;
    public String title;
    public String subtitle;
    public String description;
    public String tag;
    public float rating;
    public String imageUrl;
    public int stock;
    public int sales;
    public Object extra;
    public int status;
    public int sortIndex;
    public int brandId;
    public int categoryId;

    @Override
    public int hashCode() {
        // extra can be any Object, so its contribution depends on whatever is stored there.
        return HashUtil.hash(rating, sales, stock, title, imageUrl, extra, categoryId, brandId, sortIndex, status,
                code, subtitle, tag, description);
    }

    @Override
    public boolean equals(Object value) {
        boolean flag = false;

        if (null != value) {
            if (this == value) {
                flag = true;
            } else if (value instanceof com.elvolix.common.model.Commodity) {
                com.elvolix.common.model.Commodity product = (Commodity) value;

                // Matching hash codes make two commodities equal once the reference check has
                // failed.
                if (hashCode() == product.hashCode()) {
                    flag = true;
                }
            }
        }

        return flag;
    }
}
