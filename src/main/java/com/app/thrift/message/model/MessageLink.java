/*
 * Carries two optional strings, a name and a type, and converts them to and from Thrift protocols
 * under the wire struct name MessageParamter. read and write pick a scheme by the scheme class the
 * protocol reports. The standard scheme writes tagged fields and tolerates unknown or retyped
 * ones, while the tuple scheme writes a two-bit presence mask followed by the present strings.
 * Each field counts as present exactly when its string is non-null, and that single rule drives
 * writing, equality, ordering and toString.
 */
package com.app.thrift.message.model;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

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
import com.zaltavan.rpc.ThriftStruct;

public class MessageLink implements Serializable, Cloneable, Comparable, ThriftStruct {
    /**
     * Both fields use type code 11 and are read back with readString. The reader accepts ids 1 and
     * 2 only with that code.
     */
    private static final TStruct STRUCT_DESC = new TStruct("MessageParamter");
    private static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short) 1);
    private static final TField TYPE_FIELD_DESC = new TField("type", (byte) 11, (short) 2);
    /**
     * Filled in the static block with one factory per scheme class; read and write look up here.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<>();
    public static final Map<MessageParamterField, FieldMetaData> metaDataMap;
    /**
     * Null means absent, and neither writer emits a null field.
     */
    public String name;
    public String type;

    /**
     * Pairs ids 1 and 2 with their wire names; byName is keyed by wire name.
     */
    public enum MessageParamterField implements org.apache.thrift.TFieldIdEnum {
        NAME((short) 1, "name"),
        TYPE((short) 2, "type");
        
        private static final Map<String, MessageParamterField> byName = new HashMap();
        private final String fieldName;
        private final short thriftId;

        static {
            for (MessageParamterField field : EnumSet.allOf(MessageParamterField.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private MessageParamterField(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return thriftId;
        }

        public String getFieldName() {
            return this.fieldName;
        }
    }

    private static class MessageParamterStandardScheme extends StandardScheme<MessageLink> {
        private MessageParamterStandardScheme() {
        }

        /**
         * Loops until a field with type code 0 ends the struct. A known id with another type code,
         * or any other id, is skipped, so that field keeps its prior value.
         */
        public void read(TProtocol iprot, MessageLink struct) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == (byte) 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }
                switch (schemeField.id) {
                    case (short) 1:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.name = iprot.readString();
                        // Has no effect when true; the non-null string itself marks presence.
                        struct.setNameIsSet(true);
                        break;
                    case (short) 2:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.type = iprot.readString();
                        struct.setTypeIsSet(true);
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        /**
         * Each string is written only when non-null, so an instance with both strings null
         * produces just the stop marker.
         */
        public void write(TProtocol oprot, MessageLink struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(MessageLink.STRUCT_DESC);
            if (struct.name != null) {
                oprot.writeFieldBegin(MessageLink.NAME_FIELD_DESC);
                oprot.writeString(struct.name);
                oprot.writeFieldEnd();
            }
            if (struct.type != null) {
                oprot.writeFieldBegin(MessageLink.TYPE_FIELD_DESC);
                oprot.writeString(struct.type);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class MessageParamterStandardSchemeFactory implements SchemeFactory {
        private MessageParamterStandardSchemeFactory() {
        }

        public MessageParamterStandardScheme getScheme() {
            return new MessageParamterStandardScheme();
        }
    }

    private static class MessageParamterTupleScheme extends TupleScheme {
        private MessageParamterTupleScheme() {
        }

        /**
         * Writes a two-bit mask first, bit 0 for name and bit 1 for type, then only the present
         * strings, name before type. With only type set, the stream is the mask with bit 1
         * followed by one string.
         */
        public void write(TProtocol prot, TBase struct) throws TException {
            MessageLink struct2 = (MessageLink) struct;
            TTupleProtocol oprot2 = (TTupleProtocol) prot;
            // One bit per field tells the reader which values follow
            BitSet optionals = new BitSet();
            if (struct2.isSetName()) {
                optionals.set(0);
            }
            if (struct2.isSetType()) {
                optionals.set(1);
            }
            oprot2.writeBitSet(optionals, 2);
            if (struct2.isSetName()) {
                oprot2.writeString(struct2.name);
            }
            if (struct2.isSetType()) {
                oprot2.writeString(struct2.type);
            }
        }

        /**
         * Must mirror the writer: reads the two-bit mask, then name and type only when flagged. A
         * clear bit leaves the existing field untouched.
         */
        public void read(TProtocol prot, TBase struct) throws TException {
            MessageLink struct2 = (MessageLink) struct;
            TTupleProtocol iprot2 = (TTupleProtocol) prot;
            BitSet incoming = iprot2.readBitSet(2);
            if (incoming.get(0)) {
                struct2.name = iprot2.readString();
                struct2.setNameIsSet(true);
            }
            if (incoming.get(1)) {
                struct2.type = iprot2.readString();
                struct2.setTypeIsSet(true);
            }
        }
    }

    private static class MessageParamterTupleSchemeFactory implements SchemeFactory {
        private MessageParamterTupleSchemeFactory() {
        }

        public MessageParamterTupleScheme getScheme() {
            return new MessageParamterTupleScheme();
        }
    }

    static {
        // Registers both schemes before building the per-field metadata published in metaDataMap
        // and in FieldMetaData's registry.
        SCHEME_FACTORIES.put(StandardScheme.class, new MessageParamterStandardSchemeFactory());
        SCHEME_FACTORIES.put(TupleScheme.class, new MessageParamterTupleSchemeFactory());
        Map<MessageParamterField, FieldMetaData> tmpMap = new EnumMap(MessageParamterField.class);
        // Both fields use requirement code 3 with string value metadata.
        tmpMap.put(MessageParamterField.NAME, new FieldMetaData("name", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(MessageParamterField.TYPE, new FieldMetaData("type", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(MessageLink.class, metaDataMap);
    }

    /**
     * Casts without a type check, so a non-MessageLink argument throws ClassCastException.
     */
    public int compareTo(java.lang.Object other) {
        return compareToValue((MessageLink) other);
    }


    public java.lang.String getName() {
        return this.name;
    }

    public boolean isSetName() {
        return this.name != null;
    }

    /**
     * Only false has an effect, nulling the name; true leaves it as is, since presence means the
     * string is non-null.
     */
    public void setNameIsSet(boolean value) {
        if (!value) {
            this.name = null;
        }
    }

    public String getType() {
        return this.type;
    }

    public boolean isSetType() {
        return this.type != null;
    }

    /**
     * As with name, false clears type and true does nothing.
     */
    public void setTypeIsSet(boolean value) {
        if (!value) {
            this.type = null;
        }
    }

    /**
     * Null and objects of other types are never equal; otherwise deepEquals decides.
     */
    public boolean equals(java.lang.Object that) {
        if (that == null || !(that instanceof MessageLink)) {
            return false;
        }
        return deepEquals((MessageLink) that);
    }

    /**
     * The name must be absent on both sides, or present and equal on both, before type is tested
     * the same way. For example, both names null and both types "a" gives true, while a null type
     * against "" gives false.
     */
    public boolean deepEquals(MessageLink that) {
        if (that == null) {
            return false;
        }
        boolean this_present_name = isSetName();
        boolean that_present_name = that.isSetName();
        if ((this_present_name || that_present_name) && !(this_present_name && that_present_name && this.name.equals(that.name))) {
            return false;
        }
        boolean this_present_type = isSetType();
        boolean that_present_type = that.isSetType();
        if (!this_present_type && !that_present_type) {
            return true;
        }
        if (this_present_type && that_present_type && this.type.equals(that.type)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Compares name, then type. An absent string sorts before a present one, and two present
     * strings are ordered by TBaseHelper.compareTo. For example, name null here and "x" on other
     * returns -1 at the first presence check. A null other throws at getClass.
     */
    public int compareToValue(MessageLink other) {
        int lastComparison;
        if (getClass().equals(other.getClass())) {
            lastComparison = Boolean.valueOf(isSetName()).compareTo(Boolean.valueOf(other.isSetName()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetName()) {
                lastComparison = TBaseHelper.compareTo(this.name, other.name);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetType()).compareTo(Boolean.valueOf(other.isSetType()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetType()) {
                lastComparison = TBaseHelper.compareTo(this.type, other.type);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }
        // When the runtime classes differ, only the class names are compared.
        lastComparison = getClass().getName().compareTo(other.getClass().getName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        return 0;
    }

    /**
     * Selects the factory matching the protocol's scheme class, creating a new scheme on every
     * call.
     */
    public void read(TProtocol iprot) throws TException {
        SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Null strings print as the word null; the prefix is the wire struct name.
     */
    public java.lang.String toString() {
        StringBuilder sb = new StringBuilder("MessageParamter(");
        sb.append("name:");
        if (this.name == null) {
            sb.append("null");
        } else {
            sb.append(this.name);
        }
        sb.append(", ");
        sb.append("type:");
        if (this.type == null) {
            sb.append("null");
        } else {
            sb.append(this.type);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Empty, so no field is required and read and write accept any combination of null strings.
     */
    public void validate() throws TException {
    }
}
