/*
 * Holds one order-detail record with three int fields and three string fields, and converts it to
 * and from Thrift wire form. read and write look up the protocol's scheme class in the static
 * schemes map, then hand the object either to the field-tagged StandardScheme or to the compact
 * TupleScheme. For the int fields, presence is tracked as bits in one shared byte; a string field
 * counts as present when it is non-null. Both serializers, equality, ordering and toString follow
 * these presence rules. The field metadata map is built and registered once, when the class loads.
 */
package com.pridatec.order;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import com.zaltavan.rpc.ThriftStruct;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.EncodingUtils;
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

public class UserCommentOrderDetail implements ThriftStruct, Serializable, Cloneable, Comparable {
    /**
     * StandardScheme.write emits this descriptor at the start of every struct.
     */
    private static final TStruct STRUCT_DESC            = new TStruct("UserCommentOrderDetail");

    /**
     * Each descriptor holds a name, a wire type code and a field id. Type 8 goes with
     * readI32/writeI32 and type 11 with readString/writeString. Ids 1 to 6 must match both the
     * case labels in StandardScheme.read and the Field enum.
     */
    private static final TField PID_FIELD_DESC       = new TField("pid", (byte) 8, (short) 1);
    private static final TField GOODS_NAME_FIELD_DESC = new TField("goodsName", (byte) 11, (short) 2);
    private static final TField IMG_FIELD_DESC       = new TField("img", (byte) 11, (short) 3);
    private static final TField COMMENT_STATUS_FIELD_DESC = new TField("commentStatus", (byte) 8, (short) 4);
    private static final TField GOODS_TYPE_FIELD_DESC = new TField("goodsType", (byte) 11, (short) 5);
    private static final TField ORDER_DETAIL_ID_FIELD_DESC = new TField("orderDetailId", (byte) 8, (short) 6);

    /**
     * Keyed by the class that TProtocol.getScheme returns, so read and write can choose a
     * serializer from the protocol alone. The static block below fills it.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    /**
     * These fields are public, so callers can assign them directly. Assigning an int field does
     * not set its presence bit, and TupleScheme skips that field until the matching
     * setXIsSet(true) is called. Strings become present as soon as they are non-null.
     */
    public int pid;
    public String goodsName;
    public String img;
    public int commentStatus;
    public String goodsType;
    public int orderDetailId;

    // isset id assignments
    private static final int __PID_ISSET_ID          = 0;
    private static final int __COMMENTSTATUS_ISSET_ID = 1;
    private static final int __ORDERDETAILID_ISSET_ID = 2;

    /**
     * Bit 0 tracks pid, bit 1 commentStatus and bit 2 orderDetailId. It starts at 0, so a new
     * object reports all three ints as unset even though each holds 0.
     */
    private byte __isset_bitfield = 0;

    static {
        // Only these two scheme classes are registered. For a protocol whose getScheme returns any
        // other class, schemes.get yields null, and read or write fails with a
        // NullPointerException.
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
    }

    /**
     * Links each Thrift field id to its field name; the ids here repeat those in the TField
     * descriptors above.
     */
    public static enum Field implements TFieldIdEnum {
        PID((short) 1,"pid"),
        GOODS_NAME((short) 2,"goodsName"),
        IMG((short) 3,"img"),
        COMMENT_STATUS((short) 4,"commentStatus"),
        GOODS_TYPE((short) 5,"goodsType"),
        ORDER_DETAIL_ID((short) 6,"orderDetailId");

        /**
         * Filled from every constant when the enum initializes, keyed by the field name.
         */
        private static final Map<String,Field> BY_NAME = new HashMap<String,Field>();

        static {
            for (Field field : EnumSet.allOf(Field.class)) {
                BY_NAME.put(field.getFieldName(), field);
            }
        }

        private final short thriftId;
        private final String fieldName;

        Field(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        public String getFieldName() {
            return fieldName;
        }

        public short getThriftFieldId() {
            return thriftId;
        }
    }

    public static final Map<Field, FieldMetaData> metaDataMap;
    static {
        // An EnumMap iterates in declaration order, so the metadata lists fields by id from 1 to
        // 6.
        Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(Field.class);
        tmpMap.put(Field.PID, new FieldMetaData("pid", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(Field.GOODS_NAME, new FieldMetaData("goodsName", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(Field.IMG, new FieldMetaData("img", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(Field.COMMENT_STATUS, new FieldMetaData("commentStatus", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(Field.GOODS_TYPE, new FieldMetaData("goodsType", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(Field.ORDER_DETAIL_ID, new FieldMetaData("orderDetailId", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the read-only map globally under this class, where Thrift's metadata lookup
        // can find it.
        FieldMetaData.addStructMetaDataMap(UserCommentOrderDetail.class, metaDataMap);
    }

    @Override
    public int compareTo(Object other) {
         // The argument is cast without a check: a different type throws ClassCastException, and
         // null fails inside compareFields.
         return this.compareFields((UserCommentOrderDetail) other);
    }

    public boolean isSetPid() {
        // Reads bit 0 of the shared byte.
        return EncodingUtils.testBit(__isset_bitfield, __PID_ISSET_ID);
    }

    public void setPidIsSet(boolean value) {
        // setBit returns a new byte rather than changing its input, so the result must be stored
        // back into __isset_bitfield.
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PID_ISSET_ID, value);
    }

    public String getGoodsName() {
        return this.goodsName;
    }

    public boolean isSetGoodsName() {
        return this.goodsName != null;
    }

    /**
     * Passing true changes nothing, because string presence means non-null. Only false has an
     * effect, which is to clear the value.
     */
    public void setGoodsNameIsSet(boolean value) {
        if (!value) {
            this.goodsName = null;
        }
    }

    public String getImg() {
        return this.img;
    }

    public boolean isSetImg() {
        return this.img != null;
    }

    public void setImgIsSet(boolean value) {
        if (!value) {
            this.img = null;
        }
    }

    public boolean isSetCommentStatus() {
        return EncodingUtils.testBit(__isset_bitfield, __COMMENTSTATUS_ISSET_ID);
    }

    public void setCommentStatusIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __COMMENTSTATUS_ISSET_ID, value);
    }

    public String getGoodsType() {
        return this.goodsType;
    }

    public boolean isSetGoodsType() {
        return this.goodsType != null;
    }

    public void setGoodsTypeIsSet(boolean value) {
        if (!value) {
            this.goodsType = null;
        }
    }

    public boolean isSetOrderDetailId() {
        return EncodingUtils.testBit(__isset_bitfield, __ORDERDETAILID_ISSET_ID);
    }

    public void setOrderDetailIdIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ORDERDETAILID_ISSET_ID, value);
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        // Any other type, subclasses of other classes included, compares unequal.
        if (that instanceof UserCommentOrderDetail)
            return this.isEqualTo((UserCommentOrderDetail)that);
        return false;
    }

    /**
     * Checks the fields in id order and stops at the first mismatch. The three ints are always
     * compared by value, whatever their presence bits say. Each string is equal when both sides
     * are null or when String.equals holds.
     */
    public boolean isEqualTo(UserCommentOrderDetail that) {
        if (that == null)
            return false;

        // Presence is fixed at true for both sides, so the outer check always passes and only the
        // two values decide.
        boolean this_present_pid = true;
        boolean that_present_pid = true;
        if (this_present_pid || that_present_pid) {
            if (!(this_present_pid && that_present_pid))
                return false;
            if (this.pid != that.pid)
                return false;
        }

        // One side null and the other not returns false. If both are null, the field is skipped.
        boolean this_present_goodsName = true && this.isSetGoodsName();
        boolean that_present_goodsName = true && that.isSetGoodsName();
        if (this_present_goodsName || that_present_goodsName) {
            if (!(this_present_goodsName && that_present_goodsName))
                return false;
            if (!this.goodsName.equals(that.goodsName))
                return false;
        }

        boolean this_present_img = true && this.isSetImg();
        boolean that_present_img = true && that.isSetImg();
        if (this_present_img || that_present_img) {
            if (!(this_present_img && that_present_img))
                return false;
            if (!this.img.equals(that.img))
                return false;
        }

        boolean this_present_commentStatus = true;
        boolean that_present_commentStatus = true;
        if (this_present_commentStatus || that_present_commentStatus) {
            if (!(this_present_commentStatus && that_present_commentStatus))
                return false;
            if (this.commentStatus != that.commentStatus)
                return false;
        }

        boolean this_present_goodsType = true && this.isSetGoodsType();
        boolean that_present_goodsType = true && that.isSetGoodsType();
        if (this_present_goodsType || that_present_goodsType) {
            if (!(this_present_goodsType && that_present_goodsType))
                return false;
            if (!this.goodsType.equals(that.goodsType))
                return false;
        }

        boolean this_present_orderDetailId = true;
        boolean that_present_orderDetailId = true;
        if (this_present_orderDetailId || that_present_orderDetailId) {
            if (!(this_present_orderDetailId && that_present_orderDetailId))
                return false;
            if (this.orderDetailId != that.orderDetailId)
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Returns the same constant for every instance, so objects that equals treats as equal
        // always share a hash code.
        return 0;
    }

    /**
     * Orders by the fields in id order. For each field, presence is compared first and then the
     * value, but only when this side has it. The first nonzero result is returned, and 0 means
     * every field tied.
     */
    public int compareFields(UserCommentOrderDetail other) {
        int lastComparison = 0;

        // Objects of different runtime classes are ordered by class name alone. other must not be
        // null, or getClass throws.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        // Boolean ordering puts false before true, so an unset field sorts first. For example, if
        // this pid is unset and the other is set, false.compareTo(true) gives -1.
        lastComparison = Boolean.valueOf(isSetPid()).compareTo(other.isSetPid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPid()) {
            // This runs only when both sides are set, because the presence comparison just above
            // returned on any difference.
            lastComparison = TBaseHelper.compareTo(this.pid, other.pid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsName()).compareTo(other.isSetGoodsName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsName()) {
            lastComparison = TBaseHelper.compareTo(this.goodsName, other.goodsName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetImg()).compareTo(other.isSetImg());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetImg()) {
            lastComparison = TBaseHelper.compareTo(this.img, other.img);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCommentStatus()).compareTo(other.isSetCommentStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCommentStatus()) {
            lastComparison = TBaseHelper.compareTo(this.commentStatus, other.commentStatus);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsType()).compareTo(other.isSetGoodsType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsType()) {
            lastComparison = TBaseHelper.compareTo(this.goodsType, other.goodsType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderDetailId()).compareTo(other.isSetOrderDetailId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderDetailId()) {
            lastComparison = TBaseHelper.compareTo(this.orderDetailId, other.orderDetailId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // With the standard protocols, the lookup selects StandardScheme; with TTupleProtocol it
        // selects TupleScheme. A new scheme instance is made for each call.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // On a fresh object the output is "UserCommentOrderDetail(pid:0, goodsName:null, img:null,
        // commentStatus:0, goodsType:null, orderDetailId:0)". Every field is printed, set or not.
        StringBuilder sb = new StringBuilder("UserCommentOrderDetail(");
        boolean first = true;

        sb.append("pid:");
        sb.append(this.pid);
        first = false;
        // first is false by this point and stays false, so each later field gets a ", " separator
        // in front of it.
        if (!first) sb.append(", ");
        sb.append("goodsName:");
        if (this.goodsName == null) {
            sb.append("null");
        } else {
            sb.append(this.goodsName);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("img:");
        if (this.img == null) {
            sb.append("null");
        } else {
            sb.append(this.img);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("commentStatus:");
        sb.append(this.commentStatus);
        first = false;
        if (!first) sb.append(", ");
        sb.append("goodsType:");
        if (this.goodsType == null) {
            sb.append("null");
        } else {
            sb.append(this.goodsType);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("orderDetailId:");
        sb.append(this.orderDetailId);
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks, yet both serializers call it: StandardScheme.read calls it after reading and
     * StandardScheme.write before writing.
     */
    public void validate() throws TException {
        // nothing to validate
    }

    private static class StandardSchemeFactory implements SchemeFactory {
        public StandardScheme getScheme() {
            return new StandardScheme();
        }
    }

    private static class StandardScheme extends org.apache.thrift.scheme.StandardScheme<UserCommentOrderDetail> {

        @Override
        public void read(TProtocol iprot, UserCommentOrderDetail struct) throws TException {
            // Reads tagged fields until the stop marker. Fields missing from the input keep
            // whatever values the object already had.
            iprot.readStructBegin();
            while (true)
            {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is Thrift's stop marker, which ends the struct.
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        // A field whose id is known but whose wire type differs is skipped rather
                        // than read, so the member and its presence stay unchanged.
                        if (schemeField.type == 8) {
                            struct.pid = iprot.readI32();
                            struct.setPidIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 11) {
                            struct.goodsName = iprot.readString();
                            struct.setGoodsNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 11) {
                            struct.img = iprot.readString();
                            struct.setImgIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 8) {
                            struct.commentStatus = iprot.readI32();
                            struct.setCommentStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == 11) {
                            struct.goodsType = iprot.readString();
                            struct.setGoodsTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6:
                        if (schemeField.type == 8) {
                            struct.orderDetailId = iprot.readI32();
                            struct.setOrderDetailIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown ids are skipped whole, which lets input that carries extra fields
                    // still be read.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // readStructEnd must come before validate so that the whole struct has been consumed
            // from the protocol.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, UserCommentOrderDetail struct) throws TException {
            struct.validate();

            // The three ints are always written, even when their presence bits are clear, so an
            // unset pid goes out as its current value, 0 by default.
            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(PID_FIELD_DESC);
            oprot.writeI32(struct.pid);
            oprot.writeFieldEnd();
            // A null string is left out entirely, and a reader leaves its own value for that field
            // as it was.
            if (struct.goodsName != null) {
                oprot.writeFieldBegin(GOODS_NAME_FIELD_DESC);
                oprot.writeString(struct.goodsName);
                oprot.writeFieldEnd();
            }
            if (struct.img != null) {
                oprot.writeFieldBegin(IMG_FIELD_DESC);
                oprot.writeString(struct.img);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(COMMENT_STATUS_FIELD_DESC);
            oprot.writeI32(struct.commentStatus);
            oprot.writeFieldEnd();
            if (struct.goodsType != null) {
                oprot.writeFieldBegin(GOODS_TYPE_FIELD_DESC);
                oprot.writeString(struct.goodsType);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(ORDER_DETAIL_ID_FIELD_DESC);
            oprot.writeI32(struct.orderDetailId);
            oprot.writeFieldEnd();
            // The stop marker is what ends the reader's loop; without it the reader would keep
            // reading past the struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class TupleSchemeFactory implements SchemeFactory {
        public TupleScheme getScheme() {
            return new TupleScheme();
        }
    }

    /**
     * Writes no field ids or types: a 6-bit presence mask comes first, then only the present
     * values in fixed id order, so writer and reader must agree on both the order and the bit
     * numbering.
     */
    private static class TupleScheme extends org.apache.thrift.scheme.TupleScheme {

        @Override
        public void read(TProtocol prot, TBase struct) throws TException {
            readTuple(prot, (UserCommentOrderDetail) struct);
        }

        @Override
        public void write(TProtocol prot, TBase struct) throws TException {
            writeTuple(prot, (UserCommentOrderDetail) struct);
        }

        public void writeTuple(TProtocol prot, UserCommentOrderDetail struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for field id i+1, with the ints using their presence bits and the
            // strings using non-null.
            BitSet optionals = new BitSet();
            if (struct.isSetPid()) {
                optionals.set(0);
            }
            if (struct.isSetGoodsName()) {
                optionals.set(1);
            }
            if (struct.isSetImg()) {
                optionals.set(2);
            }
            if (struct.isSetCommentStatus()) {
                optionals.set(3);
            }
            if (struct.isSetGoodsType()) {
                optionals.set(4);
            }
            if (struct.isSetOrderDetailId()) {
                optionals.set(5);
            }
            // For example, with only pid and img present, bits 0 and 2 are set, and after the mask
            // come one i32 and then one string.
            oprot.writeBitSet(optionals, 6);
            // Values go out in the same order in which readTuple checks the bits, and changing
            // this order breaks decoding.
            if (struct.isSetPid()) {
                oprot.writeI32(struct.pid);
            }
            if (struct.isSetGoodsName()) {
                oprot.writeString(struct.goodsName);
            }
            if (struct.isSetImg()) {
                oprot.writeString(struct.img);
            }
            if (struct.isSetCommentStatus()) {
                oprot.writeI32(struct.commentStatus);
            }
            if (struct.isSetGoodsType()) {
                oprot.writeString(struct.goodsType);
            }
            if (struct.isSetOrderDetailId()) {
                oprot.writeI32(struct.orderDetailId);
            }
        }

        public void readTuple(TProtocol prot, UserCommentOrderDetail struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the mask first; its width of 6 must match the width the writer used.
            BitSet incoming = iprot.readBitSet(6);
            // A clear bit leaves the matching field and its presence bit untouched, so the object
            // keeps its earlier values for any field that was not sent.
            if (incoming.get(0)) {
                struct.pid = iprot.readI32();
                struct.setPidIsSet(true);
            }
            if (incoming.get(1)) {
                struct.goodsName = iprot.readString();
                struct.setGoodsNameIsSet(true);
            }
            if (incoming.get(2)) {
                struct.img = iprot.readString();
                struct.setImgIsSet(true);
            }
            if (incoming.get(3)) {
                struct.commentStatus = iprot.readI32();
                struct.setCommentStatusIsSet(true);
            }
            if (incoming.get(4)) {
                struct.goodsType = iprot.readString();
                struct.setGoodsTypeIsSet(true);
            }
            if (incoming.get(5)) {
                struct.orderDetailId = iprot.readI32();
                struct.setOrderDetailIdIsSet(true);
            }
        }
    }

}
