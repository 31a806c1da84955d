package com.melsalor.product;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.b.b.k;
import org.apache.b.b.m;
import org.apache.b.b.n;

/** 用药提醒 实体类
 */
public class RemindSetting implements Serializable, Cloneable, Comparable, org.apache.b.d_2 {
    private static final m STRUCT_DESC = new m("RemindSetting");

    private static final org.apache.b.b.c_2 REMIND_ID_FIELD_DESC = new org.apache.b.b.c_2("remindId",
            (byte) 8, (short) 1);
    private static final org.apache.b.b.c_2 GROUP_ID_FIELD_DESC = new org.apache.b.b.c_2("groupId",
            (byte) 11, (short) 2);
    private static final org.apache.b.b.c_2 GROUP_NAME_FIELD_DESC = new org.apache.b.b.c_2("groupName",
            (byte) 11, (short) 3);
    private static final org.apache.b.b.c_2 PRODUCT_NO_FIELD_DESC = new org.apache.b.b.c_2("productNo",
            (byte) 11, (short) 4);
    private static final org.apache.b.b.c_2 PRODUCT_NAME_FIELD_DESC = new org.apache.b.b.c_2(
            "productName", (byte) 11, (short) 5);
    private static final org.apache.b.b.c_2 IS_ENABLED_FIELD_DESC = new org.apache.b.b.c_2("isEnabled",
            (byte) 11, (short) 6);
    private static final org.apache.b.b.c_2 PERIOD_FIELD_DESC = new org.apache.b.b.c_2("period",
            (byte) 11, (short) 7);
    private static final org.apache.b.b.c_2 TIMES_FIELD_DESC = new org.apache.b.b.c_2("times",
            (byte) 11, (short) 8);
    private static final org.apache.b.b.c_2 DOSAGE_FIELD_DESC = new org.apache.b.b.c_2("dosage",
            (byte) 11, (short) 9);
    private static final org.apache.b.b.c_2 UNIT_FIELD_DESC = new org.apache.b.b.c_2("unit",
            (byte) 11, (short) 10);
    private static final org.apache.b.b.c_2 REMIND_TIME_FIELD_DESC = new org.apache.b.b.c_2(
            "remindTime", (byte) 11, (short) 11);
    private static final org.apache.b.b.c_2 PICTURE_URL_FIELD_DESC = new org.apache.b.b.c_2("pictureUrl",
            (byte) 11, (short) 12);
    private static final org.apache.b.b.c_2 REMARK_FIELD_DESC = new org.apache.b.b.c_2("remark",
            (byte) 11, (short) 13);
    private static final org.apache.b.b.c_2 IS_READ_FIELD_DESC = new org.apache.b.b.c_2("isRead",
            (byte) 11, (short) 14);
    private static final org.apache.b.b.c_2 UPDATE_TIME_FORMAT_FIELD_DESC = new org.apache.b.b.c_2(
            "updateTimeFormat", (byte) 11, (short) 15);
    private static final org.apache.b.b.c_2 PHARMACIST_REMIND_FIELD_DESC = new org.apache.b.b.c_2(
            "pharmacistRemind", (byte) 11, (short) 16);

    // 用户ID
    private static final org.apache.b.b.c_2 USER_ID_FIELD_DESC = new org.apache.b.b.c_2("userId", (byte) 8,
            (short) 17);

    private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> SCHEME_FACTORIES = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();

    static {
        SCHEME_FACTORIES.put(org.apache.b.c.c_2.class,
                new RemindSettingStandardSchemeFactory());
        SCHEME_FACTORIES.put(org.apache.b.c.d_2.class,
                new RemindSettingTupleSchemeFactory());
    }

    public int remindId;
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
    public int userId;

    /**
     * The set of fields this struct contains.
     */
    public enum RemindSettingField {
        REMIND_ID((short) 1, "remindId"), GROUP_ID((short) 2, "groupId"), GROUP_NAME(
                (short) 3, "groupName"), PRODUCT_NO((short) 4, "productNo"), PRODUCT_NAME(
                (short) 5, "productName"), IS_ENABLED((short) 6, "isEnabled"), PERIOD(
                (short) 7, "period"), TIMES((short) 8, "times"), DOSAGE((short) 9,
                "dosage"), UNIT((short) 10, "unit"), REMIND_TIME((short) 11, "remindTime"), PICTURE_URL(
                (short) 12, "pictureUrl"), REMARK(
                (short) 13, "remark"), IS_READ(
                (short) 14, "isRead"), UPDATE_TIME_FORMAT((short) 15, "updateTimeFormat"), PHARMACIST_REMIND(
                (short) 16, "pharmacistRemind"), USER_ID((short) 17, "userId");

        private static final Map<String, RemindSettingField> BY_NAME = new HashMap<String, RemindSettingField>();

        static {
            for (RemindSettingField field : EnumSet.allOf(RemindSettingField.class)) {
                BY_NAME.put(field.getFieldName(), field);
            }
        }

        private final short thriftId;
        private final String fieldName;

        RemindSettingField(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        public String getFieldName() {
            return fieldName;
        }
    }

    // isset id assignments
    private static final int __REMINDID_ISSET_ID = 0;
    private static final int __USERID_ISSET_ID = 1;
    private byte __isset_bitfield = 0;
    public static final Map<RemindSettingField, org.apache.b.a.a_2> metaDataMap;

    static {
        Map<RemindSettingField, org.apache.b.a.a_2> tmpMap = new EnumMap<RemindSettingField, org.apache.b.a.a_2>(
                RemindSettingField.class);
        tmpMap.put(RemindSettingField.REMIND_ID, new org.apache.b.a.a_2("remindId",
                (byte) 3, new org.apache.b.a.b_2((byte) 8)));
        tmpMap.put(RemindSettingField.GROUP_ID, new org.apache.b.a.a_2("groupId",
                (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(RemindSettingField.GROUP_NAME, new org.apache.b.a.a_2("groupName",
                (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(RemindSettingField.PRODUCT_NO, new org.apache.b.a.a_2("productNo",
                (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(RemindSettingField.PRODUCT_NAME, new org.apache.b.a.a_2(
                "productName", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(RemindSettingField.IS_ENABLED, new org.apache.b.a.a_2(
                "isEnabled", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(RemindSettingField.PERIOD, new org.apache.b.a.a_2("period",
                (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(RemindSettingField.TIMES, new org.apache.b.a.a_2("times",
                (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(RemindSettingField.DOSAGE, new org.apache.b.a.a_2("dosage",
                (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(RemindSettingField.UNIT, new org.apache.b.a.a_2("unit",
                (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(RemindSettingField.REMIND_TIME, new org.apache.b.a.a_2(
                "remindTime", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(RemindSettingField.PICTURE_URL, new org.apache.b.a.a_2(
                "pictureUrl", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(RemindSettingField.REMARK, new org.apache.b.a.a_2("remark",
                (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(RemindSettingField.IS_READ, new org.apache.b.a.a_2("isRead",
                (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(RemindSettingField.UPDATE_TIME_FORMAT, new org.apache.b.a.a_2(
                "updateTimeFormat", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(RemindSettingField.PHARMACIST_REMIND, new org.apache.b.a.a_2(
                "pharmacistRemind", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(RemindSettingField.USER_ID, new org.apache.b.a.a_2("userId",
                (byte) 3, new org.apache.b.a.b_2((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        org.apache.b.a.a_2.a(RemindSetting.class, metaDataMap);
    }

    public RemindSetting() {
    }

    @Override
    public int compareTo(Object o) {
        return compareToValue((RemindSetting) o);
    }

    /**
     * Returns true if field remindId is set (has been assigned a value) and
     * false otherwise
     */
    public boolean isSetRemindId() {
        return org.apache.b.a_2.a(__isset_bitfield, __REMINDID_ISSET_ID);
    }

    public void setRemindIdIsSet(boolean value) {
        __isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __REMINDID_ISSET_ID, value);
    }

    /**
     * Returns true if field groupId is set (has been assigned a value) and
     * false otherwise
     */
    public boolean isSetGroupId() {
        return this.groupId != null;
    }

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
        return org.apache.b.a_2.a(__isset_bitfield, __USERID_ISSET_ID);
    }

    public void setUserIdIsSet(boolean value) {
        __isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __USERID_ISSET_ID, value);
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof RemindSetting)
            return this.isEqualTo((RemindSetting) that);
        return false;
    }

    public boolean isEqualTo(RemindSetting that) {
        if (that == null) {
            return false;
        }

        if (this.remindId != that.remindId) {
            return false;
        }

        boolean this_present_groupId = true && this.isSetGroupId();
        boolean that_present_groupId = true && that.isSetGroupId();
        if (this_present_groupId || that_present_groupId) {
            if (!(this_present_groupId && that_present_groupId)) {
                return false;
            }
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

        if (this.userId != that.userId) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public int compareToValue(RemindSetting other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetRemindId()).compareTo(other.isSetRemindId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRemindId()) {
            lastComparison = org.apache.b.e_2.a(this.remindId, other.remindId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGroupId()).compareTo(other.isSetGroupId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGroupId()) {
            lastComparison = org.apache.b.e_2.a(this.groupId, other.groupId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGroupName()).compareTo(other.isSetGroupName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGroupName()) {
            lastComparison = org.apache.b.e_2.a(this.groupName, other.groupName);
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
        lastComparison = Boolean.valueOf(isSetProductName()).compareTo(other.isSetProductName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProductName()) {
            lastComparison = org.apache.b.e_2.a(this.productName, other.productName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsEnabled()).compareTo(other.isSetIsEnabled());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsEnabled()) {
            lastComparison = org.apache.b.e_2.a(this.isEnabled, other.isEnabled);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPeriod()).compareTo(other.isSetPeriod());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPeriod()) {
            lastComparison = org.apache.b.e_2.a(this.period, other.period);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTimes()).compareTo(other.isSetTimes());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTimes()) {
            lastComparison = org.apache.b.e_2.a(this.times, other.times);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDosage()).compareTo(other.isSetDosage());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDosage()) {
            lastComparison = org.apache.b.e_2.a(this.dosage, other.dosage);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUnit()).compareTo(other.isSetUnit());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUnit()) {
            lastComparison = org.apache.b.e_2.a(this.unit, other.unit);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRemindTime()).compareTo(other.isSetRemindTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRemindTime()) {
            lastComparison = org.apache.b.e_2.a(this.remindTime, other.remindTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPictureUrl()).compareTo(other.isSetPictureUrl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPictureUrl()) {
            lastComparison = org.apache.b.e_2.a(this.pictureUrl, other.pictureUrl);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRemark()).compareTo(other.isSetRemark());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRemark()) {
            lastComparison = org.apache.b.e_2.a(this.remark, other.remark);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsRead()).compareTo(other.isSetIsRead());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsRead()) {
            lastComparison = org.apache.b.e_2.a(this.isRead, other.isRead);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUpdateTimeFormat()).compareTo(other.isSetUpdateTimeFormat());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUpdateTimeFormat()) {
            lastComparison = org.apache.b.e_2.a(this.updateTimeFormat, other.updateTimeFormat);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPharmacistRemind()).compareTo(other.isSetPharmacistRemind());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPharmacistRemind()) {
            lastComparison = org.apache.b.e_2.a(this.pharmacistRemind, other.pharmacistRemind);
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
        return 0;
    }

    // reads this struct with the scheme that matches the protocol
    @Override
    public void a(org.apache.b.b.h iprot) throws org.apache.b.g {
        SCHEME_FACTORIES.get(iprot.B()).b().a(iprot, this);
    }

    // writes this struct with the scheme that matches the protocol
    @Override
    public void b(org.apache.b.b.h oprot) throws org.apache.b.g {
        SCHEME_FACTORIES.get(oprot.B()).b().b(oprot, this);
    }

    @Override
    public String toString() {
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
        sb.append(this.userId);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws org.apache.b.g {
    }

    private static class RemindSettingStandardSchemeFactory
            implements org.apache.b.c.b_2 {
        @Override
        public RemindSettingStandardScheme b() {
            return new RemindSettingStandardScheme();
        }
    }

    private static class RemindSettingStandardScheme extends org.apache.b.c.c_2<RemindSetting> {

        @Override
        public void a(org.apache.b.b.h iprot, RemindSetting struct)
                throws org.apache.b.g {
            org.apache.b.b.c_2 schemeField;
            iprot.i();
            while (true) {
                schemeField = iprot.k();
                // field type 0 marks the end of the struct
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // REMIND_ID
                        if (schemeField.b == 8) {
                            struct.remindId = iprot.v();
                            struct.setRemindIdIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 2: // GROUP_ID
                        if (schemeField.b == 11) {
                            struct.groupId = iprot.y();
                            struct.setGroupIdIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 3: // GROUP_NAME
                        if (schemeField.b == 11) {
                            struct.groupName = iprot.y();
                            struct.setGroupNameIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 4: // PRODUCT_NO
                        if (schemeField.b == 11) {
                            struct.productNo = iprot.y();
                            struct.setProductNoIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 5: // PRODUCT_NAME
                        if (schemeField.b == 11) {
                            struct.productName = iprot.y();
                            struct.setProductNameIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 6: // IS_ENABLED
                        if (schemeField.b == 11) {
                            struct.isEnabled = iprot.y();
                            struct.setIsEnabledIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 7: // PERIOD
                        if (schemeField.b == 11) {
                            struct.period = iprot.y();
                            struct.setPeriodIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 8: // TIMES
                        if (schemeField.b == 11) {
                            struct.times = iprot.y();
                            struct.setTimesIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 9: // DOSAGE
                        if (schemeField.b == 11) {
                            struct.dosage = iprot.y();
                            struct.setDosageIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 10: // UNIT
                        if (schemeField.b == 11) {
                            struct.unit = iprot.y();
                            struct.setUnitIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 11: // REMIND_TIME
                        if (schemeField.b == 11) {
                            struct.remindTime = iprot.y();
                            struct.setRemindTimeIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 12: // PICTURE_URL
                        if (schemeField.b == 11) {
                            struct.pictureUrl = iprot.y();
                            struct.setPictureUrlIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 13: // REMARK
                        if (schemeField.b == 11) {
                            struct.remark = iprot.y();
                            struct.setRemarkIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 14: // IS_READ
                        if (schemeField.b == 11) {
                            struct.isRead = iprot.y();
                            struct.setIsReadIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 15: // UPDATE_TIME_FORMAT
                        if (schemeField.b == 11) {
                            struct.updateTimeFormat = iprot.y();
                            struct.setUpdateTimeFormatIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 16: // PHARMACIST_REMIND
                        if (schemeField.b == 11) {
                            struct.pharmacistRemind = iprot.y();
                            struct.setPharmacistRemindIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 17: // USER_ID
                        if (schemeField.b == 8) {
                            struct.userId = iprot.v();
                            struct.setUserIdIsSet(true);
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
        public void b(org.apache.b.b.h oprot, RemindSetting struct)
                throws org.apache.b.g {
            struct.validate();

            oprot.a(STRUCT_DESC);
            oprot.a(REMIND_ID_FIELD_DESC);
            oprot.a(struct.remindId);
            oprot.c();
            if (struct.groupId != null) {
                oprot.a(GROUP_ID_FIELD_DESC);
                oprot.a(struct.groupId);
                oprot.c();
            }
            if (struct.groupName != null) {
                oprot.a(GROUP_NAME_FIELD_DESC);
                oprot.a(struct.groupName);
                oprot.c();
            }
            if (struct.productNo != null) {
                oprot.a(PRODUCT_NO_FIELD_DESC);
                oprot.a(struct.productNo);
                oprot.c();
            }
            if (struct.productName != null) {
                oprot.a(PRODUCT_NAME_FIELD_DESC);
                oprot.a(struct.productName);
                oprot.c();
            }
            if (struct.isEnabled != null) {
                oprot.a(IS_ENABLED_FIELD_DESC);
                oprot.a(struct.isEnabled);
                oprot.c();
            }
            if (struct.period != null) {
                oprot.a(PERIOD_FIELD_DESC);
                oprot.a(struct.period);
                oprot.c();
            }
            if (struct.times != null) {
                oprot.a(TIMES_FIELD_DESC);
                oprot.a(struct.times);
                oprot.c();
            }
            if (struct.dosage != null) {
                oprot.a(DOSAGE_FIELD_DESC);
                oprot.a(struct.dosage);
                oprot.c();
            }
            if (struct.unit != null) {
                oprot.a(UNIT_FIELD_DESC);
                oprot.a(struct.unit);
                oprot.c();
            }
            if (struct.remindTime != null) {
                oprot.a(REMIND_TIME_FIELD_DESC);
                oprot.a(struct.remindTime);
                oprot.c();
            }
            if (struct.pictureUrl != null) {
                oprot.a(PICTURE_URL_FIELD_DESC);
                oprot.a(struct.pictureUrl);
                oprot.c();
            }
            if (struct.remark != null) {
                oprot.a(REMARK_FIELD_DESC);
                oprot.a(struct.remark);
                oprot.c();
            }
            if (struct.isRead != null) {
                oprot.a(IS_READ_FIELD_DESC);
                oprot.a(struct.isRead);
                oprot.c();
            }
            if (struct.updateTimeFormat != null) {
                oprot.a(UPDATE_TIME_FORMAT_FIELD_DESC);
                oprot.a(struct.updateTimeFormat);
                oprot.c();
            }
            if (struct.pharmacistRemind != null) {
                oprot.a(PHARMACIST_REMIND_FIELD_DESC);
                oprot.a(struct.pharmacistRemind);
                oprot.c();
            }
            oprot.a(USER_ID_FIELD_DESC);
            oprot.a(struct.userId);
            oprot.c();
            oprot.d();
            oprot.b();
        }

    }

    private static class RemindSettingTupleSchemeFactory
            implements org.apache.b.c.b_2 {
        @Override
        public RemindSettingTupleScheme b() {
            return new RemindSettingTupleScheme();
        }
    }

    private static class RemindSettingTupleScheme extends org.apache.b.c.d_2 {

        // writes the struct
        @Override
        public void b(org.apache.b.b.h prot, org.apache.b.d_2 struct)
                throws org.apache.b.g {
            RemindSetting remindSetting = (RemindSetting) struct;
            n oprot = (n) prot;
            BitSet optionals = new BitSet();
            if (remindSetting.isSetRemindId()) {
                optionals.set(0);
            }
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
            oprot.a(optionals, 17);
            if (remindSetting.isSetRemindId()) {
                oprot.a(remindSetting.remindId);
            }
            if (remindSetting.isSetGroupId()) {
                oprot.a(remindSetting.groupId);
            }
            if (remindSetting.isSetGroupName()) {
                oprot.a(remindSetting.groupName);
            }
            if (remindSetting.isSetProductNo()) {
                oprot.a(remindSetting.productNo);
            }
            if (remindSetting.isSetProductName()) {
                oprot.a(remindSetting.productName);
            }
            if (remindSetting.isSetIsEnabled()) {
                oprot.a(remindSetting.isEnabled);
            }
            if (remindSetting.isSetPeriod()) {
                oprot.a(remindSetting.period);
            }
            if (remindSetting.isSetTimes()) {
                oprot.a(remindSetting.times);
            }
            if (remindSetting.isSetDosage()) {
                oprot.a(remindSetting.dosage);
            }
            if (remindSetting.isSetUnit()) {
                oprot.a(remindSetting.unit);
            }
            if (remindSetting.isSetRemindTime()) {
                oprot.a(remindSetting.remindTime);
            }
            if (remindSetting.isSetPictureUrl()) {
                oprot.a(remindSetting.pictureUrl);
            }
            if (remindSetting.isSetRemark()) {
                oprot.a(remindSetting.remark);
            }
            if (remindSetting.isSetIsRead()) {
                oprot.a(remindSetting.isRead);
            }
            if (remindSetting.isSetUpdateTimeFormat()) {
                oprot.a(remindSetting.updateTimeFormat);
            }
            if (remindSetting.isSetPharmacistRemind()) {
                oprot.a(remindSetting.pharmacistRemind);
            }
            if (remindSetting.isSetUserId()) {
                oprot.a(remindSetting.userId);
            }
        }

        // reads the struct
        @Override
        public void a(org.apache.b.b.h prot, org.apache.b.d_2 struct)
                throws org.apache.b.g {
            RemindSetting remindSetting = (RemindSetting) struct;
            n iprot = (n) prot;
            BitSet incoming = iprot.b(17);
            if (incoming.get(0)) {
                remindSetting.remindId = iprot.v();
                remindSetting.setRemindIdIsSet(true);
            }
            if (incoming.get(1)) {
                remindSetting.groupId = iprot.y();
                remindSetting.setGroupIdIsSet(true);
            }
            if (incoming.get(2)) {
                remindSetting.groupName = iprot.y();
                remindSetting.setGroupNameIsSet(true);
            }
            if (incoming.get(3)) {
                remindSetting.productNo = iprot.y();
                remindSetting.setProductNoIsSet(true);
            }
            if (incoming.get(4)) {
                remindSetting.productName = iprot.y();
                remindSetting.setProductNameIsSet(true);
            }
            if (incoming.get(5)) {
                remindSetting.isEnabled = iprot.y();
                remindSetting.setIsEnabledIsSet(true);
            }
            if (incoming.get(6)) {
                remindSetting.period = iprot.y();
                remindSetting.setPeriodIsSet(true);
            }
            if (incoming.get(7)) {
                remindSetting.times = iprot.y();
                remindSetting.setTimesIsSet(true);
            }
            if (incoming.get(8)) {
                remindSetting.dosage = iprot.y();
                remindSetting.setDosageIsSet(true);
            }
            if (incoming.get(9)) {
                remindSetting.unit = iprot.y();
                remindSetting.setUnitIsSet(true);
            }
            if (incoming.get(10)) {
                remindSetting.remindTime = iprot.y();
                remindSetting.setRemindTimeIsSet(true);
            }
            if (incoming.get(11)) {
                remindSetting.pictureUrl = iprot.y();
                remindSetting.setPictureUrlIsSet(true);
            }
            if (incoming.get(12)) {
                remindSetting.remark = iprot.y();
                remindSetting.setRemarkIsSet(true);
            }
            if (incoming.get(13)) {
                remindSetting.isRead = iprot.y();
                remindSetting.setIsReadIsSet(true);
            }
            if (incoming.get(14)) {
                remindSetting.updateTimeFormat = iprot.y();
                remindSetting.setUpdateTimeFormatIsSet(true);
            }
            if (incoming.get(15)) {
                remindSetting.pharmacistRemind = iprot.y();
                remindSetting.setPharmacistRemindIsSet(true);
            }
            if (incoming.get(16)) {
                remindSetting.userId = iprot.v();
                remindSetting.setUserIdIsSet(true);
            }
        }
    }
}
