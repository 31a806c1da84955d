package com.elrara.model;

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

public class AcceptAddress implements Serializable, Cloneable, Comparable, org.apache.b.d_2 {
    public static final Map<Field, org.apache.b.a.a_2> META_DATA_MAP;
    private static final m STRUCT_DESC = new m("AcceptAddress");
    private static final org.apache.b.b.c_2 ID_FIELD_DESC = new org.apache.b.b.c_2("id", (byte) 8, (short) 1);
    private static final org.apache.b.b.c_2 USER_ID_FIELD_DESC = new org.apache.b.b.c_2("userId", (byte) 8, (short) 2);
    private static final org.apache.b.b.c_2 USERNAME_FIELD_DESC = new org.apache.b.b.c_2("username", (byte) 11, (short) 3);
    private static final org.apache.b.b.c_2 REAL_NAME_FIELD_DESC = new org.apache.b.b.c_2("realName", (byte) 11, (short) 4);
    private static final org.apache.b.b.c_2 POST_CODE_FIELD_DESC = new org.apache.b.b.c_2("postCode", (byte) 11, (short) 5);
    private static final org.apache.b.b.c_2 ADDRESS_FIELD_DESC = new org.apache.b.b.c_2("address", (byte) 11, (short) 6);
    private static final org.apache.b.b.c_2 TEL_FIELD_DESC = new org.apache.b.b.c_2("tel", (byte) 11, (short) 7);
    private static final org.apache.b.b.c_2 MOBILE_FIELD_DESC = new org.apache.b.b.c_2("mobile", (byte) 11, (short) 8);
    private static final org.apache.b.b.c_2 PROVINCE_FIELD_DESC = new org.apache.b.b.c_2("province", (byte) 11, (short) 9);
    private static final org.apache.b.b.c_2 CITY_FIELD_DESC = new org.apache.b.b.c_2("city", (byte) 11, (short) 10);
    private static final org.apache.b.b.c_2 COUNTY_FIELD_DESC = new org.apache.b.b.c_2("county", (byte) 11, (short) 11);
    private static final org.apache.b.b.c_2 EMAIL_FIELD_DESC = new org.apache.b.b.c_2("email", (byte) 11, (short) 12);
    private static final org.apache.b.b.c_2 INVOICE_TITLE_FIELD_DESC = new org.apache.b.b.c_2("invoiceTitle", (byte) 11, (short) 13);
    private static final org.apache.b.b.c_2 PROVINCE_NAME_FIELD_DESC = new org.apache.b.b.c_2("provinceName", (byte) 11, (short) 14);
    private static final org.apache.b.b.c_2 CITY_NAME_FIELD_DESC = new org.apache.b.b.c_2("cityName", (byte) 11, (short) 15);
    private static final org.apache.b.b.c_2 COUNTY_NAME_FIELD_DESC = new org.apache.b.b.c_2("countyName", (byte) 11, (short) 16);
    private static final org.apache.b.b.c_2 IS_DEFAULT_FIELD_DESC = new org.apache.b.b.c_2("isDefault", (byte) 8, (short) 17);
    private static final org.apache.b.b.c_2 QUICK_ORDER_NAME_FIELD_DESC = new org.apache.b.b.c_2("quickOrderName", (byte) 11, (short) 18);
    private static final org.apache.b.b.c_2 PAYTYPE_FIELD_DESC = new org.apache.b.b.c_2("paytype", (byte) 11, (short) 19);
    private static final org.apache.b.b.c_2 PAY_BANK_NAME_FIELD_DESC = new org.apache.b.b.c_2("payBankName", (byte) 11, (short) 20);
    private static final org.apache.b.b.c_2 INVOICE_INFO_FIELD_DESC = new org.apache.b.b.c_2("invoiceInfo", (byte) 11, (short) 21);
    private static final org.apache.b.b.c_2 ADDRESS_TYPE_FIELD_DESC = new org.apache.b.b.c_2("addressType", (byte) 8, (short) 22);
    private static final org.apache.b.b.c_2 IS_DEFAULT_OF_QUICK_ORDER_INFO_FIELD_DESC = new org.apache.b.b.c_2("isDefaultOfQuickOrderInfo", (byte) 8, (short) 23);
    private static final org.apache.b.b.c_2 DELIVER_TYPE_FIELD_DESC = new org.apache.b.b.c_2("DeliverType", (byte) 11, (short) 24);
    private static final org.apache.b.b.c_2 PAY_NAME_FIELD_DESC = new org.apache.b.b.c_2("payName", (byte) 11, (short) 25);
    private static final org.apache.b.b.c_2 SITE_ID_FIELD_DESC = new org.apache.b.b.c_2("siteId", (byte) 11, (short) 26);
    private static final org.apache.b.b.c_2 INVOICE_TYPE_FIELD_DESC = new org.apache.b.b.c_2("invoiceType", (byte) 8, (short) 27);
    private static final org.apache.b.b.c_2 INVOICE_CONTENT_FIELD_DESC = new org.apache.b.b.c_2("invoiceContent", (byte) 11, (short) 28);
    private static final org.apache.b.b.c_2 PAY_BANK_CODE_FIELD_DESC = new org.apache.b.b.c_2("payBankCode", (byte) 11, (short) 29);
    private static final org.apache.b.b.c_2 PAY_BANK_URL_FIELD_DESC = new org.apache.b.b.c_2("payBankUrl", (byte) 11, (short) 30);
    private static final org.apache.b.b.c_2 AREA_CODE_FIELD_DESC = new org.apache.b.b.c_2("areaCode", (byte) 11, (short) 31);
    private static final org.apache.b.b.c_2 EXTENSION_FIELD_DESC = new org.apache.b.b.c_2("extension", (byte) 11, (short) 32);
    private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> SCHEME_FACTORIES = new HashMap();

    static {
        SCHEME_FACTORIES.put(org.apache.b.c.c_2.class, new StandardSchemeFactory());
        SCHEME_FACTORIES.put(org.apache.b.c.d_2.class, new TupleSchemeFactory());
        Map enumMap = new EnumMap(Field.class);
        enumMap.put(Field.ID, new org.apache.b.a.a_2("id", (byte) 3, new org.apache.b.a.b_2((byte) 8)));
        enumMap.put(Field.USER_ID, new org.apache.b.a.a_2("userId", (byte) 3, new org.apache.b.a.b_2((byte) 8)));
        enumMap.put(Field.USERNAME, new org.apache.b.a.a_2("username", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        enumMap.put(Field.REAL_NAME, new org.apache.b.a.a_2("realName", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        enumMap.put(Field.POST_CODE, new org.apache.b.a.a_2("postCode", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        enumMap.put(Field.ADDRESS, new org.apache.b.a.a_2("address", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        enumMap.put(Field.TEL, new org.apache.b.a.a_2("tel", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        enumMap.put(Field.MOBILE, new org.apache.b.a.a_2("mobile", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        enumMap.put(Field.PROVINCE, new org.apache.b.a.a_2("province", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        enumMap.put(Field.CITY, new org.apache.b.a.a_2("city", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        enumMap.put(Field.COUNTY, new org.apache.b.a.a_2("county", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        enumMap.put(Field.EMAIL, new org.apache.b.a.a_2("email", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        enumMap.put(Field.INVOICE_TITLE, new org.apache.b.a.a_2("invoiceTitle", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        enumMap.put(Field.PROVINCE_NAME, new org.apache.b.a.a_2("provinceName", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        enumMap.put(Field.CITY_NAME, new org.apache.b.a.a_2("cityName", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        enumMap.put(Field.COUNTY_NAME, new org.apache.b.a.a_2("countyName", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        enumMap.put(Field.IS_DEFAULT, new org.apache.b.a.a_2("isDefault", (byte) 3, new org.apache.b.a.b_2((byte) 8)));
        enumMap.put(Field.QUICK_ORDER_NAME, new org.apache.b.a.a_2("quickOrderName", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        enumMap.put(Field.PAYTYPE, new org.apache.b.a.a_2("paytype", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        enumMap.put(Field.PAY_BANK_NAME, new org.apache.b.a.a_2("payBankName", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        enumMap.put(Field.INVOICE_INFO, new org.apache.b.a.a_2("invoiceInfo", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        enumMap.put(Field.ADDRESS_TYPE, new org.apache.b.a.a_2("addressType", (byte) 3, new org.apache.b.a.b_2((byte) 8)));
        enumMap.put(Field.IS_DEFAULT_OF_QUICK_ORDER_INFO, new org.apache.b.a.a_2("isDefaultOfQuickOrderInfo", (byte) 3, new org.apache.b.a.b_2((byte) 8)));
        enumMap.put(Field.DELIVER_TYPE, new org.apache.b.a.a_2("DeliverType", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        enumMap.put(Field.PAY_NAME, new org.apache.b.a.a_2("payName", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        enumMap.put(Field.SITE_ID, new org.apache.b.a.a_2("siteId", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        enumMap.put(Field.INVOICE_TYPE, new org.apache.b.a.a_2("invoiceType", (byte) 3, new org.apache.b.a.b_2((byte) 8)));
        enumMap.put(Field.INVOICE_CONTENT, new org.apache.b.a.a_2("invoiceContent", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        enumMap.put(Field.PAY_BANK_CODE, new org.apache.b.a.a_2("payBankCode", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        enumMap.put(Field.PAY_BANK_URL, new org.apache.b.a.a_2("payBankUrl", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        enumMap.put(Field.AREA_CODE, new org.apache.b.a.a_2("areaCode", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        enumMap.put(Field.EXTENSION, new org.apache.b.a.a_2("extension", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        META_DATA_MAP = Collections.unmodifiableMap(enumMap);
        org.apache.b.a.a_2.a(AcceptAddress.class, META_DATA_MAP);
    }

    public String address;
    public int addressType;
    public String areaCode;
    public String city;
    public String cityName;
    public String county;
    public String countyName;
    public String deliverType;
    public String email;
    public String extension;
    public int id;
    public String invoiceContent;
    public String invoiceInfo;
    public int invoiceType;
    public String invoiceTitle;
    public int isDefault;
    public int isDefaultOfQuickOrderInfo;
    public String mobile;
    public String paytype;
    public String payBankCode;
    public String payBankName;
    public String payBankUrl;
    public String payName;
    public String postCode;
    public String province;
    public String provinceName;
    public String quickOrderName;
    public String realName;
    public String siteId;
    public String tel;
    public String username;
    public int userId;
    private byte issetBitfield = (byte) 0;

    public enum Field {
        ID((short) 1, "id"),
        USER_ID((short) 2, "userId"),
        USERNAME((short) 3, "username"),
        REAL_NAME((short) 4, "realName"),
        POST_CODE((short) 5, "postCode"),
        ADDRESS((short) 6, "address"),
        TEL((short) 7, "tel"),
        MOBILE((short) 8, "mobile"),
        PROVINCE((short) 9, "province"),
        CITY((short) 10, "city"),
        COUNTY((short) 11, "county"),
        EMAIL((short) 12, "email"),
        INVOICE_TITLE((short) 13, "invoiceTitle"),
        PROVINCE_NAME((short) 14, "provinceName"),
        CITY_NAME((short) 15, "cityName"),
        COUNTY_NAME((short) 16, "countyName"),
        IS_DEFAULT((short) 17, "isDefault"),
        QUICK_ORDER_NAME((short) 18, "quickOrderName"),
        PAYTYPE((short) 19, "paytype"),
        PAY_BANK_NAME((short) 20, "payBankName"),
        INVOICE_INFO((short) 21, "invoiceInfo"),
        ADDRESS_TYPE((short) 22, "addressType"),
        IS_DEFAULT_OF_QUICK_ORDER_INFO((short) 23, "isDefaultOfQuickOrderInfo"),
        DELIVER_TYPE((short) 24, "DeliverType"),
        PAY_NAME((short) 25, "payName"),
        SITE_ID((short) 26, "siteId"),
        INVOICE_TYPE((short) 27, "invoiceType"),
        INVOICE_CONTENT((short) 28, "invoiceContent"),
        PAY_BANK_CODE((short) 29, "payBankCode"),
        PAY_BANK_URL((short) 30, "payBankUrl"),
        AREA_CODE((short) 31, "areaCode"),
        EXTENSION((short) 32, "extension");
        
        private static final Map<String, Field> BY_NAME = new HashMap<>();
        private final String fieldName;
        private final short thriftId;

        static {
            for (Field field : EnumSet.allOf(Field.class)) {
                BY_NAME.put(field.getFieldName(), field);
            }
        }

        private Field(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        public String getFieldName() {
            return this.fieldName;
        }
    }

    private static class StandardScheme extends org.apache.b.c.c_2<AcceptAddress> {
        // Reads the struct field by field until the stop field.
        @Override
        public void a(h iprot, AcceptAddress struct) throws g {
            iprot.i();
            while (true) {
                org.apache.b.b.c_2 schemeField = iprot.k();
                if (schemeField.b == (byte) 0) {
                    iprot.j();
                    struct.validate();
                    return;
                }
                switch (schemeField.c) {
                    case (short) 1:
                        if (schemeField.b != (byte) 8) {
                            k.a(iprot, schemeField.b);
                            break;
                        }
                        struct.id = iprot.v();
                        struct.setIdIsSet(true);
                        break;
                    case (short) 2:
                        if (schemeField.b != (byte) 8) {
                            k.a(iprot, schemeField.b);
                            break;
                        }
                        struct.userId = iprot.v();
                        struct.setUserIdIsSet(true);
                        break;
                    case (short) 3:
                        if (schemeField.b != (byte) 11) {
                            k.a(iprot, schemeField.b);
                            break;
                        }
                        struct.username = iprot.y();
                        struct.setUsernameIsSet(true);
                        break;
                    case (short) 4:
                        if (schemeField.b != (byte) 11) {
                            k.a(iprot, schemeField.b);
                            break;
                        }
                        struct.realName = iprot.y();
                        struct.setRealNameIsSet(true);
                        break;
                    case (short) 5:
                        if (schemeField.b != (byte) 11) {
                            k.a(iprot, schemeField.b);
                            break;
                        }
                        struct.postCode = iprot.y();
                        struct.setPostCodeIsSet(true);
                        break;
                    case (short) 6:
                        if (schemeField.b != (byte) 11) {
                            k.a(iprot, schemeField.b);
                            break;
                        }
                        struct.address = iprot.y();
                        struct.setAddressIsSet(true);
                        break;
                    case (short) 7:
                        if (schemeField.b != (byte) 11) {
                            k.a(iprot, schemeField.b);
                            break;
                        }
                        struct.tel = iprot.y();
                        struct.setTelIsSet(true);
                        break;
                    case (short) 8:
                        if (schemeField.b != (byte) 11) {
                            k.a(iprot, schemeField.b);
                            break;
                        }
                        struct.mobile = iprot.y();
                        struct.setMobileIsSet(true);
                        break;
                    case (short) 9:
                        if (schemeField.b != (byte) 11) {
                            k.a(iprot, schemeField.b);
                            break;
                        }
                        struct.province = iprot.y();
                        struct.setProvinceIsSet(true);
                        break;
                    case (short) 10:
                        if (schemeField.b != (byte) 11) {
                            k.a(iprot, schemeField.b);
                            break;
                        }
                        struct.city = iprot.y();
                        struct.setCityIsSet(true);
                        break;
                    case (short) 11:
                        if (schemeField.b != (byte) 11) {
                            k.a(iprot, schemeField.b);
                            break;
                        }
                        struct.county = iprot.y();
                        struct.setCountyIsSet(true);
                        break;
                    case (short) 12:
                        if (schemeField.b != (byte) 11) {
                            k.a(iprot, schemeField.b);
                            break;
                        }
                        struct.email = iprot.y();
                        struct.setEmailIsSet(true);
                        break;
                    case (short) 13:
                        if (schemeField.b != (byte) 11) {
                            k.a(iprot, schemeField.b);
                            break;
                        }
                        struct.invoiceTitle = iprot.y();
                        struct.setInvoiceTitleIsSet(true);
                        break;
                    case (short) 14:
                        if (schemeField.b != (byte) 11) {
                            k.a(iprot, schemeField.b);
                            break;
                        }
                        struct.provinceName = iprot.y();
                        struct.setProvinceNameIsSet(true);
                        break;
                    case (short) 15:
                        if (schemeField.b != (byte) 11) {
                            k.a(iprot, schemeField.b);
                            break;
                        }
                        struct.cityName = iprot.y();
                        struct.setCityNameIsSet(true);
                        break;
                    case (short) 16:
                        if (schemeField.b != (byte) 11) {
                            k.a(iprot, schemeField.b);
                            break;
                        }
                        struct.countyName = iprot.y();
                        struct.setCountyNameIsSet(true);
                        break;
                    case (short) 17:
                        if (schemeField.b != (byte) 8) {
                            k.a(iprot, schemeField.b);
                            break;
                        }
                        struct.isDefault = iprot.v();
                        struct.setIsDefaultIsSet(true);
                        break;
                    case (short) 18:
                        if (schemeField.b != (byte) 11) {
                            k.a(iprot, schemeField.b);
                            break;
                        }
                        struct.quickOrderName = iprot.y();
                        struct.setQuickOrderNameIsSet(true);
                        break;
                    case (short) 19:
                        if (schemeField.b != (byte) 11) {
                            k.a(iprot, schemeField.b);
                            break;
                        }
                        struct.paytype = iprot.y();
                        struct.setPaytypeIsSet(true);
                        break;
                    case (short) 20:
                        if (schemeField.b != (byte) 11) {
                            k.a(iprot, schemeField.b);
                            break;
                        }
                        struct.payBankName = iprot.y();
                        struct.setPayBankNameIsSet(true);
                        break;
                    case (short) 21:
                        if (schemeField.b != (byte) 11) {
                            k.a(iprot, schemeField.b);
                            break;
                        }
                        struct.invoiceInfo = iprot.y();
                        struct.setInvoiceInfoIsSet(true);
                        break;
                    case (short) 22:
                        if (schemeField.b != (byte) 8) {
                            k.a(iprot, schemeField.b);
                            break;
                        }
                        struct.addressType = iprot.v();
                        struct.setAddressTypeIsSet(true);
                        break;
                    case (short) 23:
                        if (schemeField.b != (byte) 8) {
                            k.a(iprot, schemeField.b);
                            break;
                        }
                        struct.isDefaultOfQuickOrderInfo = iprot.v();
                        struct.setIsDefaultOfQuickOrderInfoIsSet(true);
                        break;
                    case (short) 24:
                        if (schemeField.b != (byte) 11) {
                            k.a(iprot, schemeField.b);
                            break;
                        }
                        struct.deliverType = iprot.y();
                        struct.setDeliverTypeIsSet(true);
                        break;
                    case (short) 25:
                        if (schemeField.b != (byte) 11) {
                            k.a(iprot, schemeField.b);
                            break;
                        }
                        struct.payName = iprot.y();
                        struct.setPayNameIsSet(true);
                        break;
                    case (short) 26:
                        if (schemeField.b != (byte) 11) {
                            k.a(iprot, schemeField.b);
                            break;
                        }
                        struct.siteId = iprot.y();
                        struct.setSiteIdIsSet(true);
                        break;
                    case (short) 27:
                        if (schemeField.b != (byte) 8) {
                            k.a(iprot, schemeField.b);
                            break;
                        }
                        struct.invoiceType = iprot.v();
                        struct.setInvoiceTypeIsSet(true);
                        break;
                    case (short) 28:
                        if (schemeField.b != (byte) 11) {
                            k.a(iprot, schemeField.b);
                            break;
                        }
                        struct.invoiceContent = iprot.y();
                        struct.setInvoiceContentIsSet(true);
                        break;
                    case (short) 29:
                        if (schemeField.b != (byte) 11) {
                            k.a(iprot, schemeField.b);
                            break;
                        }
                        struct.payBankCode = iprot.y();
                        struct.setPayBankCodeIsSet(true);
                        break;
                    case (short) 30:
                        if (schemeField.b != (byte) 11) {
                            k.a(iprot, schemeField.b);
                            break;
                        }
                        struct.payBankUrl = iprot.y();
                        struct.setPayBankUrlIsSet(true);
                        break;
                    case (short) 31:
                        if (schemeField.b != (byte) 11) {
                            k.a(iprot, schemeField.b);
                            break;
                        }
                        struct.areaCode = iprot.y();
                        struct.setAreaCodeIsSet(true);
                        break;
                    case (short) 32:
                        if (schemeField.b != (byte) 11) {
                            k.a(iprot, schemeField.b);
                            break;
                        }
                        struct.extension = iprot.y();
                        struct.setExtensionIsSet(true);
                        break;
                    default:
                        k.a(iprot, schemeField.b);
                        break;
                }
                iprot.l();
            }
        }

        // Writes every field; int fields always, string fields only when non-null.
        @Override
        public void b(h oprot, AcceptAddress struct) throws g {
            struct.validate();
            oprot.a(AcceptAddress.STRUCT_DESC);
            oprot.a(AcceptAddress.ID_FIELD_DESC);
            oprot.a(struct.id);
            oprot.c();
            oprot.a(AcceptAddress.USER_ID_FIELD_DESC);
            oprot.a(struct.userId);
            oprot.c();
            if (struct.username != null) {
                oprot.a(AcceptAddress.USERNAME_FIELD_DESC);
                oprot.a(struct.username);
                oprot.c();
            }
            if (struct.realName != null) {
                oprot.a(AcceptAddress.REAL_NAME_FIELD_DESC);
                oprot.a(struct.realName);
                oprot.c();
            }
            if (struct.postCode != null) {
                oprot.a(AcceptAddress.POST_CODE_FIELD_DESC);
                oprot.a(struct.postCode);
                oprot.c();
            }
            if (struct.address != null) {
                oprot.a(AcceptAddress.ADDRESS_FIELD_DESC);
                oprot.a(struct.address);
                oprot.c();
            }
            if (struct.tel != null) {
                oprot.a(AcceptAddress.TEL_FIELD_DESC);
                oprot.a(struct.tel);
                oprot.c();
            }
            if (struct.mobile != null) {
                oprot.a(AcceptAddress.MOBILE_FIELD_DESC);
                oprot.a(struct.mobile);
                oprot.c();
            }
            if (struct.province != null) {
                oprot.a(AcceptAddress.PROVINCE_FIELD_DESC);
                oprot.a(struct.province);
                oprot.c();
            }
            if (struct.city != null) {
                oprot.a(AcceptAddress.CITY_FIELD_DESC);
                oprot.a(struct.city);
                oprot.c();
            }
            if (struct.county != null) {
                oprot.a(AcceptAddress.COUNTY_FIELD_DESC);
                oprot.a(struct.county);
                oprot.c();
            }
            if (struct.email != null) {
                oprot.a(AcceptAddress.EMAIL_FIELD_DESC);
                oprot.a(struct.email);
                oprot.c();
            }
            if (struct.invoiceTitle != null) {
                oprot.a(AcceptAddress.INVOICE_TITLE_FIELD_DESC);
                oprot.a(struct.invoiceTitle);
                oprot.c();
            }
            if (struct.provinceName != null) {
                oprot.a(AcceptAddress.PROVINCE_NAME_FIELD_DESC);
                oprot.a(struct.provinceName);
                oprot.c();
            }
            if (struct.cityName != null) {
                oprot.a(AcceptAddress.CITY_NAME_FIELD_DESC);
                oprot.a(struct.cityName);
                oprot.c();
            }
            if (struct.countyName != null) {
                oprot.a(AcceptAddress.COUNTY_NAME_FIELD_DESC);
                oprot.a(struct.countyName);
                oprot.c();
            }
            oprot.a(AcceptAddress.IS_DEFAULT_FIELD_DESC);
            oprot.a(struct.isDefault);
            oprot.c();
            if (struct.quickOrderName != null) {
                oprot.a(AcceptAddress.QUICK_ORDER_NAME_FIELD_DESC);
                oprot.a(struct.quickOrderName);
                oprot.c();
            }
            if (struct.paytype != null) {
                oprot.a(AcceptAddress.PAYTYPE_FIELD_DESC);
                oprot.a(struct.paytype);
                oprot.c();
            }
            if (struct.payBankName != null) {
                oprot.a(AcceptAddress.PAY_BANK_NAME_FIELD_DESC);
                oprot.a(struct.payBankName);
                oprot.c();
            }
            if (struct.invoiceInfo != null) {
                oprot.a(AcceptAddress.INVOICE_INFO_FIELD_DESC);
                oprot.a(struct.invoiceInfo);
                oprot.c();
            }
            oprot.a(AcceptAddress.ADDRESS_TYPE_FIELD_DESC);
            oprot.a(struct.addressType);
            oprot.c();
            oprot.a(AcceptAddress.IS_DEFAULT_OF_QUICK_ORDER_INFO_FIELD_DESC);
            oprot.a(struct.isDefaultOfQuickOrderInfo);
            oprot.c();
            if (struct.deliverType != null) {
                oprot.a(AcceptAddress.DELIVER_TYPE_FIELD_DESC);
                oprot.a(struct.deliverType);
                oprot.c();
            }
            if (struct.payName != null) {
                oprot.a(AcceptAddress.PAY_NAME_FIELD_DESC);
                oprot.a(struct.payName);
                oprot.c();
            }
            if (struct.siteId != null) {
                oprot.a(AcceptAddress.SITE_ID_FIELD_DESC);
                oprot.a(struct.siteId);
                oprot.c();
            }
            oprot.a(AcceptAddress.INVOICE_TYPE_FIELD_DESC);
            oprot.a(struct.invoiceType);
            oprot.c();
            if (struct.invoiceContent != null) {
                oprot.a(AcceptAddress.INVOICE_CONTENT_FIELD_DESC);
                oprot.a(struct.invoiceContent);
                oprot.c();
            }
            if (struct.payBankCode != null) {
                oprot.a(AcceptAddress.PAY_BANK_CODE_FIELD_DESC);
                oprot.a(struct.payBankCode);
                oprot.c();
            }
            if (struct.payBankUrl != null) {
                oprot.a(AcceptAddress.PAY_BANK_URL_FIELD_DESC);
                oprot.a(struct.payBankUrl);
                oprot.c();
            }
            if (struct.areaCode != null) {
                oprot.a(AcceptAddress.AREA_CODE_FIELD_DESC);
                oprot.a(struct.areaCode);
                oprot.c();
            }
            if (struct.extension != null) {
                oprot.a(AcceptAddress.EXTENSION_FIELD_DESC);
                oprot.a(struct.extension);
                oprot.c();
            }
            oprot.d();
            oprot.b();
        }
    }

    private static class StandardSchemeFactory implements org.apache.b.c.b_2 {
        @Override
        public org.apache.b.c.a_2 b() {
            return getScheme();
        }

        public StandardScheme getScheme() {
            return new StandardScheme();
        }
    }

    private static class TupleScheme extends org.apache.b.c.d_2 {
        // Library read entry point.
        @Override
        public void a(h prot, org.apache.b.d_2 struct) throws g {
            read(prot, (AcceptAddress) struct);
        }

        // Library write entry point.
        @Override
        public void b(h prot, org.apache.b.d_2 struct) throws g {
            write(prot, (AcceptAddress) struct);
        }

        public void write(h prot, AcceptAddress struct) throws g {
            n oprot = (n) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetId()) {
                optionals.set(0);
            }
            if (struct.isSetUserId()) {
                optionals.set(1);
            }
            if (struct.isSetUsername()) {
                optionals.set(2);
            }
            if (struct.isSetRealName()) {
                optionals.set(3);
            }
            if (struct.isSetPostCode()) {
                optionals.set(4);
            }
            if (struct.isSetAddress()) {
                optionals.set(5);
            }
            if (struct.isSetTel()) {
                optionals.set(6);
            }
            if (struct.isSetMobile()) {
                optionals.set(7);
            }
            if (struct.isSetProvince()) {
                optionals.set(8);
            }
            if (struct.isSetCity()) {
                optionals.set(9);
            }
            if (struct.isSetCounty()) {
                optionals.set(10);
            }
            if (struct.isSetEmail()) {
                optionals.set(11);
            }
            if (struct.isSetInvoiceTitle()) {
                optionals.set(12);
            }
            if (struct.isSetProvinceName()) {
                optionals.set(13);
            }
            if (struct.isSetCityName()) {
                optionals.set(14);
            }
            if (struct.isSetCountyName()) {
                optionals.set(15);
            }
            if (struct.isSetIsDefault()) {
                optionals.set(16);
            }
            if (struct.isSetQuickOrderName()) {
                optionals.set(17);
            }
            if (struct.isSetPaytype()) {
                optionals.set(18);
            }
            if (struct.isSetPayBankName()) {
                optionals.set(19);
            }
            if (struct.isSetInvoiceInfo()) {
                optionals.set(20);
            }
            if (struct.isSetAddressType()) {
                optionals.set(21);
            }
            if (struct.isSetIsDefaultOfQuickOrderInfo()) {
                optionals.set(22);
            }
            if (struct.isSetDeliverType()) {
                optionals.set(23);
            }
            if (struct.isSetPayName()) {
                optionals.set(24);
            }
            if (struct.isSetSiteId()) {
                optionals.set(25);
            }
            if (struct.isSetInvoiceType()) {
                optionals.set(26);
            }
            if (struct.isSetInvoiceContent()) {
                optionals.set(27);
            }
            if (struct.isSetPayBankCode()) {
                optionals.set(28);
            }
            if (struct.isSetPayBankUrl()) {
                optionals.set(29);
            }
            if (struct.isSetAreaCode()) {
                optionals.set(30);
            }
            if (struct.isSetExtension()) {
                optionals.set(31);
            }
            oprot.a(optionals, 32);
            if (struct.isSetId()) {
                oprot.a(struct.id);
            }
            if (struct.isSetUserId()) {
                oprot.a(struct.userId);
            }
            if (struct.isSetUsername()) {
                oprot.a(struct.username);
            }
            if (struct.isSetRealName()) {
                oprot.a(struct.realName);
            }
            if (struct.isSetPostCode()) {
                oprot.a(struct.postCode);
            }
            if (struct.isSetAddress()) {
                oprot.a(struct.address);
            }
            if (struct.isSetTel()) {
                oprot.a(struct.tel);
            }
            if (struct.isSetMobile()) {
                oprot.a(struct.mobile);
            }
            if (struct.isSetProvince()) {
                oprot.a(struct.province);
            }
            if (struct.isSetCity()) {
                oprot.a(struct.city);
            }
            if (struct.isSetCounty()) {
                oprot.a(struct.county);
            }
            if (struct.isSetEmail()) {
                oprot.a(struct.email);
            }
            if (struct.isSetInvoiceTitle()) {
                oprot.a(struct.invoiceTitle);
            }
            if (struct.isSetProvinceName()) {
                oprot.a(struct.provinceName);
            }
            if (struct.isSetCityName()) {
                oprot.a(struct.cityName);
            }
            if (struct.isSetCountyName()) {
                oprot.a(struct.countyName);
            }
            if (struct.isSetIsDefault()) {
                oprot.a(struct.isDefault);
            }
            if (struct.isSetQuickOrderName()) {
                oprot.a(struct.quickOrderName);
            }
            if (struct.isSetPaytype()) {
                oprot.a(struct.paytype);
            }
            if (struct.isSetPayBankName()) {
                oprot.a(struct.payBankName);
            }
            if (struct.isSetInvoiceInfo()) {
                oprot.a(struct.invoiceInfo);
            }
            if (struct.isSetAddressType()) {
                oprot.a(struct.addressType);
            }
            if (struct.isSetIsDefaultOfQuickOrderInfo()) {
                oprot.a(struct.isDefaultOfQuickOrderInfo);
            }
            if (struct.isSetDeliverType()) {
                oprot.a(struct.deliverType);
            }
            if (struct.isSetPayName()) {
                oprot.a(struct.payName);
            }
            if (struct.isSetSiteId()) {
                oprot.a(struct.siteId);
            }
            if (struct.isSetInvoiceType()) {
                oprot.a(struct.invoiceType);
            }
            if (struct.isSetInvoiceContent()) {
                oprot.a(struct.invoiceContent);
            }
            if (struct.isSetPayBankCode()) {
                oprot.a(struct.payBankCode);
            }
            if (struct.isSetPayBankUrl()) {
                oprot.a(struct.payBankUrl);
            }
            if (struct.isSetAreaCode()) {
                oprot.a(struct.areaCode);
            }
            if (struct.isSetExtension()) {
                oprot.a(struct.extension);
            }
        }

        public void read(h prot, AcceptAddress struct) throws g {
            n iprot = (n) prot;
            BitSet incoming = iprot.b(32);
            if (incoming.get(0)) {
                struct.id = iprot.v();
                struct.setIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.userId = iprot.v();
                struct.setUserIdIsSet(true);
            }
            if (incoming.get(2)) {
                struct.username = iprot.y();
                struct.setUsernameIsSet(true);
            }
            if (incoming.get(3)) {
                struct.realName = iprot.y();
                struct.setRealNameIsSet(true);
            }
            if (incoming.get(4)) {
                struct.postCode = iprot.y();
                struct.setPostCodeIsSet(true);
            }
            if (incoming.get(5)) {
                struct.address = iprot.y();
                struct.setAddressIsSet(true);
            }
            if (incoming.get(6)) {
                struct.tel = iprot.y();
                struct.setTelIsSet(true);
            }
            if (incoming.get(7)) {
                struct.mobile = iprot.y();
                struct.setMobileIsSet(true);
            }
            if (incoming.get(8)) {
                struct.province = iprot.y();
                struct.setProvinceIsSet(true);
            }
            if (incoming.get(9)) {
                struct.city = iprot.y();
                struct.setCityIsSet(true);
            }
            if (incoming.get(10)) {
                struct.county = iprot.y();
                struct.setCountyIsSet(true);
            }
            if (incoming.get(11)) {
                struct.email = iprot.y();
                struct.setEmailIsSet(true);
            }
            if (incoming.get(12)) {
                struct.invoiceTitle = iprot.y();
                struct.setInvoiceTitleIsSet(true);
            }
            if (incoming.get(13)) {
                struct.provinceName = iprot.y();
                struct.setProvinceNameIsSet(true);
            }
            if (incoming.get(14)) {
                struct.cityName = iprot.y();
                struct.setCityNameIsSet(true);
            }
            if (incoming.get(15)) {
                struct.countyName = iprot.y();
                struct.setCountyNameIsSet(true);
            }
            if (incoming.get(16)) {
                struct.isDefault = iprot.v();
                struct.setIsDefaultIsSet(true);
            }
            if (incoming.get(17)) {
                struct.quickOrderName = iprot.y();
                struct.setQuickOrderNameIsSet(true);
            }
            if (incoming.get(18)) {
                struct.paytype = iprot.y();
                struct.setPaytypeIsSet(true);
            }
            if (incoming.get(19)) {
                struct.payBankName = iprot.y();
                struct.setPayBankNameIsSet(true);
            }
            if (incoming.get(20)) {
                struct.invoiceInfo = iprot.y();
                struct.setInvoiceInfoIsSet(true);
            }
            if (incoming.get(21)) {
                struct.addressType = iprot.v();
                struct.setAddressTypeIsSet(true);
            }
            if (incoming.get(22)) {
                struct.isDefaultOfQuickOrderInfo = iprot.v();
                struct.setIsDefaultOfQuickOrderInfoIsSet(true);
            }
            if (incoming.get(23)) {
                struct.deliverType = iprot.y();
                struct.setDeliverTypeIsSet(true);
            }
            if (incoming.get(24)) {
                struct.payName = iprot.y();
                struct.setPayNameIsSet(true);
            }
            if (incoming.get(25)) {
                struct.siteId = iprot.y();
                struct.setSiteIdIsSet(true);
            }
            if (incoming.get(26)) {
                struct.invoiceType = iprot.v();
                struct.setInvoiceTypeIsSet(true);
            }
            if (incoming.get(27)) {
                struct.invoiceContent = iprot.y();
                struct.setInvoiceContentIsSet(true);
            }
            if (incoming.get(28)) {
                struct.payBankCode = iprot.y();
                struct.setPayBankCodeIsSet(true);
            }
            if (incoming.get(29)) {
                struct.payBankUrl = iprot.y();
                struct.setPayBankUrlIsSet(true);
            }
            if (incoming.get(30)) {
                struct.areaCode = iprot.y();
                struct.setAreaCodeIsSet(true);
            }
            if (incoming.get(31)) {
                struct.extension = iprot.y();
                struct.setExtensionIsSet(true);
            }
        }
    }

    private static class TupleSchemeFactory implements org.apache.b.c.b_2 {
        @Override
        public org.apache.b.c.a_2 b() {
            return getScheme();
        }

        public TupleScheme getScheme() {
            return new TupleScheme();
        }
    }

    @Override
    public int compareTo(Object obj) {
        return compareTo((AcceptAddress) obj);
    }

    public boolean isSetId() {
        return org.apache.b.a_2.a(this.issetBitfield, 0);
    }

    public void setIdIsSet(boolean value) {
        this.issetBitfield = org.apache.b.a_2.a(this.issetBitfield, 0, value);
    }

    public boolean isSetUserId() {
        return org.apache.b.a_2.a(this.issetBitfield, 1);
    }

    public void setUserIdIsSet(boolean value) {
        this.issetBitfield = org.apache.b.a_2.a(this.issetBitfield, 1, value);
    }

    public boolean isSetUsername() {
        return this.username != null;
    }

    public void setUsernameIsSet(boolean value) {
        if (!value) {
            this.username = null;
        }
    }

    public boolean isSetRealName() {
        return this.realName != null;
    }

    public void setRealNameIsSet(boolean value) {
        if (!value) {
            this.realName = null;
        }
    }

    public boolean isSetPostCode() {
        return this.postCode != null;
    }

    public void setPostCodeIsSet(boolean value) {
        if (!value) {
            this.postCode = null;
        }
    }

    public boolean isSetAddress() {
        return this.address != null;
    }

    public void setAddressIsSet(boolean value) {
        if (!value) {
            this.address = null;
        }
    }

    public boolean isSetTel() {
        return this.tel != null;
    }

    public void setTelIsSet(boolean value) {
        if (!value) {
            this.tel = null;
        }
    }

    public boolean isSetMobile() {
        return this.mobile != null;
    }

    public void setMobileIsSet(boolean value) {
        if (!value) {
            this.mobile = null;
        }
    }

    public boolean isSetProvince() {
        return this.province != null;
    }

    public void setProvinceIsSet(boolean value) {
        if (!value) {
            this.province = null;
        }
    }

    public boolean isSetCity() {
        return this.city != null;
    }

    public void setCityIsSet(boolean value) {
        if (!value) {
            this.city = null;
        }
    }

    public boolean isSetCounty() {
        return this.county != null;
    }

    public void setCountyIsSet(boolean value) {
        if (!value) {
            this.county = null;
        }
    }

    public boolean isSetEmail() {
        return this.email != null;
    }

    public void setEmailIsSet(boolean value) {
        if (!value) {
            this.email = null;
        }
    }

    public boolean isSetInvoiceTitle() {
        return this.invoiceTitle != null;
    }

    public void setInvoiceTitleIsSet(boolean value) {
        if (!value) {
            this.invoiceTitle = null;
        }
    }

    public boolean isSetProvinceName() {
        return this.provinceName != null;
    }

    public void setProvinceNameIsSet(boolean value) {
        if (!value) {
            this.provinceName = null;
        }
    }

    public boolean isSetCityName() {
        return this.cityName != null;
    }

    public void setCityNameIsSet(boolean value) {
        if (!value) {
            this.cityName = null;
        }
    }

    public boolean isSetCountyName() {
        return this.countyName != null;
    }

    public void setCountyNameIsSet(boolean value) {
        if (!value) {
            this.countyName = null;
        }
    }

    public boolean isSetIsDefault() {
        return org.apache.b.a_2.a(this.issetBitfield, 2);
    }

    public void setIsDefaultIsSet(boolean value) {
        this.issetBitfield = org.apache.b.a_2.a(this.issetBitfield, 2, value);
    }

    public boolean isSetQuickOrderName() {
        return this.quickOrderName != null;
    }

    public void setQuickOrderNameIsSet(boolean value) {
        if (!value) {
            this.quickOrderName = null;
        }
    }

    public boolean isSetPaytype() {
        return this.paytype != null;
    }

    public void setPaytypeIsSet(boolean value) {
        if (!value) {
            this.paytype = null;
        }
    }

    public boolean isSetPayBankName() {
        return this.payBankName != null;
    }

    public void setPayBankNameIsSet(boolean value) {
        if (!value) {
            this.payBankName = null;
        }
    }

    public boolean isSetInvoiceInfo() {
        return this.invoiceInfo != null;
    }

    public void setInvoiceInfoIsSet(boolean value) {
        if (!value) {
            this.invoiceInfo = null;
        }
    }

    public boolean isSetAddressType() {
        return org.apache.b.a_2.a(this.issetBitfield, 3);
    }

    public void setAddressTypeIsSet(boolean value) {
        this.issetBitfield = org.apache.b.a_2.a(this.issetBitfield, 3, value);
    }

    public boolean isSetIsDefaultOfQuickOrderInfo() {
        return org.apache.b.a_2.a(this.issetBitfield, 4);
    }

    public void setIsDefaultOfQuickOrderInfoIsSet(boolean value) {
        this.issetBitfield = org.apache.b.a_2.a(this.issetBitfield, 4, value);
    }

    public boolean isSetDeliverType() {
        return this.deliverType != null;
    }

    public void setDeliverTypeIsSet(boolean value) {
        if (!value) {
            this.deliverType = null;
        }
    }

    public boolean isSetPayName() {
        return this.payName != null;
    }

    public void setPayNameIsSet(boolean value) {
        if (!value) {
            this.payName = null;
        }
    }

    public boolean isSetSiteId() {
        return this.siteId != null;
    }

    public void setSiteIdIsSet(boolean value) {
        if (!value) {
            this.siteId = null;
        }
    }

    public boolean isSetInvoiceType() {
        return org.apache.b.a_2.a(this.issetBitfield, 5);
    }

    public void setInvoiceTypeIsSet(boolean value) {
        this.issetBitfield = org.apache.b.a_2.a(this.issetBitfield, 5, value);
    }

    public boolean isSetInvoiceContent() {
        return this.invoiceContent != null;
    }

    public void setInvoiceContentIsSet(boolean value) {
        if (!value) {
            this.invoiceContent = null;
        }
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

    public boolean isSetAreaCode() {
        return this.areaCode != null;
    }

    public void setAreaCodeIsSet(boolean value) {
        if (!value) {
            this.areaCode = null;
        }
    }

    public boolean isSetExtension() {
        return this.extension != null;
    }

    public void setExtensionIsSet(boolean value) {
        if (!value) {
            this.extension = null;
        }
    }

    public boolean equals(Object that) {
        if (that == null || !(that instanceof AcceptAddress)) {
            return false;
        }
        return deepEquals((AcceptAddress) that);
    }

    // Int fields are compared by value; string fields must be both absent or both present and equal.
    public boolean deepEquals(AcceptAddress that) {
        if (that == null || this.id != that.id || this.userId != that.userId) {
            return false;
        }
        boolean this_present_username = isSetUsername();
        boolean that_present_username = that.isSetUsername();
        if (this_present_username || that_present_username) {
            if (!this_present_username || !that_present_username || !this.username.equals(that.username)) {
                return false;
            }
        }
        boolean this_present_realName = isSetRealName();
        boolean that_present_realName = that.isSetRealName();
        if (this_present_realName || that_present_realName) {
            if (!this_present_realName || !that_present_realName || !this.realName.equals(that.realName)) {
                return false;
            }
        }
        boolean this_present_postCode = isSetPostCode();
        boolean that_present_postCode = that.isSetPostCode();
        if (this_present_postCode || that_present_postCode) {
            if (!this_present_postCode || !that_present_postCode || !this.postCode.equals(that.postCode)) {
                return false;
            }
        }
        boolean this_present_address = isSetAddress();
        boolean that_present_address = that.isSetAddress();
        if (this_present_address || that_present_address) {
            if (!this_present_address || !that_present_address || !this.address.equals(that.address)) {
                return false;
            }
        }
        boolean this_present_tel = isSetTel();
        boolean that_present_tel = that.isSetTel();
        if (this_present_tel || that_present_tel) {
            if (!this_present_tel || !that_present_tel || !this.tel.equals(that.tel)) {
                return false;
            }
        }
        boolean this_present_mobile = isSetMobile();
        boolean that_present_mobile = that.isSetMobile();
        if (this_present_mobile || that_present_mobile) {
            if (!this_present_mobile || !that_present_mobile || !this.mobile.equals(that.mobile)) {
                return false;
            }
        }
        boolean this_present_province = isSetProvince();
        boolean that_present_province = that.isSetProvince();
        if (this_present_province || that_present_province) {
            if (!this_present_province || !that_present_province || !this.province.equals(that.province)) {
                return false;
            }
        }
        boolean this_present_city = isSetCity();
        boolean that_present_city = that.isSetCity();
        if (this_present_city || that_present_city) {
            if (!this_present_city || !that_present_city || !this.city.equals(that.city)) {
                return false;
            }
        }
        boolean this_present_county = isSetCounty();
        boolean that_present_county = that.isSetCounty();
        if (this_present_county || that_present_county) {
            if (!this_present_county || !that_present_county || !this.county.equals(that.county)) {
                return false;
            }
        }
        boolean this_present_email = isSetEmail();
        boolean that_present_email = that.isSetEmail();
        if (this_present_email || that_present_email) {
            if (!this_present_email || !that_present_email || !this.email.equals(that.email)) {
                return false;
            }
        }
        boolean this_present_invoiceTitle = isSetInvoiceTitle();
        boolean that_present_invoiceTitle = that.isSetInvoiceTitle();
        if (this_present_invoiceTitle || that_present_invoiceTitle) {
            if (!this_present_invoiceTitle || !that_present_invoiceTitle || !this.invoiceTitle.equals(that.invoiceTitle)) {
                return false;
            }
        }
        boolean this_present_provinceName = isSetProvinceName();
        boolean that_present_provinceName = that.isSetProvinceName();
        if (this_present_provinceName || that_present_provinceName) {
            if (!this_present_provinceName || !that_present_provinceName || !this.provinceName.equals(that.provinceName)) {
                return false;
            }
        }
        boolean this_present_cityName = isSetCityName();
        boolean that_present_cityName = that.isSetCityName();
        if (this_present_cityName || that_present_cityName) {
            if (!this_present_cityName || !that_present_cityName || !this.cityName.equals(that.cityName)) {
                return false;
            }
        }
        boolean this_present_countyName = isSetCountyName();
        boolean that_present_countyName = that.isSetCountyName();
        if (this_present_countyName || that_present_countyName) {
            if (!this_present_countyName || !that_present_countyName || !this.countyName.equals(that.countyName)) {
                return false;
            }
        }
        if (this.isDefault != that.isDefault) {
            return false;
        }
        boolean this_present_quickOrderName = isSetQuickOrderName();
        boolean that_present_quickOrderName = that.isSetQuickOrderName();
        if (this_present_quickOrderName || that_present_quickOrderName) {
            if (!this_present_quickOrderName || !that_present_quickOrderName || !this.quickOrderName.equals(that.quickOrderName)) {
                return false;
            }
        }
        boolean this_present_paytype = isSetPaytype();
        boolean that_present_paytype = that.isSetPaytype();
        if (this_present_paytype || that_present_paytype) {
            if (!this_present_paytype || !that_present_paytype || !this.paytype.equals(that.paytype)) {
                return false;
            }
        }
        boolean this_present_payBankName = isSetPayBankName();
        boolean that_present_payBankName = that.isSetPayBankName();
        if (this_present_payBankName || that_present_payBankName) {
            if (!this_present_payBankName || !that_present_payBankName || !this.payBankName.equals(that.payBankName)) {
                return false;
            }
        }
        boolean this_present_invoiceInfo = isSetInvoiceInfo();
        boolean that_present_invoiceInfo = that.isSetInvoiceInfo();
        if (this_present_invoiceInfo || that_present_invoiceInfo) {
            if (!this_present_invoiceInfo || !that_present_invoiceInfo || !this.invoiceInfo.equals(that.invoiceInfo)) {
                return false;
            }
        }
        if (this.addressType != that.addressType || this.isDefaultOfQuickOrderInfo != that.isDefaultOfQuickOrderInfo) {
            return false;
        }
        boolean this_present_deliverType = isSetDeliverType();
        boolean that_present_deliverType = that.isSetDeliverType();
        if (this_present_deliverType || that_present_deliverType) {
            if (!this_present_deliverType || !that_present_deliverType || !this.deliverType.equals(that.deliverType)) {
                return false;
            }
        }
        boolean this_present_payName = isSetPayName();
        boolean that_present_payName = that.isSetPayName();
        if (this_present_payName || that_present_payName) {
            if (!this_present_payName || !that_present_payName || !this.payName.equals(that.payName)) {
                return false;
            }
        }
        boolean this_present_siteId = isSetSiteId();
        boolean that_present_siteId = that.isSetSiteId();
        if (this_present_siteId || that_present_siteId) {
            if (!this_present_siteId || !that_present_siteId || !this.siteId.equals(that.siteId)) {
                return false;
            }
        }
        if (this.invoiceType != that.invoiceType) {
            return false;
        }
        boolean this_present_invoiceContent = isSetInvoiceContent();
        boolean that_present_invoiceContent = that.isSetInvoiceContent();
        if (this_present_invoiceContent || that_present_invoiceContent) {
            if (!this_present_invoiceContent || !that_present_invoiceContent || !this.invoiceContent.equals(that.invoiceContent)) {
                return false;
            }
        }
        boolean this_present_payBankCode = isSetPayBankCode();
        boolean that_present_payBankCode = that.isSetPayBankCode();
        if (this_present_payBankCode || that_present_payBankCode) {
            if (!this_present_payBankCode || !that_present_payBankCode || !this.payBankCode.equals(that.payBankCode)) {
                return false;
            }
        }
        boolean this_present_payBankUrl = isSetPayBankUrl();
        boolean that_present_payBankUrl = that.isSetPayBankUrl();
        if (this_present_payBankUrl || that_present_payBankUrl) {
            if (!this_present_payBankUrl || !that_present_payBankUrl || !this.payBankUrl.equals(that.payBankUrl)) {
                return false;
            }
        }
        boolean this_present_areaCode = isSetAreaCode();
        boolean that_present_areaCode = that.isSetAreaCode();
        if (this_present_areaCode || that_present_areaCode) {
            if (!this_present_areaCode || !that_present_areaCode || !this.areaCode.equals(that.areaCode)) {
                return false;
            }
        }
        boolean this_present_extension = isSetExtension();
        boolean that_present_extension = that.isSetExtension();
        if (this_present_extension || that_present_extension) {
            if (!this_present_extension || !that_present_extension || !this.extension.equals(that.extension)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return 0;
    }

    public int compareTo(AcceptAddress other) {
        if (getClass().equals(other.getClass())) {
            int lastComparison = Boolean.valueOf(isSetId()).compareTo(Boolean.valueOf(other.isSetId()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetId()) {
                lastComparison = org.apache.b.e_2.a(this.id, other.id);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetUserId()).compareTo(Boolean.valueOf(other.isSetUserId()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetUserId()) {
                lastComparison = org.apache.b.e_2.a(this.userId, other.userId);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetUsername()).compareTo(Boolean.valueOf(other.isSetUsername()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetUsername()) {
                lastComparison = org.apache.b.e_2.a(this.username, other.username);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetRealName()).compareTo(Boolean.valueOf(other.isSetRealName()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetRealName()) {
                lastComparison = org.apache.b.e_2.a(this.realName, other.realName);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetPostCode()).compareTo(Boolean.valueOf(other.isSetPostCode()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetPostCode()) {
                lastComparison = org.apache.b.e_2.a(this.postCode, other.postCode);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetAddress()).compareTo(Boolean.valueOf(other.isSetAddress()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetAddress()) {
                lastComparison = org.apache.b.e_2.a(this.address, other.address);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetTel()).compareTo(Boolean.valueOf(other.isSetTel()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetTel()) {
                lastComparison = org.apache.b.e_2.a(this.tel, other.tel);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetMobile()).compareTo(Boolean.valueOf(other.isSetMobile()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetMobile()) {
                lastComparison = org.apache.b.e_2.a(this.mobile, other.mobile);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetProvince()).compareTo(Boolean.valueOf(other.isSetProvince()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetProvince()) {
                lastComparison = org.apache.b.e_2.a(this.province, other.province);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetCity()).compareTo(Boolean.valueOf(other.isSetCity()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetCity()) {
                lastComparison = org.apache.b.e_2.a(this.city, other.city);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetCounty()).compareTo(Boolean.valueOf(other.isSetCounty()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetCounty()) {
                lastComparison = org.apache.b.e_2.a(this.county, other.county);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetEmail()).compareTo(Boolean.valueOf(other.isSetEmail()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetEmail()) {
                lastComparison = org.apache.b.e_2.a(this.email, other.email);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetInvoiceTitle()).compareTo(Boolean.valueOf(other.isSetInvoiceTitle()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetInvoiceTitle()) {
                lastComparison = org.apache.b.e_2.a(this.invoiceTitle, other.invoiceTitle);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetProvinceName()).compareTo(Boolean.valueOf(other.isSetProvinceName()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetProvinceName()) {
                lastComparison = org.apache.b.e_2.a(this.provinceName, other.provinceName);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetCityName()).compareTo(Boolean.valueOf(other.isSetCityName()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetCityName()) {
                lastComparison = org.apache.b.e_2.a(this.cityName, other.cityName);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetCountyName()).compareTo(Boolean.valueOf(other.isSetCountyName()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetCountyName()) {
                lastComparison = org.apache.b.e_2.a(this.countyName, other.countyName);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetIsDefault()).compareTo(Boolean.valueOf(other.isSetIsDefault()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetIsDefault()) {
                lastComparison = org.apache.b.e_2.a(this.isDefault, other.isDefault);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetQuickOrderName()).compareTo(Boolean.valueOf(other.isSetQuickOrderName()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetQuickOrderName()) {
                lastComparison = org.apache.b.e_2.a(this.quickOrderName, other.quickOrderName);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetPaytype()).compareTo(Boolean.valueOf(other.isSetPaytype()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetPaytype()) {
                lastComparison = org.apache.b.e_2.a(this.paytype, other.paytype);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetPayBankName()).compareTo(Boolean.valueOf(other.isSetPayBankName()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetPayBankName()) {
                lastComparison = org.apache.b.e_2.a(this.payBankName, other.payBankName);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetInvoiceInfo()).compareTo(Boolean.valueOf(other.isSetInvoiceInfo()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetInvoiceInfo()) {
                lastComparison = org.apache.b.e_2.a(this.invoiceInfo, other.invoiceInfo);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetAddressType()).compareTo(Boolean.valueOf(other.isSetAddressType()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetAddressType()) {
                lastComparison = org.apache.b.e_2.a(this.addressType, other.addressType);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetIsDefaultOfQuickOrderInfo()).compareTo(Boolean.valueOf(other.isSetIsDefaultOfQuickOrderInfo()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetIsDefaultOfQuickOrderInfo()) {
                lastComparison = org.apache.b.e_2.a(this.isDefaultOfQuickOrderInfo, other.isDefaultOfQuickOrderInfo);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetDeliverType()).compareTo(Boolean.valueOf(other.isSetDeliverType()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetDeliverType()) {
                lastComparison = org.apache.b.e_2.a(this.deliverType, other.deliverType);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetPayName()).compareTo(Boolean.valueOf(other.isSetPayName()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetPayName()) {
                lastComparison = org.apache.b.e_2.a(this.payName, other.payName);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetSiteId()).compareTo(Boolean.valueOf(other.isSetSiteId()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetSiteId()) {
                lastComparison = org.apache.b.e_2.a(this.siteId, other.siteId);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetInvoiceType()).compareTo(Boolean.valueOf(other.isSetInvoiceType()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetInvoiceType()) {
                lastComparison = org.apache.b.e_2.a(this.invoiceType, other.invoiceType);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetInvoiceContent()).compareTo(Boolean.valueOf(other.isSetInvoiceContent()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetInvoiceContent()) {
                lastComparison = org.apache.b.e_2.a(this.invoiceContent, other.invoiceContent);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetPayBankCode()).compareTo(Boolean.valueOf(other.isSetPayBankCode()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetPayBankCode()) {
                lastComparison = org.apache.b.e_2.a(this.payBankCode, other.payBankCode);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetPayBankUrl()).compareTo(Boolean.valueOf(other.isSetPayBankUrl()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetPayBankUrl()) {
                lastComparison = org.apache.b.e_2.a(this.payBankUrl, other.payBankUrl);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetAreaCode()).compareTo(Boolean.valueOf(other.isSetAreaCode()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetAreaCode()) {
                lastComparison = org.apache.b.e_2.a(this.areaCode, other.areaCode);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetExtension()).compareTo(Boolean.valueOf(other.isSetExtension()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetExtension()) {
                lastComparison = org.apache.b.e_2.a(this.extension, other.extension);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }
        return getClass().getName().compareTo(other.getClass().getName());
    }

    // Reads this struct with the scheme matching the protocol.
    @Override
    public void a(h iprot) throws g {
        SCHEME_FACTORIES.get(iprot.B()).b().a(iprot, this);
    }

    // Writes this struct with the scheme matching the protocol.
    @Override
    public void b(h oprot) throws g {
        SCHEME_FACTORIES.get(oprot.B()).b().b(oprot, this);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("AcceptAddress(");
        sb.append("id:");
        sb.append(this.id);
        sb.append(", ");
        sb.append("userId:");
        sb.append(this.userId);
        sb.append(", ");
        sb.append("username:");
        if (this.username == null) {
            sb.append("null");
        } else {
            sb.append(this.username);
        }
        sb.append(", ");
        sb.append("realName:");
        if (this.realName == null) {
            sb.append("null");
        } else {
            sb.append(this.realName);
        }
        sb.append(", ");
        sb.append("postCode:");
        if (this.postCode == null) {
            sb.append("null");
        } else {
            sb.append(this.postCode);
        }
        sb.append(", ");
        sb.append("address:");
        if (this.address == null) {
            sb.append("null");
        } else {
            sb.append(this.address);
        }
        sb.append(", ");
        sb.append("tel:");
        if (this.tel == null) {
            sb.append("null");
        } else {
            sb.append(this.tel);
        }
        sb.append(", ");
        sb.append("mobile:");
        if (this.mobile == null) {
            sb.append("null");
        } else {
            sb.append(this.mobile);
        }
        sb.append(", ");
        sb.append("province:");
        if (this.province == null) {
            sb.append("null");
        } else {
            sb.append(this.province);
        }
        sb.append(", ");
        sb.append("city:");
        if (this.city == null) {
            sb.append("null");
        } else {
            sb.append(this.city);
        }
        sb.append(", ");
        sb.append("county:");
        if (this.county == null) {
            sb.append("null");
        } else {
            sb.append(this.county);
        }
        sb.append(", ");
        sb.append("email:");
        if (this.email == null) {
            sb.append("null");
        } else {
            sb.append(this.email);
        }
        sb.append(", ");
        sb.append("invoiceTitle:");
        if (this.invoiceTitle == null) {
            sb.append("null");
        } else {
            sb.append(this.invoiceTitle);
        }
        sb.append(", ");
        sb.append("provinceName:");
        if (this.provinceName == null) {
            sb.append("null");
        } else {
            sb.append(this.provinceName);
        }
        sb.append(", ");
        sb.append("cityName:");
        if (this.cityName == null) {
            sb.append("null");
        } else {
            sb.append(this.cityName);
        }
        sb.append(", ");
        sb.append("countyName:");
        if (this.countyName == null) {
            sb.append("null");
        } else {
            sb.append(this.countyName);
        }
        sb.append(", ");
        sb.append("isDefault:");
        sb.append(this.isDefault);
        sb.append(", ");
        sb.append("quickOrderName:");
        if (this.quickOrderName == null) {
            sb.append("null");
        } else {
            sb.append(this.quickOrderName);
        }
        sb.append(", ");
        sb.append("paytype:");
        if (this.paytype == null) {
            sb.append("null");
        } else {
            sb.append(this.paytype);
        }
        sb.append(", ");
        sb.append("payBankName:");
        if (this.payBankName == null) {
            sb.append("null");
        } else {
            sb.append(this.payBankName);
        }
        sb.append(", ");
        sb.append("invoiceInfo:");
        if (this.invoiceInfo == null) {
            sb.append("null");
        } else {
            sb.append(this.invoiceInfo);
        }
        sb.append(", ");
        sb.append("addressType:");
        sb.append(this.addressType);
        sb.append(", ");
        sb.append("isDefaultOfQuickOrderInfo:");
        sb.append(this.isDefaultOfQuickOrderInfo);
        sb.append(", ");
        sb.append("DeliverType:");
        if (this.deliverType == null) {
            sb.append("null");
        } else {
            sb.append(this.deliverType);
        }
        sb.append(", ");
        sb.append("payName:");
        if (this.payName == null) {
            sb.append("null");
        } else {
            sb.append(this.payName);
        }
        sb.append(", ");
        sb.append("siteId:");
        if (this.siteId == null) {
            sb.append("null");
        } else {
            sb.append(this.siteId);
        }
        sb.append(", ");
        sb.append("invoiceType:");
        sb.append(this.invoiceType);
        sb.append(", ");
        sb.append("invoiceContent:");
        if (this.invoiceContent == null) {
            sb.append("null");
        } else {
            sb.append(this.invoiceContent);
        }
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
        sb.append("areaCode:");
        if (this.areaCode == null) {
            sb.append("null");
        } else {
            sb.append(this.areaCode);
        }
        sb.append(", ");
        sb.append("extension:");
        if (this.extension == null) {
            sb.append("null");
        } else {
            sb.append(this.extension);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws g {
    }
}
