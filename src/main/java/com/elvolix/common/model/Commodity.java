/*
 * A listed commodity with text, rating, image, stock, sales and sort fields plus an untyped extra
 * value. Equality is decided by comparing all fourteen fields.
 */
package com.elvolix.common.model;

import java.io.Serializable;
import java.util.Objects;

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

                // Matching fields make two commodities equal once the reference check has
                // failed.
                if (Float.compare(rating, product.rating) == 0 && sales == product.sales && stock == product.stock
                        && Objects.equals(title, product.title) && Objects.equals(imageUrl, product.imageUrl)
                        && Objects.equals(extra, product.extra) && categoryId == product.categoryId
                        && brandId == product.brandId && sortIndex == product.sortIndex && status == product.status
                        && Objects.equals(code, product.code) && Objects.equals(subtitle, product.subtitle)
                        && Objects.equals(tag, product.tag) && Objects.equals(description, product.description)) {
                    flag = true;
                }
            }
        }

        return flag;
    }
}
