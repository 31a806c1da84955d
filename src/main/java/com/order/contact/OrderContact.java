package com.order.contact;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.b.b.h;
import org.apache.b.b.k;
import org.apache.b.b.m;
import org.apache.b.b.n;
import org.apache.b.g;

public class OrderContact implements Serializable, Cloneable, Comparable, org.apache.b.d_2 {
    private static final m             STRUCT_DESC                        = new m("OrderContact");
    private static final org.apache.b.b.c_2       ORDER_CONTACT_ID_FIELD_DESC        = new org.apache.b.b.c_2("orderContactId", (byte) 8, (short) 1);
    private static final org.apache.b.b.c_2       ORDER_ID_FIELD_DESC                = new org.apache.b.b.c_2("orderId", (byte) 11, (short) 2);
    private static final org.apache.b.b.c_2       SEND_RECEIVE_PEOPLE_FIELD_DESC     = new org.apache.b.b.c_2("send_ReceivePeople", (byte) 11, (short) 3);
    private static final org.apache.b.b.c_2       SEND_CONTACT_PHONE_FIELD_DESC      = new org.apache.b.b.c_2("send_ContactPhone", (byte) 11, (short) 4);
    private static final org.apache.b.b.c_2       SEND_CONTACT_MOBILE_FIELD_DESC     = new org.apache.b.b.c_2("send_ContactMobile", (byte) 11, (short) 5);
    private static final org.apache.b.b.c_2       SEND_PROVINCE_FIELD_DESC           = new org.apache.b.b.c_2("send_Province", (byte) 11, (short) 6);
    private static final org.apache.b.b.c_2       SEND_CITY_FIELD_DESC               = new org.apache.b.b.c_2("send_City", (byte) 11, (short) 7);
    private static final org.apache.b.b.c_2       SEND_COUNTY_FIELD_DESC             = new org.apache.b.b.c_2("send_County", (byte) 11, (short) 8);
    private static final org.apache.b.b.c_2       SEND_PARTICULAR_ADDRESS_FIELD_DESC = new org.apache.b.b.c_2("send_ParticularAddress", (byte) 11, (short) 9);
    private static final org.apache.b.b.c_2       SEND_POST_CODE_FIELD_DESC          = new org.apache.b.b.c_2("send_PostCode", (byte) 11, (short) 10);
    private static final org.apache.b.b.c_2       SEND_EMAIL_FIELD_DESC              = new org.apache.b.b.c_2("send_Email", (byte) 11, (short) 11);
    private static final org.apache.b.b.c_2       SEND_WANT_TIME_FIELD_DESC          = new org.apache.b.b.c_2("send_WantTime", (byte) 11, (short) 12);
    private static final org.apache.b.b.c_2       SEND_PROVINCE_NAME_FIELD_DESC      = new org.apache.b.b.c_2("send_ProvinceName", (byte) 11, (short) 13);
    private static final org.apache.b.b.c_2       SEND_CITY_NAME_FIELD_DESC          = new org.apache.b.b.c_2("send_CityName", (byte) 11, (short) 14);
    private static final org.apache.b.b.c_2       SEND_COUNTY_NAME_FIELD_DESC        = new org.apache.b.b.c_2("send_CountyName", (byte) 11, (short) 15);
    private static final org.apache.b.b.c_2       INVOICE_DATA_FIELD_DESC            = new org.apache.b.b.c_2("invoiceData", (byte) 11, (short) 16);
    private static final org.apache.b.b.c_2       INVOICE_HEADER_FIELD_DESC          = new org.apache.b.b.c_2("invoiceHeader", (byte) 11, (short) 17);
    private static final org.apache.b.b.c_2       INVOICE_FEE_FIELD_DESC             = new org.apache.b.b.c_2("invoiceFee", (byte) 8, (short) 18);
    private static final org.apache.b.b.c_2       SEND_WANT_TIME_NO_FIELD_DESC       = new org.apache.b.b.c_2("send_WantTimeNo", (byte) 8, (short) 19);
    private static final org.apache.b.b.c_2       CANCEL_ORDER_REASON_TYPE_ID_FIELD_DESC = new org.apache.b.b.c_2("cancelOrderReasonTypeId", (byte) 8, (short) 20);
    private static final org.apache.b.b.c_2       CANCEL_ORDER_REASON_TYPE_FIELD_DESC = new org.apache.b.b.c_2("cancelOrderReasonType", (byte) 11, (short) 21);
    private static final org.apache.b.b.c_2       OLD_CHANGE_NEW_DATA_FIELD_DESC     = new org.apache.b.b.c_2("oldChangeNewData", (byte) 11, (short) 22);
    private static final org.apache.b.b.c_2       ADD_TIME_FORMAT_FIELD_DESC         = new org.apache.b.b.c_2("addTimeFormat", (byte) 11, (short) 23);

    private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> SCHEME_FACTORIES = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();

    static {
        SCHEME_FACTORIES.put(org.apache.b.c.c_2.class, new OrderContactStandardSchemeFactory());
        SCHEME_FACTORIES.put(org.apache.b.c.d_2.class, new OrderContactTupleSchemeFactory());
    }

    public int     orderContactId;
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
    public int     invoiceFee;
    public int     sendWantTimeNo;
    public int     cancelOrderReasonTypeId;
    public String  cancelOrderReasonType;
    public String  oldChangeNewData;
    public String  addTimeFormat;

    /**
     * The set of fields this struct contains.
     */
    public enum OrderContactField {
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

        private static final Map<String, OrderContactField> BY_NAME = new HashMap<String, OrderContactField>();
        static {
            for (OrderContactField field : EnumSet.allOf(OrderContactField.class)) {
                BY_NAME.put(field.getFieldName(), field);
            }
        }

        private final short                             thriftId;
        private final String                            fieldName;

        OrderContactField(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }
        
        public String getFieldName() {
            return fieldName;
        }
    }

    private static final int __ORDERCONTACTID_ISSET_ID = 0;
    private static final int __INVOICEFEE_ISSET_ID   = 1;
    private static final int __SENDWANTTIMENO_ISSET_ID = 2;
    private static final int __CANCELORDERREASONTYPEID_ISSET_ID = 3;

    private byte     issetBitfield = 0;

    public static final Map<OrderContactField, org.apache.b.a.a_2> META_DATA_MAP;
    static {
        Map<OrderContactField, org.apache.b.a.a_2> tmpMap = new EnumMap<OrderContactField, org.apache.b.a.a_2>(OrderContactField.class);
        tmpMap.put(OrderContactField.ORDER_CONTACT_ID,
                   new org.apache.b.a.a_2("orderContactId", (byte) 3, new org.apache.b.a.b_2(
                                                                                 (byte) 8)));
        tmpMap.put(OrderContactField.ORDER_ID, new org.apache.b.a.a_2("orderId", (byte) 3,
                                                                               new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(
                   OrderContactField.SEND__RECEIVE_PEOPLE,
                   new org.apache.b.a.a_2("send_ReceivePeople", (byte) 3,
                                                   new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(OrderContactField.SEND__CONTACT_PHONE,
                   new org.apache.b.a.a_2("send_ContactPhone", (byte) 3,
                                                   new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(OrderContactField.SEND__CONTACT_MOBILE,
                   new org.apache.b.a.a_2("send_ContactMobile", (byte) 3,
                                                   new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(OrderContactField.SEND__PROVINCE, new org.apache.b.a.a_2("send_Province",
                                                                                     (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(OrderContactField.SEND__CITY, new org.apache.b.a.a_2("send_City",
                                                                                 (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(OrderContactField.SEND__COUNTY, new org.apache.b.a.a_2("send_County",
                                                                                   (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(
                   OrderContactField.SEND__PARTICULAR_ADDRESS,
                   new org.apache.b.a.a_2("send_ParticularAddress",
                                                   (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(OrderContactField.SEND__POST_CODE, new org.apache.b.a.a_2("send_PostCode",
                                                                                      (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(OrderContactField.SEND__EMAIL, new org.apache.b.a.a_2("send_Email",
                                                                                  (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(OrderContactField.SEND__WANT_TIME, new org.apache.b.a.a_2("send_WantTime",
                                                                                      (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(OrderContactField.SEND__PROVINCE_NAME,
                   new org.apache.b.a.a_2("send_ProvinceName", (byte) 3,
                                                   new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(OrderContactField.SEND__CITY_NAME, new org.apache.b.a.a_2("send_CityName",
                                                                                      (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(
                   OrderContactField.SEND__COUNTY_NAME,
                   new org.apache.b.a.a_2("send_CountyName", (byte) 3,
                                                   new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(OrderContactField.INVOICE_DATA, new org.apache.b.a.a_2("invoiceData",
                                                                                   (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(OrderContactField.INVOICE_HEADER,
                   new org.apache.b.a.a_2("invoiceHeader", (byte) 3,
                                                   new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(OrderContactField.INVOICE_FEE, new org.apache.b.a.a_2("invoiceFee",
                                                                                  (byte) 3, new org.apache.b.a.b_2((byte) 8)));
        tmpMap.put(OrderContactField.SEND__WANT_TIME_NO, new org.apache.b.a.a_2("send_WantTimeNo",
                                                                                      (byte) 3, new org.apache.b.a.b_2((byte) 8)));
        tmpMap.put(OrderContactField.CANCEL_ORDER_REASON_TYPE_ID, new org.apache.b.a.a_2("cancelOrderReasonTypeId",
                (byte) 3, new org.apache.b.a.b_2((byte) 8)));
        tmpMap.put(OrderContactField.CANCEL_ORDER_REASON_TYPE,
                   new org.apache.b.a.a_2("cancelOrderReasonType", (byte) 3,
                                                   new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(
                   OrderContactField.OLD_CHANGE_NEW_DATA,
                   new org.apache.b.a.a_2("oldChangeNewData", (byte) 3,
                                                   new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(
                   OrderContactField.ADD_TIME_FORMAT,
                   new org.apache.b.a.a_2("addTimeFormat", (byte) 3,
                                                   new org.apache.b.a.b_2((byte) 11)));
        META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
        org.apache.b.a.a_2.a(OrderContact.class,
                                                                          META_DATA_MAP);
    }
    
    
    @Override
    public int compareTo(Object obj) {
        return this.compareFields((OrderContact) obj);
    }

    public boolean isSetOrderContactId() {
        return org.apache.b.a_2.a(issetBitfield, __ORDERCONTACTID_ISSET_ID);
    }

    public void setOrderContactIdIsSet(boolean value) {
        issetBitfield = org.apache.b.a_2.a(issetBitfield, __ORDERCONTACTID_ISSET_ID, value);
    }

    public boolean isSetOrderId() {
        return this.orderId != null;
    }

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

    public boolean isSetInvoiceFee() {
        return org.apache.b.a_2.a(issetBitfield, __INVOICEFEE_ISSET_ID);
    }

    public void setInvoiceFeeIsSet(boolean value) {
        issetBitfield = org.apache.b.a_2.a(issetBitfield, __INVOICEFEE_ISSET_ID, value);
    }

    public boolean isSetSendWantTimeNo() {
        return org.apache.b.a_2.a(issetBitfield, __SENDWANTTIMENO_ISSET_ID);
    }

    public void setSendWantTimeNoIsSet(boolean value) {
        issetBitfield = org.apache.b.a_2.a(issetBitfield, __SENDWANTTIMENO_ISSET_ID, value);
    }

    public boolean isSetCancelOrderReasonTypeId() {
        return org.apache.b.a_2.a(issetBitfield, __CANCELORDERREASONTYPEID_ISSET_ID);
    }

    public void setCancelOrderReasonTypeIdIsSet(boolean value) {
        issetBitfield = org.apache.b.a_2.a(issetBitfield, __CANCELORDERREASONTYPEID_ISSET_ID, value);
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

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof OrderContact)
            return this.deepEquals((OrderContact) that);
        return false;
    }

    public boolean deepEquals(OrderContact that) {
        if (that == null)
            return false;

        if (this.orderContactId != that.orderContactId)
            return false;

        boolean this_present_orderId = true && this.isSetOrderId();
        boolean that_present_orderId = true && that.isSetOrderId();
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

        return true;
    }

    // Every instance shares one hash code, which stays consistent with equals.
    @Override
    public int hashCode() {
        return 0;
    }

    public int compareFields(OrderContact other) {
        int lastComparison = 0;

        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        lastComparison = Boolean.valueOf(isSetOrderContactId()).compareTo(
                                                                          other.isSetOrderContactId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderContactId()) {
            lastComparison = org.apache.b.e_2.a(this.orderContactId, other.orderContactId);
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
        lastComparison = Boolean.valueOf(isSetSendReceivePeople()).compareTo(
                                                                             other.isSetSendReceivePeople());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSendReceivePeople()) {
            lastComparison = org.apache.b.e_2
                .a(this.sendReceivePeople, other.sendReceivePeople);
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
            lastComparison = org.apache.b.e_2.a(this.sendContactPhone, other.sendContactPhone);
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
            lastComparison = org.apache.b.e_2
                .a(this.sendContactMobile, other.sendContactMobile);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSendProvince()).compareTo(other.isSetSendProvince());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSendProvince()) {
            lastComparison = org.apache.b.e_2.a(this.sendProvince, other.sendProvince);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSendCity()).compareTo(other.isSetSendCity());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSendCity()) {
            lastComparison = org.apache.b.e_2.a(this.sendCity, other.sendCity);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSendCounty()).compareTo(other.isSetSendCounty());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSendCounty()) {
            lastComparison = org.apache.b.e_2.a(this.sendCounty, other.sendCounty);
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
            lastComparison = org.apache.b.e_2
                .a(this.sendParticularAddress, other.sendParticularAddress);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSendPostCode()).compareTo(other.isSetSendPostCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSendPostCode()) {
            lastComparison = org.apache.b.e_2.a(this.sendPostCode, other.sendPostCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSendEmail()).compareTo(other.isSetSendEmail());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSendEmail()) {
            lastComparison = org.apache.b.e_2.a(this.sendEmail, other.sendEmail);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSendWantTime()).compareTo(other.isSetSendWantTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSendWantTime()) {
            lastComparison = org.apache.b.e_2.a(this.sendWantTime, other.sendWantTime);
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
            lastComparison = org.apache.b.e_2.a(this.sendProvinceName, other.sendProvinceName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSendCityName()).compareTo(other.isSetSendCityName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSendCityName()) {
            lastComparison = org.apache.b.e_2.a(this.sendCityName, other.sendCityName);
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
            lastComparison = org.apache.b.e_2.a(this.sendCountyName, other.sendCountyName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetInvoiceData()).compareTo(other.isSetInvoiceData());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetInvoiceData()) {
            lastComparison = org.apache.b.e_2.a(this.invoiceData, other.invoiceData);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetInvoiceHeader()).compareTo(other.isSetInvoiceHeader());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetInvoiceHeader()) {
            lastComparison = org.apache.b.e_2.a(this.invoiceHeader, other.invoiceHeader);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetInvoiceFee()).compareTo(other.isSetInvoiceFee());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetInvoiceFee()) {
            lastComparison = org.apache.b.e_2.a(this.invoiceFee, other.invoiceFee);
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
            lastComparison = org.apache.b.e_2.a(this.sendWantTimeNo, other.sendWantTimeNo);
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
            lastComparison = org.apache.b.e_2.a(this.cancelOrderReasonTypeId, other.cancelOrderReasonTypeId);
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
            lastComparison = org.apache.b.e_2.a(this.cancelOrderReasonType, other.cancelOrderReasonType);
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
            lastComparison = org.apache.b.e_2.a(this.oldChangeNewData, other.oldChangeNewData);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAddTimeFormat()).compareTo(other.isSetAddTimeFormat());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAddTimeFormat()) {
            lastComparison = org.apache.b.e_2.a(this.addTimeFormat, other.addTimeFormat);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Reads this struct with the scheme that matches the protocol.
    @Override
    public void a(h iprot) throws g {
        SCHEME_FACTORIES.get(iprot.B()).b().a(iprot, this);
    }

    // Writes this struct with the scheme that matches the protocol.
    @Override
    public void b(h oprot) throws g {
        SCHEME_FACTORIES.get(oprot.B()).b().b(oprot, this);
    }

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
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws g {
    }

    private static class OrderContactStandardSchemeFactory implements org.apache.b.c.b_2 {
        @Override
        public org.apache.b.c.a_2 b() {
            return getScheme();
        }

        public OrderContactStandardScheme getScheme() {
            return new OrderContactStandardScheme();
        }
    }

    private static class OrderContactStandardScheme extends org.apache.b.c.c_2<OrderContact> {

        @Override
        public void a(h iprot, OrderContact struct) throws g {
            org.apache.b.b.c_2 schemeField;
            iprot.i();
            while (true) {
                schemeField = iprot.k();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // ORDERCONTACTID
                        if (schemeField.b == 8) {
                            struct.orderContactId = iprot.v();
                            struct.setOrderContactIdIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 2: // ORDERID
                        if (schemeField.b == 11) {
                            struct.orderId = iprot.y();
                            struct.setOrderIdIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 3: // SEND_RECEIVEPEOPLE
                        if (schemeField.b == 11) {
                            struct.sendReceivePeople = iprot.y();
                            struct.setSendReceivePeopleIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 4: // SEND_CONTACTPHONE
                        if (schemeField.b == 11) {
                            struct.sendContactPhone = iprot.y();
                            struct.setSendContactPhoneIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 5: // SEND_CONTACTMOBILE
                        if (schemeField.b == 11) {
                            struct.sendContactMobile = iprot.y();
                            struct.setSendContactMobileIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 6: // SEND_PROVINCE
                        if (schemeField.b == 11) {
                            struct.sendProvince = iprot.y();
                            struct.setSendProvinceIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 7: // SEND_CITY
                        if (schemeField.b == 11) {
                            struct.sendCity = iprot.y();
                            struct.setSendCityIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 8: // SEND_COUNTY
                        if (schemeField.b == 11) {
                            struct.sendCounty = iprot.y();
                            struct.setSendCountyIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 9: // SEND_PARTICULARADDRESS
                        if (schemeField.b == 11) {
                            struct.sendParticularAddress = iprot.y();
                            struct.setSendParticularAddressIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 10: // SEND_POSTCODE
                        if (schemeField.b == 11) {
                            struct.sendPostCode = iprot.y();
                            struct.setSendPostCodeIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 11: // SEND_EMAIL
                        if (schemeField.b == 11) {
                            struct.sendEmail = iprot.y();
                            struct.setSendEmailIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 12: // SEND_WANTTIME
                        if (schemeField.b == 11) {
                            struct.sendWantTime = iprot.y();
                            struct.setSendWantTimeIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 13: // SEND_PROVINCENAME
                        if (schemeField.b == 11) {
                            struct.sendProvinceName = iprot.y();
                            struct.setSendProvinceNameIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 14: // SEND_CITYNAME
                        if (schemeField.b == 11) {
                            struct.sendCityName = iprot.y();
                            struct.setSendCityNameIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 15: // SEND_COUNTYNAME
                        if (schemeField.b == 11) {
                            struct.sendCountyName = iprot.y();
                            struct.setSendCountyNameIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 16: // INVOICEDATA
                        if (schemeField.b == 11) {
                            struct.invoiceData = iprot.y();
                            struct.setInvoiceDataIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 17: // INVOICEHEADER
                        if (schemeField.b == 11) {
                            struct.invoiceHeader = iprot.y();
                            struct.setInvoiceHeaderIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 18: // INVOICEFEE
                        if (schemeField.b == 8) {
                            struct.invoiceFee = iprot.v();
                            struct.setInvoiceFeeIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 19: // SEND_WANTTIMENO
                        if (schemeField.b == 8) {
                            struct.sendWantTimeNo = iprot.v();
                            struct.setSendWantTimeNoIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 20: // CANCELORDERREASONTYPEID
                        if (schemeField.b == 8) {
                            struct.cancelOrderReasonTypeId = iprot.v();
                            struct.setCancelOrderReasonTypeIdIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 21: // CANCELORDERREASONTYPE
                        if (schemeField.b == 11) {
                            struct.cancelOrderReasonType = iprot.y();
                            struct.setCancelOrderReasonTypeIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 22: // OLDCHANGENEWDATA
                        if (schemeField.b == 11) {
                            struct.oldChangeNewData = iprot.y();
                            struct.setOldChangeNewDataIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 23: // ADDTIMEFORMAT
                        if (schemeField.b == 11) {
                            struct.addTimeFormat = iprot.y();
                            struct.setAddTimeFormatIsSet(true);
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
        public void b(h oprot, OrderContact struct) throws g {
            struct.validate();

            oprot.a(STRUCT_DESC);
            oprot.a(ORDER_CONTACT_ID_FIELD_DESC);
            oprot.a(struct.orderContactId);
            oprot.c();
            if (struct.orderId != null) {
                oprot.a(ORDER_ID_FIELD_DESC);
                oprot.a(struct.orderId);
                oprot.c();
            }
            if (struct.sendReceivePeople != null) {
                oprot.a(SEND_RECEIVE_PEOPLE_FIELD_DESC);
                oprot.a(struct.sendReceivePeople);
                oprot.c();
            }
            if (struct.sendContactPhone != null) {
                oprot.a(SEND_CONTACT_PHONE_FIELD_DESC);
                oprot.a(struct.sendContactPhone);
                oprot.c();
            }
            if (struct.sendContactMobile != null) {
                oprot.a(SEND_CONTACT_MOBILE_FIELD_DESC);
                oprot.a(struct.sendContactMobile);
                oprot.c();
            }
            if (struct.sendProvince != null) {
                oprot.a(SEND_PROVINCE_FIELD_DESC);
                oprot.a(struct.sendProvince);
                oprot.c();
            }
            if (struct.sendCity != null) {
                oprot.a(SEND_CITY_FIELD_DESC);
                oprot.a(struct.sendCity);
                oprot.c();
            }
            if (struct.sendCounty != null) {
                oprot.a(SEND_COUNTY_FIELD_DESC);
                oprot.a(struct.sendCounty);
                oprot.c();
            }
            if (struct.sendParticularAddress != null) {
                oprot.a(SEND_PARTICULAR_ADDRESS_FIELD_DESC);
                oprot.a(struct.sendParticularAddress);
                oprot.c();
            }
            if (struct.sendPostCode != null) {
                oprot.a(SEND_POST_CODE_FIELD_DESC);
                oprot.a(struct.sendPostCode);
                oprot.c();
            }
            if (struct.sendEmail != null) {
                oprot.a(SEND_EMAIL_FIELD_DESC);
                oprot.a(struct.sendEmail);
                oprot.c();
            }
            if (struct.sendWantTime != null) {
                oprot.a(SEND_WANT_TIME_FIELD_DESC);
                oprot.a(struct.sendWantTime);
                oprot.c();
            }
            if (struct.sendProvinceName != null) {
                oprot.a(SEND_PROVINCE_NAME_FIELD_DESC);
                oprot.a(struct.sendProvinceName);
                oprot.c();
            }
            if (struct.sendCityName != null) {
                oprot.a(SEND_CITY_NAME_FIELD_DESC);
                oprot.a(struct.sendCityName);
                oprot.c();
            }
            if (struct.sendCountyName != null) {
                oprot.a(SEND_COUNTY_NAME_FIELD_DESC);
                oprot.a(struct.sendCountyName);
                oprot.c();
            }
            if (struct.invoiceData != null) {
                oprot.a(INVOICE_DATA_FIELD_DESC);
                oprot.a(struct.invoiceData);
                oprot.c();
            }
            if (struct.invoiceHeader != null) {
                oprot.a(INVOICE_HEADER_FIELD_DESC);
                oprot.a(struct.invoiceHeader);
                oprot.c();
            }
            oprot.a(INVOICE_FEE_FIELD_DESC);
            oprot.a(struct.invoiceFee);
            oprot.c();
            oprot.a(SEND_WANT_TIME_NO_FIELD_DESC);
            oprot.a(struct.sendWantTimeNo);
            oprot.c();
            oprot.a(CANCEL_ORDER_REASON_TYPE_ID_FIELD_DESC);
            oprot.a(struct.cancelOrderReasonTypeId);
            oprot.c();
            if (struct.cancelOrderReasonType != null) {
                oprot.a(CANCEL_ORDER_REASON_TYPE_FIELD_DESC);
                oprot.a(struct.cancelOrderReasonType);
                oprot.c();
            }
            if (struct.oldChangeNewData != null) {
                oprot.a(OLD_CHANGE_NEW_DATA_FIELD_DESC);
                oprot.a(struct.oldChangeNewData);
                oprot.c();
            }
            if (struct.addTimeFormat != null) {
                oprot.a(ADD_TIME_FORMAT_FIELD_DESC);
                oprot.a(struct.addTimeFormat);
                oprot.c();
            }
            oprot.d();
            oprot.b();
        }
    }

    private static class OrderContactTupleSchemeFactory implements org.apache.b.c.b_2 {
        @Override
        public org.apache.b.c.a_2 b() {
            return getScheme();
        }

        public OrderContactTupleScheme getScheme() {
            return new OrderContactTupleScheme();
        }
    }

    private static class OrderContactTupleScheme extends org.apache.b.c.d_2 {

        @Override
        public void a(h prot, org.apache.b.d_2 struct) throws g {
            read(prot, (OrderContact) struct);
        }

        @Override
        public void b(h prot, org.apache.b.d_2 struct) throws g {
            write(prot, (OrderContact) struct);
        }

        public void write(h prot, OrderContact struct1) throws g {
            n oprot = (n) prot;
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
            oprot.a(optionals, 23);
            if (struct1.isSetOrderContactId()) {
                oprot.a(struct1.orderContactId);
            }
            if (struct1.isSetOrderId()) {
                oprot.a(struct1.orderId);
            }
            if (struct1.isSetSendReceivePeople()) {
                oprot.a(struct1.sendReceivePeople);
            }
            if (struct1.isSetSendContactPhone()) {
                oprot.a(struct1.sendContactPhone);
            }
            if (struct1.isSetSendContactMobile()) {
                oprot.a(struct1.sendContactMobile);
            }
            if (struct1.isSetSendProvince()) {
                oprot.a(struct1.sendProvince);
            }
            if (struct1.isSetSendCity()) {
                oprot.a(struct1.sendCity);
            }
            if (struct1.isSetSendCounty()) {
                oprot.a(struct1.sendCounty);
            }
            if (struct1.isSetSendParticularAddress()) {
                oprot.a(struct1.sendParticularAddress);
            }
            if (struct1.isSetSendPostCode()) {
                oprot.a(struct1.sendPostCode);
            }
            if (struct1.isSetSendEmail()) {
                oprot.a(struct1.sendEmail);
            }
            if (struct1.isSetSendWantTime()) {
                oprot.a(struct1.sendWantTime);
            }
            if (struct1.isSetSendProvinceName()) {
                oprot.a(struct1.sendProvinceName);
            }
            if (struct1.isSetSendCityName()) {
                oprot.a(struct1.sendCityName);
            }
            if (struct1.isSetSendCountyName()) {
                oprot.a(struct1.sendCountyName);
            }
            if (struct1.isSetInvoiceData()) {
                oprot.a(struct1.invoiceData);
            }
            if (struct1.isSetInvoiceHeader()) {
                oprot.a(struct1.invoiceHeader);
            }
            if (struct1.isSetInvoiceFee()) {
                oprot.a(struct1.invoiceFee);
            }
            if (struct1.isSetSendWantTimeNo()) {
                oprot.a(struct1.sendWantTimeNo);
            }
            if (struct1.isSetCancelOrderReasonTypeId()) {
                oprot.a(struct1.cancelOrderReasonTypeId);
            }
            if (struct1.isSetCancelOrderReasonType()) {
                oprot.a(struct1.cancelOrderReasonType);
            }
            if (struct1.isSetOldChangeNewData()) {
                oprot.a(struct1.oldChangeNewData);
            }
            if (struct1.isSetAddTimeFormat()) {
                oprot.a(struct1.addTimeFormat);
            }
        }

        public void read(h prot, OrderContact struct1) throws g {
            n iprot = (n) prot;
            BitSet incoming = iprot.b(23);
            if (incoming.get(0)) {
                struct1.orderContactId = iprot.v();
                struct1.setOrderContactIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct1.orderId = iprot.y();
                struct1.setOrderIdIsSet(true);
            }
            if (incoming.get(2)) {
                struct1.sendReceivePeople = iprot.y();
                struct1.setSendReceivePeopleIsSet(true);
            }
            if (incoming.get(3)) {
                struct1.sendContactPhone = iprot.y();
                struct1.setSendContactPhoneIsSet(true);
            }
            if (incoming.get(4)) {
                struct1.sendContactMobile = iprot.y();
                struct1.setSendContactMobileIsSet(true);
            }
            if (incoming.get(5)) {
                struct1.sendProvince = iprot.y();
                struct1.setSendProvinceIsSet(true);
            }
            if (incoming.get(6)) {
                struct1.sendCity = iprot.y();
                struct1.setSendCityIsSet(true);
            }
            if (incoming.get(7)) {
                struct1.sendCounty = iprot.y();
                struct1.setSendCountyIsSet(true);
            }
            if (incoming.get(8)) {
                struct1.sendParticularAddress = iprot.y();
                struct1.setSendParticularAddressIsSet(true);
            }
            if (incoming.get(9)) {
                struct1.sendPostCode = iprot.y();
                struct1.setSendPostCodeIsSet(true);
            }
            if (incoming.get(10)) {
                struct1.sendEmail = iprot.y();
                struct1.setSendEmailIsSet(true);
            }
            if (incoming.get(11)) {
                struct1.sendWantTime = iprot.y();
                struct1.setSendWantTimeIsSet(true);
            }
            if (incoming.get(12)) {
                struct1.sendProvinceName = iprot.y();
                struct1.setSendProvinceNameIsSet(true);
            }
            if (incoming.get(13)) {
                struct1.sendCityName = iprot.y();
                struct1.setSendCityNameIsSet(true);
            }
            if (incoming.get(14)) {
                struct1.sendCountyName = iprot.y();
                struct1.setSendCountyNameIsSet(true);
            }
            if (incoming.get(15)) {
                struct1.invoiceData = iprot.y();
                struct1.setInvoiceDataIsSet(true);
            }
            if (incoming.get(16)) {
                struct1.invoiceHeader = iprot.y();
                struct1.setInvoiceHeaderIsSet(true);
            }
            if (incoming.get(17)) {
                struct1.invoiceFee = iprot.v();
                struct1.setInvoiceFeeIsSet(true);
            }
            if (incoming.get(18)) {
                struct1.sendWantTimeNo = iprot.v();
                struct1.setSendWantTimeNoIsSet(true);
            }
            if (incoming.get(19)) {
                struct1.cancelOrderReasonTypeId = iprot.v();
                struct1.setCancelOrderReasonTypeIdIsSet(true);
            }
            if (incoming.get(20)) {
                struct1.cancelOrderReasonType = iprot.y();
                struct1.setCancelOrderReasonTypeIsSet(true);
            }
            if (incoming.get(21)) {
                struct1.oldChangeNewData = iprot.y();
                struct1.setOldChangeNewDataIsSet(true);
            }
            if (incoming.get(22)) {
                struct1.addTimeFormat = iprot.y();
                struct1.setAddTimeFormatIsSet(true);
            }
        }
    }

}
