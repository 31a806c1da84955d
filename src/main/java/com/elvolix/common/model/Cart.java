/*
 * Serializable cart snapshot: valid, selected and invalid products sit in maps keyed by string,
 * next to summary amounts, a select-all flag and a CartRedemption. The redemption groups
 * CartPromotion entries into applied and available lists plus an integer-keyed map. Each promotion
 * can carry its own CartLine list and gift map, so lines are reached through promotions rather
 * than directly from the cart. No method here computes totalPrice, payPrice or the other sums;
 * they hold whatever was assigned.
 */
package com.elvolix.common.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/** 购物车模型定义 */
public class Cart implements Serializable {
    public HashMap<String, ProductDetail> allItems;
    public int cohere;
    public double discountMoney;
    public double fare;
    public double fareRx;
    public String freePostageLevel;
    public ArrayList<String> giftKeys;
    public HashMap<String, ProductDetail> items;
    public double money;
    public HashMap<String, ProductDetail> rxItems;
    public double selfMoney;
    public double weight;

    /** 购物车商品项 */
    public static class CartLine implements Serializable {
    public boolean beCurrentLimited;
    public int discount;
    public int mzDiscount;
    public String productFare;
    public String productType;
    public String promotionId;
    public double totalPrice;
    public String venderId;

        /** 购物车项ID */
        public String id;
        /** SKU编码 */
        public String skuCode;
        /** SKU名称 */
        public String skuName;
        /** SKU规格 */
        public String skuSpec;
        /** SKU图片 */
        public String skuImage;
        /** 单价 */
        public double price;
        /** 数量 */
        public int quantity;
        /** 小计 */
        public double subtotal;
        /** 库存 */
        public int stock;
        /** 是否选中 */
        public boolean selected;
        /** 最小起订量 */
        public int minQuantity;
        /** 商品详情 */
        public ProductDetail product;
    }

    /** 优惠券信息 */
    /**
     * What a gift is bound to: the cart promotion that offers it.
     */
    public interface BindingSource extends Serializable {
    }

    public static class CartPromotion implements BindingSource {
    public String behindPrompt;
    public String distribution;
    public boolean errorCouponLimit;
    public boolean errorProductLimit;
    public double finalPrice;
    public String frontPrompt;
    public boolean firstOccurrence;
    public int giftCount;
    public boolean giftIfSatisfy;
    public boolean ifHaveGift;
    public boolean ifTakePart;
    public double keyWordForFrontPrompt;
    public String name;
    public String pay;
    public String productIds;
    public ArrayList<CartLine> products;
    public boolean satisfy;
    public int scheme;
    public String venderId;

        /**
         * The promotion's kind from its scheme: 1 full-reduction (满减), 2 full-gift (满赠),
         * 3 redemption (换购).
         */
        public boolean isDiscount() {
            return scheme == 1;
        }

        public boolean isGift() {
            return scheme == 2;
        }

        public boolean isRedemption() {
            return scheme == 3;
        }

        /** 优惠券ID */
        public int id;
        /** 优惠券编码 */
        public String code;
        /** 优惠券标题/名称 */
        public String title;
        /** 备注 */
        public String remark;
        /** 优惠券类型 */
        public int type;
        /** 优惠金额 */
        public double amount;
        /** 折扣数 */
        public double discount;
        /** 数量 */
        public int quantity;
        /** 状态 */
        public int status;

        /** 描述 */
        public String description;
        /** 是否可选 */
        public boolean selectable;
        /** 是否已过期 */
        public boolean expired;
        /** 是否有效 */
        public boolean valid;
        /** 是否已使用 */
        public boolean used;
        /** 是否选中 */
        public boolean checked;
        /** 是否启用 */
        public boolean enabled;


        /** 可叠加 */
        public boolean stackable;
        private int flags = 0x0;
        /** 对应购物车代金券索引 */
        public int index = -1;

        /**
         * Every static isType check returns false whatever the number, and each instance form just
         * passes this coupon's type to it, so all four report false for any coupon.
         */
        public static boolean isTypeA(int type) { return false; }
        public boolean isTypeA() { return isTypeA(type); }

        public static boolean isTypeB(int type) { return false; }
        public boolean isTypeB() { return isTypeB(type); }

        public static boolean isTypeC(int type) { return false; }
        public boolean isTypeC() { return isTypeC(type); }

        public static boolean isTypeD(int type) { return false; }
        public boolean isTypeD() { return isTypeD(type); }

        /** 购物车商品项 */
        public ArrayList<CartLine> lines;
        /** 赠品项 */
        public HashMap<String, Promotion.Gift> gifts;
        /** 自定义顺序 */
        public int sortOrder;
        /** 链接 */
        public String link;
        /** 图片 */
        public String imageUrl;
    }

    /** 优惠券兑换信息 */
    public static class CartRedemption implements Serializable {
    public ArrayList<CartPromotion> discountPromotions;
    public String giftIdStrs;
    public HashMap<Integer, CartPromotion> giftPromotions;
    public String province;
    public String redemptionProductNos;
    public ArrayList<CartPromotion> redemptionPromotions;
    public String storeId;
    public String userLevel;

        /**
         * Defaults to false, so a redemption reads as disabled until something sets it.
         */
        public boolean enabled = false;
        public String link;
        public String title;
        public String remark;
        public String name;
        /** 建议文字 */
        public String tip;
        /**
         * applied and available are both lists of CartPromotion; nothing here keeps them disjoint
         * or in step with byId.
         */
        public ArrayList<CartPromotion> applied;
        public ArrayList<CartPromotion> available;
        public HashMap<Integer, CartPromotion> byId;

    }
    /** 优惠券编码列表 */
    public ArrayList<String> couponCodes;

    /** 有效商品 */
    public HashMap<String, ProductDetail> products;
    /** 选中商品 */
    public HashMap<String, ProductDetail> selectedProducts;
    /** 失效商品 */
    public HashMap<String, ProductDetail> invalidProducts;
    /** 购物车商品总价-汇总 */
    public double totalPrice;
    /** 购物车优惠总价-汇总 */
    public double discountPrice;
    /** 购物车促销总价-汇总 */
    public double couponAmount;
    /** 运费 */
    public double freightPrice;
    /** 总支付金额-汇总 */
    public double payPrice;
    /** 购物车商品总重量-汇总 */
    public double totalWeight;
    /** 是否全选 */
    public boolean checked;

    /** 优惠券兑换信息 */
    public CartRedemption redemption;

    /** 备注 */
    public String remark;
}
