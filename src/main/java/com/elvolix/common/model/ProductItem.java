/*
 * One SKU row of a product, holding id, name, stock, colour, size, sort order and weight. Two
 * items are equal when they are the same object or when all seven fields match,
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
                if (entity.skuId == skuId && same(entity.skuName, skuName)
                        && entity.stockQty == stockQty && same(entity.colorName, colorName)
                        && same(entity.sizeName, sizeName) && entity.sortNo == sortNo
                        && entity.weight == weight) {
                    res = true;
                }
            }
        }
        return res;
    }

    private static boolean same(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
