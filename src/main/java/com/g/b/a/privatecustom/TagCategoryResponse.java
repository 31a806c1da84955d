/*
 * Holds a response made of an integer status, an optional message, a list of TagCategory entries
 * and a list of Tag entries, and converts it to and from Apache Thrift protocols. read and write
 * look up a scheme factory by the protocol's scheme class. They then pass the object to either a
 * field-tagged standard scheme or a compact tuple scheme, and both recurse into TagCategory and
 * Tag for list elements. Presence of status is tracked in a private bit field, while presence of
 * the other three fields is simply whether the reference is non-null. equals, compareTo and
 * toString each walk the four fields in field-id order.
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

public class TagCategoryResponse implements Serializable, Cloneable, Comparable<TagCategoryResponse>, ThriftStruct<TagCategoryResponse> {
    /**
     * The byte in each descriptor is the Thrift type code (8 = I32, 11 = STRING, 15 = LIST) and
     * the short is the field id, which must match the case labels in the standard reader below.
     */
    private static final TStruct STRUCT_DESC = new TStruct("TagCategoryResponse");
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte)8, (short)1);
    private static final TField MSG_FIELD_DESC = new TField("msg", (byte)11, (short)2);
    private static final TField TAG_CATEGORIES_FIELD_DESC = new TField("tagCategories", (byte)15, (short)3);
    private static final TField TAGS_OF_FIRST_CATA_FIELD_DESC = new TField("tagsOfFirstCata", (byte)15, (short)4);
    /**
     * Filled in the static initializer with two entries keyed by scheme class, so read and write
     * find a factory only for protocols whose getScheme reports StandardScheme or TupleScheme.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap();
    /**
     * Assigning status directly bypasses its isset bit: the standard scheme still writes it, but
     * the tuple scheme leaves it out unless setStatusIsSet(true) is also called.
     */
    public int status;
    public String msg;
    public List<TagCategory> tagCategories;
    public List<Tag> tagsOfFirstCata;
    /**
     * Built once in the static initializer and wrapped unmodifiable, one entry per field constant.
     */
    public static final Map<TagCategoryResponse.TagCategoryResponseFields, FieldMetaData> META_DATA_MAP;
    /**
     * Only bit 0 is used, for status.
     */
    private byte __isset_bitfield = 0;

    // status is a primitive, so whether it was set is tracked in bit 0 of __isset_bitfield
    public boolean isSetStatus() {
        return EncodingUtils.testBit(this.__isset_bitfield, 0);
    }

    /**
     * Changes only the flag, never status itself; for example status stays 5 after
     * setStatusIsSet(false), but isSetStatus() then returns false.
     */
    public void setStatusIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, value);
    }

    public boolean isSetMsg() {
        return this.msg != null;
    }

    /**
     * Presence of msg is just msg != null, so passing true changes nothing and passing false
     * discards the string; the two list setters below follow the same rule.
     */
    public void setMsgIsSet(boolean value) {
        if(!value) {
            this.msg = null;
        }
    }

    /**
     * Returns the field's own list, so adding or removing through it changes this response and
     * what the next write sends.
     */
    public List<TagCategory> getTagCategories() {
        return this.tagCategories;
    }

    public boolean isSetTagCategories() {
        return this.tagCategories != null;
    }

    public void setTagCategoriesIsSet(boolean value) {
        if(!value) {
            this.tagCategories = null;
        }
    }

    public List<Tag> getTagsOfFirstCata() {
        return this.tagsOfFirstCata;
    }

    public boolean isSetTagsOfFirstCata() {
        return this.tagsOfFirstCata != null;
    }

    public void setTagsOfFirstCataIsSet(boolean value) {
        if(!value) {
            this.tagsOfFirstCata = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Delegates only when that is a TagCategoryResponse or subclass; null or any other type
        // yields false.
        return that != null && that instanceof TagCategoryResponse ? this.equals((TagCategoryResponse)that) : false;
    }

    public boolean equals(TagCategoryResponse that) {
        // status is compared by value regardless of its isset bit, so two objects holding 0, one
        // flagged set and one not, still pass this check even though compareTo orders them apart.
        if(that == null || this.status != that.status) {
            return false;
        }

        boolean thisPresentMsg = this.isSetMsg();
        boolean thatPresentMsg = that.isSetMsg();
        // An optional field matches only when both sides lack it, or both have it with equal
        // values; for example msg "ok" against null fails, null against null passes. The list
        // fields below use List.equals, comparing elements pairwise in order.
        if((thisPresentMsg || thatPresentMsg) && !(thisPresentMsg && thatPresentMsg && this.msg.equals(that.msg))) {
            return false;
        }

        boolean thisPresentTagCategories = this.isSetTagCategories();
        boolean thatPresentTagCategories = that.isSetTagCategories();
        if((thisPresentTagCategories || thatPresentTagCategories) && !(thisPresentTagCategories && thatPresentTagCategories && this.tagCategories.equals(that.tagCategories))) {
            return false;
        }

        boolean thisPresentTagsOfFirstCata = this.isSetTagsOfFirstCata();
        boolean thatPresentTagsOfFirstCata = that.isSetTagsOfFirstCata();
        if((thisPresentTagsOfFirstCata || thatPresentTagsOfFirstCata) && !(thisPresentTagsOfFirstCata && thatPresentTagsOfFirstCata && this.tagsOfFirstCata.equals(that.tagsOfFirstCata))) {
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
    public int compareTo(TagCategoryResponse other) {
        int lastComparison = 0;
        // Objects of different runtime classes are ordered by class name before any field is
        // looked at.
        if(!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            // For each field in id order, unset sorts before set because Boolean false precedes
            // true; values are compared only when both are set, and the first nonzero result is
            // returned. For example status unset against status 3 returns a negative value without
            // examining msg.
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

                    lastComparison = Boolean.valueOf(this.isSetTagCategories()).compareTo(Boolean.valueOf(other.isSetTagCategories()));
                    if(lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if(this.isSetTagCategories()) {
                            lastComparison = TBaseHelper.compareTo(this.tagCategories, other.tagCategories);
                            if(lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetTagsOfFirstCata()).compareTo(Boolean.valueOf(other.isSetTagsOfFirstCata()));
                        if(lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if(this.isSetTagsOfFirstCata()) {
                                lastComparison = TBaseHelper.compareTo(this.tagsOfFirstCata, other.tagsOfFirstCata);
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
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // The standard and tuple readers fill this object in place and touch only the fields
        // present in the input, so absent fields keep whatever values they held before the call.
        SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // getScheme creates a new scheme object on every call, so nothing is shared between
        // concurrent writes through the scheme.
        SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // status is printed even when its isset bit is clear; absent references print as null, and
        // list contents come from each element's own toString.
        StringBuilder sb = new StringBuilder("TagCategoryResponse(");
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
        sb.append("tagCategories:");
        if(this.tagCategories == null) {
            sb.append("null");
        } else {
            sb.append(this.tagCategories);
        }

        sb.append(", ");
        sb.append("tagsOfFirstCata:");
        if(this.tagsOfFirstCata == null) {
            sb.append("null");
        } else {
            sb.append(this.tagsOfFirstCata);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * The body is empty, so the standard scheme's calls after reading and before writing never
     * throw from here.
     */
    public void validate() throws TException {
    }

    static {
        // Both factories are registered in the class initializer, which runs before any instance
        // can call read or write.
        SCHEME_FACTORIES.put(StandardScheme.class, new TagCategoryResponse.TagCategoryResponseStandardSchemeFactory());
        SCHEME_FACTORIES.put(TupleScheme.class, new TagCategoryResponse.TagCategoryResponseTupleSchemeFactory());
        EnumMap tmpMap = new EnumMap(TagCategoryResponse.TagCategoryResponseFields.class);
        // Requirement byte 3 is Thrift's default requirement; the list entries record element type
        // 12 (STRUCT) with their element class, and addStructMetaDataMap registers the finished
        // map under this class with Thrift's metadata lookup.
        tmpMap.put(TagCategoryResponse.TagCategoryResponseFields.STATUS, new FieldMetaData("status", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(TagCategoryResponse.TagCategoryResponseFields.MSG, new FieldMetaData("msg", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(TagCategoryResponse.TagCategoryResponseFields.TAG_CATEGORIES, new FieldMetaData("tagCategories", (byte)3, new ListMetaData((byte)15, new StructMetaData((byte)12, TagCategory.class))));
        tmpMap.put(TagCategoryResponse.TagCategoryResponseFields.TAGS_OF_FIRST_CATA, new FieldMetaData("tagsOfFirstCata", (byte)3, new ListMetaData((byte)15, new StructMetaData((byte)12, Tag.class))));
        META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(TagCategoryResponse.class, META_DATA_MAP);
    }

    private static class TagCategoryResponseTupleSchemeFactory implements SchemeFactory {
        private TagCategoryResponseTupleSchemeFactory() {
        }

        /**
         * The scheme holds no state, so a new one per request behaves the same as a shared one.
         */
        public TagCategoryResponse.TagCategoryResponseTupleScheme newScheme() {
            return new TagCategoryResponse.TagCategoryResponseTupleScheme();
        }

        @Override
        public IScheme getScheme() {
            return newScheme();
        }
    }

    /**
     * Writes no field ids or types, so reader and writer must agree exactly on bit count and value
     * order; the casts to TTupleProtocol mean it works only with that protocol.
     */
    private static class TagCategoryResponseTupleScheme extends TupleScheme {
        private TagCategoryResponseTupleScheme() {
        }

        @Override
        public void read(TProtocol prot, TBase struct) throws TException {
            readTuple(prot, (TagCategoryResponse)struct);
        }

        @Override
        public void write(TProtocol prot, TBase struct) throws TException {
            writeTuple(prot, (TagCategoryResponse)struct);
        }

        // A leading bit set records which fields are present in the tuple.
        public void writeTuple(TProtocol prot, TagCategoryResponse struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit i marks field i+1 as present; for example status and tagCategories set gives
            // bits 0 and 2, so the stream carries the 4-bit set, then the i32 status, then the
            // category list, with msg and tagsOfFirstCata absent entirely.
            BitSet optionals = new BitSet();
            if(struct.isSetStatus()) {
                optionals.set(0);
            }

            if(struct.isSetMsg()) {
                optionals.set(1);
            }

            if(struct.isSetTagCategories()) {
                optionals.set(2);
            }

            if(struct.isSetTagsOfFirstCata()) {
                optionals.set(3);
            }

            oprot.writeBitSet(optionals, 4);
            if(struct.isSetStatus()) {
                oprot.writeI32(struct.status);
            }

            if(struct.isSetMsg()) {
                oprot.writeString(struct.msg);
            }

            Iterator iterator;
            if(struct.isSetTagCategories()) {
                // Each list is written as a bare i32 count followed by each element's own write,
                // with no element type byte; readTuple assumes STRUCT elements.
                oprot.writeI32(struct.tagCategories.size());
                iterator = struct.tagCategories.iterator();

                while(iterator.hasNext()) {
                    TagCategory category = (TagCategory)iterator.next();
                    category.write(oprot);
                }
            }

            if(struct.isSetTagsOfFirstCata()) {
                oprot.writeI32(struct.tagsOfFirstCata.size());
                iterator = struct.tagsOfFirstCata.iterator();

                while(iterator.hasNext()) {
                    Tag tag = (Tag)iterator.next();
                    tag.write(oprot);
                }
            }

        }

        public void readTuple(TProtocol prot, TagCategoryResponse struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Must read the same 4-bit width that writeTuple wrote, then the values in the same
            // order: status, msg, categories, tags.
            BitSet incoming = iprot.readBitSet(4);
            if(incoming.get(0)) {
                struct.status = iprot.readI32();
                struct.setStatusIsSet(true);
            }

            if(incoming.get(1)) {
                struct.msg = iprot.readString();
                struct.setMsgIsSet(true);
            }

            int index;
            if(incoming.get(2)) {
                // The count comes straight from the stream and presizes the ArrayList; a count of
                // 0 yields an empty but non-null list, so isSetTagCategories() then returns true.
                TList categoryList = new TList((byte)12, iprot.readI32());
                struct.tagCategories = new ArrayList(categoryList.size);

                for(index = 0; index < categoryList.size; ++index) {
                    TagCategory category = new TagCategory();
                    category.read(iprot);
                    struct.tagCategories.add(category);
                }

                struct.setTagCategoriesIsSet(true);
            }

            if(incoming.get(3)) {
                TList tagList = new TList((byte)12, iprot.readI32());
                struct.tagsOfFirstCata = new ArrayList(tagList.size);

                for(index = 0; index < tagList.size; ++index) {
                    Tag tag = new Tag();
                    tag.read(iprot);
                    struct.tagsOfFirstCata.add(tag);
                }

                struct.setTagsOfFirstCataIsSet(true);
            }

        }
    }

    private static class TagCategoryResponseStandardSchemeFactory implements SchemeFactory {
        private TagCategoryResponseStandardSchemeFactory() {
        }

        public TagCategoryResponse.TagCategoryResponseStandardScheme newScheme() {
            return new TagCategoryResponse.TagCategoryResponseStandardScheme();
        }

        @Override
        public IScheme getScheme() {
            return newScheme();
        }
    }

    /**
     * Every value is preceded by its type and id, so fields may arrive in any order and
     * unrecognised ones can be passed over.
     */
    private static class TagCategoryResponseStandardScheme extends StandardScheme<TagCategoryResponse> {
        private TagCategoryResponseStandardScheme() {
        }

        @Override
        public void read(TProtocol iprot, TagCategoryResponse struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is Thrift's STOP marker, the only way out of this loop.
                if(schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                int index;
                // A known id carrying an unexpected type, or any unknown id, is skipped instead of
                // raising an error, so input from a struct with extra or retyped fields still
                // decodes.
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
                        // readListBegin supplies the element count, each element is decoded by
                        // TagCategory.read, and readListEnd must follow so the protocol stays
                        // positioned for the next field header.
                        TList categoryList = iprot.readListBegin();
                        struct.tagCategories = new ArrayList(categoryList.size);

                        for(index = 0; index < categoryList.size; ++index) {
                            TagCategory category = new TagCategory();
                            category.read(iprot);
                            struct.tagCategories.add(category);
                        }

                        iprot.readListEnd();
                        struct.setTagCategoriesIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4:
                    if(schemeField.type == 15) {
                        TList tagList = iprot.readListBegin();
                        struct.tagsOfFirstCata = new ArrayList(tagList.size);

                        for(index = 0; index < tagList.size; ++index) {
                            Tag tag = new Tag();
                            tag.read(iprot);
                            struct.tagsOfFirstCata.add(tag);
                        }

                        iprot.readListEnd();
                        struct.setTagsOfFirstCataIsSet(true);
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
        public void write(TProtocol oprot, TagCategoryResponse struct) throws TException {
            // status is written whether or not its isset bit is set, so an unset status of 0 comes
            // back from a standard read as a set 0.
            struct.validate();
            oprot.writeStructBegin(TagCategoryResponse.STRUCT_DESC);
            oprot.writeFieldBegin(TagCategoryResponse.STATUS_FIELD_DESC);
            oprot.writeI32(struct.status);
            oprot.writeFieldEnd();
            // Null fields are omitted entirely, while an empty non-null list is written as a
            // zero-length list and reads back as present.
            if(struct.msg != null) {
                oprot.writeFieldBegin(TagCategoryResponse.MSG_FIELD_DESC);
                oprot.writeString(struct.msg);
                oprot.writeFieldEnd();
            }

            Iterator iterator;
            if(struct.tagCategories != null) {
                oprot.writeFieldBegin(TagCategoryResponse.TAG_CATEGORIES_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)12, struct.tagCategories.size()));
                iterator = struct.tagCategories.iterator();

                while(iterator.hasNext()) {
                    TagCategory category = (TagCategory)iterator.next();
                    category.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            if(struct.tagsOfFirstCata != null) {
                oprot.writeFieldBegin(TagCategoryResponse.TAGS_OF_FIRST_CATA_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)12, struct.tagsOfFirstCata.size()));
                iterator = struct.tagsOfFirstCata.iterator();

                while(iterator.hasNext()) {
                    Tag tag = (Tag)iterator.next();
                    tag.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            // The STOP marker is what ends the reader's field loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Pairs each Thrift field id with its name; byName is filled once, in the enum's static
     * initializer, with every constant keyed by its name.
     */
    public static enum TagCategoryResponseFields implements org.apache.thrift.TFieldIdEnum {
        STATUS((short)1, "status"),
        MSG((short)2, "msg"),
        TAG_CATEGORIES((short)3, "tagCategories"),
        TAGS_OF_FIRST_CATA((short)4, "tagsOfFirstCata");

        private static final Map<String, TagCategoryResponse.TagCategoryResponseFields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        private TagCategoryResponseFields(short thriftId, String fieldName) {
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
            Iterator iterator = EnumSet.allOf(TagCategoryResponse.TagCategoryResponseFields.class).iterator();

            while(iterator.hasNext()) {
                TagCategoryResponse.TagCategoryResponseFields field = (TagCategoryResponse.TagCategoryResponseFields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
