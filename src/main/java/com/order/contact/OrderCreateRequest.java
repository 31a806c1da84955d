/*
 * Carries one order-creation request as a Thrift struct with 24 numbered fields, and moves it to
 * and from a Thrift protocol. read and write look up the protocol's scheme class in
 * SCHEME_FACTORIES. That picks either the standard scheme, which writes tagged fields and skips
 * unknown ones, or the tuple scheme, which writes a 24-bit presence mask and then the present
 * values in id order. Presence is shared state: object fields count as set when non-null, while
 * the eleven primitive fields each keep a bit in __isset_bitfield. The readers turn those bits on,
 * and the tuple writer and compareFields consult them. Both standard-scheme paths call validate,
 * which only cascades into the nested orderSite, address and orderContact structs.
 */
package com.order.contact;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.elrara.model.AcceptAddress;
import com.order.site.OrderSite;
import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import com.zaltavan.rpc.ThriftStruct;

/**
 * 创建订单请求
 */
public class OrderCreateRequest implements Serializable, Cloneable, Comparable<OrderCreateRequest>, ThriftStruct<OrderCreateRequest> {

	/**
	 * Struct name passed to writeStructBegin by the standard scheme; the tuple scheme writes no
	 * struct header at all.
	 */
	private static final TStruct STRUCT_DESC = new TStruct("OrderCreateRequest");

	/**
	 * Each descriptor pairs a wire name with a Thrift type byte and a field id. The ids must match
	 * the case labels in the standard reader, because reading matches on id and type, never on
	 * name. The type bytes are TType constants: 12 struct, 8 I32, 11 string, 15 list, 4 double.
	 */
	private static final TField ORDER_SITE_FIELD_DESC = new TField("orderSite",
			(byte) 12, (short) 1);
	private static final TField USER_ID_FIELD_DESC = new TField("userId",
			(byte) 8, (short) 2);
	private static final TField USER_NAME_FIELD_DESC = new TField("userName",
			(byte) 11, (short) 3);
	private static final TField ADDRESS_ID_FIELD_DESC = new TField("addressId",
			(byte) 8, (short) 4);
	private static final TField ADDRESS_FIELD_DESC = new TField("address",
			(byte) 12, (short) 5);
	private static final TField ORDER_CONTACT_FIELD_DESC = new TField("orderContact",
			(byte) 12, (short) 6);
	/**
	 * Id 7 carries the wire name orderDetais while the Java field is orderDetails; the reader goes
	 * by id 7 and TType.LIST, so the two spellings never have to agree for decoding.
	 */
	private static final TField ORDER_DETAILS_FIELD_DESC = new TField("orderDetais",
			(byte) 15, (short) 7);
	private static final TField USE_COUPON_CODE_FIELD_DESC = new TField("useCouponCode",
			(byte) 11, (short) 8);
	private static final TField PAY_METHOD_ID_FIELD_DESC = new TField("payMethodId",
			(byte) 8, (short) 9);
	private static final TField PAY_BANK_CODE_FIELD_DESC = new TField("payBankCode",
			(byte) 11, (short) 10);
	private static final TField PAY_BANK_URL_FIELD_DESC = new TField("payBankUrl",
			(byte) 11, (short) 11);
	/**
	 * Ids 12 to 15 are doubles; the standard writer emits all four on every write, whether or not
	 * their isset bits are on.
	 */
	private static final TField USE_BALANCE_ACCOUNT_FIELD_DESC = new TField(
			"useBalanceAccount", (byte) 4, (short) 12);
	private static final TField ORDER_AMOUNT_FIELD_DESC = new TField("orderAmount",
			(byte) 4, (short) 13);
	private static final TField PRODUCT_AMOUNT_FIELD_DESC = new TField(
			"productAmount", (byte) 4, (short) 14);
	private static final TField ORDER_DELIVERY_FEE_FIELD_DESC = new TField(
			"orderDeliveryFee", (byte) 4, (short) 15);
	private static final TField USE_SOCRE_AMOUNT_FIELD_DESC = new TField(
			"useSocreAmount", (byte) 8, (short) 16);
	private static final TField INVOICE_TYPE_FIELD_DESC = new TField("invoiceType",
			(byte) 8, (short) 17);
	private static final TField NOT_STOCK_TC_IDS_FIELD_DESC = new TField(
			"notStockTcIds", (byte) 11, (short) 18);
	private static final TField NOT_STOCK_ITEM_IDS_FIELD_DESC = new TField(
			"notStockItemIds", (byte) 11, (short) 19);
	private static final TField ORDER_REMARK_FIELD_DESC = new TField("orderRemark",
			(byte) 11, (short) 20);
	private static final TField LETTERS_FIELD_DESC = new TField("letters",
			(byte) 11, (short) 21);
	private static final TField SAVE_NEW_ADDRESS_FIELD_DESC = new TField(
			"saveNewAddress", (byte) 8, (short) 22);
	private static final TField LOGIN_TOKEN_FIELD_DESC = new TField("loginToken",
			(byte) 11, (short) 23);
	private static final TField LOGIN_STATUS_FIELD_DESC = new TField("loginStatus",
			(byte) 8, (short) 24);

	/**
	 * Keyed by the scheme class a protocol reports from getScheme(). read and write consult it on
	 * every call. A protocol that reports any class other than StandardScheme or TupleScheme gets
	 * null from get, and the following getScheme() call throws NullPointerException.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
	static {
		// Both factories are registered once at class load, before any instance can call read or
		// write.
		SCHEME_FACTORIES.put(StandardScheme.class, new OrderCreateRequestSchemeFactory());
		SCHEME_FACTORIES.put(TupleScheme.class, new OrderCreateRequestTupleSchemeFactory());
	}

	/**
	 * 1 进站来源
	 */
	public OrderSite orderSite;
	/**
	 * 2 用户ID
	 */
	public int userId;
	/**
	 * 3 用户名
	 */
	public String userName;
	/**
	 * 4 地址ID
	 */
	public int addressId;
	/**
	 * 5 地址
	 */
	public AcceptAddress address;
	/**
	 * 6 订单联系人
	 */
	public OrderContact orderContact;
	/**
	 * 7 订单详情
	 */
	public List<OrderDetail> orderDetails;
	/**
	 * 8 优惠券代码
	 */
	public String useCouponCode;
	/**
	 * 9 支付方式ID
	 */
	public int payMethodId;
	/**
	 * 10 支付银行代码
	 */
	public String payBankCode;
	/**
	 * 11 支付银行URL
	 */
	public String payBankUrl;
	/**
	 * 12 使用的余额帐户金额
	 */
	public double useBalanceAccount;
	/**
	 * 13 订单金额
	 */
	public double orderAmount;
	/**
	 * 14 产品总金额
	 */
	public double productAmount;
	/**
	 * 15 订单配送费
	 */
	public double orderDeliveryFee;
	/**
	 * 16 使用积分数量
	 */
	public int useSocreAmount;
	/**
	 * 17 发票种类
	 */
	public int invoiceType;
	/**
	 * 18 无现货的TC IDs
	 */
	public String notStockTcIds;
	/**
	 * 19 无现货的商品IDs
	 */
	public String notStockItemIds;
	/**
	 * 20 订单备注
	 */
	public String orderRemark;
	/**
	 * Field 21, a string with no requirement of its own: it counts as present only when non-null,
	 * and both writers emit it only in that case.
	 */
	public String letters;
	/**
	 * 22 是否保存新地址
	 */
	public int saveNewAddress;
	/**
	 * 23 登录令牌
	 */
	public String loginToken;
	/**
	 * 24 登录状态
	 */
	public int loginStatus;

	/**
	 * Delegates to compareFields, so ordering follows presence first and value second, field by
	 * field from id 1 to id 24.
	 */
	@Override
	public int compareTo(OrderCreateRequest other) {
		return this.compareFields(other);
	}

	/**
	 * The set of fields this struct contains.
	 */
	public static enum OrderCreateRequestField implements org.apache.thrift.TFieldIdEnum {

		/**
		 * Each constant pairs a Thrift field id with its wire name; the constants are declared in
		 * id order 1 to 24, which also fixes the iteration order of the EnumMap built below.
		 */
		ORDER_SITE((short) 1, "orderSite"),

		USER_ID((short) 2, "userId"),

		USER_NAME((short) 3, "userName"),

		ADDRESS_ID((short) 4, "addressId"),

		ADDRESS((short) 5, "address"),

		ORDER_CONTACT((short) 6, "orderContact"),

		/**
		 * The constant and its wire name follow the orderDetais spelling used on the wire, not the
		 * Java field name orderDetails.
		 */
		ORDER_DETAIS((short) 7, "orderDetais"),

		USE_COUPON_CODE((short) 8, "useCouponCode"),

		PAY_METHOD_ID((short) 9, "payMethodId"),

		PAY_BANK_CODE((short) 10, "payBankCode"),

		PAY_BANK_URL((short) 11, "payBankUrl"),

		USE_BALANCE_ACCOUNT((short) 12, "useBalanceAccount"),

		ORDER_AMOUNT((short) 13, "orderAmount"),

		PRODUCT_AMOUNT((short) 14, "productAmount"),

		ORDER_DELIVERY_FEE((short) 15, "orderDeliveryFee"),

		USE_SOCRE_AMOUNT((short) 16, "useSocreAmount"),

		INVOICE_TYPE((short) 17, "invoiceType"),

		NOT_STOCK_TC_IDS((short) 18, "notStockTcIds"),

		NOT_STOCK_ITEM_IDS((short) 19, "notStockItemIds"),

		ORDER_REMARK((short) 20, "orderRemark"),

		LETTERS((short) 21, "letters"),

		SAVE_NEW_ADDRESS((short) 22, "saveNewAddress"),

		LOGIN_TOKEN((short) 23, "loginToken"),

		LOGIN_STATUS((short) 24, "loginStatus");

		/**
		 * Maps each wire name to its constant. The static block below fills it once at class load
		 * from every constant; all 24 names differ, so no entry overwrites another.
		 */
		private static final Map<String, OrderCreateRequestField> byName = new HashMap<String, OrderCreateRequestField>();

		static {
			// EnumSet.allOf visits the constants in declaration order; the order does not matter
			// here because each name is a distinct key.
			for (OrderCreateRequestField field : EnumSet.allOf(OrderCreateRequestField.class)) {
				byName.put(field.getFieldName(), field);
			}
		}

		/**
		 * The wire field id, 1 to 24, matching the id in the corresponding TField descriptor
		 * above.
		 */
		private final short thriftId;

		private final String fieldName;

		private OrderCreateRequestField(short thriftId, String fieldName) {
			this.thriftId = thriftId;
			this.fieldName = fieldName;
		}

		public short getThriftFieldId() {
		    return thriftId;
		}

		public String getFieldName() {
			return fieldName;
		}
	}

	/**
	 * Per-field Thrift metadata keyed by enum constant, published read-only once the static block
	 * below finishes.
	 */
	public static final Map<OrderCreateRequestField, FieldMetaData> META_DATA_MAP;
	static {
		// An EnumMap keeps its entries in the enum's declaration order, so iterating META_DATA_MAP
		// walks fields from id 1 to id 24.
		Map<OrderCreateRequestField, FieldMetaData> tmpMap = new EnumMap<OrderCreateRequestField, FieldMetaData>(
				OrderCreateRequestField.class);
		// Struct fields carry a StructMetaData that names the nested class, so generic tooling can
		// descend into OrderSite.
		tmpMap.put(
				OrderCreateRequestField.ORDER_SITE,
				new FieldMetaData("orderSite",
						TFieldRequirementType.DEFAULT, new StructMetaData((byte) 12,
								OrderSite.class)));
		// Every field uses TFieldRequirementType.DEFAULT, neither required nor optional, which is
		// why validate checks no field of this struct for presence.
		tmpMap.put(OrderCreateRequestField.USER_ID, new FieldMetaData("userId",
				TFieldRequirementType.DEFAULT, new FieldValueMetaData((byte) 8)));
		tmpMap.put(OrderCreateRequestField.USER_NAME, new FieldMetaData("userName",
				TFieldRequirementType.DEFAULT, new FieldValueMetaData((byte) 11)));
		tmpMap.put(OrderCreateRequestField.ADDRESS_ID, new FieldMetaData("addressId",
				TFieldRequirementType.DEFAULT, new FieldValueMetaData((byte) 8)));
		tmpMap.put(OrderCreateRequestField.ADDRESS, new FieldMetaData("address",
				TFieldRequirementType.DEFAULT, new StructMetaData((byte) 12,
						AcceptAddress.class)));
		tmpMap.put(OrderCreateRequestField.ORDER_CONTACT, new FieldMetaData("orderContact",
				TFieldRequirementType.DEFAULT, new StructMetaData((byte) 12,
						OrderContact.class)));
		// List metadata nests an element descriptor: a list (15) whose elements are OrderDetail
		// structs (12).
		tmpMap.put(OrderCreateRequestField.ORDER_DETAIS, new FieldMetaData("orderDetais",
				TFieldRequirementType.DEFAULT, new ListMetaData((byte) 15,
						new StructMetaData((byte) 12, OrderDetail.class))));
		tmpMap.put(OrderCreateRequestField.USE_COUPON_CODE, new FieldMetaData("useCouponCode",
				TFieldRequirementType.DEFAULT, new FieldValueMetaData((byte) 11)));
		tmpMap.put(OrderCreateRequestField.PAY_METHOD_ID, new FieldMetaData("payMethodId",
				TFieldRequirementType.DEFAULT, new FieldValueMetaData((byte) 8)));
		tmpMap.put(OrderCreateRequestField.PAY_BANK_CODE, new FieldMetaData("payBankCode",
				TFieldRequirementType.DEFAULT, new FieldValueMetaData((byte) 11)));
		tmpMap.put(OrderCreateRequestField.PAY_BANK_URL, new FieldMetaData("payBankUrl",
				TFieldRequirementType.DEFAULT, new FieldValueMetaData((byte) 11)));
		tmpMap.put(OrderCreateRequestField.USE_BALANCE_ACCOUNT, new FieldMetaData(
				"useBalanceAccount", TFieldRequirementType.DEFAULT, new FieldValueMetaData(
						(byte) 4)));
		tmpMap.put(OrderCreateRequestField.ORDER_AMOUNT, new FieldMetaData("orderAmount",
				TFieldRequirementType.DEFAULT, new FieldValueMetaData((byte) 4)));
		tmpMap.put(OrderCreateRequestField.PRODUCT_AMOUNT, new FieldMetaData("productAmount",
				TFieldRequirementType.DEFAULT, new FieldValueMetaData((byte) 4)));
		tmpMap.put(OrderCreateRequestField.ORDER_DELIVERY_FEE, new FieldMetaData(
				"orderDeliveryFee", TFieldRequirementType.DEFAULT, new FieldValueMetaData(
						(byte) 4)));
		tmpMap.put(OrderCreateRequestField.USE_SOCRE_AMOUNT, new FieldMetaData("useSocreAmount",
				TFieldRequirementType.DEFAULT, new FieldValueMetaData((byte) 8)));
		tmpMap.put(OrderCreateRequestField.INVOICE_TYPE, new FieldMetaData("invoiceType",
				TFieldRequirementType.DEFAULT, new FieldValueMetaData((byte) 8)));
		tmpMap.put(OrderCreateRequestField.NOT_STOCK_TC_IDS, new FieldMetaData("notStockTcIds",
				TFieldRequirementType.DEFAULT, new FieldValueMetaData((byte) 11)));
		tmpMap.put(OrderCreateRequestField.NOT_STOCK_ITEM_IDS, new FieldMetaData(
				"notStockItemIds", TFieldRequirementType.DEFAULT, new FieldValueMetaData(
						(byte) 11)));
		tmpMap.put(OrderCreateRequestField.ORDER_REMARK, new FieldMetaData("orderRemark",
				TFieldRequirementType.DEFAULT, new FieldValueMetaData((byte) 11)));
		// Field 21 is described as a plain string, like the other string fields.
		tmpMap.put(OrderCreateRequestField.LETTERS, new FieldMetaData("letters",
				TFieldRequirementType.DEFAULT, new FieldValueMetaData((byte) 11)));
		tmpMap.put(OrderCreateRequestField.SAVE_NEW_ADDRESS, new FieldMetaData(
				"saveNewAddress", TFieldRequirementType.DEFAULT, new FieldValueMetaData(
						(byte) 8)));
		tmpMap.put(OrderCreateRequestField.LOGIN_TOKEN, new FieldMetaData("loginToken",
				TFieldRequirementType.DEFAULT, new FieldValueMetaData((byte) 11)));
		tmpMap.put(OrderCreateRequestField.LOGIN_STATUS, new FieldMetaData("loginStatus",
				TFieldRequirementType.DEFAULT, new FieldValueMetaData((byte) 8)));
		// Callers get an unmodifiable view; the mutable tmpMap is not reachable after this block,
		// so the metadata cannot change after class load.
		META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
		// Registers the finished map under this class with Thrift's global metadata registry,
		// where FieldMetaData.getStructMetaDataMap can find it. It runs after the map is complete,
		// so no caller sees a partial map.
		FieldMetaData.addStructMetaDataMap(OrderCreateRequest.class, META_DATA_MAP);
	}

	/**
	 * Bit positions inside __isset_bitfield, one per primitive field, numbered 0 to 10 in field-id
	 * order. For example, once userId (bit 0) and payMethodId (bit 2) are set, the short holds 5.
	 * The short has room for 16 bits, so five more primitives would fit.
	 */
	private static final short __USERID_ISSET_ID = 0;
	private static final short __ADDRESSID_ISSET_ID = 1;
	private static final short __PAYMETHODID_ISSET_ID = 2;
	private static final short __USEBALANCEACCOUNT_ISSET_ID = 3;
	private static final short __ORDERAMOUNT_ISSET_ID = 4;
	private static final short __PRODUCTAMOUNT_ISSET_ID = 5;
	private static final short __ORDERDELIVERYFEE_ISSET_ID = 6;
	private static final short __USESOCREAMOUNT_ISSET_ID = 7;
	private static final short __INVOICETYPE_ISSET_ID = 8;
	private static final short __SAVENEWADDRESS_ISSET_ID = 9;
	private static final short __LOGINSTATUS_ISSET_ID = 10;
	// 基本类型字段是否已赋值的位标志
	private short __isset_bitfield = 0;

	/**
	 * Object fields have no isset bit; presence is simply a non-null reference.
	 */
	public boolean isSetOrderSite() {
		return this.orderSite != null;
	}

	/**
	 * Passing true does nothing, because presence follows from assigning the field itself; passing
	 * false clears the field to null.
	 */
	public void setOrderSiteIsSet(boolean value) {
		if (!value) {
			this.orderSite = null;
		}
	}

	/**
	 * Reads bit 0. A userId assigned directly to the public field stays unset here until
	 * setUserIdIsSet(true) is also called, even if the value is nonzero.
	 */
	public boolean isSetUserId() {
		return EncodingUtils.testBit(__isset_bitfield, __USERID_ISSET_ID);
	}

	/**
	 * Only flips the bit and returns the new short; clearing it leaves the stored int untouched,
	 * so the old value still appears in equals, toString and the standard writer.
	 */
	public void setUserIdIsSet(boolean value) {
		this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __USERID_ISSET_ID, value);
	}

	public boolean isSetUserName() {
		return this.userName != null;
	}

	public void setUserNameIsSet(boolean value) {
		if (!value) {
			this.userName = null;
		}
	}

	/**
	 * Bit 1; the same rule as userId applies: direct assignment to addressId does not mark it
	 * present.
	 */
	public boolean isSetAddressId() {
		return EncodingUtils.testBit(__isset_bitfield, __ADDRESSID_ISSET_ID);
	}

	public void setAddressIdIsSet(boolean value) {
		this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ADDRESSID_ISSET_ID, value);
	}

	public boolean isSetAddress() {
		return this.address != null;
	}

	public void setAddressIsSet(boolean value) {
		if (!value) {
			this.address = null;
		}
	}

	public boolean isSetOrderContact() {
		return this.orderContact != null;
	}

	public void setOrderContactIsSet(boolean value) {
		if (!value) {
			this.orderContact = null;
		}
	}

	/**
	 * An empty list still counts as set; only null is unset, so an empty orderDetails is written
	 * as a zero-length list rather than omitted.
	 */
	public boolean isSetOrderDetails() {
		return this.orderDetails != null;
	}

	public void setOrderDetailsIsSet(boolean value) {
		if (!value) {
			this.orderDetails = null;
		}
	}

	public boolean isSetUseCouponCode() {
		return this.useCouponCode != null;
	}

	public void setUseCouponCodeIsSet(boolean value) {
		if (!value) {
			this.useCouponCode = null;
		}
	}

	/**
	 * Bit 2 of the bitfield.
	 */
	public boolean isSetPayMethodId() {
		return EncodingUtils.testBit(__isset_bitfield, __PAYMETHODID_ISSET_ID);
	}

	public void setPayMethodIdIsSet(boolean value) {
		this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PAYMETHODID_ISSET_ID, value);
	}

	public boolean isSetPayBankCode() {
		return this.payBankCode != null;
	}

	public void setPayBankCodeIsSet(boolean value) {
		if (!value) {
			this.payBankCode = null;
		}
	}

	public boolean isSetPayBankUrl() {
		return this.payBankUrl != null;
	}

	public void setPayBankUrlIsSet(boolean value) {
		if (!value) {
			this.payBankUrl = null;
		}
	}

	/**
	 * Bit 3; the double field itself may hold any value, including 0.0, whether or not this bit is
	 * on.
	 */
	public boolean isSetUseBalanceAccount() {
		return EncodingUtils.testBit(__isset_bitfield, __USEBALANCEACCOUNT_ISSET_ID);
	}

	public void setUseBalanceAccountIsSet(boolean value) {
		this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __USEBALANCEACCOUNT_ISSET_ID,
				value);
	}

	/**
	 * Bits 4, 5 and 6 follow for orderAmount, productAmount and orderDeliveryFee.
	 */
	public boolean isSetOrderAmount() {
		return EncodingUtils.testBit(__isset_bitfield, __ORDERAMOUNT_ISSET_ID);
	}

	public void setOrderAmountIsSet(boolean value) {
		this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ORDERAMOUNT_ISSET_ID, value);
	}

	public boolean isSetProductAmount() {
		return EncodingUtils.testBit(__isset_bitfield, __PRODUCTAMOUNT_ISSET_ID);
	}

	public void setProductAmountIsSet(boolean value) {
		this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PRODUCTAMOUNT_ISSET_ID, value);
	}

	public boolean isSetOrderDeliveryFee() {
		return EncodingUtils.testBit(__isset_bitfield, __ORDERDELIVERYFEE_ISSET_ID);
	}

	public void setOrderDeliveryFeeIsSet(boolean value) {
		this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ORDERDELIVERYFEE_ISSET_ID,
				value);
	}

	/**
	 * Bit 7 for useSocreAmount, then bit 8 for invoiceType.
	 */
	public boolean isSetUseSocreAmount() {
		return EncodingUtils.testBit(__isset_bitfield, __USESOCREAMOUNT_ISSET_ID);
	}

	public void setUseSocreAmountIsSet(boolean value) {
		this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __USESOCREAMOUNT_ISSET_ID, value);
	}

	public boolean isSetInvoiceType() {
		return EncodingUtils.testBit(__isset_bitfield, __INVOICETYPE_ISSET_ID);
	}

	public void setInvoiceTypeIsSet(boolean value) {
		this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __INVOICETYPE_ISSET_ID, value);
	}

	public boolean isSetNotStockTcIds() {
		return this.notStockTcIds != null;
	}

	public void setNotStockTcIdsIsSet(boolean value) {
		if (!value) {
			this.notStockTcIds = null;
		}
	}

	public boolean isSetNotStockItemIds() {
		return this.notStockItemIds != null;
	}

	public void setNotStockItemIdsIsSet(boolean value) {
		if (!value) {
			this.notStockItemIds = null;
		}
	}

	public boolean isSetOrderRemark() {
		return this.orderRemark != null;
	}

	public void setOrderRemarkIsSet(boolean value) {
		if (!value) {
			this.orderRemark = null;
		}
	}

	/**
	 * Field 21 follows the object-field rule: non-null means set.
	 */
	public boolean isSetLetters() {
		return this.letters != null;
	}

	public void setLettersIsSet(boolean value) {
		if (!value) {
			this.letters = null;
		}
	}

	/**
	 * Bit 9 for saveNewAddress.
	 */
	public boolean isSetSaveNewAddress() {
		return EncodingUtils.testBit(__isset_bitfield, __SAVENEWADDRESS_ISSET_ID);
	}

	public void setSaveNewAddressIsSet(boolean value) {
		this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SAVENEWADDRESS_ISSET_ID, value);
	}

	public boolean isSetLoginToken() {
		return this.loginToken != null;
	}

	public void setLoginTokenIsSet(boolean value) {
		if (!value) {
			this.loginToken = null;
		}
	}

	/**
	 * Bit 10, the highest position in use.
	 */
	public boolean isSetLoginStatus() {
		return EncodingUtils.testBit(__isset_bitfield, __LOGINSTATUS_ISSET_ID);
	}

	public void setLoginStatusIsSet(boolean value) {
		this.__isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __LOGINSTATUS_ISSET_ID, value);
	}

	/**
	 * null and objects of other types give false; subclasses pass the instanceof test and are
	 * compared field by field through isEqualTo.
	 */
	@Override
	public boolean equals(Object that) {
		if (that == null) {
			return false;
		}
		if (that instanceof OrderCreateRequest) {
			return this.isEqualTo((OrderCreateRequest) that);
		}
		return false;
	}

	/**
	 * Walks all 24 fields in id order and returns false at the first difference. For object
	 * fields, both sides must be absent, or both present and equal. Primitive fields are compared
	 * by value alone, so their isset bits play no part here.
	 */
	public boolean isEqualTo(OrderCreateRequest that) {
		if (that == null) {
			return false;
		}
		// The leading true && leaves the value unchanged; the flag is just isSetOrderSite().
		boolean this_present_orderSite = true && this.isSetOrderSite();
		boolean that_present_orderSite = true && that.isSetOrderSite();
		// Entered when at least one side has the field; presence on one side only makes the two
		// requests unequal.
		if (this_present_orderSite || that_present_orderSite) {
			if (!(this_present_orderSite && that_present_orderSite))
				return false;
			// Nested struct equality is left to OrderSite's own isEqualTo; AcceptAddress and
			// OrderContact below use their deepEquals instead.
			if (!this.orderSite.isEqualTo(that.orderSite))
				return false;
		}

		// A userId of 0 never set and a userId of 0 read from the wire compare equal here, since
		// only the values are checked.
		if (this.userId != that.userId)
			return false;

		boolean this_present_userName = true && this.isSetUserName();
		boolean that_present_userName = true && that.isSetUserName();
		if (this_present_userName || that_present_userName) {
			if (!(this_present_userName && that_present_userName))
				return false;
			if (!this.userName.equals(that.userName))
				return false;
		}

		if (this.addressId != that.addressId)
			return false;

		boolean this_present_address = true && this.isSetAddress();
		boolean that_present_address = true && that.isSetAddress();
		if (this_present_address || that_present_address) {
			if (!(this_present_address && that_present_address))
				return false;
			if (!this.address.deepEquals(that.address))
				return false;
		}

		boolean this_present_orderContact = true && this.isSetOrderContact();
		boolean that_present_orderContact = true && that.isSetOrderContact();
		if (this_present_orderContact || that_present_orderContact) {
			if (!(this_present_orderContact && that_present_orderContact))
				return false;
			if (!this.orderContact.deepEquals(that.orderContact))
				return false;
		}

		boolean this_present_orderDetails = true && this.isSetOrderDetails();
		boolean that_present_orderDetails = true && that.isSetOrderDetails();
		if (this_present_orderDetails || that_present_orderDetails) {
			if (!(this_present_orderDetails && that_present_orderDetails))
				return false;
			// List.equals compares sizes and then each element pair in order, using
			// OrderDetail.equals, so the same details in a different order make the requests
			// unequal.
			if (!this.orderDetails.equals(that.orderDetails))
				return false;
		}

		boolean this_present_useCouponCode = true && this.isSetUseCouponCode();
		boolean that_present_useCouponCode = true && that.isSetUseCouponCode();
		if (this_present_useCouponCode || that_present_useCouponCode) {
			if (!(this_present_useCouponCode && that_present_useCouponCode))
				return false;
			if (!this.useCouponCode.equals(that.useCouponCode))
				return false;
		}

		if (this.payMethodId != that.payMethodId)
			return false;

		boolean this_present_payBankCode = true && this.isSetPayBankCode();
		boolean that_present_payBankCode = true && that.isSetPayBankCode();
		if (this_present_payBankCode || that_present_payBankCode) {
			if (!(this_present_payBankCode && that_present_payBankCode))
				return false;
			if (!this.payBankCode.equals(that.payBankCode))
				return false;
		}

		boolean this_present_payBankUrl = true && this.isSetPayBankUrl();
		boolean that_present_payBankUrl = true && that.isSetPayBankUrl();
		if (this_present_payBankUrl || that_present_payBankUrl) {
			if (!(this_present_payBankUrl && that_present_payBankUrl))
				return false;
			if (!this.payBankUrl.equals(that.payBankUrl))
				return false;
		}

		// Doubles are compared with !=, so by Java rules a NaN amount never equals NaN and 0.0
		// equals -0.0.
		if (this.useBalanceAccount != that.useBalanceAccount)
			return false;

		if (this.orderAmount != that.orderAmount)
			return false;

		if (this.productAmount != that.productAmount)
			return false;

		if (this.orderDeliveryFee != that.orderDeliveryFee)
			return false;

		if (this.useSocreAmount != that.useSocreAmount)
			return false;

		if (this.invoiceType != that.invoiceType)
			return false;

		boolean this_present_notStockTcIds = true && this.isSetNotStockTcIds();
		boolean that_present_notStockTcIds = true && that.isSetNotStockTcIds();
		if (this_present_notStockTcIds || that_present_notStockTcIds) {
			if (!(this_present_notStockTcIds && that_present_notStockTcIds))
				return false;
			if (!this.notStockTcIds.equals(that.notStockTcIds))
				return false;
		}

		boolean this_present_notStockItemIds = true && this.isSetNotStockItemIds();
		boolean that_present_notStockItemIds = true && that.isSetNotStockItemIds();
		if (this_present_notStockItemIds || that_present_notStockItemIds) {
			if (!(this_present_notStockItemIds && that_present_notStockItemIds))
				return false;
			if (!this.notStockItemIds.equals(that.notStockItemIds))
				return false;
		}

		boolean this_present_orderRemark = true && this.isSetOrderRemark();
		boolean that_present_orderRemark = true && that.isSetOrderRemark();
		if (this_present_orderRemark || that_present_orderRemark) {
			if (!(this_present_orderRemark && that_present_orderRemark))
				return false;
			if (!this.orderRemark.equals(that.orderRemark))
				return false;
		}

		boolean this_present_letters = true && this.isSetLetters();
		boolean that_present_letters = true && that.isSetLetters();
		if (this_present_letters || that_present_letters) {
			if (!(this_present_letters && that_present_letters))
				return false;
			if (!this.letters.equals(that.letters))
				return false;
		}

		// saveNewAddress, like the other ints, is compared by value with no look at its isset bit.
		if (this.saveNewAddress != that.saveNewAddress)
			return false;

		boolean this_present_loginToken = true && this.isSetLoginToken();
		boolean that_present_loginToken = true && that.isSetLoginToken();
		if (this_present_loginToken || that_present_loginToken) {
			if (!(this_present_loginToken && that_present_loginToken))
				return false;
			if (!this.loginToken.equals(that.loginToken))
				return false;
		}

		if (this.loginStatus != that.loginStatus)
			return false;

		// Reached only when every one of the 24 fields matched.
		return true;
	}

	/**
	 * Returns the same value for every instance, which keeps it consistent with equals no matter
	 * which fields differ.
	 */
	@Override
	public int hashCode() {
		return 0;
	}

	/**
	 * Orders two requests field by field in id order. For each field, absent sorts before present,
	 * because Boolean false compares below true; if both are present, TBaseHelper.compareTo
	 * decides by value. The first nonzero result is returned at once. For example, if only other
	 * has orderSite, the result is -1 and no later field is examined.
	 */
	public int compareFields(OrderCreateRequest other) {
		int lastComparison = 0;
		// Different runtime classes are ordered by class name, so instances of a subclass never go
		// through the field-by-field comparison.
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}
		// When presence differs the method returns at once. When both sides are absent it moves on
		// with lastComparison still 0.
		lastComparison = Boolean.valueOf(isSetOrderSite()).compareTo(other.isSetOrderSite());
		if (lastComparison == 0) {
			if (isSetOrderSite()) {
				lastComparison = TBaseHelper.compareTo(this.orderSite, other.orderSite);
				if (lastComparison != 0) {
					return lastComparison;
				}
			}
		} else {
			return lastComparison;
		}
		// Presence for primitives comes from the isset bit, not the value. A request whose userId
		// was assigned without setting the bit sorts before one read from the wire with the same
		// userId, while isEqualTo calls the two equal.
		lastComparison = Boolean.valueOf(isSetUserId()).compareTo(other.isSetUserId());
		if (lastComparison == 0) {
			if (isSetUserId()) {
				lastComparison = TBaseHelper.compareTo(this.userId, other.userId);
				if (lastComparison != 0) {
					return lastComparison;
				}
			}
		} else {
			return lastComparison;
		}
		lastComparison = Boolean.valueOf(isSetUserName()).compareTo(other.isSetUserName());
		if (lastComparison == 0) {
			if (isSetUserName()) {
				lastComparison = TBaseHelper.compareTo(this.userName, other.userName);
				if (lastComparison != 0) {
					return lastComparison;
				}
			}
		} else {
			return lastComparison;
		}
		lastComparison = Boolean.valueOf(isSetAddressId()).compareTo(other.isSetAddressId());
		if (lastComparison == 0) {
			if (isSetAddressId()) {
				lastComparison = TBaseHelper.compareTo(this.addressId, other.addressId);
				if (lastComparison != 0) {
					return lastComparison;
				}
			}
		} else {
			return lastComparison;
		}
		lastComparison = Boolean.valueOf(isSetAddress()).compareTo(other.isSetAddress());
		if (lastComparison == 0) {
			if (isSetAddress()) {
				lastComparison = TBaseHelper.compareTo(this.address, other.address);
				if (lastComparison != 0) {
					return lastComparison;
				}
			}
		} else {
			return lastComparison;
		}
		lastComparison = Boolean.valueOf(isSetOrderContact()).compareTo(other.isSetOrderContact());
		if (lastComparison == 0) {
			if (isSetOrderContact()) {
				lastComparison = TBaseHelper.compareTo(this.orderContact, other.orderContact);
				if (lastComparison != 0) {
					return lastComparison;
				}
			}
		} else {
			return lastComparison;
		}
		lastComparison = Boolean.valueOf(isSetOrderDetails()).compareTo(other.isSetOrderDetails());
		if (lastComparison == 0) {
			if (isSetOrderDetails()) {
				// TBaseHelper compares list lengths first and then elements pairwise in order, so
				// a shorter detail list sorts first whatever its contents.
				lastComparison = TBaseHelper.compareTo(this.orderDetails, other.orderDetails);
				if (lastComparison != 0) {
					return lastComparison;
				}
			}
		} else {
			return lastComparison;
		}
		lastComparison = Boolean.valueOf(isSetUseCouponCode()).compareTo(other.isSetUseCouponCode());
		if (lastComparison == 0) {
			if (isSetUseCouponCode()) {
				lastComparison = TBaseHelper.compareTo(this.useCouponCode, other.useCouponCode);
				if (lastComparison != 0) {
					return lastComparison;
				}
			}
		} else {
			return lastComparison;
		}
		lastComparison = Boolean.valueOf(isSetPayMethodId()).compareTo(other.isSetPayMethodId());
		if (lastComparison == 0) {
			if (isSetPayMethodId()) {
				lastComparison = TBaseHelper.compareTo(this.payMethodId, other.payMethodId);
				if (lastComparison != 0) {
					return lastComparison;
				}
			}
		} else {
			return lastComparison;
		}
		lastComparison = Boolean.valueOf(isSetPayBankCode()).compareTo(other.isSetPayBankCode());
		if (lastComparison == 0) {
			if (isSetPayBankCode()) {
				lastComparison = TBaseHelper.compareTo(this.payBankCode, other.payBankCode);
				if (lastComparison != 0) {
					return lastComparison;
				}
			}
		} else {
			return lastComparison;
		}
		lastComparison = Boolean.valueOf(isSetPayBankUrl()).compareTo(other.isSetPayBankUrl());
		if (lastComparison == 0) {
			if (isSetPayBankUrl()) {
				lastComparison = TBaseHelper.compareTo(this.payBankUrl, other.payBankUrl);
				if (lastComparison != 0) {
					return lastComparison;
				}
			}
		} else {
			return lastComparison;
		}
		// The same presence-then-value pattern continues for the four double fields, which use
		// their bits 3 to 6.
		lastComparison = Boolean.valueOf(isSetUseBalanceAccount()).compareTo(other.isSetUseBalanceAccount());
		if (lastComparison == 0) {
			if (isSetUseBalanceAccount()) {
				lastComparison = TBaseHelper.compareTo(this.useBalanceAccount, other.useBalanceAccount);
				if (lastComparison != 0) {
					return lastComparison;
				}
			}
		} else {
			return lastComparison;
		}
		lastComparison = Boolean.valueOf(isSetOrderAmount()).compareTo(other.isSetOrderAmount());
		if (lastComparison == 0) {
			if (isSetOrderAmount()) {
				lastComparison = TBaseHelper.compareTo(this.orderAmount, other.orderAmount);
				if (lastComparison != 0) {
					return lastComparison;
				}
			}
		} else {
			return lastComparison;
		}
		lastComparison = Boolean.valueOf(isSetProductAmount()).compareTo(other.isSetProductAmount());
		if (lastComparison == 0) {
			if (isSetProductAmount()) {
				lastComparison = TBaseHelper.compareTo(this.productAmount, other.productAmount);
				if (lastComparison != 0) {
					return lastComparison;
				}
			}
		} else {
			return lastComparison;
		}
		lastComparison = Boolean.valueOf(isSetOrderDeliveryFee()).compareTo(other.isSetOrderDeliveryFee());
		if (lastComparison == 0) {
			if (isSetOrderDeliveryFee()) {
				lastComparison = TBaseHelper.compareTo(this.orderDeliveryFee, other.orderDeliveryFee);
				if (lastComparison != 0) {
					return lastComparison;
				}
			}
		} else {
			return lastComparison;
		}
		lastComparison = Boolean.valueOf(isSetUseSocreAmount()).compareTo(other.isSetUseSocreAmount());
		if (lastComparison == 0) {
			if (isSetUseSocreAmount()) {
				lastComparison = TBaseHelper.compareTo(this.useSocreAmount, other.useSocreAmount);
				if (lastComparison != 0) {
					return lastComparison;
				}
			}
		} else {
			return lastComparison;
		}
		lastComparison = Boolean.valueOf(isSetInvoiceType()).compareTo(other.isSetInvoiceType());
		if (lastComparison == 0) {
			if (isSetInvoiceType()) {
				lastComparison = TBaseHelper.compareTo(this.invoiceType, other.invoiceType);
				if (lastComparison != 0) {
					return lastComparison;
				}
			}
		} else {
			return lastComparison;
		}
		lastComparison = Boolean.valueOf(isSetNotStockTcIds()).compareTo(other.isSetNotStockTcIds());
		if (lastComparison == 0) {
			if (isSetNotStockTcIds()) {
				lastComparison = TBaseHelper.compareTo(this.notStockTcIds, other.notStockTcIds);
				if (lastComparison != 0) {
					return lastComparison;
				}
			}
		} else {
			return lastComparison;
		}
		lastComparison = Boolean.valueOf(isSetNotStockItemIds()).compareTo(other.isSetNotStockItemIds());
		if (lastComparison == 0) {
			if (isSetNotStockItemIds()) {
				lastComparison = TBaseHelper.compareTo(this.notStockItemIds, other.notStockItemIds);
				if (lastComparison != 0) {
					return lastComparison;
				}
			}
		} else {
			return lastComparison;
		}
		lastComparison = Boolean.valueOf(isSetOrderRemark()).compareTo(other.isSetOrderRemark());
		if (lastComparison == 0) {
			if (isSetOrderRemark()) {
				lastComparison = TBaseHelper.compareTo(this.orderRemark, other.orderRemark);
				if (lastComparison != 0) {
					return lastComparison;
				}
			}
		} else {
			return lastComparison;
		}
		lastComparison = Boolean.valueOf(isSetLetters()).compareTo(other.isSetLetters());
		if (lastComparison == 0) {
			if (isSetLetters()) {
				lastComparison = TBaseHelper.compareTo(this.letters, other.letters);
				if (lastComparison != 0) {
					return lastComparison;
				}
			}
		} else {
			return lastComparison;
		}
		lastComparison = Boolean.valueOf(isSetSaveNewAddress()).compareTo(other.isSetSaveNewAddress());
		if (lastComparison == 0) {
			if (isSetSaveNewAddress()) {
				lastComparison = TBaseHelper.compareTo(this.saveNewAddress, other.saveNewAddress);
				if (lastComparison != 0) {
					return lastComparison;
				}
			}
		} else {
			return lastComparison;
		}
		lastComparison = Boolean.valueOf(isSetLoginToken()).compareTo(other.isSetLoginToken());
		if (lastComparison == 0) {
			if (isSetLoginToken()) {
				lastComparison = TBaseHelper.compareTo(this.loginToken, other.loginToken);
				if (lastComparison != 0) {
					return lastComparison;
				}
			}
		} else {
			return lastComparison;
		}
		// Last field, id 24: a tie here means every field tied.
		lastComparison = Boolean.valueOf(isSetLoginStatus()).compareTo(other.isSetLoginStatus());
		if (lastComparison == 0) {
			if (isSetLoginStatus()) {
				lastComparison = TBaseHelper.compareTo(this.loginStatus, other.loginStatus);
				if (lastComparison != 0) {
					return lastComparison;
				}
			}
		} else {
			return lastComparison;
		}
		// All 24 fields tied in both presence and value.
		return 0;
	}

	@Override
	public void read(TProtocol iprot) throws TException {
		// Looks up a factory by the scheme class the protocol reports; the factory returns a new
		// scheme object each time, which then fills this instance in place.
		SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	@Override
	public void write(TProtocol oprot) throws TException {
		// Same lookup as read; the chosen scheme decides whether field ids and types go on the
		// wire.
		SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	@Override
	public String toString() {
		// Prints every field in id order, so the output is the same for a given set of values.
		StringBuilder sb = new StringBuilder("OrderCreateRequest(");

		sb.append("orderSite:");
		// Object fields print the word null when absent. Primitives below always print their
		// current value, whether or not their isset bit is on.
		if (this.orderSite == null) {
			sb.append("null");
		} else {
			sb.append(this.orderSite);
		}
		sb.append(", ");
		sb.append("userId:");
		sb.append(this.userId);
		sb.append(", ");
		sb.append("userName:");
		if (this.userName == null) {
			sb.append("null");
		} else {
			sb.append(this.userName);
		}
		sb.append(", ");
		sb.append("addressId:");
		sb.append(this.addressId);
		sb.append(", ");
		sb.append("address:");
		if (this.address == null) {
			sb.append("null");
		} else {
			sb.append(this.address);
		}
		sb.append(", ");
		sb.append("orderContact:");
		if (this.orderContact == null) {
			sb.append("null");
		} else {
			sb.append(this.orderContact);
		}
		sb.append(", ");
		// The label uses the wire name orderDetais; the list prints through List.toString, which
		// calls each OrderDetail's toString.
		sb.append("orderDetais:");
		if (this.orderDetails == null) {
			sb.append("null");
		} else {
			sb.append(this.orderDetails);
		}
		sb.append(", ");
		sb.append("useCouponCode:");
		if (this.useCouponCode == null) {
			sb.append("null");
		} else {
			sb.append(this.useCouponCode);
		}
		sb.append(", ");
		sb.append("payMethodId:");
		sb.append(this.payMethodId);
		sb.append(", ");
		sb.append("payBankCode:");
		if (this.payBankCode == null) {
			sb.append("null");
		} else {
			sb.append(this.payBankCode);
		}
		sb.append(", ");
		sb.append("payBankUrl:");
		if (this.payBankUrl == null) {
			sb.append("null");
		} else {
			sb.append(this.payBankUrl);
		}
		sb.append(", ");
		sb.append("useBalanceAccount:");
		// Doubles print through StringBuilder.append(double), so 12.5 prints as 12.5 and 100
		// prints as 100.0.
		sb.append(this.useBalanceAccount);
		sb.append(", ");
		sb.append("orderAmount:");
		sb.append(this.orderAmount);
		sb.append(", ");
		sb.append("productAmount:");
		sb.append(this.productAmount);
		sb.append(", ");
		sb.append("orderDeliveryFee:");
		sb.append(this.orderDeliveryFee);
		sb.append(", ");
		sb.append("useSocreAmount:");
		sb.append(this.useSocreAmount);
		sb.append(", ");
		sb.append("invoiceType:");
		sb.append(this.invoiceType);
		sb.append(", ");
		sb.append("notStockTcIds:");
		if (this.notStockTcIds == null) {
			sb.append("null");
		} else {
			sb.append(this.notStockTcIds);
		}
		sb.append(", ");
		sb.append("notStockItemIds:");
		if (this.notStockItemIds == null) {
			sb.append("null");
		} else {
			sb.append(this.notStockItemIds);
		}
		sb.append(", ");
		sb.append("orderRemark:");
		if (this.orderRemark == null) {
			sb.append("null");
		} else {
			sb.append(this.orderRemark);
		}
		sb.append(", ");
		sb.append("letters:");
		if (this.letters == null) {
			sb.append("null");
		} else {
			sb.append(this.letters);
		}
		sb.append(", ");
		sb.append("saveNewAddress:");
		sb.append(this.saveNewAddress);
		sb.append(", ");
		sb.append("loginToken:");
		if (this.loginToken == null) {
			sb.append("null");
		} else {
			sb.append(this.loginToken);
		}
		sb.append(", ");
		sb.append("loginStatus:");
		sb.append(this.loginStatus);
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Every field has DEFAULT requirement, so no field of this struct is checked here. The method
	 * only cascades into whichever of the three nested structs are present, and any TException
	 * they throw propagates to the caller.
	 */
	public void validate() throws TException {
		if (orderSite != null) {
			orderSite.validate();
		}
		if (address != null) {
			address.validate();
		}
		if (orderContact != null) {
			orderContact.validate();
		}
	}

	/**
	 * Returns a fresh scheme on each call; the scheme has no fields, so every instance behaves the
	 * same.
	 */
	private static class OrderCreateRequestSchemeFactory implements SchemeFactory {
		@Override
		public OrderCreateRequestStandardScheme getScheme() {
			return new OrderCreateRequestStandardScheme();
		}
	}

	/**
	 * Tagged encoding: every value goes out with its id and type byte. That lets a reader skip ids
	 * it does not know, and lets fields arrive in any order.
	 */
	private static class OrderCreateRequestStandardScheme extends StandardScheme<OrderCreateRequest> {

		/**
		 * Reads tagged fields until a STOP marker, in whatever order they arrive. Each case
		 * accepts its field only when the wire type matches, and otherwise skips the value. Fields
		 * that never appear keep their previous values and isset state, since nothing is reset
		 * first.
		 */
		@Override
		public void read(TProtocol iprot, OrderCreateRequest struct) throws TException {
			TField schemeField;
			iprot.readStructBegin();
			while (true) {
				schemeField = iprot.readFieldBegin();
				// STOP ends the struct; the check comes before the switch because a STOP header
				// carries no id or value.
				if (schemeField.type == TType.STOP) {
					break;
				}
				switch (schemeField.id) {
				case 1: // 进站来源
					// A type mismatch is skipped rather than thrown: a peer sending id 1 as an I32
					// consumes that value and leaves orderSite as it was.
					if (schemeField.type == TType.STRUCT) {
						// A new OrderSite replaces any earlier one before reading, so nested data
						// never mixes with a value the struct held before.
						struct.orderSite = new OrderSite();
						struct.orderSite.read(iprot);
						// For object fields this call with true does nothing; the non-null
						// assignment above already marks presence.
						struct.setOrderSiteIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 2: // 用户ID
					if (schemeField.type == TType.I32) {
						struct.userId = iprot.readI32();
						// Turns on bit 0 so isSetUserId, compareFields and the tuple writer all
						// treat the field as present.
						struct.setUserIdIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 3: // 用户名
					if (schemeField.type == TType.STRING) {
						struct.userName = iprot.readString();
						struct.setUserNameIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 4: // 地址ID
					if (schemeField.type == TType.I32) {
						struct.addressId = iprot.readI32();
						struct.setAddressIdIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 5: // 地址
					if (schemeField.type == TType.STRUCT) {
						struct.address = new AcceptAddress();
						struct.address.read(iprot);
						struct.setAddressIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 6: // 订单联系人
					if (schemeField.type == TType.STRUCT) {
						struct.orderContact = new OrderContact();
						struct.orderContact.read(iprot);
						struct.setOrderContactIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 7: // 订单详情
					if (schemeField.type == TType.LIST) {
						{
							// The list header carries the element count, which presizes the
							// ArrayList and bounds the loop; each element is decoded as an
							// OrderDetail struct.
							TList list = iprot.readListBegin();
							struct.orderDetails = new ArrayList<OrderDetail>(list.size);
							for (int i = 0; i < list.size; ++i) {
								OrderDetail detail;
								detail = new OrderDetail();
								detail.read(iprot);
								struct.orderDetails.add(detail);
							}
							// readListEnd must follow the last element, before the field is
							// closed, to keep the protocol's nesting balanced.
							iprot.readListEnd();
						}
						// Marks presence only after the whole list has been read; if an element
						// read throws, orderDetails still holds the partly filled list.
						struct.setOrderDetailsIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 8: // 优惠券代码
					if (schemeField.type == TType.STRING) {
						struct.useCouponCode = iprot.readString();
						struct.setUseCouponCodeIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 9: // 支付方式ID
					if (schemeField.type == TType.I32) {
						struct.payMethodId = iprot.readI32();
						struct.setPayMethodIdIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 10: // 支付银行代码
					if (schemeField.type == TType.STRING) {
						struct.payBankCode = iprot.readString();
						struct.setPayBankCodeIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 11: // 支付银行URL
					if (schemeField.type == TType.STRING) {
						struct.payBankUrl = iprot.readString();
						struct.setPayBankUrlIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 12: // 使用的余额帐户金额
					if (schemeField.type == TType.DOUBLE) {
						struct.useBalanceAccount = iprot.readDouble();
						struct.setUseBalanceAccountIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 13: // 订单金额
					if (schemeField.type == TType.DOUBLE) {
						struct.orderAmount = iprot.readDouble();
						struct.setOrderAmountIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 14: // 产品总金额
					if (schemeField.type == TType.DOUBLE) {
						struct.productAmount = iprot.readDouble();
						struct.setProductAmountIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 15: // 订单配送费
					if (schemeField.type == TType.DOUBLE) {
						struct.orderDeliveryFee = iprot.readDouble();
						struct.setOrderDeliveryFeeIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 16: // 使用积分数量
					if (schemeField.type == TType.I32) {
						struct.useSocreAmount = iprot.readI32();
						struct.setUseSocreAmountIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 17: // 发票种类
					if (schemeField.type == TType.I32) {
						struct.invoiceType = iprot.readI32();
						struct.setInvoiceTypeIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 18: // 无现货的TC IDs
					if (schemeField.type == TType.STRING) {
						struct.notStockTcIds = iprot.readString();
						struct.setNotStockTcIdsIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 19: // 无现货的商品IDs
					if (schemeField.type == TType.STRING) {
						struct.notStockItemIds = iprot.readString();
						struct.setNotStockItemIdsIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 20: // 订单备注
					if (schemeField.type == TType.STRING) {
						struct.orderRemark = iprot.readString();
						struct.setOrderRemarkIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				// Field 21 is read like every other string field: STRING type only, anything else
				// skipped.
				case 21:
					if (schemeField.type == TType.STRING) {
						struct.letters = iprot.readString();
						struct.setLettersIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 22: // 是否保存新地址
					if (schemeField.type == TType.I32) {
						struct.saveNewAddress = iprot.readI32();
						struct.setSaveNewAddressIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 23: // 登录令牌
					if (schemeField.type == TType.STRING) {
						struct.loginToken = iprot.readString();
						struct.setLoginTokenIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 24: // 登录状态
					if (schemeField.type == TType.I32) {
						struct.loginStatus = iprot.readI32();
						struct.setLoginStatusIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				// Ids outside 1 to 24, for example from a peer with a newer layout, are skipped
				// using their wire type, so unknown fields are dropped rather than kept.
				default:
					TProtocolUtil.skip(iprot, schemeField.type);
				}
				// Called after every field, including skipped ones, so each readFieldBegin is
				// paired with a readFieldEnd.
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();
			// Validation runs only after the whole struct, including the end marker, has been
			// consumed; a failure leaves the struct filled with what was read.
			struct.validate();
		}

		@Override
		public void write(TProtocol oprot, OrderCreateRequest struct) throws TException {
			// Validates first, so a failure in a nested struct throws before any byte reaches the
			// protocol.
			struct.validate();

			oprot.writeStructBegin(STRUCT_DESC);
			// Object fields are written only when non-null. The eleven primitive fields below are
			// written on every call whatever their isset bits, so a standard reader always ends up
			// with those bits set.
			if (struct.orderSite != null) {
				oprot.writeFieldBegin(ORDER_SITE_FIELD_DESC);
				struct.orderSite.write(oprot);
				oprot.writeFieldEnd();
			}
			// With userId never assigned this still writes 0 under id 2, and the reader then
			// reports isSetUserId() as true.
			oprot.writeFieldBegin(USER_ID_FIELD_DESC);
			oprot.writeI32(struct.userId);
			oprot.writeFieldEnd();
			if (struct.userName != null) {
				oprot.writeFieldBegin(USER_NAME_FIELD_DESC);
				oprot.writeString(struct.userName);
				oprot.writeFieldEnd();
			}
			oprot.writeFieldBegin(ADDRESS_ID_FIELD_DESC);
			oprot.writeI32(struct.addressId);
			oprot.writeFieldEnd();
			if (struct.address != null) {
				oprot.writeFieldBegin(ADDRESS_FIELD_DESC);
				struct.address.write(oprot);
				oprot.writeFieldEnd();
			}
			if (struct.orderContact != null) {
				oprot.writeFieldBegin(ORDER_CONTACT_FIELD_DESC);
				struct.orderContact.write(oprot);
				oprot.writeFieldEnd();
			}
			if (struct.orderDetails != null) {
				oprot.writeFieldBegin(ORDER_DETAILS_FIELD_DESC);
				{
					// The list header records the element type as STRUCT and the current size;
					// each element then writes itself in list order.
					oprot.writeListBegin(new TList(TType.STRUCT, struct.orderDetails.size()));
					for (OrderDetail detail : struct.orderDetails) {
						detail.write(oprot);
					}
					// writeListEnd closes the list before writeFieldEnd closes the field; the two
					// are nested in that order.
					oprot.writeListEnd();
				}
				oprot.writeFieldEnd();
			}
			if (struct.useCouponCode != null) {
				oprot.writeFieldBegin(USE_COUPON_CODE_FIELD_DESC);
				oprot.writeString(struct.useCouponCode);
				oprot.writeFieldEnd();
			}
			oprot.writeFieldBegin(PAY_METHOD_ID_FIELD_DESC);
			oprot.writeI32(struct.payMethodId);
			oprot.writeFieldEnd();
			if (struct.payBankCode != null) {
				oprot.writeFieldBegin(PAY_BANK_CODE_FIELD_DESC);
				oprot.writeString(struct.payBankCode);
				oprot.writeFieldEnd();
			}
			if (struct.payBankUrl != null) {
				oprot.writeFieldBegin(PAY_BANK_URL_FIELD_DESC);
				oprot.writeString(struct.payBankUrl);
				oprot.writeFieldEnd();
			}
			oprot.writeFieldBegin(USE_BALANCE_ACCOUNT_FIELD_DESC);
			oprot.writeDouble(struct.useBalanceAccount);
			oprot.writeFieldEnd();
			oprot.writeFieldBegin(ORDER_AMOUNT_FIELD_DESC);
			oprot.writeDouble(struct.orderAmount);
			oprot.writeFieldEnd();
			oprot.writeFieldBegin(PRODUCT_AMOUNT_FIELD_DESC);
			oprot.writeDouble(struct.productAmount);
			oprot.writeFieldEnd();
			oprot.writeFieldBegin(ORDER_DELIVERY_FEE_FIELD_DESC);
			oprot.writeDouble(struct.orderDeliveryFee);
			oprot.writeFieldEnd();
			oprot.writeFieldBegin(USE_SOCRE_AMOUNT_FIELD_DESC);
			oprot.writeI32(struct.useSocreAmount);
			oprot.writeFieldEnd();
			oprot.writeFieldBegin(INVOICE_TYPE_FIELD_DESC);
			oprot.writeI32(struct.invoiceType);
			oprot.writeFieldEnd();
			if (struct.notStockTcIds != null) {
				oprot.writeFieldBegin(NOT_STOCK_TC_IDS_FIELD_DESC);
				oprot.writeString(struct.notStockTcIds);
				oprot.writeFieldEnd();
			}
			if (struct.notStockItemIds != null) {
				oprot.writeFieldBegin(NOT_STOCK_ITEM_IDS_FIELD_DESC);
				oprot.writeString(struct.notStockItemIds);
				oprot.writeFieldEnd();
			}
			if (struct.orderRemark != null) {
				oprot.writeFieldBegin(ORDER_REMARK_FIELD_DESC);
				oprot.writeString(struct.orderRemark);
				oprot.writeFieldEnd();
			}
			// Field 21 is written only when non-null, like the other strings.
			if (struct.letters != null) {
				oprot.writeFieldBegin(LETTERS_FIELD_DESC);
				oprot.writeString(struct.letters);
				oprot.writeFieldEnd();
			}
			oprot.writeFieldBegin(SAVE_NEW_ADDRESS_FIELD_DESC);
			oprot.writeI32(struct.saveNewAddress);
			oprot.writeFieldEnd();
			if (struct.loginToken != null) {
				oprot.writeFieldBegin(LOGIN_TOKEN_FIELD_DESC);
				oprot.writeString(struct.loginToken);
				oprot.writeFieldEnd();
			}
			oprot.writeFieldBegin(LOGIN_STATUS_FIELD_DESC);
			oprot.writeI32(struct.loginStatus);
			oprot.writeFieldEnd();
			// The STOP marker is what ends the reader's loop; without it the reader would keep
			// consuming whatever bytes follow as further fields.
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}

	}

	/**
	 * Same shape as the standard factory: a fresh, stateless scheme per lookup.
	 */
	private static class OrderCreateRequestTupleSchemeFactory implements SchemeFactory {
		@Override
		public OrderCreateRequestTupleScheme getScheme() {
			return new OrderCreateRequestTupleScheme();
		}
	}

	/**
	 * Compact form for TTupleProtocol with no field ids or types on the wire: a 24-bit mask says
	 * which fields follow, and their values follow in id order. Writer and reader must agree
	 * exactly on bit positions and order, since nothing on the wire names a field.
	 */
	private static class OrderCreateRequestTupleScheme extends TupleScheme {

		/**
		 * The raw TBase parameter is cast to this struct; passing any other struct type throws
		 * ClassCastException.
		 */
		@Override
		public void write(TProtocol prot, TBase struct) throws TException {
			this.writeFields(prot, (OrderCreateRequest) struct);
		}

		public void writeFields(TProtocol prot, OrderCreateRequest struct)
				throws TException {
			// The cast requires a TTupleProtocol; any other protocol reaching this scheme throws
			// ClassCastException.
			TTupleProtocol oprot = (TTupleProtocol) prot;
			// Bit i stands for field id i+1. For example, a request with only userId and
			// orderDetails present sets bits 1 and 6.
			BitSet optionals = new BitSet();
			if (struct.isSetOrderSite()) {
				optionals.set(0);
			}
			// Unlike the standard writer, primitives here go out only when their isset bit is on.
			// A userId assigned without setUserIdIsSet(true) is therefore not sent at all.
			if (struct.isSetUserId()) {
				optionals.set(1);
			}
			if (struct.isSetUserName()) {
				optionals.set(2);
			}
			if (struct.isSetAddressId()) {
				optionals.set(3);
			}
			if (struct.isSetAddress()) {
				optionals.set(4);
			}
			if (struct.isSetOrderContact()) {
				optionals.set(5);
			}
			if (struct.isSetOrderDetails()) {
				optionals.set(6);
			}
			if (struct.isSetUseCouponCode()) {
				optionals.set(7);
			}
			if (struct.isSetPayMethodId()) {
				optionals.set(8);
			}
			if (struct.isSetPayBankCode()) {
				optionals.set(9);
			}
			if (struct.isSetPayBankUrl()) {
				optionals.set(10);
			}
			if (struct.isSetUseBalanceAccount()) {
				optionals.set(11);
			}
			if (struct.isSetOrderAmount()) {
				optionals.set(12);
			}
			if (struct.isSetProductAmount()) {
				optionals.set(13);
			}
			if (struct.isSetOrderDeliveryFee()) {
				optionals.set(14);
			}
			if (struct.isSetUseSocreAmount()) {
				optionals.set(15);
			}
			if (struct.isSetInvoiceType()) {
				optionals.set(16);
			}
			if (struct.isSetNotStockTcIds()) {
				optionals.set(17);
			}
			if (struct.isSetNotStockItemIds()) {
				optionals.set(18);
			}
			if (struct.isSetOrderRemark()) {
				optionals.set(19);
			}
			if (struct.isSetLetters()) {
				optionals.set(20);
			}
			if (struct.isSetSaveNewAddress()) {
				optionals.set(21);
			}
			if (struct.isSetLoginToken()) {
				optionals.set(22);
			}
			if (struct.isSetLoginStatus()) {
				optionals.set(23);
			}
			// The width 24 must match readBitSet(24) in readFields; adding a field means changing
			// both widths and appending a bit at the end.
			oprot.writeBitSet(optionals, 24);
			// Values follow in exactly the order of the mask bits. Moving any block here without
			// moving its twin in readFields would shift every later value.
			if (struct.isSetOrderSite()) {
				struct.orderSite.write(oprot);
			}
			if (struct.isSetUserId()) {
				oprot.writeI32(struct.userId);
			}
			if (struct.isSetUserName()) {
				oprot.writeString(struct.userName);
			}
			if (struct.isSetAddressId()) {
				oprot.writeI32(struct.addressId);
			}
			if (struct.isSetAddress()) {
				struct.address.write(oprot);
			}
			if (struct.isSetOrderContact()) {
				struct.orderContact.write(oprot);
			}
			if (struct.isSetOrderDetails()) {
				{
					// The list goes out as a bare I32 count followed by the elements, with no
					// element type byte.
					oprot.writeI32(struct.orderDetails.size());
					for (OrderDetail detail : struct.orderDetails) {
						detail.write(oprot);
					}
				}
			}
			if (struct.isSetUseCouponCode()) {
				oprot.writeString(struct.useCouponCode);
			}
			if (struct.isSetPayMethodId()) {
				oprot.writeI32(struct.payMethodId);
			}
			if (struct.isSetPayBankCode()) {
				oprot.writeString(struct.payBankCode);
			}
			if (struct.isSetPayBankUrl()) {
				oprot.writeString(struct.payBankUrl);
			}
			if (struct.isSetUseBalanceAccount()) {
				oprot.writeDouble(struct.useBalanceAccount);
			}
			if (struct.isSetOrderAmount()) {
				oprot.writeDouble(struct.orderAmount);
			}
			if (struct.isSetProductAmount()) {
				oprot.writeDouble(struct.productAmount);
			}
			if (struct.isSetOrderDeliveryFee()) {
				oprot.writeDouble(struct.orderDeliveryFee);
			}
			if (struct.isSetUseSocreAmount()) {
				oprot.writeI32(struct.useSocreAmount);
			}
			if (struct.isSetInvoiceType()) {
				oprot.writeI32(struct.invoiceType);
			}
			if (struct.isSetNotStockTcIds()) {
				oprot.writeString(struct.notStockTcIds);
			}
			if (struct.isSetNotStockItemIds()) {
				oprot.writeString(struct.notStockItemIds);
			}
			if (struct.isSetOrderRemark()) {
				oprot.writeString(struct.orderRemark);
			}
			if (struct.isSetLetters()) {
				oprot.writeString(struct.letters);
			}
			if (struct.isSetSaveNewAddress()) {
				oprot.writeI32(struct.saveNewAddress);
			}
			if (struct.isSetLoginToken()) {
				oprot.writeString(struct.loginToken);
			}
			// Bit 23, the last field, is written last; nothing marks the end of the struct in this
			// form.
			if (struct.isSetLoginStatus()) {
				oprot.writeI32(struct.loginStatus);
			}
		}

		@Override
		public void read(TProtocol prot, TBase struct) throws TException {
			this.readFields(prot, (OrderCreateRequest) struct);
		}

		/**
		 * Mirrors writeFields: it reads the 24-bit mask, then each present value in the same
		 * order. A field whose bit is clear is left as it was, and validate is not called on this
		 * path.
		 */
		public void readFields(TProtocol prot, OrderCreateRequest struct)
				throws TException {
			TTupleProtocol iprot = (TTupleProtocol) prot;
			// Must read the same 24 bits the writer emitted; a different width would misalign
			// every value that follows.
			BitSet incoming = iprot.readBitSet(24);
			// Bit 0 is field id 1; the offset of one holds for every check below.
			if (incoming.get(0)) {
				// A fresh nested struct is created before reading, just as in the standard reader.
				struct.orderSite = new OrderSite();
				struct.orderSite.read(iprot);
				struct.setOrderSiteIsSet(true);
			}
			if (incoming.get(1)) {
				struct.userId = iprot.readI32();
				struct.setUserIdIsSet(true);
			}
			if (incoming.get(2)) {
				struct.userName = iprot.readString();
				struct.setUserNameIsSet(true);
			}
			if (incoming.get(3)) {
				struct.addressId = iprot.readI32();
				struct.setAddressIdIsSet(true);
			}
			if (incoming.get(4)) {
				struct.address = new AcceptAddress();
				struct.address.read(iprot);
				struct.setAddressIsSet(true);
			}
			if (incoming.get(5)) {
				struct.orderContact = new OrderContact();
				struct.orderContact.read(iprot);
				struct.setOrderContactIsSet(true);
			}
			if (incoming.get(6)) {
				{
					// The count comes from a bare I32 rather than a list header; the TList is
					// built only to carry that size into the loop.
					TList list = new TList(TType.STRUCT,
							iprot.readI32());
					struct.orderDetails = new ArrayList<OrderDetail>(list.size);
					for (int i = 0; i < list.size; ++i) {
						OrderDetail detail;
						detail = new OrderDetail();
						detail.read(iprot);
						struct.orderDetails.add(detail);
					}
				}
				// Marked only after every element is read, matching the standard reader.
				struct.setOrderDetailsIsSet(true);
			}
			if (incoming.get(7)) {
				struct.useCouponCode = iprot.readString();
				struct.setUseCouponCodeIsSet(true);
			}
			if (incoming.get(8)) {
				struct.payMethodId = iprot.readI32();
				struct.setPayMethodIdIsSet(true);
			}
			if (incoming.get(9)) {
				struct.payBankCode = iprot.readString();
				struct.setPayBankCodeIsSet(true);
			}
			if (incoming.get(10)) {
				struct.payBankUrl = iprot.readString();
				struct.setPayBankUrlIsSet(true);
			}
			if (incoming.get(11)) {
				struct.useBalanceAccount = iprot.readDouble();
				struct.setUseBalanceAccountIsSet(true);
			}
			if (incoming.get(12)) {
				struct.orderAmount = iprot.readDouble();
				struct.setOrderAmountIsSet(true);
			}
			if (incoming.get(13)) {
				struct.productAmount = iprot.readDouble();
				struct.setProductAmountIsSet(true);
			}
			if (incoming.get(14)) {
				struct.orderDeliveryFee = iprot.readDouble();
				struct.setOrderDeliveryFeeIsSet(true);
			}
			if (incoming.get(15)) {
				struct.useSocreAmount = iprot.readI32();
				struct.setUseSocreAmountIsSet(true);
			}
			if (incoming.get(16)) {
				struct.invoiceType = iprot.readI32();
				struct.setInvoiceTypeIsSet(true);
			}
			if (incoming.get(17)) {
				struct.notStockTcIds = iprot.readString();
				struct.setNotStockTcIdsIsSet(true);
			}
			if (incoming.get(18)) {
				struct.notStockItemIds = iprot.readString();
				struct.setNotStockItemIdsIsSet(true);
			}
			if (incoming.get(19)) {
				struct.orderRemark = iprot.readString();
				struct.setOrderRemarkIsSet(true);
			}
			// Bit 20 is field 21, letters.
			if (incoming.get(20)) {
				struct.letters = iprot.readString();
				struct.setLettersIsSet(true);
			}
			if (incoming.get(21)) {
				struct.saveNewAddress = iprot.readI32();
				struct.setSaveNewAddressIsSet(true);
			}
			if (incoming.get(22)) {
				struct.loginToken = iprot.readString();
				struct.setLoginTokenIsSet(true);
			}
			// Bit 23 is field 24, loginStatus, the last value in the stream.
			if (incoming.get(23)) {
				struct.loginStatus = iprot.readI32();
				struct.setLoginStatusIsSet(true);
			}
		}
	}
}
