/*
 * Holds a record of six int fields and twenty-six string fields and converts it to and from Thrift
 * protocols. Each of the thirty-two fields has a wire id from 1 to 32, and that id appears in
 * three parallel places: the TField descriptors, the Field enum and META_DATA_MAP. All three must
 * agree on id, name and type code. The public read and write methods pick a scheme from the
 * protocol's scheme class. The standard scheme tags every value with its id and type, while the
 * tuple scheme sends a 32-bit presence mask followed by the present values in id order. A string
 * field counts as present when it is non-null; presence of the int fields lives in the
 * issetBitfield byte, which plain assignment to a public int field does not update.
 */
package com.elrara.model;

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

/**
 * Value type whose equality, ordering and text form each walk all thirty-two fields in wire id
 * order. The raw compareTo(Object) casts its argument, so comparing with an object of another type
 * throws ClassCastException.
 */
public class AcceptAddress implements Serializable, Cloneable, Comparable, ThriftStruct {
    /**
     * Per-field metadata keyed by Field, filled once in the static block and exposed read-only. It
     * is backed by an EnumMap, so it iterates in enum declaration order, which is also wire id
     * order 1 to 32.
     */
    public static final Map<Field, FieldMetaData> META_DATA_MAP;
    /**
     * Struct descriptor handed to writeStructBegin by the standard scheme; the readers never check
     * it.
     */
    private static final TStruct STRUCT_DESC = new TStruct("AcceptAddress");
    /**
     * Each descriptor pairs a wire name, a type code and a wire id. Type 8 values are read and
     * written with readI32 and writeI32, and type 11 values with readString and writeString. The
     * id here must match the case label in StandardScheme.read and the id of the matching Field
     * constant.
     */
    private static final TField ID_FIELD_DESC = new TField("id", (byte) 8, (short) 1);
    /**
     * userId is the second int field: wire id 2, presence bit 1 in issetBitfield, and bit 1 of the
     * tuple mask.
     */
    private static final TField USER_ID_FIELD_DESC = new TField("userId", (byte) 8, (short) 2);
    /**
     * Type 11 means the reader's case for id 3 accepts only a string; a username arriving under
     * any other type is skipped and leaves the field unchanged.
     */
    private static final TField USERNAME_FIELD_DESC = new TField("username", (byte) 11, (short) 3);
    private static final TField REAL_NAME_FIELD_DESC = new TField("realName", (byte) 11, (short) 4);
    private static final TField POST_CODE_FIELD_DESC = new TField("postCode", (byte) 11, (short) 5);
    private static final TField ADDRESS_FIELD_DESC = new TField("address", (byte) 11, (short) 6);
    private static final TField TEL_FIELD_DESC = new TField("tel", (byte) 11, (short) 7);
    private static final TField MOBILE_FIELD_DESC = new TField("mobile", (byte) 11, (short) 8);
    private static final TField PROVINCE_FIELD_DESC = new TField("province", (byte) 11, (short) 9);
    private static final TField CITY_FIELD_DESC = new TField("city", (byte) 11, (short) 10);
    private static final TField COUNTY_FIELD_DESC = new TField("county", (byte) 11, (short) 11);
    private static final TField EMAIL_FIELD_DESC = new TField("email", (byte) 11, (short) 12);
    private static final TField INVOICE_TITLE_FIELD_DESC = new TField("invoiceTitle", (byte) 11, (short) 13);
    private static final TField PROVINCE_NAME_FIELD_DESC = new TField("provinceName", (byte) 11, (short) 14);
    private static final TField CITY_NAME_FIELD_DESC = new TField("cityName", (byte) 11, (short) 15);
    private static final TField COUNTY_NAME_FIELD_DESC = new TField("countyName", (byte) 11, (short) 16);
    /**
     * isDefault sits at id 17 among string fields, yet its presence bit in issetBitfield is 2. Int
     * presence bits follow the order of the int fields, not their wire ids.
     */
    private static final TField IS_DEFAULT_FIELD_DESC = new TField("isDefault", (byte) 8, (short) 17);
    private static final TField QUICK_ORDER_NAME_FIELD_DESC = new TField("quickOrderName", (byte) 11, (short) 18);
    private static final TField PAYTYPE_FIELD_DESC = new TField("paytype", (byte) 11, (short) 19);
    private static final TField PAY_BANK_NAME_FIELD_DESC = new TField("payBankName", (byte) 11, (short) 20);
    private static final TField INVOICE_INFO_FIELD_DESC = new TField("invoiceInfo", (byte) 11, (short) 21);
    /**
     * addressType has three numbers a change must keep aligned: wire id 22, presence bit 3 in
     * issetBitfield, and bit 21 of the tuple mask.
     */
    private static final TField ADDRESS_TYPE_FIELD_DESC = new TField("addressType", (byte) 8, (short) 22);
    /**
     * isDefaultOfQuickOrderInfo is wire id 23, presence bit 4 and tuple mask bit 22.
     */
    private static final TField IS_DEFAULT_OF_QUICK_ORDER_INFO_FIELD_DESC = new TField("isDefaultOfQuickOrderInfo", (byte) 8, (short) 23);
    /**
     * The wire name here is DeliverType with a capital D, while the Java field is deliverType. The
     * same capitalised name appears in the Field enum, in META_DATA_MAP and in toString, so all of
     * them must change together.
     */
    private static final TField DELIVER_TYPE_FIELD_DESC = new TField("DeliverType", (byte) 11, (short) 24);
    private static final TField PAY_NAME_FIELD_DESC = new TField("payName", (byte) 11, (short) 25);
    private static final TField SITE_ID_FIELD_DESC = new TField("siteId", (byte) 11, (short) 26);
    /**
     * invoiceType is the last int field: wire id 27, presence bit 5 and tuple mask bit 26.
     */
    private static final TField INVOICE_TYPE_FIELD_DESC = new TField("invoiceType", (byte) 8, (short) 27);
    private static final TField INVOICE_CONTENT_FIELD_DESC = new TField("invoiceContent", (byte) 11, (short) 28);
    private static final TField PAY_BANK_CODE_FIELD_DESC = new TField("payBankCode", (byte) 11, (short) 29);
    private static final TField PAY_BANK_URL_FIELD_DESC = new TField("payBankUrl", (byte) 11, (short) 30);
    private static final TField AREA_CODE_FIELD_DESC = new TField("areaCode", (byte) 11, (short) 31);
    /**
     * Id 32 is the highest. The Field enum, the 32-bit tuple mask and the read switch all stop at
     * this id.
     */
    private static final TField EXTENSION_FIELD_DESC = new TField("extension", (byte) 11, (short) 32);
    /**
     * Maps a scheme class to the factory that builds it. Static initializers run in textual order,
     * so this map exists before the block below fills it. Only the two schemes registered below
     * are ever present.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap();

    static {
        // Keyed by Thrift's own scheme classes because TProtocol.getScheme returns one of them,
        // and read and write look the factory up with that value.
        SCHEME_FACTORIES.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
        // A TTupleProtocol reports TupleScheme.class as its scheme, so tuple-encoded data reaches
        // the tuple scheme through this entry.
        SCHEME_FACTORIES.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
        // Passing Field.class makes the enum initialize here, which fills its BY_NAME index before
        // any metadata entry is built.
        Map enumMap = new EnumMap(Field.class);
        // Requirement level 3 is Thrift's default level, neither required nor optional, which
        // matches the empty validate. The value metadata records only the wire type code.
        enumMap.put(Field.ID, new FieldMetaData("id", (byte) 3, new FieldValueMetaData((byte) 8)));
        enumMap.put(Field.USER_ID, new FieldMetaData("userId", (byte) 3, new FieldValueMetaData((byte) 8)));
        enumMap.put(Field.USERNAME, new FieldMetaData("username", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(Field.REAL_NAME, new FieldMetaData("realName", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(Field.POST_CODE, new FieldMetaData("postCode", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(Field.ADDRESS, new FieldMetaData("address", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(Field.TEL, new FieldMetaData("tel", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(Field.MOBILE, new FieldMetaData("mobile", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(Field.PROVINCE, new FieldMetaData("province", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(Field.CITY, new FieldMetaData("city", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(Field.COUNTY, new FieldMetaData("county", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(Field.EMAIL, new FieldMetaData("email", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(Field.INVOICE_TITLE, new FieldMetaData("invoiceTitle", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(Field.PROVINCE_NAME, new FieldMetaData("provinceName", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(Field.CITY_NAME, new FieldMetaData("cityName", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(Field.COUNTY_NAME, new FieldMetaData("countyName", (byte) 3, new FieldValueMetaData((byte) 11)));
        // Type 8 marks isDefault as an i32, matching its case in the standard reader and its
        // readI32 in the tuple reader.
        enumMap.put(Field.IS_DEFAULT, new FieldMetaData("isDefault", (byte) 3, new FieldValueMetaData((byte) 8)));
        enumMap.put(Field.QUICK_ORDER_NAME, new FieldMetaData("quickOrderName", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(Field.PAYTYPE, new FieldMetaData("paytype", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(Field.PAY_BANK_NAME, new FieldMetaData("payBankName", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(Field.INVOICE_INFO, new FieldMetaData("invoiceInfo", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(Field.ADDRESS_TYPE, new FieldMetaData("addressType", (byte) 3, new FieldValueMetaData((byte) 8)));
        enumMap.put(Field.IS_DEFAULT_OF_QUICK_ORDER_INFO, new FieldMetaData("isDefaultOfQuickOrderInfo", (byte) 3, new FieldValueMetaData((byte) 8)));
        // Keyed under the capitalised wire name DeliverType, the same string as its TField
        // descriptor and Field constant.
        enumMap.put(Field.DELIVER_TYPE, new FieldMetaData("DeliverType", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(Field.PAY_NAME, new FieldMetaData("payName", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(Field.SITE_ID, new FieldMetaData("siteId", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(Field.INVOICE_TYPE, new FieldMetaData("invoiceType", (byte) 3, new FieldValueMetaData((byte) 8)));
        enumMap.put(Field.INVOICE_CONTENT, new FieldMetaData("invoiceContent", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(Field.PAY_BANK_CODE, new FieldMetaData("payBankCode", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(Field.PAY_BANK_URL, new FieldMetaData("payBankUrl", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(Field.AREA_CODE, new FieldMetaData("areaCode", (byte) 3, new FieldValueMetaData((byte) 11)));
        // Last of thirty-two entries, one per Field constant. A constant without an entry would be
        // missing from the metadata map.
        enumMap.put(Field.EXTENSION, new FieldMetaData("extension", (byte) 3, new FieldValueMetaData((byte) 11)));
        // Wrapped read-only so callers cannot alter the shared metadata. The wrapper is a view
        // over enumMap, and nothing else keeps a reference to enumMap.
        META_DATA_MAP = Collections.unmodifiableMap(enumMap);
        // Registers the map in Thrift's global per-class registry, where generic code can look it
        // up with FieldMetaData.getStructMetaDataMap(AcceptAddress.class).
        FieldMetaData.addStructMetaDataMap(AcceptAddress.class, META_DATA_MAP);
    }

    /**
     * The schemes and callers read and write these public fields directly. Assigning a non-null
     * string is enough to make it present; assigning an int also needs the matching
     * setXIsSet(true) call.
     */
    public String address;
    /**
     * Presence bit 3. An int cannot be null, so 0 here says nothing about whether the field was
     * ever set.
     */
    public int addressType;
    public String areaCode;
    public String city;
    public String cityName;
    public String county;
    public String countyName;
    /**
     * Its Java name differs in case from the wire name DeliverType; only the wire name appears in
     * toString.
     */
    public String deliverType;
    public String email;
    public String extension;
    /**
     * Presence bit 0. The standard writer sends id whether or not that bit is set; the tuple
     * writer sends it only when the bit is set.
     */
    public int id;
    public String invoiceContent;
    public String invoiceInfo;
    /**
     * Presence bit 5, the highest bit currently used in issetBitfield.
     */
    public int invoiceType;
    public String invoiceTitle;
    /**
     * Presence bit 2.
     */
    public int isDefault;
    /**
     * Presence bit 4.
     */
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
    /**
     * Presence bit 1.
     */
    public int userId;
    /**
     * Holds the presence bits of the six int fields: bit 0 id, 1 userId, 2 isDefault, 3
     * addressType, 4 isDefaultOfQuickOrderInfo, 5 invoiceType. Bits 6 and 7 stay clear. For
     * example, after reading only id and isDefault the byte is binary 101, which is 5.
     */
    private byte issetBitfield = (byte) 0;

    /**
     * Lists the wire fields with their ids and names. Declaration order equals id order, so the
     * constant with ordinal i has wire id i+1 and owns bit i of the tuple mask.
     */
    public enum Field implements TFieldIdEnum {
        /**
         * Ordinal 0 with id 1; every later constant keeps the rule that id equals ordinal plus
         * one.
         */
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
        /**
         * Its name string is capitalised DeliverType, so a lookup by name must use that spelling.
         */
        DELIVER_TYPE((short) 24, "DeliverType"),
        PAY_NAME((short) 25, "payName"),
        SITE_ID((short) 26, "siteId"),
        INVOICE_TYPE((short) 27, "invoiceType"),
        INVOICE_CONTENT((short) 28, "invoiceContent"),
        PAY_BANK_CODE((short) 29, "payBankCode"),
        PAY_BANK_URL((short) 30, "payBankUrl"),
        AREA_CODE((short) 31, "areaCode"),
        /**
         * EXTENSION, id 32, takes bit 31, the last bit of the tuple mask. A thirty-third field
         * would not fit unless both tuple read and write were widened.
         */
        EXTENSION((short) 32, "extension");
        
        /**
         * Index from wire name to constant, filled in the static block below. Keys are the names
         * as sent, so DELIVER_TYPE is stored under DeliverType.
         */
        private static final Map<String, Field> BY_NAME = new HashMap<>();
        private final String fieldName;
        private final short thriftId;

        static {
            // EnumSet.allOf yields every constant in ordinal order. The names are distinct, so no
            // put overwrites an earlier entry.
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

        /**
         * Returns the short wire id, the same value the standard reader switches on.
         */
        public short getThriftFieldId() {
            return thriftId;
        }
    }

    /**
     * Field-tagged encoding: each value travels with its wire id and type code. A reader can
     * therefore skip ids it does not know and accept fields in any order.
     */
    private static class StandardScheme extends org.apache.thrift.scheme.StandardScheme<AcceptAddress> {
        // Reads the struct field by field until the stop field.
        @Override
        public void read(TProtocol iprot, AcceptAddress struct) throws TException {
            // Fills the given struct without clearing it first, so a reused instance keeps its
            // earlier values for any field the input lacks.
            iprot.readStructBegin();
            while (true) {
                // Each header carries the type code and wire id of the next value.
                TField schemeField = iprot.readFieldBegin();
                // Type code 0 is the stop marker that ends the struct. validate runs only after
                // every field has been consumed.
                if (schemeField.type == (byte) 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }
                // Dispatches on wire id. Each case first checks the type code; a value of an
                // unexpected type is skipped rather than failing, and the field and its presence
                // stay unchanged.
                switch (schemeField.id) {
                    case (short) 1:
                        // Example: if id 1 arrives as a string (type 11), it is skipped, struct.id
                        // keeps its prior value and bit 0 is not set.
                        if (schemeField.type != (byte) 8) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        // Assigning the value alone does not mark it present; the next line does
                        // that.
                        struct.id = iprot.readI32();
                        // Sets bit 0 of issetBitfield.
                        struct.setIdIsSet(true);
                        break;
                    case (short) 2:
                        if (schemeField.type != (byte) 8) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        // Sets userId, then presence bit 1 on the next line.
                        struct.userId = iprot.readI32();
                        struct.setUserIdIsSet(true);
                        break;
                    case (short) 3:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        // readString yields the decoded string value.
                        struct.username = iprot.readString();
                        // With true this call does nothing: the non-null value just read is what
                        // makes the field present.
                        struct.setUsernameIsSet(true);
                        break;
                    case (short) 4:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.realName = iprot.readString();
                        struct.setRealNameIsSet(true);
                        break;
                    case (short) 5:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.postCode = iprot.readString();
                        struct.setPostCodeIsSet(true);
                        break;
                    case (short) 6:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.address = iprot.readString();
                        struct.setAddressIsSet(true);
                        break;
                    case (short) 7:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.tel = iprot.readString();
                        struct.setTelIsSet(true);
                        break;
                    case (short) 8:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.mobile = iprot.readString();
                        struct.setMobileIsSet(true);
                        break;
                    case (short) 9:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.province = iprot.readString();
                        struct.setProvinceIsSet(true);
                        break;
                    case (short) 10:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.city = iprot.readString();
                        struct.setCityIsSet(true);
                        break;
                    case (short) 11:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.county = iprot.readString();
                        struct.setCountyIsSet(true);
                        break;
                    case (short) 12:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.email = iprot.readString();
                        struct.setEmailIsSet(true);
                        break;
                    case (short) 13:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.invoiceTitle = iprot.readString();
                        struct.setInvoiceTitleIsSet(true);
                        break;
                    case (short) 14:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.provinceName = iprot.readString();
                        struct.setProvinceNameIsSet(true);
                        break;
                    case (short) 15:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.cityName = iprot.readString();
                        struct.setCityNameIsSet(true);
                        break;
                    case (short) 16:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.countyName = iprot.readString();
                        struct.setCountyNameIsSet(true);
                        break;
                    case (short) 17:
                        if (schemeField.type != (byte) 8) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        // isDefault takes presence bit 2 on the next line, although it arrives as
                        // wire id 17.
                        struct.isDefault = iprot.readI32();
                        struct.setIsDefaultIsSet(true);
                        break;
                    case (short) 18:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.quickOrderName = iprot.readString();
                        struct.setQuickOrderNameIsSet(true);
                        break;
                    case (short) 19:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.paytype = iprot.readString();
                        struct.setPaytypeIsSet(true);
                        break;
                    case (short) 20:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.payBankName = iprot.readString();
                        struct.setPayBankNameIsSet(true);
                        break;
                    case (short) 21:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.invoiceInfo = iprot.readString();
                        struct.setInvoiceInfoIsSet(true);
                        break;
                    case (short) 22:
                        if (schemeField.type != (byte) 8) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        // addressType takes presence bit 3.
                        struct.addressType = iprot.readI32();
                        struct.setAddressTypeIsSet(true);
                        break;
                    case (short) 23:
                        if (schemeField.type != (byte) 8) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        // isDefaultOfQuickOrderInfo takes presence bit 4.
                        struct.isDefaultOfQuickOrderInfo = iprot.readI32();
                        struct.setIsDefaultOfQuickOrderInfoIsSet(true);
                        break;
                    case (short) 24:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        // Wire id 24, sent under the name DeliverType, is stored into the
                        // lowercase Java field.
                        struct.deliverType = iprot.readString();
                        struct.setDeliverTypeIsSet(true);
                        break;
                    case (short) 25:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.payName = iprot.readString();
                        struct.setPayNameIsSet(true);
                        break;
                    case (short) 26:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.siteId = iprot.readString();
                        struct.setSiteIdIsSet(true);
                        break;
                    case (short) 27:
                        if (schemeField.type != (byte) 8) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        // invoiceType takes presence bit 5, the last int bit.
                        struct.invoiceType = iprot.readI32();
                        struct.setInvoiceTypeIsSet(true);
                        break;
                    case (short) 28:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.invoiceContent = iprot.readString();
                        struct.setInvoiceContentIsSet(true);
                        break;
                    case (short) 29:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.payBankCode = iprot.readString();
                        struct.setPayBankCodeIsSet(true);
                        break;
                    case (short) 30:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.payBankUrl = iprot.readString();
                        struct.setPayBankUrlIsSet(true);
                        break;
                    case (short) 31:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.areaCode = iprot.readString();
                        struct.setAreaCodeIsSet(true);
                        break;
                    case (short) 32:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        // Id 32, the highest id this switch knows.
                        struct.extension = iprot.readString();
                        struct.setExtensionIsSet(true);
                        break;
                    default:
                        // Unknown ids are skipped by their type code, so the reader stays aligned
                        // with the next field header.
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                }
                // Closes each field, skipped ones included, before the next header is read.
                iprot.readFieldEnd();
            }
        }

        // Writes every field; int fields always, string fields only when non-null.
        @Override
        public void write(TProtocol oprot, AcceptAddress struct) throws TException {
            // Runs before any byte is written; since validate has no checks, this never rejects a
            // struct.
            struct.validate();
            oprot.writeStructBegin(AcceptAddress.STRUCT_DESC);
            // id and userId are written unconditionally, so an unset int goes out as 0. A standard
            // reader then marks it present, which means a standard round trip leaves all six int
            // presence bits set.
            oprot.writeFieldBegin(AcceptAddress.ID_FIELD_DESC);
            oprot.writeI32(struct.id);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(AcceptAddress.USER_ID_FIELD_DESC);
            oprot.writeI32(struct.userId);
            oprot.writeFieldEnd();
            // A null string is left out of the output entirely; the reader then keeps whatever
            // that field held before.
            if (struct.username != null) {
                oprot.writeFieldBegin(AcceptAddress.USERNAME_FIELD_DESC);
                oprot.writeString(struct.username);
                oprot.writeFieldEnd();
            }
            if (struct.realName != null) {
                oprot.writeFieldBegin(AcceptAddress.REAL_NAME_FIELD_DESC);
                oprot.writeString(struct.realName);
                oprot.writeFieldEnd();
            }
            if (struct.postCode != null) {
                oprot.writeFieldBegin(AcceptAddress.POST_CODE_FIELD_DESC);
                oprot.writeString(struct.postCode);
                oprot.writeFieldEnd();
            }
            if (struct.address != null) {
                oprot.writeFieldBegin(AcceptAddress.ADDRESS_FIELD_DESC);
                oprot.writeString(struct.address);
                oprot.writeFieldEnd();
            }
            if (struct.tel != null) {
                oprot.writeFieldBegin(AcceptAddress.TEL_FIELD_DESC);
                oprot.writeString(struct.tel);
                oprot.writeFieldEnd();
            }
            if (struct.mobile != null) {
                oprot.writeFieldBegin(AcceptAddress.MOBILE_FIELD_DESC);
                oprot.writeString(struct.mobile);
                oprot.writeFieldEnd();
            }
            if (struct.province != null) {
                oprot.writeFieldBegin(AcceptAddress.PROVINCE_FIELD_DESC);
                oprot.writeString(struct.province);
                oprot.writeFieldEnd();
            }
            if (struct.city != null) {
                oprot.writeFieldBegin(AcceptAddress.CITY_FIELD_DESC);
                oprot.writeString(struct.city);
                oprot.writeFieldEnd();
            }
            if (struct.county != null) {
                oprot.writeFieldBegin(AcceptAddress.COUNTY_FIELD_DESC);
                oprot.writeString(struct.county);
                oprot.writeFieldEnd();
            }
            if (struct.email != null) {
                oprot.writeFieldBegin(AcceptAddress.EMAIL_FIELD_DESC);
                oprot.writeString(struct.email);
                oprot.writeFieldEnd();
            }
            if (struct.invoiceTitle != null) {
                oprot.writeFieldBegin(AcceptAddress.INVOICE_TITLE_FIELD_DESC);
                oprot.writeString(struct.invoiceTitle);
                oprot.writeFieldEnd();
            }
            if (struct.provinceName != null) {
                oprot.writeFieldBegin(AcceptAddress.PROVINCE_NAME_FIELD_DESC);
                oprot.writeString(struct.provinceName);
                oprot.writeFieldEnd();
            }
            if (struct.cityName != null) {
                oprot.writeFieldBegin(AcceptAddress.CITY_NAME_FIELD_DESC);
                oprot.writeString(struct.cityName);
                oprot.writeFieldEnd();
            }
            if (struct.countyName != null) {
                oprot.writeFieldBegin(AcceptAddress.COUNTY_NAME_FIELD_DESC);
                oprot.writeString(struct.countyName);
                oprot.writeFieldEnd();
            }
            // isDefault is written between countyName and quickOrderName, which keeps ids 16, 17,
            // 18 in order on the wire, although the reader accepts any order.
            oprot.writeFieldBegin(AcceptAddress.IS_DEFAULT_FIELD_DESC);
            oprot.writeI32(struct.isDefault);
            oprot.writeFieldEnd();
            if (struct.quickOrderName != null) {
                oprot.writeFieldBegin(AcceptAddress.QUICK_ORDER_NAME_FIELD_DESC);
                oprot.writeString(struct.quickOrderName);
                oprot.writeFieldEnd();
            }
            if (struct.paytype != null) {
                oprot.writeFieldBegin(AcceptAddress.PAYTYPE_FIELD_DESC);
                oprot.writeString(struct.paytype);
                oprot.writeFieldEnd();
            }
            if (struct.payBankName != null) {
                oprot.writeFieldBegin(AcceptAddress.PAY_BANK_NAME_FIELD_DESC);
                oprot.writeString(struct.payBankName);
                oprot.writeFieldEnd();
            }
            if (struct.invoiceInfo != null) {
                oprot.writeFieldBegin(AcceptAddress.INVOICE_INFO_FIELD_DESC);
                oprot.writeString(struct.invoiceInfo);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(AcceptAddress.ADDRESS_TYPE_FIELD_DESC);
            oprot.writeI32(struct.addressType);
            oprot.writeFieldEnd();
            // isDefaultOfQuickOrderInfo, like every int, is written even when its presence bit is
            // clear.
            oprot.writeFieldBegin(AcceptAddress.IS_DEFAULT_OF_QUICK_ORDER_INFO_FIELD_DESC);
            oprot.writeI32(struct.isDefaultOfQuickOrderInfo);
            oprot.writeFieldEnd();
            if (struct.deliverType != null) {
                oprot.writeFieldBegin(AcceptAddress.DELIVER_TYPE_FIELD_DESC);
                oprot.writeString(struct.deliverType);
                oprot.writeFieldEnd();
            }
            if (struct.payName != null) {
                oprot.writeFieldBegin(AcceptAddress.PAY_NAME_FIELD_DESC);
                oprot.writeString(struct.payName);
                oprot.writeFieldEnd();
            }
            if (struct.siteId != null) {
                oprot.writeFieldBegin(AcceptAddress.SITE_ID_FIELD_DESC);
                oprot.writeString(struct.siteId);
                oprot.writeFieldEnd();
            }
            // invoiceType is written unconditionally between siteId and invoiceContent.
            oprot.writeFieldBegin(AcceptAddress.INVOICE_TYPE_FIELD_DESC);
            oprot.writeI32(struct.invoiceType);
            oprot.writeFieldEnd();
            if (struct.invoiceContent != null) {
                oprot.writeFieldBegin(AcceptAddress.INVOICE_CONTENT_FIELD_DESC);
                oprot.writeString(struct.invoiceContent);
                oprot.writeFieldEnd();
            }
            if (struct.payBankCode != null) {
                oprot.writeFieldBegin(AcceptAddress.PAY_BANK_CODE_FIELD_DESC);
                oprot.writeString(struct.payBankCode);
                oprot.writeFieldEnd();
            }
            if (struct.payBankUrl != null) {
                oprot.writeFieldBegin(AcceptAddress.PAY_BANK_URL_FIELD_DESC);
                oprot.writeString(struct.payBankUrl);
                oprot.writeFieldEnd();
            }
            if (struct.areaCode != null) {
                oprot.writeFieldBegin(AcceptAddress.AREA_CODE_FIELD_DESC);
                oprot.writeString(struct.areaCode);
                oprot.writeFieldEnd();
            }
            // extension is the last optional string; after it only the stop marker follows.
            if (struct.extension != null) {
                oprot.writeFieldBegin(AcceptAddress.EXTENSION_FIELD_DESC);
                oprot.writeString(struct.extension);
                oprot.writeFieldEnd();
            }
            // The stop marker ends the reader's loop. Without it the reader would take the
            // following bytes as another field header.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Factory registered for the standard scheme class.
     */
    private static class StandardSchemeFactory implements SchemeFactory {
        public StandardScheme getScheme() {
            // Builds a new scheme on each call; read and write ask for one per call.
            return new StandardScheme();
        }
    }

    /**
     * Positional encoding: a 32-bit presence mask, then the present values in wire id order with
     * no ids or type codes. Writer and reader must share exactly this field list and order.
     */
    private static class TupleScheme extends org.apache.thrift.scheme.TupleScheme {
        // Library read entry point.
        @Override
        public void read(TProtocol prot, TBase struct) throws TException {
            // Entry point for a TBase argument. The cast throws ClassCastException if a different
            // struct type is passed.
            read(prot, (AcceptAddress) struct);
        }

        // Library write entry point.
        @Override
        public void write(TProtocol prot, TBase struct) throws TException {
            // Same cast-and-delegate as read, to the typed write below.
            write(prot, (AcceptAddress) struct);
        }

        public void write(TProtocol prot, AcceptAddress struct) throws TException {
            // The cast requires a TTupleProtocol; read and write choose this scheme only when the
            // protocol reports the tuple scheme class.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks the field with wire id i+1. Example: if only id, username and isDefault
            // are present, bits 0, 2 and 16 are set.
            BitSet optionals = new BitSet();
            // Decides by presence, not by value. An id of 0 marked with setIdIsSet(true) is sent;
            // an id assigned directly without its bit is left out.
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
            // isDefault uses tuple mask bit 16 (wire id 17), while its presence bit in
            // issetBitfield is 2; the two numberings are separate.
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
            // addressType: tuple mask bit 21, presence bit 3.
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
            // extension fills bit 31, the last of the 32.
            if (struct.isSetExtension()) {
                optionals.set(31);
            }
            // Writes the 32 bits as four bytes ahead of the values; the reader must request the
            // same width.
            oprot.writeBitSet(optionals, 32);
            // Values follow in the same order as the mask bits. Any reordering here must be
            // mirrored in read, because no ids travel with the values.
            if (struct.isSetId()) {
                oprot.writeI32(struct.id);
            }
            // An int is written as a fixed i32 only when its presence bit is set, in contrast to
            // the standard writer.
            if (struct.isSetUserId()) {
                oprot.writeI32(struct.userId);
            }
            // A string is written only when non-null, because its presence test is just a null
            // check.
            if (struct.isSetUsername()) {
                oprot.writeString(struct.username);
            }
            if (struct.isSetRealName()) {
                oprot.writeString(struct.realName);
            }
            if (struct.isSetPostCode()) {
                oprot.writeString(struct.postCode);
            }
            if (struct.isSetAddress()) {
                oprot.writeString(struct.address);
            }
            if (struct.isSetTel()) {
                oprot.writeString(struct.tel);
            }
            if (struct.isSetMobile()) {
                oprot.writeString(struct.mobile);
            }
            if (struct.isSetProvince()) {
                oprot.writeString(struct.province);
            }
            if (struct.isSetCity()) {
                oprot.writeString(struct.city);
            }
            if (struct.isSetCounty()) {
                oprot.writeString(struct.county);
            }
            if (struct.isSetEmail()) {
                oprot.writeString(struct.email);
            }
            if (struct.isSetInvoiceTitle()) {
                oprot.writeString(struct.invoiceTitle);
            }
            if (struct.isSetProvinceName()) {
                oprot.writeString(struct.provinceName);
            }
            if (struct.isSetCityName()) {
                oprot.writeString(struct.cityName);
            }
            if (struct.isSetCountyName()) {
                oprot.writeString(struct.countyName);
            }
            // isDefault's value goes at the position of mask bit 16, after countyName and before
            // quickOrderName.
            if (struct.isSetIsDefault()) {
                oprot.writeI32(struct.isDefault);
            }
            if (struct.isSetQuickOrderName()) {
                oprot.writeString(struct.quickOrderName);
            }
            if (struct.isSetPaytype()) {
                oprot.writeString(struct.paytype);
            }
            if (struct.isSetPayBankName()) {
                oprot.writeString(struct.payBankName);
            }
            if (struct.isSetInvoiceInfo()) {
                oprot.writeString(struct.invoiceInfo);
            }
            if (struct.isSetAddressType()) {
                oprot.writeI32(struct.addressType);
            }
            if (struct.isSetIsDefaultOfQuickOrderInfo()) {
                oprot.writeI32(struct.isDefaultOfQuickOrderInfo);
            }
            if (struct.isSetDeliverType()) {
                oprot.writeString(struct.deliverType);
            }
            if (struct.isSetPayName()) {
                oprot.writeString(struct.payName);
            }
            if (struct.isSetSiteId()) {
                oprot.writeString(struct.siteId);
            }
            if (struct.isSetInvoiceType()) {
                oprot.writeI32(struct.invoiceType);
            }
            if (struct.isSetInvoiceContent()) {
                oprot.writeString(struct.invoiceContent);
            }
            if (struct.isSetPayBankCode()) {
                oprot.writeString(struct.payBankCode);
            }
            if (struct.isSetPayBankUrl()) {
                oprot.writeString(struct.payBankUrl);
            }
            if (struct.isSetAreaCode()) {
                oprot.writeString(struct.areaCode);
            }
            if (struct.isSetExtension()) {
                oprot.writeString(struct.extension);
            }
        }

        /**
         * Reverse of write: reads the mask, then one value per set bit in the same order, marking
         * each one present. Fields whose bit is clear keep their current values, and validate is
         * not called.
         */
        public void read(TProtocol prot, AcceptAddress struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The width of 32 must equal the writer's. A different width would misread the mask
            // and every value after it.
            BitSet incoming = iprot.readBitSet(32);
            // Example: a mask with bits 0 and 2 set reads one i32 into id and one string into
            // username, and nothing else.
            if (incoming.get(0)) {
                struct.id = iprot.readI32();
                // Marks presence bit 0 so that a later tuple write sends id again.
                struct.setIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.userId = iprot.readI32();
                struct.setUserIdIsSet(true);
            }
            if (incoming.get(2)) {
                struct.username = iprot.readString();
                struct.setUsernameIsSet(true);
            }
            if (incoming.get(3)) {
                struct.realName = iprot.readString();
                struct.setRealNameIsSet(true);
            }
            if (incoming.get(4)) {
                struct.postCode = iprot.readString();
                struct.setPostCodeIsSet(true);
            }
            if (incoming.get(5)) {
                struct.address = iprot.readString();
                struct.setAddressIsSet(true);
            }
            if (incoming.get(6)) {
                struct.tel = iprot.readString();
                struct.setTelIsSet(true);
            }
            if (incoming.get(7)) {
                struct.mobile = iprot.readString();
                struct.setMobileIsSet(true);
            }
            if (incoming.get(8)) {
                struct.province = iprot.readString();
                struct.setProvinceIsSet(true);
            }
            if (incoming.get(9)) {
                struct.city = iprot.readString();
                struct.setCityIsSet(true);
            }
            if (incoming.get(10)) {
                struct.county = iprot.readString();
                struct.setCountyIsSet(true);
            }
            if (incoming.get(11)) {
                struct.email = iprot.readString();
                struct.setEmailIsSet(true);
            }
            if (incoming.get(12)) {
                struct.invoiceTitle = iprot.readString();
                struct.setInvoiceTitleIsSet(true);
            }
            if (incoming.get(13)) {
                struct.provinceName = iprot.readString();
                struct.setProvinceNameIsSet(true);
            }
            if (incoming.get(14)) {
                struct.cityName = iprot.readString();
                struct.setCityNameIsSet(true);
            }
            if (incoming.get(15)) {
                struct.countyName = iprot.readString();
                struct.setCountyNameIsSet(true);
            }
            // Bit 16 is isDefault, read as an i32 and marked with presence bit 2.
            if (incoming.get(16)) {
                struct.isDefault = iprot.readI32();
                struct.setIsDefaultIsSet(true);
            }
            if (incoming.get(17)) {
                struct.quickOrderName = iprot.readString();
                struct.setQuickOrderNameIsSet(true);
            }
            if (incoming.get(18)) {
                struct.paytype = iprot.readString();
                struct.setPaytypeIsSet(true);
            }
            if (incoming.get(19)) {
                struct.payBankName = iprot.readString();
                struct.setPayBankNameIsSet(true);
            }
            if (incoming.get(20)) {
                struct.invoiceInfo = iprot.readString();
                struct.setInvoiceInfoIsSet(true);
            }
            // Bit 21 is addressType, presence bit 3.
            if (incoming.get(21)) {
                struct.addressType = iprot.readI32();
                struct.setAddressTypeIsSet(true);
            }
            if (incoming.get(22)) {
                struct.isDefaultOfQuickOrderInfo = iprot.readI32();
                struct.setIsDefaultOfQuickOrderInfoIsSet(true);
            }
            if (incoming.get(23)) {
                struct.deliverType = iprot.readString();
                struct.setDeliverTypeIsSet(true);
            }
            if (incoming.get(24)) {
                struct.payName = iprot.readString();
                struct.setPayNameIsSet(true);
            }
            if (incoming.get(25)) {
                struct.siteId = iprot.readString();
                struct.setSiteIdIsSet(true);
            }
            // Bit 26 is invoiceType, presence bit 5.
            if (incoming.get(26)) {
                struct.invoiceType = iprot.readI32();
                struct.setInvoiceTypeIsSet(true);
            }
            if (incoming.get(27)) {
                struct.invoiceContent = iprot.readString();
                struct.setInvoiceContentIsSet(true);
            }
            if (incoming.get(28)) {
                struct.payBankCode = iprot.readString();
                struct.setPayBankCodeIsSet(true);
            }
            if (incoming.get(29)) {
                struct.payBankUrl = iprot.readString();
                struct.setPayBankUrlIsSet(true);
            }
            if (incoming.get(30)) {
                struct.areaCode = iprot.readString();
                struct.setAreaCodeIsSet(true);
            }
            // Bit 31 is extension, the last value in the stream.
            if (incoming.get(31)) {
                struct.extension = iprot.readString();
                struct.setExtensionIsSet(true);
            }
        }
    }

    /**
     * Factory registered for the tuple scheme class; it builds a new scheme per call.
     */
    private static class TupleSchemeFactory implements SchemeFactory {
        public TupleScheme getScheme() {
            return new TupleScheme();
        }
    }

    @Override
    public int compareTo(Object obj) {
        // Delegates to the typed overload. A non-AcceptAddress argument throws ClassCastException
        // here, and null reaches the typed method, where other.getClass() throws
        // NullPointerException.
        return compareTo((AcceptAddress) obj);
    }

    /**
     * True after setIdIsSet(true), or after either scheme has read an id.
     */
    public boolean isSetId() {
        return EncodingUtils.testBit(this.issetBitfield, 0);
    }

    public void setIdIsSet(boolean value) {
        // setBit returns a new byte with the bit turned on or off. The result has to be stored
        // back because the byte is a plain value.
        this.issetBitfield = EncodingUtils.setBit(this.issetBitfield, 0, value);
    }

    public boolean isSetUserId() {
        // Tests bit 1.
        return EncodingUtils.testBit(this.issetBitfield, 1);
    }

    public void setUserIdIsSet(boolean value) {
        this.issetBitfield = EncodingUtils.setBit(this.issetBitfield, 1, value);
    }

    /**
     * A string field has no separate presence bit; non-null means present.
     */
    public boolean isSetUsername() {
        return this.username != null;
    }

    /**
     * Only false has any effect, clearing the value to null. Passing true cannot mark a null
     * string as present, because presence is derived from the value.
     */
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

    /**
     * Tests bit 2, although isDefault is wire id 17.
     */
    public boolean isSetIsDefault() {
        return EncodingUtils.testBit(this.issetBitfield, 2);
    }

    public void setIsDefaultIsSet(boolean value) {
        // Turns bit 2 on or off without touching the other five int bits.
        this.issetBitfield = EncodingUtils.setBit(this.issetBitfield, 2, value);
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

    /**
     * Tests bit 3.
     */
    public boolean isSetAddressType() {
        return EncodingUtils.testBit(this.issetBitfield, 3);
    }

    public void setAddressTypeIsSet(boolean value) {
        this.issetBitfield = EncodingUtils.setBit(this.issetBitfield, 3, value);
    }

    /**
     * Tests bit 4.
     */
    public boolean isSetIsDefaultOfQuickOrderInfo() {
        return EncodingUtils.testBit(this.issetBitfield, 4);
    }

    public void setIsDefaultOfQuickOrderInfoIsSet(boolean value) {
        this.issetBitfield = EncodingUtils.setBit(this.issetBitfield, 4, value);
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

    /**
     * Tests bit 5. A seventh int field would take bit 6 and an eighth bit 7; a ninth would not fit
     * in the byte.
     */
    public boolean isSetInvoiceType() {
        return EncodingUtils.testBit(this.issetBitfield, 5);
    }

    public void setInvoiceTypeIsSet(boolean value) {
        this.issetBitfield = EncodingUtils.setBit(this.issetBitfield, 5, value);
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

    /**
     * Any object that is not an AcceptAddress, null included, is unequal; otherwise every field is
     * compared by deepEquals.
     */
    public boolean equals(Object that) {
        if (that == null || !(that instanceof AcceptAddress)) {
            return false;
        }
        return deepEquals((AcceptAddress) that);
    }

    // Int fields are compared by value; string fields must be both absent or both present and equal.
    public boolean deepEquals(AcceptAddress that) {
        // Int fields are compared by raw value and presence bits are ignored, so an unset id of 0
        // equals a set id of 0. A null argument returns false.
        if (that == null || this.id != that.id || this.userId != that.userId) {
            return false;
        }
        // Example: username null on both sides skips the check; null on one side only returns
        // false; both non-null are compared with String.equals.
        boolean this_present_username = isSetUsername();
        boolean that_present_username = that.isSetUsername();
        if (this_present_username || that_present_username) {
            // Both values are known to be non-null here, so calling equals cannot throw.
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
        // The int fields isDefault, addressType, isDefaultOfQuickOrderInfo and invoiceType are
        // checked at their wire positions among the strings, and the first mismatch ends the walk.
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
        // Reached only when all thirty-two fields matched.
        return true;
    }

    /**
     * A constant hash: equal objects always share it, as the equals contract needs, and it stays
     * the same however the public fields change.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * If the runtime classes differ, orders by class name. Otherwise walks the fields in wire id
     * order and returns the first nonzero result.
     */
    public int compareTo(AcceptAddress other) {
        if (getClass().equals(other.getClass())) {
            // For each field, presence is compared first, and Boolean false sorts before true, so
            // a record lacking the field orders first. Example: this id unset and other's id set
            // gives false against true, and the result is -1.
            int lastComparison = Boolean.valueOf(isSetId()).compareTo(Boolean.valueOf(other.isSetId()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            // Values are compared only when both are present, since the presence check above has
            // already returned otherwise. TBaseHelper compares ints numerically, so -5 sorts
            // before 3.
            if (isSetId()) {
                lastComparison = TBaseHelper.compareTo(this.id, other.id);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetUserId()).compareTo(Boolean.valueOf(other.isSetUserId()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            // Only the presence bit decides for userId; a directly assigned userId whose bit is
            // clear orders as absent whatever its value.
            if (isSetUserId()) {
                lastComparison = TBaseHelper.compareTo(this.userId, other.userId);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetUsername()).compareTo(Boolean.valueOf(other.isSetUsername()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetUsername()) {
                // Strings are compared through their compareTo, which orders by UTF-16 code units
                // and is case-sensitive; "B" sorts before "a".
                lastComparison = TBaseHelper.compareTo(this.username, other.username);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetRealName()).compareTo(Boolean.valueOf(other.isSetRealName()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetRealName()) {
                lastComparison = TBaseHelper.compareTo(this.realName, other.realName);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetPostCode()).compareTo(Boolean.valueOf(other.isSetPostCode()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetPostCode()) {
                lastComparison = TBaseHelper.compareTo(this.postCode, other.postCode);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetAddress()).compareTo(Boolean.valueOf(other.isSetAddress()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetAddress()) {
                lastComparison = TBaseHelper.compareTo(this.address, other.address);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetTel()).compareTo(Boolean.valueOf(other.isSetTel()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetTel()) {
                lastComparison = TBaseHelper.compareTo(this.tel, other.tel);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetMobile()).compareTo(Boolean.valueOf(other.isSetMobile()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetMobile()) {
                lastComparison = TBaseHelper.compareTo(this.mobile, other.mobile);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetProvince()).compareTo(Boolean.valueOf(other.isSetProvince()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetProvince()) {
                lastComparison = TBaseHelper.compareTo(this.province, other.province);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetCity()).compareTo(Boolean.valueOf(other.isSetCity()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetCity()) {
                lastComparison = TBaseHelper.compareTo(this.city, other.city);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetCounty()).compareTo(Boolean.valueOf(other.isSetCounty()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetCounty()) {
                lastComparison = TBaseHelper.compareTo(this.county, other.county);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetEmail()).compareTo(Boolean.valueOf(other.isSetEmail()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetEmail()) {
                lastComparison = TBaseHelper.compareTo(this.email, other.email);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetInvoiceTitle()).compareTo(Boolean.valueOf(other.isSetInvoiceTitle()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetInvoiceTitle()) {
                lastComparison = TBaseHelper.compareTo(this.invoiceTitle, other.invoiceTitle);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetProvinceName()).compareTo(Boolean.valueOf(other.isSetProvinceName()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetProvinceName()) {
                lastComparison = TBaseHelper.compareTo(this.provinceName, other.provinceName);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetCityName()).compareTo(Boolean.valueOf(other.isSetCityName()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetCityName()) {
                lastComparison = TBaseHelper.compareTo(this.cityName, other.cityName);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetCountyName()).compareTo(Boolean.valueOf(other.isSetCountyName()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetCountyName()) {
                lastComparison = TBaseHelper.compareTo(this.countyName, other.countyName);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            // isDefault's presence comes from bit 2. After a standard-scheme read all int bits are
            // set, so two such records compare int values directly.
            lastComparison = Boolean.valueOf(isSetIsDefault()).compareTo(Boolean.valueOf(other.isSetIsDefault()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetIsDefault()) {
                lastComparison = TBaseHelper.compareTo(this.isDefault, other.isDefault);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetQuickOrderName()).compareTo(Boolean.valueOf(other.isSetQuickOrderName()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetQuickOrderName()) {
                lastComparison = TBaseHelper.compareTo(this.quickOrderName, other.quickOrderName);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetPaytype()).compareTo(Boolean.valueOf(other.isSetPaytype()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetPaytype()) {
                lastComparison = TBaseHelper.compareTo(this.paytype, other.paytype);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetPayBankName()).compareTo(Boolean.valueOf(other.isSetPayBankName()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetPayBankName()) {
                lastComparison = TBaseHelper.compareTo(this.payBankName, other.payBankName);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetInvoiceInfo()).compareTo(Boolean.valueOf(other.isSetInvoiceInfo()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetInvoiceInfo()) {
                lastComparison = TBaseHelper.compareTo(this.invoiceInfo, other.invoiceInfo);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            // addressType is compared at its wire position 22, after invoiceInfo.
            lastComparison = Boolean.valueOf(isSetAddressType()).compareTo(Boolean.valueOf(other.isSetAddressType()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetAddressType()) {
                lastComparison = TBaseHelper.compareTo(this.addressType, other.addressType);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetIsDefaultOfQuickOrderInfo()).compareTo(Boolean.valueOf(other.isSetIsDefaultOfQuickOrderInfo()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetIsDefaultOfQuickOrderInfo()) {
                lastComparison = TBaseHelper.compareTo(this.isDefaultOfQuickOrderInfo, other.isDefaultOfQuickOrderInfo);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetDeliverType()).compareTo(Boolean.valueOf(other.isSetDeliverType()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetDeliverType()) {
                lastComparison = TBaseHelper.compareTo(this.deliverType, other.deliverType);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetPayName()).compareTo(Boolean.valueOf(other.isSetPayName()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetPayName()) {
                lastComparison = TBaseHelper.compareTo(this.payName, other.payName);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetSiteId()).compareTo(Boolean.valueOf(other.isSetSiteId()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetSiteId()) {
                lastComparison = TBaseHelper.compareTo(this.siteId, other.siteId);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            // invoiceType, bit 5, is compared after siteId.
            lastComparison = Boolean.valueOf(isSetInvoiceType()).compareTo(Boolean.valueOf(other.isSetInvoiceType()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetInvoiceType()) {
                lastComparison = TBaseHelper.compareTo(this.invoiceType, other.invoiceType);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetInvoiceContent()).compareTo(Boolean.valueOf(other.isSetInvoiceContent()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetInvoiceContent()) {
                lastComparison = TBaseHelper.compareTo(this.invoiceContent, other.invoiceContent);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetPayBankCode()).compareTo(Boolean.valueOf(other.isSetPayBankCode()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetPayBankCode()) {
                lastComparison = TBaseHelper.compareTo(this.payBankCode, other.payBankCode);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetPayBankUrl()).compareTo(Boolean.valueOf(other.isSetPayBankUrl()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetPayBankUrl()) {
                lastComparison = TBaseHelper.compareTo(this.payBankUrl, other.payBankUrl);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetAreaCode()).compareTo(Boolean.valueOf(other.isSetAreaCode()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetAreaCode()) {
                lastComparison = TBaseHelper.compareTo(this.areaCode, other.areaCode);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetExtension()).compareTo(Boolean.valueOf(other.isSetExtension()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetExtension()) {
                lastComparison = TBaseHelper.compareTo(this.extension, other.extension);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            // Every field equal in presence and value gives 0.
            return 0;
        }
        // Different runtime classes, possible only when a subclass is involved, fall back to
        // comparing class names.
        return getClass().getName().compareTo(other.getClass().getName());
    }

    // Reads this struct with the scheme matching the protocol.
    @Override
    public void read(TProtocol iprot) throws TException {
        // getScheme returns the protocol's scheme class. The map holds only the standard and tuple
        // entries, and a fresh scheme is built for each call and reads into this object.
        SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    // Writes this struct with the scheme matching the protocol.
    @Override
    public void write(TProtocol oprot) throws TException {
        // Same dispatch as read: a tuple protocol gets the compact positional form, any other
        // protocol the field-tagged form.
        SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    public String toString() {
        // Lists every field in wire id order, for example starting AcceptAddress(id:0, userId:0,
        // username:null, and ending with extension.
        StringBuilder sb = new StringBuilder("AcceptAddress(");
        sb.append("id:");
        // Ints print their value whether or not their presence bit is set.
        sb.append(this.id);
        sb.append(", ");
        sb.append("userId:");
        sb.append(this.userId);
        sb.append(", ");
        sb.append("username:");
        // An absent string prints as the word null, which looks the same as a string whose content
        // is "null".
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
        // isDefault prints between countyName and quickOrderName, in its wire position.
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
        // Labels this field with its wire name DeliverType rather than the Java name.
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
        // Closes the parenthesis opened by the class-name prefix.
        sb.append(")");
        return sb.toString();
    }

    /**
     * Contains no checks, since no field is required, so any combination of present fields is
     * accepted. The standard scheme calls it after reading and before writing; the tuple scheme
     * never calls it.
     */
    public void validate() throws TException {
    }
}
