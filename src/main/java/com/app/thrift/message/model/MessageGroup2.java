/*
 * Holds one page of Message2 records together with a total count, a page number and a page size,
 * and converts it to and from Thrift protocols. read and write look up a scheme factory by the
 * scheme class the protocol reports. That lets the field-tagged standard encoding and the compact
 * tuple encoding share one entry point. Both schemes fill or test the same presence state: the
 * list by whether it is null, and the three numbers by bits in isSetBitfield. equals, compareTo
 * and toString then work on that state, with ordering placing unset fields before set ones.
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
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import com.zaltavan.rpc.ThriftStruct;

public class MessageGroup2 implements Serializable, Cloneable, Comparable, ThriftStruct {
    /**
     * The wire struct name and the four field descriptors fix the ids 1 to 4 and the type codes
     * the standard writer emits. The reader checks incoming ids and codes against the same pairs,
     * so changing only one side makes read skip the field.
     */
    private static final TStruct STRUCT_DESC = new TStruct("MessageGroupInfo");
    private static final TField MESSAGE_LIST_FIELD_DESC = new TField("messageList", (byte) 15, (short) 1);
    private static final TField TOTAL_COUNT_FIELD_DESC = new TField("totalCount", (byte) 10, (short) 2);
    private static final TField PAGE_FIELD_DESC = new TField("page", (byte) 8, (short) 3);
    private static final TField SIZE_FIELD_DESC = new TField("size", (byte) 8, (short) 4);
    /**
     * Keyed by the scheme class a protocol reports. It is filled once in the static block and
     * consulted on every read and write.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<>();
    /**
     * Unmodifiable per-field metadata, also registered with FieldMetaData under this class.
     */
    public static final Map<MessageGroupInfoField, FieldMetaData> metaDataMap;
    /**
     * Absent when null; the standard writer then omits field 1 entirely.
     */
    public List<Message2> messageList;
    /**
     * Public and mutable: assigning totalCount, page or size directly does not set its presence
     * bit. Follow such an assignment with the matching setXIsSet(true) if the tuple encoding must
     * carry the value.
     */
    public long totalCount;
    public int page;
    public int size;
    // Presence bits: 0 = totalCount, 1 = page, 2 = size
    private byte isSetBitfield = 0;

    /**
     * Pairs each field with its Thrift id and wire name; byName is indexed by wire name once the
     * enum class initialises.
     */
    public enum MessageGroupInfoField implements org.apache.thrift.TFieldIdEnum {
        MESSAGE_LIST((short) 1, "messageList"),
        TOTAL_COUNT((short) 2, "totalCount"),
        PAGE((short) 3, "page"),
        SIZE((short) 4, "size");
        private static final Map<String, MessageGroupInfoField> byName = new HashMap();
        private final short thriftId;
        private final String fieldName;

        static {
            for (MessageGroupInfoField field : EnumSet.allOf(MessageGroupInfoField.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private MessageGroupInfoField(short thriftId, String fieldName) {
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

    private static class MessageGroupInfoStandardScheme extends StandardScheme<MessageGroup2> {
        private MessageGroupInfoStandardScheme() {
        }

        /**
         * Reads fields in whatever order they arrive until a field with type code 0 ends the
         * struct, then calls validate before returning.
         */
        public void read(TProtocol iprot, MessageGroup2 struct) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == (byte) 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }
                TList _list0;
                // A known id whose type code differs from the expected one, or any unknown id, is
                // skipped rather than rejected. A peer sending extra or retyped fields therefore
                // still yields an object with the remaining fields filled, and a skipped field
                // keeps its prior value.
                switch (schemeField.id) {
                    case (short) 1:
                        if (schemeField.type != (byte) 15) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        _list0 = iprot.readListBegin();
                        // Presizes the list to the count from the list header. Each element is
                        // then decoded in order by Message2.read from the same protocol.
                        struct.messageList = new ArrayList(_list0.size);
                        for (int _i2 = 0; _i2 < _list0.size; _i2++) {
                            Message2 _elem1 = new Message2();
                            _elem1.read(iprot);
                            struct.messageList.add(_elem1);
                        }
                        iprot.readListEnd();
                        // Has no effect when true; the list's presence is its non-null value,
                        // already established above.
                        struct.setMessageListIsSet(true);
                        break;
                    case (short) 2:
                        if (schemeField.type != (byte) 10) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.totalCount = iprot.readI64();
                        struct.setTotalCountIsSet(true);
                        break;
                    case (short) 3:
                        if (schemeField.type != (byte) 8) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.page = iprot.readI32();
                        struct.setPageIsSet(true);
                        break;
                    case (short) 4:
                        if (schemeField.type != (byte) 8) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.size = iprot.readI32();
                        struct.setSizeIsSet(true);
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        /**
         * Writes the list only when non-null, but always writes totalCount, page and size, even
         * when their presence bits are clear. An unset number therefore travels as its current
         * value, which is 0 on a fresh instance.
         */
        public void write(TProtocol oprot, MessageGroup2 struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(MessageGroup2.STRUCT_DESC);
            if (struct.messageList != null) {
                oprot.writeFieldBegin(MessageGroup2.MESSAGE_LIST_FIELD_DESC);
                // The header declares element code 12, matching the StructMetaData in the static
                // block, plus the current size. The list must not change while it is being
                // written.
                oprot.writeListBegin(new TList((byte) 12, struct.messageList.size()));
                for (Message2 _iter3 : struct.messageList) {
                    _iter3.write(oprot);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(MessageGroup2.TOTAL_COUNT_FIELD_DESC);
            oprot.writeI64(struct.totalCount);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(MessageGroup2.PAGE_FIELD_DESC);
            oprot.writeI32(struct.page);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(MessageGroup2.SIZE_FIELD_DESC);
            oprot.writeI32(struct.size);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class MessageGroupInfoStandardSchemeFactory implements SchemeFactory {
        private MessageGroupInfoStandardSchemeFactory() {
        }

        public MessageGroupInfoStandardScheme getScheme() {
            return new MessageGroupInfoStandardScheme();
        }
    }

    private static class MessageGroupInfoTupleScheme extends TupleScheme {
        private MessageGroupInfoTupleScheme() {
        }

        /**
         * The tuple encoding carries no field ids: a four-bit mask comes first, then only the set
         * values in the fixed order list, totalCount, page, size. For example, with only page and
         * size set it writes bits 2 and 3, then two i32 values.
         */
        public void write(TProtocol prot, TBase struct) throws TException {
            MessageGroup2 struct2 = (MessageGroup2) struct;
            TTupleProtocol oprot2 = (TTupleProtocol) prot;
            // One bit per field tells the reader which values follow
            BitSet optionals = new BitSet();
            if (struct2.isSetMessageList()) {
                optionals.set(0);
            }
            if (struct2.isSetTotalCount()) {
                optionals.set(1);
            }
            if (struct2.isSetPage()) {
                optionals.set(2);
            }
            if (struct2.isSetSize()) {
                optionals.set(3);
            }
            oprot2.writeBitSet(optionals, 4);
            if (struct2.isSetMessageList()) {
                // The list count is written as a plain i32 with no element-type header; the reader
                // assumes struct elements.
                oprot2.writeI32(struct2.messageList.size());
                for (Message2 _iter4 : struct2.messageList) {
                    _iter4.write(oprot2);
                }
            }
            if (struct2.isSetTotalCount()) {
                oprot2.writeI64(struct2.totalCount);
            }
            if (struct2.isSetPage()) {
                oprot2.writeI32(struct2.page);
            }
            if (struct2.isSetSize()) {
                oprot2.writeI32(struct2.size);
            }
        }

        /**
         * Reads the same four-bit mask, then only the flagged values in the writer's exact order.
         * Fields whose bit is clear keep whatever value this instance already had.
         */
        public void read(TProtocol prot, TBase struct) throws TException {
            MessageGroup2 struct2 = (MessageGroup2) struct;
            TTupleProtocol iprot2 = (TTupleProtocol) prot;
            BitSet incoming = iprot2.readBitSet(4);
            if (incoming.get(0)) {
                // Rebuilds the list header locally with element code 12 because the tuple stream
                // carries only the count.
                TList _list5 = new TList((byte) 12, iprot2.readI32());
                struct2.messageList = new ArrayList(_list5.size);
                for (int _i7 = 0; _i7 < _list5.size; _i7++) {
                    Message2 _elem6 = new Message2();
                    _elem6.read(iprot2);
                    struct2.messageList.add(_elem6);
                }
                struct2.setMessageListIsSet(true);
            }
            if (incoming.get(1)) {
                struct2.totalCount = iprot2.readI64();
                struct2.setTotalCountIsSet(true);
            }
            if (incoming.get(2)) {
                struct2.page = iprot2.readI32();
                struct2.setPageIsSet(true);
            }
            if (incoming.get(3)) {
                struct2.size = iprot2.readI32();
                struct2.setSizeIsSet(true);
            }
        }
    }

    private static class MessageGroupInfoTupleSchemeFactory implements SchemeFactory {
        private MessageGroupInfoTupleSchemeFactory() {
        }

        public MessageGroupInfoTupleScheme getScheme() {
            return new MessageGroupInfoTupleScheme();
        }
    }

    static {
        // Registers the two scheme factories that read and write rely on; a protocol reporting any
        // other scheme class finds no entry.
        SCHEME_FACTORIES.put(StandardScheme.class, new MessageGroupInfoStandardSchemeFactory());
        SCHEME_FACTORIES.put(TupleScheme.class, new MessageGroupInfoTupleSchemeFactory());
        Map<MessageGroupInfoField, FieldMetaData> tmpMap = new EnumMap(MessageGroupInfoField.class);
        // All four fields use requirement code 3. The list entry nests list metadata around struct
        // metadata that points at Message2.
        tmpMap.put(MessageGroupInfoField.MESSAGE_LIST, new FieldMetaData("messageList", (byte) 3, new ListMetaData((byte) 15, new StructMetaData((byte) 12, Message2.class))));
        tmpMap.put(MessageGroupInfoField.TOTAL_COUNT, new FieldMetaData("totalCount", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(MessageGroupInfoField.PAGE, new FieldMetaData("page", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(MessageGroupInfoField.SIZE, new FieldMetaData("size", (byte) 3, new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Publishes the map in FieldMetaData's class-keyed registry so it can be looked up by
        // class.
        FieldMetaData.addStructMetaDataMap(MessageGroup2.class, metaDataMap);
    }

    /**
     * Casts without a type check, so a non-MessageGroup2 argument throws ClassCastException.
     */
    public int compareTo(java.lang.Object other) {
        return compareToValue((MessageGroup2) other);
    }

    public List<Message2> getMessageList() {
        return this.messageList;
    }

    /**
     * The list is present exactly when it is non-null; there is no separate bit for it.
     */
    public boolean isSetMessageList() {
        return this.messageList != null;
    }

    /**
     * Passing false clears the list; passing true does nothing, so callers must assign the list
     * themselves.
     */
    public void setMessageListIsSet(boolean value) {
        if (!value) {
            this.messageList = null;
        }
    }

    /**
     * Tests bit 0 of isSetBitfield through EncodingUtils; page and size use bits 1 and 2 the same
     * way.
     */
    public boolean isSetTotalCount() {
        return EncodingUtils.testBit(this.isSetBitfield, 0);
    }

    /**
     * Sets or clears only bit 0, leaving the page and size bits as they were.
     */
    public void setTotalCountIsSet(boolean value) {
        this.isSetBitfield = EncodingUtils.setBit(this.isSetBitfield, 0, value);
    }

    public boolean isSetPage() {
        return EncodingUtils.testBit(this.isSetBitfield, 1);
    }

    public void setPageIsSet(boolean value) {
        this.isSetBitfield = EncodingUtils.setBit(this.isSetBitfield, 1, value);
    }

    public boolean isSetSize() {
        return EncodingUtils.testBit(this.isSetBitfield, 2);
    }

    public void setSizeIsSet(boolean value) {
        this.isSetBitfield = EncodingUtils.setBit(this.isSetBitfield, 2, value);
    }

    /**
     * The instanceof test already rejects null; otherwise deepEquals compares field values.
     */
    public boolean equals(java.lang.Object that) {
        if (that == null || !(that instanceof MessageGroup2)) {
            return false;
        }
        return deepEquals((MessageGroup2) that);
    }

    /**
     * The lists match when both are null, or both are non-null and List.equals holds. totalCount,
     * page and size are compared by value regardless of their presence bits, so an unset page of 0
     * equals a set page of 0 here.
     */
    public boolean deepEquals(MessageGroup2 that) {
        if (that == null) {
            return false;
        }
        boolean this_present_messageList = isSetMessageList();
        boolean that_present_messageList = that.isSetMessageList();
        if ((this_present_messageList || that_present_messageList)
                && !(this_present_messageList && that_present_messageList && this.messageList.equals(that.messageList))) {
            return false;
        }
        if (this.totalCount != that.totalCount) {
            return false;
        }
        if (this.page != that.page) {
            return false;
        }
        if (this.size != that.size) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Compares the list first, then totalCount, page and size, returning at the first difference.
     * For each field, presence decides first through Boolean.compareTo, so an unset field sorts
     * before a set one. Values are compared only when both are set; for example, totalCount unset
     * here and set to 5 on other gives -1 without looking at 5. A null other throws at getClass.
     */
    public int compareToValue(MessageGroup2 other) {
        int lastComparison;
        if (getClass().equals(other.getClass())) {
            lastComparison = Boolean.valueOf(isSetMessageList()).compareTo(Boolean.valueOf(other.isSetMessageList()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetMessageList()) {
                lastComparison = TBaseHelper.compareTo(this.messageList, other.messageList);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetTotalCount()).compareTo(Boolean.valueOf(other.isSetTotalCount()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetTotalCount()) {
                lastComparison = TBaseHelper.compareTo(this.totalCount, other.totalCount);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetPage()).compareTo(Boolean.valueOf(other.isSetPage()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetPage()) {
                lastComparison = TBaseHelper.compareTo(this.page, other.page);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetSize()).compareTo(Boolean.valueOf(other.isSetSize()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetSize()) {
                lastComparison = TBaseHelper.compareTo(this.size, other.size);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }
        // Reached only when the runtime classes differ, in which case the result is the order of
        // the class names.
        lastComparison = getClass().getName().compareTo(other.getClass().getName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        return 0;
    }

    /**
     * Picks the factory by the protocol's scheme class and builds a fresh scheme on every call.
     */
    public void read(TProtocol iprot) throws TException {
        SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints all three numbers even when their presence bits are clear, and a null list as null.
     * The prefix is the wire struct name, not the class name.
     */
    public java.lang.String toString() {
        StringBuilder sb = new StringBuilder("MessageGroupInfo(");
        sb.append("messageList:");
        if (this.messageList == null) {
            sb.append("null");
        } else {
            sb.append(this.messageList);
        }
        sb.append(", ");
        sb.append("totalCount:");
        sb.append(this.totalCount);
        sb.append(", ");
        sb.append("page:");
        sb.append(this.page);
        sb.append(", ");
        sb.append("size:");
        sb.append(this.size);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Empty, so both schemes call it without ever rejecting a struct for missing fields.
     */
    public void validate() throws TException {
    }
}
