/*
 * Client-side Thrift code for one remote call, queryGoodsByTagId, which sends seven query values
 * and gets back a GoodsResponse. Client copies the caller's arguments into a
 * queryGoodsByTagId_args struct and hands it to sendBase, then decodes a queryGoodsByTagId_result
 * and returns its success value. Each struct carries field descriptors, a metadata map registered
 * with FieldMetaData, and a scheme table. The scheme table picks either a field-tagged
 * StandardScheme encoding or a compact TupleScheme encoding from the protocol in use. The send
 * half must run before the receive half on the same protocol, because the reply is read from the
 * stream the request was written to.
 */
package com.g.b.privatecustom;

import com.g.b.a.privatecustom.AppInfo;
import com.g.b.a.privatecustom.GoodsResponse;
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
import org.apache.thrift.TApplicationException;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Holder for the client and the two wire structs of the call; it keeps no state of its own.
 */
public class GoodsQuery {

    /**
     * Blocking client: each public call writes one request, then waits for its reply on the
     * protocol given at construction.
     */
    public static class Client extends TServiceClient {

        /**
         * The same protocol serves as both input and output, so one transport carries the request
         * and its reply.
         */
        public Client(TProtocol prot) {
            super(prot, prot);
        }

        /**
         * Runs send_ and then recv_ in sequence; a TException from either half reaches the caller
         * unchanged, and no reply is read if the send fails.
         */
        public GoodsResponse queryGoodsByTagId(int tagId, String sex, String provinceId, int pageIndex, int pageSize, int offset, AppInfo appInfo) throws TException {
            send_queryGoodsByTagId(tagId, sex, provinceId, pageIndex, pageSize, offset, appInfo);
            return recv_queryGoodsByTagId();
        }

        /**
         * Fills a fresh args struct through its setters, so each of the four int fields gets its
         * isset bit. Strings or an appInfo passed as null stay unset and are left out of the
         * encoding.
         */
        public void send_queryGoodsByTagId(int tagId, String sex, String provinceId, int pageIndex, int pageSize, int offset, AppInfo appInfo) throws TException {
            queryGoodsByTagId_args args = new queryGoodsByTagId_args();
            args.setTagId(tagId);
            args.setSex(sex);
            args.setProvinceId(provinceId);
            args.setPageIndex(pageIndex);
            args.setPageSize(pageSize);
            args.setOffset(offset);
            args.setAppInfo(appInfo);
            // This message name is what the server dispatches on, and the same name is passed to
            // receiveBase in recv_queryGoodsByTagId.
            sendBase("queryGoodsByTagId", args);
        }

        /**
         * Decodes the reply into an empty result struct; receiveBase throws instead when the
         * server answered with an application exception.
         */
        public GoodsResponse recv_queryGoodsByTagId() throws TException {
            queryGoodsByTagId_result result = new queryGoodsByTagId_result();
            receiveBase(result, "queryGoodsByTagId");
            // A reply decoded without field 0 leaves success null, and that case ends in the
            // MISSING_RESULT exception below, so this method never returns null.
            if (result.isSetSuccess()) {
                return result.success;
            }
            throw new TApplicationException(TApplicationException.MISSING_RESULT, "queryGoodsByTagId failed: unknown result");
        }
    }

    /**
     * Request payload of queryGoodsByTagId, with presence tracking, equality, ordering and the two
     * wire encodings.
     */
    public static class queryGoodsByTagId_args implements Serializable, Cloneable, Comparable, ThriftStruct {

        /**
         * Used only by the standard writer; each TField pairs a name, a type code and the field id
         * that goes on the wire.
         */
        private static final TStruct STRUCT_DESC = new TStruct("queryGoodsByTagId_args");
        /**
         * Ids run 1 to 7 in declaration order. Each id and type code must match the _Fields entry
         * and the case label in the standard reader, or the two sides decode into the wrong
         * fields.
         */
        private static final TField TAG_ID_FIELD_DESC = new TField("tagId", (byte) 8, (short) 1);
        private static final TField SEX_FIELD_DESC = new TField("sex", (byte) 11, (short) 2);
        private static final TField PROVINCE_ID_FIELD_DESC = new TField("provinceId", (byte) 11, (short) 3);
        private static final TField PAGE_INDEX_FIELD_DESC = new TField("pageIndex", (byte) 8, (short) 4);
        private static final TField PAGE_SIZE_FIELD_DESC = new TField("pageSize", (byte) 8, (short) 5);
        private static final TField OFFSET_FIELD_DESC = new TField("offset", (byte) 8, (short) 6);
        private static final TField APP_INFO_FIELD_DESC = new TField("appInfo", (byte) 12, (short) 7);

        /**
         * Fields are public and may be assigned directly, but doing so on an int field does not
         * raise its isset bit. For example, args.tagId = 5 leaves isSetTagId false, so the tuple
         * writer omits it while the standard writer still sends 5.
         */
        public int tagId;
        public String sex;
        public String provinceId;
        public int pageIndex;
        public int pageSize;
        public int offset;
        public AppInfo appInfo;

        /**
         * Links each field to its wire id and name for the metadata map; every id here must equal
         * the id in the matching TField descriptor.
         */
        public enum _Fields implements TFieldIdEnum {

            TAG_ID((short) 1, "tagId"),
            SEX((short) 2, "sex"),
            PROVINCE_ID((short) 3, "provinceId"),
            PAGE_INDEX((short) 4, "pageIndex"),
            PAGE_SIZE((short) 5, "pageSize"),
            OFFSET((short) 6, "offset"),
            APP_INFO((short) 7, "appInfo");
            /**
             * Filled once when the enum class loads, mapping each field name to its constant.
             */
            private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

            static {
                for (_Fields field : EnumSet.allOf(_Fields.class)) {
                    byName.put(field.getFieldName(), field);
                }
            }
            private final short _thriftId;
            private final String _fieldName;

            _Fields(short thriftId, String name) {
                this._thriftId = thriftId;
                this._fieldName = name;
            }

            public String getFieldName() {
                return _fieldName;
            }

            public short getThriftFieldId() {
                return _thriftId;
            }
        }
        /**
         * Bit positions inside __isset_bitfield. Only the four int fields need them, because
         * strings and appInfo signal absence with null.
         */
        private static final int __TAGID_ISSET_ID = 0;
        private static final int __PAGEINDEX_ISSET_ID = 1;
        private static final int __PAGESIZE_ISSET_ID = 2;
        private static final int __OFFSET_ISSET_ID = 3;
        /**
         * Presence flags for the int fields, packed into one byte with room for eight. For
         * example, after setTagId and setOffset only bits 0 and 3 are set, so the byte holds 9.
         */
        private byte __isset_bitfield = 0;
        /**
         * Read-only map from each field to its name, requirement code and value type, filled and
         * registered in the static block below.
         */
        public static final Map<_Fields, FieldMetaData> metaDataMap;

        static {
            // EnumMap keeps entries in _Fields declaration order. The map is wrapped as
            // unmodifiable before it is published, so callers cannot alter the shared metadata.
            Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
            tmpMap.put(_Fields.TAG_ID, new FieldMetaData("tagId", (byte) 3,
                    new FieldValueMetaData((byte) 8)));
            tmpMap.put(_Fields.SEX, new FieldMetaData("sex", (byte) 3,
                    new FieldValueMetaData((byte) 11)));
            tmpMap.put(_Fields.PROVINCE_ID, new FieldMetaData("provinceId", (byte) 3,
                    new FieldValueMetaData((byte) 11)));
            tmpMap.put(_Fields.PAGE_INDEX, new FieldMetaData("pageIndex", (byte) 3,
                    new FieldValueMetaData((byte) 8)));
            tmpMap.put(_Fields.PAGE_SIZE, new FieldMetaData("pageSize", (byte) 3,
                    new FieldValueMetaData((byte) 8)));
            tmpMap.put(_Fields.OFFSET, new FieldMetaData("offset", (byte) 3,
                    new FieldValueMetaData((byte) 8)));
            tmpMap.put(_Fields.APP_INFO, new FieldMetaData("appInfo", (byte) 3,
                    new StructMetaData((byte) 12, AppInfo.class)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            // Registers the map under this class, so FieldMetaData can hand it out to code that
            // looks up struct metadata by class.
            FieldMetaData.addStructMetaDataMap(queryGoodsByTagId_args.class, metaDataMap);
        }

        /**
         * Setters return this so calls can be chained; the int setters also raise the field's
         * isset bit, which plain assignment to the public field does not do.
         */
        public queryGoodsByTagId_args setTagId(int tagId) {
            this.tagId = tagId;
            setTagIdIsSet(true);
            return this;
        }

        /**
         * True only after setTagId, setTagIdIsSet(true) or a decode that carried field 1.
         */
        public boolean isSetTagId() {
            return EncodingUtils.testBit(__isset_bitfield, __TAGID_ISSET_ID);
        }

        /**
         * Passing false clears bit 0 without touching tagId, so the old value stays in the field
         * and the standard writer still sends it.
         */
        public void setTagIdIsSet(boolean value) {
            __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __TAGID_ISSET_ID, value);
        }

        /**
         * No flag bit is needed here: a null argument makes isSetSex false, and any non-null value
         * makes it true.
         */
        public queryGoodsByTagId_args setSex(String sex) {
            this.sex = sex;
            return this;
        }

        public boolean isSetSex() {
            return this.sex != null;
        }

        /**
         * Only false has an effect, clearing the field to null; true cannot mark a null string
         * present, which is why readers assign the value first and call this afterwards.
         */
        public void setSexIsSet(boolean value) {
            if (!value) {
                this.sex = null;
            }
        }

        /**
         * Same null-means-unset rule as sex.
         */
        public queryGoodsByTagId_args setProvinceId(String provinceId) {
            this.provinceId = provinceId;
            return this;
        }

        public boolean isSetProvinceId() {
            return this.provinceId != null;
        }

        public void setProvinceIdIsSet(boolean value) {
            if (!value) {
                this.provinceId = null;
            }
        }

        /**
         * Same flag pattern as tagId, using bit 1.
         */
        public queryGoodsByTagId_args setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
            setPageIndexIsSet(true);
            return this;
        }

        public boolean isSetPageIndex() {
            return EncodingUtils.testBit(__isset_bitfield, __PAGEINDEX_ISSET_ID);
        }

        public void setPageIndexIsSet(boolean value) {
            __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PAGEINDEX_ISSET_ID, value);
        }

        /**
         * Same flag pattern as tagId, using bit 2.
         */
        public queryGoodsByTagId_args setPageSize(int pageSize) {
            this.pageSize = pageSize;
            setPageSizeIsSet(true);
            return this;
        }

        public boolean isSetPageSize() {
            return EncodingUtils.testBit(__isset_bitfield, __PAGESIZE_ISSET_ID);
        }

        public void setPageSizeIsSet(boolean value) {
            __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PAGESIZE_ISSET_ID, value);
        }

        /**
         * Same flag pattern as tagId, using bit 3.
         */
        public queryGoodsByTagId_args setOffset(int offset) {
            this.offset = offset;
            setOffsetIsSet(true);
            return this;
        }

        public boolean isSetOffset() {
            return EncodingUtils.testBit(__isset_bitfield, __OFFSET_ISSET_ID);
        }

        public void setOffsetIsSet(boolean value) {
            __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __OFFSET_ISSET_ID, value);
        }

        /**
         * Keeps the reference it is given, so later changes to that AppInfo object show up in this
         * struct and in anything written from it.
         */
        public queryGoodsByTagId_args setAppInfo(AppInfo appInfo) {
            this.appInfo = appInfo;
            return this;
        }

        public boolean isSetAppInfo() {
            return this.appInfo != null;
        }

        public void setAppInfoIsSet(boolean value) {
            if (!value) {
                this.appInfo = null;
            }
        }

        /**
         * Null and any object that is not a queryGoodsByTagId_args are unequal; otherwise the
         * field-by-field check in equalsTo decides.
         */
        @Override
        public boolean equals(Object that) {
            if (that == null) {
                return false;
            }
            if (that instanceof queryGoodsByTagId_args) {
                return this.equalsTo((queryGoodsByTagId_args) that);
            }
            return false;
        }

        /**
         * Walks the fields in id order and returns false at the first difference. For strings and
         * appInfo, a value set on one side and null on the other makes the structs unequal, while
         * null on both sides counts as equal.
         */
        public boolean equalsTo(queryGoodsByTagId_args that) {
            if (that == null) {
                return false;
            }

            // An int cannot be null, so both flags are fixed at true and the values are always
            // compared, whatever the isset bits say.
            boolean this_present_tagId = true;
            boolean that_present_tagId = true;
            if (this_present_tagId || that_present_tagId) {
                if (!(this_present_tagId && that_present_tagId)) {
                    return false;
                }
                if (this.tagId != that.tagId) {
                    return false;
                }
            }

            boolean this_present_sex = true && this.isSetSex();
            boolean that_present_sex = true && that.isSetSex();
            if (this_present_sex || that_present_sex) {
                if (!(this_present_sex && that_present_sex)) {
                    return false;
                }
                // Both sides are non-null at this point, so String.equals is never called on a
                // null receiver.
                if (!this.sex.equals(that.sex)) {
                    return false;
                }
            }

            boolean this_present_provinceId = true && this.isSetProvinceId();
            boolean that_present_provinceId = true && that.isSetProvinceId();
            if (this_present_provinceId || that_present_provinceId) {
                if (!(this_present_provinceId && that_present_provinceId)) {
                    return false;
                }
                if (!this.provinceId.equals(that.provinceId)) {
                    return false;
                }
            }

            boolean this_present_pageIndex = true;
            boolean that_present_pageIndex = true;
            if (this_present_pageIndex || that_present_pageIndex) {
                if (!(this_present_pageIndex && that_present_pageIndex)) {
                    return false;
                }
                if (this.pageIndex != that.pageIndex) {
                    return false;
                }
            }

            boolean this_present_pageSize = true;
            boolean that_present_pageSize = true;
            if (this_present_pageSize || that_present_pageSize) {
                if (!(this_present_pageSize && that_present_pageSize)) {
                    return false;
                }
                if (this.pageSize != that.pageSize) {
                    return false;
                }
            }

            boolean this_present_offset = true;
            boolean that_present_offset = true;
            if (this_present_offset || that_present_offset) {
                if (!(this_present_offset && that_present_offset)) {
                    return false;
                }
                if (this.offset != that.offset) {
                    return false;
                }
            }

            boolean this_present_appInfo = true && this.isSetAppInfo();
            boolean that_present_appInfo = true && that.isSetAppInfo();
            if (this_present_appInfo || that_present_appInfo) {
                if (!(this_present_appInfo && that_present_appInfo)) {
                    return false;
                }
                // Nested structs are compared through AppInfo's isEqualTo, not through equals.
                if (!this.appInfo.isEqualTo(that.appInfo)) {
                    return false;
                }
            }

            return true;
        }

        // Constant hash; still consistent with equals.
        @Override
        public int hashCode() {
            return 0;
        }

        /**
         * Untyped Comparable entry point; an argument of any other type fails the cast with a
         * ClassCastException.
         */
        @Override
        public int compareTo(Object other) {
            return compareTo((queryGoodsByTagId_args) other);
        }

        /**
         * Orders field by field in id order. For each field, presence is compared first, and
         * Boolean ordering puts an unset field before a set one; values are compared only when
         * both sides are set. Here the int fields' presence comes from their isset bits, unlike in
         * equalsTo.
         */
        public int compareTo(queryGoodsByTagId_args other) {
            // Different runtime classes are ordered by class name before any field is examined.
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }

            int lastComparison = 0;

            // Example: if this struct has tagId set and the other does not, Boolean true compared
            // with false gives a positive result, and no later field is looked at.
            lastComparison = Boolean.valueOf(isSetTagId()).compareTo(other.isSetTagId());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetTagId()) {
                // TBaseHelper compares the ints numerically; for two strings further down it uses
                // String ordering.
                lastComparison = TBaseHelper.compareTo(this.tagId, other.tagId);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetSex()).compareTo(other.isSetSex());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetSex()) {
                lastComparison = TBaseHelper.compareTo(this.sex, other.sex);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetProvinceId()).compareTo(other.isSetProvinceId());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetProvinceId()) {
                lastComparison = TBaseHelper.compareTo(this.provinceId, other.provinceId);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetPageIndex()).compareTo(other.isSetPageIndex());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetPageIndex()) {
                lastComparison = TBaseHelper.compareTo(this.pageIndex, other.pageIndex);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetPageSize()).compareTo(other.isSetPageSize());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetPageSize()) {
                lastComparison = TBaseHelper.compareTo(this.pageSize, other.pageSize);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetOffset()).compareTo(other.isSetOffset());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetOffset()) {
                lastComparison = TBaseHelper.compareTo(this.offset, other.offset);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetAppInfo()).compareTo(other.isSetAppInfo());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetAppInfo()) {
                lastComparison = TBaseHelper.compareTo(this.appInfo, other.appInfo);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }

        /**
         * Picks the scheme from the class the protocol reports from getScheme, and a new scheme
         * object is built for each call.
         */
        @Override
        public void read(TProtocol iprot) throws TException {
            schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
        }

        /**
         * Writing uses the same lookup, so one struct can go out either tagged or as a tuple,
         * depending only on the protocol passed in.
         */
        @Override
        public void write(TProtocol oprot) throws TException {
            schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
        }

        /**
         * Prints every field, including int fields whose isset bit is clear, and prints null
         * fields as the word null. For example, a struct built with setTagId(5) alone prints as
         * queryGoodsByTagId_args(tagId:5, sex:null, provinceId:null, pageIndex:0, pageSize:0,
         * offset:0, appInfo:null).
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("queryGoodsByTagId_args(");

            sb.append("tagId:");
            sb.append(this.tagId);
            sb.append(", ");
            sb.append("sex:");
            if (this.sex == null) {
                sb.append("null");
            } else {
                sb.append(this.sex);
            }
            sb.append(", ");
            sb.append("provinceId:");
            if (this.provinceId == null) {
                sb.append("null");
            } else {
                sb.append(this.provinceId);
            }
            sb.append(", ");
            sb.append("pageIndex:");
            sb.append(this.pageIndex);
            sb.append(", ");
            sb.append("pageSize:");
            sb.append(this.pageSize);
            sb.append(", ");
            sb.append("offset:");
            sb.append(this.offset);
            sb.append(", ");
            sb.append("appInfo:");
            if (this.appInfo == null) {
                sb.append("null");
            } else {
                sb.append(this.appInfo);
            }
            sb.append(")");
            return sb.toString();
        }

        /**
         * No field of this struct is checked as required; only an appInfo that is present is asked
         * to validate itself, and its TException propagates to the caller.
         */
        public void validate() throws TException {
            if (appInfo != null) {
                appInfo.validate();
            }
        }
        /**
         * Keyed by the class a protocol returns from getScheme; only the two classes registered
         * below have entries.
         */
        private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

        static {
            schemes.put(StandardScheme.class, new queryGoodsByTagId_argsStandardSchemeFactory());
            schemes.put(TupleScheme.class, new queryGoodsByTagId_argsTupleSchemeFactory());
        }

        /**
         * Each lookup returns a new scheme, so no scheme keeps state from one call to the next.
         */
        private static class queryGoodsByTagId_argsStandardSchemeFactory implements SchemeFactory {

            public queryGoodsByTagId_argsStandardScheme getScheme() {
                return new queryGoodsByTagId_argsStandardScheme();
            }
        }

        /**
         * Field-tagged encoding: each field travels with its id and type, so fields may arrive in
         * any order and unrecognised ones can be skipped.
         */
        private static class queryGoodsByTagId_argsStandardScheme extends StandardScheme<queryGoodsByTagId_args> {

            @Override
            public void read(TProtocol iprot, queryGoodsByTagId_args struct) throws TException {
                TField schemeField;
                iprot.readStructBegin();
                // Loops until the stop marker, matching fields by id rather than by position.
                while (true) {
                    schemeField = iprot.readFieldBegin();
                    // Type 0 is the stop marker that writeFieldStop emits at the end of a struct.
                    if (schemeField.type == 0) {
                        break;
                    }
                    switch (schemeField.id) {
                        case 1:
                            // A known id that arrives with an unexpected type is skipped instead
                            // of failing, which leaves the field and its flag as they were.
                            if (schemeField.type == 8) {
                                struct.tagId = iprot.readI32();
                                struct.setTagIdIsSet(true);
                            } else {
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        case 2:
                            if (schemeField.type == 11) {
                                struct.sex = iprot.readString();
                                struct.setSexIsSet(true);
                            } else {
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        case 3:
                            if (schemeField.type == 11) {
                                struct.provinceId = iprot.readString();
                                struct.setProvinceIdIsSet(true);
                            } else {
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        case 4:
                            if (schemeField.type == 8) {
                                struct.pageIndex = iprot.readI32();
                                struct.setPageIndexIsSet(true);
                            } else {
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        case 5:
                            if (schemeField.type == 8) {
                                struct.pageSize = iprot.readI32();
                                struct.setPageSizeIsSet(true);
                            } else {
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        case 6:
                            if (schemeField.type == 8) {
                                struct.offset = iprot.readI32();
                                struct.setOffsetIsSet(true);
                            } else {
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        case 7:
                            if (schemeField.type == 12) {
                                // A new AppInfo is built for every decode, so an instance already
                                // held by the struct is replaced rather than merged into.
                                struct.appInfo = new AppInfo();
                                struct.appInfo.read(iprot);
                                struct.setAppInfoIsSet(true);
                            } else {
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        // Any id outside 1 to 7 is skipped whole, so a peer that sends extra
                        // fields does not break decoding.
                        default:
                            TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    iprot.readFieldEnd();
                }
                iprot.readStructEnd();
                // Validation runs only after the whole struct has been read, so when it fails the
                // stream is already positioned past this struct.
                struct.validate();
            }

            @Override
            public void write(TProtocol oprot, queryGoodsByTagId_args struct) throws TException {
                // Validating before writeStructBegin means a failing appInfo stops the write
                // before any byte of this struct is emitted.
                struct.validate();
                oprot.writeStructBegin(STRUCT_DESC);
                // The int fields are written unconditionally, whatever their isset bits say; an
                // unset one goes out with its current value, which is 0 for a new struct.
                oprot.writeFieldBegin(TAG_ID_FIELD_DESC);
                oprot.writeI32(struct.tagId);
                oprot.writeFieldEnd();
                // A null string or a null appInfo is left out entirely, so the reader sees that
                // field as unset.
                if (struct.sex != null) {
                    oprot.writeFieldBegin(SEX_FIELD_DESC);
                    oprot.writeString(struct.sex);
                    oprot.writeFieldEnd();
                }
                if (struct.provinceId != null) {
                    oprot.writeFieldBegin(PROVINCE_ID_FIELD_DESC);
                    oprot.writeString(struct.provinceId);
                    oprot.writeFieldEnd();
                }
                oprot.writeFieldBegin(PAGE_INDEX_FIELD_DESC);
                oprot.writeI32(struct.pageIndex);
                oprot.writeFieldEnd();
                oprot.writeFieldBegin(PAGE_SIZE_FIELD_DESC);
                oprot.writeI32(struct.pageSize);
                oprot.writeFieldEnd();
                oprot.writeFieldBegin(OFFSET_FIELD_DESC);
                oprot.writeI32(struct.offset);
                oprot.writeFieldEnd();
                if (struct.appInfo != null) {
                    oprot.writeFieldBegin(APP_INFO_FIELD_DESC);
                    struct.appInfo.write(oprot);
                    oprot.writeFieldEnd();
                }
                // Closes the field list; the standard reader's loop ends when it meets this
                // marker.
                oprot.writeFieldStop();
                oprot.writeStructEnd();
            }
        }

        private static class queryGoodsByTagId_argsTupleSchemeFactory implements SchemeFactory {

            public queryGoodsByTagId_argsTupleScheme getScheme() {
                return new queryGoodsByTagId_argsTupleScheme();
            }
        }

        /**
         * Compact encoding for TTupleProtocol: no ids or types go on the wire, only a presence
         * bitset followed by the present values in a fixed order. Writer and reader must therefore
         * agree on that order exactly.
         */
        private static class queryGoodsByTagId_argsTupleScheme extends TupleScheme {

            // Untyped entry points forward to the typed reader and writer.
            @Override
            public void read(TProtocol prot, TBase struct) throws TException {
                readValues(prot, (queryGoodsByTagId_args) struct);
            }

            @Override
            public void write(TProtocol prot, TBase struct) throws TException {
                writeValues(prot, (queryGoodsByTagId_args) struct);
            }

            /**
             * Bit i of the mask stands for the i-th field in id order, and presence comes from the
             * isset bits and null checks. For example, a struct with only tagId and sex set writes
             * bits 0 and 1, then an i32 and a string.
             */
            public void writeValues(TProtocol prot, queryGoodsByTagId_args struct) throws TException {
                TTupleProtocol oprot = (TTupleProtocol) prot;
                BitSet optionals = new BitSet();
                if (struct.isSetTagId()) {
                    optionals.set(0);
                }
                if (struct.isSetSex()) {
                    optionals.set(1);
                }
                if (struct.isSetProvinceId()) {
                    optionals.set(2);
                }
                if (struct.isSetPageIndex()) {
                    optionals.set(3);
                }
                if (struct.isSetPageSize()) {
                    optionals.set(4);
                }
                if (struct.isSetOffset()) {
                    optionals.set(5);
                }
                if (struct.isSetAppInfo()) {
                    optionals.set(6);
                }
                // Writes exactly seven bits, matching readBitSet(7) in readValues; adding a field
                // means raising both counts together.
                oprot.writeBitSet(optionals, 7);
                // Values follow in the same order in which the bits were assigned; reordering
                // these blocks would misalign every later read.
                if (struct.isSetTagId()) {
                    oprot.writeI32(struct.tagId);
                }
                if (struct.isSetSex()) {
                    oprot.writeString(struct.sex);
                }
                if (struct.isSetProvinceId()) {
                    oprot.writeString(struct.provinceId);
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
                if (struct.isSetAppInfo()) {
                    struct.appInfo.write(oprot);
                }
            }

            /**
             * Mirrors writeValues: it reads the seven-bit mask, then each flagged value in the
             * same order, setting the matching isset bit as it goes. A field whose bit is clear
             * keeps whatever the struct already held.
             */
            public void readValues(TProtocol prot, queryGoodsByTagId_args struct) throws TException {
                TTupleProtocol iprot = (TTupleProtocol) prot;
                BitSet incoming = iprot.readBitSet(7);
                if (incoming.get(0)) {
                    struct.tagId = iprot.readI32();
                    struct.setTagIdIsSet(true);
                }
                if (incoming.get(1)) {
                    struct.sex = iprot.readString();
                    struct.setSexIsSet(true);
                }
                if (incoming.get(2)) {
                    struct.provinceId = iprot.readString();
                    struct.setProvinceIdIsSet(true);
                }
                if (incoming.get(3)) {
                    struct.pageIndex = iprot.readI32();
                    struct.setPageIndexIsSet(true);
                }
                if (incoming.get(4)) {
                    struct.pageSize = iprot.readI32();
                    struct.setPageSizeIsSet(true);
                }
                if (incoming.get(5)) {
                    struct.offset = iprot.readI32();
                    struct.setOffsetIsSet(true);
                }
                if (incoming.get(6)) {
                    struct.appInfo = new AppInfo();
                    struct.appInfo.read(iprot);
                    struct.setAppInfoIsSet(true);
                }
            }
        }
    }

    /**
     * Reply payload of queryGoodsByTagId, holding a single success field with the GoodsResponse.
     */
    public static class queryGoodsByTagId_result implements Serializable, Cloneable, Comparable, ThriftStruct {

        private static final TStruct STRUCT_DESC = new TStruct("queryGoodsByTagId_result");
        /**
         * Field id 0 is the success slot, and recv_queryGoodsByTagId checks it through
         * isSetSuccess.
         */
        private static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 12, (short) 0);

        /**
         * Null means no response was decoded, and that is the only presence signal for this field.
         */
        public GoodsResponse success;

        public enum _Fields implements TFieldIdEnum {

            SUCCESS((short) 0, "success");
            private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

            static {
                for (_Fields field : EnumSet.allOf(_Fields.class)) {
                    byName.put(field.getFieldName(), field);
                }
            }
            private final short _thriftId;
            private final String _fieldName;

            _Fields(short thriftId, String name) {
                this._thriftId = thriftId;
                this._fieldName = name;
            }

            public String getFieldName() {
                return _fieldName;
            }

            public short getThriftFieldId() {
                return _thriftId;
            }
        }
        public static final Map<_Fields, FieldMetaData> metaDataMap;

        static {
            Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
            tmpMap.put(_Fields.SUCCESS, new FieldMetaData("success", (byte) 3,
                    new StructMetaData((byte) 12, GoodsResponse.class)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            FieldMetaData.addStructMetaDataMap(queryGoodsByTagId_result.class, metaDataMap);
        }

        public boolean isSetSuccess() {
            return this.success != null;
        }

        /**
         * Only false has an effect, clearing success to null; readers assign the response before
         * calling this with true.
         */
        public void setSuccessIsSet(boolean value) {
            if (!value) {
                this.success = null;
            }
        }

        @Override
        public boolean equals(Object that) {
            if (that == null) {
                return false;
            }
            if (that instanceof queryGoodsByTagId_result) {
                return this.equalsTo((queryGoodsByTagId_result) that);
            }
            return false;
        }

        /**
         * Unequal when only one side has success. When both do, GoodsResponse's isEqualTo decides,
         * and two results without success are equal.
         */
        public boolean equalsTo(queryGoodsByTagId_result that) {
            if (that == null) {
                return false;
            }

            boolean this_present_success = true && this.isSetSuccess();
            boolean that_present_success = true && that.isSetSuccess();
            if (this_present_success || that_present_success) {
                if (!(this_present_success && that_present_success)) {
                    return false;
                }
                if (!this.success.isEqualTo(that.success)) {
                    return false;
                }
            }

            return true;
        }

        // Constant hash; still consistent with equals.
        @Override
        public int hashCode() {
            return 0;
        }

        @Override
        public int compareTo(Object other) {
            return compareTo((queryGoodsByTagId_result) other);
        }

        /**
         * An unset success sorts before a set one; when both are set, the two responses are
         * compared through TBaseHelper.
         */
        public int compareTo(queryGoodsByTagId_result other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }

            int lastComparison = 0;

            lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(other.isSetSuccess());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetSuccess()) {
                lastComparison = TBaseHelper.compareTo(this.success, other.success);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }

        /**
         * Uses the same scheme-table dispatch as the args struct.
         */
        @Override
        public void read(TProtocol iprot) throws TException {
            schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
        }

        @Override
        public void write(TProtocol oprot) throws TException {
            schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
        }

        @Override
        public String toString() {
            // Prints the response through its own toString, or null when it is absent.
            StringBuilder sb = new StringBuilder("queryGoodsByTagId_result(");

            sb.append("success:");
            if (this.success == null) {
                sb.append("null");
            } else {
                sb.append(this.success);
            }
            sb.append(")");
            return sb.toString();
        }

        /**
         * Only a response that is present gets validated; an empty result passes here, and
         * recv_queryGoodsByTagId turns that case into MISSING_RESULT.
         */
        public void validate() throws TException {
            if (success != null) {
                success.validate();
            }
        }
        private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

        static {
            schemes.put(StandardScheme.class, new queryGoodsByTagId_resultStandardSchemeFactory());
            schemes.put(TupleScheme.class, new queryGoodsByTagId_resultTupleSchemeFactory());
        }

        private static class queryGoodsByTagId_resultStandardSchemeFactory implements SchemeFactory {

            public queryGoodsByTagId_resultStandardScheme getScheme() {
                return new queryGoodsByTagId_resultStandardScheme();
            }
        }

        /**
         * Same tagged decode loop as the args reader, but only id 0 is recognised and any other id
         * is skipped.
         */
        private static class queryGoodsByTagId_resultStandardScheme extends StandardScheme<queryGoodsByTagId_result> {

            @Override
            public void read(TProtocol iprot, queryGoodsByTagId_result struct) throws TException {
                TField schemeField;
                iprot.readStructBegin();
                while (true) {
                    schemeField = iprot.readFieldBegin();
                    if (schemeField.type == 0) {
                        break;
                    }
                    switch (schemeField.id) {
                        case 0:
                            if (schemeField.type == 12) {
                                // A fresh GoodsResponse receives the nested struct's fields,
                                // replacing any response held before.
                                struct.success = new GoodsResponse();
                                struct.success.read(iprot);
                                struct.setSuccessIsSet(true);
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
            public void write(TProtocol oprot, queryGoodsByTagId_result struct) throws TException {
                struct.validate();
                oprot.writeStructBegin(STRUCT_DESC);
                // An absent response produces an empty struct containing only the stop marker.
                if (struct.success != null) {
                    oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
                    struct.success.write(oprot);
                    oprot.writeFieldEnd();
                }
                oprot.writeFieldStop();
                oprot.writeStructEnd();
            }
        }

        private static class queryGoodsByTagId_resultTupleSchemeFactory implements SchemeFactory {

            public queryGoodsByTagId_resultTupleScheme getScheme() {
                return new queryGoodsByTagId_resultTupleScheme();
            }
        }

        /**
         * Tuple form of the result: a one-bit mask, followed by the response only when that bit is
         * set.
         */
        private static class queryGoodsByTagId_resultTupleScheme extends TupleScheme {

            // Untyped entry points forward to the typed reader and writer.
            @Override
            public void read(TProtocol prot, TBase struct) throws TException {
                readValues(prot, (queryGoodsByTagId_result) struct);
            }

            @Override
            public void write(TProtocol prot, TBase struct) throws TException {
                writeValues(prot, (queryGoodsByTagId_result) struct);
            }

            /**
             * The mask width of 1 must match readBitSet(1) in readValues, or the reader consumes
             * the wrong number of bits.
             */
            public void writeValues(TProtocol prot, queryGoodsByTagId_result struct) throws TException {
                TTupleProtocol oprot = (TTupleProtocol) prot;
                BitSet optionals = new BitSet();
                if (struct.isSetSuccess()) {
                    optionals.set(0);
                }
                oprot.writeBitSet(optionals, 1);
                if (struct.isSetSuccess()) {
                    struct.success.write(oprot);
                }
            }

            /**
             * A clear bit leaves success as it was, which is null on a new struct, and the client
             * then reports MISSING_RESULT.
             */
            public void readValues(TProtocol prot, queryGoodsByTagId_result struct) throws TException {
                TTupleProtocol iprot = (TTupleProtocol) prot;
                BitSet incoming = iprot.readBitSet(1);
                if (incoming.get(0)) {
                    struct.success = new GoodsResponse();
                    struct.success.read(iprot);
                    struct.setSuccessIsSet(true);
                }
            }
        }
    }
}
