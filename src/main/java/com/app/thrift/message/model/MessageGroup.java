/*
 * Holds a Thrift struct of six fields: a messageType string, a firstMessage Message2, a readStatus
 * boolean, an unReadCount int, a lastReadTime string and a discountMessages list of Message2. It
 * encodes and decodes the struct through either the field-tagged standard scheme or the compact
 * tuple scheme, chosen by the protocol's scheme class. The object fields count as present when
 * non-null. The boolean and int have no null state and are tracked instead by two bits in a
 * private bitfield that the isset helpers, the readers, compareToValue and the tuple writer share.
 * Validation descends into firstMessage before writing and after reading.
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
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import com.zaltavan.rpc.ThriftStruct;

public class MessageGroup implements Serializable, Cloneable, Comparable, ThriftStruct {
    /**
     * Struct descriptor passed to writeStructBegin by the standard writer.
     */
    private static final TStruct STRUCT_DESC = new TStruct("MessageGroup");

    /**
     * Field ids 1 through 6 must match the reader's case labels and the Field2 constants; the
     * tuple scheme uses the same order, with id n at bit n-1.
     */
    private static final TField MESSAGE_TYPE_FIELD_DESC = new TField("messageType", (byte) 11, (short) 1);
    private static final TField FIRST_MESSAGE_FIELD_DESC = new TField("firstMessage", (byte) 12, (short) 2);
    private static final TField READ_STATUS_FIELD_DESC = new TField("readStatus", (byte) 2, (short) 3);
    private static final TField UN_READ_COUNT_FIELD_DESC = new TField("unReadCount", (byte) 8, (short) 4);
    private static final TField LAST_READ_TIME_FIELD_DESC = new TField("lastReadTime", (byte) 11, (short) 5);
    private static final TField DISCOUNT_MESSAGES_FIELD_DESC = new TField("discountMessages", (byte) 15, (short) 6);

    /**
     * Maps each scheme family to its codec factory; read and write index it with the protocol's
     * getScheme() result.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    static {
        schemes.put(StandardScheme.class, new MessageGroupStandardSchemeFactory());
        schemes.put(TupleScheme.class, new MessageGroupTupleSchemeFactory());
    }

    public String messageType;
    public Message2 firstMessage;
    /**
     * These two primitives cannot be null, so their presence lives in __isset_bitfield; a new
     * object holds false and 0 with both bits clear.
     */
    public boolean readStatus;
    public int unReadCount;
    public String lastReadTime;
    public List<Message2> discountMessages;

    /**
     * The set of fields this struct contains.
     */
    public static enum Field2 implements org.apache.thrift.TFieldIdEnum {
        MESSAGE_TYPE((short) 1, "messageType"),
        FIRST_MESSAGE((short) 2, "firstMessage"),
        READ_STATUS((short) 3, "readStatus"),
        UN_READ_COUNT((short) 4, "unReadCount"),
        LAST_READ_TIME((short) 5, "lastReadTime"),
        DISCOUNT_MESSAGES((short) 6, "discountMessages");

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
     * Read-only per-field metadata; firstMessage is described as a Message2 struct and
     * discountMessages as a list of Message2 structs.
     */
    public static final Map<Field2, FieldMetaData> metadataMap;
    static {
        Map<Field2, FieldMetaData> tmpMap = new EnumMap<Field2, FieldMetaData>(Field2.class);
        tmpMap.put(Field2.MESSAGE_TYPE, new FieldMetaData("messageType", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(Field2.FIRST_MESSAGE, new FieldMetaData("firstMessage", (byte) 3, new StructMetaData((byte) 12, Message2.class)));
        tmpMap.put(Field2.READ_STATUS, new FieldMetaData("readStatus", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(Field2.UN_READ_COUNT, new FieldMetaData("unReadCount", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(Field2.LAST_READ_TIME, new FieldMetaData("lastReadTime", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(Field2.DISCOUNT_MESSAGES, new FieldMetaData("discountMessages", (byte) 3, new ListMetaData((byte) 15, new StructMetaData((byte) 12, Message2.class))));
        metadataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map so generic Thrift code can look up this class's field types.
        FieldMetaData.addStructMetaDataMap(MessageGroup.class, metadataMap);
    }

    @Override
    public int compareTo(Object other) {
        // Casts without checking, so comparing against another type raises ClassCastException.
        return compareToValue((MessageGroup) other);
    }

    /**
     * Bit 0 records whether readStatus was set and bit 1 whether unReadCount was; with both on,
     * the byte holds 3 (binary 11). Assigning the public fields directly does not touch these
     * bits.
     */
    private byte __isset_bitfield = 0;

    public String getMessageType() {
        return messageType;
    }

    public boolean isSetMessageType() {
        return this.messageType != null;
    }

    /**
     * Passing true has no effect because presence follows nullness; only false clears the value.
     */
    public void setMessageTypeIsSet(boolean value) {
        if (!value) {
            this.messageType = null;
        }
    }

    public boolean isSetFirstMessage() {
        return this.firstMessage != null;
    }

    public void setFirstMessageIsSet(boolean value) {
        if (!value) {
            this.firstMessage = null;
        }
    }

    public boolean isReadStatus() {
        return this.readStatus;
    }

    public boolean isSetReadStatus() {
        // Looks only at bit 0, so readStatus can hold true while this still reports false if the
        // bit was never set.
        return EncodingUtils.testBit(__isset_bitfield, 0);
    }

    public void setReadStatusIsSet(boolean value) {
        // setBit returns a new byte with bit 0 turned on or off and bit 1 left alone; the result
        // must be stored back because the byte is passed by value.
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, 0, value);
    }

    public boolean isSetUnReadCount() {
        return EncodingUtils.testBit(__isset_bitfield, 1);
    }

    public void setUnReadCountIsSet(boolean value) {
        // Same for bit 1; starting from 1 (only readStatus marked), setting true yields 3, and
        // setting false from 3 yields 1.
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, 1, value);
    }

    public boolean isSetLastReadTime() {
        return this.lastReadTime != null;
    }

    public void setLastReadTimeIsSet(boolean value) {
        if (!value) {
            this.lastReadTime = null;
        }
    }

    /**
     * Returns the field itself, so edits to the returned list change this struct.
     */
    public List<Message2> getDiscountMessages() {
        return this.discountMessages;
    }

    public boolean isSetDiscountMessages() {
        return this.discountMessages != null;
    }

    public void setDiscountMessagesIsSet(boolean value) {
        if (!value) {
            this.discountMessages = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof MessageGroup)
            return deepEquals((MessageGroup) that);
        return false;
    }

    
    /**
     * Object fields follow the rule that both must be absent or both present and equal.
     * firstMessage is compared with Message2.equalsMessage, and discountMessages with List.equals,
     * which compares elements pairwise in order.
     */
    public boolean deepEquals(MessageGroup that) {
        if (that == null)
            return false;

        boolean this_present_messageType = true && this.isSetMessageType();
        boolean that_present_messageType = true && that.isSetMessageType();
        if (this_present_messageType || that_present_messageType) {
            if (!(this_present_messageType && that_present_messageType))
                return false;
            if (!this.messageType.equals(that.messageType))
                return false;
        }

        boolean this_present_firstMessage = true && this.isSetFirstMessage();
        boolean that_present_firstMessage = true && that.isSetFirstMessage();
        if (this_present_firstMessage || that_present_firstMessage) {
            if (!(this_present_firstMessage && that_present_firstMessage))
                return false;
            if (!this.firstMessage.equalsMessage(that.firstMessage))
                return false;
        }

        // readStatus and unReadCount are always treated as present here, so their values are
        // compared directly and the isset bits play no part in equality.
        boolean this_present_readStatus = true;
        boolean that_present_readStatus = true;
        if (this_present_readStatus || that_present_readStatus) {
            if (!(this_present_readStatus && that_present_readStatus))
                return false;
            if (this.readStatus != that.readStatus)
                return false;
        }

        boolean this_present_unReadCount = true;
        boolean that_present_unReadCount = true;
        if (this_present_unReadCount || that_present_unReadCount) {
            if (!(this_present_unReadCount && that_present_unReadCount))
                return false;
            if (this.unReadCount != that.unReadCount)
                return false;
        }

        boolean this_present_lastReadTime = true && this.isSetLastReadTime();
        boolean that_present_lastReadTime = true && that.isSetLastReadTime();
        if (this_present_lastReadTime || that_present_lastReadTime) {
            if (!(this_present_lastReadTime && that_present_lastReadTime))
                return false;
            if (!this.lastReadTime.equals(that.lastReadTime))
                return false;
        }

        boolean this_present_discountMessages = true && this.isSetDiscountMessages();
        boolean that_present_discountMessages = true && that.isSetDiscountMessages();
        if (this_present_discountMessages || that_present_discountMessages) {
            if (!(this_present_discountMessages && that_present_discountMessages))
                return false;
            if (!this.discountMessages.equals(that.discountMessages))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name when classes differ, then by each field in id order, with absent before
     * present. Unlike deepEquals, the two primitives use their isset bits for presence. If this
     * has unReadCount 3 with bit 1 on and other has bit 1 off, true compared with false gives 1,
     * and the values themselves are never compared.
     */
    public int compareToValue(MessageGroup other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetMessageType()).compareTo(other.isSetMessageType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMessageType()) {
            lastComparison = TBaseHelper.compareTo(this.messageType, other.messageType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFirstMessage()).compareTo(other.isSetFirstMessage());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFirstMessage()) {
            // TBaseHelper compares the two Message2 values through their Comparable ordering.
            lastComparison = TBaseHelper.compareTo(this.firstMessage, other.firstMessage);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReadStatus()).compareTo(other.isSetReadStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReadStatus()) {
            lastComparison = TBaseHelper.compareTo(this.readStatus, other.readStatus);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUnReadCount()).compareTo(other.isSetUnReadCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUnReadCount()) {
            lastComparison = TBaseHelper.compareTo(this.unReadCount, other.unReadCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLastReadTime()).compareTo(other.isSetLastReadTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLastReadTime()) {
            lastComparison = TBaseHelper.compareTo(this.lastReadTime, other.lastReadTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDiscountMessages()).compareTo(other.isSetDiscountMessages());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDiscountMessages()) {
            lastComparison = TBaseHelper.compareTo(this.discountMessages, other.discountMessages);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // A new scheme object is built on every call, so no codec state carries over between
        // messages.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Object fields print as null when absent, while readStatus and unReadCount always print
        // their current values whatever their isset bits say.
        StringBuilder sb = new StringBuilder("MessageGroup(");

        sb.append("messageType:");
        if (this.messageType == null) {
            sb.append("null");
        } else {
            sb.append(this.messageType);
        }
        sb.append(", ");
        sb.append("firstMessage:");
        if (this.firstMessage == null) {
            sb.append("null");
        } else {
            sb.append(this.firstMessage);
        }
        sb.append(", ");
        sb.append("readStatus:");
        sb.append(this.readStatus);
        sb.append(", ");
        sb.append("unReadCount:");
        sb.append(this.unReadCount);
        sb.append(", ");
        sb.append("lastReadTime:");
        if (this.lastReadTime == null) {
            sb.append("null");
        } else {
            sb.append(this.lastReadTime);
        }
        sb.append(", ");
        sb.append("discountMessages:");
        if (this.discountMessages == null) {
            sb.append("null");
        } else {
            sb.append(this.discountMessages);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Only firstMessage has anything to check, and it delegates to its own validate. A TException
     * raised there propagates and stops the read or write in progress.
     */
    public void validate() throws TException {
        // check for sub-struct validity
        if (firstMessage != null) {
            firstMessage.validate();
        }
    }

    private static class MessageGroupStandardSchemeFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            return new MessageGroupStandardScheme();
        }
    }

    private static class MessageGroupStandardScheme extends StandardScheme<MessageGroup> {

        @Override
        public void read(TProtocol iprot, MessageGroup struct) throws TException {
            iprot.readStructBegin();
            // Accepts fields in any order until the STOP marker; a repeated id overwrites the
            // earlier value.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) {
                    break;
                }
                // Unknown ids, and known ids arriving with an unexpected wire type, are skipped
                // with TProtocolUtil.skip so the remaining fields still decode.
                switch (schemeField.id) {
                    case 1: // MESSAGE_TYPE
                        if (schemeField.type == TType.STRING) {
                            struct.messageType = iprot.readString();
                            struct.setMessageTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // FIRST_MESSAGE
                        if (schemeField.type == TType.STRUCT) {
                            // A fresh Message2 decodes itself from the current position of the
                            // same protocol.
                            struct.firstMessage = new Message2();
                            struct.firstMessage.read(iprot);
                            struct.setFirstMessageIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // READ_STATUS
                        if (schemeField.type == TType.BOOL) {
                            struct.readStatus = iprot.readBool();
                            // Turning the bit on lets isSetReadStatus, compareToValue and the
                            // tuple writer see the field as present.
                            struct.setReadStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // UN_READ_COUNT
                        if (schemeField.type == TType.I32) {
                            struct.unReadCount = iprot.readI32();
                            // Same as for readStatus, using bit 1.
                            struct.setUnReadCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // LAST_READ_TIME
                        if (schemeField.type == TType.STRING) {
                            struct.lastReadTime = iprot.readString();
                            struct.setLastReadTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // DISCOUNT_MESSAGES
                        if (schemeField.type == TType.LIST) {
                            {
                                TList list = iprot.readListBegin();
                                // Sizes the list from the header count; each element then reads
                                // itself in sequence.
                                struct.discountMessages = new ArrayList<Message2>(list.size);
                                Message2 element;
                                for (int i = 0; i < list.size; ++i) {
                                    element = new Message2();
                                    element.read(iprot);
                                    struct.discountMessages.add(element);
                                }
                                iprot.readListEnd();
                            }
                            struct.setDiscountMessagesIsSet(true);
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
            // Runs after the struct end, so a firstMessage that fails its own check rejects the
            // whole decoded object.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, MessageGroup struct) throws TException {
            // Validating first means nothing is emitted when firstMessage fails its check.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.messageType != null) {
                oprot.writeFieldBegin(MESSAGE_TYPE_FIELD_DESC);
                oprot.writeString(struct.messageType);
                oprot.writeFieldEnd();
            }
            if (struct.firstMessage != null) {
                oprot.writeFieldBegin(FIRST_MESSAGE_FIELD_DESC);
                struct.firstMessage.write(oprot);
                oprot.writeFieldEnd();
            }
            // readStatus and unReadCount are written on every call with whatever values the fields
            // hold, whether or not their isset bits are on, while null object fields are left out.
            oprot.writeFieldBegin(READ_STATUS_FIELD_DESC);
            oprot.writeBool(struct.readStatus);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(UN_READ_COUNT_FIELD_DESC);
            oprot.writeI32(struct.unReadCount);
            oprot.writeFieldEnd();
            if (struct.lastReadTime != null) {
                oprot.writeFieldBegin(LAST_READ_TIME_FIELD_DESC);
                oprot.writeString(struct.lastReadTime);
                oprot.writeFieldEnd();
            }
            if (struct.discountMessages != null) {
                oprot.writeFieldBegin(DISCOUNT_MESSAGES_FIELD_DESC);
                {
                    // The header carries TType.STRUCT and the current size, which has to equal the
                    // number of elements written next.
                    oprot.writeListBegin(new TList(TType.STRUCT, struct.discountMessages.size()));
                    for (Message2 message : struct.discountMessages) {
                        message.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // The stop marker ends the field loop on the reading side.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class MessageGroupTupleSchemeFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            return new MessageGroupTupleScheme();
        }
    }

    private static class MessageGroupTupleScheme extends TupleScheme<MessageGroup> {

        @Override
        public void read(TProtocol prot, MessageGroup struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Six presence bits come before the values, with bit n standing for field id n+1.
            // Values follow in that order with no ids or types, so both sides must share this
            // exact field list.
            BitSet incoming = iprot.readBitSet(6);
            if (incoming.get(0)) {
                struct.messageType = iprot.readString();
                struct.setMessageTypeIsSet(true);
            }
            if (incoming.get(1)) {
                // The nested struct decodes itself through the same tuple protocol.
                struct.firstMessage = new Message2();
                struct.firstMessage.read(iprot);
                struct.setFirstMessageIsSet(true);
            }
            if (incoming.get(2)) {
                struct.readStatus = iprot.readBool();
                struct.setReadStatusIsSet(true);
            }
            if (incoming.get(3)) {
                struct.unReadCount = iprot.readI32();
                struct.setUnReadCountIsSet(true);
            }
            if (incoming.get(4)) {
                struct.lastReadTime = iprot.readString();
                struct.setLastReadTimeIsSet(true);
            }
            if (incoming.get(5)) {
                {
                    // Only the element count is on the wire in this encoding; the element type is
                    // assumed to be STRUCT.
                    TList list = new TList(TType.STRUCT, iprot.readI32());
                    struct.discountMessages = new ArrayList<Message2>(list.size);
                    Message2 element;
                    for (int i = 0; i < list.size; ++i) {
                        element = new Message2();
                        element.read(iprot);
                        struct.discountMessages.add(element);
                    }
                }
                struct.setDiscountMessagesIsSet(true);
            }
        }

        @Override
        public void write(TProtocol prot, MessageGroup struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Unlike the standard writer, this one includes readStatus and unReadCount only when
            // their isset bits are on. A group whose readStatus was assigned true without
            // setReadStatusIsSet(true) leaves bit 2 clear, and the reader keeps its default false.
            BitSet optionals = new BitSet();
            if (struct.isSetMessageType()) {
                optionals.set(0);
            }
            if (struct.isSetFirstMessage()) {
                optionals.set(1);
            }
            if (struct.isSetReadStatus()) {
                optionals.set(2);
            }
            if (struct.isSetUnReadCount()) {
                optionals.set(3);
            }
            if (struct.isSetLastReadTime()) {
                optionals.set(4);
            }
            if (struct.isSetDiscountMessages()) {
                optionals.set(5);
            }
            // The bit set is written before any value because the reader needs it to know which
            // values to expect.
            oprot.writeBitSet(optionals, 6);
            if (struct.isSetMessageType()) {
                oprot.writeString(struct.messageType);
            }
            if (struct.isSetFirstMessage()) {
                struct.firstMessage.write(oprot);
            }
            if (struct.isSetReadStatus()) {
                oprot.writeBool(struct.readStatus);
            }
            if (struct.isSetUnReadCount()) {
                oprot.writeI32(struct.unReadCount);
            }
            if (struct.isSetLastReadTime()) {
                oprot.writeString(struct.lastReadTime);
            }
            if (struct.isSetDiscountMessages()) {
                {
                    // Count first, then each element; an empty list writes only a zero count.
                    oprot.writeI32(struct.discountMessages.size());
                    for (Message2 message : struct.discountMessages) {
                        message.write(oprot);
                    }
                }
            }
        }
    }

}
