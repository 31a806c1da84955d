/*
 * Carries a paged result as a Thrift struct: a status code, a message, a list of Goods, a total
 * record count and the page index, size and offset. read and write choose a standard or tuple
 * scheme from SCHEMES by the protocol's scheme class; the schemes move every field and delegate
 * each Goods element to its own read and write. Strings and the list count as set when non-null,
 * while the five primitive fields use bits in optionalFlags that the read paths turn on. equals
 * compares primitive values directly, but ordering and the tuple writer go by those bits.
 */
package com.g.b.a.privatecustom;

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

/**
 * Comparable over raw Object; compareTo casts its argument, so it must be a GoodsResponse.
 */
@SuppressWarnings("all")
public class GoodsResponse implements Serializable, Cloneable, Comparable, ThriftStruct {
	private static final TStruct STRUCT_DESC = new TStruct("GoodsResponse");
    /**
     * Type codes follow Thrift's type ids: 8 is a 32-bit int, 10 a 64-bit long, 11 a string and 15
     * a list; the short is the field id written on the wire and matched by the standard reader.
     */
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte) 8, (short) 1);
    private static final TField MSG_FIELD_DESC = new TField("msg", (byte) 11, (short) 2);
    private static final TField GOODS_LIST_FIELD_DESC = new TField("goodsList", (byte) 15, (short) 3);
    private static final TField RECORDCOUNT_FIELD_DESC = new TField("recordcount", (byte) 10, (short) 4);
    private static final TField PAGE_INDEX_FIELD_DESC = new TField("pageIndex", (byte) 8, (short) 5);
    private static final TField PAGE_SIZE_FIELD_DESC = new TField("pageSize", (byte) 8, (short) 6);
    private static final TField OFFSET_FIELD_DESC = new TField("offset", (byte) 8, (short) 7);
    /**
     * Filled once in the static block, keyed by the StandardScheme or TupleScheme class, and only
     * read afterward.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap();
    /**
     * Public fields can be assigned directly, but doing so leaves the matching optionalFlags bit
     * unchanged; the tuple writer and compareGoodsResponse only see a primitive as present once
     * its set method or a read has turned the bit on.
     */
    public int status;
    public String msg;
    public List<Goods> goodsList;
    public long recordcount;
    public int pageIndex;
    public int pageSize;
    public int offset;
    // bit flags marking which primitive fields have been set
    private byte optionalFlags = 0;
    /**
     * Per-field metadata built once in the static block and wrapped as unmodifiable.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    @Override
    public int compareTo(Object other) {
        return this.compareGoodsResponse((GoodsResponse) other);
    }

    /**
     * Bit layout in optionalFlags: status 0, recordcount 1, pageIndex 2, pageSize 3, offset 4.
     * Example: flags holding only recordcount and offset are 0b10010, i.e. 18, and isSetStatus
     * reports false for them.
     */
    public boolean isSetStatus() {
        return EncodingUtils.testBit(this.optionalFlags, 0);
    }

    /**
     * EncodingUtils.setBit returns a new byte, since a primitive cannot be edited in place, so the
     * result must be stored back into optionalFlags.
     */
    public void setStatusIsSet(boolean value) {
        this.optionalFlags = EncodingUtils.setBit(this.optionalFlags, 0, value);
    }

    public boolean isSetMsg() {
        return this.msg != null;
    }

    /**
     * true does nothing, since presence of msg is just non-null; false clears it.
     */
    public void setMsgIsSet(boolean value) {
        if (!value) {
            this.msg = null;
        }
    }

    /**
     * Returns the held list itself, so changes made through it change this response.
     */
    public List<Goods> getGoodsList() {
        return this.goodsList;
    }

    public boolean isSetGoodsList() {
        return this.goodsList != null;
    }

    /**
     * false drops the list by setting it to null; true leaves it as is.
     */
    public void setGoodsListIsSet(boolean value) {
        if (!value) {
            this.goodsList = null;
        }
    }

    public long getRecordcount() {
        return this.recordcount;
    }

    public boolean isSetRecordcount() {
        return EncodingUtils.testBit(this.optionalFlags, 1);
    }

    public void setRecordcountIsSet(boolean value) {
        this.optionalFlags = EncodingUtils.setBit(this.optionalFlags, 1, value);
    }

    public boolean isSetPageIndex() {
        return EncodingUtils.testBit(this.optionalFlags, 2);
    }

    public void setPageIndexIsSet(boolean value) {
        this.optionalFlags = EncodingUtils.setBit(this.optionalFlags, 2, value);
    }

    public boolean isSetPageSize() {
        return EncodingUtils.testBit(this.optionalFlags, 3);
    }

    public void setPageSizeIsSet(boolean value) {
        this.optionalFlags = EncodingUtils.setBit(this.optionalFlags, 3, value);
    }

    public int getOffset() {
        return this.offset;
    }

    public boolean isSetOffset() {
        return EncodingUtils.testBit(this.optionalFlags, 4);
    }

    public void setOffsetIsSet(boolean value) {
        this.optionalFlags = EncodingUtils.setBit(this.optionalFlags, 4, value);
    }

    @Override
    public boolean equals(Object that) {
        // A null or non-GoodsResponse argument yields false before any field is compared.
        return that != null && that instanceof GoodsResponse ? this.isEqualTo((GoodsResponse) that) : false;
    }

    /**
     * Strings and the list must both be unset, or both set and equal; the five primitive fields
     * are treated as always present, so their raw values are compared and the optionalFlags bits
     * are ignored. Example: two responses with status 0, only one of them flagged, are equal here.
     */
    public boolean isEqualTo(GoodsResponse that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_status = true;
            boolean that_present_status = true;
            if (this_present_status || that_present_status) {
                if (!this_present_status) {
                    return false;
                }

                if (!that_present_status) {
                    return false;
                }

                if (this.status != that.status) {
                    return false;
                }
            }

            boolean this_present_msg = this.isSetMsg();
            boolean that_present_msg = that.isSetMsg();
            if (this_present_msg || that_present_msg) {
                if (!this_present_msg) {
                    return false;
                }

                if (!that_present_msg) {
                    return false;
                }

                if (!this.msg.equals(that.msg)) {
                    return false;
                }
            }

            boolean this_present_goodsList = this.isSetGoodsList();
            boolean that_present_goodsList = that.isSetGoodsList();
            if (this_present_goodsList || that_present_goodsList) {
                if (!this_present_goodsList) {
                    return false;
                }

                if (!that_present_goodsList) {
                    return false;
                }

                // List equality is element by element in order, so the same Goods in a different
                // order makes the responses unequal.
                if (!this.goodsList.equals(that.goodsList)) {
                    return false;
                }
            }

            boolean this_present_recordcount = true;
            boolean that_present_recordcount = true;
            if (this_present_recordcount || that_present_recordcount) {
                if (!this_present_recordcount) {
                    return false;
                }

                if (!that_present_recordcount) {
                    return false;
                }

                if (this.recordcount != that.recordcount) {
                    return false;
                }
            }

            boolean this_present_pageIndex = true;
            boolean that_present_pageIndex = true;
            if (this_present_pageIndex || that_present_pageIndex) {
                if (!this_present_pageIndex) {
                    return false;
                }

                if (!that_present_pageIndex) {
                    return false;
                }

                if (this.pageIndex != that.pageIndex) {
                    return false;
                }
            }

            boolean this_present_pageSize = true;
            boolean that_present_pageSize = true;
            if (this_present_pageSize || that_present_pageSize) {
                if (!this_present_pageSize) {
                    return false;
                }

                if (!that_present_pageSize) {
                    return false;
                }

                if (this.pageSize != that.pageSize) {
                    return false;
                }
            }

            boolean this_present_offset = true;
            boolean that_present_offset = true;
            if (this_present_offset || that_present_offset) {
                if (!this_present_offset) {
                    return false;
                }

                if (!that_present_offset) {
                    return false;
                }

                if (this.offset != that.offset) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Returning a constant agrees with equals for every pair, while every instance lands in the
     * same hash bucket.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Compares fields in id order: status, msg, goodsList, recordcount, pageIndex, pageSize,
     * offset. For each, the set flag is compared first (unset sorts before set) and values only
     * when both are set; the first non-zero result wins. Unlike isEqualTo this reads the
     * optionalFlags bits, so two responses that are equal can compare non-zero when only one has a
     * primitive flagged. Example: status flagged with value 5 against status unflagged with value
     * 5 returns 1.
     */
    public int compareGoodsResponse(GoodsResponse other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = Boolean.valueOf(this.isSetStatus()).compareTo(Boolean.valueOf(other.isSetStatus()));
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetStatus()) {
                    lastComparison = TBaseHelper.compareTo(this.status, other.status);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetMsg()).compareTo(Boolean.valueOf(other.isSetMsg()));
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetMsg()) {
                        lastComparison = TBaseHelper.compareTo(this.msg, other.msg);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetGoodsList()).compareTo(Boolean.valueOf(other.isSetGoodsList()));
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetGoodsList()) {
                            lastComparison = TBaseHelper.compareTo(this.goodsList, other.goodsList);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetRecordcount()).compareTo(Boolean.valueOf(other.isSetRecordcount()));
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetRecordcount()) {
                                lastComparison = TBaseHelper.compareTo(this.recordcount, other.recordcount);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetPageIndex()).compareTo(Boolean.valueOf(other.isSetPageIndex()));
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if (this.isSetPageIndex()) {
                                    lastComparison = TBaseHelper.compareTo(this.pageIndex, other.pageIndex);
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }

                                lastComparison = Boolean.valueOf(this.isSetPageSize()).compareTo(Boolean.valueOf(other.isSetPageSize()));
                                if (lastComparison != 0) {
                                    return lastComparison;
                                } else {
                                    if (this.isSetPageSize()) {
                                        lastComparison = TBaseHelper.compareTo(this.pageSize, other.pageSize);
                                        if (lastComparison != 0) {
                                            return lastComparison;
                                        }
                                    }

                                    lastComparison = Boolean.valueOf(this.isSetOffset()).compareTo(Boolean.valueOf(other.isSetOffset()));
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    } else {
                                        if (this.isSetOffset()) {
                                            lastComparison = TBaseHelper.compareTo(this.offset, other.offset);
                                            if (lastComparison != 0) {
                                                return lastComparison;
                                            }
                                        }

                                        return 0;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Selects the scheme from SCHEMES by the protocol's reported scheme class and lets it fill
     * this object.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        SCHEMES.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        SCHEMES.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Primitives always print their current value, even when their flag is off; only msg and
     * goodsList print null when unset.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GoodsResponse(");
        sb.append("status:");
        sb.append(this.status);
        sb.append(", ");
        sb.append("msg:");
        if (this.msg == null) {
            sb.append("null");
        } else {
            sb.append(this.msg);
        }

        sb.append(", ");
        sb.append("goodsList:");
        if (this.goodsList == null) {
            sb.append("null");
        } else {
            sb.append(this.goodsList);
        }

        sb.append(", ");
        sb.append("recordcount:");
        sb.append(this.recordcount);
        sb.append(", ");
        sb.append("pageIndex:");
        sb.append(this.pageIndex);
        sb.append(", ");
        sb.append("pageSize:");
        sb.append(this.pageSize);
        sb.append(", ");
        sb.append("offset:");
        sb.append(this.offset);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    static {
        // Both scheme factories must be registered before any read or write, since those calls
        // look them up here. In the metadata, requirement code 3 is Thrift's default requirement,
        // and goodsList is described as a list (15) of Goods structs (12).
        SCHEMES.put(StandardScheme.class, new GoodsResponseStandardSchemeFactory());
        SCHEMES.put(TupleScheme.class, new GoodsResponseTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(GoodsResponse._Fields.STATUS, new FieldMetaData("status", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(GoodsResponse._Fields.MSG, new FieldMetaData("msg", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(GoodsResponse._Fields.GOODS_LIST, new FieldMetaData("goodsList", (byte) 3, new ListMetaData((byte) 15, new StructMetaData((byte) 12, Goods.class))));
        tmpMap.put(GoodsResponse._Fields.RECORDCOUNT, new FieldMetaData("recordcount", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(GoodsResponse._Fields.PAGE_INDEX, new FieldMetaData("pageIndex", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(GoodsResponse._Fields.PAGE_SIZE, new FieldMetaData("pageSize", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(GoodsResponse._Fields.OFFSET, new FieldMetaData("offset", (byte) 3, new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GoodsResponse.class, metaDataMap);
    }

    /**
     * Pairs each field with its wire id and name; BY_NAME is filled from every constant in the
     * enum's static block.
     */
    public static enum _Fields implements org.apache.thrift.TFieldIdEnum {
        STATUS((short) 1, "status"),
        MSG((short) 2, "msg"),
        GOODS_LIST((short) 3, "goodsList"),
        RECORDCOUNT((short) 4, "recordcount"),
        PAGE_INDEX((short) 5, "pageIndex"),
        PAGE_SIZE((short) 6, "pageSize"),
        OFFSET((short) 7, "offset");

        private static final Map<String, _Fields> BY_NAME = new HashMap();
        private final short thriftId;
        private final String fieldName;

        static {
            for (GoodsResponse._Fields field : EnumSet.allOf(GoodsResponse._Fields.class)) {
                GoodsResponse._Fields.BY_NAME.put(field.getFieldName(), field);
            }

        }

        private _Fields(short thriftId, String fieldName) {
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

    private static class GoodsResponseTupleSchemeFactory implements SchemeFactory {
        private GoodsResponseTupleSchemeFactory() {
        }

        @Override
        public GoodsResponse.GoodsResponseTupleScheme getScheme() {
            return new GoodsResponse.GoodsResponseTupleScheme();
        }
    }

    /**
     * Compact form with no field ids or type tags, so writer and reader must agree on field order
     * and bit positions.
     */
    private static class GoodsResponseTupleScheme extends TupleScheme<GoodsResponse> {
        private GoodsResponseTupleScheme() {
        }

        @Override
        public void write(TProtocol prot, GoodsResponse struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks field id i+1 as present: status 0, msg 1, goodsList 2, recordcount 3,
            // pageIndex 4, pageSize 5, offset 6. Example: a response with only msg and goodsList
            // set writes bits 1 and 2, then the msg string, then the list.
            BitSet optionals = new BitSet();
            if (struct.isSetStatus()) {
                optionals.set(0);
            }

            if (struct.isSetMsg()) {
                optionals.set(1);
            }

            if (struct.isSetGoodsList()) {
                optionals.set(2);
            }

            if (struct.isSetRecordcount()) {
                optionals.set(3);
            }

            if (struct.isSetPageIndex()) {
                optionals.set(4);
            }

            if (struct.isSetPageSize()) {
                optionals.set(5);
            }

            if (struct.isSetOffset()) {
                optionals.set(6);
            }

            // The mask is written before any value so the reader knows which values follow; the
            // width 7 must match readBitSet(7) on the read side.
            oprot.writeBitSet(optionals, 7);
            if (struct.isSetStatus()) {
                oprot.writeI32(struct.status);
            }

            if (struct.isSetMsg()) {
                oprot.writeString(struct.msg);
            }

            if (struct.isSetGoodsList()) {
                // Only the element count is written, as a 32-bit int, with no element type; each
                // Goods then writes itself through the same protocol.
                oprot.writeI32(struct.goodsList.size());

                for (Goods element : struct.goodsList) {
                    element.write(oprot);
                }
            }

            // recordcount is the one 64-bit field, so it goes out with writeI64 to match readI64
            // on the read side.
            if (struct.isSetRecordcount()) {
                oprot.writeI64(struct.recordcount);
            }

            if (struct.isSetPageIndex()) {
                oprot.writeI32(struct.pageIndex);
            }

            if (struct.isSetPageSize()) {
                oprot.writeI32(struct.pageSize);
            }

            if (struct.isSetOffset()) {
                oprot.writeI32(struct.offset);
            }

        }

        @Override
        public void read(TProtocol prot, GoodsResponse struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Values are read in the same order the writer emits them, each only when its bit is
            // set; fields whose bit is clear keep whatever value the object already had.
            BitSet incoming = iprot.readBitSet(7);
            int index;
            if (incoming.get(0)) {
                struct.status = iprot.readI32();
                struct.setStatusIsSet(true);
            }

            if (incoming.get(1)) {
                struct.msg = iprot.readString();
                struct.setMsgIsSet(true);
            }

            if (incoming.get(2)) {
                // The element type 12 (struct) is supplied here rather than read, because the
                // tuple writer sends only the count.
                TList list = new TList((byte) 12, iprot.readI32());
                // The count becomes the initial capacity; a negative count from the stream makes
                // the ArrayList constructor throw IllegalArgumentException, and a count of 0 still
                // yields a set, empty list.
                struct.goodsList = new ArrayList(list.size);

                for (index = 0; index < list.size; ++index) {
                    Goods element = new Goods();
                    element.read(iprot);
                    struct.goodsList.add(element);
                }

                // A no-op for true; presence of the list is its being non-null.
                struct.setGoodsListIsSet(true);
            }

            if (incoming.get(3)) {
                struct.recordcount = iprot.readI64();
                struct.setRecordcountIsSet(true);
            }

            if (incoming.get(4)) {
                struct.pageIndex = iprot.readI32();
                struct.setPageIndexIsSet(true);
            }

            if (incoming.get(5)) {
                struct.pageSize = iprot.readI32();
                struct.setPageSizeIsSet(true);
            }

            if (incoming.get(6)) {
                struct.offset = iprot.readI32();
                struct.setOffsetIsSet(true);
            }

        }
    }

    private static class GoodsResponseStandardSchemeFactory implements SchemeFactory {
        private GoodsResponseStandardSchemeFactory() {
        }

        @Override
        public GoodsResponse.GoodsResponseStandardScheme getScheme() {
            return new GoodsResponse.GoodsResponseStandardScheme();
        }
    }

    private static class GoodsResponseStandardScheme extends StandardScheme<GoodsResponse> {
        private GoodsResponseStandardScheme() {
        }

        /**
         * Reads tagged fields in any order until STOP, setting each value and its flag; fields
         * missing from the stream keep their previous values and flags.
         */
        @Override
        public void read(TProtocol iprot, GoodsResponse struct) throws TException {
            iprot.readStructBegin();

            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is Thrift's STOP marker, which ends the struct; validate runs only after
                // the whole struct is read and checks nothing here.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                TList list;
                int index;
                // Each known id is accepted only with its expected type, e.g. id 1 needs type 8; a
                // mismatched type is skipped with TProtocolUtil.skip so the rest of the stream
                // stays aligned.
                switch (schemeField.id) {
                case 1:
                    if (schemeField.type == 8) {
                        struct.status = iprot.readI32();
                        struct.setStatusIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2:
                    if (schemeField.type == 11) {
                        struct.msg = iprot.readString();
                        struct.setMsgIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3:
                    if (schemeField.type == 15) {
                        // readListBegin supplies the element count; each element is a new Goods
                        // that reads itself, and readListEnd must follow the loop to keep the
                        // protocol in step.
                        list = iprot.readListBegin();
                        struct.goodsList = new ArrayList(list.size);

                        for (index = 0; index < list.size; ++index) {
                            Goods element = new Goods();
                            element.read(iprot);
                            struct.goodsList.add(element);
                        }

                        iprot.readListEnd();
                        struct.setGoodsListIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4:
                    // recordcount is the only 64-bit field, so it requires type 10 and is read
                    // with readI64.
                    if (schemeField.type == 10) {
                        struct.recordcount = iprot.readI64();
                        struct.setRecordcountIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5:
                    if (schemeField.type == 8) {
                        struct.pageIndex = iprot.readI32();
                        struct.setPageIndexIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6:
                    if (schemeField.type == 8) {
                        struct.pageSize = iprot.readI32();
                        struct.setPageSizeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 7:
                    if (schemeField.type == 8) {
                        struct.offset = iprot.readI32();
                        struct.setOffsetIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                // Unknown ids are skipped whatever their type, so a sender with extra fields still
                // parses.
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        /**
         * All five primitives are written every time, whether or not their flags are set, so an
         * unflagged field goes out as its current value, 0 by default; msg and goodsList are
         * omitted when null.
         */
        @Override
        public void write(TProtocol oprot, GoodsResponse struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(GoodsResponse.STRUCT_DESC);
            oprot.writeFieldBegin(GoodsResponse.STATUS_FIELD_DESC);
            oprot.writeI32(struct.status);
            oprot.writeFieldEnd();
            if (struct.msg != null) {
                oprot.writeFieldBegin(GoodsResponse.MSG_FIELD_DESC);
                oprot.writeString(struct.msg);
                oprot.writeFieldEnd();
            }

            if (struct.goodsList != null) {
                oprot.writeFieldBegin(GoodsResponse.GOODS_LIST_FIELD_DESC);
                // The list header carries element type 12 (struct) and the size, followed by each
                // Goods written in list order.
                oprot.writeListBegin(new TList((byte) 12, struct.goodsList.size()));

                for (Goods element : struct.goodsList) {
                    element.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(GoodsResponse.RECORDCOUNT_FIELD_DESC);
            oprot.writeI64(struct.recordcount);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(GoodsResponse.PAGE_INDEX_FIELD_DESC);
            oprot.writeI32(struct.pageIndex);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(GoodsResponse.PAGE_SIZE_FIELD_DESC);
            oprot.writeI32(struct.pageSize);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(GoodsResponse.OFFSET_FIELD_DESC);
            oprot.writeI32(struct.offset);
            oprot.writeFieldEnd();
            // The STOP marker ends the field list; the standard reader loops until it sees it.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
