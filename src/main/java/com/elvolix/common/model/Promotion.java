/*
 * Describes a promotion by its type and subType codes, a title and three lists: discount entries,
 * gift items and coupon-like entries. The static checks classify a raw type code as group or gift,
 * and the instance forms apply them to the type field. Promotion and Gift decide equality by
 * comparing the fields they hash with HashUtil.hash; the other nested classes compare those hash
 * codes. A Promotion's equality therefore also depends on the equality of the elements in its lists.
 */
package com.elvolix.common.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

public class Promotion implements Serializable {
    public ArrayList<Gift> gifts;
    public ArrayList<PromotionProduct> mjSets;
    public ArrayList<PromotionGiftInfo> mzSets;
    public int promotionId;
    public String promotionName;
    public int promotionType;


    public int type;
    public int subType;
    public String title;
    public ArrayList<PromotionProduct> discounts;
    public ArrayList<Gift> items;
    public ArrayList<PromotionGiftInfo> coupons;

    public boolean isGroupType() {
        return isGroupTypeCode(type);
    }

    /**
     * True only for 11 and 12; usable on a raw code without building a Promotion.
     */
    public static boolean isGroupTypeCode(int type) {
        return type == 11 || type == 12;
    }

    public boolean isGiftType() {
        return isGiftTypeCode(type);
    }

    /**
     * True only for 31 and 32, the same codes that ProductEntry.applyFlags maps to limited.
     */
    public static boolean isGiftTypeCode(int type) {
        return type == 31 || type == 32;
    }

    @Override
    public int hashCode() {
        // ArrayList.hashCode combines element hash codes in order, so the same entries in a
        // different order give a different hash.
        return HashUtil.hash(type, subType, title, coupons, discounts, items);
    }

    @Override
    public boolean equals(Object value) {
        boolean flag = false;

        if (null != value) {
            if (value == this) {
                flag = true;
            } else if (value instanceof Promotion) {
                Promotion other = (Promotion) value;

                // Matching hashed fields are taken as equality once the reference check has failed.
                if (type == other.type && subType == other.subType && Objects.equals(title, other.title)
                        && Objects.equals(coupons, other.coupons) && Objects.equals(discounts, other.discounts)
                        && Objects.equals(items, other.items)) {
                    flag = true;
                }
            }
        }

        return flag;
    }

    /**
     * One gift item. Its source is only written, by the constructor or setSource, and is never
     * read in this class.
     */
    public static class Gift implements Serializable {
    public String giftId;
    public String giftName;
    public int giftStatus;
    public int id;
    public int itemId;
    public int limitCount;
    public String mainProductId;
    public int pageNo;
    public int pageSize;
    public ProductDetail product;
    public int promotionId;
    public int quantity;
    public int schemeId;
    public int storeId;
    public String storeName;
    public int takeCount;


        private Cart.BindingSource source;
        public int categoryId;
        public String brand;
        public int productId;
        public String name;
        public String imageName;
        public int sold;
        public double price;
        public double marketPrice;
        public int stock;
        public int score;
        public String description;
        public String detail;
        public int sortOrder;
        public int tagId;
        private String tagLabel;
        public int status;

        public void setTagLabel(String tagLabel) {
            this.tagLabel = tagLabel;
        }

        public String getTagLabel() {
            return this.tagLabel;
        }

        public int minLimit;
        public int maxLimit;
        public int fixedLimit;
        public int rank;
        public ProductDetail category;

        public Gift() {
        }

        public Gift(Cart.BindingSource source) {
            this.source = source;
        }

        public void setSource(Cart.BindingSource source) {
            this.source = source;
        }

        public void setCartPromotion(Cart.CartPromotion promotion) {
            this.source = promotion;
        }

        /** The gift's key in the cart: promotion id and item id. */
        private String key;

        public void setKey(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }

        /**
         * Returns fixedLimit when nonzero, otherwise the smaller of minLimit and maxLimit. For
         * example, fixed 0, min 2 and max 5 give 2, while fixed 3 gives 3 whatever the other two
         * are.
         */
        public int getLimit() {
            int max = fixedLimit;
            if (max == 0) {
                int min = Math.min(minLimit, maxLimit);
                max = min;
            }
            return max;
        }

        @Override
        public int hashCode() {
            // Leaves out maxLimit, fixedLimit, imageName, description, detail, tagLabel, category
            // and source, so gifts differing only in those compare equal.
            return HashUtil.hash(name, brand, categoryId, sortOrder, productId, status, price, stock, sold,
                    marketPrice, score, minLimit, rank, tagId);
        }

        public String getImageUrl() {
            StringBuilder sbUrl = new StringBuilder();
            // The path comes from productId alone: the integer division productId / 1000 names the
            // directory, then the id, then a fixed 100_100 jpg. For productId 123456 the path ends
            // in /123/123456/100_100.jpg, and imageName plays no part.
            sbUrl.append("http://p2.images.example/img/").append(productId / 1000);
            sbUrl.append("/").append(productId).append("/").append(100).append("_").append(100).append(".jpg");
            return sbUrl.toString();
        }

        @Override
        public boolean equals(Object value) {
            boolean flag = false;

            if (null != value) {
                if (value == this) {
                    flag = true;
                } else if (value instanceof Gift) {
                    Gift other = (Gift) value;

                    if (Objects.equals(name, other.name) && Objects.equals(brand, other.brand)
                            && categoryId == other.categoryId && sortOrder == other.sortOrder
                            && productId == other.productId && status == other.status
                            && Double.compare(price, other.price) == 0 && stock == other.stock && sold == other.sold
                            && Double.compare(marketPrice, other.marketPrice) == 0 && score == other.score
                            && minLimit == other.minLimit && rank == other.rank && tagId == other.tagId) {
                        flag = true;
                    }
                }
            }

            return flag;
        }
    }

    /**
     * A discount entry; equality covers all five fields through the hash code.
     */
    public static class PromotionProduct implements Serializable {
    public double price;
    public int promotionId;
    public double quantity;


        public int id;
        public int type;
        public double rate;
        public String title;
        public double reduction;

        @Override
        public int hashCode() {
            return HashUtil.hash(id, type, rate, title, reduction);
        }

        @Override
        public boolean equals(Object value) {
            boolean flag = false;

            if (null != value) {
                if (this == value) {
                    flag = true;
                } else if (value instanceof PromotionProduct) {

                    PromotionProduct product = (PromotionProduct) value;
                    if (hashCode() == product.hashCode()) {
                        flag = true;
                    }
                }
            }

            return flag;
        }
    }

    /**
     * A coupon-like entry whose start and end dates are kept as plain strings; equality covers all
     * ten fields through the hash code.
     */
    public static class PromotionGiftInfo implements Serializable {
    public int giftId;
    public String giftName;
    public int price;
    public int promotionId;
    public int quantity;
    public int quantityNum;
    public String showName;
    public String storeStr;

        public int id;
        public int type;
        public double amount;
        public int threshold;
        public int quota;
        public int used;
        public String label;
        public String startDate;
        public String endDate;
        public int state;

        @Override
        public int hashCode() {
            return HashUtil.hash(id, type, amount, threshold, quota, used, label, startDate, endDate, state);
        }

        @Override
        public boolean equals(Object value) {
            boolean flag = false;

            if (null != value) {
                if (this == value) {
                    flag = true;
                } else if (value instanceof PromotionGiftInfo) {

                    PromotionGiftInfo gift = (PromotionGiftInfo) value;
                    if (hashCode() == gift.hashCode()) {
                        flag = true;
                    }
                }
            }

            return flag;
        }
    }
}
