/*
 * Carries the reply to a request that updates private custom settings (a status code, a message, a
 * role name and an image name) and moves it on and off a Thrift protocol. read and write look up
 * the protocol's scheme class in SCHEMES and pass the object to either the field-by-field standard
 * scheme or the compact tuple scheme, and both fill or drain the public fields directly. The three
 * strings count as present when they are non-null, while the primitive status keeps its presence
 * in bit 0 of issetBitfield. Equality, ordering and the tuple encoding all rely on these presence
 * checks, and the enum and METADATA_MAP register the four field descriptions with Thrift.
 */
package com.g.b.a.privatecustom;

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
import org.apache.thrift.protocol.TField;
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

/**
 * <p>修改私有定制信息返回参数</p>
 */
public class UpdatePrivateCustomResponse implements Serializable, Cloneable, Comparable, ThriftStruct {
    
    private static final TStruct STRUCT_DESC = new TStruct("UpdatePrivateCustomResponse");
    /**
     * Type byte 8 is Thrift's I32 and the short is the field id, so the standard scheme tags
     * status as field 1 on the wire.
     */
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte) 8, (short) 1);
    /**
     * Type byte 11 is Thrift's STRING. Ids 2 to 4 must stay in step with the switch cases in the
     * standard reader and with the enum.
     */
    private static final TField MSG_FIELD_DESC = new TField("msg", (byte) 11, (short) 2);
    private static final TField PRIVATE_CUSTOM_ROLE_NAME_FIELD_DESC = new TField(
            "privateCustomRoleName", (byte) 11, (short) 3);
    private static final TField PRIVATE_IMAGE_FIELD_DESC = new TField("privateImage", (byte) 11, (short) 4);
    /**
     * Keyed by the scheme class that a protocol reports from getScheme(). A protocol reporting any
     * class other than these two leaves the lookup null, so read and write would fail on it.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        SCHEMES.put(StandardScheme.class, new UpdatePrivateCustomResponseStandardSchemeFactory());
        SCHEMES.put(TupleScheme.class, new UpdatePrivateCustomResponseTupleSchemeFactory());
    }
    /**
     * <p>服务处理结果</p>
     */
    public int status;
    /**
     * <p>返回消息</p>
     */
    public String msg;
    /**
     * <p>私有定制角色名称</p>
     */
    public String privateCustomRoleName;
    /**
     * <p>私有定制镜像</p>
     */
    public String privateImage;

    /**
     * Bit 0 records whether status was assigned, because an int field cannot be null. The strings
     * need no bit.
     */
    private byte issetBitfield = 0;

    @Override
    public int compareTo(Object other) {
        // The cast throws ClassCastException for objects of any other type, and a null argument
        // fails later inside compareToValue.
        return compareToValue((UpdatePrivateCustomResponse) other);
    }

    /**
     * <code>UpdatePrivateCustomResponseFields</code>集合
     */
    public static final Map<UpdatePrivateCustomResponseFields, org.apache.thrift.meta_data.FieldMetaData> METADATA_MAP;

    /**
     * Maps each field's wire id to its name. getFieldName keys the BY_NAME lookup, and
     * getThriftFieldId must match the TField descriptors above.
     */
    public enum UpdatePrivateCustomResponseFields implements org.apache.thrift.TFieldIdEnum {
        STATUS((short) 1, "status"), MSG((short) 2, "msg"), PRIVATE_CUSTOM_ROLE_NAME((short) 3,
                "privateCustomRoleName"), PRIVATE_IMAGE((short) 4, "privateImage");

        private static final Map<String, UpdatePrivateCustomResponseFields> BY_NAME = new HashMap<String, UpdatePrivateCustomResponseFields>();

        static {
            // Filled once at class load, so each name maps to exactly one constant.
            for (UpdatePrivateCustomResponseFields field : EnumSet
                    .allOf(UpdatePrivateCustomResponseFields.class)) {
                BY_NAME.put(field.getFieldName(), field);
            }
        }

        private final short thriftId;
        private final String fieldName;

        private UpdatePrivateCustomResponseFields(short thriftId, String fieldName) {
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

    static {
        Map<UpdatePrivateCustomResponseFields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<UpdatePrivateCustomResponseFields, org.apache.thrift.meta_data.FieldMetaData>(
                UpdatePrivateCustomResponseFields.class);
        // Requirement byte 3 is Thrift's default requirement, meaning the field is neither
        // required nor optional. The value byte repeats the wire type (8 is I32, 11 is STRING).
        tmpMap.put(UpdatePrivateCustomResponseFields.STATUS, new org.apache.thrift.meta_data.FieldMetaData("status",
                (byte) 3, new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
        tmpMap.put(UpdatePrivateCustomResponseFields.MSG, new org.apache.thrift.meta_data.FieldMetaData("msg", (byte) 3,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
        tmpMap.put(UpdatePrivateCustomResponseFields.PRIVATE_CUSTOM_ROLE_NAME, new org.apache.thrift.meta_data.FieldMetaData(
                "privateCustomRoleName", (byte) 3, new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
        tmpMap.put(UpdatePrivateCustomResponseFields.PRIVATE_IMAGE, new org.apache.thrift.meta_data.FieldMetaData("privateImage",
                (byte) 3, new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
        // Wrapped as unmodifiable before it is published, so callers cannot change the registered
        // metadata.
        METADATA_MAP = Collections.unmodifiableMap(tmpMap);
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(UpdatePrivateCustomResponse.class, METADATA_MAP);
    }

    /**
     * 从协议中读取本对象
     */
    @Override
	public void read(TProtocol iprot) throws TException {
        // Chooses the standard or tuple reader by the protocol's scheme. A new scheme instance
        // comes from the factory on every call, so no reader state carries over between calls.
        SCHEMES.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
	public void write(TProtocol oprot) throws TException {
        SCHEMES.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * 是否已赋值<code>status</code>
     *
     * @return 如果已赋值返回true.
     */
    public boolean isSetStatus() {
        // This is true only after setStatusIsSet(true), which the readers call. Assigning the
        // public status field directly leaves the bit unchanged.
        return org.apache.thrift.EncodingUtils.testBit(issetBitfield, 0);
    }

    /**
     * 设置<code>status</code>是否已被赋值
     *
     * @param status是否被赋值
     */
    public void setStatusIsSet(boolean status) {
        // The setBit helper returns the updated byte rather than changing it in place, which is
        // why the result is assigned back.
        issetBitfield = org.apache.thrift.EncodingUtils.setBit(issetBitfield, 0, status);
    }

    /**
     * 是否已赋值<code>msg</code>
     *
     * @return 如果已赋值返回true.
     */
    public boolean isSetMsg() {
        // Presence is derived from nullness, so an empty string still counts as set.
        return this.msg != null;
    }

    /**
     * 设置<code>msg</code>是否已被赋值
     *
     * @param msg是否被赋值
     */
    public void setMsgIsSet(boolean msg) {
        // Passing true does nothing, because a string only becomes present once a value is
        // assigned. Passing false clears the field.
        if (!msg)
            this.msg = null;
    }

    /**
     * <p>私有定制角色名称</p>
     */
    public String getPrivateCustomRoleName() {
        return this.privateCustomRoleName;
    }

    /**
     * 是否已赋值<code>privateCustomRoleName</code>
     *
     * @return 如果已赋值返回true.
     */
    public boolean isSetPrivateCustomRoleName() {
        return this.privateCustomRoleName != null;
    }

    /**
     * 设置<code>privateCustomRoleName</code>是否已被赋值
     *
     * @param privateCustomRoleName是否被赋值
     */
    public void setPrivateCustomRoleNameIsSet(boolean privateCustomRoleName) {
        if (!privateCustomRoleName)
            this.privateCustomRoleName = null;
    }

    /**
     * <p>私有定制镜像</p>
     */
    public String getPrivateImage() {
        return this.privateImage;
    }

    /**
     * 是否已赋值<code>privateImage</code>
     *
     * @return 如果已赋值返回true.
     */
    public boolean isSetPrivateImage() {
        return this.privateImage != null;
    }

    /**
     * 设置<code>privateImage</code>是否已被赋值
     *
     * @param privateImage是否被赋值
     */
    public void setPrivateImageIsSet(boolean privateImage) {
        if (!privateImage)
            this.privateImage = null;
    }

    /**
     * 比较是否相等
     */
    @Override
	public boolean equals(Object that) {
        // Returns false for null and for any non-matching type, and otherwise defers to the
        // field-by-field comparison.
        if (that == null) {
            return false;
        }

        if (that instanceof UpdatePrivateCustomResponse) {
            return this.deepEquals((UpdatePrivateCustomResponse) that);
        }
        return false;
    }

    /**
     * 逐字段比较是否相等
     */
    public boolean deepEquals(UpdatePrivateCustomResponse that) {
        if (that == null) {
            return false;
        }

        // Both flags are fixed at true, so status is always compared by value, whether or not its
        // set bit is on.
        boolean thisPresentStatus = true;
        boolean thatPresentStatus = true;
        if (thisPresentStatus || thatPresentStatus) {
            if (!(thisPresentStatus && thatPresentStatus)) {
                return false;
            }
            if (this.status != that.status) {
                return false;
            }
        }

        boolean thisPresentMsg = this.isSetMsg();
        boolean thatPresentMsg = that.isSetMsg();
        // A field set on one side only makes the objects unequal. The equals call is reached only
        // when both sides are non-null.
        if (thisPresentMsg || thatPresentMsg) {
            if (!(thisPresentMsg && thatPresentMsg)) {
                return false;
            }
            if (!this.msg.equals(that.msg)) {
                return false;
            }
        }

        boolean thisPresentPrivateCustomRoleName = this.isSetPrivateCustomRoleName();
        boolean thatPresentPrivateCustomRoleName = that.isSetPrivateCustomRoleName();
        if (thisPresentPrivateCustomRoleName || thatPresentPrivateCustomRoleName) {
            if (!(thisPresentPrivateCustomRoleName && thatPresentPrivateCustomRoleName)) {
                return false;
            }
            if (!this.privateCustomRoleName.equals(that.privateCustomRoleName)) {
                return false;
            }
        }

        boolean thisPresentPrivateImage = this.isSetPrivateImage();
        boolean thatPresentPrivateImage = that.isSetPrivateImage();
        if (thisPresentPrivateImage || thatPresentPrivateImage) {
            if (!(thisPresentPrivateImage && thatPresentPrivateImage)) {
                return false;
            }
            if (!this.privateImage.equals(that.privateImage)) {
                return false;
            }
        }

        // Reached only when all four fields match under the rules above.
        return true;
    }

    @Override
    public int hashCode() {
        // Returns a constant, so any two equal objects share a hash code. As a result, every
        // instance falls into the same hash bucket.
        return 0;
    }

    public int compareToValue(UpdatePrivateCustomResponse other) {
        int lastComparison = 0;

        // Objects of different runtime classes are ordered by class name before any field is
        // looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        // Boolean ordering puts false before true, so an object lacking a field sorts first. For
        // example, an unset status against a set one gives -1.
        lastComparison = Boolean.valueOf(isSetStatus()).compareTo(other.isSetStatus());
        if (lastComparison == 0) {
            if (isSetStatus()) {
                // Reached only when both sides have status set. The first field that differs
                // decides the result, in wire-id order: status, msg, role name, then image.
                lastComparison = TBaseHelper.compareTo(this.status, other.status);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
        } else {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetMsg()).compareTo(other.isSetMsg());
        if (lastComparison == 0) {
            if (isSetMsg()) {
                // Both msg values are non-null here, because the presence check above has already
                // matched.
                lastComparison = TBaseHelper.compareTo(this.msg, other.msg);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
        } else {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetPrivateCustomRoleName()).compareTo(
                other.isSetPrivateCustomRoleName());
        if (lastComparison == 0) {
            if (isSetPrivateCustomRoleName()) {
                lastComparison = TBaseHelper.compareTo(this.privateCustomRoleName,
                        other.privateCustomRoleName);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
        } else {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetPrivateImage()).compareTo(other.isSetPrivateImage());
        if (lastComparison == 0) {
            if (isSetPrivateImage()) {
                lastComparison = TBaseHelper.compareTo(this.privateImage, other.privateImage);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
        } else {
            return lastComparison;
        }
        // Zero means all four presence flags and all set values are equal.
        return 0;
    }

    /**
     * 字符串表示
     */
    @Override
	public String toString() {
        StringBuilder sb = new StringBuilder("UpdatePrivateCustomResponse(");
        boolean first = true;

        // status is always printed, even when its bit is unset. A fresh object prints as
        // UpdatePrivateCustomResponse(status:0, msg:null, privateCustomRoleName:null,
        // privateImage:null).
        sb.append("status:");
        sb.append(this.status);
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("msg:");
        // A null string prints as the text null instead of throwing.
        if (this.msg == null) {
            sb.append("null");
        } else {
            sb.append(this.msg);
        }
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("privateCustomRoleName:");
        if (this.privateCustomRoleName == null) {
            sb.append("null");
        } else {
            sb.append(this.privateCustomRoleName);
        }
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("privateImage:");
        if (this.privateImage == null) {
            sb.append("null");
        } else {
            sb.append(this.privateImage);
        }
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * 验证<code>UpdatePrivateCustomResponse</code>对象
     */
    public void validate() throws TException {
    }

    private static class UpdatePrivateCustomResponseStandardSchemeFactory implements SchemeFactory {

        @Override
		public UpdatePrivateCustomResponseStandardScheme getScheme() {
            // Returns a new, stateless scheme on each call.
            return new UpdatePrivateCustomResponseStandardScheme();
        }
    }

    private static class UpdatePrivateCustomResponseStandardScheme extends StandardScheme<UpdatePrivateCustomResponse> {

        @Override
		public void read(TProtocol iprot, UpdatePrivateCustomResponse struct) throws TException {
            // Loops over whatever fields the sender wrote, in any order, until the STOP marker
            // ends the struct.
            iprot.readStructBegin();
            TField schemeField;
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) {
                    break;
                }
                // Unknown ids and known ids with an unexpected wire type are skipped rather than
                // rejected, so extra or mistyped fields leave the fields already read intact.
                switch (schemeField.id) {
                case 1:
                    if (schemeField.type == TType.I32) {
                        struct.status = iprot.readI32();
                        // Sets bit 0 so that isSetStatus, comparison and the tuple writer all see
                        // the value that was read.
                        struct.setStatusIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2:
                    if (schemeField.type == TType.STRING) {
                        struct.msg = iprot.readString();
                        struct.setMsgIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3:
                    if (schemeField.type == TType.STRING) {
                        struct.privateCustomRoleName = iprot.readString();
                        struct.setPrivateCustomRoleNameIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4:
                    if (schemeField.type == TType.STRING) {
                        struct.privateImage = iprot.readString();
                        struct.setPrivateImageIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Every field, including a skipped one, must be closed before the next
                // readFieldBegin, or the protocol loses its place.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // validate runs only after the whole struct has been consumed.
            struct.validate();
        }

        @Override
		public void write(TProtocol oprot, UpdatePrivateCustomResponse struct) throws TException {
            struct.validate();

            // status is written on every call, including when its bit is unset (as 0 on a fresh
            // object). Each string is written only when non-null, so the reader leaves absent
            // strings null.
            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(STATUS_FIELD_DESC);
            oprot.writeI32(struct.status);
            oprot.writeFieldEnd();
            if (struct.msg != null) {
                oprot.writeFieldBegin(MSG_FIELD_DESC);
                oprot.writeString(struct.msg);
                oprot.writeFieldEnd();
            }
            if (struct.privateCustomRoleName != null) {
                oprot.writeFieldBegin(PRIVATE_CUSTOM_ROLE_NAME_FIELD_DESC);
                oprot.writeString(struct.privateCustomRoleName);
                oprot.writeFieldEnd();
            }
            if (struct.privateImage != null) {
                oprot.writeFieldBegin(PRIVATE_IMAGE_FIELD_DESC);
                oprot.writeString(struct.privateImage);
                oprot.writeFieldEnd();
            }
            // The STOP marker is what ends the reader's loop. Without it, the reader would go on
            // consuming bytes past this struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class UpdatePrivateCustomResponseTupleSchemeFactory implements SchemeFactory {

        @Override
		public UpdatePrivateCustomResponseTupleScheme getScheme() {
            return new UpdatePrivateCustomResponseTupleScheme();
        }
    }

    private static class UpdatePrivateCustomResponseTupleScheme extends TupleScheme {

        @Override
		public void write(TProtocol prot, TBase struct) throws TException {
            // The cast assumes this scheme is only ever handed an instance of this class.
            UpdatePrivateCustomResponse title = (UpdatePrivateCustomResponse) struct;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // The tuple form sends no field ids. Instead, a 4-bit presence mask comes first, and
            // the values follow in fixed order.
            BitSet optionals = new BitSet();
            // Unlike the standard writer, this one sends status only when its bit is set. A value
            // assigned directly without setStatusIsSet(true) is therefore not sent.
            if (title.isSetStatus()) {
                optionals.set(0);
            }
            if (title.isSetMsg()) {
                optionals.set(1);
            }
            if (title.isSetPrivateCustomRoleName()) {
                optionals.set(2);
            }
            if (title.isSetPrivateImage()) {
                optionals.set(3);
            }
            // For example, with only msg and privateImage set, bits 1 and 3 go out, followed by
            // msg and then privateImage.
            oprot.writeBitSet(optionals, 4);
            if (title.isSetStatus()) {
                oprot.writeI32(title.status);
            }
            if (title.isSetMsg()) {
                oprot.writeString(title.msg);
            }
            if (title.isSetPrivateCustomRoleName()) {
                oprot.writeString(title.privateCustomRoleName);
            }
            if (title.isSetPrivateImage()) {
                oprot.writeString(title.privateImage);
            }
        }

        @Override
		public void read(TProtocol prot, TBase struct) throws TException {
            UpdatePrivateCustomResponse title = (UpdatePrivateCustomResponse) struct;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The reader must request the same width of 4 and consume the values in the writer's
            // order. Otherwise, later strings would be read from the wrong bytes.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                title.status = iprot.readI32();
                // Fields whose bit is clear are left untouched, so they keep whatever the object
                // held before read was called.
                title.setStatusIsSet(true);
            }
            if (incoming.get(1)) {
                title.msg = iprot.readString();
                title.setMsgIsSet(true);
            }
            if (incoming.get(2)) {
                title.privateCustomRoleName = iprot.readString();
                title.setPrivateCustomRoleNameIsSet(true);
            }
            if (incoming.get(3)) {
                title.privateImage = iprot.readString();
                title.setPrivateImageIsSet(true);
            }
        }
    }

}
