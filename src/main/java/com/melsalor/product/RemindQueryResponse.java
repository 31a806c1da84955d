/*
 * Holds the reply to a reminder-settings query (a status code, a message, an enabled flag and a
 * list of RemindSetting) and converts it to and from Thrift protocols. read and write look up a
 * scheme object through the protocol's scheme class: the standard scheme writes tagged fields and
 * skips ids it does not know, and the tuple scheme writes a 4-bit presence mask followed by only
 * the fields that are set. Presence is tracked in a bit field for the primitive status and by
 * non-null for the reference fields. equals, compareTo and both schemes all use these presence
 * checks.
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
import com.zaltavan.rpc.ThriftStruct;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.EncodingUtils;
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

/*
 * 查询提醒设置响应
 */

public class RemindQueryResponse implements Serializable, Cloneable, Comparable, ThriftStruct {
    /**
     * Field definitions and numerical ids
     */
    public static enum Field implements TFieldIdEnum {
        /**
         * The short ids must match the field descriptors below and the case labels in
         * StandardScheme.read.
         */
        STATUS((short) 1, "status"), MSG((short) 2, "msg"), IS_ENABLED((short) 3, "isEnabled"), SETTINGS((short) 4,
                "settings");

        /**
         * Maps each field's wire name to its constant; the static block fills it once with every
         * constant of the enum.
         */
        private static final Map<String, Field> BY_NAME = new HashMap();
        static {
            Iterator<Field> iterator = EnumSet.allOf(Field.class).iterator();

            while (iterator.hasNext()) {
                Field field = iterator.next();
                BY_NAME.put(field.getFieldName(), field);
            }

        }

        /**
         * Field id used on the wire, from 1 to 4 here.
         */
        private final short thriftId;
        private final String fieldName;

        public String getFieldName() {
            return this.fieldName;
        }

        private Field(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return thriftId;
        }
    }

    /**
     * Struct and field descriptors passed to the standard scheme's write; the type bytes are
     * Thrift's codes for i32 (8), string (11) and list (15).
     */
    private static final TStruct STRUCT_DESC = new TStruct("RemindQueryReponse");
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte) 8, (short) 1);
    private static final TField MSG_FIELD_DESC = new TField("msg", (byte) 11, (short) 2);
    private static final TField IS_ENABLED_FIELD_DESC = new TField("isEnabled", (byte) 11, (short) 3);
    private static final TField SETTINGS_FIELD_DESC = new TField("settings", (byte) 15, (short) 4);
    /**
     * Keyed by the class that TProtocol.getScheme() returns, so read and write can pick the
     * matching scheme; a protocol that reports any other class gets null here.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * An int cannot be null, so whether status was set is kept in bit 0 of __isset_bitfield.
     */
    public int status;
    /**
     * For msg, isEnabled and settings, null means unset.
     */
    public String msg;
    public String isEnabled;
    public List<RemindSetting> settings;
    /**
     * Only bit 0 is used, for status.
     */
    private byte __isset_bitfield = 0;

    static {
        // Runs once at class load, so the schemes and metadata exist before any instance is read
        // or written.
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new RemindQueryResponse.StandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new RemindQueryResponse.TupleSchemeFactory());
        Map map = new EnumMap(Field.class);
        // Requirement byte 3 is Thrift's default requirement; settings is described as a list of
        // RemindSetting structs.
        map.put(Field.STATUS, new FieldMetaData("status", (byte) 3, new FieldValueMetaData((byte) 8)));
        map.put(Field.MSG, new FieldMetaData("msg", (byte) 3, new FieldValueMetaData((byte) 11)));
        map.put(Field.IS_ENABLED, new FieldMetaData("isEnabled", (byte) 3, new FieldValueMetaData((byte) 11)));
        map.put(Field.SETTINGS, new FieldMetaData("settings", (byte) 3, new ListMetaData((byte) 15,
                new StructMetaData((byte) 12, RemindSetting.class))));
        // metaDataMap is assigned here although it is declared at the end of the class; the
        // wrapper makes it read-only for callers.
        metaDataMap = Collections.unmodifiableMap(map);
        // Registers the metadata with Thrift's global table so it can be looked up by class.
        FieldMetaData.addStructMetaDataMap(RemindQueryResponse.class, RemindQueryResponse.metaDataMap);
    }

    /**
     * Starts with status 0 and unset, and the other three fields null.
     */
    public RemindQueryResponse() {
    }

    /**
     * Throws ClassCastException when other is not a RemindQueryResponse.
     */
    @Override
    public int compareTo(Object other) {
        return this.compareToStruct((RemindQueryResponse) other);
    }

    public boolean isSetStatus() {
        // True only after setStatusIsSet(true), which both schemes call after reading status;
        // assigning the public field directly does not set the bit.
        return EncodingUtils.testBit(this.__isset_bitfield, 0);
    }

    public void setStatusIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, value);
    }

    public boolean isSetMsg() {
        return this.msg != null;
    }

    /**
     * Passing true does nothing, since presence is the non-null field itself; passing false clears
     * the value.
     */
    public void setMsgIsSet(boolean value) {
        if (!value) {
            this.msg = null;
        }

    }

    public boolean isSetIsEnabled() {
        return this.isEnabled != null;
    }

    public void setIsEnabledIsSet(boolean value) {
        if (!value) {
            this.isEnabled = null;
        }

    }

    public boolean isSetSettings() {
        return this.settings != null;
    }

    public void setSettingsIsSet(boolean value) {
        if (!value) {
            this.settings = null;
        }

    }
    
    /**
     * Any non-RemindQueryResponse, including null, is unequal.
     */
    @Override
    public boolean equals(Object other) {
        return other != null && other instanceof RemindQueryResponse ? this.deepEquals((RemindQueryResponse) other)
                : false;
    }

    /**
     * Reference fields count as equal when both are unset, or both are set with equal values.
     */
    public boolean deepEquals(RemindQueryResponse that) {
        if (that == null) {
            return false;
        } else {
            boolean result = true;
            // status is compared by value alone, whatever its presence bit says.
            result = result && this.status == that.status;
            boolean thisPresent = this.isSetMsg();
            boolean thatPresent = that.isSetMsg();
            // Example: msg null on both sides gives true; msg "ok" on one side and null on the
            // other gives false.
            result = result && (!thisPresent && !thatPresent || thisPresent && thatPresent && this.msg.equals(that.msg));
            thisPresent = this.isSetIsEnabled();
            thatPresent = that.isSetIsEnabled();
            result = result && (!thisPresent && !thatPresent
                    || thisPresent && thatPresent && this.isEnabled.equals(that.isEnabled));
            thisPresent = this.isSetSettings();
            thatPresent = that.isSetSettings();
            result = result && (!thisPresent && !thatPresent
                    || thisPresent && thatPresent && this.settings.equals(that.settings));
            return result;
        }
    }
    
    /**
     * One constant for every instance, which keeps equal objects at equal hash codes.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by status, msg, isEnabled, then settings, stopping at the first difference; within
     * each field an unset value sorts before a set one.
     */
    public int compareToStruct(RemindQueryResponse other) {
        int comparison;
        // Only a subclass makes the classes differ; such pairs are then ordered by class name.
        if (!this.getClass().equals(other.getClass())) {
            comparison = this.getClass().getName().compareTo(other.getClass().getName());
            return comparison;
        } else {
            // Example: this unset and other set gives false compared with true, which returns -1,
            // so this sorts first.
            comparison = Boolean.valueOf(this.isSetStatus()).compareTo(Boolean.valueOf(other.isSetStatus()));
            if (comparison != 0) {
                return comparison;
            } else {
                // Values are compared only when both sides are set, since the check above has made
                // presence equal.
                if (this.isSetStatus()) {
                    comparison = TBaseHelper.compareTo(this.status, other.status);
                    if (comparison != 0) {
                        return comparison;
                    }
                }

                comparison = Boolean.valueOf(this.isSetMsg()).compareTo(Boolean.valueOf(other.isSetMsg()));
                if (comparison != 0) {
                    return comparison;
                } else {
                    if (this.isSetMsg()) {
                        comparison = TBaseHelper.compareTo(this.msg, other.msg);
                        if (comparison != 0) {
                            return comparison;
                        }
                    }

                    comparison = Boolean.valueOf(this.isSetIsEnabled()).compareTo(Boolean.valueOf(other.isSetIsEnabled()));
                    if (comparison != 0) {
                        return comparison;
                    } else {
                        if (this.isSetIsEnabled()) {
                            comparison = TBaseHelper.compareTo(this.isEnabled, other.isEnabled);
                            if (comparison != 0) {
                                return comparison;
                            }
                        }

                        comparison = Boolean.valueOf(this.isSetSettings()).compareTo(Boolean.valueOf(other.isSetSettings()));
                        if (comparison != 0) {
                            return comparison;
                        } else {
                            if (this.isSetSettings()) {
                                comparison = TBaseHelper.compareTo(this.settings, other.settings);
                                if (comparison != 0) {
                                    return comparison;
                                }
                            }

                            return 0;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void read(TProtocol protocol) throws TException {
        // The standard protocols report the standard scheme and TTupleProtocol reports the tuple
        // scheme, and each gets a freshly built scheme object.
        schemes.get(protocol.getScheme()).getScheme().read(protocol, this);
    }

    @Override
    public void write(TProtocol protocol) throws TException {
        schemes.get(protocol.getScheme()).getScheme().write(protocol, this);
    }

    @Override
    public String toString() {
        // status is always printed, even when unset; null reference fields print as "null".
        StringBuilder builder = new StringBuilder("RemindQueryReponse(");
        builder.append("status:");
        builder.append(this.status);
        builder.append(", ");

        builder.append("msg:");
        if (this.msg == null) {
            builder.append("null");
        } else {
            builder.append(this.msg);
        }

        builder.append(", ");

        builder.append("isEnabled:");
        if (this.isEnabled == null) {
            builder.append("null");
        } else {
            builder.append(this.isEnabled);
        }

        builder.append(", ");

        builder.append("settings:");
        if (this.settings == null) {
            builder.append("null");
        } else {
            builder.append(this.settings);
        }

        builder.append(")");
        return builder.toString();
    }

    /**
     * Has no checks, so read and write accept a struct with every field missing.
     */
    public void validate() throws TException {
    }

    /**
     * Field-tagged encoding: each field is written with its id and type, so the reader can skip
     * unknown or mismatched fields.
     */
    private static class StandardScheme extends org.apache.thrift.scheme.StandardScheme<RemindQueryResponse> {
        private StandardScheme() {
        }

        @Override
        public void read(TProtocol protocol, RemindQueryResponse struct) throws TException {
            protocol.readStructBegin();

            while (true) {
                TField field = protocol.readFieldBegin();
                byte type = field.type;
                // Type 0 is the stop marker that write emits after the last field.
                if (type == 0) {
                    protocol.readStructEnd();
                    struct.validate();
                    return;
                }

                switch (field.id) {
                    case 1:
                        // A known id with an unexpected type is skipped rather than failing.
                        if (field.type == 8) {
                            struct.status = protocol.readI32();
                            struct.setStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    case 2:
                        if (field.type == 11) {
                            struct.msg = protocol.readString();
                            struct.setMsgIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    case 3:
                        if (field.type == 11) {
                            struct.isEnabled = protocol.readString();
                            struct.setIsEnabledIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    case 4:
                        if (field.type == 15) {
                            TList list = protocol.readListBegin();
                            // Replaces any existing list; a negative size from the input would
                            // make the ArrayList constructor throw IllegalArgumentException.
                            struct.settings = new ArrayList(list.size);

                            for (int index = 0; index < list.size; ++index) {
                                RemindSetting setting = new RemindSetting();
                                // Each element reads its own nested struct from the same protocol,
                                // in wire order.
                                setting.read(protocol);
                                struct.settings.add(setting);
                            }

                            protocol.readListEnd();
                            struct.setSettingsIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(protocol, field.type);
                }

                // Closes every field, including skipped and unknown ones, before the next field
                // header is read.
                protocol.readFieldEnd();
            }
        }

        @Override
        public void write(TProtocol protocol, RemindQueryResponse struct) throws TException {
            // Field ids are written in ascending order from 1 to 4.
            struct.validate();
            protocol.writeStructBegin(RemindQueryResponse.STRUCT_DESC);
            // status is written even when its presence bit is clear, so an unset status goes out
            // as 0.
            protocol.writeFieldBegin(RemindQueryResponse.STATUS_FIELD_DESC);
            protocol.writeI32(struct.status);
            protocol.writeFieldEnd();
            // Null fields are left out entirely, which the reader sees as unset.
            if (struct.msg != null) {
                protocol.writeFieldBegin(RemindQueryResponse.MSG_FIELD_DESC);
                protocol.writeString(struct.msg);
                protocol.writeFieldEnd();
            }

            if (struct.isEnabled != null) {
                protocol.writeFieldBegin(RemindQueryResponse.IS_ENABLED_FIELD_DESC);
                protocol.writeString(struct.isEnabled);
                protocol.writeFieldEnd();
            }

            if (struct.settings != null) {
                protocol.writeFieldBegin(RemindQueryResponse.SETTINGS_FIELD_DESC);
                // Element type 12 is Thrift's struct code; the count comes from the list size
                // taken before the iteration.
                protocol.writeListBegin(new TList((byte) 12, struct.settings.size()));
                Iterator<RemindSetting> iterator = struct.settings.iterator();

                while (iterator.hasNext()) {
                    RemindSetting setting = iterator.next();
                    setting.write(protocol);
                }

                protocol.writeListEnd();
                protocol.writeFieldEnd();
            }

            // The stop marker ends the struct for StandardScheme.read.
            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }
    }

    /**
     * Each getScheme call builds a new scheme, so no scheme state is shared between reads or
     * writes.
     */
    private static class StandardSchemeFactory implements SchemeFactory {
        private StandardSchemeFactory() {
        }

        @Override
        public IScheme getScheme() {
            return this.newScheme();
        }

        public RemindQueryResponse.StandardScheme newScheme() {
            return new RemindQueryResponse.StandardScheme();
        }
    }

    /**
     * Compact encoding with no field headers: reader and writer must agree on field order and mask
     * bits, and the protocol must be a TTupleProtocol or the cast throws ClassCastException.
     */
    private static class TupleScheme extends org.apache.thrift.scheme.TupleScheme {
        private TupleScheme() {
        }

        @Override
        public void read(TProtocol protocol, TBase struct) throws TException {
            this.readTuple(protocol, (RemindQueryResponse) struct);
        }

        @Override
        public void write(TProtocol protocol, TBase struct) throws TException {
            this.writeTuple(protocol, (RemindQueryResponse) struct);
        }

        public void writeTuple(TProtocol protocol, RemindQueryResponse struct) throws TException {
            TTupleProtocol tupleProtocol = (TTupleProtocol) protocol;
            // Bits 0 to 3 stand for status, msg, isEnabled and settings, in that order.
            BitSet optionals = new BitSet();
            if (struct.isSetStatus()) {
                optionals.set(0);
            }

            if (struct.isSetMsg()) {
                optionals.set(1);
            }

            if (struct.isSetIsEnabled()) {
                optionals.set(2);
            }

            if (struct.isSetSettings()) {
                optionals.set(3);
            }

            // Written first, so readTuple knows which values follow.
            tupleProtocol.writeBitSet(optionals, 4);
            // Unlike the standard scheme, status is left out here when unset.
            if (struct.isSetStatus()) {
                tupleProtocol.writeI32(struct.status);
            }

            if (struct.isSetMsg()) {
                tupleProtocol.writeString(struct.msg);
            }

            if (struct.isSetIsEnabled()) {
                tupleProtocol.writeString(struct.isEnabled);
            }

            Iterator<RemindSetting> iterator;
            if (struct.isSetSettings()) {
                // The list is written as a count followed by the elements, with no element type
                // byte.
                tupleProtocol.writeI32(struct.settings.size());
                iterator = struct.settings.iterator();

                while (iterator.hasNext()) {
                    RemindSetting setting = iterator.next();
                    setting.write(tupleProtocol);
                }
            }

        }

        public void readTuple(TProtocol protocol, RemindQueryResponse struct) throws TException {
            TTupleProtocol tupleProtocol = (TTupleProtocol) protocol;
            // Example: a mask with bits 1 and 3 set means a msg string follows, then a count and
            // that many settings, while status and isEnabled are left as they were.
            BitSet incoming = tupleProtocol.readBitSet(4);
            if (incoming.get(0)) {
                struct.status = tupleProtocol.readI32();
                struct.setStatusIsSet(true);
            }

            if (incoming.get(1)) {
                struct.msg = tupleProtocol.readString();
                struct.setMsgIsSet(true);
            }

            if (incoming.get(2)) {
                struct.isEnabled = tupleProtocol.readString();
                struct.setIsEnabledIsSet(true);
            }

            if (incoming.get(3)) {
                // The element type is fixed to struct because the tuple encoding does not carry
                // it.
                TList list = new TList((byte) 12, tupleProtocol.readI32());
                struct.settings = new ArrayList(list.size);

                for (int index = 0; index < list.size; ++index) {
                    RemindSetting setting = new RemindSetting();
                    setting.read(tupleProtocol);
                    struct.settings.add(setting);
                }

                struct.setSettingsIsSet(true);
            }

        }
    }

    /**
     * Like the standard factory, hands out a new TupleScheme on every call.
     */
    private static class TupleSchemeFactory implements SchemeFactory {
        private TupleSchemeFactory() {
        }

        @Override
        public IScheme getScheme() {
            return this.newScheme();
        }

        public RemindQueryResponse.TupleScheme newScheme() {
            return new RemindQueryResponse.TupleScheme();
        }
    }

    /**
     * Read-only map from each Field to its metadata, filled in the static block above.
     */
    public static final Map<Field, FieldMetaData> metaDataMap;
}
