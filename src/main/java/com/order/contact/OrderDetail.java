/*
 * Holds one order line as a flat record of 75 public fields and converts it to and from Thrift
 * protocols. The field descriptors and the metadata map give each field a wire id from 1 to 75 and
 * a type code. The nested standard scheme writes tagged fields and reads them back by id, skipping
 * any it does not know. The tuple scheme instead writes a 75-bit presence mask followed by the
 * present values in id order. Presence is tracked two ways: a non-null reference for the 32 string
 * fields, and one bit of a shared long for the 43 numeric fields. Equality, ordering and toString
 * walk the fields in the same id order.
 */
package com.order.contact;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import com.zaltavan.rpc.ThriftStruct;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 订单详情
 */
public class OrderDetail implements Serializable, Cloneable, Comparable, ThriftStruct {
    /**
     * Struct name handed to writeStructBegin by the standard writer; the tuple writer sends no
     * struct header, so this name never appears in tuple output.
     */
    private static final TStruct STRUCT_DESC = new TStruct("OrderDetail");
    /**
     * 订单详情Id
     */
    private static final TField ORDER_DETAIL_ID_FIELD_DESC = new TField("orderDetailId", (byte) 8, (short) 1);
    /**
     * 订单Id
     */
    private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte) 11, (short) 2);
    /**
     * 商品Id
     */
    private static final TField P_ID_FIELD_DESC = new TField("pId", (byte) 8, (short) 3);
    /**
     * Descriptor for field id 4 with wire type 4, the type the reader pairs with readDouble; the
     * standard writer emits it on every call because a double has no null to mark it absent.
     */
    private static final TField GOODS_VOUCHER_MONEY_FIELD_DESC = new TField("goodsVoucherMoney", (byte) 4, (short) 4);
    /**
     * 订单商品状态
     */
    private static final TField GOODS_STATUS_FIELD_DESC = new TField("goodsStatus", (byte) 8, (short) 5);
    /**
     * sku数量
     */
    private static final TField PRODUCT_COUNT_FIELD_DESC = new TField("productCount", (byte) 8, (short) 6);
    /**
     * Descriptor for field id 7 with wire type 11, the type the reader pairs with readString; the
     * standard writer emits it only when goodsId is non-null, so an absent goodsId leaves nothing
     * in the output.
     */
    private static final TField GOODS_ID_FIELD_DESC = new TField("goodsId", (byte) 11, (short) 7);
    /**
     * sku重量
     */
    private static final TField WEIGHT_FIELD_DESC = new TField("weight", (byte) 4, (short) 8);
    /**
     * 订单详情中商品名称
     */
    private static final TField GOODS_NAME_FIELD_DESC = new TField("goodsName", (byte) 11, (short) 9);
    /**
     * 品牌名称
     */
    private static final TField BRAND_NAME_FIELD_DESC = new TField("brandName", (byte) 11, (short) 10);
    /**
     * 类别名称
     */
    private static final TField CAT_NAME_FIELD_DESC = new TField("catName", (byte) 11, (short) 11);
    /**
     * sku单价
     */
    private static final TField PRODUCT_PRICE_FIELD_DESC = new TField("productPrice", (byte) 4, (short) 12);
    /**
     * Field id 13 carrying an i32 (type 8); the standard reader stores the value into catalogId
     * only when the incoming type byte is 8, and skips the value otherwise.
     */
    private static final TField CATALOG_ID_FIELD_DESC = new TField("catalogId", (byte) 8, (short) 13);
    /**
     * 商品主ID
     */
    private static final TField MAIN_ID_FIELD_DESC = new TField("mainId", (byte) 11, (short) 14);
    /**
     * 订单类型
     */
    private static final TField ORDER_CLASS_FIELD_DESC = new TField("orderClass", (byte) 8, (short) 15);
    /**
     * 商品类型
     */
    private static final TField GOODS_TYPE_FIELD_DESC = new TField("goodsType", (byte) 8, (short) 16);
    /**
     * Field id 17, a double; this id and type must match the peer's, since the standard reader
     * selects case 17 and then requires type 4 before calling readDouble.
     */
    private static final TField BACK_MONEY_FIELD_DESC = new TField("backMoney", (byte) 4, (short) 17);
    /**
     * 分数
     */
    private static final TField PRODUCT_SCORE_FIELD_DESC = new TField("productScore", (byte) 8, (short) 18);
    /**
     * Field id 19, an i32 that the standard writer sends unconditionally; in the tuple form it
     * travels under presence bit 18, and only when its isset bit is on.
     */
    private static final TField TAO_CAN_ID_FIELD_DESC = new TField("taoCanId", (byte) 8, (short) 19);
    /**
     * 使用的优惠券
     */
    private static final TField USE_COUPON_VALUE_FIELD_DESC = new TField("useCouponValue", (byte) 8, (short) 20);
    /**
     * 用户名
     */
    private static final TField USER_NAME_FIELD_DESC = new TField("userName", (byte) 11, (short) 21);
    /**
     * 用户Id
     */
    private static final TField USER_ID_FIELD_DESC = new TField("userId", (byte) 8, (short) 22);
    /**
     * 商品型号
     */
    private static final TField PRODUCT_MARQUE_FIELD_DESC = new TField("productMarque", (byte) 11, (short) 23);
    /**
     * 品牌id
     */
    private static final TField BRAND_ID_FIELD_DESC = new TField("brandId", (byte) 8, (short) 24);
    /**
     * 用户Ip
     */
    private static final TField USER_IP_FIELD_DESC = new TField("userIp", (byte) 11, (short) 25);
    /**
     * Field id 26, a string; like every string descriptor here, the standard writer leaves it out
     * when the matching field, venderId, is null.
     */
    private static final TField VENDER_ID_FIELD_DESC = new TField("venderId", (byte) 11, (short) 26);
    /**
     * 下单时间
     */
    private static final TField ORDER_DATE_FORMAT_FIELD_DESC = new TField("orderDateFormat", (byte) 11, (short) 27);
    /**
     * 品类id
     */
    private static final TField CAT_ID_FIELD_DESC = new TField("catId", (byte) 11, (short) 28);
    /**
     * Field id 29, a string read into productNo; the id here, the case label in the standard
     * reader and the enum constant must all agree, or values land in the wrong field.
     */
    private static final TField PRODUCT_NO_FIELD_DESC = new TField("productNo", (byte) 11, (short) 29);
    /**
     * Field id 30, an i32 whose presence is isset bit 16; the standard writer still sends it when
     * that bit is clear, with whatever number lineNum holds.
     */
    private static final TField LINE_NUM_FIELD_DESC = new TField("lineNum", (byte) 8, (short) 30);
    /**
     * Field id 31, an i32 for specialStatus; its isset bit is 17 and its tuple presence bit is 30.
     */
    private static final TField SPECIAL_STATUS_FIELD_DESC = new TField("specialStatus", (byte) 8, (short) 31);
    /**
     * 订单子行状态
     */
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte) 8, (short) 32);
    /**
     * Field id 33, type 11, for selltype; in the tuple mask it occupies bit 32, the first bit of
     * the mask's fifth byte.
     */
    private static final TField SELLTYPE_FIELD_DESC = new TField("selltype", (byte) 11, (short) 33);
    /**
     * 城市id
     */
    private static final TField CITYID_FIELD_DESC = new TField("cityid", (byte) 8, (short) 34);
    /**
     * Field id 35, a string; warehouseId has no isset bit, so its presence is decided solely by
     * whether the reference is null.
     */
    private static final TField WAREHOUSE_ID_FIELD_DESC = new TField("warehouseId", (byte) 11, (short) 35);
    /**
     * 是否到货
     */
    private static final TField IS_ARRIVE_FIELD_DESC = new TField("isArrive", (byte) 11, (short) 36);
    /**
     * 是否能够货到付款
     */
    private static final TField IS_COD_FIELD_DESC = new TField("isCOD", (byte) 8, (short) 37);
    /**
     * 是否能够刷卡
     */
    private static final TField IS_POS_FIELD_DESC = new TField("isPos", (byte) 8, (short) 38);
    /**
     * 商品库存状态
     */
    private static final TField STOCK_STATUS_FIELD_DESC = new TField("stockStatus", (byte) 11, (short) 39);
    /**
     * Field id 40, string splitOrderId; its tuple presence bit is 39.
     */
    private static final TField SPLIT_ORDER_ID_FIELD_DESC = new TField("splitOrderId", (byte) 11, (short) 40);
    /**
     * Field id 41, a double for promotionAmount tracked by isset bit 22; the wire type 4 here must
     * match the readDouble branch of case 41 in the standard reader.
     */
    private static final TField PROMOTION_AMOUNT_FIELD_DESC = new TField("promotionAmount", (byte) 4, (short) 41);
    /**
     * 促销活动id
     */
    private static final TField PROMOTION_ID_FIELD_DESC = new TField("promotionId", (byte) 8, (short) 42);
    /**
     * Field id 43, string category; the standard writer drops it while the field is null.
     */
    private static final TField CATEGORY_FIELD_DESC = new TField("category", (byte) 11, (short) 43);
    /**
     * 是否评论过
     */
    private static final TField IS_COMMENTED_FIELD_DESC = new TField("isCommented", (byte) 8, (short) 44);
    /**
     * 商品总金额
     */
    private static final TField GOODS_AMOUNT_TOTAL_FIELD_DESC = new TField("goodsAmountTotal", (byte) 4, (short) 45);
    /**
     * Field id 46, string outGoodsId; its tuple presence bit is 45.
     */
    private static final TField OUT_GOODS_ID_FIELD_DESC = new TField("outGoodsId", (byte) 11, (short) 46);
    /**
     * Field id 47, string siteId; its tuple presence bit is 46.
     */
    private static final TField SITE_ID_FIELD_DESC = new TField("siteId", (byte) 11, (short) 47);
    /**
     * skuId
     */
    private static final TField SKU_ID_FIELD_DESC = new TField("skuId", (byte) 11, (short) 48);
    /**
     * Field id 49, a double for outGoodsVoucherMoney with isset bit 26; it is a separate field
     * from goodsVoucherMoney at id 4.
     */
    private static final TField OUT_GOODS_VOUCHER_MONEY_FIELD_DESC = new TField("outGoodsVoucherMoney", (byte) 4, (short) 49);
    /**
     * 直减促销
     */
    private static final TField PROMOTION_CUT_ID_FIELD_DESC = new TField("promotionCutId", (byte) 8, (short) 50);
    /**
     * 返礼品促销
     */
    private static final TField PROMOTION_RETURN_ID_FIELD_DESC = new TField("promotionReturnId", (byte) 8, (short) 51);
    /**
     * 返礼卷促销
     */
    private static final TField PROMOTION_SEND_ID_FIELD_DESC = new TField("promotionSendId", (byte) 8, (short) 52);
    /**
     * 返礼卷促销金额
     */
    private static final TField PROMOTION_SEND_AMOUNT_FIELD_DESC = new TField("promotionSendAmount", (byte) 4, (short) 53);
    /**
     * 售价
     */
    private static final TField ITEM_PRICE_FIELD_DESC = new TField("itemPrice", (byte) 4, (short) 54);
    /**
     * 使用余额
     */
    private static final TField USE_BALANCE_FIELD_DESC = new TField("useBalance", (byte) 4, (short) 55);
    /**
     * 返现余额
     */
    private static final TField USE_REBATE_BALANCE_FIELD_DESC = new TField("useRebateBalance", (byte) 4, (short) 56);
    /**
     * Field id 57, a string carrying goodsStatusUpdateTimeFormat as text; nothing in this class
     * parses it, it is copied through unchanged.
     */
    private static final TField GOODS_STATUS_UPDATE_TIME_FORMAT_FIELD_DESC = new TField("goodsStatusUpdateTimeFormat", (byte) 11, (short) 57);
    /**
     * 运费
     */
    private static final TField THE_FEI_FIELD_DESC = new TField("theFei", (byte) 4, (short) 58);
    /**
     * Field id 59, a double for voucherMoney, tracked by isset bit 35.
     */
    private static final TField VOUCHER_MONEY_FIELD_DESC = new TField("voucherMoney", (byte) 4, (short) 59);
    /**
     * Field id 60, string voucherNo; its tuple presence bit is 59.
     */
    private static final TField VOUCHER_NO_FIELD_DESC = new TField("voucherNo", (byte) 11, (short) 60);
    /**
     * 佣金费率
     */
    private static final TField BROKERAGE_RATE_FIELD_DESC = new TField("brokerageRate", (byte) 4, (short) 61);
    /**
     * Field id 62, string outOrderId; distinct from orderId at id 2 and from splitOrderId at id
     * 40.
     */
    private static final TField OUT_ORDER_ID_FIELD_DESC = new TField("outOrderId", (byte) 11, (short) 62);
    /**
     * 子订单状态
     */
    private static final TField ITEM_STATUS_FIELD_DESC = new TField("itemStatus", (byte) 8, (short) 63);
    /**
     * 支付方式Id
     */
    private static final TField PAY_METHOD_ID_FIELD_DESC = new TField("payMethodId", (byte) 8, (short) 64);
    /**
     * Field id 65: orderStatus travels as a string, unlike the i32 status fields such as status at
     * id 32 and itemStatus at id 63.
     */
    private static final TField ORDER_STATUS_FIELD_DESC = new TField("orderStatus", (byte) 11, (short) 65);
    /**
     * 订单支付是否完成
     */
    private static final TField PAY_STATUS_FIELD_DESC = new TField("payStatus", (byte) 11, (short) 66);
    /**
     * 商品现价总数
     */
    private static final TField ORDER_PRICE_COUNT_FIELD_DESC = new TField("orderPriceCount", (byte) 4, (short) 67);
    /**
     * Field id 68, an i32 for promotionRushId, tracked by isset bit 40.
     */
    private static final TField PROMOTION_RUSH_ID_FIELD_DESC = new TField("promotionRushId", (byte) 8, (short) 68);
    /**
     * Field id 69, string itemSkuId, a separate field from skuId at id 48.
     */
    private static final TField ITEM_SKU_ID_FIELD_DESC = new TField("itemSkuId", (byte) 11, (short) 69);
    /**
     * Field id 70, string tag; its tuple presence bit is 69.
     */
    private static final TField TAG_FIELD_DESC = new TField("tag", (byte) 11, (short) 70);
    /**
     * 标示是否校验过了
     */
    private static final TField VALIDATE_FLAG_FIELD_DESC = new TField("validateFlag", (byte) 8, (short) 71);
    /**
     * 运费
     */
    private static final TField FREIGHT_FIELD_DESC = new TField("freight", (byte) 4, (short) 72);
    /**
     * Field id 73, string reseverNum; its tuple presence bit is 72.
     */
    private static final TField RESEVER_NUM_FIELD_DESC = new TField("reseverNum", (byte) 11, (short) 73);
    /**
     * 店铺id
     */
    private static final TField STORE_ID_FIELD_DESC = new TField("storeId", (byte) 11, (short) 74);
    /**
     * Field id 75 is the highest id; it fixes the tuple presence mask at 75 bits, with storeScheme
     * in the last bit, 74.
     */
    private static final TField STORE_SCHEME_FIELD_DESC = new TField("storeScheme", (byte) 11, (short) 75);

    /**
     * Maps a protocol's scheme class to the factory for this struct. read and write look it up
     * with the result of the protocol's getScheme(), so a protocol reporting a class that is not
     * registered here gets null and fails with a NullPointerException. Within this class it is
     * filled only in the static block below.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        // Protocols that report StandardScheme get the tagged, field-by-field form; each lookup
        // through this factory creates a new OrderDetailStandardScheme.
        SCHEME_FACTORIES.put(StandardScheme.class, new OrderDetailStandardSchemeFactory());
        // TTupleProtocol reports TupleScheme and so reaches the presence-mask form; both ends of a
        // tuple exchange need the same field layout, because the tuple form carries no field ids.
        SCHEME_FACTORIES.put(TupleScheme.class, new OrderDetailTupleSchemeFactory());
    }

    /**
     * Read-only per-field metadata keyed by enum constant; an EnumMap iterates in ordinal order,
     * which here is id order. It is assigned in the next static block, which runs after the
     * SCHEME_FACTORIES block because static initializers run top to bottom.
     */
    public static final Map<OrderDetailField, FieldMetaData> META_DATA_MAP;

    static {
        // Filled as a mutable EnumMap and wrapped as unmodifiable only at the end, so
        // META_DATA_MAP never exposes a partly built map.
        Map<OrderDetailField, FieldMetaData> tmpMap = new EnumMap<OrderDetailField, FieldMetaData>(OrderDetailField.class);
        // Each entry pairs a field name with requirement level 3, Thrift's default level (neither
        // required nor optional), and a value type code: 8 for i32, 11 for string, 4 for double,
        // matching the descriptors above.
        tmpMap.put(OrderDetailField.ORDER_DETAIL_ID, new FieldMetaData("orderDetailId", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        // orderId is the first string entry; string fields carry type 11 and use null for absence
        // rather than an isset bit.
        tmpMap.put(OrderDetailField.ORDER_ID, new FieldMetaData("orderId", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(OrderDetailField.P_ID, new FieldMetaData("pId", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        // Double entries carry type 4; goodsVoucherMoney's presence is isset bit 2, which this
        // metadata does not record.
        tmpMap.put(OrderDetailField.GOODS_VOUCHER_MONEY, new FieldMetaData("goodsVoucherMoney", (byte) 3,
                new FieldValueMetaData((byte) 4)));
        tmpMap.put(OrderDetailField.GOODS_STATUS, new FieldMetaData("goodsStatus", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(OrderDetailField.PRODUCT_COUNT, new FieldMetaData("productCount", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(OrderDetailField.GOODS_ID, new FieldMetaData("goodsId", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        // The metadata records only the type and the requirement level; which isset bit backs
        // weight (bit 5) comes from the constants further down.
        tmpMap.put(OrderDetailField.WEIGHT, new FieldMetaData("weight", (byte) 3,
                new FieldValueMetaData((byte) 4)));
        tmpMap.put(OrderDetailField.GOODS_NAME, new FieldMetaData("goodsName", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(OrderDetailField.BRAND_NAME, new FieldMetaData("brandName", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(OrderDetailField.CAT_NAME, new FieldMetaData("catName", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(OrderDetailField.PRODUCT_PRICE, new FieldMetaData("productPrice", (byte) 3,
                new FieldValueMetaData((byte) 4)));
        tmpMap.put(OrderDetailField.CATALOG_ID, new FieldMetaData("catalogId", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(OrderDetailField.MAIN_ID, new FieldMetaData("mainId", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(OrderDetailField.ORDER_CLASS, new FieldMetaData("orderClass", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(OrderDetailField.GOODS_TYPE, new FieldMetaData("goodsType", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(OrderDetailField.BACK_MONEY, new FieldMetaData("backMoney", (byte) 3,
                new FieldValueMetaData((byte) 4)));
        tmpMap.put(OrderDetailField.PRODUCT_SCORE, new FieldMetaData("productScore", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(OrderDetailField.TAO_CAN_ID, new FieldMetaData("taoCanId", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(OrderDetailField.USE_COUPON_VALUE, new FieldMetaData("useCouponValue", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(OrderDetailField.USER_NAME, new FieldMetaData("userName", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(OrderDetailField.USER_ID, new FieldMetaData("userId", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(OrderDetailField.PRODUCT_MARQUE, new FieldMetaData("productMarque", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(OrderDetailField.BRAND_ID, new FieldMetaData("brandId", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(OrderDetailField.USER_IP, new FieldMetaData("userIp", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(OrderDetailField.VENDER_ID, new FieldMetaData("venderId", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(OrderDetailField.ORDER_DATE_FORMAT, new FieldMetaData("orderDateFormat", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(OrderDetailField.CAT_ID, new FieldMetaData("catId", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(OrderDetailField.PRODUCT_NO, new FieldMetaData("productNo", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(OrderDetailField.LINE_NUM, new FieldMetaData("lineNum", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(OrderDetailField.SPECIAL_STATUS, new FieldMetaData("specialStatus", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(OrderDetailField.STATUS, new FieldMetaData("status", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(OrderDetailField.SELLTYPE, new FieldMetaData("selltype", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(OrderDetailField.CITYID, new FieldMetaData("cityid", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(OrderDetailField.WAREHOUSE_ID, new FieldMetaData("warehouseId", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        // isArrive is registered as a string, type 11, whereas isCOD and isPos beside it are
        // registered as i32, type 8; code that inspects types through this map sees these codes.
        tmpMap.put(OrderDetailField.IS_ARRIVE, new FieldMetaData("isArrive", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(OrderDetailField.IS_COD, new FieldMetaData("isCOD", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(OrderDetailField.IS_POS, new FieldMetaData("isPos", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(OrderDetailField.STOCK_STATUS, new FieldMetaData("stockStatus", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(OrderDetailField.SPLIT_ORDER_ID, new FieldMetaData("splitOrderId", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(OrderDetailField.PROMOTION_AMOUNT, new FieldMetaData("promotionAmount", (byte) 3,
                new FieldValueMetaData((byte) 4)));
        tmpMap.put(OrderDetailField.PROMOTION_ID, new FieldMetaData("promotionId", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(OrderDetailField.CATEGORY, new FieldMetaData("category", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(OrderDetailField.IS_COMMENTED, new FieldMetaData("isCommented", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(OrderDetailField.GOODS_AMOUNT_TOTAL, new FieldMetaData("goodsAmountTotal", (byte) 3,
                new FieldValueMetaData((byte) 4)));
        tmpMap.put(OrderDetailField.OUT_GOODS_ID, new FieldMetaData("outGoodsId", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(OrderDetailField.SITE_ID, new FieldMetaData("siteId", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(OrderDetailField.SKU_ID, new FieldMetaData("skuId", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(OrderDetailField.OUT_GOODS_VOUCHER_MONEY, new FieldMetaData("outGoodsVoucherMoney", (byte) 3,
                new FieldValueMetaData((byte) 4)));
        tmpMap.put(OrderDetailField.PROMOTION_CUT_ID, new FieldMetaData("promotionCutId", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(OrderDetailField.PROMOTION_RETURN_ID, new FieldMetaData("promotionReturnId", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(OrderDetailField.PROMOTION_SEND_ID, new FieldMetaData("promotionSendId", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(OrderDetailField.PROMOTION_SEND_AMOUNT, new FieldMetaData("promotionSendAmount", (byte) 3,
                new FieldValueMetaData((byte) 4)));
        tmpMap.put(OrderDetailField.ITEM_PRICE, new FieldMetaData("itemPrice", (byte) 3,
                new FieldValueMetaData((byte) 4)));
        tmpMap.put(OrderDetailField.USE_BALANCE, new FieldMetaData("useBalance", (byte) 3,
                new FieldValueMetaData((byte) 4)));
        tmpMap.put(OrderDetailField.USE_REBATE_BALANCE, new FieldMetaData("useRebateBalance", (byte) 3,
                new FieldValueMetaData((byte) 4)));
        tmpMap.put(OrderDetailField.GOODS_STATUS_UPDATE_TIME_FORMAT, new FieldMetaData("goodsStatusUpdateTimeFormat", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(OrderDetailField.THE_FEI, new FieldMetaData("theFei", (byte) 3,
                new FieldValueMetaData((byte) 4)));
        tmpMap.put(OrderDetailField.VOUCHER_MONEY, new FieldMetaData("voucherMoney", (byte) 3,
                new FieldValueMetaData((byte) 4)));
        tmpMap.put(OrderDetailField.VOUCHER_NO, new FieldMetaData("voucherNo", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(OrderDetailField.BROKERAGE_RATE, new FieldMetaData("brokerageRate", (byte) 3,
                new FieldValueMetaData((byte) 4)));
        tmpMap.put(OrderDetailField.OUT_ORDER_ID, new FieldMetaData("outOrderId", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(OrderDetailField.ITEM_STATUS, new FieldMetaData("itemStatus", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(OrderDetailField.PAY_METHOD_ID, new FieldMetaData("payMethodId", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(OrderDetailField.ORDER_STATUS, new FieldMetaData("orderStatus", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        // payStatus is also registered as a string, type 11, so its presence follows the null rule
        // rather than a bit.
        tmpMap.put(OrderDetailField.PAY_STATUS, new FieldMetaData("payStatus", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(OrderDetailField.ORDER_PRICE_COUNT, new FieldMetaData("orderPriceCount", (byte) 3,
                new FieldValueMetaData((byte) 4)));
        tmpMap.put(OrderDetailField.PROMOTION_RUSH_ID, new FieldMetaData("promotionRushId", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(OrderDetailField.ITEM_SKU_ID, new FieldMetaData("itemSkuId", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(OrderDetailField.TAG, new FieldMetaData("tag", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(OrderDetailField.VALIDATE_FLAG, new FieldMetaData("validateFlag", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(OrderDetailField.FREIGHT, new FieldMetaData("freight", (byte) 3,
                new FieldValueMetaData((byte) 4)));
        tmpMap.put(OrderDetailField.RESEVER_NUM, new FieldMetaData("reseverNum", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(OrderDetailField.STORE_ID, new FieldMetaData("storeId", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        // Last of the 75 entries; each enum constant has exactly one entry, so lookups by any
        // OrderDetailField value find metadata.
        tmpMap.put(OrderDetailField.STORE_SCHEME, new FieldMetaData("storeScheme", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        // After wrapping, put or remove on META_DATA_MAP throws UnsupportedOperationException;
        // tmpMap is not referenced again.
        META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
        //装载元数据
        FieldMetaData.addStructMetaDataMap(OrderDetail.class, META_DATA_MAP);
    }

    /**
     * Delegates to compareWith after a cast, so an argument that is not an OrderDetail throws
     * ClassCastException, and null throws NullPointerException inside compareWith.
     */
    @Override
    public int compareTo(Object other) {
        return this.compareWith((OrderDetail) other);
    }

    /**
     * String field 33; null means absent, and both writers, isEqualTo and compareWith all take
     * presence from that null check.
     */
    public String selltype;
    /**
     * 城市id
     */
    public int cityid;
    /**
     * String field 35; assigning any non-null value marks it present without touching
     * __isset_bitfield.
     */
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
    /**
     * String field 40; set it to null, or call setSplitOrderIdIsSet(false), to drop it from both
     * serialized forms.
     */
    public String splitOrderId;
    /**
     * Double field 41 tracked by isset bit 22; a direct assignment leaves that bit unchanged, so
     * follow it with setPromotionAmountIsSet(true) if the tuple writer must send the value.
     */
    public double promotionAmount;
    /**
     * 促销活动id
     */
    public int promotionId;
    /**
     * String field 43; neither writer emits it while it is null.
     */
    public String category;
    /**
     * 是否评论过
     */
    public int isCommented;
    /**
     * 商品总金额
     */
    public double goodsAmountTotal;
    /**
     * String field 46; non-null means present.
     */
    public String outGoodsId;
    /**
     * String field 47; toString prints "null" for it while absent.
     */
    public String siteId;
    /**
     * skuId
     */
    public String skuId;
    /**
     * Double field 49, isset bit 26; starts at 0.0 with its bit clear, so the tuple writer leaves
     * it out until the bit is set.
     */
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
    /**
     * String field 57; a reader assigns it only when the incoming value has type 11.
     */
    public String goodsStatusUpdateTimeFormat;
    /**
     * 运费
     */
    public double theFei;
    /**
     * Double field 59, isset bit 35; isEqualTo compares its value whether or not that bit is set.
     */
    public double voucherMoney;
    /**
     * String field 60; present exactly when non-null.
     */
    public String voucherNo;
    /**
     * 佣金费率
     */
    public double brokerageRate;
    /**
     * String field 62; a tuple read fills it only when presence bit 61 arrives set.
     */
    public String outOrderId;
    /**
     * 子订单状态
     */
    public int itemStatus;
    /**
     * 支付方式Id
     */
    public int payMethodId;
    /**
     * String field 65; compared with String.equals in isEqualTo and by natural string order in
     * compareWith.
     */
    public String orderStatus;
    /**
     * 订单支付是否完成
     */
    public String payStatus;
    /**
     * 商品现价总数
     */
    public double orderPriceCount;
    /**
     * Int field 68 tracked by isset bit 40; both readers set that bit after storing a value.
     */
    public int promotionRushId;
    /**
     * String field 69; present when non-null.
     */
    public String itemSkuId;
    /**
     * String field 70; tuple presence bit 69.
     */
    public String tag;
    /**
     * 标示是否校验过了
     */
    public int validateFlag;
    /**
     * 运费
     */
    public double freight;
    /**
     * String field 73; tuple presence bit 72.
     */
    public String reseverNum;
    /**
     * 店铺id
     */
    public String storeId;
    /**
     * String field 75, the last in every id-ordered walk; the standard writer emits it just before
     * the stop marker when non-null.
     */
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
    /**
     * Double field 4, isset bit 2; writing 0.0 here directly does not mark it set, and compareWith
     * would then still rank it as unset.
     */
    public double goodsVoucherMoney;
    /**
     * 订单商品状态
     */
    public int goodsStatus;
    /**
     * sku数量
     */
    public int productCount;
    /**
     * String field 7; it has no isset bit, so setGoodsIdIsSet(true) cannot mark it present on its
     * own.
     */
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
    /**
     * Int field 13, isset bit 7; the default 0 with a clear bit is how an untouched instance
     * looks.
     */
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
    /**
     * Double field 17, isset bit 10.
     */
    public double backMoney;
    /**
     * 分数
     */
    public int productScore;
    /**
     * Int field 19, isset bit 12.
     */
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
    /**
     * String field 26; present when non-null.
     */
    public String venderId;
    /**
     * 下单时间
     */
    public String orderDateFormat;
    /**
     * 品类id
     */
    public String catId;
    /**
     * String field 29; present when non-null.
     */
    public String productNo;
    /**
     * Int field 30, isset bit 16; the standard writer sends it even with the bit clear.
     */
    public int lineNum;
    /**
     * Int field 31, isset bit 17.
     */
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
    /**
     * Bit 1 (mask 2) flags pId, field 3; the tuple mask carries the same field at bit 2, so the
     * two numberings cannot be swapped for one another.
     */
    private static final int __PID_ISSET_ID = 1;
    /**
     * Bit 2 (mask 4) flags goodsVoucherMoney, field 4; tuple bit 3.
     */
    private static final int __GOODSVOUCHERMONEY_ISSET_ID = 2;
    /**
     * Bit 3 (mask 8) flags goodsStatus, field 5; tuple bit 4.
     */
    private static final int __GOODSSTATUS_ISSET_ID = 3;
    /**
     * Bit 4 (mask 16) flags productCount, field 6; tuple bit 5.
     */
    private static final int __PRODUCTCOUNT_ISSET_ID = 4;
    /**
     * Bit 5 (mask 32) flags weight, field 8; the bit numbers skip string fields, so bit and field
     * id drift apart from here on.
     */
    private static final int __WEIGHT_ISSET_ID = 5;
    /**
     * Bit 6 (mask 64) flags productPrice, field 12.
     */
    private static final int __PRODUCTPRICE_ISSET_ID = 6;
    /**
     * Bit 7 (mask 128) flags catalogId, field 13.
     */
    private static final int __CATALOGID_ISSET_ID = 7;
    /**
     * Bit 8 (mask 256) flags orderClass, field 15.
     */
    private static final int __ORDERCLASS_ISSET_ID = 8;
    /**
     * Bit 9 (mask 512) flags goodsType, field 16.
     */
    private static final int __GOODSTYPE_ISSET_ID = 9;
    /**
     * Bit 10 (mask 1024) flags backMoney, field 17.
     */
    private static final int __BACKMONEY_ISSET_ID = 10;
    /**
     * Bit 11 (mask 2048) flags productScore, field 18.
     */
    private static final int __PRODUCTSCORE_ISSET_ID = 11;
    /**
     * Bit 12 (mask 4096) flags taoCanId, field 19.
     */
    private static final int __TAOCANID_ISSET_ID = 12;
    /**
     * Bit 13 (mask 8192) flags useCouponValue, field 20.
     */
    private static final int __USECOUPONVALUE_ISSET_ID = 13;
    /**
     * Bit 14 (mask 16384) flags userId, field 22.
     */
    private static final int __USERID_ISSET_ID = 14;
    /**
     * Bit 15 (mask 32768) flags brandId, field 24.
     */
    private static final int __BRANDID_ISSET_ID = 15;
    /**
     * Bit 16 (mask 65536) flags lineNum, field 30.
     */
    private static final int __LINENUM_ISSET_ID = 16;
    /**
     * Bit 17 (mask 131072) flags specialStatus, field 31.
     */
    private static final int __SPECIALSTATUS_ISSET_ID = 17;
    /**
     * Bit 18 (mask 262144) flags status, field 32.
     */
    private static final int __STATUS_ISSET_ID = 18;
    /**
     * Bit 19 (mask 524288) flags cityid, field 34.
     */
    private static final int __CITYID_ISSET_ID = 19;
    /**
     * Bit 20 (mask 1048576) flags isCOD, field 37.
     */
    private static final int __ISCOD_ISSET_ID = 20;
    /**
     * Bit 21 (mask 2097152) flags isPos, field 38.
     */
    private static final int __ISPOS_ISSET_ID = 21;
    /**
     * Bit 22 (mask 4194304) flags promotionAmount, field 41.
     */
    private static final int __PROMOTIONAMOUNT_ISSET_ID = 22;
    /**
     * Bit 23 (mask 8388608) flags promotionId, field 42.
     */
    private static final int __PROMOTIONID_ISSET_ID = 23;
    /**
     * Bit 24 (mask 16777216) flags isCommented, field 44.
     */
    private static final int __ISCOMMENTED_ISSET_ID = 24;
    /**
     * Bit 25 (mask 33554432) flags goodsAmountTotal, field 45.
     */
    private static final int __GOODSAMOUNTTOTAL_ISSET_ID = 25;
    /**
     * Bit 26 (mask 67108864) flags outGoodsVoucherMoney, field 49.
     */
    private static final int __OUTGOODSVOUCHERMONEY_ISSET_ID = 26;
    /**
     * Bit 27 (mask 134217728) flags promotionCutId, field 50.
     */
    private static final int __PROMOTIONCUTID_ISSET_ID = 27;
    /**
     * Bit 28 (mask 268435456) flags promotionReturnId, field 51.
     */
    private static final int __PROMOTIONRETURNID_ISSET_ID = 28;
    /**
     * Bit 29 (mask 536870912) flags promotionSendId, field 52.
     */
    private static final int __PROMOTIONSENDID_ISSET_ID = 29;
    /**
     * Bit 30 (mask 1073741824) flags promotionSendAmount, field 53.
     */
    private static final int __PROMOTIONSENDAMOUNT_ISSET_ID = 30;
    /**
     * Bit 31 (mask 2147483648) flags itemPrice, field 54; this mask does not fit in a positive
     * int, and it works only because __isset_bitfield is a long.
     */
    private static final int __ITEMPRICE_ISSET_ID = 31;
    /**
     * Bit 32 (mask 4294967296) flags useBalance, field 55, the first flag in the upper half of the
     * long.
     */
    private static final int __USEBALANCE_ISSET_ID = 32;
    /**
     * Bit 33 (mask 8589934592) flags useRebateBalance, field 56.
     */
    private static final int __USEREBATEBALANCE_ISSET_ID = 33;
    /**
     * Bit 34 (mask 17179869184) flags theFei, field 58.
     */
    private static final int __THEFEI_ISSET_ID = 34;
    /**
     * Bit 35 (mask 34359738368) flags voucherMoney, field 59.
     */
    private static final int __VOUCHERMONEY_ISSET_ID = 35;
    /**
     * Bit 36 (mask 68719476736) flags brokerageRate, field 61.
     */
    private static final int __BROKERAGERATE_ISSET_ID = 36;
    /**
     * Bit 37 (mask 137438953472) flags itemStatus, field 63.
     */
    private static final int __ITEMSTATUS_ISSET_ID = 37;
    /**
     * Bit 38 (mask 274877906944) flags payMethodId, field 64.
     */
    private static final int __PAYMETHODID_ISSET_ID = 38;
    /**
     * Bit 39 (mask 549755813888) flags orderPriceCount, field 67.
     */
    private static final int __ORDERPRICECOUNT_ISSET_ID = 39;
    /**
     * Bit 40 (mask 1099511627776) flags promotionRushId, field 68.
     */
    private static final int __PROMOTIONRUSHID_ISSET_ID = 40;
    /**
     * Bit 41 (mask 2199023255552) flags validateFlag, field 71.
     */
    private static final int __VALIDATEFLAG_ISSET_ID = 41;
    /**
     * Bit 42 (mask 4398046511104) flags freight, field 72; this is the highest bit used, so 43 of
     * the long's 64 bits are taken and 21 remain for further numeric fields.
     */
    private static final int __FREIGHT_ISSET_ID = 42;

    /**
     * Returns true if field orderDetailId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOrderDetailId() {
        // Tests bit 0 of the shared long; __isset_bitfield starts at 0L, so a new instance reports
        // orderDetailId unset even though the field holds 0.
        return EncodingUtils.testBit(__isset_bitfield, __ORDERDETAILID_ISSET_ID);
    }

    /**
     * Both readers call this with true right after storing orderDetailId; code that assigns the
     * public field directly has to call it as well.
     */
    public void setOrderDetailIdIsSet(boolean __value) {
        // setBit returns a new long instead of changing its argument, so the result must be stored
        // back; passing false clears the bit while orderDetailId keeps its number.
        this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ORDERDETAILID_ISSET_ID, __value);
    }

    /**
     * Returns true if field orderId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOrderId() {
        // String fields have no bit: orderId counts as set exactly when it is non-null.
        return this.orderId != null;
    }

    /**
     * Only false has an effect, nulling orderId; true cannot create a value, so the readers' call
     * with true after assigning changes nothing.
     */
    public void setOrderIdIsSet(boolean __value) {
        if (!__value) {
            this.orderId = null;
        }
    }

    /**
     * Returns true if field pId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPId() {
        // Bit 1; a set bit with pId still 0 is a legal state, and the tuple writer sends that 0.
        return EncodingUtils.testBit(__isset_bitfield, __PID_ISSET_ID);
    }

    /**
     * Clearing this bit before a tuple write keeps pId off the wire while its number stays in the
     * object.
     */
    public void setPIdIsSet(boolean __value) {
        this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PID_ISSET_ID, __value);
    }

    /**
     * Returns true if field goodsVoucherMoney is set (has been assigned a value) and false otherwise
     */
    public boolean isSetGoodsVoucherMoney() {
        // Bit 2; a stored 0.0 with the bit set still counts as present.
        return EncodingUtils.testBit(__isset_bitfield, __GOODSVOUCHERMONEY_ISSET_ID);
    }

    public void setGoodsVoucherMoneyIsSet(boolean __value) {
        this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __GOODSVOUCHERMONEY_ISSET_ID, __value);
    }

    /**
     * Returns true if field goodsStatus is set (has been assigned a value) and false otherwise
     */
    public boolean isSetGoodsStatus() {
        // Bit 3 decides presence for goodsStatus in compareWith and the tuple writer; isEqualTo
        // ignores it.
        return EncodingUtils.testBit(__isset_bitfield, __GOODSSTATUS_ISSET_ID);
    }

    public void setGoodsStatusIsSet(boolean __value) {
        this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __GOODSSTATUS_ISSET_ID, __value);
    }

    /**
     * Returns true if field productCount is set (has been assigned a value) and false otherwise
     */
    public boolean isSetProductCount() {
        // Bit 4; with productCount 5 and the bit clear, compareWith ranks this instance below one
        // where the bit is set, whatever the other's count.
        return EncodingUtils.testBit(__isset_bitfield, __PRODUCTCOUNT_ISSET_ID);
    }

    public void setProductCountIsSet(boolean __value) {
        this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PRODUCTCOUNT_ISSET_ID, __value);
    }

    /**
     * Returns true if field goodsId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetGoodsId() {
        // goodsId is present when non-null, so a tuple read leaves it null when presence bit 6
        // arrives clear.
        return this.goodsId != null;
    }

    /**
     * Passing false drops goodsId to null; that removes it from toString output as well as from
     * both writers.
     */
    public void setGoodsIdIsSet(boolean __value) {
        if (!__value) {
            this.goodsId = null;
        }
    }

    /**
     * Returns true if field weight is set (has been assigned a value) and false otherwise
     */
    public boolean isSetWeight() {
        // Bit 5 decides whether the tuple writer sends weight.
        return EncodingUtils.testBit(__isset_bitfield, __WEIGHT_ISSET_ID);
    }

    public void setWeightIsSet(boolean __value) {
        this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __WEIGHT_ISSET_ID, __value);
    }

    /**
     * Returns true if field goodsName is set (has been assigned a value) and false otherwise
     */
    public boolean isSetGoodsName() {
        // goodsName counts as present when non-null; there is no separate flag to keep in step.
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
        // brandName is present when non-null.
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
        // catName is present when non-null.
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
        // Bit 6 covers productPrice; the standard writer sends the price whatever this returns.
        return EncodingUtils.testBit(__isset_bitfield, __PRODUCTPRICE_ISSET_ID);
    }

    public void setProductPriceIsSet(boolean __value) {
        this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PRODUCTPRICE_ISSET_ID, __value);
    }

    /**
     * Returns true if field catalogId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCatalogId() {
        // Bit 7 covers catalogId.
        return EncodingUtils.testBit(__isset_bitfield, __CATALOGID_ISSET_ID);
    }

    public void setCatalogIdIsSet(boolean __value) {
        this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CATALOGID_ISSET_ID, __value);
    }

    /**
     * Returns true if field mainId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetMainId() {
        // mainId is present when non-null.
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
        // Bit 8 covers orderClass.
        return EncodingUtils.testBit(__isset_bitfield, __ORDERCLASS_ISSET_ID);
    }

    public void setOrderClassIsSet(boolean __value) {
        this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ORDERCLASS_ISSET_ID, __value);
    }

    /**
     * Returns true if field goodsType is set (has been assigned a value) and false otherwise
     */
    public boolean isSetGoodsType() {
        // Bit 9 covers goodsType.
        return EncodingUtils.testBit(__isset_bitfield, __GOODSTYPE_ISSET_ID);
    }

    public void setGoodsTypeIsSet(boolean __value) {
        this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __GOODSTYPE_ISSET_ID, __value);
    }

    /**
     * Returns true if field backMoney is set (has been assigned a value) and false otherwise
     */
    public boolean isSetBackMoney() {
        // Bit 10 covers backMoney.
        return EncodingUtils.testBit(__isset_bitfield, __BACKMONEY_ISSET_ID);
    }

    public void setBackMoneyIsSet(boolean __value) {
        this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __BACKMONEY_ISSET_ID, __value);
    }

    /**
     * Returns true if field productScore is set (has been assigned a value) and false otherwise
     */
    public boolean isSetProductScore() {
        // Bit 11 covers productScore.
        return EncodingUtils.testBit(__isset_bitfield, __PRODUCTSCORE_ISSET_ID);
    }

    public void setProductScoreIsSet(boolean __value) {
        this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PRODUCTSCORE_ISSET_ID, __value);
    }

    /**
     * Returns true if field taoCanId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetTaoCanId() {
        // Bit 12 covers taoCanId.
        return EncodingUtils.testBit(__isset_bitfield, __TAOCANID_ISSET_ID);
    }

    public void setTaoCanIdIsSet(boolean __value) {
        this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __TAOCANID_ISSET_ID, __value);
    }

    /**
     * Returns true if field useCouponValue is set (has been assigned a value) and false otherwise
     */
    public boolean isSetUseCouponValue() {
        // Bit 13 covers useCouponValue.
        return EncodingUtils.testBit(__isset_bitfield, __USECOUPONVALUE_ISSET_ID);
    }

    public void setUseCouponValueIsSet(boolean __value) {
        this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __USECOUPONVALUE_ISSET_ID, __value);
    }

    /**
     * Returns true if field userName is set (has been assigned a value) and false otherwise
     */
    public boolean isSetUserName() {
        // userName is present when non-null.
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
        // Bit 14 covers userId.
        return EncodingUtils.testBit(__isset_bitfield, __USERID_ISSET_ID);
    }

    public void setUserIdIsSet(boolean __value) {
        this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __USERID_ISSET_ID, __value);
    }

    /**
     * Returns true if field productMarque is set (has been assigned a value) and false otherwise
     */
    public boolean isSetProductMarque() {
        // productMarque is present when non-null.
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
        // Bit 15 covers brandId.
        return EncodingUtils.testBit(__isset_bitfield, __BRANDID_ISSET_ID);
    }

    public void setBrandIdIsSet(boolean __value) {
        this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __BRANDID_ISSET_ID, __value);
    }

    /**
     * Returns true if field userIp is set (has been assigned a value) and false otherwise
     */
    public boolean isSetUserIp() {
        // userIp is present when non-null.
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
        // venderId is present when non-null.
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
        // orderDateFormat is present when non-null.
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
        // catId is present when non-null.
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
        // productNo is present when non-null.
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
        // Bit 16 covers lineNum.
        return EncodingUtils.testBit(__isset_bitfield, __LINENUM_ISSET_ID);
    }

    public void setLineNumIsSet(boolean __value) {
        this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __LINENUM_ISSET_ID, __value);
    }

    /**
     * Returns true if field specialStatus is set (has been assigned a value) and false otherwise
     */
    public boolean isSetSpecialStatus() {
        // Bit 17 covers specialStatus.
        return EncodingUtils.testBit(__isset_bitfield, __SPECIALSTATUS_ISSET_ID);
    }

    public void setSpecialStatusIsSet(boolean __value) {
        this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SPECIALSTATUS_ISSET_ID, __value);
    }

    /**
     * Returns true if field status is set (has been assigned a value) and false otherwise
     */
    public boolean isSetStatus() {
        // Bit 18 covers status.
        return EncodingUtils.testBit(__isset_bitfield, __STATUS_ISSET_ID);
    }

    public void setStatusIsSet(boolean __value) {
        this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __STATUS_ISSET_ID, __value);
    }

    /**
     * Returns true if field selltype is set (has been assigned a value) and false otherwise
     */
    public boolean isSetSelltype() {
        // selltype is present when non-null.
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
        // Bit 19 covers cityid.
        return EncodingUtils.testBit(__isset_bitfield, __CITYID_ISSET_ID);
    }

    public void setCityidIsSet(boolean __value) {
        this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CITYID_ISSET_ID, __value);
    }

    /**
     * Returns true if field warehouseId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetWarehouseId() {
        // warehouseId is present when non-null.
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
        // isArrive is a string, so it is present when non-null, unlike isCOD and isPos, which use
        // bits.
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
        // Bit 20 covers isCOD.
        return EncodingUtils.testBit(__isset_bitfield, __ISCOD_ISSET_ID);
    }

    public void setIsCODIsSet(boolean __value) {
        this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ISCOD_ISSET_ID, __value);
    }

    /**
     * Returns true if field isPos is set (has been assigned a value) and false otherwise
     */
    public boolean isSetIsPos() {
        // Bit 21 covers isPos.
        return EncodingUtils.testBit(__isset_bitfield, __ISPOS_ISSET_ID);
    }

    public void setIsPosIsSet(boolean __value) {
        this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ISPOS_ISSET_ID, __value);
    }

    /**
     * Returns true if field stockStatus is set (has been assigned a value) and false otherwise
     */
    public boolean isSetStockStatus() {
        // stockStatus is present when non-null.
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
        // splitOrderId is present when non-null.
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
        // Bit 22 covers promotionAmount.
        return EncodingUtils.testBit(__isset_bitfield, __PROMOTIONAMOUNT_ISSET_ID);
    }

    public void setPromotionAmountIsSet(boolean __value) {
        this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PROMOTIONAMOUNT_ISSET_ID, __value);
    }

    /**
     * Returns true if field promotionId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPromotionId() {
        // Bit 23 covers promotionId.
        return EncodingUtils.testBit(__isset_bitfield, __PROMOTIONID_ISSET_ID);
    }

    public void setPromotionIdIsSet(boolean __value) {
        this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PROMOTIONID_ISSET_ID, __value);
    }

    /**
     * Returns true if field category is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCategory() {
        // category is present when non-null.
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
        // Bit 24 covers isCommented.
        return EncodingUtils.testBit(__isset_bitfield, __ISCOMMENTED_ISSET_ID);
    }

    public void setIsCommentedIsSet(boolean __value) {
        this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ISCOMMENTED_ISSET_ID, __value);
    }

    /**
     * Returns true if field goodsAmountTotal is set (has been assigned a value) and false otherwise
     */
    public boolean isSetGoodsAmountTotal() {
        // Bit 25 covers goodsAmountTotal.
        return EncodingUtils.testBit(__isset_bitfield, __GOODSAMOUNTTOTAL_ISSET_ID);
    }

    public void setGoodsAmountTotalIsSet(boolean __value) {
        this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __GOODSAMOUNTTOTAL_ISSET_ID, __value);
    }

    /**
     * Returns true if field outGoodsId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOutGoodsId() {
        // outGoodsId is present when non-null.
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
        // siteId is present when non-null.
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
        // skuId is present when non-null.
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
        // Bit 26 covers outGoodsVoucherMoney.
        return EncodingUtils.testBit(__isset_bitfield, __OUTGOODSVOUCHERMONEY_ISSET_ID);
    }

    public void setOutGoodsVoucherMoneyIsSet(boolean __value) {
        this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __OUTGOODSVOUCHERMONEY_ISSET_ID, __value);
    }

    /**
     * Returns true if field promotionCutId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPromotionCutId() {
        // Bit 27 covers promotionCutId.
        return EncodingUtils.testBit(__isset_bitfield, __PROMOTIONCUTID_ISSET_ID);
    }

    public void setPromotionCutIdIsSet(boolean __value) {
        this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PROMOTIONCUTID_ISSET_ID, __value);
    }

    /**
     * Returns true if field promotionReturnId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPromotionReturnId() {
        // Bit 28 covers promotionReturnId.
        return EncodingUtils.testBit(__isset_bitfield, __PROMOTIONRETURNID_ISSET_ID);
    }

    public void setPromotionReturnIdIsSet(boolean __value) {
        this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PROMOTIONRETURNID_ISSET_ID, __value);
    }

    /**
     * Returns true if field promotionSendId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPromotionSendId() {
        // Bit 29 covers promotionSendId.
        return EncodingUtils.testBit(__isset_bitfield, __PROMOTIONSENDID_ISSET_ID);
    }

    public void setPromotionSendIdIsSet(boolean __value) {
        this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PROMOTIONSENDID_ISSET_ID, __value);
    }

    /**
     * Returns true if field promotionSendAmount is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPromotionSendAmount() {
        // Bit 30 covers promotionSendAmount.
        return EncodingUtils.testBit(__isset_bitfield, __PROMOTIONSENDAMOUNT_ISSET_ID);
    }

    public void setPromotionSendAmountIsSet(boolean __value) {
        this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PROMOTIONSENDAMOUNT_ISSET_ID, __value);
    }

    /**
     * Returns true if field itemPrice is set (has been assigned a value) and false otherwise
     */
    public boolean isSetItemPrice() {
        // Bit 31 covers itemPrice; testBit works on the long, so this high bit reads back the same
        // as the low ones.
        return EncodingUtils.testBit(__isset_bitfield, __ITEMPRICE_ISSET_ID);
    }

    public void setItemPriceIsSet(boolean __value) {
        this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ITEMPRICE_ISSET_ID, __value);
    }

    /**
     * Returns true if field useBalance is set (has been assigned a value) and false otherwise
     */
    public boolean isSetUseBalance() {
        // Bit 32 covers useBalance.
        return EncodingUtils.testBit(__isset_bitfield, __USEBALANCE_ISSET_ID);
    }

    public void setUseBalanceIsSet(boolean __value) {
        this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __USEBALANCE_ISSET_ID, __value);
    }

    /**
     * Returns true if field useRebateBalance is set (has been assigned a value) and false otherwise
     */
    public boolean isSetUseRebateBalance() {
        // Bit 33 covers useRebateBalance.
        return EncodingUtils.testBit(__isset_bitfield, __USEREBATEBALANCE_ISSET_ID);
    }

    public void setUseRebateBalanceIsSet(boolean __value) {
        this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __USEREBATEBALANCE_ISSET_ID, __value);
    }

    /**
     * Returns true if field goodsStatusUpdateTimeFormat is set (has been assigned a value) and false otherwise
     */
    public boolean isSetGoodsStatusUpdateTimeFormat() {
        // goodsStatusUpdateTimeFormat is present when non-null.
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
        // Bit 34 covers theFei.
        return EncodingUtils.testBit(__isset_bitfield, __THEFEI_ISSET_ID);
    }

    public void setTheFeiIsSet(boolean __value) {
        this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __THEFEI_ISSET_ID, __value);
    }

    /**
     * Returns true if field voucherMoney is set (has been assigned a value) and false otherwise
     */
    public boolean isSetVoucherMoney() {
        // Bit 35 covers voucherMoney.
        return EncodingUtils.testBit(__isset_bitfield, __VOUCHERMONEY_ISSET_ID);
    }

    public void setVoucherMoneyIsSet(boolean __value) {
        this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __VOUCHERMONEY_ISSET_ID, __value);
    }

    /**
     * Returns true if field voucherNo is set (has been assigned a value) and false otherwise
     */
    public boolean isSetVoucherNo() {
        // voucherNo is present when non-null.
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
        // Bit 36 covers brokerageRate.
        return EncodingUtils.testBit(__isset_bitfield, __BROKERAGERATE_ISSET_ID);
    }

    public void setBrokerageRateIsSet(boolean __value) {
        this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __BROKERAGERATE_ISSET_ID, __value);
    }

    /**
     * Returns true if field outOrderId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOutOrderId() {
        // outOrderId is present when non-null.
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
        // Bit 37 covers itemStatus.
        return EncodingUtils.testBit(__isset_bitfield, __ITEMSTATUS_ISSET_ID);
    }

    public void setItemStatusIsSet(boolean __value) {
        this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ITEMSTATUS_ISSET_ID, __value);
    }

    /**
     * Returns true if field payMethodId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPayMethodId() {
        // Bit 38 covers payMethodId.
        return EncodingUtils.testBit(__isset_bitfield, __PAYMETHODID_ISSET_ID);
    }

    public void setPayMethodIdIsSet(boolean __value) {
        this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PAYMETHODID_ISSET_ID, __value);
    }

    /**
     * Returns true if field orderStatus is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOrderStatus() {
        // orderStatus is present when non-null.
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
        // payStatus is present when non-null.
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
        // Bit 39 covers orderPriceCount.
        return EncodingUtils.testBit(__isset_bitfield, __ORDERPRICECOUNT_ISSET_ID);
    }

    public void setOrderPriceCountIsSet(boolean __value) {
        this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ORDERPRICECOUNT_ISSET_ID, __value);
    }

    /**
     * Returns true if field promotionRushId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPromotionRushId() {
        // Bit 40 covers promotionRushId.
        return EncodingUtils.testBit(__isset_bitfield, __PROMOTIONRUSHID_ISSET_ID);
    }

    public void setPromotionRushIdIsSet(boolean __value) {
        this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PROMOTIONRUSHID_ISSET_ID, __value);
    }

    /**
     * Returns true if field itemSkuId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetItemSkuId() {
        // itemSkuId is present when non-null.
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
        // tag is present when non-null.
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
        // Bit 41 covers validateFlag.
        return EncodingUtils.testBit(__isset_bitfield, __VALIDATEFLAG_ISSET_ID);
    }

    public void setValidateFlagIsSet(boolean __value) {
        this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __VALIDATEFLAG_ISSET_ID, __value);
    }

    /**
     * Returns true if field freight is set (has been assigned a value) and false otherwise
     */
    public boolean isSetFreight() {
        // Bit 42 covers freight, the last numeric field.
        return EncodingUtils.testBit(__isset_bitfield, __FREIGHT_ISSET_ID);
    }

    public void setFreightIsSet(boolean __value) {
        this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __FREIGHT_ISSET_ID, __value);
    }

    /**
     * Returns true if field reseverNum is set (has been assigned a value) and false otherwise
     */
    public boolean isSetReseverNum() {
        // reseverNum is present when non-null.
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
        // storeId is present when non-null.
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
        // storeScheme is present when non-null.
        return this.storeScheme != null;
    }

    /**
     * As with every string field, only false does anything here: storeScheme becomes null.
     */
    public void setStoreSchemeIsSet(boolean __value) {
        if (!__value) {
            this.storeScheme = null;
        }
    }

    /**
     * Accepts any object: null and objects that are not OrderDetail give false, and everything
     * else is compared field by field in isEqualTo.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof OrderDetail)
            return this.isEqualTo((OrderDetail) that);
        return false;
    }

    /**
     * Walks all 75 fields in id order and returns false at the first difference. Numeric fields
     * are compared by value without consulting their isset bits, so an unset 0 equals a set 0;
     * string fields first compare presence, then content with String.equals.
     */
    public boolean isEqualTo(OrderDetail that) {
        if (that == null)
            return false;

        // Compares the ints with == and ignores bit 0, whereas compareWith ranks an unset value
        // below a set one.
        if (this.orderDetailId != that.orderDetailId)
            return false;

        // The leading true does not change the result; both flags are plain null checks. Example:
        // this.orderId null and that.orderId non-null gives false and true, and the inner test
        // then returns false.
        boolean this_present_orderId = true && this.isSetOrderId();
        boolean that_present_orderId = true && that.isSetOrderId();
        if (this_present_orderId || that_present_orderId) {
            // Exactly one side present means the instances differ; reaching the next step requires
            // both sides to be present.
            if (!(this_present_orderId && that_present_orderId))
                return false;
            // Runs only when both references are non-null, so equals is never called on a null
            // here.
            if (!this.orderId.equals(that.orderId))
                return false;
        }

        if (this.pId != that.pId)
            return false;

        // The doubles are compared with ==, so a NaN in goodsVoucherMoney never matches, not even
        // itself, while 0.0 and -0.0 compare equal.
        if (this.goodsVoucherMoney != that.goodsVoucherMoney)
            return false;

        if (this.goodsStatus != that.goodsStatus)
            return false;

        // productCount is compared even when neither side has set it; two new instances match
        // because both hold 0.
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

        // weight uses the same primitive double comparison as the other money and measure fields.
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

        // A price of 9.99 on one side and 9.99 on the other match only if both came from the same
        // double bits; values computed by different arithmetic may differ in the last digit and
        // compare unequal.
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

        // userId is compared as a plain int regardless of isset bit 14.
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

        // lineNum, specialStatus and status follow in id order, 30 to 32, all as plain int
        // comparisons.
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

        // isCOD and isPos are ints here, unlike isArrive above, which goes through the string
        // presence check.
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

        // promotionAmount, field 41, compared by value only.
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

        // promotionSendAmount through useRebateBalance, ids 53 to 56, are consecutive doubles,
        // each compared with ==.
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

        // theFei and freight, ids 58 and 72, are separate fields and are compared separately.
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

        // orderPriceCount, field 67, compared by value only.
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

        // Last check, storeScheme at id 75; reaching the return after it means every field
        // matched.
        boolean this_present_storeScheme = true && this.isSetStoreScheme();
        boolean that_present_storeScheme = true && that.isSetStoreScheme();
        if (this_present_storeScheme || that_present_storeScheme) {
            if (!(this_present_storeScheme && that_present_storeScheme))
                return false;
            if (!this.storeScheme.equals(that.storeScheme))
                return false;
        }

        // Two instances with every string null and every number equal are equal, whatever their
        // isset bits say.
        return true;
    }

    /**
     * Returns the same constant for every instance, which keeps hashCode consistent with equals
     * whatever the field values; hash-based collections place every OrderDetail in one bucket and
     * rely on equals to tell them apart.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders two instances field by field in id order: for each field an unset value sorts before
     * a set one, and only when both are set are the values compared. The first nonzero result is
     * returned; 0 means every field tied under these rules. other must be non-null, because its
     * getClass is called first.
     */
    public int compareWith(OrderDetail other) {
        // Lets two instances of the same class be compared field by field; instances of different
        // classes, such as a subclass, are ordered by class name alone.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean comparison ranks false below true: if only this has orderDetailId set the result
        // is 1 and the comparison ends, and if only other has it the result is -1.
        lastComparison = Boolean.valueOf(isSetOrderDetailId()).compareTo(other.isSetOrderDetailId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are compared only when both are set, because the step before already returned
        // when the flags differed; with both bits clear, differing stored numbers tie here even
        // though isEqualTo would report the instances unequal.
        if (isSetOrderDetailId()) {
            lastComparison = TBaseHelper.compareTo(this.orderDetailId, other.orderDetailId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(other.isSetOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderId()) {
            // Strings are compared through TBaseHelper, which follows String's natural
            // lexicographic order; a null reference counts as unset, so this runs only when both
            // are non-null.
            lastComparison = TBaseHelper.compareTo(this.orderId, other.orderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPId()).compareTo(other.isSetPId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPId()) {
            // Example: both set with pId 3 and 7 gives a negative result, and this instance sorts
            // first.
            lastComparison = TBaseHelper.compareTo(this.pId, other.pId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsVoucherMoney()).compareTo(other.isSetGoodsVoucherMoney());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsVoucherMoney()) {
            // For doubles the helper yields negative, zero or positive in the usual numeric order.
            lastComparison = TBaseHelper.compareTo(this.goodsVoucherMoney, other.goodsVoucherMoney);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsStatus()).compareTo(other.isSetGoodsStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsStatus()) {
            lastComparison = TBaseHelper.compareTo(this.goodsStatus, other.goodsStatus);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetProductCount()).compareTo(other.isSetProductCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProductCount()) {
            lastComparison = TBaseHelper.compareTo(this.productCount, other.productCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsId()).compareTo(other.isSetGoodsId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsId()) {
            lastComparison = TBaseHelper.compareTo(this.goodsId, other.goodsId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetWeight()).compareTo(other.isSetWeight());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetWeight()) {
            lastComparison = TBaseHelper.compareTo(this.weight, other.weight);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsName()).compareTo(other.isSetGoodsName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsName()) {
            lastComparison = TBaseHelper.compareTo(this.goodsName, other.goodsName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBrandName()).compareTo(other.isSetBrandName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBrandName()) {
            lastComparison = TBaseHelper.compareTo(this.brandName, other.brandName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCatName()).compareTo(other.isSetCatName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCatName()) {
            lastComparison = TBaseHelper.compareTo(this.catName, other.catName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetProductPrice()).compareTo(other.isSetProductPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProductPrice()) {
            lastComparison = TBaseHelper.compareTo(this.productPrice, other.productPrice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCatalogId()).compareTo(other.isSetCatalogId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCatalogId()) {
            lastComparison = TBaseHelper.compareTo(this.catalogId, other.catalogId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMainId()).compareTo(other.isSetMainId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMainId()) {
            lastComparison = TBaseHelper.compareTo(this.mainId, other.mainId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderClass()).compareTo(other.isSetOrderClass());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderClass()) {
            lastComparison = TBaseHelper.compareTo(this.orderClass, other.orderClass);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsType()).compareTo(other.isSetGoodsType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsType()) {
            lastComparison = TBaseHelper.compareTo(this.goodsType, other.goodsType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBackMoney()).compareTo(other.isSetBackMoney());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBackMoney()) {
            lastComparison = TBaseHelper.compareTo(this.backMoney, other.backMoney);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetProductScore()).compareTo(other.isSetProductScore());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProductScore()) {
            lastComparison = TBaseHelper.compareTo(this.productScore, other.productScore);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTaoCanId()).compareTo(other.isSetTaoCanId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTaoCanId()) {
            lastComparison = TBaseHelper.compareTo(this.taoCanId, other.taoCanId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUseCouponValue()).compareTo(other.isSetUseCouponValue());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUseCouponValue()) {
            lastComparison = TBaseHelper.compareTo(this.useCouponValue, other.useCouponValue);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUserName()).compareTo(other.isSetUserName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUserName()) {
            lastComparison = TBaseHelper.compareTo(this.userName, other.userName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUserId()).compareTo(other.isSetUserId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUserId()) {
            lastComparison = TBaseHelper.compareTo(this.userId, other.userId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetProductMarque()).compareTo(other.isSetProductMarque());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProductMarque()) {
            lastComparison = TBaseHelper.compareTo(this.productMarque, other.productMarque);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBrandId()).compareTo(other.isSetBrandId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBrandId()) {
            lastComparison = TBaseHelper.compareTo(this.brandId, other.brandId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUserIp()).compareTo(other.isSetUserIp());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUserIp()) {
            lastComparison = TBaseHelper.compareTo(this.userIp, other.userIp);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetVenderId()).compareTo(other.isSetVenderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVenderId()) {
            lastComparison = TBaseHelper.compareTo(this.venderId, other.venderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderDateFormat()).compareTo(other.isSetOrderDateFormat());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderDateFormat()) {
            lastComparison = TBaseHelper.compareTo(this.orderDateFormat, other.orderDateFormat);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCatId()).compareTo(other.isSetCatId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCatId()) {
            lastComparison = TBaseHelper.compareTo(this.catId, other.catId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetProductNo()).compareTo(other.isSetProductNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProductNo()) {
            lastComparison = TBaseHelper.compareTo(this.productNo, other.productNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLineNum()).compareTo(other.isSetLineNum());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLineNum()) {
            lastComparison = TBaseHelper.compareTo(this.lineNum, other.lineNum);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSpecialStatus()).compareTo(other.isSetSpecialStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSpecialStatus()) {
            lastComparison = TBaseHelper.compareTo(this.specialStatus, other.specialStatus);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // status is ranked after lineNum and specialStatus, following the id order 30, 31, 32
        // rather than any business priority.
        lastComparison = Boolean.valueOf(isSetStatus()).compareTo(other.isSetStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStatus()) {
            lastComparison = TBaseHelper.compareTo(this.status, other.status);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSelltype()).compareTo(other.isSetSelltype());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSelltype()) {
            lastComparison = TBaseHelper.compareTo(this.selltype, other.selltype);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCityid()).compareTo(other.isSetCityid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCityid()) {
            lastComparison = TBaseHelper.compareTo(this.cityid, other.cityid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetWarehouseId()).compareTo(other.isSetWarehouseId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetWarehouseId()) {
            lastComparison = TBaseHelper.compareTo(this.warehouseId, other.warehouseId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsArrive()).compareTo(other.isSetIsArrive());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsArrive()) {
            lastComparison = TBaseHelper.compareTo(this.isArrive, other.isArrive);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsCOD()).compareTo(other.isSetIsCOD());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsCOD()) {
            lastComparison = TBaseHelper.compareTo(this.isCOD, other.isCOD);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsPos()).compareTo(other.isSetIsPos());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsPos()) {
            lastComparison = TBaseHelper.compareTo(this.isPos, other.isPos);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStockStatus()).compareTo(other.isSetStockStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStockStatus()) {
            lastComparison = TBaseHelper.compareTo(this.stockStatus, other.stockStatus);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSplitOrderId()).compareTo(other.isSetSplitOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSplitOrderId()) {
            lastComparison = TBaseHelper.compareTo(this.splitOrderId, other.splitOrderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // A set promotionAmount of 0.0 ranks above an unset one holding the same 0.0, because
        // presence is decided before value.
        lastComparison = Boolean.valueOf(isSetPromotionAmount()).compareTo(other.isSetPromotionAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPromotionAmount()) {
            lastComparison = TBaseHelper.compareTo(this.promotionAmount, other.promotionAmount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPromotionId()).compareTo(other.isSetPromotionId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPromotionId()) {
            lastComparison = TBaseHelper.compareTo(this.promotionId, other.promotionId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCategory()).compareTo(other.isSetCategory());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCategory()) {
            lastComparison = TBaseHelper.compareTo(this.category, other.category);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsCommented()).compareTo(other.isSetIsCommented());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsCommented()) {
            lastComparison = TBaseHelper.compareTo(this.isCommented, other.isCommented);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsAmountTotal()).compareTo(other.isSetGoodsAmountTotal());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsAmountTotal()) {
            lastComparison = TBaseHelper.compareTo(this.goodsAmountTotal, other.goodsAmountTotal);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOutGoodsId()).compareTo(other.isSetOutGoodsId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOutGoodsId()) {
            lastComparison = TBaseHelper.compareTo(this.outGoodsId, other.outGoodsId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSiteId()).compareTo(other.isSetSiteId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSiteId()) {
            lastComparison = TBaseHelper.compareTo(this.siteId, other.siteId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSkuId()).compareTo(other.isSetSkuId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSkuId()) {
            lastComparison = TBaseHelper.compareTo(this.skuId, other.skuId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOutGoodsVoucherMoney()).compareTo(other.isSetOutGoodsVoucherMoney());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOutGoodsVoucherMoney()) {
            lastComparison = TBaseHelper.compareTo(this.outGoodsVoucherMoney, other.outGoodsVoucherMoney);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPromotionCutId()).compareTo(other.isSetPromotionCutId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPromotionCutId()) {
            lastComparison = TBaseHelper.compareTo(this.promotionCutId, other.promotionCutId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPromotionReturnId()).compareTo(other.isSetPromotionReturnId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPromotionReturnId()) {
            lastComparison = TBaseHelper.compareTo(this.promotionReturnId, other.promotionReturnId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPromotionSendId()).compareTo(other.isSetPromotionSendId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPromotionSendId()) {
            lastComparison = TBaseHelper.compareTo(this.promotionSendId, other.promotionSendId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPromotionSendAmount()).compareTo(other.isSetPromotionSendAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPromotionSendAmount()) {
            lastComparison = TBaseHelper.compareTo(this.promotionSendAmount, other.promotionSendAmount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetItemPrice()).compareTo(other.isSetItemPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemPrice()) {
            lastComparison = TBaseHelper.compareTo(this.itemPrice, other.itemPrice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUseBalance()).compareTo(other.isSetUseBalance());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUseBalance()) {
            lastComparison = TBaseHelper.compareTo(this.useBalance, other.useBalance);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUseRebateBalance()).compareTo(other.isSetUseRebateBalance());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUseRebateBalance()) {
            lastComparison = TBaseHelper.compareTo(this.useRebateBalance, other.useRebateBalance);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsStatusUpdateTimeFormat()).compareTo(other.isSetGoodsStatusUpdateTimeFormat());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsStatusUpdateTimeFormat()) {
            lastComparison = TBaseHelper.compareTo(this.goodsStatusUpdateTimeFormat, other.goodsStatusUpdateTimeFormat);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTheFei()).compareTo(other.isSetTheFei());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTheFei()) {
            lastComparison = TBaseHelper.compareTo(this.theFei, other.theFei);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetVoucherMoney()).compareTo(other.isSetVoucherMoney());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVoucherMoney()) {
            lastComparison = TBaseHelper.compareTo(this.voucherMoney, other.voucherMoney);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetVoucherNo()).compareTo(other.isSetVoucherNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVoucherNo()) {
            lastComparison = TBaseHelper.compareTo(this.voucherNo, other.voucherNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBrokerageRate()).compareTo(other.isSetBrokerageRate());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBrokerageRate()) {
            lastComparison = TBaseHelper.compareTo(this.brokerageRate, other.brokerageRate);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOutOrderId()).compareTo(other.isSetOutOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOutOrderId()) {
            lastComparison = TBaseHelper.compareTo(this.outOrderId, other.outOrderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetItemStatus()).compareTo(other.isSetItemStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemStatus()) {
            lastComparison = TBaseHelper.compareTo(this.itemStatus, other.itemStatus);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayMethodId()).compareTo(other.isSetPayMethodId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayMethodId()) {
            lastComparison = TBaseHelper.compareTo(this.payMethodId, other.payMethodId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderStatus()).compareTo(other.isSetOrderStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderStatus()) {
            lastComparison = TBaseHelper.compareTo(this.orderStatus, other.orderStatus);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayStatus()).compareTo(other.isSetPayStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayStatus()) {
            lastComparison = TBaseHelper.compareTo(this.payStatus, other.payStatus);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderPriceCount()).compareTo(other.isSetOrderPriceCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderPriceCount()) {
            lastComparison = TBaseHelper.compareTo(this.orderPriceCount, other.orderPriceCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPromotionRushId()).compareTo(other.isSetPromotionRushId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPromotionRushId()) {
            lastComparison = TBaseHelper.compareTo(this.promotionRushId, other.promotionRushId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetItemSkuId()).compareTo(other.isSetItemSkuId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemSkuId()) {
            lastComparison = TBaseHelper.compareTo(this.itemSkuId, other.itemSkuId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTag()).compareTo(other.isSetTag());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTag()) {
            lastComparison = TBaseHelper.compareTo(this.tag, other.tag);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetValidateFlag()).compareTo(other.isSetValidateFlag());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetValidateFlag()) {
            lastComparison = TBaseHelper.compareTo(this.validateFlag, other.validateFlag);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFreight()).compareTo(other.isSetFreight());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFreight()) {
            lastComparison = TBaseHelper.compareTo(this.freight, other.freight);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReseverNum()).compareTo(other.isSetReseverNum());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReseverNum()) {
            lastComparison = TBaseHelper.compareTo(this.reseverNum, other.reseverNum);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStoreId()).compareTo(other.isSetStoreId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStoreId()) {
            lastComparison = TBaseHelper.compareTo(this.storeId, other.storeId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStoreScheme()).compareTo(other.isSetStoreScheme());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStoreScheme()) {
            lastComparison = TBaseHelper.compareTo(this.storeScheme, other.storeScheme);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Every one of the 75 fields tied, so the two instances sort as equal.
        return 0;
    }

    /**
     * Picks the scheme from the protocol's getScheme() and lets it fill this instance; fields the
     * input does not mention keep their current values rather than being reset.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Same dispatch for writing: a TTupleProtocol gets the presence-mask form, protocols that
     * report StandardScheme get the tagged form.
     */
    @Override
    public void write(TProtocol oprot) throws TException {
        SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Lists all 75 fields in id order as name:value pairs, set or not; unset numbers print their
     * current value, 0 on a new instance, so a new instance begins "OrderDetail(orderDetailId:0,
     * orderId:null, pId:0".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderDetail(");

        sb.append("orderDetailId:");
        sb.append(this.orderDetailId);
        sb.append(", ");
        sb.append("orderId:");
        // The explicit null branch prints the same text that StringBuilder.append would produce
        // for a null String.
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
        // Closes the parenthesis opened by the "OrderDetail(" prefix; fields are separated by ", "
        // with no trailing separator.
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks; both schemes still call it, at the end of a standard read and at the
     * start of a standard write, so any checks added here run on every such call.
     */
    public void validate() throws TException {
    }

    /**
     * Creates a new stateless scheme on each getScheme call; the scheme keeps nothing between
     * calls.
     */
    private static class OrderDetailStandardSchemeFactory implements SchemeFactory {
        public OrderDetailStandardScheme getScheme() {
            return new OrderDetailStandardScheme();
        }
    }

    /**
     * Tagged form: each field is written with its id and type, so a reader can skip fields it does
     * not know and accept them in any order.
     */
    private static class OrderDetailStandardScheme extends StandardScheme<OrderDetail> {

        /**
         * Reads field headers until the stop marker, dispatching on field id. A known id whose
         * type code does not match is skipped rather than treated as an error, and each successful
         * read stores the value and marks the field present.
         */
        @Override
        public void read(TProtocol iprot, OrderDetail struct) throws TException {
            iprot.readStructBegin();
            while (true) {
                // Each header carries a type code and an id; the loop relies on the type to know
                // how to read or skip the value that follows.
                TField schemeField = iprot.readFieldBegin();
                // field type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                // Ids are matched by number, so the order of fields in the input does not matter;
                // a repeated id overwrites the earlier value.
                switch (schemeField.id) {
                    case 1: // ORDER_DETAIL_ID
                        // Type 8 is the only type accepted for field 1; any other type code leads
                        // to skipping the value, and orderDetailId and its bit stay as they were.
                        if (schemeField.type == 8) {
                            struct.orderDetailId = iprot.readI32();
                            struct.setOrderDetailIdIsSet(true);
                        } else {
                            // skip consumes one whole value of the given type, nested structs and
                            // containers included, so the next header starts at the right place.
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // ORDER_ID
                        // Type 11 is required for orderId; a peer sending it as another type
                        // leaves orderId unchanged.
                        if (schemeField.type == 11) {
                            struct.orderId = iprot.readString();
                            struct.setOrderIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // P_ID
                        if (schemeField.type == 8) {
                            struct.pId = iprot.readI32();
                            struct.setPIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // GOODS_VOUCHER_MONEY
                        // goodsVoucherMoney is accepted only as a double, type 4.
                        if (schemeField.type == 4) {
                            struct.goodsVoucherMoney = iprot.readDouble();
                            struct.setGoodsVoucherMoneyIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // GOODS_STATUS
                        if (schemeField.type == 8) {
                            struct.goodsStatus = iprot.readI32();
                            struct.setGoodsStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // PRODUCT_COUNT
                        if (schemeField.type == 8) {
                            struct.productCount = iprot.readI32();
                            struct.setProductCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // GOODS_ID
                        if (schemeField.type == 11) {
                            struct.goodsId = iprot.readString();
                            struct.setGoodsIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // WEIGHT
                        if (schemeField.type == 4) {
                            // Marking weight set here means a struct read from the standard form
                            // reports presence for every numeric field the sender wrote, which the
                            // standard writer does for all of them.
                            struct.weight = iprot.readDouble();
                            struct.setWeightIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // GOODS_NAME
                        if (schemeField.type == 11) {
                            struct.goodsName = iprot.readString();
                            struct.setGoodsNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // BRAND_NAME
                        if (schemeField.type == 11) {
                            struct.brandName = iprot.readString();
                            struct.setBrandNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // CAT_NAME
                        if (schemeField.type == 11) {
                            struct.catName = iprot.readString();
                            struct.setCatNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 12: // PRODUCT_PRICE
                        if (schemeField.type == 4) {
                            struct.productPrice = iprot.readDouble();
                            struct.setProductPriceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 13: // CATALOG_ID
                        if (schemeField.type == 8) {
                            struct.catalogId = iprot.readI32();
                            struct.setCatalogIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 14: // MAIN_ID
                        if (schemeField.type == 11) {
                            struct.mainId = iprot.readString();
                            struct.setMainIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 15: // ORDER_CLASS
                        if (schemeField.type == 8) {
                            struct.orderClass = iprot.readI32();
                            struct.setOrderClassIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 16: // GOODS_TYPE
                        if (schemeField.type == 8) {
                            struct.goodsType = iprot.readI32();
                            struct.setGoodsTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 17: // BACK_MONEY
                        if (schemeField.type == 4) {
                            struct.backMoney = iprot.readDouble();
                            struct.setBackMoneyIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 18: // PRODUCT_SCORE
                        if (schemeField.type == 8) {
                            struct.productScore = iprot.readI32();
                            struct.setProductScoreIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 19: // TAO_CAN_ID
                        if (schemeField.type == 8) {
                            struct.taoCanId = iprot.readI32();
                            struct.setTaoCanIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 20: // USE_COUPON_VALUE
                        // useCouponValue arrives as an i32 even though the existing descriptor
                        // comment describes a coupon; the type check follows the descriptor, type
                        // 8.
                        if (schemeField.type == 8) {
                            struct.useCouponValue = iprot.readI32();
                            struct.setUseCouponValueIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 21: // USER_NAME
                        if (schemeField.type == 11) {
                            struct.userName = iprot.readString();
                            struct.setUserNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 22: // USER_ID
                        if (schemeField.type == 8) {
                            struct.userId = iprot.readI32();
                            struct.setUserIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 23: // PRODUCT_MARQUE
                        if (schemeField.type == 11) {
                            struct.productMarque = iprot.readString();
                            struct.setProductMarqueIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 24: // BRAND_ID
                        if (schemeField.type == 8) {
                            struct.brandId = iprot.readI32();
                            struct.setBrandIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 25: // USER_IP
                        if (schemeField.type == 11) {
                            struct.userIp = iprot.readString();
                            struct.setUserIpIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 26: // VENDER_ID
                        if (schemeField.type == 11) {
                            struct.venderId = iprot.readString();
                            struct.setVenderIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 27: // ORDER_DATE_FORMAT
                        if (schemeField.type == 11) {
                            struct.orderDateFormat = iprot.readString();
                            struct.setOrderDateFormatIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 28: // CAT_ID
                        if (schemeField.type == 11) {
                            struct.catId = iprot.readString();
                            struct.setCatIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 29: // PRODUCT_NO
                        if (schemeField.type == 11) {
                            struct.productNo = iprot.readString();
                            struct.setProductNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 30: // LINE_NUM
                        if (schemeField.type == 8) {
                            struct.lineNum = iprot.readI32();
                            struct.setLineNumIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 31: // SPECIAL_STATUS
                        if (schemeField.type == 8) {
                            struct.specialStatus = iprot.readI32();
                            struct.setSpecialStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 32: // STATUS
                        if (schemeField.type == 8) {
                            struct.status = iprot.readI32();
                            struct.setStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 33: // SELLTYPE
                        if (schemeField.type == 11) {
                            struct.selltype = iprot.readString();
                            struct.setSelltypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 34: // CITYID
                        if (schemeField.type == 8) {
                            struct.cityid = iprot.readI32();
                            struct.setCityidIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 35: // WAREHOUSE_ID
                        if (schemeField.type == 11) {
                            struct.warehouseId = iprot.readString();
                            struct.setWarehouseIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 36: // IS_ARRIVE
                        // isArrive is read as a string, type 11.
                        if (schemeField.type == 11) {
                            struct.isArrive = iprot.readString();
                            struct.setIsArriveIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 37: // IS_COD
                        // isCOD is read as an i32, type 8; a string value under id 37 would be
                        // skipped.
                        if (schemeField.type == 8) {
                            struct.isCOD = iprot.readI32();
                            struct.setIsCODIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 38: // IS_POS
                        if (schemeField.type == 8) {
                            struct.isPos = iprot.readI32();
                            struct.setIsPosIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 39: // STOCK_STATUS
                        if (schemeField.type == 11) {
                            struct.stockStatus = iprot.readString();
                            struct.setStockStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 40: // SPLIT_ORDER_ID
                        if (schemeField.type == 11) {
                            struct.splitOrderId = iprot.readString();
                            struct.setSplitOrderIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 41: // PROMOTION_AMOUNT
                        if (schemeField.type == 4) {
                            struct.promotionAmount = iprot.readDouble();
                            struct.setPromotionAmountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 42: // PROMOTION_ID
                        if (schemeField.type == 8) {
                            struct.promotionId = iprot.readI32();
                            struct.setPromotionIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 43: // CATEGORY
                        if (schemeField.type == 11) {
                            struct.category = iprot.readString();
                            struct.setCategoryIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 44: // IS_COMMENTED
                        if (schemeField.type == 8) {
                            struct.isCommented = iprot.readI32();
                            struct.setIsCommentedIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 45: // GOODS_AMOUNT_TOTAL
                        // goodsAmountTotal, id 45, read as a double.
                        if (schemeField.type == 4) {
                            struct.goodsAmountTotal = iprot.readDouble();
                            struct.setGoodsAmountTotalIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 46: // OUT_GOODS_ID
                        if (schemeField.type == 11) {
                            struct.outGoodsId = iprot.readString();
                            struct.setOutGoodsIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 47: // SITE_ID
                        if (schemeField.type == 11) {
                            struct.siteId = iprot.readString();
                            struct.setSiteIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 48: // SKU_ID
                        if (schemeField.type == 11) {
                            struct.skuId = iprot.readString();
                            struct.setSkuIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 49: // OUT_GOODS_VOUCHER_MONEY
                        if (schemeField.type == 4) {
                            struct.outGoodsVoucherMoney = iprot.readDouble();
                            struct.setOutGoodsVoucherMoneyIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 50: // PROMOTION_CUT_ID
                        if (schemeField.type == 8) {
                            struct.promotionCutId = iprot.readI32();
                            struct.setPromotionCutIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 51: // PROMOTION_RETURN_ID
                        if (schemeField.type == 8) {
                            struct.promotionReturnId = iprot.readI32();
                            struct.setPromotionReturnIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 52: // PROMOTION_SEND_ID
                        if (schemeField.type == 8) {
                            struct.promotionSendId = iprot.readI32();
                            struct.setPromotionSendIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 53: // PROMOTION_SEND_AMOUNT
                        if (schemeField.type == 4) {
                            struct.promotionSendAmount = iprot.readDouble();
                            struct.setPromotionSendAmountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 54: // ITEM_PRICE
                        if (schemeField.type == 4) {
                            struct.itemPrice = iprot.readDouble();
                            struct.setItemPriceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 55: // USE_BALANCE
                        if (schemeField.type == 4) {
                            struct.useBalance = iprot.readDouble();
                            struct.setUseBalanceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 56: // USE_REBATE_BALANCE
                        if (schemeField.type == 4) {
                            struct.useRebateBalance = iprot.readDouble();
                            struct.setUseRebateBalanceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 57: // GOODS_STATUS_UPDATE_TIME_FORMAT
                        if (schemeField.type == 11) {
                            struct.goodsStatusUpdateTimeFormat = iprot.readString();
                            struct.setGoodsStatusUpdateTimeFormatIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 58: // THE_FEI
                        // theFei, id 58, read as a double.
                        if (schemeField.type == 4) {
                            struct.theFei = iprot.readDouble();
                            struct.setTheFeiIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 59: // VOUCHER_MONEY
                        if (schemeField.type == 4) {
                            struct.voucherMoney = iprot.readDouble();
                            struct.setVoucherMoneyIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 60: // VOUCHER_NO
                        if (schemeField.type == 11) {
                            struct.voucherNo = iprot.readString();
                            struct.setVoucherNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 61: // BROKERAGE_RATE
                        if (schemeField.type == 4) {
                            struct.brokerageRate = iprot.readDouble();
                            struct.setBrokerageRateIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 62: // OUT_ORDER_ID
                        if (schemeField.type == 11) {
                            struct.outOrderId = iprot.readString();
                            struct.setOutOrderIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 63: // ITEM_STATUS
                        if (schemeField.type == 8) {
                            struct.itemStatus = iprot.readI32();
                            struct.setItemStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 64: // PAY_METHOD_ID
                        if (schemeField.type == 8) {
                            struct.payMethodId = iprot.readI32();
                            struct.setPayMethodIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 65: // ORDER_STATUS
                        if (schemeField.type == 11) {
                            struct.orderStatus = iprot.readString();
                            struct.setOrderStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 66: // PAY_STATUS
                        if (schemeField.type == 11) {
                            struct.payStatus = iprot.readString();
                            struct.setPayStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 67: // ORDER_PRICE_COUNT
                        if (schemeField.type == 4) {
                            struct.orderPriceCount = iprot.readDouble();
                            struct.setOrderPriceCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 68: // PROMOTION_RUSH_ID
                        if (schemeField.type == 8) {
                            struct.promotionRushId = iprot.readI32();
                            struct.setPromotionRushIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 69: // ITEM_SKU_ID
                        if (schemeField.type == 11) {
                            struct.itemSkuId = iprot.readString();
                            struct.setItemSkuIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 70: // TAG
                        if (schemeField.type == 11) {
                            struct.tag = iprot.readString();
                            struct.setTagIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 71: // VALIDATE_FLAG
                        if (schemeField.type == 8) {
                            struct.validateFlag = iprot.readI32();
                            struct.setValidateFlagIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 72: // FREIGHT
                        // freight, id 72, read as a double into a field separate from theFei.
                        if (schemeField.type == 4) {
                            struct.freight = iprot.readDouble();
                            struct.setFreightIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 73: // RESEVER_NUM
                        if (schemeField.type == 11) {
                            struct.reseverNum = iprot.readString();
                            struct.setReseverNumIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 74: // STORE_ID
                        if (schemeField.type == 11) {
                            struct.storeId = iprot.readString();
                            struct.setStoreIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 75: // STORE_SCHEME
                        // storeScheme, id 75, is the highest id the switch knows.
                        if (schemeField.type == 11) {
                            struct.storeScheme = iprot.readString();
                            struct.setStoreSchemeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown ids, for example fields added by a newer peer, are skipped, so older
                    // readers keep working.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Closes the current field before the next header is read; the protocol expects
                // each readFieldBegin to be matched by readFieldEnd.
                iprot.readFieldEnd();
            }
            // Reached only through the break on the stop marker, after the whole struct has been
            // consumed.
            iprot.readStructEnd();

            // Runs once the whole struct has been read, so checks placed in validate see the
            // complete set of values.
            struct.validate();
        }

        /**
         * Writes fields in id order. Numeric fields are written every time, whatever their isset
         * bits, and string fields only when non-null, so a reader of this form marks every numeric
         * field present.
         */
        @Override
        public void write(TProtocol oprot, OrderDetail struct) throws TException {
            // validate runs before anything is written, so checks added there can abort the write
            // before any bytes are sent.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // orderDetailId is written even when bit 0 is clear; a new instance sends 0 here.
            oprot.writeFieldBegin(ORDER_DETAIL_ID_FIELD_DESC);
            oprot.writeI32(struct.orderDetailId);
            oprot.writeFieldEnd();
            // The null guard is the only presence test for strings in this writer; writeString
            // would otherwise receive null.
            if (struct.orderId != null) {
                oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.orderId);
                oprot.writeFieldEnd();
            }
            // pId follows orderId, keeping the output in ascending id order, 1, 2, 3.
            oprot.writeFieldBegin(P_ID_FIELD_DESC);
            oprot.writeI32(struct.pId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(GOODS_VOUCHER_MONEY_FIELD_DESC);
            oprot.writeDouble(struct.goodsVoucherMoney);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(GOODS_STATUS_FIELD_DESC);
            oprot.writeI32(struct.goodsStatus);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PRODUCT_COUNT_FIELD_DESC);
            oprot.writeI32(struct.productCount);
            oprot.writeFieldEnd();
            if (struct.goodsId != null) {
                oprot.writeFieldBegin(GOODS_ID_FIELD_DESC);
                oprot.writeString(struct.goodsId);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(WEIGHT_FIELD_DESC);
            oprot.writeDouble(struct.weight);
            oprot.writeFieldEnd();
            if (struct.goodsName != null) {
                oprot.writeFieldBegin(GOODS_NAME_FIELD_DESC);
                oprot.writeString(struct.goodsName);
                oprot.writeFieldEnd();
            }
            if (struct.brandName != null) {
                oprot.writeFieldBegin(BRAND_NAME_FIELD_DESC);
                oprot.writeString(struct.brandName);
                oprot.writeFieldEnd();
            }
            if (struct.catName != null) {
                oprot.writeFieldBegin(CAT_NAME_FIELD_DESC);
                oprot.writeString(struct.catName);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(PRODUCT_PRICE_FIELD_DESC);
            oprot.writeDouble(struct.productPrice);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CATALOG_ID_FIELD_DESC);
            oprot.writeI32(struct.catalogId);
            oprot.writeFieldEnd();
            if (struct.mainId != null) {
                oprot.writeFieldBegin(MAIN_ID_FIELD_DESC);
                oprot.writeString(struct.mainId);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(ORDER_CLASS_FIELD_DESC);
            oprot.writeI32(struct.orderClass);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(GOODS_TYPE_FIELD_DESC);
            oprot.writeI32(struct.goodsType);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(BACK_MONEY_FIELD_DESC);
            oprot.writeDouble(struct.backMoney);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PRODUCT_SCORE_FIELD_DESC);
            oprot.writeI32(struct.productScore);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(TAO_CAN_ID_FIELD_DESC);
            oprot.writeI32(struct.taoCanId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(USE_COUPON_VALUE_FIELD_DESC);
            oprot.writeI32(struct.useCouponValue);
            oprot.writeFieldEnd();
            // userName, id 21, sent only when non-null.
            if (struct.userName != null) {
                oprot.writeFieldBegin(USER_NAME_FIELD_DESC);
                oprot.writeString(struct.userName);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(USER_ID_FIELD_DESC);
            oprot.writeI32(struct.userId);
            oprot.writeFieldEnd();
            if (struct.productMarque != null) {
                oprot.writeFieldBegin(PRODUCT_MARQUE_FIELD_DESC);
                oprot.writeString(struct.productMarque);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(BRAND_ID_FIELD_DESC);
            oprot.writeI32(struct.brandId);
            oprot.writeFieldEnd();
            if (struct.userIp != null) {
                oprot.writeFieldBegin(USER_IP_FIELD_DESC);
                oprot.writeString(struct.userIp);
                oprot.writeFieldEnd();
            }
            if (struct.venderId != null) {
                oprot.writeFieldBegin(VENDER_ID_FIELD_DESC);
                oprot.writeString(struct.venderId);
                oprot.writeFieldEnd();
            }
            if (struct.orderDateFormat != null) {
                oprot.writeFieldBegin(ORDER_DATE_FORMAT_FIELD_DESC);
                oprot.writeString(struct.orderDateFormat);
                oprot.writeFieldEnd();
            }
            if (struct.catId != null) {
                oprot.writeFieldBegin(CAT_ID_FIELD_DESC);
                oprot.writeString(struct.catId);
                oprot.writeFieldEnd();
            }
            if (struct.productNo != null) {
                oprot.writeFieldBegin(PRODUCT_NO_FIELD_DESC);
                oprot.writeString(struct.productNo);
                oprot.writeFieldEnd();
            }
            // lineNum, specialStatus and status, ids 30 to 32, are written back to back with no
            // presence test.
            oprot.writeFieldBegin(LINE_NUM_FIELD_DESC);
            oprot.writeI32(struct.lineNum);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(SPECIAL_STATUS_FIELD_DESC);
            oprot.writeI32(struct.specialStatus);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(STATUS_FIELD_DESC);
            oprot.writeI32(struct.status);
            oprot.writeFieldEnd();
            if (struct.selltype != null) {
                oprot.writeFieldBegin(SELLTYPE_FIELD_DESC);
                oprot.writeString(struct.selltype);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(CITYID_FIELD_DESC);
            oprot.writeI32(struct.cityid);
            oprot.writeFieldEnd();
            if (struct.warehouseId != null) {
                oprot.writeFieldBegin(WAREHOUSE_ID_FIELD_DESC);
                oprot.writeString(struct.warehouseId);
                oprot.writeFieldEnd();
            }
            if (struct.isArrive != null) {
                oprot.writeFieldBegin(IS_ARRIVE_FIELD_DESC);
                oprot.writeString(struct.isArrive);
                oprot.writeFieldEnd();
            }
            // isCOD and isPos are written as i32 values, while isArrive just before them is
            // written only when non-null.
            oprot.writeFieldBegin(IS_COD_FIELD_DESC);
            oprot.writeI32(struct.isCOD);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(IS_POS_FIELD_DESC);
            oprot.writeI32(struct.isPos);
            oprot.writeFieldEnd();
            if (struct.stockStatus != null) {
                oprot.writeFieldBegin(STOCK_STATUS_FIELD_DESC);
                oprot.writeString(struct.stockStatus);
                oprot.writeFieldEnd();
            }
            if (struct.splitOrderId != null) {
                oprot.writeFieldBegin(SPLIT_ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.splitOrderId);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(PROMOTION_AMOUNT_FIELD_DESC);
            oprot.writeDouble(struct.promotionAmount);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PROMOTION_ID_FIELD_DESC);
            oprot.writeI32(struct.promotionId);
            oprot.writeFieldEnd();
            if (struct.category != null) {
                oprot.writeFieldBegin(CATEGORY_FIELD_DESC);
                oprot.writeString(struct.category);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(IS_COMMENTED_FIELD_DESC);
            oprot.writeI32(struct.isCommented);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(GOODS_AMOUNT_TOTAL_FIELD_DESC);
            oprot.writeDouble(struct.goodsAmountTotal);
            oprot.writeFieldEnd();
            if (struct.outGoodsId != null) {
                oprot.writeFieldBegin(OUT_GOODS_ID_FIELD_DESC);
                oprot.writeString(struct.outGoodsId);
                oprot.writeFieldEnd();
            }
            if (struct.siteId != null) {
                oprot.writeFieldBegin(SITE_ID_FIELD_DESC);
                oprot.writeString(struct.siteId);
                oprot.writeFieldEnd();
            }
            if (struct.skuId != null) {
                oprot.writeFieldBegin(SKU_ID_FIELD_DESC);
                oprot.writeString(struct.skuId);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(OUT_GOODS_VOUCHER_MONEY_FIELD_DESC);
            oprot.writeDouble(struct.outGoodsVoucherMoney);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PROMOTION_CUT_ID_FIELD_DESC);
            oprot.writeI32(struct.promotionCutId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PROMOTION_RETURN_ID_FIELD_DESC);
            oprot.writeI32(struct.promotionReturnId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PROMOTION_SEND_ID_FIELD_DESC);
            oprot.writeI32(struct.promotionSendId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PROMOTION_SEND_AMOUNT_FIELD_DESC);
            oprot.writeDouble(struct.promotionSendAmount);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ITEM_PRICE_FIELD_DESC);
            oprot.writeDouble(struct.itemPrice);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(USE_BALANCE_FIELD_DESC);
            oprot.writeDouble(struct.useBalance);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(USE_REBATE_BALANCE_FIELD_DESC);
            oprot.writeDouble(struct.useRebateBalance);
            oprot.writeFieldEnd();
            // goodsStatusUpdateTimeFormat, id 57, sent only when non-null.
            if (struct.goodsStatusUpdateTimeFormat != null) {
                oprot.writeFieldBegin(GOODS_STATUS_UPDATE_TIME_FORMAT_FIELD_DESC);
                oprot.writeString(struct.goodsStatusUpdateTimeFormat);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(THE_FEI_FIELD_DESC);
            oprot.writeDouble(struct.theFei);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(VOUCHER_MONEY_FIELD_DESC);
            oprot.writeDouble(struct.voucherMoney);
            oprot.writeFieldEnd();
            if (struct.voucherNo != null) {
                oprot.writeFieldBegin(VOUCHER_NO_FIELD_DESC);
                oprot.writeString(struct.voucherNo);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(BROKERAGE_RATE_FIELD_DESC);
            oprot.writeDouble(struct.brokerageRate);
            oprot.writeFieldEnd();
            if (struct.outOrderId != null) {
                oprot.writeFieldBegin(OUT_ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.outOrderId);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(ITEM_STATUS_FIELD_DESC);
            oprot.writeI32(struct.itemStatus);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PAY_METHOD_ID_FIELD_DESC);
            oprot.writeI32(struct.payMethodId);
            oprot.writeFieldEnd();
            if (struct.orderStatus != null) {
                oprot.writeFieldBegin(ORDER_STATUS_FIELD_DESC);
                oprot.writeString(struct.orderStatus);
                oprot.writeFieldEnd();
            }
            if (struct.payStatus != null) {
                oprot.writeFieldBegin(PAY_STATUS_FIELD_DESC);
                oprot.writeString(struct.payStatus);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(ORDER_PRICE_COUNT_FIELD_DESC);
            oprot.writeDouble(struct.orderPriceCount);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PROMOTION_RUSH_ID_FIELD_DESC);
            oprot.writeI32(struct.promotionRushId);
            oprot.writeFieldEnd();
            if (struct.itemSkuId != null) {
                oprot.writeFieldBegin(ITEM_SKU_ID_FIELD_DESC);
                oprot.writeString(struct.itemSkuId);
                oprot.writeFieldEnd();
            }
            if (struct.tag != null) {
                oprot.writeFieldBegin(TAG_FIELD_DESC);
                oprot.writeString(struct.tag);
                oprot.writeFieldEnd();
            }
            // validateFlag is sent as an i32 even when its bit is clear.
            oprot.writeFieldBegin(VALIDATE_FLAG_FIELD_DESC);
            oprot.writeI32(struct.validateFlag);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(FREIGHT_FIELD_DESC);
            oprot.writeDouble(struct.freight);
            oprot.writeFieldEnd();
            if (struct.reseverNum != null) {
                oprot.writeFieldBegin(RESEVER_NUM_FIELD_DESC);
                oprot.writeString(struct.reseverNum);
                oprot.writeFieldEnd();
            }
            if (struct.storeId != null) {
                oprot.writeFieldBegin(STORE_ID_FIELD_DESC);
                oprot.writeString(struct.storeId);
                oprot.writeFieldEnd();
            }
            // storeScheme is the last field; when it is null the stop marker follows
            // freight-related and store fields directly.
            if (struct.storeScheme != null) {
                oprot.writeFieldBegin(STORE_SCHEME_FIELD_DESC);
                oprot.writeString(struct.storeScheme);
                oprot.writeFieldEnd();
            }
            // The stop marker, type 0, is what ends the standard reader's loop; leaving it out
            // would make a reader consume the following bytes as fields.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Like the standard factory, creates a new stateless tuple scheme per call.
     */
    private static class OrderDetailTupleSchemeFactory implements SchemeFactory {
        public OrderDetailTupleScheme getScheme() {
            return new OrderDetailTupleScheme();
        }
    }

    /**
     * Compact form: a presence mask of 75 bits, one per field id minus one, followed by the
     * present values in id order with no ids or type codes, so both ends must share this exact
     * layout.
     */
    private static class OrderDetailTupleScheme extends TupleScheme {

        /**
         * Casts to OrderDetail; the dispatch in OrderDetail.read always passes this instance.
         */
        @Override
        public void read(TProtocol prot, TBase struct) throws TException {
            readTuple(prot, (OrderDetail) struct);
        }

        @Override
        public void write(TProtocol prot, TBase struct) throws TException {
            writeTuple(prot, (OrderDetail) struct);
        }

        /**
         * First builds the presence mask from the isSet methods, then writes it, then writes each
         * present value in the same order, so the mask and the values agree.
         */
        public void writeTuple(TProtocol prot, OrderDetail that) throws TException {
            // The cast requires a TTupleProtocol; SCHEME_FACTORIES routes here only for protocols
            // that report TupleScheme.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Starts with every bit clear, so any field whose isSet returns false is marked
            // absent.
            BitSet optionals = new BitSet();
            // Bit index is field id minus one: orderDetailId, id 1, takes bit 0.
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
            // goodsId is a string, so its bit 6 follows its non-null state.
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
            // status, id 32, takes bit 31.
            if (that.isSetStatus()) {
                optionals.set(31);
            }
            // selltype, id 33, takes bit 32.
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
            // payMethodId, id 64, takes bit 63.
            if (that.isSetPayMethodId()) {
                optionals.set(63);
            }
            // orderStatus, id 65, takes bit 64; the mask is a BitSet, so indexes past 63 are
            // stored like any other.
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
            // storeScheme, id 75, takes bit 74, the last one.
            if (that.isSetStoreScheme()) {
                optionals.set(74);
            }
            // A 75-bit mask occupies ten bytes, since 75 bits round up to 10 bytes. Example: an
            // instance with only orderDetailId and orderId set writes a mask with bits 0 and 1 on,
            // then one i32, then one string.
            oprot.writeBitSet(optionals, 75);
            // The value writes repeat the isSet tests in the same order as the mask, which is what
            // lets readTuple pair each set bit with the next value.
            if (that.isSetOrderDetailId()) {
                oprot.writeI32(that.orderDetailId);
            }
            if (that.isSetOrderId()) {
                oprot.writeString(that.orderId);
            }
            if (that.isSetPId()) {
                oprot.writeI32(that.pId);
            }
            if (that.isSetGoodsVoucherMoney()) {
                oprot.writeDouble(that.goodsVoucherMoney);
            }
            if (that.isSetGoodsStatus()) {
                oprot.writeI32(that.goodsStatus);
            }
            if (that.isSetProductCount()) {
                oprot.writeI32(that.productCount);
            }
            if (that.isSetGoodsId()) {
                oprot.writeString(that.goodsId);
            }
            if (that.isSetWeight()) {
                oprot.writeDouble(that.weight);
            }
            if (that.isSetGoodsName()) {
                oprot.writeString(that.goodsName);
            }
            if (that.isSetBrandName()) {
                oprot.writeString(that.brandName);
            }
            if (that.isSetCatName()) {
                oprot.writeString(that.catName);
            }
            if (that.isSetProductPrice()) {
                oprot.writeDouble(that.productPrice);
            }
            if (that.isSetCatalogId()) {
                oprot.writeI32(that.catalogId);
            }
            if (that.isSetMainId()) {
                oprot.writeString(that.mainId);
            }
            if (that.isSetOrderClass()) {
                oprot.writeI32(that.orderClass);
            }
            if (that.isSetGoodsType()) {
                oprot.writeI32(that.goodsType);
            }
            if (that.isSetBackMoney()) {
                oprot.writeDouble(that.backMoney);
            }
            if (that.isSetProductScore()) {
                oprot.writeI32(that.productScore);
            }
            if (that.isSetTaoCanId()) {
                oprot.writeI32(that.taoCanId);
            }
            if (that.isSetUseCouponValue()) {
                oprot.writeI32(that.useCouponValue);
            }
            // userName, bit 20, is written only when non-null, so writeString never receives null
            // here.
            if (that.isSetUserName()) {
                oprot.writeString(that.userName);
            }
            if (that.isSetUserId()) {
                oprot.writeI32(that.userId);
            }
            if (that.isSetProductMarque()) {
                oprot.writeString(that.productMarque);
            }
            if (that.isSetBrandId()) {
                oprot.writeI32(that.brandId);
            }
            if (that.isSetUserIp()) {
                oprot.writeString(that.userIp);
            }
            if (that.isSetVenderId()) {
                oprot.writeString(that.venderId);
            }
            if (that.isSetOrderDateFormat()) {
                oprot.writeString(that.orderDateFormat);
            }
            if (that.isSetCatId()) {
                oprot.writeString(that.catId);
            }
            if (that.isSetProductNo()) {
                oprot.writeString(that.productNo);
            }
            if (that.isSetLineNum()) {
                oprot.writeI32(that.lineNum);
            }
            if (that.isSetSpecialStatus()) {
                oprot.writeI32(that.specialStatus);
            }
            if (that.isSetStatus()) {
                oprot.writeI32(that.status);
            }
            if (that.isSetSelltype()) {
                oprot.writeString(that.selltype);
            }
            if (that.isSetCityid()) {
                oprot.writeI32(that.cityid);
            }
            if (that.isSetWarehouseId()) {
                oprot.writeString(that.warehouseId);
            }
            if (that.isSetIsArrive()) {
                oprot.writeString(that.isArrive);
            }
            if (that.isSetIsCOD()) {
                oprot.writeI32(that.isCOD);
            }
            if (that.isSetIsPos()) {
                oprot.writeI32(that.isPos);
            }
            if (that.isSetStockStatus()) {
                oprot.writeString(that.stockStatus);
            }
            if (that.isSetSplitOrderId()) {
                oprot.writeString(that.splitOrderId);
            }
            if (that.isSetPromotionAmount()) {
                oprot.writeDouble(that.promotionAmount);
            }
            if (that.isSetPromotionId()) {
                oprot.writeI32(that.promotionId);
            }
            if (that.isSetCategory()) {
                oprot.writeString(that.category);
            }
            if (that.isSetIsCommented()) {
                oprot.writeI32(that.isCommented);
            }
            if (that.isSetGoodsAmountTotal()) {
                oprot.writeDouble(that.goodsAmountTotal);
            }
            if (that.isSetOutGoodsId()) {
                oprot.writeString(that.outGoodsId);
            }
            if (that.isSetSiteId()) {
                oprot.writeString(that.siteId);
            }
            if (that.isSetSkuId()) {
                oprot.writeString(that.skuId);
            }
            if (that.isSetOutGoodsVoucherMoney()) {
                oprot.writeDouble(that.outGoodsVoucherMoney);
            }
            if (that.isSetPromotionCutId()) {
                oprot.writeI32(that.promotionCutId);
            }
            if (that.isSetPromotionReturnId()) {
                oprot.writeI32(that.promotionReturnId);
            }
            if (that.isSetPromotionSendId()) {
                oprot.writeI32(that.promotionSendId);
            }
            if (that.isSetPromotionSendAmount()) {
                oprot.writeDouble(that.promotionSendAmount);
            }
            if (that.isSetItemPrice()) {
                oprot.writeDouble(that.itemPrice);
            }
            if (that.isSetUseBalance()) {
                oprot.writeDouble(that.useBalance);
            }
            if (that.isSetUseRebateBalance()) {
                oprot.writeDouble(that.useRebateBalance);
            }
            if (that.isSetGoodsStatusUpdateTimeFormat()) {
                oprot.writeString(that.goodsStatusUpdateTimeFormat);
            }
            if (that.isSetTheFei()) {
                oprot.writeDouble(that.theFei);
            }
            if (that.isSetVoucherMoney()) {
                oprot.writeDouble(that.voucherMoney);
            }
            if (that.isSetVoucherNo()) {
                oprot.writeString(that.voucherNo);
            }
            if (that.isSetBrokerageRate()) {
                oprot.writeDouble(that.brokerageRate);
            }
            if (that.isSetOutOrderId()) {
                oprot.writeString(that.outOrderId);
            }
            if (that.isSetItemStatus()) {
                oprot.writeI32(that.itemStatus);
            }
            if (that.isSetPayMethodId()) {
                oprot.writeI32(that.payMethodId);
            }
            if (that.isSetOrderStatus()) {
                oprot.writeString(that.orderStatus);
            }
            if (that.isSetPayStatus()) {
                oprot.writeString(that.payStatus);
            }
            if (that.isSetOrderPriceCount()) {
                oprot.writeDouble(that.orderPriceCount);
            }
            if (that.isSetPromotionRushId()) {
                oprot.writeI32(that.promotionRushId);
            }
            if (that.isSetItemSkuId()) {
                oprot.writeString(that.itemSkuId);
            }
            if (that.isSetTag()) {
                oprot.writeString(that.tag);
            }
            if (that.isSetValidateFlag()) {
                oprot.writeI32(that.validateFlag);
            }
            if (that.isSetFreight()) {
                oprot.writeDouble(that.freight);
            }
            if (that.isSetReseverNum()) {
                oprot.writeString(that.reseverNum);
            }
            if (that.isSetStoreId()) {
                oprot.writeString(that.storeId);
            }
            // Last value; nothing marks the end of a tuple struct, so the reader must stop after
            // bit 74.
            if (that.isSetStoreScheme()) {
                oprot.writeString(that.storeScheme);
            }
        }

        /**
         * Reads the 75-bit mask, then reads one value for each set bit in id order and marks that
         * field present. Fields whose bit is clear are left untouched, so reading into a reused
         * instance keeps their old values and presence.
         */
        public void readTuple(TProtocol prot, OrderDetail that) throws TException {
            // Fails with ClassCastException when the protocol is not a TTupleProtocol.
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The width must equal the writer's 75; a different width would shift every value
            // after the mask.
            BitSet incoming = iprot.readBitSet(75);
            // Bit 0 maps back to orderDetailId, mirroring the writer's bit 0.
            if (incoming.get(0)) {
                that.orderDetailId = iprot.readI32();
                that.setOrderDetailIdIsSet(true);
            }
            // When bit 1 is set the string is read and stored; setOrderIdIsSet(true) then changes
            // nothing because presence already follows the non-null value.
            if (incoming.get(1)) {
                that.orderId = iprot.readString();
                that.setOrderIdIsSet(true);
            }
            if (incoming.get(2)) {
                that.pId = iprot.readI32();
                that.setPIdIsSet(true);
            }
            if (incoming.get(3)) {
                that.goodsVoucherMoney = iprot.readDouble();
                that.setGoodsVoucherMoneyIsSet(true);
            }
            if (incoming.get(4)) {
                that.goodsStatus = iprot.readI32();
                that.setGoodsStatusIsSet(true);
            }
            if (incoming.get(5)) {
                that.productCount = iprot.readI32();
                that.setProductCountIsSet(true);
            }
            if (incoming.get(6)) {
                that.goodsId = iprot.readString();
                that.setGoodsIdIsSet(true);
            }
            if (incoming.get(7)) {
                that.weight = iprot.readDouble();
                that.setWeightIsSet(true);
            }
            if (incoming.get(8)) {
                that.goodsName = iprot.readString();
                that.setGoodsNameIsSet(true);
            }
            if (incoming.get(9)) {
                that.brandName = iprot.readString();
                that.setBrandNameIsSet(true);
            }
            if (incoming.get(10)) {
                that.catName = iprot.readString();
                that.setCatNameIsSet(true);
            }
            if (incoming.get(11)) {
                that.productPrice = iprot.readDouble();
                that.setProductPriceIsSet(true);
            }
            if (incoming.get(12)) {
                that.catalogId = iprot.readI32();
                that.setCatalogIdIsSet(true);
            }
            if (incoming.get(13)) {
                that.mainId = iprot.readString();
                that.setMainIdIsSet(true);
            }
            if (incoming.get(14)) {
                that.orderClass = iprot.readI32();
                that.setOrderClassIsSet(true);
            }
            if (incoming.get(15)) {
                that.goodsType = iprot.readI32();
                that.setGoodsTypeIsSet(true);
            }
            if (incoming.get(16)) {
                that.backMoney = iprot.readDouble();
                that.setBackMoneyIsSet(true);
            }
            if (incoming.get(17)) {
                that.productScore = iprot.readI32();
                that.setProductScoreIsSet(true);
            }
            if (incoming.get(18)) {
                that.taoCanId = iprot.readI32();
                that.setTaoCanIdIsSet(true);
            }
            if (incoming.get(19)) {
                that.useCouponValue = iprot.readI32();
                that.setUseCouponValueIsSet(true);
            }
            if (incoming.get(20)) {
                that.userName = iprot.readString();
                that.setUserNameIsSet(true);
            }
            if (incoming.get(21)) {
                that.userId = iprot.readI32();
                that.setUserIdIsSet(true);
            }
            if (incoming.get(22)) {
                that.productMarque = iprot.readString();
                that.setProductMarqueIsSet(true);
            }
            if (incoming.get(23)) {
                that.brandId = iprot.readI32();
                that.setBrandIdIsSet(true);
            }
            if (incoming.get(24)) {
                that.userIp = iprot.readString();
                that.setUserIpIsSet(true);
            }
            if (incoming.get(25)) {
                that.venderId = iprot.readString();
                that.setVenderIdIsSet(true);
            }
            if (incoming.get(26)) {
                that.orderDateFormat = iprot.readString();
                that.setOrderDateFormatIsSet(true);
            }
            if (incoming.get(27)) {
                that.catId = iprot.readString();
                that.setCatIdIsSet(true);
            }
            if (incoming.get(28)) {
                that.productNo = iprot.readString();
                that.setProductNoIsSet(true);
            }
            if (incoming.get(29)) {
                that.lineNum = iprot.readI32();
                that.setLineNumIsSet(true);
            }
            if (incoming.get(30)) {
                that.specialStatus = iprot.readI32();
                that.setSpecialStatusIsSet(true);
            }
            // Bit 31 brings back status, id 32.
            if (incoming.get(31)) {
                that.status = iprot.readI32();
                that.setStatusIsSet(true);
            }
            // Bit 32 brings back selltype, id 33.
            if (incoming.get(32)) {
                that.selltype = iprot.readString();
                that.setSelltypeIsSet(true);
            }
            if (incoming.get(33)) {
                that.cityid = iprot.readI32();
                that.setCityidIsSet(true);
            }
            if (incoming.get(34)) {
                that.warehouseId = iprot.readString();
                that.setWarehouseIdIsSet(true);
            }
            if (incoming.get(35)) {
                that.isArrive = iprot.readString();
                that.setIsArriveIsSet(true);
            }
            if (incoming.get(36)) {
                that.isCOD = iprot.readI32();
                that.setIsCODIsSet(true);
            }
            if (incoming.get(37)) {
                that.isPos = iprot.readI32();
                that.setIsPosIsSet(true);
            }
            if (incoming.get(38)) {
                that.stockStatus = iprot.readString();
                that.setStockStatusIsSet(true);
            }
            if (incoming.get(39)) {
                that.splitOrderId = iprot.readString();
                that.setSplitOrderIdIsSet(true);
            }
            if (incoming.get(40)) {
                that.promotionAmount = iprot.readDouble();
                that.setPromotionAmountIsSet(true);
            }
            if (incoming.get(41)) {
                that.promotionId = iprot.readI32();
                that.setPromotionIdIsSet(true);
            }
            if (incoming.get(42)) {
                that.category = iprot.readString();
                that.setCategoryIsSet(true);
            }
            if (incoming.get(43)) {
                that.isCommented = iprot.readI32();
                that.setIsCommentedIsSet(true);
            }
            if (incoming.get(44)) {
                that.goodsAmountTotal = iprot.readDouble();
                that.setGoodsAmountTotalIsSet(true);
            }
            if (incoming.get(45)) {
                that.outGoodsId = iprot.readString();
                that.setOutGoodsIdIsSet(true);
            }
            if (incoming.get(46)) {
                that.siteId = iprot.readString();
                that.setSiteIdIsSet(true);
            }
            if (incoming.get(47)) {
                that.skuId = iprot.readString();
                that.setSkuIdIsSet(true);
            }
            if (incoming.get(48)) {
                that.outGoodsVoucherMoney = iprot.readDouble();
                that.setOutGoodsVoucherMoneyIsSet(true);
            }
            if (incoming.get(49)) {
                that.promotionCutId = iprot.readI32();
                that.setPromotionCutIdIsSet(true);
            }
            if (incoming.get(50)) {
                that.promotionReturnId = iprot.readI32();
                that.setPromotionReturnIdIsSet(true);
            }
            if (incoming.get(51)) {
                that.promotionSendId = iprot.readI32();
                that.setPromotionSendIdIsSet(true);
            }
            if (incoming.get(52)) {
                that.promotionSendAmount = iprot.readDouble();
                that.setPromotionSendAmountIsSet(true);
            }
            if (incoming.get(53)) {
                that.itemPrice = iprot.readDouble();
                that.setItemPriceIsSet(true);
            }
            if (incoming.get(54)) {
                that.useBalance = iprot.readDouble();
                that.setUseBalanceIsSet(true);
            }
            if (incoming.get(55)) {
                that.useRebateBalance = iprot.readDouble();
                that.setUseRebateBalanceIsSet(true);
            }
            if (incoming.get(56)) {
                that.goodsStatusUpdateTimeFormat = iprot.readString();
                that.setGoodsStatusUpdateTimeFormatIsSet(true);
            }
            if (incoming.get(57)) {
                that.theFei = iprot.readDouble();
                that.setTheFeiIsSet(true);
            }
            if (incoming.get(58)) {
                that.voucherMoney = iprot.readDouble();
                that.setVoucherMoneyIsSet(true);
            }
            if (incoming.get(59)) {
                that.voucherNo = iprot.readString();
                that.setVoucherNoIsSet(true);
            }
            if (incoming.get(60)) {
                that.brokerageRate = iprot.readDouble();
                that.setBrokerageRateIsSet(true);
            }
            if (incoming.get(61)) {
                that.outOrderId = iprot.readString();
                that.setOutOrderIdIsSet(true);
            }
            if (incoming.get(62)) {
                that.itemStatus = iprot.readI32();
                that.setItemStatusIsSet(true);
            }
            if (incoming.get(63)) {
                that.payMethodId = iprot.readI32();
                that.setPayMethodIdIsSet(true);
            }
            // Bit 64 brings back orderStatus, id 65.
            if (incoming.get(64)) {
                that.orderStatus = iprot.readString();
                that.setOrderStatusIsSet(true);
            }
            if (incoming.get(65)) {
                that.payStatus = iprot.readString();
                that.setPayStatusIsSet(true);
            }
            if (incoming.get(66)) {
                that.orderPriceCount = iprot.readDouble();
                that.setOrderPriceCountIsSet(true);
            }
            if (incoming.get(67)) {
                that.promotionRushId = iprot.readI32();
                that.setPromotionRushIdIsSet(true);
            }
            if (incoming.get(68)) {
                that.itemSkuId = iprot.readString();
                that.setItemSkuIdIsSet(true);
            }
            if (incoming.get(69)) {
                that.tag = iprot.readString();
                that.setTagIsSet(true);
            }
            if (incoming.get(70)) {
                that.validateFlag = iprot.readI32();
                that.setValidateFlagIsSet(true);
            }
            if (incoming.get(71)) {
                that.freight = iprot.readDouble();
                that.setFreightIsSet(true);
            }
            if (incoming.get(72)) {
                that.reseverNum = iprot.readString();
                that.setReseverNumIsSet(true);
            }
            if (incoming.get(73)) {
                that.storeId = iprot.readString();
                that.setStoreIdIsSet(true);
            }
            // Bit 74, storeScheme, is the last value consumed; this method does not call validate,
            // unlike the standard reader.
            if (incoming.get(74)) {
                that.storeScheme = iprot.readString();
                that.setStoreSchemeIsSet(true);
            }
        }
    }

    /**
     * One constant per field, in id order, pairing the wire id with the field name as TFieldIdEnum
     * requires; ordinal plus one equals the id, which is why the EnumMap metadata iterates in id
     * order.
     */
    public enum OrderDetailField implements TFieldIdEnum {
        /**
         * Ids here must match the descriptors and the case labels in the standard reader, 1
         * through 75.
         */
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
        /**
         * storeScheme closes the list at id 75, the same count the tuple mask width uses.
         */
        STORE_SCHEME((short) 75, "storeScheme");

        /**
         * Name-to-constant index built once in the static block below; keys are the field names
         * exactly as they appear on the wire descriptors.
         */
        private static final Map<String, OrderDetailField> byName = new HashMap<>();
        /**
         * The id as a short, the type Thrift uses for field ids.
         */
        private final short thriftId;
        private final String fieldName;

        static {
            // EnumSet.allOf visits the constants in declaration order; the 75 names are distinct,
            // so each constant gets its own entry and none overwrites another.
            for (OrderDetailField field : EnumSet.allOf(OrderDetailField.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Enum constructors run before the static block above, so fieldName is already set when
         * byName is filled.
         */
        OrderDetailField(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /**
         * Returns the name used in the descriptors, for example "orderDetailId" for
         * ORDER_DETAIL_ID.
         */
        public String getFieldName() {
            return fieldName;
        }

        /**
         * Returns the wire id, for example 75 for STORE_SCHEME.
         */
        public short getThriftFieldId() {
            return thriftId;
        }
    }
}
