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
    /** 购物车商品项 */
    public static class CartLine implements Serializable {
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
    public static class CartPromotion implements Serializable {
        /** 优惠券ID */
        public String id;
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
