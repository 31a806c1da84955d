/*
 * Holds a Thrift struct with two fields, an appLastTime string and a list of Message2 structs, and
 * moves it to and from a Thrift protocol. read and write look up the protocol's scheme class in
 * the static schemes map. They hand the work to either the field-tagged standard scheme or the
 * compact tuple scheme, and both fill or drain the public fields directly. A field is present
 * exactly when it is non-null, so the isSet helpers, equality, ordering and both encoders all
 * decide presence by a null check. The static metadata map registers the field types with the
 * Thrift library when the class initializes.
 */
package com.app.thrift.message.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import com.zaltavan.rpc.ThriftStruct;

public class MessageBoxResponse implements Serializable, Cloneable, Comparable, ThriftStruct {
    /**
     * Struct descriptor passed to writeStructBegin by the standard writer; its name is used as it
     * stands, independent of the Java class name.
     */
    private static final TStruct STRUCT_DESC = new TStruct("LogOutMessage");

    /**
     * Each descriptor pairs a wire type byte with a field id. Ids 1 and 2 must match the standard
     * reader's case labels and the Field2 constants, and the type bytes match the TType.STRING and
     * TType.LIST values the reader checks for.
     */
    private static final TField APP_LAST_TIME_FIELD_DESC = new TField("appLastTime", (byte) 11, (short) 1);
    private static final TField MESSAGE_LIST_FIELD_DESC = new TField("messageList", (byte) 15, (short) 2);

    /**
     * Maps each scheme family to the factory that builds its codec. read and write index it with
     * the protocol's getScheme() result, so a protocol reporting any other scheme class gets null
     * from the lookup.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    static {
        schemes.put(StandardScheme.class, new LogOutMessageStandardSchemeFactory());
        schemes.put(TupleScheme.class, new LogOutMessageTupleSchemeFactory());
    }

    /**
     * Public and mutable; assigning null is what marks this field absent throughout the class, and
     * an empty string still counts as present.
     */
    public String appLastTime;
    /**
     * A null list is absent, while an empty list is present and is encoded as a zero count;
     * element order is kept by both encoders.
     */
    public List<Message2> messageList;

    /**
     * The set of fields this struct contains.
     */
    public static enum Field2 implements org.apache.thrift.TFieldIdEnum {
        APP_LAST_TIME((short) 1, "appLastTime"),
        MESSAGE_LIST((short) 2, "messageList");

        /**
         * Filled once from every constant when the enum class initializes, keyed by the wire field
         * name.
         */
        private static final Map<String, Field2> byName = new HashMap<String, Field2>();

        static {
            for (Field2 field : EnumSet.allOf(Field2.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Same id as the matching field descriptor and the reader's case label.
         */
        private final short thriftId;
        private final String fieldName;

        Field2(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return thriftId;
        }

        public String getFieldName() {
            return fieldName;
        }
    }

    /**
     * Read-only per-field metadata giving each field's name, requirement code and value type, with
     * messageList described as a list of Message2 structs.
     */
    public static final Map<Field2, FieldMetaData> metadataMap;
    static {
        Map<Field2, FieldMetaData> tmpMap = new EnumMap<Field2, FieldMetaData>(Field2.class);
        tmpMap.put(Field2.APP_LAST_TIME, new FieldMetaData("appLastTime", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(Field2.MESSAGE_LIST, new FieldMetaData("messageList", (byte) 3, new ListMetaData((byte) 15, new StructMetaData((byte) 12, Message2.class))));
        metadataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map with the library so generic Thrift code can look up this class's field
        // types.
        FieldMetaData.addStructMetaDataMap(MessageBoxResponse.class, metadataMap);
    }

    @Override
    public int compareTo(Object other) {
        // Casts without checking, so comparing against any other type raises ClassCastException.
        return compareToValue((MessageBoxResponse) other);
    }

    public boolean isSetAppLastTime() {
        return this.appLastTime != null;
    }

    
    /**
     * Passing true has no effect because presence follows nullness; only false changes state, by
     * clearing the value.
     */
    public void setAppLastTimeIsSet(boolean value) {
        if (!value) {
            this.appLastTime = null;
        }
    }

    /**
     * Returns the field itself, so changes made through the returned list change this struct.
     */
    public List<Message2> getMessageList () {
        return messageList;
    }


    public boolean isSetMessageList() {
        return this.messageList != null;
    }

    public void setMessageListIsSet(boolean value) {
        if (!value) {
            this.messageList = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof MessageBoxResponse)
            return deepEquals((MessageBoxResponse) that);
        return false;
    }

    
    /**
     * For each field, if either side has it, both must have it and the values must be equal; a
     * field absent on both sides is skipped. messageList uses List.equals, which compares elements
     * pairwise in order.
     */
    public boolean deepEquals(MessageBoxResponse that) {
        if (that == null)
            return false;

        boolean this_present_appLastTime = true && this.isSetAppLastTime();
        boolean that_present_appLastTime = true && that.isSetAppLastTime();
        if (this_present_appLastTime || that_present_appLastTime) {
            if (!(this_present_appLastTime && that_present_appLastTime))
                return false;
            if (!this.appLastTime.equals(that.appLastTime))
                return false;
        }

        boolean this_present_messageList = true && this.isSetMessageList();
        boolean that_present_messageList = true && that.isSetMessageList();
        if (this_present_messageList || that_present_messageList) {
            if (!(this_present_messageList && that_present_messageList))
                return false;
            if (!this.messageList.equals(that.messageList))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name when the classes differ, then field by field in id order. An absent
     * field sorts before a present one, and two present values go to TBaseHelper. For example, if
     * this has appLastTime and other does not, Boolean true compared with false gives 1, so this
     * sorts after other and messageList is never examined.
     */
    public int compareToValue(MessageBoxResponse other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetAppLastTime()).compareTo(other.isSetAppLastTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAppLastTime()) {
            lastComparison = TBaseHelper.compareTo(this.appLastTime, other.appLastTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMessageList()).compareTo(other.isSetMessageList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMessageList()) {
            lastComparison = TBaseHelper.compareTo(this.messageList, other.messageList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // A new scheme object comes from the factory on every call, so no codec state carries over
        // between messages.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints fields in id order with absent ones spelled as null; list contents come from each
        // element's own toString.
        StringBuilder sb = new StringBuilder("LogOutMessage(");

        sb.append("appLastTime:");
        if (this.appLastTime == null) {
            sb.append("null");
        } else {
            sb.append(this.appLastTime);
        }
        sb.append(", ");
        sb.append("messageList:");
        if (this.messageList == null) {
            sb.append("null");
        } else {
            sb.append(this.messageList);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has nothing to check for this struct, so it always returns normally; the standard scheme
     * still calls it after reading and before writing.
     */
    public void validate() throws TException {
    }

    private static class LogOutMessageStandardSchemeFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            return new LogOutMessageStandardScheme();
        }
    }

    private static class LogOutMessageStandardScheme extends StandardScheme<MessageBoxResponse> {

        @Override
        public void read(TProtocol iprot, MessageBoxResponse struct) throws TException {
            iprot.readStructBegin();
            // Accepts fields in any order until the STOP marker; if the same id arrives twice, the
            // later value overwrites the earlier one.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) {
                    break;
                }
                // Unknown ids, and known ids arriving with an unexpected wire type, are skipped
                // with TProtocolUtil.skip so the fields after them still decode.
                switch (schemeField.id) {
                    case 1: // APP_LAST_TIME
                        if (schemeField.type == TType.STRING) {
                            struct.appLastTime = iprot.readString();
                            struct.setAppLastTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // MESSAGE_LIST
                        if (schemeField.type == TType.LIST) {
                            {
                                TList list = iprot.readListBegin();
                                // Sizes the list from the count in the list header; each element
                                // then reads itself from the same protocol in sequence.
                                struct.messageList = new ArrayList<Message2>(list.size);
                                Message2 element;
                                for (int i = 0; i < list.size; ++i) {
                                    element = new Message2();
                                    element.read(iprot);
                                    struct.messageList.add(element);
                                }
                                iprot.readListEnd();
                            }
                            struct.setMessageListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, MessageBoxResponse struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Null fields are left out entirely, so the reader sees them as absent rather than
            // empty.
            if (struct.appLastTime != null) {
                oprot.writeFieldBegin(APP_LAST_TIME_FIELD_DESC);
                oprot.writeString(struct.appLastTime);
                oprot.writeFieldEnd();
            }
            if (struct.messageList != null) {
                oprot.writeFieldBegin(MESSAGE_LIST_FIELD_DESC);
                {
                    // The header carries TType.STRUCT and the current size, which has to equal the
                    // number of elements the loop then writes.
                    oprot.writeListBegin(new TList(TType.STRUCT, struct.messageList.size()));
                    for (Message2 message : struct.messageList) {
                        message.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends the field loop on the reading side.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class LogOutMessageTupleSchemeFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            return new LogOutMessageTupleScheme();
        }
    }

    private static class LogOutMessageTupleScheme extends TupleScheme<MessageBoxResponse> {

        @Override
        public void read(TProtocol prot, MessageBoxResponse struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The leading two-bit set says which values follow: bit 0 for appLastTime, bit 1 for
            // messageList. No field ids or types travel in this encoding, so reader and writer
            // must agree on this exact field order.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.appLastTime = iprot.readString();
                struct.setAppLastTimeIsSet(true);
            }
            if (incoming.get(1)) {
                {
                    // Only the element count is on the wire here; the element type is assumed to
                    // be STRUCT rather than read.
                    TList list = new TList(TType.STRUCT, iprot.readI32());
                    struct.messageList = new ArrayList<Message2>(list.size);
                    Message2 element;
                    for (int i = 0; i < list.size; ++i) {
                        element = new Message2();
                        element.read(iprot);
                        struct.messageList.add(element);
                    }
                }
                struct.setMessageListIsSet(true);
            }
        }

        @Override
        public void write(TProtocol prot, MessageBoxResponse struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Example: with appLastTime set and messageList null, only bit 0 is on, so the output
            // is the two-bit set followed by the string and nothing more.
            BitSet optionals = new BitSet();
            if (struct.isSetAppLastTime()) {
                optionals.set(0);
            }
            if (struct.isSetMessageList()) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetAppLastTime()) {
                oprot.writeString(struct.appLastTime);
            }
            // An empty but non-null list is still written, as a count of zero with no elements.
            if (struct.isSetMessageList()) {
                {
                    oprot.writeI32(struct.messageList.size());
                    for (Message2 message : struct.messageList) {
                        message.write(oprot);
                    }
                }
            }
        }
    }

}
