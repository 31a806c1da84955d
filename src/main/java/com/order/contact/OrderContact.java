/*
 * Holds one order's contact, delivery-address, invoice and cancellation details as a Thrift struct
 * of 23 fields, and turns it into a TProtocol stream and back. The public read and write look up a
 * scheme in SCHEME_FACTORIES by the protocol's scheme class. The standard scheme tags each field
 * with its id and type, while the tuple scheme writes a 23-bit presence mask followed by the
 * present values in id order. Presence is shared state: a String field counts as set when
 * non-null, and the four int fields use bits in issetBitfield. compareFields and the tuple scheme
 * consult presence for every field, while deepEquals, toString and the standard writer use null
 * checks and raw int values.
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

public class OrderContact implements Serializable, Cloneable, Comparable, ThriftStruct {
    /**
     * Passed to writeStructBegin by the standard writer. Protocols that record names emit this
     * struct name, and protocols that work by field id alone ignore it.
     */
    private static final TStruct             STRUCT_DESC                        = new TStruct("OrderContact");
    /**
     * Only the standard writer uses these descriptors. Each pairs a wire name, a Thrift type code
     * and a field id: 8 is TType.I32 and 11 is TType.STRING. Ids 1 to 23 must match the case
     * labels in the standard reader and, shifted down by one, the bit positions in the tuple
     * scheme. Several wire names keep a send_ prefix that the Java field names drop, so search for
     * the wire name when matching the other side of a connection.
     */
    private static final TField       ORDER_CONTACT_ID_FIELD_DESC        = new TField("orderContactId", (byte) 8, (short) 1);
    private static final TField       ORDER_ID_FIELD_DESC                = new TField("orderId", (byte) 11, (short) 2);
    private static final TField       SEND_RECEIVE_PEOPLE_FIELD_DESC     = new TField("send_ReceivePeople", (byte) 11, (short) 3);
    private static final TField       SEND_CONTACT_PHONE_FIELD_DESC      = new TField("send_ContactPhone", (byte) 11, (short) 4);
    private static final TField       SEND_CONTACT_MOBILE_FIELD_DESC     = new TField("send_ContactMobile", (byte) 11, (short) 5);
    private static final TField       SEND_PROVINCE_FIELD_DESC           = new TField("send_Province", (byte) 11, (short) 6);
    private static final TField       SEND_CITY_FIELD_DESC               = new TField("send_City", (byte) 11, (short) 7);
    private static final TField       SEND_COUNTY_FIELD_DESC             = new TField("send_County", (byte) 11, (short) 8);
    private static final TField       SEND_PARTICULAR_ADDRESS_FIELD_DESC = new TField("send_ParticularAddress", (byte) 11, (short) 9);
    private static final TField       SEND_POST_CODE_FIELD_DESC          = new TField("send_PostCode", (byte) 11, (short) 10);
    private static final TField       SEND_EMAIL_FIELD_DESC              = new TField("send_Email", (byte) 11, (short) 11);
    private static final TField       SEND_WANT_TIME_FIELD_DESC          = new TField("send_WantTime", (byte) 11, (short) 12);
    private static final TField       SEND_PROVINCE_NAME_FIELD_DESC      = new TField("send_ProvinceName", (byte) 11, (short) 13);
    private static final TField       SEND_CITY_NAME_FIELD_DESC          = new TField("send_CityName", (byte) 11, (short) 14);
    private static final TField       SEND_COUNTY_NAME_FIELD_DESC        = new TField("send_CountyName", (byte) 11, (short) 15);
    private static final TField       INVOICE_DATA_FIELD_DESC            = new TField("invoiceData", (byte) 11, (short) 16);
    private static final TField       INVOICE_HEADER_FIELD_DESC          = new TField("invoiceHeader", (byte) 11, (short) 17);
    /**
     * invoiceFee, send_WantTimeNo and cancelOrderReasonTypeId are I32 like orderContactId. These
     * four are the only fields whose presence lives in issetBitfield rather than in a null check.
     */
    private static final TField       INVOICE_FEE_FIELD_DESC             = new TField("invoiceFee", (byte) 8, (short) 18);
    private static final TField       SEND_WANT_TIME_NO_FIELD_DESC       = new TField("send_WantTimeNo", (byte) 8, (short) 19);
    private static final TField       CANCEL_ORDER_REASON_TYPE_ID_FIELD_DESC = new TField("cancelOrderReasonTypeId", (byte) 8, (short) 20);
    private static final TField       CANCEL_ORDER_REASON_TYPE_FIELD_DESC = new TField("cancelOrderReasonType", (byte) 11, (short) 21);
    private static final TField       OLD_CHANGE_NEW_DATA_FIELD_DESC     = new TField("oldChangeNewData", (byte) 11, (short) 22);
    private static final TField       ADD_TIME_FORMAT_FIELD_DESC         = new TField("addTimeFormat", (byte) 11, (short) 23);

    /**
     * Maps the scheme class reported by TProtocol.getScheme() to the factory that builds this
     * struct's matching scheme. It is filled once by the static block and only read afterwards. A
     * protocol that reports any class other than the two registered gets null from get, and read
     * or write then throws a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        // Each factory builds a new scheme object on every getScheme call, so concurrent reads and
        // writes never share a scheme instance.
        SCHEME_FACTORIES.put(StandardScheme.class, new OrderContactStandardSchemeFactory());
        SCHEME_FACTORIES.put(TupleScheme.class, new OrderContactTupleSchemeFactory());
    }

    /**
     * Every field is public and mutable. Assigning one of the four int fields does not mark it
     * present. The caller must also call the matching setXIsSet(true), or compareFields and the
     * tuple writer treat the value as absent.
     */
    public int     orderContactId;
    /**
     * Each String field is its own presence flag: null means unset and any non-null value means
     * set.
     */
    public String  orderId;
    public String  sendReceivePeople;
    public String  sendContactPhone;
    public String  sendContactMobile;
    public String  sendProvince;
    public String  sendCity;
    public String  sendCounty;
    public String  sendParticularAddress;
    public String  sendPostCode;
    public String  sendEmail;
    public String  sendWantTime;
    public String  sendProvinceName;
    public String  sendCityName;
    public String  sendCountyName;
    public String  invoiceData;
    public String  invoiceHeader;
    /**
     * Like orderContactId, these three ints start at 0 with their presence bits clear; the bits
     * are 1, 2 and 3 of issetBitfield.
     */
    public int     invoiceFee;
    public int     sendWantTimeNo;
    public int     cancelOrderReasonTypeId;
    public String  cancelOrderReasonType;
    public String  oldChangeNewData;
    public String  addTimeFormat;

    /**
     * The set of fields this struct contains.
     */
    public enum OrderContactField implements TFieldIdEnum {
        /**
         * The constants are declared in id order 1 to 23. EnumMap and EnumSet iterate in
         * declaration order, so META_DATA_MAP and BY_NAME are filled in id order too.
         */
        ORDER_CONTACT_ID((short) 1, "orderContactId"), ORDER_ID((short) 2, "orderId"), SEND__RECEIVE_PEOPLE((short) 3,
            "send_ReceivePeople"), SEND__CONTACT_PHONE((short) 4, "send_ContactPhone"), SEND__CONTACT_MOBILE(
                (short) 5, "send_ContactMobile"), SEND__PROVINCE((short) 6, "send_Province"), SEND__CITY((short) 7,
                    "send_City"), SEND__COUNTY((short) 8, "send_County"), SEND__PARTICULAR_ADDRESS((short) 9,
                        "send_ParticularAddress"), SEND__POST_CODE((short) 10, "send_PostCode"), SEND__EMAIL(
                            (short) 11, "send_Email"), SEND__WANT_TIME((short) 12,
                                "send_WantTime"), SEND__PROVINCE_NAME((short) 13, "send_ProvinceName"), SEND__CITY_NAME(
                                    (short) 14, "send_CityName"), SEND__COUNTY_NAME((short) 15,
                                        "send_CountyName"), INVOICE_DATA((short) 16,
                                            "invoiceData"), INVOICE_HEADER((short) 17,
                                                "invoiceHeader"), INVOICE_FEE((short) 18,
                                                    "invoiceFee"), SEND__WANT_TIME_NO((short) 19,
                                                        "send_WantTimeNo"), CANCEL_ORDER_REASON_TYPE_ID((short) 20,
                                                            "cancelOrderReasonTypeId"), CANCEL_ORDER_REASON_TYPE((short) 21,
                                                                "cancelOrderReasonType"), OLD_CHANGE_NEW_DATA((short) 22,
                                                                    "oldChangeNewData"), ADD_TIME_FORMAT((short) 23,
                                                                        "addTimeFormat");

        /**
         * Maps wire names to constants and is built once when the enum initializes. The keys are
         * wire names such as send_ReceivePeople, not Java field names like sendReceivePeople.
         */
        private static final Map<String, OrderContactField> BY_NAME = new HashMap<String, OrderContactField>();
        static {
            // EnumSet.allOf yields all 23 constants. Their wire names are all distinct, so each
            // constant gets its own entry.
            for (OrderContactField field : EnumSet.allOf(OrderContactField.class)) {
                BY_NAME.put(field.getFieldName(), field);
            }
        }

        /**
         * Both values are fixed per constant. getThriftFieldId and getFieldName fulfil
         * TFieldIdEnum, which lets generic Thrift helpers map a constant to its id and wire name.
         */
        private final short                             thriftId;
        private final String                            fieldName;

        OrderContactField(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }
        
        public String getFieldName() {
            return fieldName;
        }

        public short getThriftFieldId() {
            return thriftId;
        }
    }

    /**
     * Bit positions inside issetBitfield for the four int fields. A primitive int cannot hold
     * null, so without a bit an untouched 0 could not be told apart from an explicit 0. Only
     * positions 0 to 3 of the byte are used.
     */
    private static final int __ORDERCONTACTID_ISSET_ID = 0;
    private static final int __INVOICEFEE_ISSET_ID   = 1;
    private static final int __SENDWANTTIMENO_ISSET_ID = 2;
    private static final int __CANCELORDERREASONTYPEID_ISSET_ID = 3;

    /**
     * Starts at 0, so a new instance reports every int field as absent even though each holds 0.
     * It changes only through the setXIsSet methods of the int fields, which the readers also
     * call.
     */
    private byte     issetBitfield = 0;

    /**
     * Describes every field for Thrift's reflection helpers. The requirement byte 3 is
     * TFieldRequirementType.DEFAULT, and each FieldValueMetaData type code repeats its TField's
     * code, 8 for I32 or 11 for STRING.
     */
    public static final Map<OrderContactField, FieldMetaData> META_DATA_MAP;
    static {
        // The EnumMap keeps entries in id order no matter what order the puts below run in.
        Map<OrderContactField, FieldMetaData> tmpMap = new EnumMap<OrderContactField, FieldMetaData>(OrderContactField.class);
        tmpMap.put(OrderContactField.ORDER_CONTACT_ID,
                   new FieldMetaData("orderContactId", (byte) 3, new FieldValueMetaData(
                                                                                 (byte) 8)));
        tmpMap.put(OrderContactField.ORDER_ID, new FieldMetaData("orderId", (byte) 3,
                                                                               new FieldValueMetaData((byte) 11)));
        tmpMap.put(
                   OrderContactField.SEND__RECEIVE_PEOPLE,
                   new FieldMetaData("send_ReceivePeople", (byte) 3,
                                                   new FieldValueMetaData((byte) 11)));
        tmpMap.put(OrderContactField.SEND__CONTACT_PHONE,
                   new FieldMetaData("send_ContactPhone", (byte) 3,
                                                   new FieldValueMetaData((byte) 11)));
        tmpMap.put(OrderContactField.SEND__CONTACT_MOBILE,
                   new FieldMetaData("send_ContactMobile", (byte) 3,
                                                   new FieldValueMetaData((byte) 11)));
        tmpMap.put(OrderContactField.SEND__PROVINCE, new FieldMetaData("send_Province",
                                                                                     (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(OrderContactField.SEND__CITY, new FieldMetaData("send_City",
                                                                                 (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(OrderContactField.SEND__COUNTY, new FieldMetaData("send_County",
                                                                                   (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(
                   OrderContactField.SEND__PARTICULAR_ADDRESS,
                   new FieldMetaData("send_ParticularAddress",
                                                   (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(OrderContactField.SEND__POST_CODE, new FieldMetaData("send_PostCode",
                                                                                      (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(OrderContactField.SEND__EMAIL, new FieldMetaData("send_Email",
                                                                                  (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(OrderContactField.SEND__WANT_TIME, new FieldMetaData("send_WantTime",
                                                                                      (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(OrderContactField.SEND__PROVINCE_NAME,
                   new FieldMetaData("send_ProvinceName", (byte) 3,
                                                   new FieldValueMetaData((byte) 11)));
        tmpMap.put(OrderContactField.SEND__CITY_NAME, new FieldMetaData("send_CityName",
                                                                                      (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(
                   OrderContactField.SEND__COUNTY_NAME,
                   new FieldMetaData("send_CountyName", (byte) 3,
                                                   new FieldValueMetaData((byte) 11)));
        tmpMap.put(OrderContactField.INVOICE_DATA, new FieldMetaData("invoiceData",
                                                                                   (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(OrderContactField.INVOICE_HEADER,
                   new FieldMetaData("invoiceHeader", (byte) 3,
                                                   new FieldValueMetaData((byte) 11)));
        tmpMap.put(OrderContactField.INVOICE_FEE, new FieldMetaData("invoiceFee",
                                                                                  (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(OrderContactField.SEND__WANT_TIME_NO, new FieldMetaData("send_WantTimeNo",
                                                                                      (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(OrderContactField.CANCEL_ORDER_REASON_TYPE_ID, new FieldMetaData("cancelOrderReasonTypeId",
                (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(OrderContactField.CANCEL_ORDER_REASON_TYPE,
                   new FieldMetaData("cancelOrderReasonType", (byte) 3,
                                                   new FieldValueMetaData((byte) 11)));
        tmpMap.put(
                   OrderContactField.OLD_CHANGE_NEW_DATA,
                   new FieldMetaData("oldChangeNewData", (byte) 3,
                                                   new FieldValueMetaData((byte) 11)));
        tmpMap.put(
                   OrderContactField.ADD_TIME_FORMAT,
                   new FieldMetaData("addTimeFormat", (byte) 3,
                                                   new FieldValueMetaData((byte) 11)));
        // Only the unmodifiable view is published, so code holding META_DATA_MAP cannot add or
        // replace entries.
        META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
        // Registers the map in FieldMetaData's global registry under this class, so
        // FieldMetaData.getStructMetaDataMap(OrderContact.class) returns it. This runs once, when
        // OrderContact initializes.
        FieldMetaData.addStructMetaDataMap(OrderContact.class,
                                                                          META_DATA_MAP);
    }
    
    
    /**
     * The cast means any argument other than an OrderContact throws ClassCastException. A null
     * argument passes the cast and then throws NullPointerException when compareFields calls
     * getClass on it.
     */
    @Override
    public int compareTo(Object obj) {
        return this.compareFields((OrderContact) obj);
    }

    /**
     * Reports the presence bit, not whether the value is non-zero. After a plain assignment
     * orderContactId = 5, this still returns false until setOrderContactIdIsSet(true) runs.
     */
    public boolean isSetOrderContactId() {
        return EncodingUtils.testBit(issetBitfield, __ORDERCONTACTID_ISSET_ID);
    }

    /**
     * Sets or clears bit 0 without touching the value. Clearing leaves the old number in
     * orderContactId, and equals, toString and the standard writer still use that number.
     */
    public void setOrderContactIdIsSet(boolean value) {
        issetBitfield = EncodingUtils.setBit(issetBitfield, __ORDERCONTACTID_ISSET_ID, value);
    }

    /**
     * A String field has no separate bit: it is present exactly when it is non-null.
     */
    public boolean isSetOrderId() {
        return this.orderId != null;
    }

    /**
     * Passing true does nothing, because a String counts as present only by holding a value.
     * Passing false discards the value by nulling it. Every String field's setXIsSet below follows
     * this same rule.
     */
    public void setOrderIdIsSet(boolean value) {
        if (!value)
            this.orderId = null;
    }

    public boolean isSetSendReceivePeople() {
        return this.sendReceivePeople != null;
    }

    public void setSendReceivePeopleIsSet(boolean value) {
        if (!value)
            this.sendReceivePeople = null;
    }

    public boolean isSetSendContactPhone() {
        return this.sendContactPhone != null;
    }

    public void setSendContactPhoneIsSet(boolean value) {
        if (!value)
            this.sendContactPhone = null;
    }

    public boolean isSetSendContactMobile() {
        return this.sendContactMobile != null;
    }

    public void setSendContactMobileIsSet(boolean value) {
        if (!value)
            this.sendContactMobile = null;
    }

    public boolean isSetSendProvince() {
        return this.sendProvince != null;
    }

    public void setSendProvinceIsSet(boolean value) {
        if (!value)
            this.sendProvince = null;
    }

    public boolean isSetSendCity() {
        return this.sendCity != null;
    }

    public void setSendCityIsSet(boolean value) {
        if (!value)
            this.sendCity = null;
    }

    public boolean isSetSendCounty() {
        return this.sendCounty != null;
    }

    public void setSendCountyIsSet(boolean value) {
        if (!value)
            this.sendCounty = null;
    }

    public boolean isSetSendParticularAddress() {
        return this.sendParticularAddress != null;
    }

    public void setSendParticularAddressIsSet(boolean value) {
        if (!value)
            this.sendParticularAddress = null;
    }

    public boolean isSetSendPostCode() {
        return this.sendPostCode != null;
    }

    public void setSendPostCodeIsSet(boolean value) {
        if (!value)
            this.sendPostCode = null;
    }

    public boolean isSetSendEmail() {
        return this.sendEmail != null;
    }

    public void setSendEmailIsSet(boolean value) {
        if (!value)
            this.sendEmail = null;
    }

    public boolean isSetSendWantTime() {
        return this.sendWantTime != null;
    }

    public void setSendWantTimeIsSet(boolean value) {
        if (!value)
            this.sendWantTime = null;
    }

    public boolean isSetSendProvinceName() {
        return this.sendProvinceName != null;
    }

    public void setSendProvinceNameIsSet(boolean value) {
        if (!value)
            this.sendProvinceName = null;
    }

    public boolean isSetSendCityName() {
        return this.sendCityName != null;
    }

    public void setSendCityNameIsSet(boolean value) {
        if (!value)
            this.sendCityName = null;
    }

    public boolean isSetSendCountyName() {
        return this.sendCountyName != null;
    }

    public void setSendCountyNameIsSet(boolean value) {
        if (!value)
            this.sendCountyName = null;
    }

    public boolean isSetInvoiceData() {
        return this.invoiceData != null;
    }

    public void setInvoiceDataIsSet(boolean value) {
        if (!value)
            this.invoiceData = null;
    }

    public boolean isSetInvoiceHeader() {
        return this.invoiceHeader != null;
    }

    public void setInvoiceHeaderIsSet(boolean value) {
        if (!value)
            this.invoiceHeader = null;
    }

    /**
     * Tests bit 1. Like orderContactId, a directly assigned invoiceFee stays absent until
     * setInvoiceFeeIsSet(true) is called.
     */
    public boolean isSetInvoiceFee() {
        return EncodingUtils.testBit(issetBitfield, __INVOICEFEE_ISSET_ID);
    }

    public void setInvoiceFeeIsSet(boolean value) {
        issetBitfield = EncodingUtils.setBit(issetBitfield, __INVOICEFEE_ISSET_ID, value);
    }

    /**
     * Tests bit 2, under the same rules as the other int presence bits.
     */
    public boolean isSetSendWantTimeNo() {
        return EncodingUtils.testBit(issetBitfield, __SENDWANTTIMENO_ISSET_ID);
    }

    public void setSendWantTimeNoIsSet(boolean value) {
        issetBitfield = EncodingUtils.setBit(issetBitfield, __SENDWANTTIMENO_ISSET_ID, value);
    }

    /**
     * Tests bit 3, the highest bit in use in issetBitfield.
     */
    public boolean isSetCancelOrderReasonTypeId() {
        return EncodingUtils.testBit(issetBitfield, __CANCELORDERREASONTYPEID_ISSET_ID);
    }

    public void setCancelOrderReasonTypeIdIsSet(boolean value) {
        issetBitfield = EncodingUtils.setBit(issetBitfield, __CANCELORDERREASONTYPEID_ISSET_ID, value);
    }

    public boolean isSetCancelOrderReasonType() {
        return this.cancelOrderReasonType != null;
    }

    public void setCancelOrderReasonTypeIsSet(boolean value) {
        if (!value)
            this.cancelOrderReasonType = null;
    }

    public boolean isSetOldChangeNewData() {
        return this.oldChangeNewData != null;
    }

    public void setOldChangeNewDataIsSet(boolean value) {
        if (!value)
            this.oldChangeNewData = null;
    }

    public boolean isSetAddTimeFormat() {
        return this.addTimeFormat != null;
    }

    public void setAddTimeFormatIsSet(boolean value) {
        if (!value)
            this.addTimeFormat = null;
    }

    /**
     * Returns false for null or any object that is not an OrderContact. A subclass instance passes
     * the instanceof test and is compared field by field.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof OrderContact)
            return this.deepEquals((OrderContact) that);
        return false;
    }

    /**
     * Compares all 23 fields in id order and returns false at the first difference. Two Strings
     * match when both are null, or both are non-null and equal under String.equals, which is
     * case-sensitive. A null against a non-null is a difference. The four int fields compare by
     * raw value only and never look at their presence bits, so an unset 0 equals an explicitly set
     * 0.
     */
    public boolean deepEquals(OrderContact that) {
        if (that == null)
            return false;

        if (this.orderContactId != that.orderContactId)
            return false;

        boolean this_present_orderId = true && this.isSetOrderId();
        boolean that_present_orderId = true && that.isSetOrderId();
        // The block runs only when at least one side has the field, and the inner test rejects the
        // one-sided case before equals is called. So neither value can be null at that call.
        // Example: this.orderId = "A" and that.orderId = null gives true || false, then !(true &&
        // false) returns false.
        if (this_present_orderId || that_present_orderId) {
            if (!(this_present_orderId && that_present_orderId))
                return false;
            if (!this.orderId.equals(that.orderId))
                return false;
        }

        boolean this_present_sendReceivePeople = true && this.isSetSendReceivePeople();
        boolean that_present_sendReceivePeople = true && that.isSetSendReceivePeople();
        if (this_present_sendReceivePeople || that_present_sendReceivePeople) {
            if (!(this_present_sendReceivePeople && that_present_sendReceivePeople))
                return false;
            if (!this.sendReceivePeople.equals(that.sendReceivePeople))
                return false;
        }

        boolean this_present_sendContactPhone = true && this.isSetSendContactPhone();
        boolean that_present_sendContactPhone = true && that.isSetSendContactPhone();
        if (this_present_sendContactPhone || that_present_sendContactPhone) {
            if (!(this_present_sendContactPhone && that_present_sendContactPhone))
                return false;
            if (!this.sendContactPhone.equals(that.sendContactPhone))
                return false;
        }

        boolean this_present_sendContactMobile = true && this.isSetSendContactMobile();
        boolean that_present_sendContactMobile = true && that.isSetSendContactMobile();
        if (this_present_sendContactMobile || that_present_sendContactMobile) {
            if (!(this_present_sendContactMobile && that_present_sendContactMobile))
                return false;
            if (!this.sendContactMobile.equals(that.sendContactMobile))
                return false;
        }

        boolean this_present_sendProvince = true && this.isSetSendProvince();
        boolean that_present_sendProvince = true && that.isSetSendProvince();
        if (this_present_sendProvince || that_present_sendProvince) {
            if (!(this_present_sendProvince && that_present_sendProvince))
                return false;
            if (!this.sendProvince.equals(that.sendProvince))
                return false;
        }

        boolean this_present_sendCity = true && this.isSetSendCity();
        boolean that_present_sendCity = true && that.isSetSendCity();
        if (this_present_sendCity || that_present_sendCity) {
            if (!(this_present_sendCity && that_present_sendCity))
                return false;
            if (!this.sendCity.equals(that.sendCity))
                return false;
        }

        boolean this_present_sendCounty = true && this.isSetSendCounty();
        boolean that_present_sendCounty = true && that.isSetSendCounty();
        if (this_present_sendCounty || that_present_sendCounty) {
            if (!(this_present_sendCounty && that_present_sendCounty))
                return false;
            if (!this.sendCounty.equals(that.sendCounty))
                return false;
        }

        boolean this_present_sendParticularAddress = true && this.isSetSendParticularAddress();
        boolean that_present_sendParticularAddress = true && that.isSetSendParticularAddress();
        if (this_present_sendParticularAddress || that_present_sendParticularAddress) {
            if (!(this_present_sendParticularAddress && that_present_sendParticularAddress))
                return false;
            if (!this.sendParticularAddress.equals(that.sendParticularAddress))
                return false;
        }

        boolean this_present_sendPostCode = true && this.isSetSendPostCode();
        boolean that_present_sendPostCode = true && that.isSetSendPostCode();
        if (this_present_sendPostCode || that_present_sendPostCode) {
            if (!(this_present_sendPostCode && that_present_sendPostCode))
                return false;
            if (!this.sendPostCode.equals(that.sendPostCode))
                return false;
        }

        boolean this_present_sendEmail = true && this.isSetSendEmail();
        boolean that_present_sendEmail = true && that.isSetSendEmail();
        if (this_present_sendEmail || that_present_sendEmail) {
            if (!(this_present_sendEmail && that_present_sendEmail))
                return false;
            if (!this.sendEmail.equals(that.sendEmail))
                return false;
        }

        boolean this_present_sendWantTime = true && this.isSetSendWantTime();
        boolean that_present_sendWantTime = true && that.isSetSendWantTime();
        if (this_present_sendWantTime || that_present_sendWantTime) {
            if (!(this_present_sendWantTime && that_present_sendWantTime))
                return false;
            if (!this.sendWantTime.equals(that.sendWantTime))
                return false;
        }

        boolean this_present_sendProvinceName = true && this.isSetSendProvinceName();
        boolean that_present_sendProvinceName = true && that.isSetSendProvinceName();
        if (this_present_sendProvinceName || that_present_sendProvinceName) {
            if (!(this_present_sendProvinceName && that_present_sendProvinceName))
                return false;
            if (!this.sendProvinceName.equals(that.sendProvinceName))
                return false;
        }

        boolean this_present_sendCityName = true && this.isSetSendCityName();
        boolean that_present_sendCityName = true && that.isSetSendCityName();
        if (this_present_sendCityName || that_present_sendCityName) {
            if (!(this_present_sendCityName && that_present_sendCityName))
                return false;
            if (!this.sendCityName.equals(that.sendCityName))
                return false;
        }

        boolean this_present_sendCountyName = true && this.isSetSendCountyName();
        boolean that_present_sendCountyName = true && that.isSetSendCountyName();
        if (this_present_sendCountyName || that_present_sendCountyName) {
            if (!(this_present_sendCountyName && that_present_sendCountyName))
                return false;
            if (!this.sendCountyName.equals(that.sendCountyName))
                return false;
        }

        boolean this_present_invoiceData = true && this.isSetInvoiceData();
        boolean that_present_invoiceData = true && that.isSetInvoiceData();
        if (this_present_invoiceData || that_present_invoiceData) {
            if (!(this_present_invoiceData && that_present_invoiceData))
                return false;
            if (!this.invoiceData.equals(that.invoiceData))
                return false;
        }

        boolean this_present_invoiceHeader = true && this.isSetInvoiceHeader();
        boolean that_present_invoiceHeader = true && that.isSetInvoiceHeader();
        if (this_present_invoiceHeader || that_present_invoiceHeader) {
            if (!(this_present_invoiceHeader && that_present_invoiceHeader))
                return false;
            if (!this.invoiceHeader.equals(that.invoiceHeader))
                return false;
        }

        // The int fields are compared by value alone, with no presence test like the one used for
        // Strings.
        if (this.invoiceFee != that.invoiceFee)
            return false;

        if (this.sendWantTimeNo != that.sendWantTimeNo)
            return false;

        if (this.cancelOrderReasonTypeId != that.cancelOrderReasonTypeId)
            return false;
        
        boolean this_present_cancelOrderReasonType = true && this.isSetCancelOrderReasonType();
        boolean that_present_cancelOrderReasonType = true && that.isSetCancelOrderReasonType();
        if (this_present_cancelOrderReasonType || that_present_cancelOrderReasonType) {
            if (!(this_present_cancelOrderReasonType && that_present_cancelOrderReasonType))
                return false;
            if (!this.cancelOrderReasonType.equals(that.cancelOrderReasonType))
                return false;
        }

        boolean this_present_oldChangeNewData = true && this.isSetOldChangeNewData();
        boolean that_present_oldChangeNewData = true && that.isSetOldChangeNewData();
        if (this_present_oldChangeNewData || that_present_oldChangeNewData) {
            if (!(this_present_oldChangeNewData && that_present_oldChangeNewData))
                return false;
            if (!this.oldChangeNewData.equals(that.oldChangeNewData))
                return false;
        }

        boolean this_present_addTimeFormat = true && this.isSetAddTimeFormat();
        boolean that_present_addTimeFormat = true && that.isSetAddTimeFormat();
        if (this_present_addTimeFormat || that_present_addTimeFormat) {
            if (!(this_present_addTimeFormat && that_present_addTimeFormat))
                return false;
            if (!this.addTimeFormat.equals(that.addTimeFormat))
                return false;
        }

        // Reached only when every field matched.
        return true;
    }

    // Every instance shares one hash code, which stays consistent with equals.
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders two structs field by field in id order and returns the first non-zero result. For
     * each field it first compares presence with Boolean.compareTo, where false sorts before true,
     * so an instance lacking a field sorts before one that has it. Values are compared only when
     * both sides have the field. For the int fields this consults the presence bits, which
     * deepEquals does not.
     */
    public int compareFields(OrderContact other) {
        int lastComparison = 0;

        // Structs of different runtime classes, such as a subclass against OrderContact, are
        // ordered by class name before any field is examined. Two plain OrderContact objects skip
        // this branch.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        // Example: if this has the orderContactId bit clear and other has it set,
        // Boolean.valueOf(false).compareTo(true) is negative. This then sorts first whatever
        // either value is.
        lastComparison = Boolean.valueOf(isSetOrderContactId()).compareTo(
                                                                          other.isSetOrderContactId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderContactId()) {
            // Reached only when both bits are set, because any presence mismatch has already
            // returned. TBaseHelper.compareTo on ints returns negative, zero or positive by
            // numeric order.
            lastComparison = TBaseHelper.compareTo(this.orderContactId, other.orderContactId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(other.isSetOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderId()) {
            // The String comparison follows String.compareTo, which orders by UTF-16 code units.
            // So "B" (66) sorts before "a" (97), and a prefix such as "AB" sorts before "ABC".
            lastComparison = TBaseHelper.compareTo(this.orderId, other.orderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSendReceivePeople()).compareTo(
                                                                             other.isSetSendReceivePeople());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSendReceivePeople()) {
            lastComparison = TBaseHelper
                .compareTo(this.sendReceivePeople, other.sendReceivePeople);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSendContactPhone()).compareTo(
                                                                            other.isSetSendContactPhone());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSendContactPhone()) {
            lastComparison = TBaseHelper.compareTo(this.sendContactPhone, other.sendContactPhone);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSendContactMobile()).compareTo(
                                                                             other.isSetSendContactMobile());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSendContactMobile()) {
            lastComparison = TBaseHelper
                .compareTo(this.sendContactMobile, other.sendContactMobile);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSendProvince()).compareTo(other.isSetSendProvince());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSendProvince()) {
            lastComparison = TBaseHelper.compareTo(this.sendProvince, other.sendProvince);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSendCity()).compareTo(other.isSetSendCity());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSendCity()) {
            lastComparison = TBaseHelper.compareTo(this.sendCity, other.sendCity);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSendCounty()).compareTo(other.isSetSendCounty());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSendCounty()) {
            lastComparison = TBaseHelper.compareTo(this.sendCounty, other.sendCounty);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSendParticularAddress()).compareTo(
                                                                                 other.isSetSendParticularAddress());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSendParticularAddress()) {
            lastComparison = TBaseHelper
                .compareTo(this.sendParticularAddress, other.sendParticularAddress);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSendPostCode()).compareTo(other.isSetSendPostCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSendPostCode()) {
            lastComparison = TBaseHelper.compareTo(this.sendPostCode, other.sendPostCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSendEmail()).compareTo(other.isSetSendEmail());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSendEmail()) {
            lastComparison = TBaseHelper.compareTo(this.sendEmail, other.sendEmail);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSendWantTime()).compareTo(other.isSetSendWantTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSendWantTime()) {
            lastComparison = TBaseHelper.compareTo(this.sendWantTime, other.sendWantTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSendProvinceName()).compareTo(
                                                                            other.isSetSendProvinceName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSendProvinceName()) {
            lastComparison = TBaseHelper.compareTo(this.sendProvinceName, other.sendProvinceName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSendCityName()).compareTo(other.isSetSendCityName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSendCityName()) {
            lastComparison = TBaseHelper.compareTo(this.sendCityName, other.sendCityName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSendCountyName()).compareTo(
                                                                          other.isSetSendCountyName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSendCountyName()) {
            lastComparison = TBaseHelper.compareTo(this.sendCountyName, other.sendCountyName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetInvoiceData()).compareTo(other.isSetInvoiceData());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetInvoiceData()) {
            lastComparison = TBaseHelper.compareTo(this.invoiceData, other.invoiceData);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetInvoiceHeader()).compareTo(other.isSetInvoiceHeader());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetInvoiceHeader()) {
            lastComparison = TBaseHelper.compareTo(this.invoiceHeader, other.invoiceHeader);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetInvoiceFee()).compareTo(other.isSetInvoiceFee());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetInvoiceFee()) {
            lastComparison = TBaseHelper.compareTo(this.invoiceFee, other.invoiceFee);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSendWantTimeNo()).compareTo(
                                                                          other.isSetSendWantTimeNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSendWantTimeNo()) {
            lastComparison = TBaseHelper.compareTo(this.sendWantTimeNo, other.sendWantTimeNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCancelOrderReasonTypeId()).compareTo(
                                                                          other.isSetCancelOrderReasonTypeId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCancelOrderReasonTypeId()) {
            lastComparison = TBaseHelper.compareTo(this.cancelOrderReasonTypeId, other.cancelOrderReasonTypeId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCancelOrderReasonType()).compareTo(
                                                                          other.isSetCancelOrderReasonType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCancelOrderReasonType()) {
            lastComparison = TBaseHelper.compareTo(this.cancelOrderReasonType, other.cancelOrderReasonType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOldChangeNewData()).compareTo(
                                                                            other.isSetOldChangeNewData());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOldChangeNewData()) {
            lastComparison = TBaseHelper.compareTo(this.oldChangeNewData, other.oldChangeNewData);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAddTimeFormat()).compareTo(other.isSetAddTimeFormat());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAddTimeFormat()) {
            lastComparison = TBaseHelper.compareTo(this.addTimeFormat, other.addTimeFormat);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero only when every field has matching presence and, where present on both sides, equal
        // values.
        return 0;
    }

    // Reads this struct with the scheme that matches the protocol.
    @Override
    public void read(TProtocol iprot) throws TException {
        // A new scheme object is built on every call. The chosen scheme fills this instance in
        // place, and any field the input does not carry keeps whatever value it held before the
        // call.
        SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    // Writes this struct with the scheme that matches the protocol.
    @Override
    public void write(TProtocol oprot) throws TException {
        // Writing does not change this instance. The standard scheme calls validate before
        // anything is written, and the tuple scheme does not call it at all.
        SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Lists every field in id order as wire-name:value pairs, for example
     * OrderContact(orderContactId:0, orderId:null, ...). Int fields print their raw value whether
     * or not their presence bit is set. Null Strings print as the text null. first is cleared
     * after the first entry, so each later field gets a leading ", " separator.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderContact(");
        boolean first = true;

        sb.append("orderContactId:");
        sb.append(this.orderContactId);
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("orderId:");
        if (this.orderId == null) {
            sb.append("null");
        } else {
            sb.append(this.orderId);
        }
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("send_ReceivePeople:");
        if (this.sendReceivePeople == null) {
            sb.append("null");
        } else {
            sb.append(this.sendReceivePeople);
        }
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("send_ContactPhone:");
        if (this.sendContactPhone == null) {
            sb.append("null");
        } else {
            sb.append(this.sendContactPhone);
        }
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("send_ContactMobile:");
        if (this.sendContactMobile == null) {
            sb.append("null");
        } else {
            sb.append(this.sendContactMobile);
        }
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("send_Province:");
        if (this.sendProvince == null) {
            sb.append("null");
        } else {
            sb.append(this.sendProvince);
        }
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("send_City:");
        if (this.sendCity == null) {
            sb.append("null");
        } else {
            sb.append(this.sendCity);
        }
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("send_County:");
        if (this.sendCounty == null) {
            sb.append("null");
        } else {
            sb.append(this.sendCounty);
        }
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("send_ParticularAddress:");
        if (this.sendParticularAddress == null) {
            sb.append("null");
        } else {
            sb.append(this.sendParticularAddress);
        }
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("send_PostCode:");
        if (this.sendPostCode == null) {
            sb.append("null");
        } else {
            sb.append(this.sendPostCode);
        }
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("send_Email:");
        if (this.sendEmail == null) {
            sb.append("null");
        } else {
            sb.append(this.sendEmail);
        }
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("send_WantTime:");
        if (this.sendWantTime == null) {
            sb.append("null");
        } else {
            sb.append(this.sendWantTime);
        }
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("send_ProvinceName:");
        if (this.sendProvinceName == null) {
            sb.append("null");
        } else {
            sb.append(this.sendProvinceName);
        }
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("send_CityName:");
        if (this.sendCityName == null) {
            sb.append("null");
        } else {
            sb.append(this.sendCityName);
        }
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("send_CountyName:");
        if (this.sendCountyName == null) {
            sb.append("null");
        } else {
            sb.append(this.sendCountyName);
        }
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("invoiceData:");
        if (this.invoiceData == null) {
            sb.append("null");
        } else {
            sb.append(this.invoiceData);
        }
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("invoiceHeader:");
        if (this.invoiceHeader == null) {
            sb.append("null");
        } else {
            sb.append(this.invoiceHeader);
        }
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("invoiceFee:");
        sb.append(this.invoiceFee);
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("send_WantTimeNo:");
        sb.append(this.sendWantTimeNo);
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("cancelOrderReasonTypeId:");
        sb.append(this.cancelOrderReasonTypeId);
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("cancelOrderReasonType:");
        if (this.cancelOrderReasonType == null) {
            sb.append("null");
        } else {
            sb.append(this.cancelOrderReasonType);
        }
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("oldChangeNewData:");
        if (this.oldChangeNewData == null) {
            sb.append("null");
        } else {
            sb.append(this.oldChangeNewData);
        }
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("addTimeFormat:");
        if (this.addTimeFormat == null) {
            sb.append("null");
        } else {
            sb.append(this.addTimeFormat);
        }
        first = false;
        // Closes the parenthesis opened in the StringBuilder constructor.
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks, so both schemes accept a struct with any mix of present and absent
     * fields. The standard scheme calls it after reading and before writing, and the tuple scheme
     * never calls it.
     */
    public void validate() throws TException {
    }

    /**
     * Holds no state and returns a new OrderContactStandardScheme on each call.
     */
    private static class OrderContactStandardSchemeFactory implements SchemeFactory {
        public OrderContactStandardScheme getScheme() {
            return new OrderContactStandardScheme();
        }
    }

    /**
     * Tagged encoding: each field carries its id and type code, so the reader accepts fields in
     * any order and can skip ones it does not recognise.
     */
    private static class OrderContactStandardScheme extends StandardScheme<OrderContact> {

        @Override
        public void read(TProtocol iprot, OrderContact struct) throws TException {
            TField schemeField;
            // Starts the struct frame. readStructEnd after the loop closes it, and each call must
            // pair with the other for the protocol's nesting to stay balanced.
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // Type 0 is TType.STOP, which the writer emits after the last field, so the loop
                // ends exactly where this struct's fields end.
                if (schemeField.type == 0) {
                    break;
                }
                // Dispatches on the field id. Each case keeps the value only if the wire type
                // matches the expected code. Otherwise TProtocolUtil.skip consumes the value, so
                // the stream stays aligned for the next field header.
                switch (schemeField.id) {
                    case 1: // ORDERCONTACTID
                        if (schemeField.type == 8) {
                            // setOrderContactIdIsSet(true) marks the int present. Without it, the
                            // value just read would look absent to compareFields and the tuple
                            // writer.
                            struct.orderContactId = iprot.readI32();
                            struct.setOrderContactIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // ORDERID
                        if (schemeField.type == 11) {
                            // For Strings the setXIsSet(true) call has no effect; presence comes
                            // from the non-null value just stored.
                            struct.orderId = iprot.readString();
                            struct.setOrderIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Each case label must equal the id in the matching TField descriptor, or
                    // fields written by this class would be skipped when read back.
                    case 3: // SEND_RECEIVEPEOPLE
                        if (schemeField.type == 11) {
                            struct.sendReceivePeople = iprot.readString();
                            struct.setSendReceivePeopleIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // SEND_CONTACTPHONE
                        if (schemeField.type == 11) {
                            struct.sendContactPhone = iprot.readString();
                            struct.setSendContactPhoneIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // SEND_CONTACTMOBILE
                        if (schemeField.type == 11) {
                            struct.sendContactMobile = iprot.readString();
                            struct.setSendContactMobileIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // SEND_PROVINCE
                        if (schemeField.type == 11) {
                            struct.sendProvince = iprot.readString();
                            struct.setSendProvinceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // SEND_CITY
                        if (schemeField.type == 11) {
                            struct.sendCity = iprot.readString();
                            struct.setSendCityIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // SEND_COUNTY
                        if (schemeField.type == 11) {
                            struct.sendCounty = iprot.readString();
                            struct.setSendCountyIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // SEND_PARTICULARADDRESS
                        if (schemeField.type == 11) {
                            struct.sendParticularAddress = iprot.readString();
                            struct.setSendParticularAddressIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // SEND_POSTCODE
                        if (schemeField.type == 11) {
                            struct.sendPostCode = iprot.readString();
                            struct.setSendPostCodeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // SEND_EMAIL
                        if (schemeField.type == 11) {
                            struct.sendEmail = iprot.readString();
                            struct.setSendEmailIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 12: // SEND_WANTTIME
                        if (schemeField.type == 11) {
                            struct.sendWantTime = iprot.readString();
                            struct.setSendWantTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 13: // SEND_PROVINCENAME
                        if (schemeField.type == 11) {
                            struct.sendProvinceName = iprot.readString();
                            struct.setSendProvinceNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 14: // SEND_CITYNAME
                        if (schemeField.type == 11) {
                            struct.sendCityName = iprot.readString();
                            struct.setSendCityNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 15: // SEND_COUNTYNAME
                        if (schemeField.type == 11) {
                            struct.sendCountyName = iprot.readString();
                            struct.setSendCountyNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 16: // INVOICEDATA
                        if (schemeField.type == 11) {
                            struct.invoiceData = iprot.readString();
                            struct.setInvoiceDataIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 17: // INVOICEHEADER
                        if (schemeField.type == 11) {
                            struct.invoiceHeader = iprot.readString();
                            struct.setInvoiceHeaderIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 18: // INVOICEFEE
                        // Fields 18 to 20 expect type 8 (I32), like field 1. A value that arrives
                        // as a string is skipped, and the int keeps its previous value and
                        // presence bit.
                        if (schemeField.type == 8) {
                            struct.invoiceFee = iprot.readI32();
                            struct.setInvoiceFeeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 19: // SEND_WANTTIMENO
                        if (schemeField.type == 8) {
                            struct.sendWantTimeNo = iprot.readI32();
                            struct.setSendWantTimeNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 20: // CANCELORDERREASONTYPEID
                        if (schemeField.type == 8) {
                            struct.cancelOrderReasonTypeId = iprot.readI32();
                            struct.setCancelOrderReasonTypeIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 21: // CANCELORDERREASONTYPE
                        if (schemeField.type == 11) {
                            struct.cancelOrderReasonType = iprot.readString();
                            struct.setCancelOrderReasonTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 22: // OLDCHANGENEWDATA
                        if (schemeField.type == 11) {
                            struct.oldChangeNewData = iprot.readString();
                            struct.setOldChangeNewDataIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 23: // ADDTIMEFORMAT
                        if (schemeField.type == 11) {
                            struct.addTimeFormat = iprot.readString();
                            struct.setAddTimeFormatIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids outside 1 to 23 are skipped rather than rejected, so input carrying
                    // extra fields still parses.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Called for every field, skipped ones included, to match each readFieldBegin.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // validate runs only once the whole struct is consumed. A field id that appears twice
            // in the input keeps the last value read.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, OrderContact struct) throws TException {
            // validate runs before writeStructBegin, so any exception it throws happens before the
            // struct frame is started.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // orderContactId is written whether or not its presence bit is set. An instance never
            // given a value still sends 0, and the standard reader then marks it present.
            oprot.writeFieldBegin(ORDER_CONTACT_ID_FIELD_DESC);
            oprot.writeI32(struct.orderContactId);
            oprot.writeFieldEnd();
            // A String field is written only when non-null. An absent String never appears in the
            // stream, and the reader leaves its field as it was.
            if (struct.orderId != null) {
                oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.orderId);
                oprot.writeFieldEnd();
            }
            if (struct.sendReceivePeople != null) {
                oprot.writeFieldBegin(SEND_RECEIVE_PEOPLE_FIELD_DESC);
                oprot.writeString(struct.sendReceivePeople);
                oprot.writeFieldEnd();
            }
            if (struct.sendContactPhone != null) {
                oprot.writeFieldBegin(SEND_CONTACT_PHONE_FIELD_DESC);
                oprot.writeString(struct.sendContactPhone);
                oprot.writeFieldEnd();
            }
            if (struct.sendContactMobile != null) {
                oprot.writeFieldBegin(SEND_CONTACT_MOBILE_FIELD_DESC);
                oprot.writeString(struct.sendContactMobile);
                oprot.writeFieldEnd();
            }
            if (struct.sendProvince != null) {
                oprot.writeFieldBegin(SEND_PROVINCE_FIELD_DESC);
                oprot.writeString(struct.sendProvince);
                oprot.writeFieldEnd();
            }
            if (struct.sendCity != null) {
                oprot.writeFieldBegin(SEND_CITY_FIELD_DESC);
                oprot.writeString(struct.sendCity);
                oprot.writeFieldEnd();
            }
            if (struct.sendCounty != null) {
                oprot.writeFieldBegin(SEND_COUNTY_FIELD_DESC);
                oprot.writeString(struct.sendCounty);
                oprot.writeFieldEnd();
            }
            if (struct.sendParticularAddress != null) {
                oprot.writeFieldBegin(SEND_PARTICULAR_ADDRESS_FIELD_DESC);
                oprot.writeString(struct.sendParticularAddress);
                oprot.writeFieldEnd();
            }
            if (struct.sendPostCode != null) {
                oprot.writeFieldBegin(SEND_POST_CODE_FIELD_DESC);
                oprot.writeString(struct.sendPostCode);
                oprot.writeFieldEnd();
            }
            if (struct.sendEmail != null) {
                oprot.writeFieldBegin(SEND_EMAIL_FIELD_DESC);
                oprot.writeString(struct.sendEmail);
                oprot.writeFieldEnd();
            }
            if (struct.sendWantTime != null) {
                oprot.writeFieldBegin(SEND_WANT_TIME_FIELD_DESC);
                oprot.writeString(struct.sendWantTime);
                oprot.writeFieldEnd();
            }
            if (struct.sendProvinceName != null) {
                oprot.writeFieldBegin(SEND_PROVINCE_NAME_FIELD_DESC);
                oprot.writeString(struct.sendProvinceName);
                oprot.writeFieldEnd();
            }
            if (struct.sendCityName != null) {
                oprot.writeFieldBegin(SEND_CITY_NAME_FIELD_DESC);
                oprot.writeString(struct.sendCityName);
                oprot.writeFieldEnd();
            }
            if (struct.sendCountyName != null) {
                oprot.writeFieldBegin(SEND_COUNTY_NAME_FIELD_DESC);
                oprot.writeString(struct.sendCountyName);
                oprot.writeFieldEnd();
            }
            if (struct.invoiceData != null) {
                oprot.writeFieldBegin(INVOICE_DATA_FIELD_DESC);
                oprot.writeString(struct.invoiceData);
                oprot.writeFieldEnd();
            }
            if (struct.invoiceHeader != null) {
                oprot.writeFieldBegin(INVOICE_HEADER_FIELD_DESC);
                oprot.writeString(struct.invoiceHeader);
                oprot.writeFieldEnd();
            }
            // The other three int fields are also written unconditionally. Example round trip: a
            // fresh instance written and read back through this scheme returns all four ints as 0
            // with their bits set, and all Strings still null.
            oprot.writeFieldBegin(INVOICE_FEE_FIELD_DESC);
            oprot.writeI32(struct.invoiceFee);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(SEND_WANT_TIME_NO_FIELD_DESC);
            oprot.writeI32(struct.sendWantTimeNo);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CANCEL_ORDER_REASON_TYPE_ID_FIELD_DESC);
            oprot.writeI32(struct.cancelOrderReasonTypeId);
            oprot.writeFieldEnd();
            if (struct.cancelOrderReasonType != null) {
                oprot.writeFieldBegin(CANCEL_ORDER_REASON_TYPE_FIELD_DESC);
                oprot.writeString(struct.cancelOrderReasonType);
                oprot.writeFieldEnd();
            }
            if (struct.oldChangeNewData != null) {
                oprot.writeFieldBegin(OLD_CHANGE_NEW_DATA_FIELD_DESC);
                oprot.writeString(struct.oldChangeNewData);
                oprot.writeFieldEnd();
            }
            if (struct.addTimeFormat != null) {
                oprot.writeFieldBegin(ADD_TIME_FORMAT_FIELD_DESC);
                oprot.writeString(struct.addTimeFormat);
                oprot.writeFieldEnd();
            }
            // The STOP marker ends the field list. The reader's loop exits on it; without it, the
            // reader would treat whatever follows in the stream as more fields.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Holds no state and returns a new OrderContactTupleScheme on each call.
     */
    private static class OrderContactTupleSchemeFactory implements SchemeFactory {
        public OrderContactTupleScheme getScheme() {
            return new OrderContactTupleScheme();
        }
    }

    /**
     * Compact positional encoding for TTupleProtocol: a presence mask followed by bare values,
     * with no field ids or types. The writer and reader must therefore agree exactly on bit order
     * and value order. It extends the raw TupleScheme, which is why the TBase overloads below cast
     * to OrderContact.
     */
    private static class OrderContactTupleScheme extends TupleScheme {

        /**
         * The cast makes the compiler pick the OrderContact overload, so this call does not
         * recurse. A struct of another class fails with ClassCastException.
         */
        @Override
        public void read(TProtocol prot, TBase struct) throws TException {
            read(prot, (OrderContact) struct);
        }

        @Override
        public void write(TProtocol prot, TBase struct) throws TException {
            write(prot, (OrderContact) struct);
        }

        /**
         * Bit i stands for field id i + 1; for example orderId (id 2) is bit 1 and addTimeFormat
         * (id 23) is bit 22. Unlike the standard writer, this includes an int only when its
         * presence bit is set. An int assigned directly without setXIsSet(true) is therefore
         * dropped here.
         */
        public void write(TProtocol prot, OrderContact struct1) throws TException {
            // Throws ClassCastException if the protocol is not a TTupleProtocol.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct1.isSetOrderContactId()) {
                optionals.set(0);
            }
            if (struct1.isSetOrderId()) {
                optionals.set(1);
            }
            if (struct1.isSetSendReceivePeople()) {
                optionals.set(2);
            }
            if (struct1.isSetSendContactPhone()) {
                optionals.set(3);
            }
            if (struct1.isSetSendContactMobile()) {
                optionals.set(4);
            }
            if (struct1.isSetSendProvince()) {
                optionals.set(5);
            }
            if (struct1.isSetSendCity()) {
                optionals.set(6);
            }
            if (struct1.isSetSendCounty()) {
                optionals.set(7);
            }
            if (struct1.isSetSendParticularAddress()) {
                optionals.set(8);
            }
            if (struct1.isSetSendPostCode()) {
                optionals.set(9);
            }
            if (struct1.isSetSendEmail()) {
                optionals.set(10);
            }
            if (struct1.isSetSendWantTime()) {
                optionals.set(11);
            }
            if (struct1.isSetSendProvinceName()) {
                optionals.set(12);
            }
            if (struct1.isSetSendCityName()) {
                optionals.set(13);
            }
            if (struct1.isSetSendCountyName()) {
                optionals.set(14);
            }
            if (struct1.isSetInvoiceData()) {
                optionals.set(15);
            }
            if (struct1.isSetInvoiceHeader()) {
                optionals.set(16);
            }
            if (struct1.isSetInvoiceFee()) {
                optionals.set(17);
            }
            if (struct1.isSetSendWantTimeNo()) {
                optionals.set(18);
            }
            if (struct1.isSetCancelOrderReasonTypeId()) {
                optionals.set(19);
            }
            if (struct1.isSetCancelOrderReasonType()) {
                optionals.set(20);
            }
            if (struct1.isSetOldChangeNewData()) {
                optionals.set(21);
            }
            if (struct1.isSetAddTimeFormat()) {
                optionals.set(22);
            }
            // A width of 23 covers bits 0 to 22. The reader passes the same width to readBitSet,
            // so both numbers must change together if a field is added.
            oprot.writeBitSet(optionals, 23);
            // Values follow in bit order, each guarded by the same presence check that set its
            // bit, so the mask and the values always agree. Example: with only orderId and
            // invoiceFee present, bits 1 and 17 are set, and exactly one string then one i32
            // follow.
            if (struct1.isSetOrderContactId()) {
                oprot.writeI32(struct1.orderContactId);
            }
            if (struct1.isSetOrderId()) {
                oprot.writeString(struct1.orderId);
            }
            if (struct1.isSetSendReceivePeople()) {
                oprot.writeString(struct1.sendReceivePeople);
            }
            if (struct1.isSetSendContactPhone()) {
                oprot.writeString(struct1.sendContactPhone);
            }
            if (struct1.isSetSendContactMobile()) {
                oprot.writeString(struct1.sendContactMobile);
            }
            if (struct1.isSetSendProvince()) {
                oprot.writeString(struct1.sendProvince);
            }
            if (struct1.isSetSendCity()) {
                oprot.writeString(struct1.sendCity);
            }
            if (struct1.isSetSendCounty()) {
                oprot.writeString(struct1.sendCounty);
            }
            if (struct1.isSetSendParticularAddress()) {
                oprot.writeString(struct1.sendParticularAddress);
            }
            if (struct1.isSetSendPostCode()) {
                oprot.writeString(struct1.sendPostCode);
            }
            if (struct1.isSetSendEmail()) {
                oprot.writeString(struct1.sendEmail);
            }
            if (struct1.isSetSendWantTime()) {
                oprot.writeString(struct1.sendWantTime);
            }
            if (struct1.isSetSendProvinceName()) {
                oprot.writeString(struct1.sendProvinceName);
            }
            if (struct1.isSetSendCityName()) {
                oprot.writeString(struct1.sendCityName);
            }
            if (struct1.isSetSendCountyName()) {
                oprot.writeString(struct1.sendCountyName);
            }
            if (struct1.isSetInvoiceData()) {
                oprot.writeString(struct1.invoiceData);
            }
            if (struct1.isSetInvoiceHeader()) {
                oprot.writeString(struct1.invoiceHeader);
            }
            // The int values are written only under their presence bits. The same instance can
            // therefore send 0 through the standard scheme yet send nothing here.
            if (struct1.isSetInvoiceFee()) {
                oprot.writeI32(struct1.invoiceFee);
            }
            if (struct1.isSetSendWantTimeNo()) {
                oprot.writeI32(struct1.sendWantTimeNo);
            }
            if (struct1.isSetCancelOrderReasonTypeId()) {
                oprot.writeI32(struct1.cancelOrderReasonTypeId);
            }
            if (struct1.isSetCancelOrderReasonType()) {
                oprot.writeString(struct1.cancelOrderReasonType);
            }
            if (struct1.isSetOldChangeNewData()) {
                oprot.writeString(struct1.oldChangeNewData);
            }
            if (struct1.isSetAddTimeFormat()) {
                oprot.writeString(struct1.addTimeFormat);
            }
        }

        /**
         * Reads the mask, then one value per set bit in the order the writer used. A cleared bit
         * leaves its field as it was, and validate is not called after reading.
         */
        public void read(TProtocol prot, OrderContact struct1) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The width and bit order must match the writer's. The values carry no ids, so any
            // mismatch would misalign every value that follows.
            BitSet incoming = iprot.readBitSet(23);
            if (incoming.get(0)) {
                // Setting the bit mirrors the standard reader, so an int read here counts as
                // present for compareFields and for a later tuple write.
                struct1.orderContactId = iprot.readI32();
                struct1.setOrderContactIdIsSet(true);
            }
            if (incoming.get(1)) {
                // For Strings, presence after this read comes from the non-null value, and the
                // setXIsSet(true) call that follows changes nothing.
                struct1.orderId = iprot.readString();
                struct1.setOrderIdIsSet(true);
            }
            if (incoming.get(2)) {
                struct1.sendReceivePeople = iprot.readString();
                struct1.setSendReceivePeopleIsSet(true);
            }
            if (incoming.get(3)) {
                struct1.sendContactPhone = iprot.readString();
                struct1.setSendContactPhoneIsSet(true);
            }
            if (incoming.get(4)) {
                struct1.sendContactMobile = iprot.readString();
                struct1.setSendContactMobileIsSet(true);
            }
            if (incoming.get(5)) {
                struct1.sendProvince = iprot.readString();
                struct1.setSendProvinceIsSet(true);
            }
            if (incoming.get(6)) {
                struct1.sendCity = iprot.readString();
                struct1.setSendCityIsSet(true);
            }
            if (incoming.get(7)) {
                struct1.sendCounty = iprot.readString();
                struct1.setSendCountyIsSet(true);
            }
            if (incoming.get(8)) {
                struct1.sendParticularAddress = iprot.readString();
                struct1.setSendParticularAddressIsSet(true);
            }
            if (incoming.get(9)) {
                struct1.sendPostCode = iprot.readString();
                struct1.setSendPostCodeIsSet(true);
            }
            if (incoming.get(10)) {
                struct1.sendEmail = iprot.readString();
                struct1.setSendEmailIsSet(true);
            }
            if (incoming.get(11)) {
                struct1.sendWantTime = iprot.readString();
                struct1.setSendWantTimeIsSet(true);
            }
            if (incoming.get(12)) {
                struct1.sendProvinceName = iprot.readString();
                struct1.setSendProvinceNameIsSet(true);
            }
            if (incoming.get(13)) {
                struct1.sendCityName = iprot.readString();
                struct1.setSendCityNameIsSet(true);
            }
            if (incoming.get(14)) {
                struct1.sendCountyName = iprot.readString();
                struct1.setSendCountyNameIsSet(true);
            }
            if (incoming.get(15)) {
                struct1.invoiceData = iprot.readString();
                struct1.setInvoiceDataIsSet(true);
            }
            if (incoming.get(16)) {
                struct1.invoiceHeader = iprot.readString();
                struct1.setInvoiceHeaderIsSet(true);
            }
            if (incoming.get(17)) {
                // Bits 17 to 19 carry the int fields invoiceFee, sendWantTimeNo and
                // cancelOrderReasonTypeId, each read as an i32 and marked present.
                struct1.invoiceFee = iprot.readI32();
                struct1.setInvoiceFeeIsSet(true);
            }
            if (incoming.get(18)) {
                struct1.sendWantTimeNo = iprot.readI32();
                struct1.setSendWantTimeNoIsSet(true);
            }
            if (incoming.get(19)) {
                struct1.cancelOrderReasonTypeId = iprot.readI32();
                struct1.setCancelOrderReasonTypeIdIsSet(true);
            }
            if (incoming.get(20)) {
                struct1.cancelOrderReasonType = iprot.readString();
                struct1.setCancelOrderReasonTypeIsSet(true);
            }
            if (incoming.get(21)) {
                struct1.oldChangeNewData = iprot.readString();
                struct1.setOldChangeNewDataIsSet(true);
            }
            if (incoming.get(22)) {
                struct1.addTimeFormat = iprot.readString();
                struct1.setAddTimeFormatIsSet(true);
            }
        }
    }

}
