/*
 * Paged result holding a code, a message and a pageToken, with promotions that each hold tags and
 * a product list.
 */
package com.elvolix.common.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductPageResult implements Serializable {
    public List<PromotionItem> promotionItems = new ArrayList<>();

    public String currentPage;
    public String pageCount;
    public String recordCount;

    public String code;
    public String message;
    public String pageToken;
    /**
     * Lists start empty, not null, here and in PromotionItem; ProductItem keeps price as a String.
     */
    public List<PromotionItem> promotions = new ArrayList<>();


    public static class PromotionItem implements Serializable {
        public List<String> keywords = new ArrayList<>();

    public String cmsUrl;
    public String imageUrl;

        public String id;
        public String title;
        public List<String> tags = new ArrayList<>();
        public List<ProductItem> products = new ArrayList<>();
    }

    public static class ProductItem implements Serializable {
        public String productId;
        public String productImgUrl;
        public String productName;
        public String sellingPrice;
        public String originalPrice;

        public String id;
        public String name;
        public String detail;
        public String imageUrl;
        public String price;
    }
}
