/*
 * One SKU row of a product, holding id, name, stock, colour, size, sort order and weight. Two
 * items are equal when they are the same object or when hashes built from all seven fields match,
 * so a change to any field, stock included, feeds into equality.
 */
package com.elvolix.common.model;

import java.io.Serializable;

public class ProductItem implements Serializable {
    public int id;
    public int ifImg;
    public String image;
    public String originalImage;
    public String originalPrice;
    public int priority;
    public String productId;
    public String productImgUrl;
    public String productName;
    public String sellingPrice;

    public int skuId;
    public String skuName;
    public int stockQty;
    public String colorName;
    public String sizeName;
    public int sortNo;
    public int weight;

    @Override
    public int hashCode() {
        return HashUtil.hash(skuId, skuName, stockQty, colorName, sizeName, sortNo, weight);
    }

    @Override
    public boolean equals(Object obj) {
        boolean res = false;
        if (obj != null) {
            // The same reference returns true before any hashing.
            if (this == obj) {
                res = true;
            } else if (obj instanceof ProductItem) {
                ProductItem entity = (ProductItem) obj;
                if (entity.hashCode() == hashCode()) {
                    res = true;
                }
            }
        }
        return res;
    }
}
