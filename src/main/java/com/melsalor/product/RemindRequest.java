/*
 * Holds the ten values of a reminder request, one AppInfo struct and nine strings, and moves them
 * over Apache Thrift in two encodings. A field counts as present exactly when it is non-null, so
 * the isSet helpers, equality, ordering, validation and both schemes all rely on null checks
 * rather than a separate presence bit field. read and write look up a scheme factory in a static
 * map by the protocol's scheme class. The standard scheme writes tagged fields and skips unknown
 * ones, while the tuple scheme writes a ten-bit presence mask and then the present values in fixed
 * order. The static block fills that map and registers the field metadata, so it has run by the
 * time any read or write uses the class.
 */
package com.melsalor.product;

import com.ixvevik.appinfo.AppInfo;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import com.zaltavan.rpc.ThriftStruct;
import org.apache.thrift.TFieldIdEnum;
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
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;


/**
 * Implements raw Comparable, so compareTo takes Object and casts it; ordering comes from
 * compareFields and equality from isEqualTo.
 */
public class RemindRequest implements Serializable, Cloneable, Comparable, ThriftStruct {
    public AppInfo appInfo;
    /**
     * Each public string field is absent when null, and both writers leave null fields off the
     * wire entirely.
     */
    public String userId;
    public String remindId;
    /**
     * isEnabled and isLogin are strings, not booleans, so equality and ordering treat them as
     * text: "1" and "true" count as different values.
     */
    public String isEnabled;
    public String groupId;
    public String productNo;
    public String signKey;
    public String isLogin;
    public String deviceToken;
    /**
     * Stored as a string, so compareFields orders it lexicographically: "10" sorts before "9".
     */
    public String updateTime;
    /**
     * Keyed by the scheme class that a protocol reports; read and write fetch their encoder here,
     * and only the two classes added in the static block are present.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap();
    /**
     * Struct name passed to writeStructBegin by the standard scheme.
     */
    private static final TStruct STRUCT_DESC = new TStruct("RemindRequest");
    /**
     * Each descriptor pairs a wire name, a Thrift type code (12 for struct, 11 for string) and a
     * field id; the standard scheme writes these ahead of each value, so changing an id breaks
     * compatibility with peers that keep the old one.
     */
    private static final TField APP_INFO_FIELD_DESC = new TField("appInfo", (byte) 12, (short) 1);
    private static final TField USER_ID_FIELD_DESC = new TField("userId", (byte) 11, (short) 2);
    /**
     * Ids jump from 2 to 5; incoming ids 3 and 4 land in the standard reader's default branch and
     * are skipped.
     */
    private static final TField REMIND_ID_FIELD_DESC = new TField("remindId", (byte) 11, (short) 5);
    private static final TField IS_ENABLED_FIELD_DESC = new TField("isEnabled", (byte) 11, (short) 6);
    private static final TField GROUP_ID_FIELD_DESC = new TField("groupId", (byte) 11, (short) 7);
    private static final TField PRODUCT_NO_FIELD_DESC = new TField("productNo", (byte) 11, (short) 8);
    private static final TField SIGN_KEY_FIELD_DESC = new TField("signKey", (byte) 11, (short) 9);
    private static final TField IS_LOGIN_FIELD_DESC = new TField("isLogin", (byte) 11, (short) 10);
    private static final TField DEVICE_TOKEN_FIELD_DESC = new TField("deviceToken", (byte) 11, (short) 11);
    private static final TField UPDATE_TIME_FIELD_DESC = new TField("updateTime", (byte) 11, (short) 12);
    /**
     * Read-only per-field metadata, filled in the static block below and also registered globally
     * through FieldMetaData.
     */
    public static final Map<RemindRequestField, FieldMetaData> META_DATA_MAP;

    /**
     * Pairs each field with its Thrift id and wire name; the ids must match the descriptors above
     * and the case labels in the standard reader.
     */
    public enum RemindRequestField implements TFieldIdEnum {
        APP_INFO((short) 1, "appInfo"),
        USER_ID((short) 2, "userId"),
        REMIND_ID((short) 5, "remindId"),
        IS_ENABLED((short) 6, "isEnabled"),
        GROUP_ID((short) 7, "groupId"),
        PRODUCT_NO((short) 8, "productNo"),
        SIGN_KEY((short) 9, "signKey"),
        IS_LOGIN((short) 10, "isLogin"),
        DEVICE_TOKEN((short) 11, "deviceToken"),
        UPDATE_TIME((short) 12, "updateTime");

        /**
         * Filled once in the static block from every constant, keyed by wire name; the names are
         * distinct, so no entry overwrites another.
         */
        private static final Map<String, RemindRequestField> byName = new HashMap<>();
        private final String fieldName;
        private final short thriftId;

        static {
            for (RemindRequestField field : EnumSet.allOf(RemindRequestField.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private RemindRequestField(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /**
         * Supplies the key under which the static block stores each constant in byName.
         */
        public String getFieldName() {
            return this.fieldName;
        }

        /**
         * Returns the same id used in the field descriptors and in the standard reader's case
         * labels.
         */
        public short getThriftFieldId() {
            return thriftId;
        }
    }

    static {
        // These two registrations are what make read and write work; a protocol reporting any
        // other scheme class finds no factory.
        SCHEME_FACTORIES.put(StandardScheme.class, new RemindRequestStandardSchemeFactory());
        SCHEME_FACTORIES.put(TupleScheme.class, new RemindRequestTupleSchemeFactory());
        // EnumMap keeps entries in declaration order, which is also ascending field-id order.
        Map<RemindRequestField, FieldMetaData> tmpMap = new EnumMap(RemindRequestField.class);
        // Requirement byte 3 is Thrift's default requirement, so no field is marked required, and
        // validate checks none of them for presence.
        tmpMap.put(RemindRequestField.APP_INFO, new FieldMetaData("appInfo", (byte) 3, new StructMetaData((byte) 12, AppInfo.class)));
        tmpMap.put(RemindRequestField.USER_ID, new FieldMetaData("userId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(RemindRequestField.REMIND_ID, new FieldMetaData("remindId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(RemindRequestField.IS_ENABLED, new FieldMetaData("isEnabled", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(RemindRequestField.GROUP_ID, new FieldMetaData("groupId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(RemindRequestField.PRODUCT_NO, new FieldMetaData("productNo", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(RemindRequestField.SIGN_KEY, new FieldMetaData("signKey", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(RemindRequestField.IS_LOGIN, new FieldMetaData("isLogin", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(RemindRequestField.DEVICE_TOKEN, new FieldMetaData("deviceToken", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(RemindRequestField.UPDATE_TIME, new FieldMetaData("updateTime", (byte) 3, new FieldValueMetaData((byte) 11)));
        // Wrapped as unmodifiable before it is published, so callers can't change the shared
        // metadata.
        META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
        // Registers the metadata with Thrift under this class for reflective lookups.
        FieldMetaData.addStructMetaDataMap(RemindRequest.class, META_DATA_MAP);
    }

    /**
     * Casts its argument, so an object of another type throws ClassCastException, and null throws
     * NullPointerException inside compareFields.
     */
    @Override
    public int compareTo(Object other) {
        return compareFields((RemindRequest) other);
    }

    /**
     * Setters return this so calls can be chained, e.g. new
     * RemindRequest().setUserId(u).setRemindId(r).
     */
    public RemindRequest setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
        return this;
    }

    /**
     * Presence means non-null only, so an empty string still counts as set.
     */
    public boolean isSetAppInfo() {
        return this.appInfo != null;
    }

    /**
     * Passing false clears the field; passing true does nothing, because a field becomes set only
     * by assigning it a non-null value.
     */
    public void setAppInfoIsSet(boolean value) {
        if (!value) {
            this.appInfo = null;
        }
    }

    public RemindRequest setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public boolean isSetUserId() {
        return this.userId != null;
    }

    public void setUserIdIsSet(boolean value) {
        if (!value) {
            this.userId = null;
        }
    }

    public RemindRequest setRemindId(String remindId) {
        this.remindId = remindId;
        return this;
    }

    public boolean isSetRemindId() {
        return this.remindId != null;
    }

    public void setRemindIdIsSet(boolean value) {
        if (!value) {
            this.remindId = null;
        }
    }

    /**
     * isEnabled, groupId and productNo have no chained setter; they are assigned through the
     * public fields or by the schemes.
     */
    public boolean isSetIsEnabled() {
        return this.isEnabled != null;
    }

    public void setIsEnabledIsSet(boolean value) {
        if (!value) {
            this.isEnabled = null;
        }
    }

    public boolean isSetGroupId() {
        return this.groupId != null;
    }

    public void setGroupIdIsSet(boolean value) {
        if (!value) {
            this.groupId = null;
        }
    }

    public boolean isSetProductNo() {
        return this.productNo != null;
    }

    public void setProductNoIsSet(boolean value) {
        if (!value) {
            this.productNo = null;
        }
    }

    public RemindRequest setSignKey(String signKey) {
        this.signKey = signKey;
        return this;
    }

    public boolean isSetSignKey() {
        return this.signKey != null;
    }

    public void setSignKeyIsSet(boolean value) {
        if (!value) {
            this.signKey = null;
        }
    }

    public RemindRequest setIsLogin(String isLogin) {
        this.isLogin = isLogin;
        return this;
    }

    public boolean isSetIsLogin() {
        return this.isLogin != null;
    }

    public void setIsLoginIsSet(boolean value) {
        if (!value) {
            this.isLogin = null;
        }
    }

    public RemindRequest setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
        return this;
    }

    public boolean isSetDeviceToken() {
        return this.deviceToken != null;
    }

    public void setDeviceTokenIsSet(boolean value) {
        if (!value) {
            this.deviceToken = null;
        }
    }

    public RemindRequest setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public boolean isSetUpdateTime() {
        return this.updateTime != null;
    }

    public void setUpdateTimeIsSet(boolean value) {
        if (!value) {
            this.updateTime = null;
        }
    }

    /**
     * Rejects null and objects of other types, then hands the field-by-field check to isEqualTo.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null || !(that instanceof RemindRequest)) {
            return false;
        }
        return isEqualTo((RemindRequest) that);
    }

    /**
     * Checks fields in id order and stops at the first mismatch. A field absent on both sides
     * matches, while a field absent on only one side fails. For example, userId null on both sides
     * and remindId "a" on both gives true, but remindId "a" against null gives false.
     */
    public boolean isEqualTo(RemindRequest that) {
        if (that == null) {
            return false;
        }
        boolean this_present_appInfo = isSetAppInfo();
        boolean that_present_appInfo = that.isSetAppInfo();
        // The && chain reaches deepEquals only when both sides are non-null, so nothing null is
        // dereferenced; every string field below follows the same pattern.
        if ((this_present_appInfo || that_present_appInfo) && !(this_present_appInfo && that_present_appInfo && this.appInfo.deepEquals(that.appInfo))) {
            return false;
        }
        boolean this_present_userId = isSetUserId();
        boolean that_present_userId = that.isSetUserId();
        // String equals is exact and case-sensitive, so "ABC" and "abc" do not match.
        if ((this_present_userId || that_present_userId) && !(this_present_userId && that_present_userId && this.userId.equals(that.userId))) {
            return false;
        }
        boolean this_present_remindId = isSetRemindId();
        boolean that_present_remindId = that.isSetRemindId();
        if ((this_present_remindId || that_present_remindId) && !(this_present_remindId && that_present_remindId && this.remindId.equals(that.remindId))) {
            return false;
        }
        boolean this_present_isEnabled = isSetIsEnabled();
        boolean that_present_isEnabled = that.isSetIsEnabled();
        if ((this_present_isEnabled || that_present_isEnabled) && !(this_present_isEnabled && that_present_isEnabled && this.isEnabled.equals(that.isEnabled))) {
            return false;
        }
        boolean this_present_groupId = isSetGroupId();
        boolean that_present_groupId = that.isSetGroupId();
        if ((this_present_groupId || that_present_groupId) && !(this_present_groupId && that_present_groupId && this.groupId.equals(that.groupId))) {
            return false;
        }
        boolean this_present_productNo = isSetProductNo();
        boolean that_present_productNo = that.isSetProductNo();
        if ((this_present_productNo || that_present_productNo) && !(this_present_productNo && that_present_productNo && this.productNo.equals(that.productNo))) {
            return false;
        }
        boolean this_present_signKey = isSetSignKey();
        boolean that_present_signKey = that.isSetSignKey();
        if ((this_present_signKey || that_present_signKey) && !(this_present_signKey && that_present_signKey && this.signKey.equals(that.signKey))) {
            return false;
        }
        boolean this_present_isLogin = isSetIsLogin();
        boolean that_present_isLogin = that.isSetIsLogin();
        if ((this_present_isLogin || that_present_isLogin) && !(this_present_isLogin && that_present_isLogin && this.isLogin.equals(that.isLogin))) {
            return false;
        }
        boolean this_present_deviceToken = isSetDeviceToken();
        boolean that_present_deviceToken = that.isSetDeviceToken();
        if ((this_present_deviceToken || that_present_deviceToken) && !(this_present_deviceToken && that_present_deviceToken && this.deviceToken.equals(that.deviceToken))) {
            return false;
        }
        boolean this_present_updateTime = isSetUpdateTime();
        boolean that_present_updateTime = that.isSetUpdateTime();
        if ((this_present_updateTime || that_present_updateTime) && !(this_present_updateTime && that_present_updateTime && this.updateTime.equals(that.updateTime))) {
            return false;
        }
        // Reached only when all ten fields agree in both presence and value.
        return true;
    }

    /**
     * Returns 0 for every instance, so equal requests always hash alike, as the equals contract
     * requires.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * When the runtime classes differ, orders by class name; otherwise compares field by field in
     * id order. For each field it compares presence first, with unset sorting before set because
     * Boolean false precedes true, and compares values only when both sides are set. Example: this
     * with userId unset against other with userId "u" gives false.compareTo(true) = -1 at that
     * step. Returns 0 only when every field matches.
     */
    public int compareFields(RemindRequest other) {
        // A null argument throws NullPointerException here.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = Boolean.valueOf(isSetAppInfo()).compareTo(Boolean.valueOf(other.isSetAppInfo()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAppInfo()) {
            // Only reached when both sides are set, because a presence mismatch has already
            // returned above.
            lastComparison = TBaseHelper.compareTo(this.appInfo, other.appInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUserId()).compareTo(Boolean.valueOf(other.isSetUserId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUserId()) {
            // Strings compare by natural lexicographic order, the same rule that puts "10" before
            // "9".
            lastComparison = TBaseHelper.compareTo(this.userId, other.userId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRemindId()).compareTo(Boolean.valueOf(other.isSetRemindId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRemindId()) {
            lastComparison = TBaseHelper.compareTo(this.remindId, other.remindId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsEnabled()).compareTo(Boolean.valueOf(other.isSetIsEnabled()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsEnabled()) {
            lastComparison = TBaseHelper.compareTo(this.isEnabled, other.isEnabled);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGroupId()).compareTo(Boolean.valueOf(other.isSetGroupId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGroupId()) {
            lastComparison = TBaseHelper.compareTo(this.groupId, other.groupId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetProductNo()).compareTo(Boolean.valueOf(other.isSetProductNo()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProductNo()) {
            lastComparison = TBaseHelper.compareTo(this.productNo, other.productNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSignKey()).compareTo(Boolean.valueOf(other.isSetSignKey()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSignKey()) {
            lastComparison = TBaseHelper.compareTo(this.signKey, other.signKey);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsLogin()).compareTo(Boolean.valueOf(other.isSetIsLogin()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsLogin()) {
            lastComparison = TBaseHelper.compareTo(this.isLogin, other.isLogin);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDeviceToken()).compareTo(Boolean.valueOf(other.isSetDeviceToken()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeviceToken()) {
            lastComparison = TBaseHelper.compareTo(this.deviceToken, other.deviceToken);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUpdateTime()).compareTo(Boolean.valueOf(other.isSetUpdateTime()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUpdateTime()) {
            lastComparison = TBaseHelper.compareTo(this.updateTime, other.updateTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Reads this struct with the scheme matching the protocol.
    @Override
    public void read(TProtocol iprot) throws TException {
        // A protocol whose scheme class has no registered factory makes get return null, and the
        // call throws NullPointerException; each call builds a fresh scheme object.
        SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    // Writes this struct with the scheme matching the protocol.
    @Override
    public void write(TProtocol oprot) throws TException {
        // The standard scheme validates before encoding; the tuple scheme's writeFields does not
        // call validate.
        SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Lists all ten fields in id order with their names, printing null for absent ones, while
     * appInfo uses its own toString. A request with only userId "u" starts
     * RemindRequest(appInfo:null, userId:u, remindId:null, and continues the same way.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RemindRequest(");
        sb.append("appInfo:");
        if (this.appInfo == null) {
            sb.append("null");
        } else {
            sb.append(this.appInfo);
        }
        sb.append(", ");
        sb.append("userId:");
        if (this.userId == null) {
            sb.append("null");
        } else {
            sb.append(this.userId);
        }
        sb.append(", ");
        sb.append("remindId:");
        if (this.remindId == null) {
            sb.append("null");
        } else {
            sb.append(this.remindId);
        }
        sb.append(", ");
        sb.append("isEnabled:");
        if (this.isEnabled == null) {
            sb.append("null");
        } else {
            sb.append(this.isEnabled);
        }
        sb.append(", ");
        sb.append("groupId:");
        if (this.groupId == null) {
            sb.append("null");
        } else {
            sb.append(this.groupId);
        }
        sb.append(", ");
        sb.append("productNo:");
        if (this.productNo == null) {
            sb.append("null");
        } else {
            sb.append(this.productNo);
        }
        sb.append(", ");
        sb.append("signKey:");
        if (this.signKey == null) {
            sb.append("null");
        } else {
            sb.append(this.signKey);
        }
        sb.append(", ");
        sb.append("isLogin:");
        if (this.isLogin == null) {
            sb.append("null");
        } else {
            sb.append(this.isLogin);
        }
        sb.append(", ");
        sb.append("deviceToken:");
        if (this.deviceToken == null) {
            sb.append("null");
        } else {
            sb.append(this.deviceToken);
        }
        sb.append(", ");
        sb.append("updateTime:");
        if (this.updateTime == null) {
            sb.append("null");
        } else {
            sb.append(this.updateTime);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks only the nested AppInfo by delegating to its validate; the string fields have no
     * rules, so a request with every field null passes.
     */
    public void validate() throws TException {
        if (this.appInfo != null) {
            this.appInfo.validate();
        }
    }

    /**
     * Encodes fields as tagged id, type and value entries, so on read the fields may come in any
     * order and unknown ids are tolerated.
     */
    private static class RemindRequestStandardScheme extends StandardScheme<RemindRequest> {
        private RemindRequestStandardScheme() {
        }

        /**
         * Loops over tagged fields until the stop marker, dispatching on id. A known id with the
         * wrong type and any unknown id are skipped without error, so data from peers with extra
         * or retyped fields still reads. Fields missing from the input keep whatever value the
         * target already held, since nothing resets them first.
         */
        @Override
        public void read(TProtocol iprot, RemindRequest remindRequest) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            // Exits only through the stop marker below or through an exception thrown by the
            // protocol.
            while (true) {
                schemeField = iprot.readFieldBegin();
                // A field of type 0 marks the end of the struct.
                if (schemeField.type == (byte) 0) {
                    iprot.readStructEnd();
                    // Validation runs only after the whole struct, stop marker included, has been
                    // consumed.
                    remindRequest.validate();
                    return;
                }
                switch (schemeField.id) {
                    case 1:
                        // Type 12 is struct; any other type arriving under id 1 is skipped instead
                        // of causing a failure.
                        if (schemeField.type != (byte) 12) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        // A fresh AppInfo is built and filled from the stream, replacing any
                        // earlier value rather than merging into it.
                        remindRequest.appInfo = new AppInfo();
                        remindRequest.appInfo.read(iprot);
                        // Has no effect: the assignment above already made the field non-null,
                        // which is all that set means here.
                        remindRequest.setAppInfoIsSet(true);
                        break;
                    case 2:
                        // Type 11 is string; the same type check guards every string field below.
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        remindRequest.userId = iprot.readString();
                        remindRequest.setUserIdIsSet(true);
                        break;
                    case 5:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        remindRequest.remindId = iprot.readString();
                        remindRequest.setRemindIdIsSet(true);
                        break;
                    case 6:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        remindRequest.isEnabled = iprot.readString();
                        remindRequest.setIsEnabledIsSet(true);
                        break;
                    case 7:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        remindRequest.groupId = iprot.readString();
                        remindRequest.setGroupIdIsSet(true);
                        break;
                    case 8:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        remindRequest.productNo = iprot.readString();
                        remindRequest.setProductNoIsSet(true);
                        break;
                    case 9:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        remindRequest.signKey = iprot.readString();
                        remindRequest.setSignKeyIsSet(true);
                        break;
                    case 10:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        remindRequest.isLogin = iprot.readString();
                        remindRequest.setIsLoginIsSet(true);
                        break;
                    case 11:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        remindRequest.deviceToken = iprot.readString();
                        remindRequest.setDeviceTokenIsSet(true);
                        break;
                    case 12:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        remindRequest.updateTime = iprot.readString();
                        remindRequest.setUpdateTimeIsSet(true);
                        break;
                    default:
                        // Skipping by type consumes the whole value, nested content included,
                        // which keeps the stream aligned for the next field header.
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                }
                // Called after every field, whether read or skipped, to pair with readFieldBegin.
                iprot.readFieldEnd();
            }
        }

        /**
         * Validates before emitting anything, so a failing AppInfo aborts the write before any
         * output. Null fields are left out rather than written empty, and the list ends with a
         * field stop, which the reader's type-0 check detects.
         */
        @Override
        public void write(TProtocol oprot, RemindRequest remindRequest) throws TException {
            remindRequest.validate();
            oprot.writeStructBegin(RemindRequest.STRUCT_DESC);
            // Because null fields are skipped, an absent field never reaches the wire, and on read
            // the receiver leaves that field untouched.
            if (remindRequest.appInfo != null) {
                oprot.writeFieldBegin(RemindRequest.APP_INFO_FIELD_DESC);
                remindRequest.appInfo.write(oprot);
                oprot.writeFieldEnd();
            }
            if (remindRequest.userId != null) {
                oprot.writeFieldBegin(RemindRequest.USER_ID_FIELD_DESC);
                oprot.writeString(remindRequest.userId);
                oprot.writeFieldEnd();
            }
            if (remindRequest.remindId != null) {
                oprot.writeFieldBegin(RemindRequest.REMIND_ID_FIELD_DESC);
                oprot.writeString(remindRequest.remindId);
                oprot.writeFieldEnd();
            }
            if (remindRequest.isEnabled != null) {
                oprot.writeFieldBegin(RemindRequest.IS_ENABLED_FIELD_DESC);
                oprot.writeString(remindRequest.isEnabled);
                oprot.writeFieldEnd();
            }
            if (remindRequest.groupId != null) {
                oprot.writeFieldBegin(RemindRequest.GROUP_ID_FIELD_DESC);
                oprot.writeString(remindRequest.groupId);
                oprot.writeFieldEnd();
            }
            if (remindRequest.productNo != null) {
                oprot.writeFieldBegin(RemindRequest.PRODUCT_NO_FIELD_DESC);
                oprot.writeString(remindRequest.productNo);
                oprot.writeFieldEnd();
            }
            if (remindRequest.signKey != null) {
                oprot.writeFieldBegin(RemindRequest.SIGN_KEY_FIELD_DESC);
                oprot.writeString(remindRequest.signKey);
                oprot.writeFieldEnd();
            }
            if (remindRequest.isLogin != null) {
                oprot.writeFieldBegin(RemindRequest.IS_LOGIN_FIELD_DESC);
                oprot.writeString(remindRequest.isLogin);
                oprot.writeFieldEnd();
            }
            if (remindRequest.deviceToken != null) {
                oprot.writeFieldBegin(RemindRequest.DEVICE_TOKEN_FIELD_DESC);
                oprot.writeString(remindRequest.deviceToken);
                oprot.writeFieldEnd();
            }
            if (remindRequest.updateTime != null) {
                oprot.writeFieldBegin(RemindRequest.UPDATE_TIME_FIELD_DESC);
                oprot.writeString(remindRequest.updateTime);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Returns a new standard scheme on every request; the scheme keeps no state between calls.
     */
    private static class RemindRequestStandardSchemeFactory implements SchemeFactory {
        private RemindRequestStandardSchemeFactory() {
        }

        public RemindRequestStandardScheme getScheme() {
            return new RemindRequestStandardScheme();
        }
    }

    /**
     * Compact encoding for TTupleProtocol: no field headers, only a presence mask followed by the
     * values. Both sides must agree on field order and count, since nothing on the wire names the
     * fields.
     */
    private static class RemindRequestTupleScheme extends TupleScheme {
        private RemindRequestTupleScheme() {
        }

        @Override
        public void write(TProtocol prot, TBase struct) throws TException {
            // The cast throws ClassCastException if a different struct type is passed in.
            writeFields(prot, (RemindRequest) struct);
        }

        @Override
        public void read(TProtocol prot, TBase struct) throws TException {
            readFields(prot, (RemindRequest) struct);
        }

        public void writeFields(TProtocol prot, RemindRequest remindRequest) throws TException {
            // Requires a TTupleProtocol; any other protocol fails this cast with
            // ClassCastException.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i tells whether the i-th field follows.
            BitSet optionals = new BitSet();
            // Bits follow declaration order, not wire ids: bit 2 stands for remindId, whose id is
            // 5.
            if (remindRequest.isSetAppInfo()) {
                optionals.set(0);
            }
            if (remindRequest.isSetUserId()) {
                optionals.set(1);
            }
            if (remindRequest.isSetRemindId()) {
                optionals.set(2);
            }
            if (remindRequest.isSetIsEnabled()) {
                optionals.set(3);
            }
            if (remindRequest.isSetGroupId()) {
                optionals.set(4);
            }
            if (remindRequest.isSetProductNo()) {
                optionals.set(5);
            }
            if (remindRequest.isSetSignKey()) {
                optionals.set(6);
            }
            if (remindRequest.isSetIsLogin()) {
                optionals.set(7);
            }
            if (remindRequest.isSetDeviceToken()) {
                optionals.set(8);
            }
            if (remindRequest.isSetUpdateTime()) {
                optionals.set(9);
            }
            // Ten bits, one per field. Example: with only userId and signKey set, bits 1 and 6 are
            // on, and exactly two strings follow, userId first, then signKey.
            oprot.writeBitSet(optionals, 10);
            // Values follow in the same order as the bits; reordering these blocks would make
            // readFields put values into the wrong fields.
            if (remindRequest.isSetAppInfo()) {
                // The nested struct is written through its own write method on the same protocol.
                remindRequest.appInfo.write(oprot);
            }
            if (remindRequest.isSetUserId()) {
                oprot.writeString(remindRequest.userId);
            }
            if (remindRequest.isSetRemindId()) {
                oprot.writeString(remindRequest.remindId);
            }
            if (remindRequest.isSetIsEnabled()) {
                oprot.writeString(remindRequest.isEnabled);
            }
            if (remindRequest.isSetGroupId()) {
                oprot.writeString(remindRequest.groupId);
            }
            if (remindRequest.isSetProductNo()) {
                oprot.writeString(remindRequest.productNo);
            }
            if (remindRequest.isSetSignKey()) {
                oprot.writeString(remindRequest.signKey);
            }
            if (remindRequest.isSetIsLogin()) {
                oprot.writeString(remindRequest.isLogin);
            }
            if (remindRequest.isSetDeviceToken()) {
                oprot.writeString(remindRequest.deviceToken);
            }
            if (remindRequest.isSetUpdateTime()) {
                oprot.writeString(remindRequest.updateTime);
            }
        }

        /**
         * Mirrors writeFields: reads the ten-bit mask, then one value for each set bit in
         * ascending bit order. Unlike the standard reader it calls no validate, and fields whose
         * bit is clear keep their previous values.
         */
        public void readFields(TProtocol prot, RemindRequest remindRequest) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The width 10 must equal the one used in writeFields, or the mask and the values
            // after it go out of alignment.
            BitSet incoming = iprot.readBitSet(10);
            if (incoming.get(0)) {
                // A new AppInfo replaces any existing one instead of being merged into it.
                remindRequest.appInfo = new AppInfo();
                remindRequest.appInfo.read(iprot);
                remindRequest.setAppInfoIsSet(true);
            }
            if (incoming.get(1)) {
                remindRequest.userId = iprot.readString();
                remindRequest.setUserIdIsSet(true);
            }
            if (incoming.get(2)) {
                remindRequest.remindId = iprot.readString();
                remindRequest.setRemindIdIsSet(true);
            }
            if (incoming.get(3)) {
                remindRequest.isEnabled = iprot.readString();
                remindRequest.setIsEnabledIsSet(true);
            }
            if (incoming.get(4)) {
                remindRequest.groupId = iprot.readString();
                remindRequest.setGroupIdIsSet(true);
            }
            if (incoming.get(5)) {
                remindRequest.productNo = iprot.readString();
                remindRequest.setProductNoIsSet(true);
            }
            if (incoming.get(6)) {
                remindRequest.signKey = iprot.readString();
                remindRequest.setSignKeyIsSet(true);
            }
            if (incoming.get(7)) {
                remindRequest.isLogin = iprot.readString();
                remindRequest.setIsLoginIsSet(true);
            }
            if (incoming.get(8)) {
                remindRequest.deviceToken = iprot.readString();
                remindRequest.setDeviceTokenIsSet(true);
            }
            if (incoming.get(9)) {
                remindRequest.updateTime = iprot.readString();
                remindRequest.setUpdateTimeIsSet(true);
            }
        }
    }

    /**
     * Supplies a new tuple scheme on each lookup through SCHEME_FACTORIES.
     */
    private static class RemindRequestTupleSchemeFactory implements SchemeFactory {
        private RemindRequestTupleSchemeFactory() {
        }

        public RemindRequestTupleScheme getScheme() {
            return new RemindRequestTupleScheme();
        }
    }
}
