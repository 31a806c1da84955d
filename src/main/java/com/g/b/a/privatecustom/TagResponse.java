/*
 * Holds a response made of an integer status, an optional message and a list of Tag entries, and
 * converts it to and from Apache Thrift protocols. read and write pick a scheme factory by the
 * protocol's scheme class and hand the object to either a field-tagged standard scheme or a
 * compact tuple scheme, each of which calls Tag.read or Tag.write per list element. A private bit
 * field tracks whether status is set, while msg and tagList count as present whenever non-null.
 * equals, compareTo and toString all visit the three fields in id order.
 */
package com.g.b.a.privatecustom;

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

public class TagResponse implements Serializable, Cloneable, Comparable<TagResponse>, ThriftStruct<TagResponse> {
    /**
     * Each descriptor pairs a Thrift type code (8 = I32, 11 = STRING, 15 = LIST) with the field id
     * that the standard reader's case labels expect.
     */
    private static final TStruct STRUCT_DESC = new TStruct("TagResponse");
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte)8, (short)1);
    private static final TField MSG_FIELD_DESC = new TField("msg", (byte)11, (short)2);
    private static final TField TAG_LIST_FIELD_DESC = new TField("tagList", (byte)15, (short)3);
    /**
     * Holds exactly two factories after class initialization, one for StandardScheme and one for
     * TupleScheme; a protocol reporting any other scheme class finds no entry.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap();
    /**
     * Writing status directly does not set its isset bit, so without setStatusIsSet(true) the
     * tuple scheme omits it while the standard scheme still sends it.
     */
    public int status;
    public String msg;
    public List<Tag> tagList;
    /**
     * Created once in the static initializer and exposed only as an unmodifiable view.
     */
    public static final Map<TagResponse.TagResponseFields, FieldMetaData> META_DATA_MAP;
    /**
     * Bit 0 records whether status is set; no other bit is used.
     */
    private byte __isset_bitfield = 0;

    // status is a primitive, so whether it was set is tracked in bit 0 of __isset_bitfield
    public boolean isSetStatus() {
        return EncodingUtils.testBit(this.__isset_bitfield, 0);
    }

    /**
     * Only the flag changes; a status of 7 remains 7 after setStatusIsSet(false), yet
     * isSetStatus() reports false.
     */
    public void setStatusIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, value);
    }

    public boolean isSetMsg() {
        return this.msg != null;
    }

    /**
     * Because presence means non-null, true is a no-op and false drops the message;
     * setTagListIsSet behaves the same way for the list.
     */
    public void setMsgIsSet(boolean value) {
        if(!value) {
            this.msg = null;
        }
    }

    /**
     * Hands back the field's own list, so edits made through it show up in this response and in
     * its next write.
     */
    public List<Tag> getTagList() {
        return this.tagList;
    }

    public boolean isSetTagList() {
        return this.tagList != null;
    }

    public void setTagListIsSet(boolean value) {
        if(!value) {
            this.tagList = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Non-null objects of another type compare unequal without further checks.
        return that != null && that instanceof TagResponse ? this.equals((TagResponse)that) : false;
    }

    public boolean equals(TagResponse that) {
        // status values are compared even when neither side has its isset bit, so the bit never
        // affects equality.
        if(that == null || this.status != that.status) {
            return false;
        }

        boolean thisPresentMsg = this.isSetMsg();
        boolean thatPresentMsg = that.isSetMsg();
        // Both absent counts as equal; one present and one absent does not. For example msg "a" vs
        // "a" passes, "a" vs null fails. tagList uses List.equals, so order and each Tag's equals
        // matter.
        if((thisPresentMsg || thatPresentMsg) && !(thisPresentMsg && thatPresentMsg && this.msg.equals(that.msg))) {
            return false;
        }

        boolean thisPresentTagList = this.isSetTagList();
        boolean thatPresentTagList = that.isSetTagList();
        if((thisPresentTagList || thatPresentTagList) && !(thisPresentTagList && thatPresentTagList && this.tagList.equals(that.tagList))) {
            return false;
        }

        return true;
    }

    // Every instance shares the same hash code.
    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(TagResponse other) {
        int lastComparison = 0;
        // Mixed runtime classes are ordered by class name alone.
        if(!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            // Fields are checked in id order: unset sorts before set, and values are compared only
            // when both sides are set, returning at the first difference. For example two set
            // statuses 2 and 5 return a negative value before msg is examined.
            lastComparison = Boolean.valueOf(this.isSetStatus()).compareTo(Boolean.valueOf(other.isSetStatus()));
            if(lastComparison != 0) {
                return lastComparison;
            } else {
                if(this.isSetStatus()) {
                    lastComparison = TBaseHelper.compareTo(this.status, other.status);
                    if(lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetMsg()).compareTo(Boolean.valueOf(other.isSetMsg()));
                if(lastComparison != 0) {
                    return lastComparison;
                } else {
                    if(this.isSetMsg()) {
                        lastComparison = TBaseHelper.compareTo(this.msg, other.msg);
                        if(lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetTagList()).compareTo(Boolean.valueOf(other.isSetTagList()));
                    if(lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if(this.isSetTagList()) {
                            lastComparison = TBaseHelper.compareTo(this.tagList, other.tagList);
                            if(lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        return 0;
                    }
                }
            }
        }
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // The chosen reader overwrites only the fields it finds in the input, leaving the rest of
        // this object as it was.
        SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // status appears even when unset, and missing references show as null.
        StringBuilder sb = new StringBuilder("TagResponse(");
        sb.append("status:");
        sb.append(this.status);
        sb.append(", ");
        sb.append("msg:");
        if(this.msg == null) {
            sb.append("null");
        } else {
            sb.append(this.msg);
        }

        sb.append(", ");
        sb.append("tagList:");
        if(this.tagList == null) {
            sb.append("null");
        } else {
            sb.append(this.tagList);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Empty, so the standard scheme's calls to it never fail.
     */
    public void validate() throws TException {
    }

    static {
        SCHEME_FACTORIES.put(StandardScheme.class, new TagResponse.TagResponseStandardSchemeFactory());
        SCHEME_FACTORIES.put(TupleScheme.class, new TagResponse.TagResponseTupleSchemeFactory());
        EnumMap tmpMap = new EnumMap(TagResponse.TagResponseFields.class);
        // Byte 3 marks Thrift's default requirement; tagList's metadata records STRUCT (12)
        // elements of class Tag, and addStructMetaDataMap makes the map available to Thrift's
        // metadata lookup by class.
        tmpMap.put(TagResponse.TagResponseFields.STATUS, new FieldMetaData("status", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(TagResponse.TagResponseFields.MSG, new FieldMetaData("msg", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(TagResponse.TagResponseFields.TAG_LIST, new FieldMetaData("tagList", (byte)3, new ListMetaData((byte)15, new StructMetaData((byte)12, Tag.class))));
        META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(TagResponse.class, META_DATA_MAP);
    }

    private static class TagResponseTupleSchemeFactory implements SchemeFactory {
        private TagResponseTupleSchemeFactory() {
        }

        public TagResponse.TagResponseTupleScheme newScheme() {
            return new TagResponse.TagResponseTupleScheme();
        }

        @Override
        public IScheme getScheme() {
            return newScheme();
        }
    }

    /**
     * No ids or types are written, so both sides must use the same 3-bit presence set and the same
     * value order; the casts restrict it to TTupleProtocol.
     */
    private static class TagResponseTupleScheme extends TupleScheme {
        private TagResponseTupleScheme() {
        }

        @Override
        public void read(TProtocol prot, TBase struct) throws TException {
            readTuple(prot, (TagResponse)struct);
        }

        @Override
        public void write(TProtocol prot, TBase struct) throws TException {
            writeTuple(prot, (TagResponse)struct);
        }

        // A leading bit set records which fields are present in the tuple.
        public void writeTuple(TProtocol prot, TagResponse struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // For example msg and tagList set with status unset gives bits 1 and 2, so the stream
            // holds the 3-bit set, the string, then the list.
            BitSet optionals = new BitSet();
            if(struct.isSetStatus()) {
                optionals.set(0);
            }

            if(struct.isSetMsg()) {
                optionals.set(1);
            }

            if(struct.isSetTagList()) {
                optionals.set(2);
            }

            oprot.writeBitSet(optionals, 3);
            if(struct.isSetStatus()) {
                oprot.writeI32(struct.status);
            }

            if(struct.isSetMsg()) {
                oprot.writeString(struct.msg);
            }

            if(struct.isSetTagList()) {
                // The list goes out as a plain i32 count and then each Tag's own encoding;
                // readTuple rebuilds it assuming STRUCT elements.
                oprot.writeI32(struct.tagList.size());
                Iterator iterator = struct.tagList.iterator();

                while(iterator.hasNext()) {
                    Tag tag = (Tag)iterator.next();
                    tag.write(oprot);
                }
            }

        }

        public void readTuple(TProtocol prot, TagResponse struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // The width 3 must match writeTuple, and values are read back as status, msg, then
            // tagList.
            BitSet incoming = iprot.readBitSet(3);
            if(incoming.get(0)) {
                struct.status = iprot.readI32();
                struct.setStatusIsSet(true);
            }

            if(incoming.get(1)) {
                struct.msg = iprot.readString();
                struct.setMsgIsSet(true);
            }

            if(incoming.get(2)) {
                // The count read here presizes the ArrayList; zero yields an empty non-null list
                // that still counts as present.
                TList list = new TList((byte)12, iprot.readI32());
                struct.tagList = new ArrayList(list.size);

                for(int index = 0; index < list.size; ++index) {
                    Tag tag = new Tag();
                    tag.read(iprot);
                    struct.tagList.add(tag);
                }

                struct.setTagListIsSet(true);
            }

        }
    }

    private static class TagResponseStandardSchemeFactory implements SchemeFactory {
        private TagResponseStandardSchemeFactory() {
        }

        public TagResponse.TagResponseStandardScheme newScheme() {
            return new TagResponse.TagResponseStandardScheme();
        }

        @Override
        public IScheme getScheme() {
            return newScheme();
        }
    }

    /**
     * Each value carries its type and id, so the reader can accept fields in any order and skip
     * ones it does not know.
     */
    private static class TagResponseStandardScheme extends StandardScheme<TagResponse> {
        private TagResponseStandardScheme() {
        }

        @Override
        public void read(TProtocol iprot, TagResponse struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is the STOP marker that ends the struct.
                if(schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                // Unknown ids, and known ids with the wrong type, are skipped rather than
                // rejected.
                switch(schemeField.id) {
                case 1:
                    if(schemeField.type == 8) {
                        struct.status = iprot.readI32();
                        struct.setStatusIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2:
                    if(schemeField.type == 11) {
                        struct.msg = iprot.readString();
                        struct.setMsgIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3:
                    if(schemeField.type == 15) {
                        // readListBegin gives the element count and readListEnd must follow the
                        // loop so the next field header is read from the right position.
                        TList list = iprot.readListBegin();
                        struct.tagList = new ArrayList(list.size);

                        for(int index = 0; index < list.size; ++index) {
                            Tag tag = new Tag();
                            tag.read(iprot);
                            struct.tagList.add(tag);
                        }

                        iprot.readListEnd();
                        struct.setTagListIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        @Override
        public void write(TProtocol oprot, TagResponse struct) throws TException {
            // status is always emitted, so after a standard round trip isSetStatus() is true even
            // if it was false before writing.
            struct.validate();
            oprot.writeStructBegin(TagResponse.STRUCT_DESC);
            oprot.writeFieldBegin(TagResponse.STATUS_FIELD_DESC);
            oprot.writeI32(struct.status);
            oprot.writeFieldEnd();
            // Null references are left out of the output; an empty list is still written, with
            // length zero.
            if(struct.msg != null) {
                oprot.writeFieldBegin(TagResponse.MSG_FIELD_DESC);
                oprot.writeString(struct.msg);
                oprot.writeFieldEnd();
            }

            Iterator iterator;
            if(struct.tagList != null) {
                oprot.writeFieldBegin(TagResponse.TAG_LIST_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)12, struct.tagList.size()));
                iterator = struct.tagList.iterator();

                while(iterator.hasNext()) {
                    Tag tag = (Tag)iterator.next();
                    tag.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            // Without this STOP marker the reader's loop would not end at this struct's boundary.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Maps each field id to its name; byName is populated once, in the enum's static initializer,
     * with every constant keyed by field name.
     */
    public static enum TagResponseFields implements org.apache.thrift.TFieldIdEnum {
        STATUS((short)1, "status"),
        MSG((short)2, "msg"),
        TAG_LIST((short)3, "tagList");

        private static final Map<String, TagResponse.TagResponseFields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        private TagResponseFields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }

        static {
            Iterator iterator = EnumSet.allOf(TagResponse.TagResponseFields.class).iterator();

            while(iterator.hasNext()) {
                TagResponse.TagResponseFields field = (TagResponse.TagResponseFields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
