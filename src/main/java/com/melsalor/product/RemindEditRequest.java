/*
 * Carries a single reminder edit made of an AppInfo, one RemindSetting and an update-time string,
 * and converts it to and from Thrift protocols through a standard and a tuple scheme. A field
 * counts as present exactly when it is non-null, and equality, ordering, printing and both
 * serializers all use that rule. read and write dispatch through SCHEMES by the protocol's scheme
 * class. The standard scheme writes fields tagged 1 to 3, ends with a stop marker and validates on
 * both paths. The tuple scheme writes a three-bit mask and then only the present values.
 */
package com.melsalor.product;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import com.ixvevik.appinfo.AppInfo;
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
import com.zaltavan.rpc.ThriftStruct;

/**
 * Raw Comparable means compareTo receives an Object and casts it, so an argument of another type
 * throws ClassCastException.
 */
public class RemindEditRequest implements Serializable, Cloneable, Comparable, ThriftStruct {
    /**
     * Null means absent; it is written only when present, and validate checks it when present.
     */
    public AppInfo appInfo;
    /**
     * One nested struct, rather than a list, that is written, compared and validated as a whole
     * when non-null.
     */
    public RemindSetting setting;
    /**
     * An opaque string, passed through without parsing or a format check.
     */
    public String updateTime;
    private static final TStruct STRUCT_DESC;
    private static final TField APP_INFO_FIELD_DESC;
    /**
     * Wire type 12 marks a struct here, like appInfo; ids 1, 2 and 3 must agree with the enum and
     * with the switch in the standard reader.
     */
    private static final TField SETTING_FIELD_DESC;
    private static final TField UPDATE_TIME_FIELD_DESC;
    /**
     * Keyed by scheme class; read and write look up protocol.getScheme() here, and only the
     * standard and tuple classes are registered.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES;
    /**
     * Unmodifiable field metadata, also registered with FieldMetaData under this class.
     */
    public static final Map<RemindEditRequest.RemindEditRequestFields, FieldMetaData> metaDataMap;

    public RemindEditRequest() {
    }

    @Override
    public int compareTo(Object other) {
        // Casts and delegates; a null argument fails in compareValues when getClass is called on
        // it.
        return this.compareValues((RemindEditRequest)other);
    }

    /**
     * Returns this for chaining; passing null makes appInfo absent.
     */
    public RemindEditRequest setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
        return this;
    }

    public boolean isSetAppInfo() {
        return this.appInfo != null;
    }

    public void setAppInfoIsSet(boolean value) {
        // Only false does anything, clearing the field; true cannot make a null field present
        // because presence is just nullness.
        if(!value) {
            this.appInfo = null;
        }

    }

    public RemindEditRequest setSetting(RemindSetting setting) {
        // Keeps the caller's RemindSetting object, so later changes to it show up in this request.
        this.setting = setting;
        return this;
    }

    public boolean isSetSetting() {
        return this.setting != null;
    }

    public void setSettingIsSet(boolean value) {
        if(!value) {
            this.setting = null;
        }

    }

    public RemindEditRequest setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public boolean isSetUpdateTime() {
        return this.updateTime != null;
    }

    public void setUpdateTimeIsSet(boolean value) {
        if(!value) {
            this.updateTime = null;
        }

    }

    @Override
    public boolean equals(Object other) {
        // A null or any non-RemindEditRequest gives false; otherwise the check goes field by field
        // in isEqualTo.
        return other != null && other instanceof RemindEditRequest?this.isEqualTo((RemindEditRequest)other):false;
    }

    /**
     * Both-absent counts as a match and one-sided presence as a mismatch; present values are
     * checked with appInfo.deepEquals, setting.isEqualTo and String.equals. For example, requests
     * that both lack setting but share appInfo and updateTime are equal.
     */
    public boolean isEqualTo(RemindEditRequest other) {
        if(other == null) {
            return false;
        } else {
            boolean thisPresent = this.isSetAppInfo();
            boolean otherPresent = other.isSetAppInfo();
            // The value check runs only if at least one side has the field; two absent fields fall
            // through to the next check.
            if(thisPresent == true || otherPresent == true) {
                if(thisPresent != true || otherPresent != true || !this.appInfo.deepEquals(other.appInfo)) {
                    return false;
                }
            }

            thisPresent = this.isSetSetting();
            otherPresent = other.isSetSetting();
            if(thisPresent == true || otherPresent == true) {
                if(thisPresent != true || otherPresent != true || !this.setting.isEqualTo(other.setting)) {
                    return false;
                }
            }

            thisPresent = this.isSetUpdateTime();
            otherPresent = other.isSetUpdateTime();
            if(thisPresent == true || otherPresent == true) {
                if(thisPresent != true || otherPresent != true || !this.updateTime.equals(other.updateTime)) {
                    return false;
                }
            }

            return true;
        }
    }

    // Every instance shares the same hash code.
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by class name, then field by field in id order, checking presence before value;
     * absent sorts first since Boolean false is below true. For example, if both have appInfo and
     * compare equal, but only other has a setting, the result is -1.
     */
    public int compareValues(RemindEditRequest other) {
        if(!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int result = 0;
            result = Boolean.valueOf(this.isSetAppInfo()).compareTo(Boolean.valueOf(other.isSetAppInfo()));
            if(result != 0) {
                return result;
            } else {
                if(this.isSetAppInfo()) {
                    // Reached only when both appInfo values are present, because the presence
                    // comparison returned zero.
                    result = TBaseHelper.compareTo(this.appInfo, other.appInfo);
                    if(result != 0) {
                        return result;
                    }
                }

                result = Boolean.valueOf(this.isSetSetting()).compareTo(Boolean.valueOf(other.isSetSetting()));
                if(result != 0) {
                    return result;
                } else {
                    if(this.isSetSetting()) {
                        // Both settings are present here; TBaseHelper compares the two structs,
                        // and a nonzero result ends the walk.
                        result = TBaseHelper.compareTo(this.setting, other.setting);
                        if(result != 0) {
                            return result;
                        }
                    }

                    result = Boolean.valueOf(this.isSetUpdateTime()).compareTo(Boolean.valueOf(other.isSetUpdateTime()));
                    if(result != 0) {
                        return result;
                    } else {
                        if(this.isSetUpdateTime()) {
                            result = TBaseHelper.compareTo(this.updateTime, other.updateTime);
                            if(result != 0) {
                                return result;
                            }
                        }

                        // Presence and values agree on all three fields.
                        return 0;
                    }
                }
            }
        }
    }

    @Override
    public void read(TProtocol protocol) throws TException {
        // The scheme found for the protocol fills this instance's fields in place.
        SCHEMES.get(protocol.getScheme()).getScheme().read(protocol, this);
    }

    @Override
    public void write(TProtocol protocol) throws TException {
        SCHEMES.get(protocol.getScheme()).getScheme().write(protocol, this);
    }

    @Override
    public String toString() {
        // Absent fields print as null; present nested structs use their own toString.
        StringBuilder builder = new StringBuilder("RemindEditRequest(");
        builder.append("appInfo:");
        if(this.appInfo == null) {
            builder.append("null");
        } else {
            builder.append(this.appInfo);
        }

        builder.append(", ");
        builder.append("setting:");
        if(this.setting == null) {
            builder.append("null");
        } else {
            builder.append(this.setting);
        }

        builder.append(", ");
        builder.append("updateTime:");
        if(this.updateTime == null) {
            builder.append("null");
        } else {
            builder.append(this.updateTime);
        }

        builder.append(")");
        return builder.toString();
    }

    /**
     * Checks the nested appInfo and setting in that order, each only when present. The standard
     * scheme calls this after reading and before writing; the tuple scheme does not call it.
     */
    public void validate() throws TException {
        if(this.appInfo != null) {
            this.appInfo.validate();
        }

        if(this.setting != null) {
            this.setting.validate();
        }

    }

    static {
        // Runs once at class load, so the descriptors, the scheme table and the metadata are ready
        // before any serialization.
        STRUCT_DESC = new TStruct("RemindEditRequest");
        APP_INFO_FIELD_DESC = new TField("appInfo", (byte)12, (short)1);
        SETTING_FIELD_DESC = new TField("setting", (byte)12, (short)2);
        UPDATE_TIME_FIELD_DESC = new TField("updateTime", (byte)11, (short)3);
        SCHEMES = new HashMap();
        SCHEMES.put(StandardScheme.class, new RemindEditRequest.RemindEditRequestStandardSchemeFactory());
        SCHEMES.put(TupleScheme.class, new RemindEditRequest.RemindEditRequestTupleSchemeFactory());
        // Entries go into an EnumMap in enum order before the map is made read-only.
        EnumMap fieldMap = new EnumMap(RemindEditRequest.RemindEditRequestFields.class);
        fieldMap.put(RemindEditRequest.RemindEditRequestFields.APP_INFO, new FieldMetaData("appInfo", (byte)3, new StructMetaData((byte)12, AppInfo.class)));
        fieldMap.put(RemindEditRequest.RemindEditRequestFields.SETTING, new FieldMetaData("setting", (byte)3, new StructMetaData((byte)12, RemindSetting.class)));
        fieldMap.put(RemindEditRequest.RemindEditRequestFields.UPDATE_TIME, new FieldMetaData("updateTime", (byte)3, new FieldValueMetaData((byte)11)));
        metaDataMap = Collections.unmodifiableMap(fieldMap);
        // Global registration lets library code find this struct's metadata by class.
        FieldMetaData.addStructMetaDataMap(RemindEditRequest.class, metaDataMap);
    }

    /**
     * Builds a new tuple scheme on each getScheme call; the scheme keeps no state.
     */
    private static class RemindEditRequestTupleSchemeFactory implements SchemeFactory {
        private RemindEditRequestTupleSchemeFactory() {
        }

        public RemindEditRequest.RemindEditRequestTupleScheme createScheme() {
            return new RemindEditRequest.RemindEditRequestTupleScheme();
        }

        @Override
        public IScheme getScheme() {
            return this.createScheme();
        }
    }

    /**
     * Writes no field ids or types, so both ends must agree on field order and on the three-bit
     * mask.
     */
    private static class RemindEditRequestTupleScheme extends TupleScheme {
        private RemindEditRequestTupleScheme() {
        }

        @Override
        public void read(TProtocol protocol, TBase struct) throws TException {
            this.readValues(protocol, (RemindEditRequest)struct);
        }

        @Override
        public void write(TProtocol protocol, TBase struct) throws TException {
            this.writeValues(protocol, (RemindEditRequest)struct);
        }

        public void writeValues(TProtocol protocol, RemindEditRequest struct) throws TException {
            TTupleProtocol tuple = (TTupleProtocol)protocol;
            // Bits mark which fields follow.
            BitSet present = new BitSet();
            if(struct.isSetAppInfo()) {
                present.set(0);
            }

            if(struct.isSetSetting()) {
                present.set(1);
            }

            if(struct.isSetUpdateTime()) {
                present.set(2);
            }

            // Width 3 must match readBitSet(3) on the reading side; values follow in bit order:
            // appInfo, setting, updateTime.
            tuple.writeBitSet(present, 3);
            if(struct.isSetAppInfo()) {
                struct.appInfo.write(tuple);
            }

            if(struct.isSetSetting()) {
                // The nested struct writes itself in the same tuple form.
                struct.setting.write(tuple);
            }

            if(struct.isSetUpdateTime()) {
                tuple.writeString(struct.updateTime);
            }

        }

        /**
         * Reads the mask, then only the flagged fields; fields whose bit is clear keep whatever
         * value the passed struct already had.
         */
        public void readValues(TProtocol protocol, RemindEditRequest struct) throws TException {
            TTupleProtocol tuple = (TTupleProtocol)protocol;
            BitSet present = tuple.readBitSet(3);
            if(present.get(0)) {
                struct.appInfo = new AppInfo();
                struct.appInfo.read(tuple);
                struct.setAppInfoIsSet(true);
            }

            if(present.get(1)) {
                // A fresh RemindSetting is created and filled from the stream, replacing any
                // previous one.
                struct.setting = new RemindSetting();
                struct.setting.read(tuple);
                struct.setSettingIsSet(true);
            }

            if(present.get(2)) {
                struct.updateTime = tuple.readString();
                struct.setUpdateTimeIsSet(true);
            }

        }
    }

    private static class RemindEditRequestStandardSchemeFactory implements SchemeFactory {
        private RemindEditRequestStandardSchemeFactory() {
        }

        public RemindEditRequest.RemindEditRequestStandardScheme createScheme() {
            return new RemindEditRequest.RemindEditRequestStandardScheme();
        }

        @Override
        public IScheme getScheme() {
            return this.createScheme();
        }
    }

    private static class RemindEditRequestStandardScheme extends StandardScheme<RemindEditRequest> {
        private RemindEditRequestStandardScheme() {
        }

        /**
         * Reads tagged fields until the stop marker, then validates the result.
         */
        @Override
        public void read(TProtocol protocol, RemindEditRequest struct) throws TException {
            protocol.readStructBegin();

            while(true) {
                TField field = protocol.readFieldBegin();
                // Type 0 is the stop marker; validation waits until every field has been read.
                if(field.type == 0) {
                    protocol.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(field.id) {
                    case 1:
                        if(field.type == 12) {
                            struct.appInfo = new AppInfo();
                            struct.appInfo.read(protocol);
                            struct.setAppInfoIsSet(true);
                        } else {
                            // A known id with an unexpected wire type is skipped, leaving the
                            // field unchanged.
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    case 2:
                        if(field.type == 12) {
                            // If id 2 appears twice, the second struct replaces the first.
                            struct.setting = new RemindSetting();
                            struct.setting.read(protocol);
                            struct.setSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    case 3:
                        if(field.type == 11) {
                            struct.updateTime = protocol.readString();
                            struct.setUpdateTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    // Unknown ids are skipped, so input with additional fields still reads.
                    default:
                        TProtocolUtil.skip(protocol, field.type);
                }

                protocol.readFieldEnd();
            }
        }

        @Override
        public void write(TProtocol protocol, RemindEditRequest struct) throws TException {
            // Validation comes first, so a failing appInfo or setting stops the write before any
            // of this struct is emitted.
            struct.validate();
            protocol.writeStructBegin(RemindEditRequest.STRUCT_DESC);
            // Absent fields are omitted entirely; the reader then leaves them null.
            if(struct.appInfo != null) {
                protocol.writeFieldBegin(RemindEditRequest.APP_INFO_FIELD_DESC);
                struct.appInfo.write(protocol);
                protocol.writeFieldEnd();
            }

            // The setting is written as a nested struct between its field begin and end markers.
            if(struct.setting != null) {
                protocol.writeFieldBegin(RemindEditRequest.SETTING_FIELD_DESC);
                struct.setting.write(protocol);
                protocol.writeFieldEnd();
            }

            if(struct.updateTime != null) {
                protocol.writeFieldBegin(RemindEditRequest.UPDATE_TIME_FIELD_DESC);
                protocol.writeString(struct.updateTime);
                protocol.writeFieldEnd();
            }

            // The stop marker closes the field list for the reader's loop.
            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }
    }

    /**
     * Links each field to its wire id and name, matching the TField descriptors and the reader's
     * cases.
     */
    public static enum RemindEditRequestFields implements org.apache.thrift.TFieldIdEnum {
        APP_INFO((short)1, "appInfo"),
        SETTING((short)2, "setting"),
        UPDATE_TIME((short)3, "updateTime");

        /**
         * Filled by the static block below from every constant, keyed by field name.
         */
        private static final Map<String, RemindEditRequest.RemindEditRequestFields> byName = new HashMap();
        private final short thriftId;
        private final String fieldName;

        private RemindEditRequestFields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return thriftId;
        }

        public String getFieldName() {
            return this.fieldName;
        }

        static {
            Iterator iterator = EnumSet.allOf(RemindEditRequest.RemindEditRequestFields.class).iterator();

            while(iterator.hasNext()) {
                RemindEditRequest.RemindEditRequestFields field = (RemindEditRequest.RemindEditRequestFields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
