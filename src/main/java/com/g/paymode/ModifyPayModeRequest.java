/*
 * Carries a request to change how an order is paid between Thrift peers: user identity and login
 * fields, a nested OrderSite, the order id and two codes, all held in public fields. Two
 * serializers are registered in a static map keyed by scheme class, and read and write look up the
 * scheme of the given protocol and hand this instance to it. Standard encoding tags each field
 * with its id and wire type. Tuple encoding writes an 8-bit presence mask and then only the
 * present values, in id order. Presence of the two int fields is kept in a shared bitfield, while
 * the other fields count as present when non-null.
 */
package com.g.paymode;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import com.order.site.OrderSite;
import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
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
 * 修改支付方式请求
 */
public class ModifyPayModeRequest implements Serializable, Cloneable, Comparable<ModifyPayModeRequest>, ThriftStruct<ModifyPayModeRequest>{
	/**
	 * Descriptors used by the standard writer. The type byte is the Thrift wire type (8 is I32, 11
	 * STRING, 12 STRUCT) and the short is the field id that the reader's switch matches, so ids
	 * here, in Field and in read must stay in step.
	 */
	private static final TStruct STRUCT_DESC = new TStruct("ModifyPayModeRequest");
	private static final TField USER_ID_FIELD_DESC = new TField("userId", (byte)8, (short)1);
	private static final TField USER_NAME_FIELD_DESC = new TField("userName", (byte)11, (short)2);
	private static final TField LOGIN_STATUS_FIELD_DESC = new TField("loginStatus", (byte)8, (short)3);
	private static final TField LOGIN_TOKEN_FIELD_DESC = new TField("loginToken", (byte)11, (short)4);
	private static final TField SITE_FIELD_DESC = new TField("site", (byte)12, (short)5);
	private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte)11, (short)6);
	private static final TField PAY_BANK_CODE_FIELD_DESC = new TField("payBankCode", (byte)11, (short)7);
	private static final TField CASHIER_CODE_FIELD_DESC = new TField("cashierCode", (byte)11, (short)8);

	/**
	 * Keyed by the scheme class a protocol reports, and read and write fetch their serializer from
	 * here. A protocol whose scheme is neither StandardScheme nor TupleScheme gets null from the
	 * lookup, and the call fails with NullPointerException.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
	static {
		schemes.put(StandardScheme.class, new ModifyPayModeRequest.ModifyPayModeRequestStandardSchemeFactory());
		schemes.put(TupleScheme.class, new ModifyPayModeRequest.ModifyPayModeRequestTupleSchemeFactory());
	}

	/**
	 * Fields can be assigned directly, but assigning userId or loginStatus this way leaves their
	 * presence bit unchanged; only the setters and readers raise it.
	 */
	public int userId;
	public String userName;
	public int loginStatus;
	public String loginToken;
	public OrderSite site;
	public String orderId;
	public String payBankCode;
	public String cashierCode;

	/**
	 * Bit positions in setFieldsBitfield. isSetUserId and isSetLoginStatus test the literals 0 and
	 * 1 rather than these constants, so the values must not change on one side only.
	 */
	private static final int __USERID_ISSET_ID = 0;
	private static final int __LOGINSTATUS_ISSET_ID = 1;
	/**
	 * Presence flags for the two primitive fields, which have no null to signal absence. It starts
	 * at 0, so both ints are unset on a new instance.
	 */
	private byte setFieldsBitfield = 0;

	/**
	 * The set of fields this struct contains.
	 */
	public enum Field implements org.apache.thrift.TFieldIdEnum {
		USER_ID((short)1, "userId"),
		USER_NAME((short)2, "userName"),
		LOGIN_STATUS((short)3, "loginStatus"),
		LOGIN_TOKEN((short)4, "loginToken"),
		SITE((short)5, "site"),
		ORDER_ID((short)6, "orderId"),
		PAY_BANK_CODE((short)7, "payBankCode"),
		CASHIER_CODE((short)8, "cashierCode");

		/**
		 * Maps wire name to constant and is filled once, in the static block below, from every
		 * constant.
		 */
		private static final Map<String, Field> byName = new HashMap<>();
		private final short thriftId;
		private final String fieldName;

		static {
			for(Field field : EnumSet.allOf(ModifyPayModeRequest.Field.class)) {
				byName.put(field.getFieldName(), field);
			}
		}

		Field(short thriftId, String fieldName) {
			this.thriftId = thriftId;
			this.fieldName = fieldName;
		}

		public short getThriftFieldId() {
		    return thriftId;
		}

		public String getFieldName(){
			return fieldName;
		}
	}

	/**
	 * Read-only per-field metadata. Requirement byte 3 is Thrift's default requirement, and the
	 * value metadata repeats the wire types used in the descriptors above.
	 */
	public static final Map<Field, FieldMetaData> metaDataMap;
	static {
		Map<Field, FieldMetaData> tmpMap = new EnumMap<>(Field.class);
		tmpMap.put(Field.USER_ID, new FieldMetaData("userId", (byte)3, new FieldValueMetaData((byte)8)));
		tmpMap.put(ModifyPayModeRequest.Field.USER_NAME, new FieldMetaData("userName", (byte)3, new FieldValueMetaData((byte)11)));
		tmpMap.put(Field.LOGIN_STATUS, new FieldMetaData("loginStatus", (byte)3, new FieldValueMetaData((byte)8)));
		tmpMap.put(Field.LOGIN_TOKEN, new FieldMetaData("loginToken", (byte)3, new FieldValueMetaData((byte)11)));
		tmpMap.put(Field.SITE, new FieldMetaData("site", (byte)3, new StructMetaData((byte)12, OrderSite.class)));
		tmpMap.put(Field.ORDER_ID, new FieldMetaData("orderId", (byte)3, new FieldValueMetaData((byte)11)));
		tmpMap.put(Field.PAY_BANK_CODE, new FieldMetaData("payBankCode", (byte)3, new FieldValueMetaData((byte)11)));
		tmpMap.put(Field.CASHIER_CODE, new FieldMetaData("cashierCode", (byte)3, new FieldValueMetaData((byte)11)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		// Registers the map in Thrift's global struct registry, so generic tooling can look up
		// this class's fields by class.
		FieldMetaData.addStructMetaDataMap(ModifyPayModeRequest.class, metaDataMap);
	}

	/**
	 * Delegates to compareToValue, which holds the ordering rules.
	 */
	public int compareTo(ModifyPayModeRequest other) {
		return compareToValue(other);
	}

	/**
	 * Dispatches on the protocol's scheme class: a TTupleProtocol reports TupleScheme and selects
	 * the tuple serializer, while ordinary protocols report StandardScheme.
	 */
	public void read(TProtocol iprot) throws TException {
		schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	public void write(TProtocol oprot) throws TException {
		schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	/**
	 * Fields are printed in id order. Unset ints print their current value (0 on a new instance),
	 * and null references print "null", so a fresh request starts with userId:0, userName:null.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder("ModifyPayModeRequest(");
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
		sb.append("loginStatus:");
		sb.append(this.loginStatus);
		sb.append(", ");
		sb.append("loginToken:");
		if (this.loginToken == null) {
			sb.append("null");
		} else {
			sb.append(this.loginToken);
		}
		sb.append(", ");
		sb.append("site:");
		if (this.site == null) {
			sb.append("null");
		} else {
			sb.append(this.site);
		}
		sb.append(", ");
		sb.append("orderId:");
		if (this.orderId == null) {
			sb.append("null");
		} else {
			sb.append(this.orderId);
		}
		sb.append(", ");
		sb.append("payBankCode:");
		if (this.payBankCode == null) {
			sb.append("null");
		} else {
			sb.append(this.payBankCode);
		}
		sb.append(", ");
		sb.append("cashierCode:");
		if (this.cashierCode == null) {
			sb.append("null");
		} else {
			sb.append(this.cashierCode);
		}
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Only the nested site is checked, by its own validate. No field is required, so an empty
	 * request passes. The standard scheme calls this before writing and after reading.
	 */
	public void validate() throws TException {
		if(site != null) {
			site.validate();
		}
	}


	/**
	 * The int setters also raise the presence bit and return this, so calls can be chained.
	 */
	public ModifyPayModeRequest setUserId(int userId) {
		this.userId = userId;
		setUserIdIsSet(true);
		return this;
	}

	public boolean isSetUserId() {
		return EncodingUtils.testBit(this.setFieldsBitfield, 0);
	}

	/**
	 * Passing false clears the bit without touching the value, so isSetUserId turns false while
	 * userId keeps its number.
	 */
	public void setUserIdIsSet(boolean value) {
		this.setFieldsBitfield = EncodingUtils.setBit(this.setFieldsBitfield, ModifyPayModeRequest.__USERID_ISSET_ID, value);
	}

	/**
	 * Reference fields need no bit because presence means non-null, so passing null here also
	 * marks the field unset.
	 */
	public ModifyPayModeRequest setUserName(String userName) {
		this.userName = userName;
		return this;
	}

	public boolean isSetUserName() {
		return userName != null;
	}

	/**
	 * Only false has an effect, and it nulls the field. True is a no-op because presence follows
	 * from the value itself, which is why the readers' calls with true change nothing.
	 */
	public void setUserNameIsSet(boolean value) {
		if (!value) {
			userName = null;
		}
	}

	public ModifyPayModeRequest setLoginStatus(int loginStatus) {
		this.loginStatus = loginStatus;
		setLoginStatusIsSet(true);
		return this;
	}

	public boolean isSetLoginStatus() {
		return EncodingUtils.testBit(this.setFieldsBitfield, 1);
	}

	public void setLoginStatusIsSet(boolean value) {
		this.setFieldsBitfield = EncodingUtils.setBit(this.setFieldsBitfield, ModifyPayModeRequest.__LOGINSTATUS_ISSET_ID, value);
	}

	public ModifyPayModeRequest setLoginToken(String loginToken) {
		this.loginToken = loginToken;
		return this;
	}

	public boolean isSetLoginToken() {
		return loginToken != null;
	}

	public void setLoginTokenIsSet(boolean value) {
		if (!value) {
			loginToken = null;
		}
	}

	public ModifyPayModeRequest setSite(OrderSite site) {
		this.site = site;
		return this;
	}

	public boolean isSetSite() {
		return site != null;
	}

	public void setSiteIsSet(boolean value) {
		if (!value) {
			site = null;
		}
	}

	public ModifyPayModeRequest setOrderId(String orderId) {
		this.orderId = orderId;
		return this;
	}

	public boolean isSetOrderId() {
		return orderId != null;
	}

	public void setOrderIdIsSet(boolean value) {
		if (!value) {
			orderId = null;
		}
	}

	public ModifyPayModeRequest setPayBankCode(String payBankCode) {
		this.payBankCode = payBankCode;
		return this;
	}

	public boolean isSetPayBankCode() {
		return payBankCode != null;
	}

	public void setPayBankCodeIsSet(boolean value) {
		if (!value) {
			payBankCode = null;
		}
	}

	public ModifyPayModeRequest setCashierCode(String cashierCode) {
		this.cashierCode = cashierCode;
		return this;
	}

	public boolean isSetCashierCode() {
		return cashierCode != null;
	}

	public void setCashierCodeIsSet(boolean value) {
		if (!value) {
			cashierCode = null;
		}
	}

	/**
	 * Any non-null instance of this class, subclasses included, is compared field by field through
	 * deepEquals; anything else is unequal.
	 */
	public boolean equals(Object that) {
		if (that == null) {
			return false;
		} else if (that instanceof ModifyPayModeRequest) {
			return deepEquals((ModifyPayModeRequest)that);
		} else {
			return false;
		}
	}

	/**
	 * Each block requires both sides present or both absent, then equal values. The int fields are
	 * treated as always present, so their values are compared even when unset: an unset userId
	 * equals an explicitly set userId of 0.
	 */
	public boolean deepEquals(ModifyPayModeRequest that) {
		if (that == null) {
			return false;
		}

        boolean this_present_userId = true;
        boolean that_present_userId = true;
        if (this_present_userId || that_present_userId) {
			if (!(this_present_userId && that_present_userId)) {
				return false;
			}
			if (this.userId != that.userId) {
				return false;
			}
		}

        // Strings and site count as present only when non-null, so a null userName on one side and
        // any string on the other make the result false.
        boolean this_present_userName = true && this.isSetUserName();
        boolean that_present_userName = true && that.isSetUserName();
        if (this_present_userName || that_present_userName) {
			if (!(this_present_userName && that_present_userName)) {
				return false;
			}
			if (!this.userName.equals(that.userName)) {
				return false;
			}
		}

        boolean this_present_loginStatus = true;
        boolean that_present_loginStatus = true;
        if (this_present_loginStatus || that_present_loginStatus) {
			if (!(this_present_loginStatus && that_present_loginStatus)) {
				return false;
			}
			if (this.loginStatus != that.loginStatus) {
				return false;
			}
		}

        boolean this_present_loginToken = true && this.isSetLoginToken();
        boolean that_present_loginToken = true && that.isSetLoginToken();
        if (this_present_loginToken || that_present_loginToken) {
			if (!(this_present_loginToken && that_present_loginToken)) {
				return false;
			}
			if (!this.loginToken.equals(that.loginToken)) {
				return false;
			}
		}

        boolean this_present_site = true && this.isSetSite();
        boolean that_present_site = true && that.isSetSite();
        if (this_present_site || that_present_site) {
			if (!(this_present_site && that_present_site)) {
				return false;
			}
			// The nested site is compared through OrderSite's own isEqualTo.
			if (!this.site.isEqualTo(that.site)) {
				return false;
			}
		}

        boolean this_present_orderId = true && this.isSetOrderId();
        boolean that_present_orderId = true && that.isSetOrderId();
        if (this_present_orderId || that_present_orderId) {
			if (!(this_present_orderId && that_present_orderId)) {
				return false;
			}
			if (!this.orderId.equals(that.orderId)) {
				return false;
			}
		}

        boolean this_present_payBankCode = true && this.isSetPayBankCode();
        boolean that_present_payBankCode = true && that.isSetPayBankCode();
        if (this_present_payBankCode || that_present_payBankCode) {
			if (!(this_present_payBankCode && that_present_payBankCode)) {
				return false;
			}
			if (!this.payBankCode.equals(that.payBankCode)) {
				return false;
			}
		}

        boolean this_present_cashierCode = true && this.isSetCashierCode();
        boolean that_present_cashierCode = true && that.isSetCashierCode();
        if (this_present_cashierCode || that_present_cashierCode) {
			if (!(this_present_cashierCode && that_present_cashierCode)) {
				return false;
			}
			if (!this.cashierCode.equals(that.cashierCode)) {
				return false;
			}
		}

        return true;
    }

	/**
	 * Every instance returns the same hash. This still gives equal hashes to any pair that
	 * deepEquals reports equal.
	 */
	public int hashCode() {
		return 0;
	}

	/**
	 * Orders by class name first when the classes differ, then field by field in id order. For
	 * each field, presence is compared before value, and the first nonzero result wins. other must
	 * be non-null, because other.getClass() is called on it.
	 */
	public int compareToValue(ModifyPayModeRequest other) {
		int lastComparison = 0;

		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		// Boolean ordering puts false before true, so an instance without userId set sorts before
		// one with it whatever the values; unset against set to -5 gives a negative result. Here
		// the int fields are judged by their presence bits, so an unset userId of 0 and a set
		// userId of 0 compare nonzero even though deepEquals reports them equal.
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
		lastComparison = Boolean.valueOf(isSetLoginStatus()).compareTo(other.isSetLoginStatus());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetLoginStatus()) {
			lastComparison = TBaseHelper.compareTo(this.loginStatus, other.loginStatus);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetLoginToken()).compareTo(other.isSetLoginToken());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetLoginToken()) {
			lastComparison = TBaseHelper.compareTo(this.loginToken, other.loginToken);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetSite()).compareTo(other.isSetSite());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSite()) {
			// The nested site is ordered through TBaseHelper, which relies on OrderSite's
			// Comparable ordering.
			lastComparison = TBaseHelper.compareTo(this.site, other.site);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(other.isSetOrderId());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetOrderId()) {
			lastComparison = TBaseHelper.compareTo(this.orderId, other.orderId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetPayBankCode()).compareTo(other.isSetPayBankCode());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetPayBankCode()) {
			lastComparison = TBaseHelper.compareTo(this.payBankCode, other.payBankCode);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetCashierCode()).compareTo(other.isSetCashierCode());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetCashierCode()) {
			lastComparison = TBaseHelper.compareTo(this.cashierCode, other.cashierCode);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	/**
	 * 标准实现
	 */
	private static class ModifyPayModeRequestStandardScheme extends StandardScheme<ModifyPayModeRequest> {

		/**
		 * Reads tagged fields until STOP, in any order. An unknown id, or a known id with an
		 * unexpected wire type, is skipped, so extra or mismatched fields do not stop decoding.
		 * Fields absent from the wire keep whatever value the instance already held.
		 */
		public void read(TProtocol iprot, ModifyPayModeRequest struct) throws TException {
			iprot.readStructBegin();
			while (true) {
				TField schemeField = iprot.readFieldBegin();
				if (schemeField.type == TType.STOP) {
					break;
				}
				switch (schemeField.id) {
					case 1: // userId
						if (schemeField.type == TType.I32) {
							struct.userId = iprot.readI32();
							struct.setUserIdIsSet(true);
						} else {
							TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 2: // userName
						if (schemeField.type == TType.STRING) {
							struct.userName = iprot.readString();
							struct.setUserNameIsSet(true);
						} else {
							TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 3: // loginStatus
						if (schemeField.type == TType.I32) {
							struct.loginStatus = iprot.readI32();
							struct.setLoginStatusIsSet(true);
						} else {
							TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 4: // loginToken
						if (schemeField.type == TType.STRING) {
							struct.loginToken = iprot.readString();
							struct.setLoginTokenIsSet(true);
						} else {
							TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 5: // site
						if (schemeField.type == TType.STRUCT) {
							// A fresh OrderSite is created each time the field appears, so a
							// repeated site field replaces the earlier one rather than merging
							// into it.
							struct.site = new OrderSite();
							struct.site.read(iprot);
							struct.setSiteIsSet(true);
						} else {
							TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 6: // orderId
						if (schemeField.type == TType.STRING) {
							struct.orderId = iprot.readString();
							struct.setOrderIdIsSet(true);
						} else {
							TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 7: // payBankCode
						if (schemeField.type == TType.STRING) {
							struct.payBankCode = iprot.readString();
							struct.setPayBankCodeIsSet(true);
						} else {
							TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 8: // cashierCode
						if (schemeField.type == TType.STRING) {
							struct.cashierCode = iprot.readString();
							struct.setCashierCodeIsSet(true);
						} else {
							TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					default:
						TProtocolUtil.skip(iprot, schemeField.type);
				}
				// readFieldEnd follows every field, skipped or not, so the protocol stays aligned
				// for the next readFieldBegin.
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();
			// Validation runs only after the whole struct is read, so a bad site fails the read
			// after all of its bytes are consumed.
			struct.validate();
		}

		/**
		 * Validates first, so an invalid site aborts before anything is written. userId and
		 * loginStatus are written even when their bits are clear, while reference fields are left
		 * out when null. A reader therefore always receives both ints and marks them set.
		 */
		public void write(TProtocol oprot, ModifyPayModeRequest struct) throws TException {
			struct.validate();

			oprot.writeStructBegin(ModifyPayModeRequest.STRUCT_DESC);
			oprot.writeFieldBegin(ModifyPayModeRequest.USER_ID_FIELD_DESC);
			oprot.writeI32(struct.userId);
			oprot.writeFieldEnd();
			if (struct.userName != null) {
				oprot.writeFieldBegin(ModifyPayModeRequest.USER_NAME_FIELD_DESC);
				oprot.writeString(struct.userName);
				oprot.writeFieldEnd();
			}
			oprot.writeFieldBegin(ModifyPayModeRequest.LOGIN_STATUS_FIELD_DESC);
			oprot.writeI32(struct.loginStatus);
			oprot.writeFieldEnd();
			if (struct.loginToken != null) {
				oprot.writeFieldBegin(ModifyPayModeRequest.LOGIN_TOKEN_FIELD_DESC);
				oprot.writeString(struct.loginToken);
				oprot.writeFieldEnd();
			}
			if (struct.site != null) {
				oprot.writeFieldBegin(ModifyPayModeRequest.SITE_FIELD_DESC);
				struct.site.write(oprot);
				oprot.writeFieldEnd();
			}
			if (struct.orderId != null) {
				oprot.writeFieldBegin(ModifyPayModeRequest.ORDER_ID_FIELD_DESC);
				oprot.writeString(struct.orderId);
				oprot.writeFieldEnd();
			}
			if (struct.payBankCode != null) {
				oprot.writeFieldBegin(ModifyPayModeRequest.PAY_BANK_CODE_FIELD_DESC);
				oprot.writeString(struct.payBankCode);
				oprot.writeFieldEnd();
			}
			if (struct.cashierCode != null) {
				oprot.writeFieldBegin(ModifyPayModeRequest.CASHIER_CODE_FIELD_DESC);
				oprot.writeString(struct.cashierCode);
				oprot.writeFieldEnd();
			}
			// The STOP marker ends the field list, and the reader's loop depends on it to
			// terminate.
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}
	}

	/**
	 * Builds a new stateless scheme on each call.
	 */
	private static class ModifyPayModeRequestStandardSchemeFactory implements SchemeFactory {
		public ModifyPayModeRequest.ModifyPayModeRequestStandardScheme getScheme() {
			return new ModifyPayModeRequest.ModifyPayModeRequestStandardScheme();
		}
	}

	/**
	 * Tuple格式化实现
	 */
	private static class ModifyPayModeRequestTupleScheme extends TupleScheme {

		/**
		 * Bridges Thrift's untyped TBase entry points to the typed static methods below. A struct
		 * of any other class makes the cast throw ClassCastException.
		 */
		public void read(TProtocol prot, TBase struct) throws TException {
			ModifyPayModeRequest.ModifyPayModeRequestTupleScheme.read(prot, (ModifyPayModeRequest) struct);
		}

		public void write(TProtocol prot, TBase struct) throws TException {
			ModifyPayModeRequest.ModifyPayModeRequestTupleScheme.write(prot, (ModifyPayModeRequest) struct);
		}

		/**
		 * Requires a TTupleProtocol, and the cast throws otherwise. Writes an 8-bit mask where bit
		 * n stands for field id n+1, then only the present values in that order, with no tags.
		 * With only userId and orderId set, bits 0 and 5 are written, followed by one I32 and then
		 * one string. Neither tuple method calls validate.
		 */
		public static void write(TProtocol prot, ModifyPayModeRequest struct) throws TException {
			TTupleProtocol oprot = (TTupleProtocol) prot;
			BitSet optionals = new BitSet();
			if (struct.isSetUserId()) {
				optionals.set(0);
			}
			if (struct.isSetUserName()) {
				optionals.set(1);
			}
			if (struct.isSetLoginStatus()) {
				optionals.set(2);
			}
			if (struct.isSetLoginToken()) {
				optionals.set(3);
			}
			if (struct.isSetSite()) {
				optionals.set(4);
			}
			if (struct.isSetOrderId()) {
				optionals.set(5);
			}
			if (struct.isSetPayBankCode()) {
				optionals.set(6);
			}
			if (struct.isSetCashierCode()) {
				optionals.set(7);
			}
			oprot.writeBitSet(optionals, 8);
			if (struct.isSetUserId()) {
				oprot.writeI32(struct.userId);
			}
			if (struct.isSetUserName()) {
				oprot.writeString(struct.userName);
			}
			if (struct.isSetLoginStatus()) {
				oprot.writeI32(struct.loginStatus);
			}
			if (struct.isSetLoginToken()) {
				oprot.writeString(struct.loginToken);
			}
			if (struct.isSetSite()) {
				struct.site.write(oprot);
			}
			if (struct.isSetOrderId()) {
				oprot.writeString(struct.orderId);
			}
			if (struct.isSetPayBankCode()) {
				oprot.writeString(struct.payBankCode);
			}
			if (struct.isSetCashierCode()) {
				oprot.writeString(struct.cashierCode);
			}
		}

		/**
		 * Must mirror write exactly. It reads the 8-bit mask and then consumes values in bit
		 * order, since no tags identify them, and any reordering would misread every later field.
		 * Fields whose bit is clear keep their prior values. A new field needs a new bit on both
		 * sides and a wider mask than 8.
		 */
		public static void read(TProtocol prot, ModifyPayModeRequest struct) throws TException {
			TTupleProtocol iprot = (TTupleProtocol) prot;
			BitSet incoming = iprot.readBitSet(8);
			if (incoming.get(0)) {
				struct.userId = iprot.readI32();
				struct.setUserIdIsSet(true);
			}
			if (incoming.get(1)) {
				struct.userName = iprot.readString();
				struct.setUserNameIsSet(true);
			}
			if (incoming.get(2)) {
				struct.loginStatus = iprot.readI32();
				struct.setLoginStatusIsSet(true);
			}
			if (incoming.get(3)) {
				struct.loginToken = iprot.readString();
				struct.setLoginTokenIsSet(true);
			}
			if (incoming.get(4)) {
				struct.site = new OrderSite();
				struct.site.read(iprot);
				struct.setSiteIsSet(true);
			}
			if (incoming.get(5)) {
				struct.orderId = iprot.readString();
				struct.setOrderIdIsSet(true);
			}
			if (incoming.get(6)) {
				struct.payBankCode = iprot.readString();
				struct.setPayBankCodeIsSet(true);
			}
			if (incoming.get(7)) {
				struct.cashierCode = iprot.readString();
				struct.setCashierCodeIsSet(true);
			}
		}
	}

	private static class ModifyPayModeRequestTupleSchemeFactory implements SchemeFactory {
		public ModifyPayModeRequest.ModifyPayModeRequestTupleScheme getScheme() {
			return new ModifyPayModeRequest.ModifyPayModeRequestTupleScheme();
		}
	}

}
