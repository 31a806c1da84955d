/*
 * Holds a flat record of two int fields and fifteen string fields and moves it to and from a
 * Thrift protocol. read and write look up a scheme factory by the protocol's scheme class. The
 * standard scheme emits each field with a descriptor (name, type code, id) and ends with a stop
 * marker. The tuple scheme emits a 17-bit presence mask followed by the present values in field-id
 * order, with no headers. A string field counts as present when it is non-null; each int field
 * counts as present only through its bit in __isset_bitfield, which setRemindIdIsSet,
 * setUserIdIsSet and both readers change, while equals, compareToValue and toString walk the
 * fields in the same id order, 1 through 17.
 */
package com.melsalor.product;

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

/** 用药提醒 实体类
 */
public class RemindSetting implements Serializable, Cloneable, Comparable, ThriftStruct {
    /**
     * Struct descriptor passed to writeStructBegin by the standard scheme; the tuple scheme never
     * writes it.
     */
    private static final TStruct STRUCT_DESC = new TStruct("RemindSetting");

    /**
     * Each descriptor carries the wire name, a type code and the field id. The standard write
     * hands these to writeFieldBegin, and the standard read matches the same ids and codes in its
     * switch, so an id changed here must also change there and in RemindSettingField. Type code 8
     * is the one the readers pair with readI32, and 11 the one they pair with readString.
     */
    private static final TField REMIND_ID_FIELD_DESC = new TField("remindId",
            (byte) 8, (short) 1);
    private static final TField GROUP_ID_FIELD_DESC = new TField("groupId",
            (byte) 11, (short) 2);
    private static final TField GROUP_NAME_FIELD_DESC = new TField("groupName",
            (byte) 11, (short) 3);
    private static final TField PRODUCT_NO_FIELD_DESC = new TField("productNo",
            (byte) 11, (short) 4);
    private static final TField PRODUCT_NAME_FIELD_DESC = new TField(
            "productName", (byte) 11, (short) 5);
    private static final TField IS_ENABLED_FIELD_DESC = new TField("isEnabled",
            (byte) 11, (short) 6);
    private static final TField PERIOD_FIELD_DESC = new TField("period",
            (byte) 11, (short) 7);
    private static final TField TIMES_FIELD_DESC = new TField("times",
            (byte) 11, (short) 8);
    private static final TField DOSAGE_FIELD_DESC = new TField("dosage",
            (byte) 11, (short) 9);
    private static final TField UNIT_FIELD_DESC = new TField("unit",
            (byte) 11, (short) 10);
    private static final TField REMIND_TIME_FIELD_DESC = new TField(
            "remindTime", (byte) 11, (short) 11);
    private static final TField PICTURE_URL_FIELD_DESC = new TField("pictureUrl",
            (byte) 11, (short) 12);
    private static final TField REMARK_FIELD_DESC = new TField("remark",
            (byte) 11, (short) 13);
    private static final TField IS_READ_FIELD_DESC = new TField("isRead",
            (byte) 11, (short) 14);
    private static final TField UPDATE_TIME_FORMAT_FIELD_DESC = new TField(
            "updateTimeFormat", (byte) 11, (short) 15);
    /**
     * pharmacistRemind is id 16, the last string field; userId after it is id 17, the highest id
     * and the last bit (index 16) in the tuple mask.
     */
    private static final TField PHARMACIST_REMIND_FIELD_DESC = new TField(
            "pharmacistRemind", (byte) 11, (short) 16);

    // 用户ID
    private static final TField USER_ID_FIELD_DESC = new TField("userId", (byte) 8,
            (short) 17);

    /**
     * Maps the scheme class a protocol reports through getScheme to the factory that builds the
     * matching scheme; read and write index it on every call. It is filled only in the static
     * block below and never changed afterwards.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        // Standard protocols report StandardScheme.class and get the tagged, field-by-field
        // encoding.
        SCHEME_FACTORIES.put(StandardScheme.class,
                new RemindSettingStandardSchemeFactory());
        // TTupleProtocol reports TupleScheme.class and gets the compact presence-mask encoding;
        // the tuple scheme casts the protocol to TTupleProtocol, so only such protocols may reach
        // it.
        SCHEME_FACTORIES.put(TupleScheme.class,
                new RemindSettingTupleSchemeFactory());
    }

    /**
     * Public and read or written directly by both schemes. The standard write always emits it, but
     * the tuple write emits it only when bit __REMINDID_ISSET_ID is on, so code that assigns this
     * field directly must also call setRemindIdIsSet(true) or the value is left out of tuple
     * output.
     */
    public int remindId;
    /**
     * This and the fourteen string fields after it use null for absent: isSetGroupId and its
     * siblings test for non-null, both writers skip null values, and setGroupIdIsSet(false) clears
     * by assigning null.
     */
    public String groupId;
    public String groupName;
    public String productNo;
    public String productName;
    public String isEnabled;
    public String period;
    public String times;
    public String dosage;
    public String unit;
    public String remindTime;
    public String pictureUrl;
    public String remark;
    public String isRead;
    public String updateTimeFormat;
    public String pharmacistRemind;
    /**
     * Follows the same rule as remindId, with its presence held in bit __USERID_ISSET_ID; the
     * standard write always emits it, the tuple write only when that bit is on.
     */
    public int userId;

    /**
     * The set of fields this struct contains.
     */
    public enum RemindSettingField implements TFieldIdEnum {
        /**
         * Each constant pairs a field id (1 to 17) with its wire name. The ids equal those in the
         * TField descriptors above and the case labels in the standard read, and the tuple scheme
         * uses id minus one as the mask bit.
         */
        REMIND_ID((short) 1, "remindId"), GROUP_ID((short) 2, "groupId"), GROUP_NAME(
                (short) 3, "groupName"), PRODUCT_NO((short) 4, "productNo"), PRODUCT_NAME(
                (short) 5, "productName"), IS_ENABLED((short) 6, "isEnabled"), PERIOD(
                (short) 7, "period"), TIMES((short) 8, "times"), DOSAGE((short) 9,
                "dosage"), UNIT((short) 10, "unit"), REMIND_TIME((short) 11, "remindTime"), PICTURE_URL(
                (short) 12, "pictureUrl"), REMARK(
                (short) 13, "remark"), IS_READ(
                (short) 14, "isRead"), UPDATE_TIME_FORMAT((short) 15, "updateTimeFormat"), PHARMACIST_REMIND(
                (short) 16, "pharmacistRemind"), USER_ID((short) 17, "userId");

        /**
         * Lookup from wire name to constant, filled once during enum initialization from every
         * constant.
         */
        private static final Map<String, RemindSettingField> BY_NAME = new HashMap<String, RemindSettingField>();

        static {
            // EnumSet.allOf visits the 17 constants in declaration order, and since no two share a
            // name each gets its own entry.
            for (RemindSettingField field : EnumSet.allOf(RemindSettingField.class)) {
                // getFieldName returns the name given to the constructor, so each key equals the
                // name in the matching TField descriptor.
                BY_NAME.put(field.getFieldName(), field);
            }
        }

        private final short thriftId;
        private final String fieldName;

        /**
         * Stores the id and name unchanged; the constants declared above are the only callers.
         */
        RemindSettingField(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        public String getFieldName() {
            return fieldName;
        }

        /**
         * Returns the id that TFieldIdEnum exposes to Thrift for this field, the same number the
         * standard scheme writes on the wire.
         */
        public short getThriftFieldId() {
            return thriftId;
        }
    }

    // isset id assignments
    private static final int __REMINDID_ISSET_ID = 0;
    /**
     * Bit index 1 of __isset_bitfield tracks userId, next to bit 0 for remindId; no string field
     * uses a bit.
     */
    private static final int __USERID_ISSET_ID = 1;
    /**
     * Presence bits for the two int fields, starting at 0 so both read as unset on a new object.
     * With remindId and userId both marked, bits 0 and 1 are on and the byte holds 1 + 2 = 3;
     * clearing remindId then leaves 2.
     */
    private byte __isset_bitfield = 0;
    /**
     * Per-field metadata keyed by RemindSettingField, built in the static block below and
     * read-only once published.
     */
    public static final Map<RemindSettingField, FieldMetaData> metaDataMap;

    static {
        // EnumMap keeps entries in enum declaration order, so iterating metaDataMap visits fields
        // by ascending id.
        Map<RemindSettingField, FieldMetaData> tmpMap = new EnumMap<RemindSettingField, FieldMetaData>(
                RemindSettingField.class);
        // Each entry repeats the field's wire name, a requirement code that is the same for all 17
        // entries, and a value type code equal to the one in the field's TField descriptor (8 for
        // the two ints, 11 for the strings).
        tmpMap.put(RemindSettingField.REMIND_ID, new FieldMetaData("remindId",
                (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(RemindSettingField.GROUP_ID, new FieldMetaData("groupId",
                (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(RemindSettingField.GROUP_NAME, new FieldMetaData("groupName",
                (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(RemindSettingField.PRODUCT_NO, new FieldMetaData("productNo",
                (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(RemindSettingField.PRODUCT_NAME, new FieldMetaData(
                "productName", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(RemindSettingField.IS_ENABLED, new FieldMetaData(
                "isEnabled", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(RemindSettingField.PERIOD, new FieldMetaData("period",
                (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(RemindSettingField.TIMES, new FieldMetaData("times",
                (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(RemindSettingField.DOSAGE, new FieldMetaData("dosage",
                (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(RemindSettingField.UNIT, new FieldMetaData("unit",
                (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(RemindSettingField.REMIND_TIME, new FieldMetaData(
                "remindTime", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(RemindSettingField.PICTURE_URL, new FieldMetaData(
                "pictureUrl", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(RemindSettingField.REMARK, new FieldMetaData("remark",
                (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(RemindSettingField.IS_READ, new FieldMetaData("isRead",
                (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(RemindSettingField.UPDATE_TIME_FORMAT, new FieldMetaData(
                "updateTimeFormat", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(RemindSettingField.PHARMACIST_REMIND, new FieldMetaData(
                "pharmacistRemind", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(RemindSettingField.USER_ID, new FieldMetaData("userId",
                (byte) 3, new FieldValueMetaData((byte) 8)));
        // Wrapped so callers of the public field cannot add, remove or replace entries.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map in Thrift's class-keyed metadata registry, so
        // FieldMetaData.getStructMetaDataMap(RemindSetting.class) returns it.
        FieldMetaData.addStructMetaDataMap(RemindSetting.class, metaDataMap);
    }

    /**
     * Leaves every string null and both ints 0 with their bits clear, so every isSet method
     * returns false on a new object.
     */
    public RemindSetting() {
    }

    /**
     * Casts and delegates to compareToValue, so an argument of another type throws
     * ClassCastException, and null passes the cast but throws NullPointerException inside
     * compareToValue.
     */
    @Override
    public int compareTo(Object o) {
        return compareToValue((RemindSetting) o);
    }

    /**
     * Returns true if field remindId is set (has been assigned a value) and
     * false otherwise
     */
    public boolean isSetRemindId() {
        // Reads bit 0 of __isset_bitfield; the value of remindId plays no part, so a 0 can be set
        // and a 5 can be unset.
        return EncodingUtils.testBit(__isset_bitfield, __REMINDID_ISSET_ID);
    }

    public void setRemindIdIsSet(boolean value) {
        // Only flips the bit; remindId keeps its value, so after setRemindIdIsSet(false) the old
        // number still appears in toString and in the standard write.
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __REMINDID_ISSET_ID, value);
    }

    /**
     * Returns true if field groupId is set (has been assigned a value) and
     * false otherwise
     */
    public boolean isSetGroupId() {
        // Presence is the field being non-null; an empty string counts as set.
        return this.groupId != null;
    }

    /**
     * Passing false clears the value to null; passing true does nothing, since presence follows
     * from the value and the only way to mark the field set is to assign a non-null string. The
     * readers call it with true right after assigning, which leaves the field unchanged. Every
     * other string field below follows the same pattern.
     */
    public void setGroupIdIsSet(boolean value) {
        if (!value) {
            this.groupId = null;
        }
    }

    /**
     * Returns true if field groupName is set (has been assigned a value) and
     * false otherwise
     */
    public boolean isSetGroupName() {
        return this.groupName != null;
    }

    public void setGroupNameIsSet(boolean value) {
        if (!value) {
            this.groupName = null;
        }
    }

    /**
     * Returns true if field productNo is set (has been assigned a value) and
     * false otherwise
     */
    public boolean isSetProductNo() {
        return this.productNo != null;
    }

    public void setProductNoIsSet(boolean value) {
        if (!value) {
            this.productNo = null;
        }
    }

    /**
     * Returns true if field productName is set (has been assigned a value) and
     * false otherwise
     */
    public boolean isSetProductName() {
        return this.productName != null;
    }

    public void setProductNameIsSet(boolean value) {
        if (!value) {
            this.productName = null;
        }
    }

    /**
     * Returns true if field isEnabled is set (has been assigned a value) and
     * false otherwise
     */
    public boolean isSetIsEnabled() {
        return this.isEnabled != null;
    }

    public void setIsEnabledIsSet(boolean value) {
        if (!value) {
            this.isEnabled = null;
        }
    }

    /**
     * Returns true if field period is set (has been assigned a value) and false
     * otherwise
     */
    public boolean isSetPeriod() {
        return this.period != null;
    }

    public void setPeriodIsSet(boolean value) {
        if (!value) {
            this.period = null;
        }
    }

    /**
     * Returns true if field times is set (has been assigned a value) and false
     * otherwise
     */
    public boolean isSetTimes() {
        return this.times != null;
    }

    public void setTimesIsSet(boolean value) {
        if (!value) {
            this.times = null;
        }
    }

    /**
     * Returns true if field dosage is set (has been assigned a value) and false
     * otherwise
     */
    public boolean isSetDosage() {
        return this.dosage != null;
    }

    public void setDosageIsSet(boolean value) {
        if (!value) {
            this.dosage = null;
        }
    }

    /**
     * Returns true if field unit is set (has been assigned a value) and false
     * otherwise
     */
    public boolean isSetUnit() {
        return this.unit != null;
    }

    public void setUnitIsSet(boolean value) {
        if (!value) {
            this.unit = null;
        }
    }

    /**
     * Returns true if field remindTime is set (has been assigned a value) and
     * false otherwise
     */
    public boolean isSetRemindTime() {
        return this.remindTime != null;
    }

    public void setRemindTimeIsSet(boolean value) {
        if (!value) {
            this.remindTime = null;
        }
    }

    /**
     * Returns true if field pictureUrl is set (has been assigned a value) and
     * false otherwise
     */
    public boolean isSetPictureUrl() {
        return this.pictureUrl != null;
    }

    public void setPictureUrlIsSet(boolean value) {
        if (!value) {
            this.pictureUrl = null;
        }
    }

    /**
     * Returns true if field remark is set (has been assigned a value) and false
     * otherwise
     */
    public boolean isSetRemark() {
        return this.remark != null;
    }

    public void setRemarkIsSet(boolean value) {
        if (!value) {
            this.remark = null;
        }
    }

    /**
     * Returns true if field isRead is set (has been assigned a value) and false
     * otherwise
     */
    public boolean isSetIsRead() {
        return this.isRead != null;
    }

    public void setIsReadIsSet(boolean value) {
        if (!value) {
            this.isRead = null;
        }
    }

    /**
     * Returns true if field updateTimeFormat is set (has been assigned a value)
     * and false otherwise
     */
    public boolean isSetUpdateTimeFormat() {
        return this.updateTimeFormat != null;
    }

    public void setUpdateTimeFormatIsSet(boolean value) {
        if (!value) {
            this.updateTimeFormat = null;
        }
    }

    /**
     * Returns true if field pharmacistRemind is set (has been assigned a value)
     * and false otherwise
     */
    public boolean isSetPharmacistRemind() {
        return this.pharmacistRemind != null;
    }

    public void setPharmacistRemindIsSet(boolean value) {
        if (!value) {
            this.pharmacistRemind = null;
        }
    }

    /**
     * Returns true if field userId is set (has been assigned a value) and false
     * otherwise
     */
    public boolean isSetUserId() {
        // Reads bit 1 of __isset_bitfield, independent of the value held in userId.
        return EncodingUtils.testBit(__isset_bitfield, __USERID_ISSET_ID);
    }

    public void setUserIdIsSet(boolean value) {
        // Sets or clears bit 1 only, leaving bit 0 for remindId as it was and userId's value
        // untouched.
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __USERID_ISSET_ID, value);
    }

    @Override
    public boolean equals(Object that) {
        // null and objects of other types are never equal; a subclass instance passes the
        // instanceof test and is compared field by field.
        if (that == null)
            return false;
        if (that instanceof RemindSetting)
            return this.isEqualTo((RemindSetting) that);
        return false;
    }

    /**
     * Compares fields in id order and returns false at the first difference, true only when all 17
     * match; a null argument returns false.
     */
    public boolean isEqualTo(RemindSetting that) {
        if (that == null) {
            return false;
        }

        // remindId is compared by value alone; its presence bit is not consulted, so an unset 0
        // and a set 0 compare equal here.
        if (this.remindId != that.remindId) {
            return false;
        }

        // The leading true has no effect. For each string field, both null counts as a match,
        // exactly one null returns false, and two non-null values must be String.equals. Example:
        // groupId null against "" returns false, while "G1" against "G1" moves on to groupName.
        boolean this_present_groupId = true && this.isSetGroupId();
        boolean that_present_groupId = true && that.isSetGroupId();
        if (this_present_groupId || that_present_groupId) {
            if (!(this_present_groupId && that_present_groupId)) {
                return false;
            }
            // Reaching this line means both groupId values are non-null, so String.equals is never
            // called on null.
            if (!this.groupId.equals(that.groupId)) {
                return false;
            }
        }

        boolean this_present_groupName = true && this.isSetGroupName();
        boolean that_present_groupName = true && that.isSetGroupName();
        if (this_present_groupName || that_present_groupName) {
            if (!(this_present_groupName && that_present_groupName)) {
                return false;
            }
            if (!this.groupName.equals(that.groupName)) {
                return false;
            }
        }

        boolean this_present_productNo = true && this.isSetProductNo();
        boolean that_present_productNo = true && that.isSetProductNo();
        if (this_present_productNo || that_present_productNo) {
            if (!(this_present_productNo && that_present_productNo)) {
                return false;
            }
            if (!this.productNo.equals(that.productNo)) {
                return false;
            }
        }

        boolean this_present_productName = true && this.isSetProductName();
        boolean that_present_productName = true && that.isSetProductName();
        if (this_present_productName || that_present_productName) {
            if (!(this_present_productName && that_present_productName)) {
                return false;
            }
            if (!this.productName.equals(that.productName)) {
                return false;
            }
        }

        boolean this_present_isEnabled = true && this.isSetIsEnabled();
        boolean that_present_isEnabled = true && that.isSetIsEnabled();
        if (this_present_isEnabled || that_present_isEnabled) {
            if (!(this_present_isEnabled && that_present_isEnabled)) {
                return false;
            }
            if (!this.isEnabled.equals(that.isEnabled)) {
                return false;
            }
        }

        boolean this_present_period = true && this.isSetPeriod();
        boolean that_present_period = true && that.isSetPeriod();
        if (this_present_period || that_present_period) {
            if (!(this_present_period && that_present_period)) {
                return false;
            }
            if (!this.period.equals(that.period)) {
                return false;
            }
        }

        boolean this_present_times = true && this.isSetTimes();
        boolean that_present_times = true && that.isSetTimes();
        if (this_present_times || that_present_times) {
            if (!(this_present_times && that_present_times)) {
                return false;
            }
            if (!this.times.equals(that.times)) {
                return false;
            }
        }

        boolean this_present_dosage = true && this.isSetDosage();
        boolean that_present_dosage = true && that.isSetDosage();
        if (this_present_dosage || that_present_dosage) {
            if (!(this_present_dosage && that_present_dosage)) {
                return false;
            }
            if (!this.dosage.equals(that.dosage)) {
                return false;
            }
        }

        boolean this_present_unit = true && this.isSetUnit();
        boolean that_present_unit = true && that.isSetUnit();
        if (this_present_unit || that_present_unit) {
            if (!(this_present_unit && that_present_unit)) {
                return false;
            }
            if (!this.unit.equals(that.unit)) {
                return false;
            }
        }

        boolean this_present_remindTime = true && this.isSetRemindTime();
        boolean that_present_remindTime = true && that.isSetRemindTime();
        if (this_present_remindTime || that_present_remindTime) {
            if (!(this_present_remindTime && that_present_remindTime)) {
                return false;
            }
            if (!this.remindTime.equals(that.remindTime)) {
                return false;
            }
        }

        boolean this_present_pictureUrl = true && this.isSetPictureUrl();
        boolean that_present_pictureUrl = true && that.isSetPictureUrl();
        if (this_present_pictureUrl || that_present_pictureUrl) {
            if (!(this_present_pictureUrl && that_present_pictureUrl)) {
                return false;
            }
            if (!this.pictureUrl.equals(that.pictureUrl)) {
                return false;
            }
        }

        boolean this_present_remark = true && this.isSetRemark();
        boolean that_present_remark = true && that.isSetRemark();
        if (this_present_remark || that_present_remark) {
            if (!(this_present_remark && that_present_remark)) {
                return false;
            }
            if (!this.remark.equals(that.remark)) {
                return false;
            }
        }

        boolean this_present_isRead = true && this.isSetIsRead();
        boolean that_present_isRead = true && that.isSetIsRead();
        if (this_present_isRead || that_present_isRead) {
            if (!(this_present_isRead && that_present_isRead)) {
                return false;
            }
            if (!this.isRead.equals(that.isRead)) {
                return false;
            }
        }

        boolean this_present_updateTimeFormat = true && this.isSetUpdateTimeFormat();
        boolean that_present_updateTimeFormat = true && that.isSetUpdateTimeFormat();
        if (this_present_updateTimeFormat || that_present_updateTimeFormat) {
            if (!(this_present_updateTimeFormat && that_present_updateTimeFormat)) {
                return false;
            }
            if (!this.updateTimeFormat.equals(that.updateTimeFormat)) {
                return false;
            }
        }

        boolean this_present_pharmacistRemind = true && this.isSetPharmacistRemind();
        boolean that_present_pharmacistRemind = true && that.isSetPharmacistRemind();
        if (this_present_pharmacistRemind || that_present_pharmacistRemind) {
            if (!(this_present_pharmacistRemind && that_present_pharmacistRemind)) {
                return false;
            }
            if (!this.pharmacistRemind.equals(that.pharmacistRemind)) {
                return false;
            }
        }

        // userId, like remindId, is compared by value without looking at its presence bit.
        if (this.userId != that.userId) {
            return false;
        }

        // Reached only when all 17 fields matched.
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders two records first by runtime class name if the classes differ, then field by field in
     * id order. For each field an unset value sorts before a set one, and two set values are
     * compared by value; the first non-zero step decides the result.
     */
    public int compareToValue(RemindSetting other) {
        // Only differs for subclasses, whose names are compared with String.compareTo. A null
        // other throws NullPointerException here.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean ordering puts false before true. Example: if this has remindId unset and other
        // has it set, false compared with true is negative and this sorts first.
        lastComparison = Boolean.valueOf(isSetRemindId()).compareTo(other.isSetRemindId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Presence is equal at this point, so the value comparison runs only when both sides have
        // the field.
        if (isSetRemindId()) {
            // TBaseHelper.compareTo on ints gives numeric order: remindId 3 against 7 is negative,
            // and callers should rely only on the sign.
            lastComparison = TBaseHelper.compareTo(this.remindId, other.remindId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // From here on the same two steps repeat for each string field in id order: presence
        // first, then the value when both are set.
        lastComparison = Boolean.valueOf(isSetGroupId()).compareTo(other.isSetGroupId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGroupId()) {
            // Both strings are non-null here because presence matched, and they are compared with
            // String.compareTo, so "A2" against "B1" is negative regardless of length.
            lastComparison = TBaseHelper.compareTo(this.groupId, other.groupId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGroupName()).compareTo(other.isSetGroupName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGroupName()) {
            lastComparison = TBaseHelper.compareTo(this.groupName, other.groupName);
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
        lastComparison = Boolean.valueOf(isSetProductName()).compareTo(other.isSetProductName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProductName()) {
            lastComparison = TBaseHelper.compareTo(this.productName, other.productName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsEnabled()).compareTo(other.isSetIsEnabled());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsEnabled()) {
            lastComparison = TBaseHelper.compareTo(this.isEnabled, other.isEnabled);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPeriod()).compareTo(other.isSetPeriod());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPeriod()) {
            lastComparison = TBaseHelper.compareTo(this.period, other.period);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTimes()).compareTo(other.isSetTimes());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTimes()) {
            lastComparison = TBaseHelper.compareTo(this.times, other.times);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDosage()).compareTo(other.isSetDosage());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDosage()) {
            lastComparison = TBaseHelper.compareTo(this.dosage, other.dosage);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUnit()).compareTo(other.isSetUnit());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUnit()) {
            lastComparison = TBaseHelper.compareTo(this.unit, other.unit);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRemindTime()).compareTo(other.isSetRemindTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRemindTime()) {
            lastComparison = TBaseHelper.compareTo(this.remindTime, other.remindTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPictureUrl()).compareTo(other.isSetPictureUrl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPictureUrl()) {
            lastComparison = TBaseHelper.compareTo(this.pictureUrl, other.pictureUrl);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRemark()).compareTo(other.isSetRemark());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRemark()) {
            lastComparison = TBaseHelper.compareTo(this.remark, other.remark);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsRead()).compareTo(other.isSetIsRead());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsRead()) {
            lastComparison = TBaseHelper.compareTo(this.isRead, other.isRead);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUpdateTimeFormat()).compareTo(other.isSetUpdateTimeFormat());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUpdateTimeFormat()) {
            lastComparison = TBaseHelper.compareTo(this.updateTimeFormat, other.updateTimeFormat);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPharmacistRemind()).compareTo(other.isSetPharmacistRemind());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPharmacistRemind()) {
            lastComparison = TBaseHelper.compareTo(this.pharmacistRemind, other.pharmacistRemind);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // userId is the last key, so two records that match on every earlier field are ordered by
        // userId presence and then value.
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
        // Every field has the same presence and value.
        return 0;
    }

    // reads this struct with the scheme that matches the protocol
    @Override
    public void read(TProtocol iprot) throws TException {
        // getScheme on the protocol returns the scheme class to look up, and the chosen scheme
        // fills this object in place; fields not in the input keep whatever values they already
        // had.
        SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    // writes this struct with the scheme that matches the protocol
    @Override
    public void write(TProtocol oprot) throws TException {
        // Same dispatch as read; the standard scheme writes the two ints unconditionally and the
        // tuple scheme only when their bits are set.
        SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Lists fields in id order as name:value pairs. remindId and userId print their numbers
        // even when unset and absent strings print null, so a new object gives
        // RemindSetting(remindId:0, groupId:null, ..., userId:0).
        StringBuilder sb = new StringBuilder("RemindSetting(");

        sb.append("remindId:");
        sb.append(this.remindId);
        sb.append(", ");
        sb.append("groupId:");
        if (this.groupId == null) {
            sb.append("null");
        } else {
            sb.append(this.groupId);
        }
        sb.append(", ");
        sb.append("groupName:");
        if (this.groupName == null) {
            sb.append("null");
        } else {
            sb.append(this.groupName);
        }
        sb.append(", ");
        sb.append("productNo:");
        if (this.productNo == null) {
            sb.append("null");
        } else {
            sb.append(this.productNo);
        }
        sb.append(", ");
        sb.append("productName:");
        if (this.productName == null) {
            sb.append("null");
        } else {
            sb.append(this.productName);
        }
        sb.append(", ");
        sb.append("isEnabled:");
        if (this.isEnabled == null) {
            sb.append("null");
        } else {
            sb.append(this.isEnabled);
        }
        sb.append(", ");
        sb.append("period:");
        if (this.period == null) {
            sb.append("null");
        } else {
            sb.append(this.period);
        }
        sb.append(", ");
        sb.append("times:");
        if (this.times == null) {
            sb.append("null");
        } else {
            sb.append(this.times);
        }
        sb.append(", ");
        sb.append("dosage:");
        if (this.dosage == null) {
            sb.append("null");
        } else {
            sb.append(this.dosage);
        }
        sb.append(", ");
        sb.append("unit:");
        if (this.unit == null) {
            sb.append("null");
        } else {
            sb.append(this.unit);
        }
        sb.append(", ");
        sb.append("remindTime:");
        if (this.remindTime == null) {
            sb.append("null");
        } else {
            sb.append(this.remindTime);
        }
        sb.append(", ");
        sb.append("pictureUrl:");
        if (this.pictureUrl == null) {
            sb.append("null");
        } else {
            sb.append(this.pictureUrl);
        }
        sb.append(", ");
        sb.append("remark:");
        if (this.remark == null) {
            sb.append("null");
        } else {
            sb.append(this.remark);
        }
        sb.append(", ");
        sb.append("isRead:");
        if (this.isRead == null) {
            sb.append("null");
        } else {
            sb.append(this.isRead);
        }
        sb.append(", ");
        sb.append("updateTimeFormat:");
        if (this.updateTimeFormat == null) {
            sb.append("null");
        } else {
            sb.append(this.updateTimeFormat);
        }
        sb.append(", ");
        sb.append("pharmacistRemind:");
        if (this.pharmacistRemind == null) {
            sb.append("null");
        } else {
            sb.append(this.pharmacistRemind);
        }
        sb.append(", ");
        sb.append("userId:");
        // userId is appended last, then the closing parenthesis.
        sb.append(this.userId);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Called by the standard scheme after each read and before each write; with an empty body it
     * accepts any mix of set and unset fields, and any check added here would act in both
     * directions. The tuple scheme does not call it.
     */
    public void validate() throws TException {
    }

    /**
     * Builds a new standard scheme object on each lookup from read or write.
     */
    private static class RemindSettingStandardSchemeFactory
            implements SchemeFactory {
        @Override
        public RemindSettingStandardScheme getScheme() {
            return new RemindSettingStandardScheme();
        }
    }

    /**
     * Tagged encoding: every written field carries its id and type, and the reader loops until the
     * stop marker.
     */
    private static class RemindSettingStandardScheme extends StandardScheme<RemindSetting> {

        @Override
        public void read(TProtocol iprot, RemindSetting struct)
                throws TException {
            TField schemeField;
            // Opens the struct on the protocol; readStructEnd closes it after the stop marker is
            // consumed.
            iprot.readStructBegin();
            while (true) {
                // Each call returns the next field's type and id; the loop exits only through the
                // stop marker or an exception thrown by the protocol.
                schemeField = iprot.readFieldBegin();
                // field type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                // Dispatches on field id, so fields may arrive in any order; a repeated id
                // overwrites the value read earlier.
                switch (schemeField.id) {
                    case 1: // REMIND_ID
                        // A field with a known id but a different type code is skipped rather than
                        // read, so the protocol position stays aligned and the struct keeps its
                        // earlier value for that field.
                        if (schemeField.type == 8) {
                            struct.remindId = iprot.readI32();
                            // Marks remindId present, which is what lets isSetRemindId,
                            // compareToValue and a later tuple write treat it as set.
                            struct.setRemindIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // GROUP_ID
                        if (schemeField.type == 11) {
                            struct.groupId = iprot.readString();
                            // Has no effect, since presence of groupId follows from the non-null
                            // value just assigned; the same holds for every string case below.
                            struct.setGroupIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // GROUP_NAME
                        if (schemeField.type == 11) {
                            struct.groupName = iprot.readString();
                            struct.setGroupNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // PRODUCT_NO
                        if (schemeField.type == 11) {
                            struct.productNo = iprot.readString();
                            struct.setProductNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // PRODUCT_NAME
                        if (schemeField.type == 11) {
                            struct.productName = iprot.readString();
                            struct.setProductNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // IS_ENABLED
                        if (schemeField.type == 11) {
                            struct.isEnabled = iprot.readString();
                            struct.setIsEnabledIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // PERIOD
                        if (schemeField.type == 11) {
                            struct.period = iprot.readString();
                            struct.setPeriodIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // TIMES
                        if (schemeField.type == 11) {
                            struct.times = iprot.readString();
                            struct.setTimesIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // DOSAGE
                        if (schemeField.type == 11) {
                            struct.dosage = iprot.readString();
                            struct.setDosageIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // UNIT
                        if (schemeField.type == 11) {
                            struct.unit = iprot.readString();
                            struct.setUnitIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // REMIND_TIME
                        if (schemeField.type == 11) {
                            struct.remindTime = iprot.readString();
                            struct.setRemindTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 12: // PICTURE_URL
                        if (schemeField.type == 11) {
                            struct.pictureUrl = iprot.readString();
                            struct.setPictureUrlIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 13: // REMARK
                        if (schemeField.type == 11) {
                            struct.remark = iprot.readString();
                            struct.setRemarkIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 14: // IS_READ
                        if (schemeField.type == 11) {
                            struct.isRead = iprot.readString();
                            struct.setIsReadIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 15: // UPDATE_TIME_FORMAT
                        if (schemeField.type == 11) {
                            struct.updateTimeFormat = iprot.readString();
                            struct.setUpdateTimeFormatIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 16: // PHARMACIST_REMIND
                        if (schemeField.type == 11) {
                            struct.pharmacistRemind = iprot.readString();
                            struct.setPharmacistRemindIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 17: // USER_ID
                        if (schemeField.type == 8) {
                            struct.userId = iprot.readI32();
                            // Sets bit 1, marking userId present.
                            struct.setUserIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids outside 1 to 17 are consumed and dropped, so input carrying extra fields
                    // still reads.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Closes every field, skipped ones included, before the next readFieldBegin.
                iprot.readFieldEnd();
            }
            // Closes the struct once the stop marker has ended the loop.
            iprot.readStructEnd();
            // Runs after the whole struct is consumed, so the protocol is already positioned past
            // this struct whatever validate does.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, RemindSetting struct)
                throws TException {
            // Checked before anything is written, so a failure leaves the protocol untouched by
            // this struct.
            struct.validate();

            // Opens the struct with STRUCT_DESC; fields follow in ascending id order, though the
            // reader accepts any order.
            oprot.writeStructBegin(STRUCT_DESC);
            // remindId is written whether or not its presence bit is set, so an unset 0 goes on
            // the wire and the reader then marks it set.
            oprot.writeFieldBegin(REMIND_ID_FIELD_DESC);
            oprot.writeI32(struct.remindId);
            oprot.writeFieldEnd();
            // Null strings are omitted entirely; on the reading side that field is then left as it
            // was.
            if (struct.groupId != null) {
                oprot.writeFieldBegin(GROUP_ID_FIELD_DESC);
                oprot.writeString(struct.groupId);
                oprot.writeFieldEnd();
            }
            if (struct.groupName != null) {
                oprot.writeFieldBegin(GROUP_NAME_FIELD_DESC);
                oprot.writeString(struct.groupName);
                oprot.writeFieldEnd();
            }
            if (struct.productNo != null) {
                oprot.writeFieldBegin(PRODUCT_NO_FIELD_DESC);
                oprot.writeString(struct.productNo);
                oprot.writeFieldEnd();
            }
            if (struct.productName != null) {
                oprot.writeFieldBegin(PRODUCT_NAME_FIELD_DESC);
                oprot.writeString(struct.productName);
                oprot.writeFieldEnd();
            }
            if (struct.isEnabled != null) {
                oprot.writeFieldBegin(IS_ENABLED_FIELD_DESC);
                oprot.writeString(struct.isEnabled);
                oprot.writeFieldEnd();
            }
            if (struct.period != null) {
                oprot.writeFieldBegin(PERIOD_FIELD_DESC);
                oprot.writeString(struct.period);
                oprot.writeFieldEnd();
            }
            if (struct.times != null) {
                oprot.writeFieldBegin(TIMES_FIELD_DESC);
                oprot.writeString(struct.times);
                oprot.writeFieldEnd();
            }
            if (struct.dosage != null) {
                oprot.writeFieldBegin(DOSAGE_FIELD_DESC);
                oprot.writeString(struct.dosage);
                oprot.writeFieldEnd();
            }
            if (struct.unit != null) {
                oprot.writeFieldBegin(UNIT_FIELD_DESC);
                oprot.writeString(struct.unit);
                oprot.writeFieldEnd();
            }
            if (struct.remindTime != null) {
                oprot.writeFieldBegin(REMIND_TIME_FIELD_DESC);
                oprot.writeString(struct.remindTime);
                oprot.writeFieldEnd();
            }
            if (struct.pictureUrl != null) {
                oprot.writeFieldBegin(PICTURE_URL_FIELD_DESC);
                oprot.writeString(struct.pictureUrl);
                oprot.writeFieldEnd();
            }
            if (struct.remark != null) {
                oprot.writeFieldBegin(REMARK_FIELD_DESC);
                oprot.writeString(struct.remark);
                oprot.writeFieldEnd();
            }
            if (struct.isRead != null) {
                oprot.writeFieldBegin(IS_READ_FIELD_DESC);
                oprot.writeString(struct.isRead);
                oprot.writeFieldEnd();
            }
            if (struct.updateTimeFormat != null) {
                oprot.writeFieldBegin(UPDATE_TIME_FORMAT_FIELD_DESC);
                oprot.writeString(struct.updateTimeFormat);
                oprot.writeFieldEnd();
            }
            if (struct.pharmacistRemind != null) {
                oprot.writeFieldBegin(PHARMACIST_REMIND_FIELD_DESC);
                oprot.writeString(struct.pharmacistRemind);
                oprot.writeFieldEnd();
            }
            // userId is written unconditionally, like remindId.
            oprot.writeFieldBegin(USER_ID_FIELD_DESC);
            oprot.writeI32(struct.userId);
            oprot.writeFieldEnd();
            // Emits the stop marker that ends the reader's loop at its type-0 check.
            oprot.writeFieldStop();
            // Closes the struct opened by writeStructBegin.
            oprot.writeStructEnd();
        }

    }

    /**
     * Builds a new tuple scheme for each read or write on a tuple protocol.
     */
    private static class RemindSettingTupleSchemeFactory
            implements SchemeFactory {
        @Override
        public RemindSettingTupleScheme getScheme() {
            return new RemindSettingTupleScheme();
        }
    }

    /**
     * Compact encoding without field headers: a 17-bit mask says which fields follow, then the
     * values come in id order. Writer and reader must use the same bit numbering, order and width,
     * since nothing else on the wire identifies a value.
     */
    private static class RemindSettingTupleScheme extends TupleScheme {

        // writes the struct
        @Override
        public void write(TProtocol prot, TBase struct)
                throws TException {
            // The cast means only RemindSetting structs can be passed; anything else throws
            // ClassCastException.
            RemindSetting remindSetting = (RemindSetting) struct;
            // Only TTupleProtocol offers writeBitSet, and SCHEME_FACTORIES routes here only when
            // the protocol reports TupleScheme.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for the field with id i + 1, so remindId is bit 0 and userId bit 16.
            BitSet optionals = new BitSet();
            // Unlike the standard write, remindId is included only when its presence bit is on.
            if (remindSetting.isSetRemindId()) {
                optionals.set(0);
            }
            // A non-null groupId sets bit 1, even when the string is empty.
            if (remindSetting.isSetGroupId()) {
                optionals.set(1);
            }
            if (remindSetting.isSetGroupName()) {
                optionals.set(2);
            }
            if (remindSetting.isSetProductNo()) {
                optionals.set(3);
            }
            if (remindSetting.isSetProductName()) {
                optionals.set(4);
            }
            if (remindSetting.isSetIsEnabled()) {
                optionals.set(5);
            }
            if (remindSetting.isSetPeriod()) {
                optionals.set(6);
            }
            if (remindSetting.isSetTimes()) {
                optionals.set(7);
            }
            if (remindSetting.isSetDosage()) {
                optionals.set(8);
            }
            if (remindSetting.isSetUnit()) {
                optionals.set(9);
            }
            if (remindSetting.isSetRemindTime()) {
                optionals.set(10);
            }
            if (remindSetting.isSetPictureUrl()) {
                optionals.set(11);
            }
            if (remindSetting.isSetRemark()) {
                optionals.set(12);
            }
            if (remindSetting.isSetIsRead()) {
                optionals.set(13);
            }
            if (remindSetting.isSetUpdateTimeFormat()) {
                optionals.set(14);
            }
            if (remindSetting.isSetPharmacistRemind()) {
                optionals.set(15);
            }
            if (remindSetting.isSetUserId()) {
                optionals.set(16);
            }
            // Writes the mask as 17 bits. Example: with only groupId and userId present, bits 1
            // and 16 are on and exactly two values follow, a string then an int.
            oprot.writeBitSet(optionals, 17);
            // Values follow in the same order as the bits, with no tags, so adding or reordering a
            // field here without the same change in read shifts every later value.
            if (remindSetting.isSetRemindId()) {
                oprot.writeI32(remindSetting.remindId);
            }
            // Presence of a string field is non-null, so writeString never receives null here.
            if (remindSetting.isSetGroupId()) {
                oprot.writeString(remindSetting.groupId);
            }
            if (remindSetting.isSetGroupName()) {
                oprot.writeString(remindSetting.groupName);
            }
            if (remindSetting.isSetProductNo()) {
                oprot.writeString(remindSetting.productNo);
            }
            if (remindSetting.isSetProductName()) {
                oprot.writeString(remindSetting.productName);
            }
            if (remindSetting.isSetIsEnabled()) {
                oprot.writeString(remindSetting.isEnabled);
            }
            if (remindSetting.isSetPeriod()) {
                oprot.writeString(remindSetting.period);
            }
            if (remindSetting.isSetTimes()) {
                oprot.writeString(remindSetting.times);
            }
            if (remindSetting.isSetDosage()) {
                oprot.writeString(remindSetting.dosage);
            }
            if (remindSetting.isSetUnit()) {
                oprot.writeString(remindSetting.unit);
            }
            if (remindSetting.isSetRemindTime()) {
                oprot.writeString(remindSetting.remindTime);
            }
            if (remindSetting.isSetPictureUrl()) {
                oprot.writeString(remindSetting.pictureUrl);
            }
            if (remindSetting.isSetRemark()) {
                oprot.writeString(remindSetting.remark);
            }
            if (remindSetting.isSetIsRead()) {
                oprot.writeString(remindSetting.isRead);
            }
            if (remindSetting.isSetUpdateTimeFormat()) {
                oprot.writeString(remindSetting.updateTimeFormat);
            }
            if (remindSetting.isSetPharmacistRemind()) {
                oprot.writeString(remindSetting.pharmacistRemind);
            }
            // userId's value goes last, and only when bit 1 of __isset_bitfield is on.
            if (remindSetting.isSetUserId()) {
                oprot.writeI32(remindSetting.userId);
            }
        }

        // reads the struct
        @Override
        public void read(TProtocol prot, TBase struct)
                throws TException {
            // Same cast rule as in write: any other TBase throws ClassCastException.
            RemindSetting remindSetting = (RemindSetting) struct;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the 17-bit mask; the width must match the 17 passed to writeBitSet, or the
            // values after it are misread.
            BitSet incoming = iprot.readBitSet(17);
            // Each set bit consumes the next value in order; fields whose bits are clear are not
            // touched, so they keep the values this object already had.
            if (incoming.get(0)) {
                remindSetting.remindId = iprot.readI32();
                // Marks remindId present, so isSetRemindId, compareToValue and a later tuple write
                // treat it as set.
                remindSetting.setRemindIdIsSet(true);
            }
            if (incoming.get(1)) {
                remindSetting.groupId = iprot.readString();
                // No effect beyond the assignment, since a non-null groupId already counts as set.
                remindSetting.setGroupIdIsSet(true);
            }
            if (incoming.get(2)) {
                remindSetting.groupName = iprot.readString();
                remindSetting.setGroupNameIsSet(true);
            }
            if (incoming.get(3)) {
                remindSetting.productNo = iprot.readString();
                remindSetting.setProductNoIsSet(true);
            }
            if (incoming.get(4)) {
                remindSetting.productName = iprot.readString();
                remindSetting.setProductNameIsSet(true);
            }
            if (incoming.get(5)) {
                remindSetting.isEnabled = iprot.readString();
                remindSetting.setIsEnabledIsSet(true);
            }
            if (incoming.get(6)) {
                remindSetting.period = iprot.readString();
                remindSetting.setPeriodIsSet(true);
            }
            if (incoming.get(7)) {
                remindSetting.times = iprot.readString();
                remindSetting.setTimesIsSet(true);
            }
            if (incoming.get(8)) {
                remindSetting.dosage = iprot.readString();
                remindSetting.setDosageIsSet(true);
            }
            if (incoming.get(9)) {
                remindSetting.unit = iprot.readString();
                remindSetting.setUnitIsSet(true);
            }
            if (incoming.get(10)) {
                remindSetting.remindTime = iprot.readString();
                remindSetting.setRemindTimeIsSet(true);
            }
            if (incoming.get(11)) {
                remindSetting.pictureUrl = iprot.readString();
                remindSetting.setPictureUrlIsSet(true);
            }
            if (incoming.get(12)) {
                remindSetting.remark = iprot.readString();
                remindSetting.setRemarkIsSet(true);
            }
            if (incoming.get(13)) {
                remindSetting.isRead = iprot.readString();
                remindSetting.setIsReadIsSet(true);
            }
            if (incoming.get(14)) {
                remindSetting.updateTimeFormat = iprot.readString();
                remindSetting.setUpdateTimeFormatIsSet(true);
            }
            if (incoming.get(15)) {
                remindSetting.pharmacistRemind = iprot.readString();
                remindSetting.setPharmacistRemindIsSet(true);
            }
            if (incoming.get(16)) {
                remindSetting.userId = iprot.readI32();
                // Sets bit 1 so userId counts as present.
                remindSetting.setUserIdIsSet(true);
            }
        }
    }
}
