/*
 * Holds a status code, a message, a list of Tag structs, three optional strings and a role id as
 * an Apache Thrift struct, and reads and writes it over any TProtocol. read and write look up the
 * protocol's scheme class in the static schemes map and hand off to one of two encodings. The
 * standard scheme writes tagged fields ending in a stop marker, and the tuple scheme writes a
 * seven-bit presence set followed by the present values in order. The two int fields record
 * presence in a shared bit field, while the object fields count as present when non-null. equals,
 * compareTo and toString all walk the fields in id order 1 to 7.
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

public class PrivateCustomResponse implements Serializable, Cloneable, Comparable, ThriftStruct {
    /**
     * Each descriptor gives the wire name, the Thrift type code and the field id; type 8 is a
     * 32-bit int, 11 a string and 15 a list. The standard reader dispatches on these ids, so they
     * must match the ids the peer uses.
     */
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte) 8, (short) 1);
    private static final TField MSG_FIELD_DESC = new TField("msg", (byte) 11, (short) 2);
    private static final TField PRIVATE_CUSTOMS_FIELD_DESC = new TField("privateCustoms", (byte) 15, (short) 3);
    private static final TField PRIVATE_CUSTOM_SEX_FIELD_DESC = new TField("privateCustomSex", (byte) 11, (short) 4);
    private static final TField PRIVATE_CUSTOM_ROLE_NAME_FIELD_DESC = new TField("privateCustomRoleName", (byte) 11, (short) 5);
    private static final TField PRIVATE_IMAGE_FIELD_DESC = new TField("privateImage", (byte) 11, (short) 6);
    private static final TField ROLE_ID_FIELD_DESC = new TField("roleId", (byte) 8, (short) 7);
    /**
     * Keyed by scheme class so read and write can choose the encoding from protocol.getScheme();
     * it is filled once in the static block and only read afterwards.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    /**
     * Read-only map from each field constant to its requirement and value-type metadata, also
     * registered globally for this class in the static block.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    private static final TStruct STRUCT_DESC = new TStruct("PrivateCustomResponse");
    /**
     * Presence is tracked by bit 0 of issetBitfield, not by value, so a status of 0 and an unset
     * status differ only in that bit.
     */
    public int status;
    public String msg;
    /**
     * Null means absent; both readers replace it with a new ArrayList sized from the element count
     * on the wire.
     */
    public List<Tag> privateCustoms;
    public String privateCustomSex;
    public String privateCustomRoleName;
    public String privateImage;
    /**
     * Presence is tracked by bit 1 of issetBitfield, in the same way as status.
     */
    public int roleId;
    // bit 0: status is set, bit 1: roleId is set
    private byte issetBitfield = (byte) 0;

    static {
        // Both scheme factories must be registered before any read or write, which the static
        // initializer guarantees because it runs at class load.
        schemes.put(StandardScheme.class, new PrivateCustomResponseStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PrivateCustomResponseTupleSchemeFactory());
        Map<_Fields, FieldMetaData> fieldMetaData = new EnumMap<>(_Fields.class);
        // Requirement code 3 is Thrift's default requirement, and each value type repeats the wire
        // type code of the matching descriptor constant.
        fieldMetaData.put(_Fields.STATUS, new FieldMetaData("status", (byte) 3, new FieldValueMetaData((byte) 8)));
        fieldMetaData.put(_Fields.MSG, new FieldMetaData("msg", (byte) 3, new FieldValueMetaData((byte) 11)));
        // privateCustoms is described as a list (15) whose elements are structs (12) of class Tag.
        fieldMetaData.put(_Fields.PRIVATE_CUSTOMS, new FieldMetaData("privateCustoms", (byte) 3, new ListMetaData((byte) 15, new StructMetaData((byte) 12, Tag.class))));
        fieldMetaData.put(_Fields.PRIVATE_CUSTOM_SEX, new FieldMetaData("privateCustomSex", (byte) 3, new FieldValueMetaData((byte) 11)));
        fieldMetaData.put(_Fields.PRIVATE_CUSTOM_ROLE_NAME, new FieldMetaData("privateCustomRoleName", (byte) 3, new FieldValueMetaData((byte) 11)));
        fieldMetaData.put(_Fields.PRIVATE_IMAGE, new FieldMetaData("privateImage", (byte) 3, new FieldValueMetaData((byte) 11)));
        fieldMetaData.put(_Fields.ROLE_ID, new FieldMetaData("roleId", (byte) 3, new FieldValueMetaData((byte) 8)));
        // Wrapped read-only so callers of the public metaDataMap cannot change the field metadata
        // after class load.
        metaDataMap = Collections.unmodifiableMap(fieldMetaData);
        // Registers the metadata with Thrift's global registry so library code can look it up by
        // this class.
        FieldMetaData.addStructMetaDataMap(PrivateCustomResponse.class, metaDataMap);
    }

    @Override
    public int compareTo(Object other) {
        // The cast is unchecked, so a non-PrivateCustomResponse argument throws
        // ClassCastException, and null reaches compareToValue, where other.getClass() throws
        // NullPointerException.
        return compareToValue((PrivateCustomResponse) other);
    }

    public boolean isSetStatus() {
        // Reads bit 0 of the shared byte; roleId uses bit 1 of the same byte.
        return EncodingUtils.testBit(this.issetBitfield, 0);
    }

    public void setStatusIsSet(boolean value) {
        // setBit returns a new byte rather than changing one in place, so the result has to be
        // assigned back.
        this.issetBitfield = EncodingUtils.setBit(this.issetBitfield, 0, value);
    }

    public boolean isSetMsg() {
        return this.msg != null;
    }

    /**
     * Passing true has no effect, since presence of msg is just msg != null; only false does
     * something, by clearing the value. The other object fields' IsSet setters follow the same
     * rule.
     */
    public void setMsgIsSet(boolean value) {
        if (!value) {
            this.msg = null;
        }
    }

    public boolean isSetPrivateCustoms() {
        return this.privateCustoms != null;
    }

    public void setPrivateCustomsIsSet(boolean value) {
        if (!value) {
            this.privateCustoms = null;
        }
    }

    public boolean isSetPrivateCustomSex() {
        return this.privateCustomSex != null;
    }

    public void setPrivateCustomSexIsSet(boolean value) {
        if (!value) {
            this.privateCustomSex = null;
        }
    }

    public String getPrivateCustomRoleName() {
        return this.privateCustomRoleName;
    }

    public boolean isSetPrivateCustomRoleName() {
        return this.privateCustomRoleName != null;
    }

    public void setPrivateCustomRoleNameIsSet(boolean value) {
        if (!value) {
            this.privateCustomRoleName = null;
        }
    }

    public String getPrivateImage() {
        return this.privateImage;
    }

    public boolean isSetPrivateImage() {
        return this.privateImage != null;
    }

    public void setPrivateImageIsSet(boolean value) {
        if (!value) {
            this.privateImage = null;
        }
    }

    /**
     * Bit 1 of the shared byte, set by both readers when field 7 arrives.
     */
    public boolean isSetRoleId() {
        return EncodingUtils.testBit(this.issetBitfield, 1);
    }

    /**
     * Changes only bit 1, leaving the status bit untouched.
     */
    public void setRoleIdIsSet(boolean value) {
        this.issetBitfield = EncodingUtils.setBit(this.issetBitfield, 1, value);
    }

    @Override
    public boolean equals(Object that) {
        // A subclass instance also passes this check and is then compared field by field.
        if (that == null || !(that instanceof PrivateCustomResponse)) {
            return false;
        }
        return equalsValue((PrivateCustomResponse) that);
    }

    /**
     * status and roleId are compared by value without looking at their presence bits, so an unset
     * int equals a set one that holds the same number. Each object field must be absent on both
     * sides, or present on both and equal.
     */
    public boolean equalsValue(PrivateCustomResponse that) {
        if (that == null || this.status != that.status) {
            return false;
        }
        boolean thisPresent = isSetMsg();
        boolean thatPresent = that.isSetMsg();
        // Example: msg null on both sides passes; msg "a" on one side and null on the other fails,
        // because exactly one side is present.
        if (!((!thisPresent && !thatPresent) || (thisPresent && thatPresent && this.msg.equals(that.msg)))) {
            return false;
        }
        thisPresent = isSetPrivateCustoms();
        thatPresent = that.isSetPrivateCustoms();
        // List.equals compares size and then each pair of elements in order through their equals
        // method.
        if (!((!thisPresent && !thatPresent) || (thisPresent && thatPresent && this.privateCustoms.equals(that.privateCustoms)))) {
            return false;
        }
        thisPresent = isSetPrivateCustomSex();
        thatPresent = that.isSetPrivateCustomSex();
        if (!((!thisPresent && !thatPresent) || (thisPresent && thatPresent && this.privateCustomSex.equals(that.privateCustomSex)))) {
            return false;
        }
        thisPresent = isSetPrivateCustomRoleName();
        thatPresent = that.isSetPrivateCustomRoleName();
        if (!((!thisPresent && !thatPresent) || (thisPresent && thatPresent && this.privateCustomRoleName.equals(that.privateCustomRoleName)))) {
            return false;
        }
        thisPresent = isSetPrivateImage();
        thatPresent = that.isSetPrivateImage();
        if (!((!thisPresent && !thatPresent) || (thisPresent && thatPresent && this.privateImage.equals(that.privateImage)))) {
            return false;
        }
        if (this.roleId != that.roleId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name first when the classes differ, then field by field in id order. For
     * each field an unset value sorts before a set one, and values are compared only when both
     * sides are set; the first nonzero result is returned.
     */
    public int compareToValue(PrivateCustomResponse other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        // Example: if this has status set and other does not, true.compareTo(false) gives 1, so
        // this sorts after other whatever the two values are.
        int lastComparison = Boolean.valueOf(isSetStatus()).compareTo(Boolean.valueOf(other.isSetStatus()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStatus()) {
            // Reached only when both statuses are set, because the presence comparison above has
            // already returned on any mismatch.
            lastComparison = TBaseHelper.compareTo(this.status, other.status);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMsg()).compareTo(Boolean.valueOf(other.isSetMsg()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMsg()) {
            lastComparison = TBaseHelper.compareTo(this.msg, other.msg);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrivateCustoms()).compareTo(Boolean.valueOf(other.isSetPrivateCustoms()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrivateCustoms()) {
            // TBaseHelper orders lists by size first and then element by element, so a shorter
            // list sorts first regardless of its contents.
            lastComparison = TBaseHelper.compareTo(this.privateCustoms, other.privateCustoms);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrivateCustomSex()).compareTo(Boolean.valueOf(other.isSetPrivateCustomSex()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrivateCustomSex()) {
            lastComparison = TBaseHelper.compareTo(this.privateCustomSex, other.privateCustomSex);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrivateCustomRoleName()).compareTo(Boolean.valueOf(other.isSetPrivateCustomRoleName()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrivateCustomRoleName()) {
            lastComparison = TBaseHelper.compareTo(this.privateCustomRoleName, other.privateCustomRoleName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrivateImage()).compareTo(Boolean.valueOf(other.isSetPrivateImage()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrivateImage()) {
            lastComparison = TBaseHelper.compareTo(this.privateImage, other.privateImage);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRoleId()).compareTo(Boolean.valueOf(other.isSetRoleId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRoleId()) {
            // When roleId is unset on both sides the values are ignored, so two objects with
            // different unset roleIds compare as equal here.
            lastComparison = TBaseHelper.compareTo(this.roleId, other.roleId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // The scheme is chosen by the protocol's scheme class, and each call gets a new scheme
        // object from the factory. A scheme class missing from the map gives null here and then a
        // NullPointerException.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Uses the same lookup as read, so a struct written with one protocol must be read with a
        // protocol that has the same scheme.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints every field, unset ints as their current value and absent objects as null; the
        // list prints through List.toString and so through each Tag's toString.
        StringBuilder sb = new StringBuilder("PrivateCustomResponse(");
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
        sb.append("privateCustoms:");
        if (this.privateCustoms == null) {
            sb.append("null");
        } else {
            sb.append(this.privateCustoms);
        }
        sb.append(", ");
        sb.append("privateCustomSex:");
        if (this.privateCustomSex == null) {
            sb.append("null");
        } else {
            sb.append(this.privateCustomSex);
        }
        sb.append(", ");
        sb.append("privateCustomRoleName:");
        if (this.privateCustomRoleName == null) {
            sb.append("null");
        } else {
            sb.append(this.privateCustomRoleName);
        }
        sb.append(", ");
        sb.append("privateImage:");
        if (this.privateImage == null) {
            sb.append("null");
        } else {
            sb.append(this.privateImage);
        }
        sb.append(", ");
        sb.append("roleId:");
        sb.append(this.roleId);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    /**
     * Each field carries its id and type on the wire, so this reader accepts fields in any order
     * and skips unknown or mistyped ones instead of failing.
     */
    private static class PrivateCustomResponseStandardScheme extends StandardScheme<PrivateCustomResponse> {
        @Override
        public void read(TProtocol iprot, PrivateCustomResponse struct) throws TException {
            iprot.readStructBegin();
            // Loops one field at a time until the stop marker; fields that never arrive keep
            // whatever value the struct already held.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    // Runs after the whole struct has been consumed, so the protocol is already
                    // positioned past this struct when it is called.
                    struct.validate();
                    return;
                }
                switch (schemeField.id) {
                    case 1:
                        // A field whose id matches but whose type does not is skipped rather than
                        // read, and the struct's field stays unchanged.
                        if (schemeField.type == 8) {
                            struct.status = iprot.readI32();
                            struct.setStatusIsSet(true);
                            break;
                        }
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    case 2:
                        if (schemeField.type == 11) {
                            struct.msg = iprot.readString();
                            struct.setMsgIsSet(true);
                            break;
                        }
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    case 3:
                        if (schemeField.type == 15) {
                            // The element type in the list header is not checked; every element is
                            // read as a Tag.
                            TList list = iprot.readListBegin();
                            // Presized from the wire count; a count of 0 gives an empty, non-null
                            // list, which still counts as present.
                            struct.privateCustoms = new ArrayList<>(list.size);
                            for (int i = 0; i < list.size; i++) {
                                Tag element = new Tag();
                                // Each Tag reads itself from the same protocol, consuming its own
                                // nested fields before the next element.
                                element.read(iprot);
                                struct.privateCustoms.add(element);
                            }
                            iprot.readListEnd();
                            struct.setPrivateCustomsIsSet(true);
                            break;
                        }
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    case 4:
                        if (schemeField.type == 11) {
                            struct.privateCustomSex = iprot.readString();
                            struct.setPrivateCustomSexIsSet(true);
                            break;
                        }
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    case 5:
                        if (schemeField.type == 11) {
                            struct.privateCustomRoleName = iprot.readString();
                            struct.setPrivateCustomRoleNameIsSet(true);
                            break;
                        }
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    case 6:
                        if (schemeField.type == 11) {
                            struct.privateImage = iprot.readString();
                            struct.setPrivateImageIsSet(true);
                            break;
                        }
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    case 7:
                        if (schemeField.type == 8) {
                            struct.roleId = iprot.readI32();
                            struct.setRoleIdIsSet(true);
                            break;
                        }
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    // Ids outside 1 to 7 are skipped by type, so data from a peer with extra
                    // fields still reads.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                }
                // Called after every field, including skipped ones, so the protocol stays in step
                // with the field sequence.
                iprot.readFieldEnd();
            }
        }

        @Override
        public void write(TProtocol oprot, PrivateCustomResponse struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // status and roleId are written every time, whatever their presence bits, while each
            // object field is written only when non-null; a reader of this encoding therefore
            // always receives ids 1 and 7.
            oprot.writeFieldBegin(STATUS_FIELD_DESC);
            oprot.writeI32(struct.status);
            oprot.writeFieldEnd();
            if (struct.msg != null) {
                oprot.writeFieldBegin(MSG_FIELD_DESC);
                oprot.writeString(struct.msg);
                oprot.writeFieldEnd();
            }
            if (struct.privateCustoms != null) {
                oprot.writeFieldBegin(PRIVATE_CUSTOMS_FIELD_DESC);
                // The list header records element type 12 (struct) and the element count, followed
                // by each Tag encoded in turn.
                oprot.writeListBegin(new TList((byte) 12, struct.privateCustoms.size()));
                for (Tag element : struct.privateCustoms) {
                    element.write(oprot);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.privateCustomSex != null) {
                oprot.writeFieldBegin(PRIVATE_CUSTOM_SEX_FIELD_DESC);
                oprot.writeString(struct.privateCustomSex);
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
            oprot.writeFieldBegin(ROLE_ID_FIELD_DESC);
            oprot.writeI32(struct.roleId);
            oprot.writeFieldEnd();
            // Writes the stop marker that the reader recognises as field type 0, ending its loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Returns a new scheme on every call; read and write call it each time through the schemes
     * map.
     */
    private static class PrivateCustomResponseStandardSchemeFactory implements SchemeFactory {
        @Override
        public PrivateCustomResponseStandardScheme getScheme() {
            return new PrivateCustomResponseStandardScheme();
        }
    }

    /**
     * No per-field headers are written, so both sides must agree on the field order and count,
     * because values are read purely by position after the presence bits.
     */
    private static class PrivateCustomResponseTupleScheme extends TupleScheme<PrivateCustomResponse> {
        @Override
        public void write(TProtocol prot, PrivateCustomResponse struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // one presence bit per field, in field order
            BitSet optionals = new BitSet();
            // Unlike the standard scheme, status and roleId are included only when their bits are
            // set; a status assigned directly to the public field without setStatusIsSet(true) is
            // left out of this encoding.
            if (struct.isSetStatus()) {
                optionals.set(0);
            }
            if (struct.isSetMsg()) {
                optionals.set(1);
            }
            if (struct.isSetPrivateCustoms()) {
                optionals.set(2);
            }
            if (struct.isSetPrivateCustomSex()) {
                optionals.set(3);
            }
            if (struct.isSetPrivateCustomRoleName()) {
                optionals.set(4);
            }
            if (struct.isSetPrivateImage()) {
                optionals.set(5);
            }
            if (struct.isSetRoleId()) {
                optionals.set(6);
            }
            // Writes exactly 7 bits. Example: with only msg and roleId present, bits 1 and 6 are
            // set, and just the string and then the int follow.
            oprot.writeBitSet(optionals, 7);
            if (struct.isSetStatus()) {
                oprot.writeI32(struct.status);
            }
            if (struct.isSetMsg()) {
                oprot.writeString(struct.msg);
            }
            if (struct.isSetPrivateCustoms()) {
                // The list is encoded as a plain int count followed by the elements, with no
                // element-type header, unlike the standard scheme.
                oprot.writeI32(struct.privateCustoms.size());
                for (Tag element : struct.privateCustoms) {
                    element.write(oprot);
                }
            }
            if (struct.isSetPrivateCustomSex()) {
                oprot.writeString(struct.privateCustomSex);
            }
            if (struct.isSetPrivateCustomRoleName()) {
                oprot.writeString(struct.privateCustomRoleName);
            }
            if (struct.isSetPrivateImage()) {
                oprot.writeString(struct.privateImage);
            }
            if (struct.isSetRoleId()) {
                oprot.writeI32(struct.roleId);
            }
        }

        @Override
        public void read(TProtocol prot, PrivateCustomResponse struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The width 7 must match the writer's, or every value after the bit set would be read
            // from the wrong position.
            BitSet incoming = iprot.readBitSet(7);
            // Fields whose bit is clear are not reset, so they keep whatever value the passed
            // struct already held.
            if (incoming.get(0)) {
                struct.status = iprot.readI32();
                struct.setStatusIsSet(true);
            }
            if (incoming.get(1)) {
                struct.msg = iprot.readString();
                struct.setMsgIsSet(true);
            }
            if (incoming.get(2)) {
                // The element type is fixed at 12 here because the tuple encoding carries only the
                // count.
                TList list = new TList((byte) 12, iprot.readI32());
                struct.privateCustoms = new ArrayList<>(list.size);
                for (int i = 0; i < list.size; i++) {
                    Tag element = new Tag();
                    element.read(iprot);
                    struct.privateCustoms.add(element);
                }
                struct.setPrivateCustomsIsSet(true);
            }
            if (incoming.get(3)) {
                struct.privateCustomSex = iprot.readString();
                struct.setPrivateCustomSexIsSet(true);
            }
            if (incoming.get(4)) {
                struct.privateCustomRoleName = iprot.readString();
                struct.setPrivateCustomRoleNameIsSet(true);
            }
            if (incoming.get(5)) {
                struct.privateImage = iprot.readString();
                struct.setPrivateImageIsSet(true);
            }
            if (incoming.get(6)) {
                struct.roleId = iprot.readI32();
                struct.setRoleIdIsSet(true);
            }
        }
    }

    private static class PrivateCustomResponseTupleSchemeFactory implements SchemeFactory {
        @Override
        public PrivateCustomResponseTupleScheme getScheme() {
            return new PrivateCustomResponseTupleScheme();
        }
    }

    /**
     * Pairs each field with its Thrift id and wire name; the ids match the descriptor constants,
     * and the constants key the metadata map.
     */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        STATUS((short) 1, "status"),
        MSG((short) 2, "msg"),
        PRIVATE_CUSTOMS((short) 3, "privateCustoms"),
        PRIVATE_CUSTOM_SEX((short) 4, "privateCustomSex"),
        PRIVATE_CUSTOM_ROLE_NAME((short) 5, "privateCustomRoleName"),
        PRIVATE_IMAGE((short) 6, "privateImage"),
        ROLE_ID((short) 7, "roleId");

        /**
         * Lookup from wire name to constant, filled once when the enum class loads.
         */
        private static final Map<String, _Fields> byName = new HashMap<>();
        private final short thriftId;
        private final String fieldName;

        static {
            // Names are unique across the constants, so no entry overwrites another.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        _Fields(short thriftId, String fieldName) {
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
}
