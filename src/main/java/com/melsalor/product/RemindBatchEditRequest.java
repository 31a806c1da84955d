/*
 * Holds a batch edit request made of an AppInfo, a list of RemindSetting entries and an
 * update-time string, and converts it to and from Thrift protocols. Each field is public and
 * counts as present exactly when it is non-null. The presence checks, equals, compareValues,
 * toString and both serializers all work from that rule. read and write choose a serializer from
 * SCHEMES by the protocol's scheme class. The standard scheme writes fields tagged with ids 1 to 3
 * and ends with a stop marker, while the tuple scheme writes a three-bit presence mask and then
 * only the present values in fixed order.
 */
package com.melsalor.product;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.ixvevik.appinfo.AppInfo;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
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
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import com.zaltavan.rpc.ThriftStruct;

/**
 * Implements raw Comparable, so compareTo takes any Object and casts it; an argument of another
 * type throws ClassCastException.
 */
public class RemindBatchEditRequest implements Serializable, Cloneable, Comparable, ThriftStruct {
    /**
     * Null means absent, and then nothing is written for it; when present it is the one nested
     * value that validate checks.
     */
    public AppInfo appInfo;
    /**
     * Null means absent, while an empty list counts as present and is written with a size of zero
     * in both schemes.
     */
    public List<RemindSetting> settings;
    /**
     * Carried as an opaque string; nothing in this class parses it or checks its format.
     */
    public String updateTime;
    private static final TStruct STRUCT_DESC;
    /**
     * Each descriptor pairs a field name with its wire type and id; ids 1, 2 and 3 must stay in
     * step with the switch in the standard reader and with the enum constants below.
     */
    private static final TField APP_INFO_FIELD_DESC;
    private static final TField SETTINGS_FIELD_DESC;
    private static final TField UPDATE_TIME_FIELD_DESC;
    /**
     * Maps a scheme class to the factory that serves it; read and write look up
     * protocol.getScheme() here, and only the standard and tuple scheme classes are registered.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES;
    /**
     * Read-only per-field metadata built in the static block, also registered with FieldMetaData
     * so it can be found by class.
     */
    public static final Map<RemindBatchEditRequestFields, FieldMetaData> metaDataMap;

    /**
     * Leaves every field null, so a new instance reports all three fields as absent.
     */
    public RemindBatchEditRequest() {
    }

    @Override
    public int compareTo(Object other) {
        // A null argument fails inside compareValues, which calls getClass on it.
        return this.compareValues((RemindBatchEditRequest)other);
    }

    /**
     * Returns this so setters can be chained, for example new
     * RemindBatchEditRequest().setAppInfo(a).setUpdateTime(t); passing null makes the field
     * absent.
     */
    public RemindBatchEditRequest setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
        return this;
    }

    public boolean isSetAppInfo() {
        // Presence has no separate flag; it is read straight from nullness.
        return this.appInfo != null;
    }

    public void setAppInfoIsSet(boolean value) {
        // Only false has an effect, clearing the field; true keeps the current value, so it cannot
        // make a null field present.
        if(!value) {
            this.appInfo = null;
        }

    }

    public RemindBatchEditRequest setSettings(List<RemindSetting> settings) {
        // Keeps the caller's list reference, so later changes to that list show up in this request
        // and in what it serializes.
        this.settings = settings;
        return this;
    }

    public boolean isSetSettings() {
        return this.settings != null;
    }

    public void setSettingsIsSet(boolean value) {
        if(!value) {
            this.settings = null;
        }

    }

    public RemindBatchEditRequest setUpdateTime(String updateTime) {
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
        // A null or a value of any other type gives false; a matching type goes to isEqualTo for a
        // field-by-field check.
        return other != null && other instanceof RemindBatchEditRequest?this.isEqualTo((RemindBatchEditRequest)other):false;
    }

    /**
     * Two absent fields match, and a field present on only one side makes the requests unequal;
     * when both sides have a value, appInfo uses deepEquals and the list and string use equals.
     * For example, two requests with only updateTime "a" set are equal, but they stop being equal
     * once only one of them carries settings.
     */
    public boolean isEqualTo(RemindBatchEditRequest other) {
        if(other == null) {
            return false;
        } else {
            boolean thisPresent = this.isSetAppInfo();
            boolean otherPresent = other.isSetAppInfo();
            // The value check runs only when at least one side has the field; if both lack it,
            // control falls through to the next field.
            if(thisPresent == true || otherPresent == true) {
                if(thisPresent != true || otherPresent != true || !this.appInfo.deepEquals(other.appInfo)) {
                    return false;
                }
            }

            thisPresent = this.isSetSettings();
            otherPresent = other.isSetSettings();
            if(thisPresent == true || otherPresent == true) {
                if(thisPresent != true || otherPresent != true || !this.settings.equals(other.settings)) {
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
     * Orders by class name first, then walks the fields in id order, checking presence before
     * value. An absent field sorts before a present one because Boolean false compares below true.
     * For example, if this has no appInfo and other has one, the result is -1 and nothing further
     * is compared; if both lack appInfo, the walk moves on to settings.
     */
    public int compareValues(RemindBatchEditRequest other) {
        if(!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int result = 0;
            result = Boolean.valueOf(this.isSetAppInfo()).compareTo(Boolean.valueOf(other.isSetAppInfo()));
            if(result != 0) {
                return result;
            } else {
                if(this.isSetAppInfo()) {
                    // Reached only when both sides have appInfo, because the presence comparison
                    // above returned zero.
                    result = TBaseHelper.compareTo(this.appInfo, other.appInfo);
                    if(result != 0) {
                        return result;
                    }
                }

                result = Boolean.valueOf(this.isSetSettings()).compareTo(Boolean.valueOf(other.isSetSettings()));
                if(result != 0) {
                    return result;
                } else {
                    if(this.isSetSettings()) {
                        // Reached only when both lists are present; the first nonzero result from
                        // any field decides the order.
                        result = TBaseHelper.compareTo(this.settings, other.settings);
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

                        // All three fields agree in presence and, where present, in value.
                        return 0;
                    }
                }
            }
        }
    }

    @Override
    public void read(TProtocol protocol) throws TException {
        // The chosen scheme fills this object's fields in place instead of building a new
        // instance.
        SCHEMES.get(protocol.getScheme()).getScheme().read(protocol, this);
    }

    @Override
    public void write(TProtocol protocol) throws TException {
        SCHEMES.get(protocol.getScheme()).getScheme().write(protocol, this);
    }

    @Override
    public String toString() {
        // Absent fields print as null and present ones use their own toString, so the settings
        // list prints as its elements' text.
        StringBuilder builder = new StringBuilder("RemindBatchEditRequest(");
        builder.append("appInfo:");
        if(this.appInfo == null) {
            builder.append("null");
        } else {
            builder.append(this.appInfo);
        }

        builder.append(", ");
        builder.append("settings:");
        if(this.settings == null) {
            builder.append("null");
        } else {
            builder.append(this.settings);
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
     * Delegates to appInfo's own validate when appInfo is present. The standard scheme calls this
     * after a read and before a write; the tuple scheme does not call it.
     */
    public void validate() throws TException {
        if(this.appInfo != null) {
            this.appInfo.validate();
        }

    }

    static {
        // Runs once when the class loads, so the descriptors, the scheme table and the metadata
        // exist before any read or write.
        STRUCT_DESC = new TStruct("RemindBatchEditRequest");
        // Wire type 12 marks a struct, 15 a list and 11 a string, matching the metadata entries
        // built below.
        APP_INFO_FIELD_DESC = new TField("appInfo", (byte)12, (short)1);
        SETTINGS_FIELD_DESC = new TField("settings", (byte)15, (short)2);
        UPDATE_TIME_FIELD_DESC = new TField("updateTime", (byte)11, (short)3);
        SCHEMES = new HashMap();
        SCHEMES.put(StandardScheme.class, new RemindBatchEditRequest.RemindBatchEditRequestStandardSchemeFactory());
        SCHEMES.put(TupleScheme.class, new RemindBatchEditRequest.RemindBatchEditRequestTupleSchemeFactory());
        // The EnumMap keeps its entries in enum order before it is wrapped read-only.
        EnumMap fieldMap = new EnumMap(RemindBatchEditRequestFields.class);
        fieldMap.put(RemindBatchEditRequestFields.APP_INFO, new FieldMetaData("appInfo", (byte)3, new StructMetaData((byte)12, AppInfo.class)));
        // Records settings as a list whose elements are RemindSetting structs.
        fieldMap.put(RemindBatchEditRequestFields.SETTINGS, new FieldMetaData("settings", (byte)3, new ListMetaData((byte)15, new StructMetaData((byte)12, RemindSetting.class))));
        fieldMap.put(RemindBatchEditRequestFields.UPDATE_TIME, new FieldMetaData("updateTime", (byte)3, new FieldValueMetaData((byte)11)));
        metaDataMap = Collections.unmodifiableMap(fieldMap);
        // Registers the map globally so library code can look up this struct's field metadata by
        // its class.
        FieldMetaData.addStructMetaDataMap(RemindBatchEditRequest.class, metaDataMap);
    }

    /**
     * Each getScheme call returns a fresh scheme object; the schemes carry no state between calls.
     */
    private static class RemindBatchEditRequestTupleSchemeFactory implements SchemeFactory {
        private RemindBatchEditRequestTupleSchemeFactory() {
        }

        public RemindBatchEditRequest.RemindBatchEditRequestTupleScheme createScheme() {
            return new RemindBatchEditRequest.RemindBatchEditRequestTupleScheme();
        }

        @Override
        public IScheme getScheme() {
            return this.createScheme();
        }
    }

    /**
     * A compact form with no field ids or types on the wire, so writer and reader must agree on
     * the field order and on the three-bit mask.
     */
    private static class RemindBatchEditRequestTupleScheme extends TupleScheme {
        private RemindBatchEditRequestTupleScheme() {
        }

        @Override
        public void read(TProtocol protocol, TBase struct) throws TException {
            this.readValues(protocol, (RemindBatchEditRequest)struct);
        }

        @Override
        public void write(TProtocol protocol, TBase struct) throws TException {
            this.writeValues(protocol, (RemindBatchEditRequest)struct);
        }

        public void writeValues(TProtocol protocol, RemindBatchEditRequest struct) throws TException {
            TTupleProtocol tuple = (TTupleProtocol)protocol;
            // Bits mark which fields follow.
            BitSet present = new BitSet();
            if(struct.isSetAppInfo()) {
                present.set(0);
            }

            if(struct.isSetSettings()) {
                present.set(1);
            }

            if(struct.isSetUpdateTime()) {
                present.set(2);
            }

            // A width of 3 must match readBitSet(3) in readValues; values then follow in bit
            // order: appInfo, then the list, then the string.
            tuple.writeBitSet(present, 3);
            if(struct.isSetAppInfo()) {
                struct.appInfo.write(tuple);
            }

            if(struct.isSetSettings()) {
                // The list is prefixed only by its element count, with no element type; the reader
                // supplies the struct type itself.
                tuple.writeI32(struct.settings.size());
                Iterator iterator = struct.settings.iterator();

                while(iterator.hasNext()) {
                    RemindSetting setting = (RemindSetting)iterator.next();
                    setting.write(tuple);
                }
            }

            if(struct.isSetUpdateTime()) {
                tuple.writeString(struct.updateTime);
            }

        }

        /**
         * Mirrors writeValues: it reads the mask, then only the fields whose bits are set, and
         * leaves the other fields of the passed struct as they were.
         */
        public void readValues(TProtocol protocol, RemindBatchEditRequest struct) throws TException {
            TTupleProtocol tuple = (TTupleProtocol)protocol;
            BitSet present = tuple.readBitSet(3);
            if(present.get(0)) {
                struct.appInfo = new AppInfo();
                struct.appInfo.read(tuple);
                struct.setAppInfoIsSet(true);
            }

            int index;
            if(present.get(1)) {
                // The element type is fixed to struct here because the tuple form does not carry
                // it; only the count comes from the stream.
                TList list = new TList((byte)12, tuple.readI32());
                // Presized to the count read; a count of zero gives an empty list that still
                // counts as present.
                struct.settings = new ArrayList(list.size);

                for(index = 0; index < list.size; ++index) {
                    RemindSetting setting = new RemindSetting();
                    setting.read(tuple);
                    struct.settings.add(setting);
                }

                // With presence tied to nullness, true leaves the just-built list in place.
                struct.setSettingsIsSet(true);
            }

            if(present.get(2)) {
                struct.updateTime = tuple.readString();
                struct.setUpdateTimeIsSet(true);
            }

        }
    }

    private static class RemindBatchEditRequestStandardSchemeFactory implements SchemeFactory {
        private RemindBatchEditRequestStandardSchemeFactory() {
        }

        public RemindBatchEditRequest.RemindBatchEditRequestStandardScheme createScheme() {
            return new RemindBatchEditRequest.RemindBatchEditRequestStandardScheme();
        }

        @Override
        public IScheme getScheme() {
            return this.createScheme();
        }
    }

    /**
     * Reads and writes tagged fields, so unknown ids can be skipped and fields may arrive in any
     * order.
     */
    private static class RemindBatchEditRequestStandardScheme extends StandardScheme<RemindBatchEditRequest> {
        private RemindBatchEditRequestStandardScheme() {
        }

        @Override
        public void read(TProtocol protocol, RemindBatchEditRequest struct) throws TException {
            protocol.readStructBegin();

            // Loops over fields until the stop marker; each case handles one field id and checks
            // its wire type first.
            while(true) {
                TField field = protocol.readFieldBegin();
                // Type 0 is the stop marker, which ends the struct; validation runs only after all
                // fields have been read.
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
                            // A known id arriving with an unexpected type is skipped, and appInfo
                            // keeps whatever value it had.
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    case 2:
                        int index;
                        if(field.type == 15) {
                            TList list = protocol.readListBegin();
                            // A fresh list replaces any earlier one, so if id 2 arrives twice the
                            // later list wins.
                            struct.settings = new ArrayList(list.size);

                            for(index = 0; index < list.size; ++index) {
                                RemindSetting setting = new RemindSetting();
                                setting.read(protocol);
                                struct.settings.add(setting);
                            }

                            protocol.readListEnd();
                            struct.setSettingsIsSet(true);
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
                    // Ids this class does not know are skipped, so data carrying extra fields
                    // still reads.
                    default:
                        TProtocolUtil.skip(protocol, field.type);
                }

                protocol.readFieldEnd();
            }
        }

        @Override
        public void write(TProtocol protocol, RemindBatchEditRequest struct) throws TException {
            // Validation runs before anything is written, so a failing appInfo stops the write
            // with none of this struct emitted.
            struct.validate();
            protocol.writeStructBegin(RemindBatchEditRequest.STRUCT_DESC);
            // An absent field is left out of the output entirely rather than written as an empty
            // value.
            if(struct.appInfo != null) {
                protocol.writeFieldBegin(RemindBatchEditRequest.APP_INFO_FIELD_DESC);
                struct.appInfo.write(protocol);
                protocol.writeFieldEnd();
            }

            if(struct.settings != null) {
                protocol.writeFieldBegin(RemindBatchEditRequest.SETTINGS_FIELD_DESC);
                // The list header carries the struct element type and the size, and the elements
                // follow in iteration order.
                protocol.writeListBegin(new TList((byte)12, struct.settings.size()));
                Iterator iterator = struct.settings.iterator();

                while(iterator.hasNext()) {
                    RemindSetting setting = (RemindSetting)iterator.next();
                    setting.write(protocol);
                }

                protocol.writeListEnd();
                protocol.writeFieldEnd();
            }

            if(struct.updateTime != null) {
                protocol.writeFieldBegin(RemindBatchEditRequest.UPDATE_TIME_FIELD_DESC);
                protocol.writeString(struct.updateTime);
                protocol.writeFieldEnd();
            }

            // The stop marker tells the reader that no more fields follow for this struct.
            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }
    }

    /**
     * Ties each field to its wire id and name; the ids must match the TField descriptors and the
     * reader's switch cases.
     */
    public static enum RemindBatchEditRequestFields implements org.apache.thrift.TFieldIdEnum {
        APP_INFO((short)1, "appInfo"),
        SETTINGS((short)2, "settings"),
        UPDATE_TIME((short)3, "updateTime");

        /**
         * Filled in the static block below from every constant, keyed by field name.
         */
        private static final Map<String, RemindBatchEditRequest.RemindBatchEditRequestFields> byName = new HashMap();
        private final short thriftId;
        private final String fieldName;

        private RemindBatchEditRequestFields(short thriftId, String fieldName) {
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
            Iterator iterator = EnumSet.allOf(RemindBatchEditRequest.RemindBatchEditRequestFields.class).iterator();

            while(iterator.hasNext()) {
                RemindBatchEditRequest.RemindBatchEditRequestFields field = (RemindBatchEditRequest.RemindBatchEditRequestFields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
