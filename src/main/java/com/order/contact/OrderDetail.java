package com.order.contact;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.b.b.c_2;
import org.apache.b.b.h;
import org.apache.b.b.k;
import org.apache.b.b.m;
import org.apache.b.b.n;
import org.apache.b.g;

/**
 * 订单详情
 */
public class OrderDetail implements Serializable, Cloneable, Comparable, org.apache.b.d_2 {
    private static final m STRUCT_DESC = new m("OrderDetail");
    /**
     * 订单详情Id
     */
    private static final c_2 ORDER_DETAIL_ID_FIELD_DESC = new c_2("orderDetailId", (byte) 8, (short) 1);
    /**
     * 订单Id
     */
    private static final c_2 ORDER_ID_FIELD_DESC = new c_2("orderId", (byte) 11, (short) 2);
    /**
     * 商品Id
     */
    private static final c_2 P_ID_FIELD_DESC = new c_2("pId", (byte) 8, (short) 3);
    private static final c_2 GOODS_VOUCHER_MONEY_FIELD_DESC = new c_2("goodsVoucherMoney", (byte) 4, (short) 4);
    /**
     * 订单商品状态
     */
    private static final c_2 GOODS_STATUS_FIELD_DESC = new c_2("goodsStatus", (byte) 8, (short) 5);
    /**
     * sku数量
     */
    private static final c_2 PRODUCT_COUNT_FIELD_DESC = new c_2("productCount", (byte) 8, (short) 6);
    private static final c_2 GOODS_ID_FIELD_DESC = new c_2("goodsId", (byte) 11, (short) 7);
    /**
     * sku重量
     */
    private static final c_2 WEIGHT_FIELD_DESC = new c_2("weight", (byte) 4, (short) 8);
    /**
     * 订单详情中商品名称
     */
    private static final c_2 GOODS_NAME_FIELD_DESC = new c_2("goodsName", (byte) 11, (short) 9);
    /**
     * 品牌名称
     */
    private static final c_2 BRAND_NAME_FIELD_DESC = new c_2("brandName", (byte) 11, (short) 10);
    /**
     * 类别名称
     */
    private static final c_2 CAT_NAME_FIELD_DESC = new c_2("catName", (byte) 11, (short) 11);
    /**
     * sku单价
     */
    private static final c_2 PRODUCT_PRICE_FIELD_DESC = new c_2("productPrice", (byte) 4, (short) 12);
    private static final c_2 CATALOG_ID_FIELD_DESC = new c_2("catalogId", (byte) 8, (short) 13);
    /**
     * 商品主ID
     */
    private static final c_2 MAIN_ID_FIELD_DESC = new c_2("mainId", (byte) 11, (short) 14);
    /**
     * 订单类型
     */
    private static final c_2 ORDER_CLASS_FIELD_DESC = new c_2("orderClass", (byte) 8, (short) 15);
    /**
     * 商品类型
     */
    private static final c_2 GOODS_TYPE_FIELD_DESC = new c_2("goodsType", (byte) 8, (short) 16);
    private static final c_2 BACK_MONEY_FIELD_DESC = new c_2("backMoney", (byte) 4, (short) 17);
    /**
     * 分数
     */
    private static final c_2 PRODUCT_SCORE_FIELD_DESC = new c_2("productScore", (byte) 8, (short) 18);
    private static final c_2 TAO_CAN_ID_FIELD_DESC = new c_2("taoCanId", (byte) 8, (short) 19);
    /**
     * 使用的优惠券
     */
    private static final c_2 USE_COUPON_VALUE_FIELD_DESC = new c_2("useCouponValue", (byte) 8, (short) 20);
    /**
     * 用户名
     */
    private static final c_2 USER_NAME_FIELD_DESC = new c_2("userName", (byte) 11, (short) 21);
    /**
     * 用户Id
     */
    private static final c_2 USER_ID_FIELD_DESC = new c_2("userId", (byte) 8, (short) 22);
    /**
     * 商品型号
     */
    private static final c_2 PRODUCT_MARQUE_FIELD_DESC = new c_2("productMarque", (byte) 11, (short) 23);
    /**
     * 品牌id
     */
    private static final c_2 BRAND_ID_FIELD_DESC = new c_2("brandId", (byte) 8, (short) 24);
    /**
     * 用户Ip
     */
    private static final c_2 USER_IP_FIELD_DESC = new c_2("userIp", (byte) 11, (short) 25);
    private static final c_2 VENDER_ID_FIELD_DESC = new c_2("venderId", (byte) 11, (short) 26);
    /**
     * 下单时间
     */
    private static final c_2 ORDER_DATE_FORMAT_FIELD_DESC = new c_2("orderDateFormat", (byte) 11, (short) 27);
    /**
     * 品类id
     */
    private static final c_2 CAT_ID_FIELD_DESC = new c_2("catId", (byte) 11, (short) 28);
    private static final c_2 PRODUCT_NO_FIELD_DESC = new c_2("productNo", (byte) 11, (short) 29);
    private static final c_2 LINE_NUM_FIELD_DESC = new c_2("lineNum", (byte) 8, (short) 30);
    private static final c_2 SPECIAL_STATUS_FIELD_DESC = new c_2("specialStatus", (byte) 8, (short) 31);
    /**
     * 订单子行状态
     */
    private static final c_2 STATUS_FIELD_DESC = new c_2("status", (byte) 8, (short) 32);
    private static final c_2 SELLTYPE_FIELD_DESC = new c_2("selltype", (byte) 11, (short) 33);
    /**
     * 城市id
     */
    private static final c_2 CITYID_FIELD_DESC = new c_2("cityid", (byte) 8, (short) 34);
    private static final c_2 WAREHOUSE_ID_FIELD_DESC = new c_2("warehouseId", (byte) 11, (short) 35);
    /**
     * 是否到货
     */
    private static final c_2 IS_ARRIVE_FIELD_DESC = new c_2("isArrive", (byte) 11, (short) 36);
    /**
     * 是否能够货到付款
     */
    private static final c_2 IS_COD_FIELD_DESC = new c_2("isCOD", (byte) 8, (short) 37);
    /**
     * 是否能够刷卡
     */
    private static final c_2 IS_POS_FIELD_DESC = new c_2("isPos", (byte) 8, (short) 38);
    /**
     * 商品库存状态
     */
    private static final c_2 STOCK_STATUS_FIELD_DESC = new c_2("stockStatus", (byte) 11, (short) 39);
    private static final c_2 SPLIT_ORDER_ID_FIELD_DESC = new c_2("splitOrderId", (byte) 11, (short) 40);
    private static final c_2 PROMOTION_AMOUNT_FIELD_DESC = new c_2("promotionAmount", (byte) 4, (short) 41);
    /**
     * 促销活动id
     */
    private static final c_2 PROMOTION_ID_FIELD_DESC = new c_2("promotionId", (byte) 8, (short) 42);
    private static final c_2 CATEGORY_FIELD_DESC = new c_2("category", (byte) 11, (short) 43);
    /**
     * 是否评论过
     */
    private static final c_2 IS_COMMENTED_FIELD_DESC = new c_2("isCommented", (byte) 8, (short) 44);
    /**
     * 商品总金额
     */
    private static final c_2 GOODS_AMOUNT_TOTAL_FIELD_DESC = new c_2("goodsAmountTotal", (byte) 4, (short) 45);
    private static final c_2 OUT_GOODS_ID_FIELD_DESC = new c_2("outGoodsId", (byte) 11, (short) 46);
    private static final c_2 SITE_ID_FIELD_DESC = new c_2("siteId", (byte) 11, (short) 47);
    /**
     * skuId
     */
    private static final c_2 SKU_ID_FIELD_DESC = new c_2("skuId", (byte) 11, (short) 48);
    private static final c_2 OUT_GOODS_VOUCHER_MONEY_FIELD_DESC = new c_2("outGoodsVoucherMoney", (byte) 4, (short) 49);
    /**
     * 直减促销
     */
    private static final c_2 PROMOTION_CUT_ID_FIELD_DESC = new c_2("promotionCutId", (byte) 8, (short) 50);
    /**
     * 返礼品促销
     */
    private static final c_2 PROMOTION_RETURN_ID_FIELD_DESC = new c_2("promotionReturnId", (byte) 8, (short) 51);
    /**
     * 返礼卷促销
     */
    private static final c_2 PROMOTION_SEND_ID_FIELD_DESC = new c_2("promotionSendId", (byte) 8, (short) 52);
    /**
     * 返礼卷促销金额
     */
    private static final c_2 PROMOTION_SEND_AMOUNT_FIELD_DESC = new c_2("promotionSendAmount", (byte) 4, (short) 53);
    /**
     * 售价
     */
    private static final c_2 ITEM_PRICE_FIELD_DESC = new c_2("itemPrice", (byte) 4, (short) 54);
    /**
     * 使用余额
     */
    private static final c_2 USE_BALANCE_FIELD_DESC = new c_2("useBalance", (byte) 4, (short) 55);
    /**
     * 返现余额
     */
    private static final c_2 USE_REBATE_BALANCE_FIELD_DESC = new c_2("useRebateBalance", (byte) 4, (short) 56);
    private static final c_2 GOODS_STATUS_UPDATE_TIME_FORMAT_FIELD_DESC = new c_2("goodsStatusUpdateTimeFormat", (byte) 11, (short) 57);
    /**
     * 运费
     */
    private static final c_2 THE_FEI_FIELD_DESC = new c_2("theFei", (byte) 4, (short) 58);
    private static final c_2 VOUCHER_MONEY_FIELD_DESC = new c_2("voucherMoney", (byte) 4, (short) 59);
    private static final c_2 VOUCHER_NO_FIELD_DESC = new c_2("voucherNo", (byte) 11, (short) 60);
    /**
     * 佣金费率
     */
    private static final c_2 BROKERAGE_RATE_FIELD_DESC = new c_2("brokerageRate", (byte) 4, (short) 61);
    private static final c_2 OUT_ORDER_ID_FIELD_DESC = new c_2("outOrderId", (byte) 11, (short) 62);
    /**
     * 子订单状态
     */
    private static final c_2 ITEM_STATUS_FIELD_DESC = new c_2("itemStatus", (byte) 8, (short) 63);
    /**
     * 支付方式Id
     */
    private static final c_2 PAY_METHOD_ID_FIELD_DESC = new c_2("payMethodId", (byte) 8, (short) 64);
    private static final c_2 ORDER_STATUS_FIELD_DESC = new c_2("orderStatus", (byte) 11, (short) 65);
    /**
     * 订单支付是否完成
     */
    private static final c_2 PAY_STATUS_FIELD_DESC = new c_2("payStatus", (byte) 11, (short) 66);
    /**
     * 商品现价总数
     */
    private static final c_2 ORDER_PRICE_COUNT_FIELD_DESC = new c_2("orderPriceCount", (byte) 4, (short) 67);
    private static final c_2 PROMOTION_RUSH_ID_FIELD_DESC = new c_2("promotionRushId", (byte) 8, (short) 68);
    private static final c_2 ITEM_SKU_ID_FIELD_DESC = new c_2("itemSkuId", (byte) 11, (short) 69);
    private static final c_2 TAG_FIELD_DESC = new c_2("tag", (byte) 11, (short) 70);
    /**
     * 标示是否校验过了
     */
    private static final c_2 VALIDATE_FLAG_FIELD_DESC = new c_2("validateFlag", (byte) 8, (short) 71);
    /**
     * 运费
     */
    private static final c_2 FREIGHT_FIELD_DESC = new c_2("freight", (byte) 4, (short) 72);
    private static final c_2 RESEVER_NUM_FIELD_DESC = new c_2("reseverNum", (byte) 11, (short) 73);
    /**
     * 店铺id
     */
    private static final c_2 STORE_ID_FIELD_DESC = new c_2("storeId", (byte) 11, (short) 74);
    private static final c_2 STORE_SCHEME_FIELD_DESC = new c_2("storeScheme", (byte) 11, (short) 75);

    private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> SCHEME_FACTORIES = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();

    static {
        SCHEME_FACTORIES.put(org.apache.b.c.c_2.class, new OrderDetailStandardSchemeFactory());
        SCHEME_FACTORIES.put(org.apache.b.c.d_2.class, new OrderDetailTupleSchemeFactory());
    }

    public static final Map<OrderDetailField, org.apache.b.a.a_2> META_DATA_MAP;

    static {
        Map<OrderDetailField, org.apache.b.a.a_2> tmpMap = new EnumMap<OrderDetailField, org.apache.b.a.a_2>(OrderDetailField.class);
        tmpMap.put(OrderDetailField.ORDER_DETAIL_ID, new org.apache.b.a.a_2("orderDetailId", (byte) 3,
                new org.apache.b.a.b_2((byte) 8)));
        tmpMap.put(OrderDetailField.ORDER_ID, new org.apache.b.a.a_2("orderId", (byte) 3,
                new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(OrderDetailField.P_ID, new org.apache.b.a.a_2("pId", (byte) 3,
                new org.apache.b.a.b_2((byte) 8)));
        tmpMap.put(OrderDetailField.GOODS_VOUCHER_MONEY, new org.apache.b.a.a_2("goodsVoucherMoney", (byte) 3,
                new org.apache.b.a.b_2((byte) 4)));
        tmpMap.put(OrderDetailField.GOODS_STATUS, new org.apache.b.a.a_2("goodsStatus", (byte) 3,
                new org.apache.b.a.b_2((byte) 8)));
        tmpMap.put(OrderDetailField.PRODUCT_COUNT, new org.apache.b.a.a_2("productCount", (byte) 3,
                new org.apache.b.a.b_2((byte) 8)));
        tmpMap.put(OrderDetailField.GOODS_ID, new org.apache.b.a.a_2("goodsId", (byte) 3,
                new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(OrderDetailField.WEIGHT, new org.apache.b.a.a_2("weight", (byte) 3,
                new org.apache.b.a.b_2((byte) 4)));
        tmpMap.put(OrderDetailField.GOODS_NAME, new org.apache.b.a.a_2("goodsName", (byte) 3,
                new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(OrderDetailField.BRAND_NAME, new org.apache.b.a.a_2("brandName", (byte) 3,
                new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(OrderDetailField.CAT_NAME, new org.apache.b.a.a_2("catName", (byte) 3,
                new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(OrderDetailField.PRODUCT_PRICE, new org.apache.b.a.a_2("productPrice", (byte) 3,
                new org.apache.b.a.b_2((byte) 4)));
        tmpMap.put(OrderDetailField.CATALOG_ID, new org.apache.b.a.a_2("catalogId", (byte) 3,
                new org.apache.b.a.b_2((byte) 8)));
        tmpMap.put(OrderDetailField.MAIN_ID, new org.apache.b.a.a_2("mainId", (byte) 3,
                new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(OrderDetailField.ORDER_CLASS, new org.apache.b.a.a_2("orderClass", (byte) 3,
                new org.apache.b.a.b_2((byte) 8)));
        tmpMap.put(OrderDetailField.GOODS_TYPE, new org.apache.b.a.a_2("goodsType", (byte) 3,
                new org.apache.b.a.b_2((byte) 8)));
        tmpMap.put(OrderDetailField.BACK_MONEY, new org.apache.b.a.a_2("backMoney", (byte) 3,
                new org.apache.b.a.b_2((byte) 4)));
        tmpMap.put(OrderDetailField.PRODUCT_SCORE, new org.apache.b.a.a_2("productScore", (byte) 3,
                new org.apache.b.a.b_2((byte) 8)));
        tmpMap.put(OrderDetailField.TAO_CAN_ID, new org.apache.b.a.a_2("taoCanId", (byte) 3,
                new org.apache.b.a.b_2((byte) 8)));
        tmpMap.put(OrderDetailField.USE_COUPON_VALUE, new org.apache.b.a.a_2("useCouponValue", (byte) 3,
                new org.apache.b.a.b_2((byte) 8)));
        tmpMap.put(OrderDetailField.USER_NAME, new org.apache.b.a.a_2("userName", (byte) 3,
                new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(OrderDetailField.USER_ID, new org.apache.b.a.a_2("userId", (byte) 3,
                new org.apache.b.a.b_2((byte) 8)));
        tmpMap.put(OrderDetailField.PRODUCT_MARQUE, new org.apache.b.a.a_2("productMarque", (byte) 3,
                new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(OrderDetailField.BRAND_ID, new org.apache.b.a.a_2("brandId", (byte) 3,
                new org.apache.b.a.b_2((byte) 8)));
        tmpMap.put(OrderDetailField.USER_IP, new org.apache.b.a.a_2("userIp", (byte) 3,
                new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(OrderDetailField.VENDER_ID, new org.apache.b.a.a_2("venderId", (byte) 3,
                new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(OrderDetailField.ORDER_DATE_FORMAT, new org.apache.b.a.a_2("orderDateFormat", (byte) 3,
                new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(OrderDetailField.CAT_ID, new org.apache.b.a.a_2("catId", (byte) 3,
                new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(OrderDetailField.PRODUCT_NO, new org.apache.b.a.a_2("productNo", (byte) 3,
                new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(OrderDetailField.LINE_NUM, new org.apache.b.a.a_2("lineNum", (byte) 3,
                new org.apache.b.a.b_2((byte) 8)));
        tmpMap.put(OrderDetailField.SPECIAL_STATUS, new org.apache.b.a.a_2("specialStatus", (byte) 3,
                new org.apache.b.a.b_2((byte) 8)));
        tmpMap.put(OrderDetailField.STATUS, new org.apache.b.a.a_2("status", (byte) 3,
                new org.apache.b.a.b_2((byte) 8)));
        tmpMap.put(OrderDetailField.SELLTYPE, new org.apache.b.a.a_2("selltype", (byte) 3,
                new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(OrderDetailField.CITYID, new org.apache.b.a.a_2("cityid", (byte) 3,
                new org.apache.b.a.b_2((byte) 8)));
        tmpMap.put(OrderDetailField.WAREHOUSE_ID, new org.apache.b.a.a_2("warehouseId", (byte) 3,
                new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(OrderDetailField.IS_ARRIVE, new org.apache.b.a.a_2("isArrive", (byte) 3,
                new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(OrderDetailField.IS_COD, new org.apache.b.a.a_2("isCOD", (byte) 3,
                new org.apache.b.a.b_2((byte) 8)));
        tmpMap.put(OrderDetailField.IS_POS, new org.apache.b.a.a_2("isPos", (byte) 3,
                new org.apache.b.a.b_2((byte) 8)));
        tmpMap.put(OrderDetailField.STOCK_STATUS, new org.apache.b.a.a_2("stockStatus", (byte) 3,
                new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(OrderDetailField.SPLIT_ORDER_ID, new org.apache.b.a.a_2("splitOrderId", (byte) 3,
                new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(OrderDetailField.PROMOTION_AMOUNT, new org.apache.b.a.a_2("promotionAmount", (byte) 3,
                new org.apache.b.a.b_2((byte) 4)));
        tmpMap.put(OrderDetailField.PROMOTION_ID, new org.apache.b.a.a_2("promotionId", (byte) 3,
                new org.apache.b.a.b_2((byte) 8)));
        tmpMap.put(OrderDetailField.CATEGORY, new org.apache.b.a.a_2("category", (byte) 3,
                new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(OrderDetailField.IS_COMMENTED, new org.apache.b.a.a_2("isCommented", (byte) 3,
                new org.apache.b.a.b_2((byte) 8)));
        tmpMap.put(OrderDetailField.GOODS_AMOUNT_TOTAL, new org.apache.b.a.a_2("goodsAmountTotal", (byte) 3,
                new org.apache.b.a.b_2((byte) 4)));
        tmpMap.put(OrderDetailField.OUT_GOODS_ID, new org.apache.b.a.a_2("outGoodsId", (byte) 3,
                new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(OrderDetailField.SITE_ID, new org.apache.b.a.a_2("siteId", (byte) 3,
                new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(OrderDetailField.SKU_ID, new org.apache.b.a.a_2("skuId", (byte) 3,
                new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(OrderDetailField.OUT_GOODS_VOUCHER_MONEY, new org.apache.b.a.a_2("outGoodsVoucherMoney", (byte) 3,
                new org.apache.b.a.b_2((byte) 4)));
        tmpMap.put(OrderDetailField.PROMOTION_CUT_ID, new org.apache.b.a.a_2("promotionCutId", (byte) 3,
                new org.apache.b.a.b_2((byte) 8)));
        tmpMap.put(OrderDetailField.PROMOTION_RETURN_ID, new org.apache.b.a.a_2("promotionReturnId", (byte) 3,
                new org.apache.b.a.b_2((byte) 8)));
        tmpMap.put(OrderDetailField.PROMOTION_SEND_ID, new org.apache.b.a.a_2("promotionSendId", (byte) 3,
                new org.apache.b.a.b_2((byte) 8)));
        tmpMap.put(OrderDetailField.PROMOTION_SEND_AMOUNT, new org.apache.b.a.a_2("promotionSendAmount", (byte) 3,
                new org.apache.b.a.b_2((byte) 4)));
        tmpMap.put(OrderDetailField.ITEM_PRICE, new org.apache.b.a.a_2("itemPrice", (byte) 3,
                new org.apache.b.a.b_2((byte) 4)));
        tmpMap.put(OrderDetailField.USE_BALANCE, new org.apache.b.a.a_2("useBalance", (byte) 3,
                new org.apache.b.a.b_2((byte) 4)));
        tmpMap.put(OrderDetailField.USE_REBATE_BALANCE, new org.apache.b.a.a_2("useRebateBalance", (byte) 3,
                new org.apache.b.a.b_2((byte) 4)));
        tmpMap.put(OrderDetailField.GOODS_STATUS_UPDATE_TIME_FORMAT, new org.apache.b.a.a_2("goodsStatusUpdateTimeFormat", (byte) 3,
                new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(OrderDetailField.THE_FEI, new org.apache.b.a.a_2("theFei", (byte) 3,
                new org.apache.b.a.b_2((byte) 4)));
        tmpMap.put(OrderDetailField.VOUCHER_MONEY, new org.apache.b.a.a_2("voucherMoney", (byte) 3,
                new org.apache.b.a.b_2((byte) 4)));
        tmpMap.put(OrderDetailField.VOUCHER_NO, new org.apache.b.a.a_2("voucherNo", (byte) 3,
                new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(OrderDetailField.BROKERAGE_RATE, new org.apache.b.a.a_2("brokerageRate", (byte) 3,
                new org.apache.b.a.b_2((byte) 4)));
        tmpMap.put(OrderDetailField.OUT_ORDER_ID, new org.apache.b.a.a_2("outOrderId", (byte) 3,
                new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(OrderDetailField.ITEM_STATUS, new org.apache.b.a.a_2("itemStatus", (byte) 3,
                new org.apache.b.a.b_2((byte) 8)));
        tmpMap.put(OrderDetailField.PAY_METHOD_ID, new org.apache.b.a.a_2("payMethodId", (byte) 3,
                new org.apache.b.a.b_2((byte) 8)));
        tmpMap.put(OrderDetailField.ORDER_STATUS, new org.apache.b.a.a_2("orderStatus", (byte) 3,
                new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(OrderDetailField.PAY_STATUS, new org.apache.b.a.a_2("payStatus", (byte) 3,
                new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(OrderDetailField.ORDER_PRICE_COUNT, new org.apache.b.a.a_2("orderPriceCount", (byte) 3,
                new org.apache.b.a.b_2((byte) 4)));
        tmpMap.put(OrderDetailField.PROMOTION_RUSH_ID, new org.apache.b.a.a_2("promotionRushId", (byte) 3,
                new org.apache.b.a.b_2((byte) 8)));
        tmpMap.put(OrderDetailField.ITEM_SKU_ID, new org.apache.b.a.a_2("itemSkuId", (byte) 3,
                new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(OrderDetailField.TAG, new org.apache.b.a.a_2("tag", (byte) 3,
                new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(OrderDetailField.VALIDATE_FLAG, new org.apache.b.a.a_2("validateFlag", (byte) 3,
                new org.apache.b.a.b_2((byte) 8)));
        tmpMap.put(OrderDetailField.FREIGHT, new org.apache.b.a.a_2("freight", (byte) 3,
                new org.apache.b.a.b_2((byte) 4)));
        tmpMap.put(OrderDetailField.RESEVER_NUM, new org.apache.b.a.a_2("reseverNum", (byte) 3,
                new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(OrderDetailField.STORE_ID, new org.apache.b.a.a_2("storeId", (byte) 3,
                new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(OrderDetailField.STORE_SCHEME, new org.apache.b.a.a_2("storeScheme", (byte) 3,
                new org.apache.b.a.b_2((byte) 11)));
        META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
        //装载元数据
        org.apache.b.a.a_2.a(OrderDetail.class, META_DATA_MAP);
    }

    @Override
    public int compareTo(Object other) {
        return this.compareWith((OrderDetail) other);
    }

    public String selltype;
    /**
     * 城市id
     */
    public int cityid;
    public String warehouseId;
    /**
     * 是否到货
     */
    public String isArrive;
    /**
     * 是否能够货到付款
     */
    public int isCOD;
    /**
     * 是否能够刷卡
     */
    public int isPos;
    /**
     * 商品库存状态
     */
    public String stockStatus;
    public String splitOrderId;
    public double promotionAmount;
    /**
     * 促销活动id
     */
    public int promotionId;
    public String category;
    /**
     * 是否评论过
     */
    public int isCommented;
    /**
     * 商品总金额
     */
    public double goodsAmountTotal;
    public String outGoodsId;
    public String siteId;
    /**
     * skuId
     */
    public String skuId;
    public double outGoodsVoucherMoney;
    /**
     * 直减促销
     */
    public int promotionCutId;
    /**
     * 返礼品促销
     */
    public int promotionReturnId;
    /**
     * 返礼卷促销
     */
    public int promotionSendId;
    /**
     * 返礼卷促销金额
     */
    public double promotionSendAmount;
    /**
     * 售价
     */
    public double itemPrice;
    /**
     * 使用余额
     */
    public double useBalance;
    /**
     * 返现余额
     */
    public double useRebateBalance;
    public String goodsStatusUpdateTimeFormat;
    /**
     * 运费
     */
    public double theFei;
    public double voucherMoney;
    public String voucherNo;
    /**
     * 佣金费率
     */
    public double brokerageRate;
    public String outOrderId;
    /**
     * 子订单状态
     */
    public int itemStatus;
    /**
     * 支付方式Id
     */
    public int payMethodId;
    public String orderStatus;
    /**
     * 订单支付是否完成
     */
    public String payStatus;
    /**
     * 商品现价总数
     */
    public double orderPriceCount;
    public int promotionRushId;
    public String itemSkuId;
    public String tag;
    /**
     * 标示是否校验过了
     */
    public int validateFlag;
    /**
     * 运费
     */
    public double freight;
    public String reseverNum;
    /**
     * 店铺id
     */
    public String storeId;
    public String storeScheme;
    /**
     * 订单详情Id
     */
    public int orderDetailId;
    /**
     * 订单Id
     */
    public String orderId;
    /**
     * 商品Id
     */
    public int pId;
    public double goodsVoucherMoney;
    /**
     * 订单商品状态
     */
    public int goodsStatus;
    /**
     * sku数量
     */
    public int productCount;
    public String goodsId;
    /**
     * sku重量
     */
    public double weight;
    /**
     * 订单详情中商品名称
     */
    public String goodsName;
    /**
     * 品牌名称
     */
    public String brandName;
    /**
     * 类别名称
     */
    public String catName;
    /**
     * sku单价
     */
    public double productPrice;
    public int catalogId;
    /**
     * 商品主ID
     */
    public String mainId;
    /**
     * 订单类型
     */
    public int orderClass;
    /**
     * 商品类型
     */
    public int goodsType;
    public double backMoney;
    /**
     * 分数
     */
    public int productScore;
    public int taoCanId;
    /**
     * 使用的优惠券
     */
    public int useCouponValue;
    /**
     * 用户名
     */
    public String userName;
    /**
     * 用户Id
     */
    public int userId;
    /**
     * 商品型号
     */
    public String productMarque;
    /**
     * 品牌id
     */
    public int brandId;
    /**
     * 用户Ip
     */
    public String userIp;
    public String venderId;
    /**
     * 下单时间
     */
    public String orderDateFormat;
    /**
     * 品类id
     */
    public String catId;
    public String productNo;
    public int lineNum;
    public int specialStatus;
    /**
     * 订单子行状态
     */
    public int status;
    /**
     * 结构体状态
     */
    private long __isset_bitfield = 0L;
    // isset id assignments
    private static final int __ORDERDETAILID_ISSET_ID = 0;
    private static final int __PID_ISSET_ID = 1;
    private static final int __GOODSVOUCHERMONEY_ISSET_ID = 2;
    private static final int __GOODSSTATUS_ISSET_ID = 3;
    private static final int __PRODUCTCOUNT_ISSET_ID = 4;
    private static final int __WEIGHT_ISSET_ID = 5;
    private static final int __PRODUCTPRICE_ISSET_ID = 6;
    private static final int __CATALOGID_ISSET_ID = 7;
    private static final int __ORDERCLASS_ISSET_ID = 8;
    private static final int __GOODSTYPE_ISSET_ID = 9;
    private static final int __BACKMONEY_ISSET_ID = 10;
    private static final int __PRODUCTSCORE_ISSET_ID = 11;
    private static final int __TAOCANID_ISSET_ID = 12;
    private static final int __USECOUPONVALUE_ISSET_ID = 13;
    private static final int __USERID_ISSET_ID = 14;
    private static final int __BRANDID_ISSET_ID = 15;
    private static final int __LINENUM_ISSET_ID = 16;
    private static final int __SPECIALSTATUS_ISSET_ID = 17;
    private static final int __STATUS_ISSET_ID = 18;
    private static final int __CITYID_ISSET_ID = 19;
    private static final int __ISCOD_ISSET_ID = 20;
    private static final int __ISPOS_ISSET_ID = 21;
    private static final int __PROMOTIONAMOUNT_ISSET_ID = 22;
    private static final int __PROMOTIONID_ISSET_ID = 23;
    private static final int __ISCOMMENTED_ISSET_ID = 24;
    private static final int __GOODSAMOUNTTOTAL_ISSET_ID = 25;
    private static final int __OUTGOODSVOUCHERMONEY_ISSET_ID = 26;
    private static final int __PROMOTIONCUTID_ISSET_ID = 27;
    private static final int __PROMOTIONRETURNID_ISSET_ID = 28;
    private static final int __PROMOTIONSENDID_ISSET_ID = 29;
    private static final int __PROMOTIONSENDAMOUNT_ISSET_ID = 30;
    private static final int __ITEMPRICE_ISSET_ID = 31;
    private static final int __USEBALANCE_ISSET_ID = 32;
    private static final int __USEREBATEBALANCE_ISSET_ID = 33;
    private static final int __THEFEI_ISSET_ID = 34;
    private static final int __VOUCHERMONEY_ISSET_ID = 35;
    private static final int __BROKERAGERATE_ISSET_ID = 36;
    private static final int __ITEMSTATUS_ISSET_ID = 37;
    private static final int __PAYMETHODID_ISSET_ID = 38;
    private static final int __ORDERPRICECOUNT_ISSET_ID = 39;
    private static final int __PROMOTIONRUSHID_ISSET_ID = 40;
    private static final int __VALIDATEFLAG_ISSET_ID = 41;
    private static final int __FREIGHT_ISSET_ID = 42;

    /**
     * Returns true if field orderDetailId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOrderDetailId() {
        return org.apache.b.a_2.a(__isset_bitfield, __ORDERDETAILID_ISSET_ID);
    }

    public void setOrderDetailIdIsSet(boolean __value) {
        this.__isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __ORDERDETAILID_ISSET_ID, __value);
    }

    /**
     * Returns true if field orderId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOrderId() {
        return this.orderId != null;
    }

    public void setOrderIdIsSet(boolean __value) {
        if (!__value) {
            this.orderId = null;
        }
    }

    /**
     * Returns true if field pId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPId() {
        return org.apache.b.a_2.a(__isset_bitfield, __PID_ISSET_ID);
    }

    public void setPIdIsSet(boolean __value) {
        this.__isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __PID_ISSET_ID, __value);
    }

    /**
     * Returns true if field goodsVoucherMoney is set (has been assigned a value) and false otherwise
     */
    public boolean isSetGoodsVoucherMoney() {
        return org.apache.b.a_2.a(__isset_bitfield, __GOODSVOUCHERMONEY_ISSET_ID);
    }

    public void setGoodsVoucherMoneyIsSet(boolean __value) {
        this.__isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __GOODSVOUCHERMONEY_ISSET_ID, __value);
    }

    /**
     * Returns true if field goodsStatus is set (has been assigned a value) and false otherwise
     */
    public boolean isSetGoodsStatus() {
        return org.apache.b.a_2.a(__isset_bitfield, __GOODSSTATUS_ISSET_ID);
    }

    public void setGoodsStatusIsSet(boolean __value) {
        this.__isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __GOODSSTATUS_ISSET_ID, __value);
    }

    /**
     * Returns true if field productCount is set (has been assigned a value) and false otherwise
     */
    public boolean isSetProductCount() {
        return org.apache.b.a_2.a(__isset_bitfield, __PRODUCTCOUNT_ISSET_ID);
    }

    public void setProductCountIsSet(boolean __value) {
        this.__isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __PRODUCTCOUNT_ISSET_ID, __value);
    }

    /**
     * Returns true if field goodsId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetGoodsId() {
        return this.goodsId != null;
    }

    public void setGoodsIdIsSet(boolean __value) {
        if (!__value) {
            this.goodsId = null;
        }
    }

    /**
     * Returns true if field weight is set (has been assigned a value) and false otherwise
     */
    public boolean isSetWeight() {
        return org.apache.b.a_2.a(__isset_bitfield, __WEIGHT_ISSET_ID);
    }

    public void setWeightIsSet(boolean __value) {
        this.__isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __WEIGHT_ISSET_ID, __value);
    }

    /**
     * Returns true if field goodsName is set (has been assigned a value) and false otherwise
     */
    public boolean isSetGoodsName() {
        return this.goodsName != null;
    }

    public void setGoodsNameIsSet(boolean __value) {
        if (!__value) {
            this.goodsName = null;
        }
    }

    /**
     * Returns true if field brandName is set (has been assigned a value) and false otherwise
     */
    public boolean isSetBrandName() {
        return this.brandName != null;
    }

    public void setBrandNameIsSet(boolean __value) {
        if (!__value) {
            this.brandName = null;
        }
    }

    /**
     * Returns true if field catName is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCatName() {
        return this.catName != null;
    }

    public void setCatNameIsSet(boolean __value) {
        if (!__value) {
            this.catName = null;
        }
    }

    /**
     * Returns true if field productPrice is set (has been assigned a value) and false otherwise
     */
    public boolean isSetProductPrice() {
        return org.apache.b.a_2.a(__isset_bitfield, __PRODUCTPRICE_ISSET_ID);
    }

    public void setProductPriceIsSet(boolean __value) {
        this.__isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __PRODUCTPRICE_ISSET_ID, __value);
    }

    /**
     * Returns true if field catalogId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCatalogId() {
        return org.apache.b.a_2.a(__isset_bitfield, __CATALOGID_ISSET_ID);
    }

    public void setCatalogIdIsSet(boolean __value) {
        this.__isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __CATALOGID_ISSET_ID, __value);
    }

    /**
     * Returns true if field mainId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetMainId() {
        return this.mainId != null;
    }

    public void setMainIdIsSet(boolean __value) {
        if (!__value) {
            this.mainId = null;
        }
    }

    /**
     * Returns true if field orderClass is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOrderClass() {
        return org.apache.b.a_2.a(__isset_bitfield, __ORDERCLASS_ISSET_ID);
    }

    public void setOrderClassIsSet(boolean __value) {
        this.__isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __ORDERCLASS_ISSET_ID, __value);
    }

    /**
     * Returns true if field goodsType is set (has been assigned a value) and false otherwise
     */
    public boolean isSetGoodsType() {
        return org.apache.b.a_2.a(__isset_bitfield, __GOODSTYPE_ISSET_ID);
    }

    public void setGoodsTypeIsSet(boolean __value) {
        this.__isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __GOODSTYPE_ISSET_ID, __value);
    }

    /**
     * Returns true if field backMoney is set (has been assigned a value) and false otherwise
     */
    public boolean isSetBackMoney() {
        return org.apache.b.a_2.a(__isset_bitfield, __BACKMONEY_ISSET_ID);
    }

    public void setBackMoneyIsSet(boolean __value) {
        this.__isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __BACKMONEY_ISSET_ID, __value);
    }

    /**
     * Returns true if field productScore is set (has been assigned a value) and false otherwise
     */
    public boolean isSetProductScore() {
        return org.apache.b.a_2.a(__isset_bitfield, __PRODUCTSCORE_ISSET_ID);
    }

    public void setProductScoreIsSet(boolean __value) {
        this.__isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __PRODUCTSCORE_ISSET_ID, __value);
    }

    /**
     * Returns true if field taoCanId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetTaoCanId() {
        return org.apache.b.a_2.a(__isset_bitfield, __TAOCANID_ISSET_ID);
    }

    public void setTaoCanIdIsSet(boolean __value) {
        this.__isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __TAOCANID_ISSET_ID, __value);
    }

    /**
     * Returns true if field useCouponValue is set (has been assigned a value) and false otherwise
     */
    public boolean isSetUseCouponValue() {
        return org.apache.b.a_2.a(__isset_bitfield, __USECOUPONVALUE_ISSET_ID);
    }

    public void setUseCouponValueIsSet(boolean __value) {
        this.__isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __USECOUPONVALUE_ISSET_ID, __value);
    }

    /**
     * Returns true if field userName is set (has been assigned a value) and false otherwise
     */
    public boolean isSetUserName() {
        return this.userName != null;
    }

    public void setUserNameIsSet(boolean __value) {
        if (!__value) {
            this.userName = null;
        }
    }

    /**
     * Returns true if field userId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetUserId() {
        return org.apache.b.a_2.a(__isset_bitfield, __USERID_ISSET_ID);
    }

    public void setUserIdIsSet(boolean __value) {
        this.__isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __USERID_ISSET_ID, __value);
    }

    /**
     * Returns true if field productMarque is set (has been assigned a value) and false otherwise
     */
    public boolean isSetProductMarque() {
        return this.productMarque != null;
    }

    public void setProductMarqueIsSet(boolean __value) {
        if (!__value) {
            this.productMarque = null;
        }
    }

    /**
     * Returns true if field brandId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetBrandId() {
        return org.apache.b.a_2.a(__isset_bitfield, __BRANDID_ISSET_ID);
    }

    public void setBrandIdIsSet(boolean __value) {
        this.__isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __BRANDID_ISSET_ID, __value);
    }

    /**
     * Returns true if field userIp is set (has been assigned a value) and false otherwise
     */
    public boolean isSetUserIp() {
        return this.userIp != null;
    }

    public void setUserIpIsSet(boolean __value) {
        if (!__value) {
            this.userIp = null;
        }
    }

    /**
     * Returns true if field venderId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetVenderId() {
        return this.venderId != null;
    }

    public void setVenderIdIsSet(boolean __value) {
        if (!__value) {
            this.venderId = null;
        }
    }

    /**
     * Returns true if field orderDateFormat is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOrderDateFormat() {
        return this.orderDateFormat != null;
    }

    public void setOrderDateFormatIsSet(boolean __value) {
        if (!__value) {
            this.orderDateFormat = null;
        }
    }

    /**
     * Returns true if field catId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCatId() {
        return this.catId != null;
    }

    public void setCatIdIsSet(boolean __value) {
        if (!__value) {
            this.catId = null;
        }
    }

    /**
     * Returns true if field productNo is set (has been assigned a value) and false otherwise
     */
    public boolean isSetProductNo() {
        return this.productNo != null;
    }

    public void setProductNoIsSet(boolean __value) {
        if (!__value) {
            this.productNo = null;
        }
    }

    /**
     * Returns true if field lineNum is set (has been assigned a value) and false otherwise
     */
    public boolean isSetLineNum() {
        return org.apache.b.a_2.a(__isset_bitfield, __LINENUM_ISSET_ID);
    }

    public void setLineNumIsSet(boolean __value) {
        this.__isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __LINENUM_ISSET_ID, __value);
    }

    /**
     * Returns true if field specialStatus is set (has been assigned a value) and false otherwise
     */
    public boolean isSetSpecialStatus() {
        return org.apache.b.a_2.a(__isset_bitfield, __SPECIALSTATUS_ISSET_ID);
    }

    public void setSpecialStatusIsSet(boolean __value) {
        this.__isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __SPECIALSTATUS_ISSET_ID, __value);
    }

    /**
     * Returns true if field status is set (has been assigned a value) and false otherwise
     */
    public boolean isSetStatus() {
        return org.apache.b.a_2.a(__isset_bitfield, __STATUS_ISSET_ID);
    }

    public void setStatusIsSet(boolean __value) {
        this.__isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __STATUS_ISSET_ID, __value);
    }

    /**
     * Returns true if field selltype is set (has been assigned a value) and false otherwise
     */
    public boolean isSetSelltype() {
        return this.selltype != null;
    }

    public void setSelltypeIsSet(boolean __value) {
        if (!__value) {
            this.selltype = null;
        }
    }

    /**
     * Returns true if field cityid is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCityid() {
        return org.apache.b.a_2.a(__isset_bitfield, __CITYID_ISSET_ID);
    }

    public void setCityidIsSet(boolean __value) {
        this.__isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __CITYID_ISSET_ID, __value);
    }

    /**
     * Returns true if field warehouseId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetWarehouseId() {
        return this.warehouseId != null;
    }

    public void setWarehouseIdIsSet(boolean __value) {
        if (!__value) {
            this.warehouseId = null;
        }
    }

    /**
     * Returns true if field isArrive is set (has been assigned a value) and false otherwise
     */
    public boolean isSetIsArrive() {
        return this.isArrive != null;
    }

    public void setIsArriveIsSet(boolean __value) {
        if (!__value) {
            this.isArrive = null;
        }
    }

    /**
     * Returns true if field isCOD is set (has been assigned a value) and false otherwise
     */
    public boolean isSetIsCOD() {
        return org.apache.b.a_2.a(__isset_bitfield, __ISCOD_ISSET_ID);
    }

    public void setIsCODIsSet(boolean __value) {
        this.__isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __ISCOD_ISSET_ID, __value);
    }

    /**
     * Returns true if field isPos is set (has been assigned a value) and false otherwise
     */
    public boolean isSetIsPos() {
        return org.apache.b.a_2.a(__isset_bitfield, __ISPOS_ISSET_ID);
    }

    public void setIsPosIsSet(boolean __value) {
        this.__isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __ISPOS_ISSET_ID, __value);
    }

    /**
     * Returns true if field stockStatus is set (has been assigned a value) and false otherwise
     */
    public boolean isSetStockStatus() {
        return this.stockStatus != null;
    }

    public void setStockStatusIsSet(boolean __value) {
        if (!__value) {
            this.stockStatus = null;
        }
    }

    /**
     * Returns true if field splitOrderId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetSplitOrderId() {
        return this.splitOrderId != null;
    }

    public void setSplitOrderIdIsSet(boolean __value) {
        if (!__value) {
            this.splitOrderId = null;
        }
    }

    /**
     * Returns true if field promotionAmount is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPromotionAmount() {
        return org.apache.b.a_2.a(__isset_bitfield, __PROMOTIONAMOUNT_ISSET_ID);
    }

    public void setPromotionAmountIsSet(boolean __value) {
        this.__isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __PROMOTIONAMOUNT_ISSET_ID, __value);
    }

    /**
     * Returns true if field promotionId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPromotionId() {
        return org.apache.b.a_2.a(__isset_bitfield, __PROMOTIONID_ISSET_ID);
    }

    public void setPromotionIdIsSet(boolean __value) {
        this.__isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __PROMOTIONID_ISSET_ID, __value);
    }

    /**
     * Returns true if field category is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCategory() {
        return this.category != null;
    }

    public void setCategoryIsSet(boolean __value) {
        if (!__value) {
            this.category = null;
        }
    }

    /**
     * Returns true if field isCommented is set (has been assigned a value) and false otherwise
     */
    public boolean isSetIsCommented() {
        return org.apache.b.a_2.a(__isset_bitfield, __ISCOMMENTED_ISSET_ID);
    }

    public void setIsCommentedIsSet(boolean __value) {
        this.__isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __ISCOMMENTED_ISSET_ID, __value);
    }

    /**
     * Returns true if field goodsAmountTotal is set (has been assigned a value) and false otherwise
     */
    public boolean isSetGoodsAmountTotal() {
        return org.apache.b.a_2.a(__isset_bitfield, __GOODSAMOUNTTOTAL_ISSET_ID);
    }

    public void setGoodsAmountTotalIsSet(boolean __value) {
        this.__isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __GOODSAMOUNTTOTAL_ISSET_ID, __value);
    }

    /**
     * Returns true if field outGoodsId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOutGoodsId() {
        return this.outGoodsId != null;
    }

    public void setOutGoodsIdIsSet(boolean __value) {
        if (!__value) {
            this.outGoodsId = null;
        }
    }

    /**
     * Returns true if field siteId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetSiteId() {
        return this.siteId != null;
    }

    public void setSiteIdIsSet(boolean __value) {
        if (!__value) {
            this.siteId = null;
        }
    }

    /**
     * Returns true if field skuId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetSkuId() {
        return this.skuId != null;
    }

    public void setSkuIdIsSet(boolean __value) {
        if (!__value) {
            this.skuId = null;
        }
    }

    /**
     * Returns true if field outGoodsVoucherMoney is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOutGoodsVoucherMoney() {
        return org.apache.b.a_2.a(__isset_bitfield, __OUTGOODSVOUCHERMONEY_ISSET_ID);
    }

    public void setOutGoodsVoucherMoneyIsSet(boolean __value) {
        this.__isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __OUTGOODSVOUCHERMONEY_ISSET_ID, __value);
    }

    /**
     * Returns true if field promotionCutId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPromotionCutId() {
        return org.apache.b.a_2.a(__isset_bitfield, __PROMOTIONCUTID_ISSET_ID);
    }

    public void setPromotionCutIdIsSet(boolean __value) {
        this.__isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __PROMOTIONCUTID_ISSET_ID, __value);
    }

    /**
     * Returns true if field promotionReturnId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPromotionReturnId() {
        return org.apache.b.a_2.a(__isset_bitfield, __PROMOTIONRETURNID_ISSET_ID);
    }

    public void setPromotionReturnIdIsSet(boolean __value) {
        this.__isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __PROMOTIONRETURNID_ISSET_ID, __value);
    }

    /**
     * Returns true if field promotionSendId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPromotionSendId() {
        return org.apache.b.a_2.a(__isset_bitfield, __PROMOTIONSENDID_ISSET_ID);
    }

    public void setPromotionSendIdIsSet(boolean __value) {
        this.__isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __PROMOTIONSENDID_ISSET_ID, __value);
    }

    /**
     * Returns true if field promotionSendAmount is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPromotionSendAmount() {
        return org.apache.b.a_2.a(__isset_bitfield, __PROMOTIONSENDAMOUNT_ISSET_ID);
    }

    public void setPromotionSendAmountIsSet(boolean __value) {
        this.__isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __PROMOTIONSENDAMOUNT_ISSET_ID, __value);
    }

    /**
     * Returns true if field itemPrice is set (has been assigned a value) and false otherwise
     */
    public boolean isSetItemPrice() {
        return org.apache.b.a_2.a(__isset_bitfield, __ITEMPRICE_ISSET_ID);
    }

    public void setItemPriceIsSet(boolean __value) {
        this.__isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __ITEMPRICE_ISSET_ID, __value);
    }

    /**
     * Returns true if field useBalance is set (has been assigned a value) and false otherwise
     */
    public boolean isSetUseBalance() {
        return org.apache.b.a_2.a(__isset_bitfield, __USEBALANCE_ISSET_ID);
    }

    public void setUseBalanceIsSet(boolean __value) {
        this.__isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __USEBALANCE_ISSET_ID, __value);
    }

    /**
     * Returns true if field useRebateBalance is set (has been assigned a value) and false otherwise
     */
    public boolean isSetUseRebateBalance() {
        return org.apache.b.a_2.a(__isset_bitfield, __USEREBATEBALANCE_ISSET_ID);
    }

    public void setUseRebateBalanceIsSet(boolean __value) {
        this.__isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __USEREBATEBALANCE_ISSET_ID, __value);
    }

    /**
     * Returns true if field goodsStatusUpdateTimeFormat is set (has been assigned a value) and false otherwise
     */
    public boolean isSetGoodsStatusUpdateTimeFormat() {
        return this.goodsStatusUpdateTimeFormat != null;
    }

    public void setGoodsStatusUpdateTimeFormatIsSet(boolean __value) {
        if (!__value) {
            this.goodsStatusUpdateTimeFormat = null;
        }
    }

    /**
     * Returns true if field theFei is set (has been assigned a value) and false otherwise
     */
    public boolean isSetTheFei() {
        return org.apache.b.a_2.a(__isset_bitfield, __THEFEI_ISSET_ID);
    }

    public void setTheFeiIsSet(boolean __value) {
        this.__isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __THEFEI_ISSET_ID, __value);
    }

    /**
     * Returns true if field voucherMoney is set (has been assigned a value) and false otherwise
     */
    public boolean isSetVoucherMoney() {
        return org.apache.b.a_2.a(__isset_bitfield, __VOUCHERMONEY_ISSET_ID);
    }

    public void setVoucherMoneyIsSet(boolean __value) {
        this.__isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __VOUCHERMONEY_ISSET_ID, __value);
    }

    /**
     * Returns true if field voucherNo is set (has been assigned a value) and false otherwise
     */
    public boolean isSetVoucherNo() {
        return this.voucherNo != null;
    }

    public void setVoucherNoIsSet(boolean __value) {
        if (!__value) {
            this.voucherNo = null;
        }
    }

    /**
     * Returns true if field brokerageRate is set (has been assigned a value) and false otherwise
     */
    public boolean isSetBrokerageRate() {
        return org.apache.b.a_2.a(__isset_bitfield, __BROKERAGERATE_ISSET_ID);
    }

    public void setBrokerageRateIsSet(boolean __value) {
        this.__isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __BROKERAGERATE_ISSET_ID, __value);
    }

    /**
     * Returns true if field outOrderId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOutOrderId() {
        return this.outOrderId != null;
    }

    public void setOutOrderIdIsSet(boolean __value) {
        if (!__value) {
            this.outOrderId = null;
        }
    }

    /**
     * Returns true if field itemStatus is set (has been assigned a value) and false otherwise
     */
    public boolean isSetItemStatus() {
        return org.apache.b.a_2.a(__isset_bitfield, __ITEMSTATUS_ISSET_ID);
    }

    public void setItemStatusIsSet(boolean __value) {
        this.__isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __ITEMSTATUS_ISSET_ID, __value);
    }

    /**
     * Returns true if field payMethodId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPayMethodId() {
        return org.apache.b.a_2.a(__isset_bitfield, __PAYMETHODID_ISSET_ID);
    }

    public void setPayMethodIdIsSet(boolean __value) {
        this.__isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __PAYMETHODID_ISSET_ID, __value);
    }

    /**
     * Returns true if field orderStatus is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOrderStatus() {
        return this.orderStatus != null;
    }

    public void setOrderStatusIsSet(boolean __value) {
        if (!__value) {
            this.orderStatus = null;
        }
    }

    /**
     * Returns true if field payStatus is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPayStatus() {
        return this.payStatus != null;
    }

    public void setPayStatusIsSet(boolean __value) {
        if (!__value) {
            this.payStatus = null;
        }
    }

    /**
     * Returns true if field orderPriceCount is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOrderPriceCount() {
        return org.apache.b.a_2.a(__isset_bitfield, __ORDERPRICECOUNT_ISSET_ID);
    }

    public void setOrderPriceCountIsSet(boolean __value) {
        this.__isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __ORDERPRICECOUNT_ISSET_ID, __value);
    }

    /**
     * Returns true if field promotionRushId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPromotionRushId() {
        return org.apache.b.a_2.a(__isset_bitfield, __PROMOTIONRUSHID_ISSET_ID);
    }

    public void setPromotionRushIdIsSet(boolean __value) {
        this.__isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __PROMOTIONRUSHID_ISSET_ID, __value);
    }

    /**
     * Returns true if field itemSkuId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetItemSkuId() {
        return this.itemSkuId != null;
    }

    public void setItemSkuIdIsSet(boolean __value) {
        if (!__value) {
            this.itemSkuId = null;
        }
    }

    /**
     * Returns true if field tag is set (has been assigned a value) and false otherwise
     */
    public boolean isSetTag() {
        return this.tag != null;
    }

    public void setTagIsSet(boolean __value) {
        if (!__value) {
            this.tag = null;
        }
    }

    /**
     * Returns true if field validateFlag is set (has been assigned a value) and false otherwise
     */
    public boolean isSetValidateFlag() {
        return org.apache.b.a_2.a(__isset_bitfield, __VALIDATEFLAG_ISSET_ID);
    }

    public void setValidateFlagIsSet(boolean __value) {
        this.__isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __VALIDATEFLAG_ISSET_ID, __value);
    }

    /**
     * Returns true if field freight is set (has been assigned a value) and false otherwise
     */
    public boolean isSetFreight() {
        return org.apache.b.a_2.a(__isset_bitfield, __FREIGHT_ISSET_ID);
    }

    public void setFreightIsSet(boolean __value) {
        this.__isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __FREIGHT_ISSET_ID, __value);
    }

    /**
     * Returns true if field reseverNum is set (has been assigned a value) and false otherwise
     */
    public boolean isSetReseverNum() {
        return this.reseverNum != null;
    }

    public void setReseverNumIsSet(boolean __value) {
        if (!__value) {
            this.reseverNum = null;
        }
    }

    /**
     * Returns true if field storeId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetStoreId() {
        return this.storeId != null;
    }

    public void setStoreIdIsSet(boolean __value) {
        if (!__value) {
            this.storeId = null;
        }
    }

    /**
     * Returns true if field storeScheme is set (has been assigned a value) and false otherwise
     */
    public boolean isSetStoreScheme() {
        return this.storeScheme != null;
    }

    public void setStoreSchemeIsSet(boolean __value) {
        if (!__value) {
            this.storeScheme = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof OrderDetail)
            return this.isEqualTo((OrderDetail) that);
        return false;
    }

    public boolean isEqualTo(OrderDetail that) {
        if (that == null)
            return false;

        if (this.orderDetailId != that.orderDetailId)
            return false;

        boolean this_present_orderId = true && this.isSetOrderId();
        boolean that_present_orderId = true && that.isSetOrderId();
        if (this_present_orderId || that_present_orderId) {
            if (!(this_present_orderId && that_present_orderId))
                return false;
            if (!this.orderId.equals(that.orderId))
                return false;
        }

        if (this.pId != that.pId)
            return false;

        if (this.goodsVoucherMoney != that.goodsVoucherMoney)
            return false;

        if (this.goodsStatus != that.goodsStatus)
            return false;

        if (this.productCount != that.productCount)
            return false;

        boolean this_present_goodsId = true && this.isSetGoodsId();
        boolean that_present_goodsId = true && that.isSetGoodsId();
        if (this_present_goodsId || that_present_goodsId) {
            if (!(this_present_goodsId && that_present_goodsId))
                return false;
            if (!this.goodsId.equals(that.goodsId))
                return false;
        }

        if (this.weight != that.weight)
            return false;

        boolean this_present_goodsName = true && this.isSetGoodsName();
        boolean that_present_goodsName = true && that.isSetGoodsName();
        if (this_present_goodsName || that_present_goodsName) {
            if (!(this_present_goodsName && that_present_goodsName))
                return false;
            if (!this.goodsName.equals(that.goodsName))
                return false;
        }

        boolean this_present_brandName = true && this.isSetBrandName();
        boolean that_present_brandName = true && that.isSetBrandName();
        if (this_present_brandName || that_present_brandName) {
            if (!(this_present_brandName && that_present_brandName))
                return false;
            if (!this.brandName.equals(that.brandName))
                return false;
        }

        boolean this_present_catName = true && this.isSetCatName();
        boolean that_present_catName = true && that.isSetCatName();
        if (this_present_catName || that_present_catName) {
            if (!(this_present_catName && that_present_catName))
                return false;
            if (!this.catName.equals(that.catName))
                return false;
        }

        if (this.productPrice != that.productPrice)
            return false;

        if (this.catalogId != that.catalogId)
            return false;

        boolean this_present_mainId = true && this.isSetMainId();
        boolean that_present_mainId = true && that.isSetMainId();
        if (this_present_mainId || that_present_mainId) {
            if (!(this_present_mainId && that_present_mainId))
                return false;
            if (!this.mainId.equals(that.mainId))
                return false;
        }

        if (this.orderClass != that.orderClass)
            return false;

        if (this.goodsType != that.goodsType)
            return false;

        if (this.backMoney != that.backMoney)
            return false;

        if (this.productScore != that.productScore)
            return false;

        if (this.taoCanId != that.taoCanId)
            return false;

        if (this.useCouponValue != that.useCouponValue)
            return false;

        boolean this_present_userName = true && this.isSetUserName();
        boolean that_present_userName = true && that.isSetUserName();
        if (this_present_userName || that_present_userName) {
            if (!(this_present_userName && that_present_userName))
                return false;
            if (!this.userName.equals(that.userName))
                return false;
        }

        if (this.userId != that.userId)
            return false;

        boolean this_present_productMarque = true && this.isSetProductMarque();
        boolean that_present_productMarque = true && that.isSetProductMarque();
        if (this_present_productMarque || that_present_productMarque) {
            if (!(this_present_productMarque && that_present_productMarque))
                return false;
            if (!this.productMarque.equals(that.productMarque))
                return false;
        }

        if (this.brandId != that.brandId)
            return false;

        boolean this_present_userIp = true && this.isSetUserIp();
        boolean that_present_userIp = true && that.isSetUserIp();
        if (this_present_userIp || that_present_userIp) {
            if (!(this_present_userIp && that_present_userIp))
                return false;
            if (!this.userIp.equals(that.userIp))
                return false;
        }

        boolean this_present_venderId = true && this.isSetVenderId();
        boolean that_present_venderId = true && that.isSetVenderId();
        if (this_present_venderId || that_present_venderId) {
            if (!(this_present_venderId && that_present_venderId))
                return false;
            if (!this.venderId.equals(that.venderId))
                return false;
        }

        boolean this_present_orderDateFormat = true && this.isSetOrderDateFormat();
        boolean that_present_orderDateFormat = true && that.isSetOrderDateFormat();
        if (this_present_orderDateFormat || that_present_orderDateFormat) {
            if (!(this_present_orderDateFormat && that_present_orderDateFormat))
                return false;
            if (!this.orderDateFormat.equals(that.orderDateFormat))
                return false;
        }

        boolean this_present_catId = true && this.isSetCatId();
        boolean that_present_catId = true && that.isSetCatId();
        if (this_present_catId || that_present_catId) {
            if (!(this_present_catId && that_present_catId))
                return false;
            if (!this.catId.equals(that.catId))
                return false;
        }

        boolean this_present_productNo = true && this.isSetProductNo();
        boolean that_present_productNo = true && that.isSetProductNo();
        if (this_present_productNo || that_present_productNo) {
            if (!(this_present_productNo && that_present_productNo))
                return false;
            if (!this.productNo.equals(that.productNo))
                return false;
        }

        if (this.lineNum != that.lineNum)
            return false;

        if (this.specialStatus != that.specialStatus)
            return false;

        if (this.status != that.status)
            return false;

        boolean this_present_selltype = true && this.isSetSelltype();
        boolean that_present_selltype = true && that.isSetSelltype();
        if (this_present_selltype || that_present_selltype) {
            if (!(this_present_selltype && that_present_selltype))
                return false;
            if (!this.selltype.equals(that.selltype))
                return false;
        }

        if (this.cityid != that.cityid)
            return false;

        boolean this_present_warehouseId = true && this.isSetWarehouseId();
        boolean that_present_warehouseId = true && that.isSetWarehouseId();
        if (this_present_warehouseId || that_present_warehouseId) {
            if (!(this_present_warehouseId && that_present_warehouseId))
                return false;
            if (!this.warehouseId.equals(that.warehouseId))
                return false;
        }

        boolean this_present_isArrive = true && this.isSetIsArrive();
        boolean that_present_isArrive = true && that.isSetIsArrive();
        if (this_present_isArrive || that_present_isArrive) {
            if (!(this_present_isArrive && that_present_isArrive))
                return false;
            if (!this.isArrive.equals(that.isArrive))
                return false;
        }

        if (this.isCOD != that.isCOD)
            return false;

        if (this.isPos != that.isPos)
            return false;

        boolean this_present_stockStatus = true && this.isSetStockStatus();
        boolean that_present_stockStatus = true && that.isSetStockStatus();
        if (this_present_stockStatus || that_present_stockStatus) {
            if (!(this_present_stockStatus && that_present_stockStatus))
                return false;
            if (!this.stockStatus.equals(that.stockStatus))
                return false;
        }

        boolean this_present_splitOrderId = true && this.isSetSplitOrderId();
        boolean that_present_splitOrderId = true && that.isSetSplitOrderId();
        if (this_present_splitOrderId || that_present_splitOrderId) {
            if (!(this_present_splitOrderId && that_present_splitOrderId))
                return false;
            if (!this.splitOrderId.equals(that.splitOrderId))
                return false;
        }

        if (this.promotionAmount != that.promotionAmount)
            return false;

        if (this.promotionId != that.promotionId)
            return false;

        boolean this_present_category = true && this.isSetCategory();
        boolean that_present_category = true && that.isSetCategory();
        if (this_present_category || that_present_category) {
            if (!(this_present_category && that_present_category))
                return false;
            if (!this.category.equals(that.category))
                return false;
        }

        if (this.isCommented != that.isCommented)
            return false;

        if (this.goodsAmountTotal != that.goodsAmountTotal)
            return false;

        boolean this_present_outGoodsId = true && this.isSetOutGoodsId();
        boolean that_present_outGoodsId = true && that.isSetOutGoodsId();
        if (this_present_outGoodsId || that_present_outGoodsId) {
            if (!(this_present_outGoodsId && that_present_outGoodsId))
                return false;
            if (!this.outGoodsId.equals(that.outGoodsId))
                return false;
        }

        boolean this_present_siteId = true && this.isSetSiteId();
        boolean that_present_siteId = true && that.isSetSiteId();
        if (this_present_siteId || that_present_siteId) {
            if (!(this_present_siteId && that_present_siteId))
                return false;
            if (!this.siteId.equals(that.siteId))
                return false;
        }

        boolean this_present_skuId = true && this.isSetSkuId();
        boolean that_present_skuId = true && that.isSetSkuId();
        if (this_present_skuId || that_present_skuId) {
            if (!(this_present_skuId && that_present_skuId))
                return false;
            if (!this.skuId.equals(that.skuId))
                return false;
        }

        if (this.outGoodsVoucherMoney != that.outGoodsVoucherMoney)
            return false;

        if (this.promotionCutId != that.promotionCutId)
            return false;

        if (this.promotionReturnId != that.promotionReturnId)
            return false;

        if (this.promotionSendId != that.promotionSendId)
            return false;

        if (this.promotionSendAmount != that.promotionSendAmount)
            return false;

        if (this.itemPrice != that.itemPrice)
            return false;

        if (this.useBalance != that.useBalance)
            return false;

        if (this.useRebateBalance != that.useRebateBalance)
            return false;

        boolean this_present_goodsStatusUpdateTimeFormat = true && this.isSetGoodsStatusUpdateTimeFormat();
        boolean that_present_goodsStatusUpdateTimeFormat = true && that.isSetGoodsStatusUpdateTimeFormat();
        if (this_present_goodsStatusUpdateTimeFormat || that_present_goodsStatusUpdateTimeFormat) {
            if (!(this_present_goodsStatusUpdateTimeFormat && that_present_goodsStatusUpdateTimeFormat))
                return false;
            if (!this.goodsStatusUpdateTimeFormat.equals(that.goodsStatusUpdateTimeFormat))
                return false;
        }

        if (this.theFei != that.theFei)
            return false;

        if (this.voucherMoney != that.voucherMoney)
            return false;

        boolean this_present_voucherNo = true && this.isSetVoucherNo();
        boolean that_present_voucherNo = true && that.isSetVoucherNo();
        if (this_present_voucherNo || that_present_voucherNo) {
            if (!(this_present_voucherNo && that_present_voucherNo))
                return false;
            if (!this.voucherNo.equals(that.voucherNo))
                return false;
        }

        if (this.brokerageRate != that.brokerageRate)
            return false;

        boolean this_present_outOrderId = true && this.isSetOutOrderId();
        boolean that_present_outOrderId = true && that.isSetOutOrderId();
        if (this_present_outOrderId || that_present_outOrderId) {
            if (!(this_present_outOrderId && that_present_outOrderId))
                return false;
            if (!this.outOrderId.equals(that.outOrderId))
                return false;
        }

        if (this.itemStatus != that.itemStatus)
            return false;

        if (this.payMethodId != that.payMethodId)
            return false;

        boolean this_present_orderStatus = true && this.isSetOrderStatus();
        boolean that_present_orderStatus = true && that.isSetOrderStatus();
        if (this_present_orderStatus || that_present_orderStatus) {
            if (!(this_present_orderStatus && that_present_orderStatus))
                return false;
            if (!this.orderStatus.equals(that.orderStatus))
                return false;
        }

        boolean this_present_payStatus = true && this.isSetPayStatus();
        boolean that_present_payStatus = true && that.isSetPayStatus();
        if (this_present_payStatus || that_present_payStatus) {
            if (!(this_present_payStatus && that_present_payStatus))
                return false;
            if (!this.payStatus.equals(that.payStatus))
                return false;
        }

        if (this.orderPriceCount != that.orderPriceCount)
            return false;

        if (this.promotionRushId != that.promotionRushId)
            return false;

        boolean this_present_itemSkuId = true && this.isSetItemSkuId();
        boolean that_present_itemSkuId = true && that.isSetItemSkuId();
        if (this_present_itemSkuId || that_present_itemSkuId) {
            if (!(this_present_itemSkuId && that_present_itemSkuId))
                return false;
            if (!this.itemSkuId.equals(that.itemSkuId))
                return false;
        }

        boolean this_present_tag = true && this.isSetTag();
        boolean that_present_tag = true && that.isSetTag();
        if (this_present_tag || that_present_tag) {
            if (!(this_present_tag && that_present_tag))
                return false;
            if (!this.tag.equals(that.tag))
                return false;
        }

        if (this.validateFlag != that.validateFlag)
            return false;

        if (this.freight != that.freight)
            return false;

        boolean this_present_reseverNum = true && this.isSetReseverNum();
        boolean that_present_reseverNum = true && that.isSetReseverNum();
        if (this_present_reseverNum || that_present_reseverNum) {
            if (!(this_present_reseverNum && that_present_reseverNum))
                return false;
            if (!this.reseverNum.equals(that.reseverNum))
                return false;
        }

        boolean this_present_storeId = true && this.isSetStoreId();
        boolean that_present_storeId = true && that.isSetStoreId();
        if (this_present_storeId || that_present_storeId) {
            if (!(this_present_storeId && that_present_storeId))
                return false;
            if (!this.storeId.equals(that.storeId))
                return false;
        }

        boolean this_present_storeScheme = true && this.isSetStoreScheme();
        boolean that_present_storeScheme = true && that.isSetStoreScheme();
        if (this_present_storeScheme || that_present_storeScheme) {
            if (!(this_present_storeScheme && that_present_storeScheme))
                return false;
            if (!this.storeScheme.equals(that.storeScheme))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public int compareWith(OrderDetail other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetOrderDetailId()).compareTo(other.isSetOrderDetailId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderDetailId()) {
            lastComparison = org.apache.b.e_2.a(this.orderDetailId, other.orderDetailId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(other.isSetOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderId()) {
            lastComparison = org.apache.b.e_2.a(this.orderId, other.orderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPId()).compareTo(other.isSetPId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPId()) {
            lastComparison = org.apache.b.e_2.a(this.pId, other.pId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsVoucherMoney()).compareTo(other.isSetGoodsVoucherMoney());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsVoucherMoney()) {
            lastComparison = org.apache.b.e_2.a(this.goodsVoucherMoney, other.goodsVoucherMoney);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsStatus()).compareTo(other.isSetGoodsStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsStatus()) {
            lastComparison = org.apache.b.e_2.a(this.goodsStatus, other.goodsStatus);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetProductCount()).compareTo(other.isSetProductCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProductCount()) {
            lastComparison = org.apache.b.e_2.a(this.productCount, other.productCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsId()).compareTo(other.isSetGoodsId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsId()) {
            lastComparison = org.apache.b.e_2.a(this.goodsId, other.goodsId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetWeight()).compareTo(other.isSetWeight());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetWeight()) {
            lastComparison = org.apache.b.e_2.a(this.weight, other.weight);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsName()).compareTo(other.isSetGoodsName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsName()) {
            lastComparison = org.apache.b.e_2.a(this.goodsName, other.goodsName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBrandName()).compareTo(other.isSetBrandName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBrandName()) {
            lastComparison = org.apache.b.e_2.a(this.brandName, other.brandName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCatName()).compareTo(other.isSetCatName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCatName()) {
            lastComparison = org.apache.b.e_2.a(this.catName, other.catName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetProductPrice()).compareTo(other.isSetProductPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProductPrice()) {
            lastComparison = org.apache.b.e_2.a(this.productPrice, other.productPrice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCatalogId()).compareTo(other.isSetCatalogId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCatalogId()) {
            lastComparison = org.apache.b.e_2.a(this.catalogId, other.catalogId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMainId()).compareTo(other.isSetMainId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMainId()) {
            lastComparison = org.apache.b.e_2.a(this.mainId, other.mainId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderClass()).compareTo(other.isSetOrderClass());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderClass()) {
            lastComparison = org.apache.b.e_2.a(this.orderClass, other.orderClass);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsType()).compareTo(other.isSetGoodsType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsType()) {
            lastComparison = org.apache.b.e_2.a(this.goodsType, other.goodsType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBackMoney()).compareTo(other.isSetBackMoney());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBackMoney()) {
            lastComparison = org.apache.b.e_2.a(this.backMoney, other.backMoney);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetProductScore()).compareTo(other.isSetProductScore());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProductScore()) {
            lastComparison = org.apache.b.e_2.a(this.productScore, other.productScore);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTaoCanId()).compareTo(other.isSetTaoCanId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTaoCanId()) {
            lastComparison = org.apache.b.e_2.a(this.taoCanId, other.taoCanId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUseCouponValue()).compareTo(other.isSetUseCouponValue());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUseCouponValue()) {
            lastComparison = org.apache.b.e_2.a(this.useCouponValue, other.useCouponValue);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUserName()).compareTo(other.isSetUserName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUserName()) {
            lastComparison = org.apache.b.e_2.a(this.userName, other.userName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUserId()).compareTo(other.isSetUserId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUserId()) {
            lastComparison = org.apache.b.e_2.a(this.userId, other.userId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetProductMarque()).compareTo(other.isSetProductMarque());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProductMarque()) {
            lastComparison = org.apache.b.e_2.a(this.productMarque, other.productMarque);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBrandId()).compareTo(other.isSetBrandId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBrandId()) {
            lastComparison = org.apache.b.e_2.a(this.brandId, other.brandId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUserIp()).compareTo(other.isSetUserIp());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUserIp()) {
            lastComparison = org.apache.b.e_2.a(this.userIp, other.userIp);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetVenderId()).compareTo(other.isSetVenderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVenderId()) {
            lastComparison = org.apache.b.e_2.a(this.venderId, other.venderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderDateFormat()).compareTo(other.isSetOrderDateFormat());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderDateFormat()) {
            lastComparison = org.apache.b.e_2.a(this.orderDateFormat, other.orderDateFormat);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCatId()).compareTo(other.isSetCatId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCatId()) {
            lastComparison = org.apache.b.e_2.a(this.catId, other.catId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetProductNo()).compareTo(other.isSetProductNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProductNo()) {
            lastComparison = org.apache.b.e_2.a(this.productNo, other.productNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLineNum()).compareTo(other.isSetLineNum());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLineNum()) {
            lastComparison = org.apache.b.e_2.a(this.lineNum, other.lineNum);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSpecialStatus()).compareTo(other.isSetSpecialStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSpecialStatus()) {
            lastComparison = org.apache.b.e_2.a(this.specialStatus, other.specialStatus);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStatus()).compareTo(other.isSetStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStatus()) {
            lastComparison = org.apache.b.e_2.a(this.status, other.status);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSelltype()).compareTo(other.isSetSelltype());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSelltype()) {
            lastComparison = org.apache.b.e_2.a(this.selltype, other.selltype);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCityid()).compareTo(other.isSetCityid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCityid()) {
            lastComparison = org.apache.b.e_2.a(this.cityid, other.cityid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetWarehouseId()).compareTo(other.isSetWarehouseId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetWarehouseId()) {
            lastComparison = org.apache.b.e_2.a(this.warehouseId, other.warehouseId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsArrive()).compareTo(other.isSetIsArrive());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsArrive()) {
            lastComparison = org.apache.b.e_2.a(this.isArrive, other.isArrive);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsCOD()).compareTo(other.isSetIsCOD());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsCOD()) {
            lastComparison = org.apache.b.e_2.a(this.isCOD, other.isCOD);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsPos()).compareTo(other.isSetIsPos());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsPos()) {
            lastComparison = org.apache.b.e_2.a(this.isPos, other.isPos);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStockStatus()).compareTo(other.isSetStockStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStockStatus()) {
            lastComparison = org.apache.b.e_2.a(this.stockStatus, other.stockStatus);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSplitOrderId()).compareTo(other.isSetSplitOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSplitOrderId()) {
            lastComparison = org.apache.b.e_2.a(this.splitOrderId, other.splitOrderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPromotionAmount()).compareTo(other.isSetPromotionAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPromotionAmount()) {
            lastComparison = org.apache.b.e_2.a(this.promotionAmount, other.promotionAmount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPromotionId()).compareTo(other.isSetPromotionId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPromotionId()) {
            lastComparison = org.apache.b.e_2.a(this.promotionId, other.promotionId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCategory()).compareTo(other.isSetCategory());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCategory()) {
            lastComparison = org.apache.b.e_2.a(this.category, other.category);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsCommented()).compareTo(other.isSetIsCommented());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsCommented()) {
            lastComparison = org.apache.b.e_2.a(this.isCommented, other.isCommented);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsAmountTotal()).compareTo(other.isSetGoodsAmountTotal());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsAmountTotal()) {
            lastComparison = org.apache.b.e_2.a(this.goodsAmountTotal, other.goodsAmountTotal);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOutGoodsId()).compareTo(other.isSetOutGoodsId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOutGoodsId()) {
            lastComparison = org.apache.b.e_2.a(this.outGoodsId, other.outGoodsId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSiteId()).compareTo(other.isSetSiteId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSiteId()) {
            lastComparison = org.apache.b.e_2.a(this.siteId, other.siteId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSkuId()).compareTo(other.isSetSkuId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSkuId()) {
            lastComparison = org.apache.b.e_2.a(this.skuId, other.skuId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOutGoodsVoucherMoney()).compareTo(other.isSetOutGoodsVoucherMoney());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOutGoodsVoucherMoney()) {
            lastComparison = org.apache.b.e_2.a(this.outGoodsVoucherMoney, other.outGoodsVoucherMoney);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPromotionCutId()).compareTo(other.isSetPromotionCutId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPromotionCutId()) {
            lastComparison = org.apache.b.e_2.a(this.promotionCutId, other.promotionCutId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPromotionReturnId()).compareTo(other.isSetPromotionReturnId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPromotionReturnId()) {
            lastComparison = org.apache.b.e_2.a(this.promotionReturnId, other.promotionReturnId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPromotionSendId()).compareTo(other.isSetPromotionSendId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPromotionSendId()) {
            lastComparison = org.apache.b.e_2.a(this.promotionSendId, other.promotionSendId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPromotionSendAmount()).compareTo(other.isSetPromotionSendAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPromotionSendAmount()) {
            lastComparison = org.apache.b.e_2.a(this.promotionSendAmount, other.promotionSendAmount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetItemPrice()).compareTo(other.isSetItemPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemPrice()) {
            lastComparison = org.apache.b.e_2.a(this.itemPrice, other.itemPrice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUseBalance()).compareTo(other.isSetUseBalance());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUseBalance()) {
            lastComparison = org.apache.b.e_2.a(this.useBalance, other.useBalance);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUseRebateBalance()).compareTo(other.isSetUseRebateBalance());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUseRebateBalance()) {
            lastComparison = org.apache.b.e_2.a(this.useRebateBalance, other.useRebateBalance);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsStatusUpdateTimeFormat()).compareTo(other.isSetGoodsStatusUpdateTimeFormat());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsStatusUpdateTimeFormat()) {
            lastComparison = org.apache.b.e_2.a(this.goodsStatusUpdateTimeFormat, other.goodsStatusUpdateTimeFormat);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTheFei()).compareTo(other.isSetTheFei());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTheFei()) {
            lastComparison = org.apache.b.e_2.a(this.theFei, other.theFei);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetVoucherMoney()).compareTo(other.isSetVoucherMoney());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVoucherMoney()) {
            lastComparison = org.apache.b.e_2.a(this.voucherMoney, other.voucherMoney);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetVoucherNo()).compareTo(other.isSetVoucherNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVoucherNo()) {
            lastComparison = org.apache.b.e_2.a(this.voucherNo, other.voucherNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBrokerageRate()).compareTo(other.isSetBrokerageRate());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBrokerageRate()) {
            lastComparison = org.apache.b.e_2.a(this.brokerageRate, other.brokerageRate);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOutOrderId()).compareTo(other.isSetOutOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOutOrderId()) {
            lastComparison = org.apache.b.e_2.a(this.outOrderId, other.outOrderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetItemStatus()).compareTo(other.isSetItemStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemStatus()) {
            lastComparison = org.apache.b.e_2.a(this.itemStatus, other.itemStatus);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayMethodId()).compareTo(other.isSetPayMethodId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayMethodId()) {
            lastComparison = org.apache.b.e_2.a(this.payMethodId, other.payMethodId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderStatus()).compareTo(other.isSetOrderStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderStatus()) {
            lastComparison = org.apache.b.e_2.a(this.orderStatus, other.orderStatus);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayStatus()).compareTo(other.isSetPayStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayStatus()) {
            lastComparison = org.apache.b.e_2.a(this.payStatus, other.payStatus);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderPriceCount()).compareTo(other.isSetOrderPriceCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderPriceCount()) {
            lastComparison = org.apache.b.e_2.a(this.orderPriceCount, other.orderPriceCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPromotionRushId()).compareTo(other.isSetPromotionRushId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPromotionRushId()) {
            lastComparison = org.apache.b.e_2.a(this.promotionRushId, other.promotionRushId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetItemSkuId()).compareTo(other.isSetItemSkuId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemSkuId()) {
            lastComparison = org.apache.b.e_2.a(this.itemSkuId, other.itemSkuId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTag()).compareTo(other.isSetTag());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTag()) {
            lastComparison = org.apache.b.e_2.a(this.tag, other.tag);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetValidateFlag()).compareTo(other.isSetValidateFlag());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetValidateFlag()) {
            lastComparison = org.apache.b.e_2.a(this.validateFlag, other.validateFlag);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFreight()).compareTo(other.isSetFreight());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFreight()) {
            lastComparison = org.apache.b.e_2.a(this.freight, other.freight);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReseverNum()).compareTo(other.isSetReseverNum());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReseverNum()) {
            lastComparison = org.apache.b.e_2.a(this.reseverNum, other.reseverNum);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStoreId()).compareTo(other.isSetStoreId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStoreId()) {
            lastComparison = org.apache.b.e_2.a(this.storeId, other.storeId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStoreScheme()).compareTo(other.isSetStoreScheme());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStoreScheme()) {
            lastComparison = org.apache.b.e_2.a(this.storeScheme, other.storeScheme);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public void a(h iprot) throws g {
        SCHEME_FACTORIES.get(iprot.B()).b().a(iprot, this);
    }

    @Override
    public void b(h oprot) throws g {
        SCHEME_FACTORIES.get(oprot.B()).b().b(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderDetail(");

        sb.append("orderDetailId:");
        sb.append(this.orderDetailId);
        sb.append(", ");
        sb.append("orderId:");
        if (this.orderId == null) {
            sb.append("null");
        } else {
            sb.append(this.orderId);
        }
        sb.append(", ");
        sb.append("pId:");
        sb.append(this.pId);
        sb.append(", ");
        sb.append("goodsVoucherMoney:");
        sb.append(this.goodsVoucherMoney);
        sb.append(", ");
        sb.append("goodsStatus:");
        sb.append(this.goodsStatus);
        sb.append(", ");
        sb.append("productCount:");
        sb.append(this.productCount);
        sb.append(", ");
        sb.append("goodsId:");
        if (this.goodsId == null) {
            sb.append("null");
        } else {
            sb.append(this.goodsId);
        }
        sb.append(", ");
        sb.append("weight:");
        sb.append(this.weight);
        sb.append(", ");
        sb.append("goodsName:");
        if (this.goodsName == null) {
            sb.append("null");
        } else {
            sb.append(this.goodsName);
        }
        sb.append(", ");
        sb.append("brandName:");
        if (this.brandName == null) {
            sb.append("null");
        } else {
            sb.append(this.brandName);
        }
        sb.append(", ");
        sb.append("catName:");
        if (this.catName == null) {
            sb.append("null");
        } else {
            sb.append(this.catName);
        }
        sb.append(", ");
        sb.append("productPrice:");
        sb.append(this.productPrice);
        sb.append(", ");
        sb.append("catalogId:");
        sb.append(this.catalogId);
        sb.append(", ");
        sb.append("mainId:");
        if (this.mainId == null) {
            sb.append("null");
        } else {
            sb.append(this.mainId);
        }
        sb.append(", ");
        sb.append("orderClass:");
        sb.append(this.orderClass);
        sb.append(", ");
        sb.append("goodsType:");
        sb.append(this.goodsType);
        sb.append(", ");
        sb.append("backMoney:");
        sb.append(this.backMoney);
        sb.append(", ");
        sb.append("productScore:");
        sb.append(this.productScore);
        sb.append(", ");
        sb.append("taoCanId:");
        sb.append(this.taoCanId);
        sb.append(", ");
        sb.append("useCouponValue:");
        sb.append(this.useCouponValue);
        sb.append(", ");
        sb.append("userName:");
        if (this.userName == null) {
            sb.append("null");
        } else {
            sb.append(this.userName);
        }
        sb.append(", ");
        sb.append("userId:");
        sb.append(this.userId);
        sb.append(", ");
        sb.append("productMarque:");
        if (this.productMarque == null) {
            sb.append("null");
        } else {
            sb.append(this.productMarque);
        }
        sb.append(", ");
        sb.append("brandId:");
        sb.append(this.brandId);
        sb.append(", ");
        sb.append("userIp:");
        if (this.userIp == null) {
            sb.append("null");
        } else {
            sb.append(this.userIp);
        }
        sb.append(", ");
        sb.append("venderId:");
        if (this.venderId == null) {
            sb.append("null");
        } else {
            sb.append(this.venderId);
        }
        sb.append(", ");
        sb.append("orderDateFormat:");
        if (this.orderDateFormat == null) {
            sb.append("null");
        } else {
            sb.append(this.orderDateFormat);
        }
        sb.append(", ");
        sb.append("catId:");
        if (this.catId == null) {
            sb.append("null");
        } else {
            sb.append(this.catId);
        }
        sb.append(", ");
        sb.append("productNo:");
        if (this.productNo == null) {
            sb.append("null");
        } else {
            sb.append(this.productNo);
        }
        sb.append(", ");
        sb.append("lineNum:");
        sb.append(this.lineNum);
        sb.append(", ");
        sb.append("specialStatus:");
        sb.append(this.specialStatus);
        sb.append(", ");
        sb.append("status:");
        sb.append(this.status);
        sb.append(", ");
        sb.append("selltype:");
        if (this.selltype == null) {
            sb.append("null");
        } else {
            sb.append(this.selltype);
        }
        sb.append(", ");
        sb.append("cityid:");
        sb.append(this.cityid);
        sb.append(", ");
        sb.append("warehouseId:");
        if (this.warehouseId == null) {
            sb.append("null");
        } else {
            sb.append(this.warehouseId);
        }
        sb.append(", ");
        sb.append("isArrive:");
        if (this.isArrive == null) {
            sb.append("null");
        } else {
            sb.append(this.isArrive);
        }
        sb.append(", ");
        sb.append("isCOD:");
        sb.append(this.isCOD);
        sb.append(", ");
        sb.append("isPos:");
        sb.append(this.isPos);
        sb.append(", ");
        sb.append("stockStatus:");
        if (this.stockStatus == null) {
            sb.append("null");
        } else {
            sb.append(this.stockStatus);
        }
        sb.append(", ");
        sb.append("splitOrderId:");
        if (this.splitOrderId == null) {
            sb.append("null");
        } else {
            sb.append(this.splitOrderId);
        }
        sb.append(", ");
        sb.append("promotionAmount:");
        sb.append(this.promotionAmount);
        sb.append(", ");
        sb.append("promotionId:");
        sb.append(this.promotionId);
        sb.append(", ");
        sb.append("category:");
        if (this.category == null) {
            sb.append("null");
        } else {
            sb.append(this.category);
        }
        sb.append(", ");
        sb.append("isCommented:");
        sb.append(this.isCommented);
        sb.append(", ");
        sb.append("goodsAmountTotal:");
        sb.append(this.goodsAmountTotal);
        sb.append(", ");
        sb.append("outGoodsId:");
        if (this.outGoodsId == null) {
            sb.append("null");
        } else {
            sb.append(this.outGoodsId);
        }
        sb.append(", ");
        sb.append("siteId:");
        if (this.siteId == null) {
            sb.append("null");
        } else {
            sb.append(this.siteId);
        }
        sb.append(", ");
        sb.append("skuId:");
        if (this.skuId == null) {
            sb.append("null");
        } else {
            sb.append(this.skuId);
        }
        sb.append(", ");
        sb.append("outGoodsVoucherMoney:");
        sb.append(this.outGoodsVoucherMoney);
        sb.append(", ");
        sb.append("promotionCutId:");
        sb.append(this.promotionCutId);
        sb.append(", ");
        sb.append("promotionReturnId:");
        sb.append(this.promotionReturnId);
        sb.append(", ");
        sb.append("promotionSendId:");
        sb.append(this.promotionSendId);
        sb.append(", ");
        sb.append("promotionSendAmount:");
        sb.append(this.promotionSendAmount);
        sb.append(", ");
        sb.append("itemPrice:");
        sb.append(this.itemPrice);
        sb.append(", ");
        sb.append("useBalance:");
        sb.append(this.useBalance);
        sb.append(", ");
        sb.append("useRebateBalance:");
        sb.append(this.useRebateBalance);
        sb.append(", ");
        sb.append("goodsStatusUpdateTimeFormat:");
        if (this.goodsStatusUpdateTimeFormat == null) {
            sb.append("null");
        } else {
            sb.append(this.goodsStatusUpdateTimeFormat);
        }
        sb.append(", ");
        sb.append("theFei:");
        sb.append(this.theFei);
        sb.append(", ");
        sb.append("voucherMoney:");
        sb.append(this.voucherMoney);
        sb.append(", ");
        sb.append("voucherNo:");
        if (this.voucherNo == null) {
            sb.append("null");
        } else {
            sb.append(this.voucherNo);
        }
        sb.append(", ");
        sb.append("brokerageRate:");
        sb.append(this.brokerageRate);
        sb.append(", ");
        sb.append("outOrderId:");
        if (this.outOrderId == null) {
            sb.append("null");
        } else {
            sb.append(this.outOrderId);
        }
        sb.append(", ");
        sb.append("itemStatus:");
        sb.append(this.itemStatus);
        sb.append(", ");
        sb.append("payMethodId:");
        sb.append(this.payMethodId);
        sb.append(", ");
        sb.append("orderStatus:");
        if (this.orderStatus == null) {
            sb.append("null");
        } else {
            sb.append(this.orderStatus);
        }
        sb.append(", ");
        sb.append("payStatus:");
        if (this.payStatus == null) {
            sb.append("null");
        } else {
            sb.append(this.payStatus);
        }
        sb.append(", ");
        sb.append("orderPriceCount:");
        sb.append(this.orderPriceCount);
        sb.append(", ");
        sb.append("promotionRushId:");
        sb.append(this.promotionRushId);
        sb.append(", ");
        sb.append("itemSkuId:");
        if (this.itemSkuId == null) {
            sb.append("null");
        } else {
            sb.append(this.itemSkuId);
        }
        sb.append(", ");
        sb.append("tag:");
        if (this.tag == null) {
            sb.append("null");
        } else {
            sb.append(this.tag);
        }
        sb.append(", ");
        sb.append("validateFlag:");
        sb.append(this.validateFlag);
        sb.append(", ");
        sb.append("freight:");
        sb.append(this.freight);
        sb.append(", ");
        sb.append("reseverNum:");
        if (this.reseverNum == null) {
            sb.append("null");
        } else {
            sb.append(this.reseverNum);
        }
        sb.append(", ");
        sb.append("storeId:");
        if (this.storeId == null) {
            sb.append("null");
        } else {
            sb.append(this.storeId);
        }
        sb.append(", ");
        sb.append("storeScheme:");
        if (this.storeScheme == null) {
            sb.append("null");
        } else {
            sb.append(this.storeScheme);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws g {
    }

    private static class OrderDetailStandardSchemeFactory implements org.apache.b.c.b_2 {
        @Override
        public org.apache.b.c.a_2 b() {
            return getScheme();
        }

        public OrderDetailStandardScheme getScheme() {
            return new OrderDetailStandardScheme();
        }
    }

    private static class OrderDetailStandardScheme extends org.apache.b.c.c_2<OrderDetail> {

        @Override
        public void a(h iprot, OrderDetail struct) throws g {
            iprot.i();
            while (true) {
                c_2 schemeField = iprot.k();
                // field type 0 marks the end of the struct
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // ORDER_DETAIL_ID
                        if (schemeField.b == 8) {
                            struct.orderDetailId = iprot.v();
                            struct.setOrderDetailIdIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 2: // ORDER_ID
                        if (schemeField.b == 11) {
                            struct.orderId = iprot.y();
                            struct.setOrderIdIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 3: // P_ID
                        if (schemeField.b == 8) {
                            struct.pId = iprot.v();
                            struct.setPIdIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 4: // GOODS_VOUCHER_MONEY
                        if (schemeField.b == 4) {
                            struct.goodsVoucherMoney = iprot.x();
                            struct.setGoodsVoucherMoneyIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 5: // GOODS_STATUS
                        if (schemeField.b == 8) {
                            struct.goodsStatus = iprot.v();
                            struct.setGoodsStatusIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 6: // PRODUCT_COUNT
                        if (schemeField.b == 8) {
                            struct.productCount = iprot.v();
                            struct.setProductCountIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 7: // GOODS_ID
                        if (schemeField.b == 11) {
                            struct.goodsId = iprot.y();
                            struct.setGoodsIdIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 8: // WEIGHT
                        if (schemeField.b == 4) {
                            struct.weight = iprot.x();
                            struct.setWeightIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 9: // GOODS_NAME
                        if (schemeField.b == 11) {
                            struct.goodsName = iprot.y();
                            struct.setGoodsNameIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 10: // BRAND_NAME
                        if (schemeField.b == 11) {
                            struct.brandName = iprot.y();
                            struct.setBrandNameIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 11: // CAT_NAME
                        if (schemeField.b == 11) {
                            struct.catName = iprot.y();
                            struct.setCatNameIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 12: // PRODUCT_PRICE
                        if (schemeField.b == 4) {
                            struct.productPrice = iprot.x();
                            struct.setProductPriceIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 13: // CATALOG_ID
                        if (schemeField.b == 8) {
                            struct.catalogId = iprot.v();
                            struct.setCatalogIdIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 14: // MAIN_ID
                        if (schemeField.b == 11) {
                            struct.mainId = iprot.y();
                            struct.setMainIdIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 15: // ORDER_CLASS
                        if (schemeField.b == 8) {
                            struct.orderClass = iprot.v();
                            struct.setOrderClassIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 16: // GOODS_TYPE
                        if (schemeField.b == 8) {
                            struct.goodsType = iprot.v();
                            struct.setGoodsTypeIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 17: // BACK_MONEY
                        if (schemeField.b == 4) {
                            struct.backMoney = iprot.x();
                            struct.setBackMoneyIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 18: // PRODUCT_SCORE
                        if (schemeField.b == 8) {
                            struct.productScore = iprot.v();
                            struct.setProductScoreIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 19: // TAO_CAN_ID
                        if (schemeField.b == 8) {
                            struct.taoCanId = iprot.v();
                            struct.setTaoCanIdIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 20: // USE_COUPON_VALUE
                        if (schemeField.b == 8) {
                            struct.useCouponValue = iprot.v();
                            struct.setUseCouponValueIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 21: // USER_NAME
                        if (schemeField.b == 11) {
                            struct.userName = iprot.y();
                            struct.setUserNameIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 22: // USER_ID
                        if (schemeField.b == 8) {
                            struct.userId = iprot.v();
                            struct.setUserIdIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 23: // PRODUCT_MARQUE
                        if (schemeField.b == 11) {
                            struct.productMarque = iprot.y();
                            struct.setProductMarqueIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 24: // BRAND_ID
                        if (schemeField.b == 8) {
                            struct.brandId = iprot.v();
                            struct.setBrandIdIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 25: // USER_IP
                        if (schemeField.b == 11) {
                            struct.userIp = iprot.y();
                            struct.setUserIpIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 26: // VENDER_ID
                        if (schemeField.b == 11) {
                            struct.venderId = iprot.y();
                            struct.setVenderIdIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 27: // ORDER_DATE_FORMAT
                        if (schemeField.b == 11) {
                            struct.orderDateFormat = iprot.y();
                            struct.setOrderDateFormatIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 28: // CAT_ID
                        if (schemeField.b == 11) {
                            struct.catId = iprot.y();
                            struct.setCatIdIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 29: // PRODUCT_NO
                        if (schemeField.b == 11) {
                            struct.productNo = iprot.y();
                            struct.setProductNoIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 30: // LINE_NUM
                        if (schemeField.b == 8) {
                            struct.lineNum = iprot.v();
                            struct.setLineNumIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 31: // SPECIAL_STATUS
                        if (schemeField.b == 8) {
                            struct.specialStatus = iprot.v();
                            struct.setSpecialStatusIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 32: // STATUS
                        if (schemeField.b == 8) {
                            struct.status = iprot.v();
                            struct.setStatusIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 33: // SELLTYPE
                        if (schemeField.b == 11) {
                            struct.selltype = iprot.y();
                            struct.setSelltypeIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 34: // CITYID
                        if (schemeField.b == 8) {
                            struct.cityid = iprot.v();
                            struct.setCityidIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 35: // WAREHOUSE_ID
                        if (schemeField.b == 11) {
                            struct.warehouseId = iprot.y();
                            struct.setWarehouseIdIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 36: // IS_ARRIVE
                        if (schemeField.b == 11) {
                            struct.isArrive = iprot.y();
                            struct.setIsArriveIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 37: // IS_COD
                        if (schemeField.b == 8) {
                            struct.isCOD = iprot.v();
                            struct.setIsCODIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 38: // IS_POS
                        if (schemeField.b == 8) {
                            struct.isPos = iprot.v();
                            struct.setIsPosIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 39: // STOCK_STATUS
                        if (schemeField.b == 11) {
                            struct.stockStatus = iprot.y();
                            struct.setStockStatusIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 40: // SPLIT_ORDER_ID
                        if (schemeField.b == 11) {
                            struct.splitOrderId = iprot.y();
                            struct.setSplitOrderIdIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 41: // PROMOTION_AMOUNT
                        if (schemeField.b == 4) {
                            struct.promotionAmount = iprot.x();
                            struct.setPromotionAmountIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 42: // PROMOTION_ID
                        if (schemeField.b == 8) {
                            struct.promotionId = iprot.v();
                            struct.setPromotionIdIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 43: // CATEGORY
                        if (schemeField.b == 11) {
                            struct.category = iprot.y();
                            struct.setCategoryIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 44: // IS_COMMENTED
                        if (schemeField.b == 8) {
                            struct.isCommented = iprot.v();
                            struct.setIsCommentedIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 45: // GOODS_AMOUNT_TOTAL
                        if (schemeField.b == 4) {
                            struct.goodsAmountTotal = iprot.x();
                            struct.setGoodsAmountTotalIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 46: // OUT_GOODS_ID
                        if (schemeField.b == 11) {
                            struct.outGoodsId = iprot.y();
                            struct.setOutGoodsIdIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 47: // SITE_ID
                        if (schemeField.b == 11) {
                            struct.siteId = iprot.y();
                            struct.setSiteIdIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 48: // SKU_ID
                        if (schemeField.b == 11) {
                            struct.skuId = iprot.y();
                            struct.setSkuIdIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 49: // OUT_GOODS_VOUCHER_MONEY
                        if (schemeField.b == 4) {
                            struct.outGoodsVoucherMoney = iprot.x();
                            struct.setOutGoodsVoucherMoneyIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 50: // PROMOTION_CUT_ID
                        if (schemeField.b == 8) {
                            struct.promotionCutId = iprot.v();
                            struct.setPromotionCutIdIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 51: // PROMOTION_RETURN_ID
                        if (schemeField.b == 8) {
                            struct.promotionReturnId = iprot.v();
                            struct.setPromotionReturnIdIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 52: // PROMOTION_SEND_ID
                        if (schemeField.b == 8) {
                            struct.promotionSendId = iprot.v();
                            struct.setPromotionSendIdIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 53: // PROMOTION_SEND_AMOUNT
                        if (schemeField.b == 4) {
                            struct.promotionSendAmount = iprot.x();
                            struct.setPromotionSendAmountIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 54: // ITEM_PRICE
                        if (schemeField.b == 4) {
                            struct.itemPrice = iprot.x();
                            struct.setItemPriceIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 55: // USE_BALANCE
                        if (schemeField.b == 4) {
                            struct.useBalance = iprot.x();
                            struct.setUseBalanceIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 56: // USE_REBATE_BALANCE
                        if (schemeField.b == 4) {
                            struct.useRebateBalance = iprot.x();
                            struct.setUseRebateBalanceIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 57: // GOODS_STATUS_UPDATE_TIME_FORMAT
                        if (schemeField.b == 11) {
                            struct.goodsStatusUpdateTimeFormat = iprot.y();
                            struct.setGoodsStatusUpdateTimeFormatIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 58: // THE_FEI
                        if (schemeField.b == 4) {
                            struct.theFei = iprot.x();
                            struct.setTheFeiIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 59: // VOUCHER_MONEY
                        if (schemeField.b == 4) {
                            struct.voucherMoney = iprot.x();
                            struct.setVoucherMoneyIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 60: // VOUCHER_NO
                        if (schemeField.b == 11) {
                            struct.voucherNo = iprot.y();
                            struct.setVoucherNoIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 61: // BROKERAGE_RATE
                        if (schemeField.b == 4) {
                            struct.brokerageRate = iprot.x();
                            struct.setBrokerageRateIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 62: // OUT_ORDER_ID
                        if (schemeField.b == 11) {
                            struct.outOrderId = iprot.y();
                            struct.setOutOrderIdIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 63: // ITEM_STATUS
                        if (schemeField.b == 8) {
                            struct.itemStatus = iprot.v();
                            struct.setItemStatusIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 64: // PAY_METHOD_ID
                        if (schemeField.b == 8) {
                            struct.payMethodId = iprot.v();
                            struct.setPayMethodIdIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 65: // ORDER_STATUS
                        if (schemeField.b == 11) {
                            struct.orderStatus = iprot.y();
                            struct.setOrderStatusIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 66: // PAY_STATUS
                        if (schemeField.b == 11) {
                            struct.payStatus = iprot.y();
                            struct.setPayStatusIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 67: // ORDER_PRICE_COUNT
                        if (schemeField.b == 4) {
                            struct.orderPriceCount = iprot.x();
                            struct.setOrderPriceCountIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 68: // PROMOTION_RUSH_ID
                        if (schemeField.b == 8) {
                            struct.promotionRushId = iprot.v();
                            struct.setPromotionRushIdIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 69: // ITEM_SKU_ID
                        if (schemeField.b == 11) {
                            struct.itemSkuId = iprot.y();
                            struct.setItemSkuIdIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 70: // TAG
                        if (schemeField.b == 11) {
                            struct.tag = iprot.y();
                            struct.setTagIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 71: // VALIDATE_FLAG
                        if (schemeField.b == 8) {
                            struct.validateFlag = iprot.v();
                            struct.setValidateFlagIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 72: // FREIGHT
                        if (schemeField.b == 4) {
                            struct.freight = iprot.x();
                            struct.setFreightIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 73: // RESEVER_NUM
                        if (schemeField.b == 11) {
                            struct.reseverNum = iprot.y();
                            struct.setReseverNumIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 74: // STORE_ID
                        if (schemeField.b == 11) {
                            struct.storeId = iprot.y();
                            struct.setStoreIdIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 75: // STORE_SCHEME
                        if (schemeField.b == 11) {
                            struct.storeScheme = iprot.y();
                            struct.setStoreSchemeIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    default:
                        k.a(iprot, schemeField.b);
                }
                iprot.l();
            }
            iprot.j();

            struct.validate();
        }

        @Override
        public void b(h oprot, OrderDetail struct) throws g {
            struct.validate();

            oprot.a(STRUCT_DESC);
            oprot.a(ORDER_DETAIL_ID_FIELD_DESC);
            oprot.a(struct.orderDetailId);
            oprot.c();
            if (struct.orderId != null) {
                oprot.a(ORDER_ID_FIELD_DESC);
                oprot.a(struct.orderId);
                oprot.c();
            }
            oprot.a(P_ID_FIELD_DESC);
            oprot.a(struct.pId);
            oprot.c();
            oprot.a(GOODS_VOUCHER_MONEY_FIELD_DESC);
            oprot.a(struct.goodsVoucherMoney);
            oprot.c();
            oprot.a(GOODS_STATUS_FIELD_DESC);
            oprot.a(struct.goodsStatus);
            oprot.c();
            oprot.a(PRODUCT_COUNT_FIELD_DESC);
            oprot.a(struct.productCount);
            oprot.c();
            if (struct.goodsId != null) {
                oprot.a(GOODS_ID_FIELD_DESC);
                oprot.a(struct.goodsId);
                oprot.c();
            }
            oprot.a(WEIGHT_FIELD_DESC);
            oprot.a(struct.weight);
            oprot.c();
            if (struct.goodsName != null) {
                oprot.a(GOODS_NAME_FIELD_DESC);
                oprot.a(struct.goodsName);
                oprot.c();
            }
            if (struct.brandName != null) {
                oprot.a(BRAND_NAME_FIELD_DESC);
                oprot.a(struct.brandName);
                oprot.c();
            }
            if (struct.catName != null) {
                oprot.a(CAT_NAME_FIELD_DESC);
                oprot.a(struct.catName);
                oprot.c();
            }
            oprot.a(PRODUCT_PRICE_FIELD_DESC);
            oprot.a(struct.productPrice);
            oprot.c();
            oprot.a(CATALOG_ID_FIELD_DESC);
            oprot.a(struct.catalogId);
            oprot.c();
            if (struct.mainId != null) {
                oprot.a(MAIN_ID_FIELD_DESC);
                oprot.a(struct.mainId);
                oprot.c();
            }
            oprot.a(ORDER_CLASS_FIELD_DESC);
            oprot.a(struct.orderClass);
            oprot.c();
            oprot.a(GOODS_TYPE_FIELD_DESC);
            oprot.a(struct.goodsType);
            oprot.c();
            oprot.a(BACK_MONEY_FIELD_DESC);
            oprot.a(struct.backMoney);
            oprot.c();
            oprot.a(PRODUCT_SCORE_FIELD_DESC);
            oprot.a(struct.productScore);
            oprot.c();
            oprot.a(TAO_CAN_ID_FIELD_DESC);
            oprot.a(struct.taoCanId);
            oprot.c();
            oprot.a(USE_COUPON_VALUE_FIELD_DESC);
            oprot.a(struct.useCouponValue);
            oprot.c();
            if (struct.userName != null) {
                oprot.a(USER_NAME_FIELD_DESC);
                oprot.a(struct.userName);
                oprot.c();
            }
            oprot.a(USER_ID_FIELD_DESC);
            oprot.a(struct.userId);
            oprot.c();
            if (struct.productMarque != null) {
                oprot.a(PRODUCT_MARQUE_FIELD_DESC);
                oprot.a(struct.productMarque);
                oprot.c();
            }
            oprot.a(BRAND_ID_FIELD_DESC);
            oprot.a(struct.brandId);
            oprot.c();
            if (struct.userIp != null) {
                oprot.a(USER_IP_FIELD_DESC);
                oprot.a(struct.userIp);
                oprot.c();
            }
            if (struct.venderId != null) {
                oprot.a(VENDER_ID_FIELD_DESC);
                oprot.a(struct.venderId);
                oprot.c();
            }
            if (struct.orderDateFormat != null) {
                oprot.a(ORDER_DATE_FORMAT_FIELD_DESC);
                oprot.a(struct.orderDateFormat);
                oprot.c();
            }
            if (struct.catId != null) {
                oprot.a(CAT_ID_FIELD_DESC);
                oprot.a(struct.catId);
                oprot.c();
            }
            if (struct.productNo != null) {
                oprot.a(PRODUCT_NO_FIELD_DESC);
                oprot.a(struct.productNo);
                oprot.c();
            }
            oprot.a(LINE_NUM_FIELD_DESC);
            oprot.a(struct.lineNum);
            oprot.c();
            oprot.a(SPECIAL_STATUS_FIELD_DESC);
            oprot.a(struct.specialStatus);
            oprot.c();
            oprot.a(STATUS_FIELD_DESC);
            oprot.a(struct.status);
            oprot.c();
            if (struct.selltype != null) {
                oprot.a(SELLTYPE_FIELD_DESC);
                oprot.a(struct.selltype);
                oprot.c();
            }
            oprot.a(CITYID_FIELD_DESC);
            oprot.a(struct.cityid);
            oprot.c();
            if (struct.warehouseId != null) {
                oprot.a(WAREHOUSE_ID_FIELD_DESC);
                oprot.a(struct.warehouseId);
                oprot.c();
            }
            if (struct.isArrive != null) {
                oprot.a(IS_ARRIVE_FIELD_DESC);
                oprot.a(struct.isArrive);
                oprot.c();
            }
            oprot.a(IS_COD_FIELD_DESC);
            oprot.a(struct.isCOD);
            oprot.c();
            oprot.a(IS_POS_FIELD_DESC);
            oprot.a(struct.isPos);
            oprot.c();
            if (struct.stockStatus != null) {
                oprot.a(STOCK_STATUS_FIELD_DESC);
                oprot.a(struct.stockStatus);
                oprot.c();
            }
            if (struct.splitOrderId != null) {
                oprot.a(SPLIT_ORDER_ID_FIELD_DESC);
                oprot.a(struct.splitOrderId);
                oprot.c();
            }
            oprot.a(PROMOTION_AMOUNT_FIELD_DESC);
            oprot.a(struct.promotionAmount);
            oprot.c();
            oprot.a(PROMOTION_ID_FIELD_DESC);
            oprot.a(struct.promotionId);
            oprot.c();
            if (struct.category != null) {
                oprot.a(CATEGORY_FIELD_DESC);
                oprot.a(struct.category);
                oprot.c();
            }
            oprot.a(IS_COMMENTED_FIELD_DESC);
            oprot.a(struct.isCommented);
            oprot.c();
            oprot.a(GOODS_AMOUNT_TOTAL_FIELD_DESC);
            oprot.a(struct.goodsAmountTotal);
            oprot.c();
            if (struct.outGoodsId != null) {
                oprot.a(OUT_GOODS_ID_FIELD_DESC);
                oprot.a(struct.outGoodsId);
                oprot.c();
            }
            if (struct.siteId != null) {
                oprot.a(SITE_ID_FIELD_DESC);
                oprot.a(struct.siteId);
                oprot.c();
            }
            if (struct.skuId != null) {
                oprot.a(SKU_ID_FIELD_DESC);
                oprot.a(struct.skuId);
                oprot.c();
            }
            oprot.a(OUT_GOODS_VOUCHER_MONEY_FIELD_DESC);
            oprot.a(struct.outGoodsVoucherMoney);
            oprot.c();
            oprot.a(PROMOTION_CUT_ID_FIELD_DESC);
            oprot.a(struct.promotionCutId);
            oprot.c();
            oprot.a(PROMOTION_RETURN_ID_FIELD_DESC);
            oprot.a(struct.promotionReturnId);
            oprot.c();
            oprot.a(PROMOTION_SEND_ID_FIELD_DESC);
            oprot.a(struct.promotionSendId);
            oprot.c();
            oprot.a(PROMOTION_SEND_AMOUNT_FIELD_DESC);
            oprot.a(struct.promotionSendAmount);
            oprot.c();
            oprot.a(ITEM_PRICE_FIELD_DESC);
            oprot.a(struct.itemPrice);
            oprot.c();
            oprot.a(USE_BALANCE_FIELD_DESC);
            oprot.a(struct.useBalance);
            oprot.c();
            oprot.a(USE_REBATE_BALANCE_FIELD_DESC);
            oprot.a(struct.useRebateBalance);
            oprot.c();
            if (struct.goodsStatusUpdateTimeFormat != null) {
                oprot.a(GOODS_STATUS_UPDATE_TIME_FORMAT_FIELD_DESC);
                oprot.a(struct.goodsStatusUpdateTimeFormat);
                oprot.c();
            }
            oprot.a(THE_FEI_FIELD_DESC);
            oprot.a(struct.theFei);
            oprot.c();
            oprot.a(VOUCHER_MONEY_FIELD_DESC);
            oprot.a(struct.voucherMoney);
            oprot.c();
            if (struct.voucherNo != null) {
                oprot.a(VOUCHER_NO_FIELD_DESC);
                oprot.a(struct.voucherNo);
                oprot.c();
            }
            oprot.a(BROKERAGE_RATE_FIELD_DESC);
            oprot.a(struct.brokerageRate);
            oprot.c();
            if (struct.outOrderId != null) {
                oprot.a(OUT_ORDER_ID_FIELD_DESC);
                oprot.a(struct.outOrderId);
                oprot.c();
            }
            oprot.a(ITEM_STATUS_FIELD_DESC);
            oprot.a(struct.itemStatus);
            oprot.c();
            oprot.a(PAY_METHOD_ID_FIELD_DESC);
            oprot.a(struct.payMethodId);
            oprot.c();
            if (struct.orderStatus != null) {
                oprot.a(ORDER_STATUS_FIELD_DESC);
                oprot.a(struct.orderStatus);
                oprot.c();
            }
            if (struct.payStatus != null) {
                oprot.a(PAY_STATUS_FIELD_DESC);
                oprot.a(struct.payStatus);
                oprot.c();
            }
            oprot.a(ORDER_PRICE_COUNT_FIELD_DESC);
            oprot.a(struct.orderPriceCount);
            oprot.c();
            oprot.a(PROMOTION_RUSH_ID_FIELD_DESC);
            oprot.a(struct.promotionRushId);
            oprot.c();
            if (struct.itemSkuId != null) {
                oprot.a(ITEM_SKU_ID_FIELD_DESC);
                oprot.a(struct.itemSkuId);
                oprot.c();
            }
            if (struct.tag != null) {
                oprot.a(TAG_FIELD_DESC);
                oprot.a(struct.tag);
                oprot.c();
            }
            oprot.a(VALIDATE_FLAG_FIELD_DESC);
            oprot.a(struct.validateFlag);
            oprot.c();
            oprot.a(FREIGHT_FIELD_DESC);
            oprot.a(struct.freight);
            oprot.c();
            if (struct.reseverNum != null) {
                oprot.a(RESEVER_NUM_FIELD_DESC);
                oprot.a(struct.reseverNum);
                oprot.c();
            }
            if (struct.storeId != null) {
                oprot.a(STORE_ID_FIELD_DESC);
                oprot.a(struct.storeId);
                oprot.c();
            }
            if (struct.storeScheme != null) {
                oprot.a(STORE_SCHEME_FIELD_DESC);
                oprot.a(struct.storeScheme);
                oprot.c();
            }
            oprot.d();
            oprot.b();
        }

    }

    private static class OrderDetailTupleSchemeFactory implements org.apache.b.c.b_2 {
        @Override
        public org.apache.b.c.a_2 b() {
            return getScheme();
        }

        public OrderDetailTupleScheme getScheme() {
            return new OrderDetailTupleScheme();
        }
    }

    private static class OrderDetailTupleScheme extends org.apache.b.c.d_2 {

        @Override
        public void a(h prot, org.apache.b.d_2 struct) throws g {
            readTuple(prot, (OrderDetail) struct);
        }

        @Override
        public void b(h prot, org.apache.b.d_2 struct) throws g {
            writeTuple(prot, (OrderDetail) struct);
        }

        public void writeTuple(h prot, OrderDetail that) throws g {
            n oprot = (n) prot;
            BitSet optionals = new BitSet();
            if (that.isSetOrderDetailId()) {
                optionals.set(0);
            }
            if (that.isSetOrderId()) {
                optionals.set(1);
            }
            if (that.isSetPId()) {
                optionals.set(2);
            }
            if (that.isSetGoodsVoucherMoney()) {
                optionals.set(3);
            }
            if (that.isSetGoodsStatus()) {
                optionals.set(4);
            }
            if (that.isSetProductCount()) {
                optionals.set(5);
            }
            if (that.isSetGoodsId()) {
                optionals.set(6);
            }
            if (that.isSetWeight()) {
                optionals.set(7);
            }
            if (that.isSetGoodsName()) {
                optionals.set(8);
            }
            if (that.isSetBrandName()) {
                optionals.set(9);
            }
            if (that.isSetCatName()) {
                optionals.set(10);
            }
            if (that.isSetProductPrice()) {
                optionals.set(11);
            }
            if (that.isSetCatalogId()) {
                optionals.set(12);
            }
            if (that.isSetMainId()) {
                optionals.set(13);
            }
            if (that.isSetOrderClass()) {
                optionals.set(14);
            }
            if (that.isSetGoodsType()) {
                optionals.set(15);
            }
            if (that.isSetBackMoney()) {
                optionals.set(16);
            }
            if (that.isSetProductScore()) {
                optionals.set(17);
            }
            if (that.isSetTaoCanId()) {
                optionals.set(18);
            }
            if (that.isSetUseCouponValue()) {
                optionals.set(19);
            }
            if (that.isSetUserName()) {
                optionals.set(20);
            }
            if (that.isSetUserId()) {
                optionals.set(21);
            }
            if (that.isSetProductMarque()) {
                optionals.set(22);
            }
            if (that.isSetBrandId()) {
                optionals.set(23);
            }
            if (that.isSetUserIp()) {
                optionals.set(24);
            }
            if (that.isSetVenderId()) {
                optionals.set(25);
            }
            if (that.isSetOrderDateFormat()) {
                optionals.set(26);
            }
            if (that.isSetCatId()) {
                optionals.set(27);
            }
            if (that.isSetProductNo()) {
                optionals.set(28);
            }
            if (that.isSetLineNum()) {
                optionals.set(29);
            }
            if (that.isSetSpecialStatus()) {
                optionals.set(30);
            }
            if (that.isSetStatus()) {
                optionals.set(31);
            }
            if (that.isSetSelltype()) {
                optionals.set(32);
            }
            if (that.isSetCityid()) {
                optionals.set(33);
            }
            if (that.isSetWarehouseId()) {
                optionals.set(34);
            }
            if (that.isSetIsArrive()) {
                optionals.set(35);
            }
            if (that.isSetIsCOD()) {
                optionals.set(36);
            }
            if (that.isSetIsPos()) {
                optionals.set(37);
            }
            if (that.isSetStockStatus()) {
                optionals.set(38);
            }
            if (that.isSetSplitOrderId()) {
                optionals.set(39);
            }
            if (that.isSetPromotionAmount()) {
                optionals.set(40);
            }
            if (that.isSetPromotionId()) {
                optionals.set(41);
            }
            if (that.isSetCategory()) {
                optionals.set(42);
            }
            if (that.isSetIsCommented()) {
                optionals.set(43);
            }
            if (that.isSetGoodsAmountTotal()) {
                optionals.set(44);
            }
            if (that.isSetOutGoodsId()) {
                optionals.set(45);
            }
            if (that.isSetSiteId()) {
                optionals.set(46);
            }
            if (that.isSetSkuId()) {
                optionals.set(47);
            }
            if (that.isSetOutGoodsVoucherMoney()) {
                optionals.set(48);
            }
            if (that.isSetPromotionCutId()) {
                optionals.set(49);
            }
            if (that.isSetPromotionReturnId()) {
                optionals.set(50);
            }
            if (that.isSetPromotionSendId()) {
                optionals.set(51);
            }
            if (that.isSetPromotionSendAmount()) {
                optionals.set(52);
            }
            if (that.isSetItemPrice()) {
                optionals.set(53);
            }
            if (that.isSetUseBalance()) {
                optionals.set(54);
            }
            if (that.isSetUseRebateBalance()) {
                optionals.set(55);
            }
            if (that.isSetGoodsStatusUpdateTimeFormat()) {
                optionals.set(56);
            }
            if (that.isSetTheFei()) {
                optionals.set(57);
            }
            if (that.isSetVoucherMoney()) {
                optionals.set(58);
            }
            if (that.isSetVoucherNo()) {
                optionals.set(59);
            }
            if (that.isSetBrokerageRate()) {
                optionals.set(60);
            }
            if (that.isSetOutOrderId()) {
                optionals.set(61);
            }
            if (that.isSetItemStatus()) {
                optionals.set(62);
            }
            if (that.isSetPayMethodId()) {
                optionals.set(63);
            }
            if (that.isSetOrderStatus()) {
                optionals.set(64);
            }
            if (that.isSetPayStatus()) {
                optionals.set(65);
            }
            if (that.isSetOrderPriceCount()) {
                optionals.set(66);
            }
            if (that.isSetPromotionRushId()) {
                optionals.set(67);
            }
            if (that.isSetItemSkuId()) {
                optionals.set(68);
            }
            if (that.isSetTag()) {
                optionals.set(69);
            }
            if (that.isSetValidateFlag()) {
                optionals.set(70);
            }
            if (that.isSetFreight()) {
                optionals.set(71);
            }
            if (that.isSetReseverNum()) {
                optionals.set(72);
            }
            if (that.isSetStoreId()) {
                optionals.set(73);
            }
            if (that.isSetStoreScheme()) {
                optionals.set(74);
            }
            oprot.a(optionals, 75);
            if (that.isSetOrderDetailId()) {
                oprot.a(that.orderDetailId);
            }
            if (that.isSetOrderId()) {
                oprot.a(that.orderId);
            }
            if (that.isSetPId()) {
                oprot.a(that.pId);
            }
            if (that.isSetGoodsVoucherMoney()) {
                oprot.a(that.goodsVoucherMoney);
            }
            if (that.isSetGoodsStatus()) {
                oprot.a(that.goodsStatus);
            }
            if (that.isSetProductCount()) {
                oprot.a(that.productCount);
            }
            if (that.isSetGoodsId()) {
                oprot.a(that.goodsId);
            }
            if (that.isSetWeight()) {
                oprot.a(that.weight);
            }
            if (that.isSetGoodsName()) {
                oprot.a(that.goodsName);
            }
            if (that.isSetBrandName()) {
                oprot.a(that.brandName);
            }
            if (that.isSetCatName()) {
                oprot.a(that.catName);
            }
            if (that.isSetProductPrice()) {
                oprot.a(that.productPrice);
            }
            if (that.isSetCatalogId()) {
                oprot.a(that.catalogId);
            }
            if (that.isSetMainId()) {
                oprot.a(that.mainId);
            }
            if (that.isSetOrderClass()) {
                oprot.a(that.orderClass);
            }
            if (that.isSetGoodsType()) {
                oprot.a(that.goodsType);
            }
            if (that.isSetBackMoney()) {
                oprot.a(that.backMoney);
            }
            if (that.isSetProductScore()) {
                oprot.a(that.productScore);
            }
            if (that.isSetTaoCanId()) {
                oprot.a(that.taoCanId);
            }
            if (that.isSetUseCouponValue()) {
                oprot.a(that.useCouponValue);
            }
            if (that.isSetUserName()) {
                oprot.a(that.userName);
            }
            if (that.isSetUserId()) {
                oprot.a(that.userId);
            }
            if (that.isSetProductMarque()) {
                oprot.a(that.productMarque);
            }
            if (that.isSetBrandId()) {
                oprot.a(that.brandId);
            }
            if (that.isSetUserIp()) {
                oprot.a(that.userIp);
            }
            if (that.isSetVenderId()) {
                oprot.a(that.venderId);
            }
            if (that.isSetOrderDateFormat()) {
                oprot.a(that.orderDateFormat);
            }
            if (that.isSetCatId()) {
                oprot.a(that.catId);
            }
            if (that.isSetProductNo()) {
                oprot.a(that.productNo);
            }
            if (that.isSetLineNum()) {
                oprot.a(that.lineNum);
            }
            if (that.isSetSpecialStatus()) {
                oprot.a(that.specialStatus);
            }
            if (that.isSetStatus()) {
                oprot.a(that.status);
            }
            if (that.isSetSelltype()) {
                oprot.a(that.selltype);
            }
            if (that.isSetCityid()) {
                oprot.a(that.cityid);
            }
            if (that.isSetWarehouseId()) {
                oprot.a(that.warehouseId);
            }
            if (that.isSetIsArrive()) {
                oprot.a(that.isArrive);
            }
            if (that.isSetIsCOD()) {
                oprot.a(that.isCOD);
            }
            if (that.isSetIsPos()) {
                oprot.a(that.isPos);
            }
            if (that.isSetStockStatus()) {
                oprot.a(that.stockStatus);
            }
            if (that.isSetSplitOrderId()) {
                oprot.a(that.splitOrderId);
            }
            if (that.isSetPromotionAmount()) {
                oprot.a(that.promotionAmount);
            }
            if (that.isSetPromotionId()) {
                oprot.a(that.promotionId);
            }
            if (that.isSetCategory()) {
                oprot.a(that.category);
            }
            if (that.isSetIsCommented()) {
                oprot.a(that.isCommented);
            }
            if (that.isSetGoodsAmountTotal()) {
                oprot.a(that.goodsAmountTotal);
            }
            if (that.isSetOutGoodsId()) {
                oprot.a(that.outGoodsId);
            }
            if (that.isSetSiteId()) {
                oprot.a(that.siteId);
            }
            if (that.isSetSkuId()) {
                oprot.a(that.skuId);
            }
            if (that.isSetOutGoodsVoucherMoney()) {
                oprot.a(that.outGoodsVoucherMoney);
            }
            if (that.isSetPromotionCutId()) {
                oprot.a(that.promotionCutId);
            }
            if (that.isSetPromotionReturnId()) {
                oprot.a(that.promotionReturnId);
            }
            if (that.isSetPromotionSendId()) {
                oprot.a(that.promotionSendId);
            }
            if (that.isSetPromotionSendAmount()) {
                oprot.a(that.promotionSendAmount);
            }
            if (that.isSetItemPrice()) {
                oprot.a(that.itemPrice);
            }
            if (that.isSetUseBalance()) {
                oprot.a(that.useBalance);
            }
            if (that.isSetUseRebateBalance()) {
                oprot.a(that.useRebateBalance);
            }
            if (that.isSetGoodsStatusUpdateTimeFormat()) {
                oprot.a(that.goodsStatusUpdateTimeFormat);
            }
            if (that.isSetTheFei()) {
                oprot.a(that.theFei);
            }
            if (that.isSetVoucherMoney()) {
                oprot.a(that.voucherMoney);
            }
            if (that.isSetVoucherNo()) {
                oprot.a(that.voucherNo);
            }
            if (that.isSetBrokerageRate()) {
                oprot.a(that.brokerageRate);
            }
            if (that.isSetOutOrderId()) {
                oprot.a(that.outOrderId);
            }
            if (that.isSetItemStatus()) {
                oprot.a(that.itemStatus);
            }
            if (that.isSetPayMethodId()) {
                oprot.a(that.payMethodId);
            }
            if (that.isSetOrderStatus()) {
                oprot.a(that.orderStatus);
            }
            if (that.isSetPayStatus()) {
                oprot.a(that.payStatus);
            }
            if (that.isSetOrderPriceCount()) {
                oprot.a(that.orderPriceCount);
            }
            if (that.isSetPromotionRushId()) {
                oprot.a(that.promotionRushId);
            }
            if (that.isSetItemSkuId()) {
                oprot.a(that.itemSkuId);
            }
            if (that.isSetTag()) {
                oprot.a(that.tag);
            }
            if (that.isSetValidateFlag()) {
                oprot.a(that.validateFlag);
            }
            if (that.isSetFreight()) {
                oprot.a(that.freight);
            }
            if (that.isSetReseverNum()) {
                oprot.a(that.reseverNum);
            }
            if (that.isSetStoreId()) {
                oprot.a(that.storeId);
            }
            if (that.isSetStoreScheme()) {
                oprot.a(that.storeScheme);
            }
        }

        public void readTuple(h prot, OrderDetail that) throws g {
            n iprot = (n) prot;
            BitSet incoming = iprot.b(75);
            if (incoming.get(0)) {
                that.orderDetailId = iprot.v();
                that.setOrderDetailIdIsSet(true);
            }
            if (incoming.get(1)) {
                that.orderId = iprot.y();
                that.setOrderIdIsSet(true);
            }
            if (incoming.get(2)) {
                that.pId = iprot.v();
                that.setPIdIsSet(true);
            }
            if (incoming.get(3)) {
                that.goodsVoucherMoney = iprot.x();
                that.setGoodsVoucherMoneyIsSet(true);
            }
            if (incoming.get(4)) {
                that.goodsStatus = iprot.v();
                that.setGoodsStatusIsSet(true);
            }
            if (incoming.get(5)) {
                that.productCount = iprot.v();
                that.setProductCountIsSet(true);
            }
            if (incoming.get(6)) {
                that.goodsId = iprot.y();
                that.setGoodsIdIsSet(true);
            }
            if (incoming.get(7)) {
                that.weight = iprot.x();
                that.setWeightIsSet(true);
            }
            if (incoming.get(8)) {
                that.goodsName = iprot.y();
                that.setGoodsNameIsSet(true);
            }
            if (incoming.get(9)) {
                that.brandName = iprot.y();
                that.setBrandNameIsSet(true);
            }
            if (incoming.get(10)) {
                that.catName = iprot.y();
                that.setCatNameIsSet(true);
            }
            if (incoming.get(11)) {
                that.productPrice = iprot.x();
                that.setProductPriceIsSet(true);
            }
            if (incoming.get(12)) {
                that.catalogId = iprot.v();
                that.setCatalogIdIsSet(true);
            }
            if (incoming.get(13)) {
                that.mainId = iprot.y();
                that.setMainIdIsSet(true);
            }
            if (incoming.get(14)) {
                that.orderClass = iprot.v();
                that.setOrderClassIsSet(true);
            }
            if (incoming.get(15)) {
                that.goodsType = iprot.v();
                that.setGoodsTypeIsSet(true);
            }
            if (incoming.get(16)) {
                that.backMoney = iprot.x();
                that.setBackMoneyIsSet(true);
            }
            if (incoming.get(17)) {
                that.productScore = iprot.v();
                that.setProductScoreIsSet(true);
            }
            if (incoming.get(18)) {
                that.taoCanId = iprot.v();
                that.setTaoCanIdIsSet(true);
            }
            if (incoming.get(19)) {
                that.useCouponValue = iprot.v();
                that.setUseCouponValueIsSet(true);
            }
            if (incoming.get(20)) {
                that.userName = iprot.y();
                that.setUserNameIsSet(true);
            }
            if (incoming.get(21)) {
                that.userId = iprot.v();
                that.setUserIdIsSet(true);
            }
            if (incoming.get(22)) {
                that.productMarque = iprot.y();
                that.setProductMarqueIsSet(true);
            }
            if (incoming.get(23)) {
                that.brandId = iprot.v();
                that.setBrandIdIsSet(true);
            }
            if (incoming.get(24)) {
                that.userIp = iprot.y();
                that.setUserIpIsSet(true);
            }
            if (incoming.get(25)) {
                that.venderId = iprot.y();
                that.setVenderIdIsSet(true);
            }
            if (incoming.get(26)) {
                that.orderDateFormat = iprot.y();
                that.setOrderDateFormatIsSet(true);
            }
            if (incoming.get(27)) {
                that.catId = iprot.y();
                that.setCatIdIsSet(true);
            }
            if (incoming.get(28)) {
                that.productNo = iprot.y();
                that.setProductNoIsSet(true);
            }
            if (incoming.get(29)) {
                that.lineNum = iprot.v();
                that.setLineNumIsSet(true);
            }
            if (incoming.get(30)) {
                that.specialStatus = iprot.v();
                that.setSpecialStatusIsSet(true);
            }
            if (incoming.get(31)) {
                that.status = iprot.v();
                that.setStatusIsSet(true);
            }
            if (incoming.get(32)) {
                that.selltype = iprot.y();
                that.setSelltypeIsSet(true);
            }
            if (incoming.get(33)) {
                that.cityid = iprot.v();
                that.setCityidIsSet(true);
            }
            if (incoming.get(34)) {
                that.warehouseId = iprot.y();
                that.setWarehouseIdIsSet(true);
            }
            if (incoming.get(35)) {
                that.isArrive = iprot.y();
                that.setIsArriveIsSet(true);
            }
            if (incoming.get(36)) {
                that.isCOD = iprot.v();
                that.setIsCODIsSet(true);
            }
            if (incoming.get(37)) {
                that.isPos = iprot.v();
                that.setIsPosIsSet(true);
            }
            if (incoming.get(38)) {
                that.stockStatus = iprot.y();
                that.setStockStatusIsSet(true);
            }
            if (incoming.get(39)) {
                that.splitOrderId = iprot.y();
                that.setSplitOrderIdIsSet(true);
            }
            if (incoming.get(40)) {
                that.promotionAmount = iprot.x();
                that.setPromotionAmountIsSet(true);
            }
            if (incoming.get(41)) {
                that.promotionId = iprot.v();
                that.setPromotionIdIsSet(true);
            }
            if (incoming.get(42)) {
                that.category = iprot.y();
                that.setCategoryIsSet(true);
            }
            if (incoming.get(43)) {
                that.isCommented = iprot.v();
                that.setIsCommentedIsSet(true);
            }
            if (incoming.get(44)) {
                that.goodsAmountTotal = iprot.x();
                that.setGoodsAmountTotalIsSet(true);
            }
            if (incoming.get(45)) {
                that.outGoodsId = iprot.y();
                that.setOutGoodsIdIsSet(true);
            }
            if (incoming.get(46)) {
                that.siteId = iprot.y();
                that.setSiteIdIsSet(true);
            }
            if (incoming.get(47)) {
                that.skuId = iprot.y();
                that.setSkuIdIsSet(true);
            }
            if (incoming.get(48)) {
                that.outGoodsVoucherMoney = iprot.x();
                that.setOutGoodsVoucherMoneyIsSet(true);
            }
            if (incoming.get(49)) {
                that.promotionCutId = iprot.v();
                that.setPromotionCutIdIsSet(true);
            }
            if (incoming.get(50)) {
                that.promotionReturnId = iprot.v();
                that.setPromotionReturnIdIsSet(true);
            }
            if (incoming.get(51)) {
                that.promotionSendId = iprot.v();
                that.setPromotionSendIdIsSet(true);
            }
            if (incoming.get(52)) {
                that.promotionSendAmount = iprot.x();
                that.setPromotionSendAmountIsSet(true);
            }
            if (incoming.get(53)) {
                that.itemPrice = iprot.x();
                that.setItemPriceIsSet(true);
            }
            if (incoming.get(54)) {
                that.useBalance = iprot.x();
                that.setUseBalanceIsSet(true);
            }
            if (incoming.get(55)) {
                that.useRebateBalance = iprot.x();
                that.setUseRebateBalanceIsSet(true);
            }
            if (incoming.get(56)) {
                that.goodsStatusUpdateTimeFormat = iprot.y();
                that.setGoodsStatusUpdateTimeFormatIsSet(true);
            }
            if (incoming.get(57)) {
                that.theFei = iprot.x();
                that.setTheFeiIsSet(true);
            }
            if (incoming.get(58)) {
                that.voucherMoney = iprot.x();
                that.setVoucherMoneyIsSet(true);
            }
            if (incoming.get(59)) {
                that.voucherNo = iprot.y();
                that.setVoucherNoIsSet(true);
            }
            if (incoming.get(60)) {
                that.brokerageRate = iprot.x();
                that.setBrokerageRateIsSet(true);
            }
            if (incoming.get(61)) {
                that.outOrderId = iprot.y();
                that.setOutOrderIdIsSet(true);
            }
            if (incoming.get(62)) {
                that.itemStatus = iprot.v();
                that.setItemStatusIsSet(true);
            }
            if (incoming.get(63)) {
                that.payMethodId = iprot.v();
                that.setPayMethodIdIsSet(true);
            }
            if (incoming.get(64)) {
                that.orderStatus = iprot.y();
                that.setOrderStatusIsSet(true);
            }
            if (incoming.get(65)) {
                that.payStatus = iprot.y();
                that.setPayStatusIsSet(true);
            }
            if (incoming.get(66)) {
                that.orderPriceCount = iprot.x();
                that.setOrderPriceCountIsSet(true);
            }
            if (incoming.get(67)) {
                that.promotionRushId = iprot.v();
                that.setPromotionRushIdIsSet(true);
            }
            if (incoming.get(68)) {
                that.itemSkuId = iprot.y();
                that.setItemSkuIdIsSet(true);
            }
            if (incoming.get(69)) {
                that.tag = iprot.y();
                that.setTagIsSet(true);
            }
            if (incoming.get(70)) {
                that.validateFlag = iprot.v();
                that.setValidateFlagIsSet(true);
            }
            if (incoming.get(71)) {
                that.freight = iprot.x();
                that.setFreightIsSet(true);
            }
            if (incoming.get(72)) {
                that.reseverNum = iprot.y();
                that.setReseverNumIsSet(true);
            }
            if (incoming.get(73)) {
                that.storeId = iprot.y();
                that.setStoreIdIsSet(true);
            }
            if (incoming.get(74)) {
                that.storeScheme = iprot.y();
                that.setStoreSchemeIsSet(true);
            }
        }
    }

    public enum OrderDetailField {
        ORDER_DETAIL_ID((short) 1, "orderDetailId"),
        ORDER_ID((short) 2, "orderId"),
        P_ID((short) 3, "pId"),
        GOODS_VOUCHER_MONEY((short) 4, "goodsVoucherMoney"),
        GOODS_STATUS((short) 5, "goodsStatus"),
        PRODUCT_COUNT((short) 6, "productCount"),
        GOODS_ID((short) 7, "goodsId"),
        WEIGHT((short) 8, "weight"),
        GOODS_NAME((short) 9, "goodsName"),
        BRAND_NAME((short) 10, "brandName"),
        CAT_NAME((short) 11, "catName"),
        PRODUCT_PRICE((short) 12, "productPrice"),
        CATALOG_ID((short) 13, "catalogId"),
        MAIN_ID((short) 14, "mainId"),
        ORDER_CLASS((short) 15, "orderClass"),
        GOODS_TYPE((short) 16, "goodsType"),
        BACK_MONEY((short) 17, "backMoney"),
        PRODUCT_SCORE((short) 18, "productScore"),
        TAO_CAN_ID((short) 19, "taoCanId"),
        USE_COUPON_VALUE((short) 20, "useCouponValue"),
        USER_NAME((short) 21, "userName"),
        USER_ID((short) 22, "userId"),
        PRODUCT_MARQUE((short) 23, "productMarque"),
        BRAND_ID((short) 24, "brandId"),
        USER_IP((short) 25, "userIp"),
        VENDER_ID((short) 26, "venderId"),
        ORDER_DATE_FORMAT((short) 27, "orderDateFormat"),
        CAT_ID((short) 28, "catId"),
        PRODUCT_NO((short) 29, "productNo"),
        LINE_NUM((short) 30, "lineNum"),
        SPECIAL_STATUS((short) 31, "specialStatus"),
        STATUS((short) 32, "status"),
        SELLTYPE((short) 33, "selltype"),
        CITYID((short) 34, "cityid"),
        WAREHOUSE_ID((short) 35, "warehouseId"),
        IS_ARRIVE((short) 36, "isArrive"),
        IS_COD((short) 37, "isCOD"),
        IS_POS((short) 38, "isPos"),
        STOCK_STATUS((short) 39, "stockStatus"),
        SPLIT_ORDER_ID((short) 40, "splitOrderId"),
        PROMOTION_AMOUNT((short) 41, "promotionAmount"),
        PROMOTION_ID((short) 42, "promotionId"),
        CATEGORY((short) 43, "category"),
        IS_COMMENTED((short) 44, "isCommented"),
        GOODS_AMOUNT_TOTAL((short) 45, "goodsAmountTotal"),
        OUT_GOODS_ID((short) 46, "outGoodsId"),
        SITE_ID((short) 47, "siteId"),
        SKU_ID((short) 48, "skuId"),
        OUT_GOODS_VOUCHER_MONEY((short) 49, "outGoodsVoucherMoney"),
        PROMOTION_CUT_ID((short) 50, "promotionCutId"),
        PROMOTION_RETURN_ID((short) 51, "promotionReturnId"),
        PROMOTION_SEND_ID((short) 52, "promotionSendId"),
        PROMOTION_SEND_AMOUNT((short) 53, "promotionSendAmount"),
        ITEM_PRICE((short) 54, "itemPrice"),
        USE_BALANCE((short) 55, "useBalance"),
        USE_REBATE_BALANCE((short) 56, "useRebateBalance"),
        GOODS_STATUS_UPDATE_TIME_FORMAT((short) 57, "goodsStatusUpdateTimeFormat"),
        THE_FEI((short) 58, "theFei"),
        VOUCHER_MONEY((short) 59, "voucherMoney"),
        VOUCHER_NO((short) 60, "voucherNo"),
        BROKERAGE_RATE((short) 61, "brokerageRate"),
        OUT_ORDER_ID((short) 62, "outOrderId"),
        ITEM_STATUS((short) 63, "itemStatus"),
        PAY_METHOD_ID((short) 64, "payMethodId"),
        ORDER_STATUS((short) 65, "orderStatus"),
        PAY_STATUS((short) 66, "payStatus"),
        ORDER_PRICE_COUNT((short) 67, "orderPriceCount"),
        PROMOTION_RUSH_ID((short) 68, "promotionRushId"),
        ITEM_SKU_ID((short) 69, "itemSkuId"),
        TAG((short) 70, "tag"),
        VALIDATE_FLAG((short) 71, "validateFlag"),
        FREIGHT((short) 72, "freight"),
        RESEVER_NUM((short) 73, "reseverNum"),
        STORE_ID((short) 74, "storeId"),
        STORE_SCHEME((short) 75, "storeScheme");

        private static final Map<String, OrderDetailField> byName = new HashMap<>();
        private final short thriftId;
        private final String fieldName;

        static {
            for (OrderDetailField field : EnumSet.allOf(OrderDetailField.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        OrderDetailField(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        public String getFieldName() {
            return fieldName;
        }
    }
}
