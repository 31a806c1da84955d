/*
 * Holds two optional strings, a version id and an os name, as a Thrift struct that can be read
 * from and written to a protocol in either the standard field-tagged form or the compact tuple
 * form. read and write look up a scheme factory in SCHEMES by the protocol's scheme class, and the
 * nested scheme then moves each field. A field counts as set exactly when it is non-null, and that
 * rule drives equality, ordering, toString and which fields get written. The static block fills
 * SCHEMES and the field metadata when the class loads.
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
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import com.zaltavan.rpc.ThriftStruct;

@SuppressWarnings("all")
public class AppInfo implements Serializable, Cloneable, Comparable, ThriftStruct {
	/**
	 * Wire descriptors: type code 11 is Thrift's string type, and ids 1 and 2 are the field ids
	 * the standard scheme writes and matches on read.
	 */
	private static final TStruct STRUCT_DESC = new TStruct("AppInfo");
    private static final TField VERSION_ID_FIELD_DESC = new TField("versionId", (byte) 11, (short) 1);
    private static final TField OS_FIELD_DESC = new TField("os", (byte) 11, (short) 2);
    /**
     * Keyed by the scheme class a protocol reports, StandardScheme or TupleScheme; filled once in
     * the static block and only read afterward.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap();
    /**
     * Public and assignable directly; null means unset, so assigning null is the same as clearing
     * the field.
     */
    public String versionId;
    public String os;
    public static final Map<AppInfoField, FieldMetaData> metaDataMap;

    /**
     * Casts without a check, so a non-AppInfo argument throws ClassCastException, and null throws
     * NullPointerException inside compareAppInfo when it calls getClass on it.
     */
    @Override
    public int compareTo(Object other) {
        return this.compareAppInfo((AppInfo) other);
    }

    public AppInfo() {
    }

    public AppInfo(String versionId, String os) {
        this();
        this.versionId = versionId;
        this.os = os;
    }

    public boolean isSetVersionId() {
        return this.versionId != null;
    }

    /**
     * Passing true changes nothing because presence is just non-null; passing false clears the
     * string to null.
     */
    public void setVersionIdIsSet(boolean value) {
        if (!value) {
            this.versionId = null;
        }
    }

    public boolean isSetOs() {
        return this.os != null;
    }

    public void setOsIsSet(boolean value) {
        if (!value) {
            this.os = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        return that != null && that instanceof AppInfo ? this.isEqualTo((AppInfo) that) : false;
    }

    /**
     * Two unset values of a field match, a set and an unset one don't, and two set ones must be
     * equal strings; e.g. ("1.0", null) equals ("1.0", null) but not ("1.0", "ios").
     */
    public boolean isEqualTo(AppInfo that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_versionId = this.isSetVersionId();
            boolean that_present_versionId = that.isSetVersionId();
            if (this_present_versionId || that_present_versionId) {
                if (!this_present_versionId) {
                    return false;
                }

                if (!that_present_versionId) {
                    return false;
                }

                if (!this.versionId.equals(that.versionId)) {
                    return false;
                }
            }

            boolean this_present_os = this.isSetOs();
            boolean that_present_os = that.isSetOs();
            if (this_present_os || that_present_os) {
                if (!this_present_os) {
                    return false;
                }

                if (!that_present_os) {
                    return false;
                }

                if (!this.os.equals(that.os)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * A constant is consistent with equals for every pair of instances, and it puts every instance
     * in the same bucket of a hash-based collection.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name when the classes differ, then field by field in id order: an unset
     * field sorts before a set one (false before true), and two set fields compare as strings.
     * Example: (null, "a") against ("1", null) returns -1 at the first field without looking at
     * os.
     */
    public int compareAppInfo(AppInfo other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = Boolean.valueOf(this.isSetVersionId()).compareTo(Boolean.valueOf(other.isSetVersionId()));
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetVersionId()) {
                    lastComparison = TBaseHelper.compareTo(this.versionId, other.versionId);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetOs()).compareTo(Boolean.valueOf(other.isSetOs()));
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetOs()) {
                        lastComparison = TBaseHelper.compareTo(this.os, other.os);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    return 0;
                }
            }
        }
    }

    /**
     * Picks the scheme by the protocol's getScheme() class; a protocol reporting a class not in
     * SCHEMES yields null here and then a NullPointerException.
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
     * Unset fields print as the word null, e.g. AppInfo(versionId:2, os:null).
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AppInfo(");
        sb.append("versionId:");
        if (this.versionId == null) {
            sb.append("null");
        } else {
            sb.append(this.versionId);
        }

        sb.append(", ");
        sb.append("os:");
        if (this.os == null) {
            sb.append("null");
        } else {
            sb.append(this.os);
        }

        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    static {
        // Registering both factories before any read or write runs is what lets the SCHEMES lookup
        // succeed; requirement code 3 in the metadata is Thrift's default requirement, neither
        // required nor optional.
        SCHEMES.put(StandardScheme.class, new AppInfoStandardSchemeFactory());
        SCHEMES.put(TupleScheme.class, new AppInfoTupleSchemeFactory());
        Map<AppInfoField, FieldMetaData> tmpMap = new EnumMap(AppInfoField.class);
        tmpMap.put(AppInfo.AppInfoField.VERSION_ID, new FieldMetaData("versionId", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(AppInfo.AppInfoField.OS, new FieldMetaData("os", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(AppInfo.class, metaDataMap);
    }

    /**
     * Maps each field to its Thrift id and name; BY_NAME is filled from every constant when the
     * enum loads, keyed by field name.
     */
    public static enum AppInfoField implements org.apache.thrift.TFieldIdEnum {
        VERSION_ID((short) 1, "versionId"),
        OS((short) 2, "os");

        private static final Map<String, AppInfoField> BY_NAME = new HashMap();
        private final short thriftId;
        private final String fieldName;

        static {
            for (AppInfo.AppInfoField field : EnumSet.allOf(AppInfo.AppInfoField.class)) {
                AppInfo.AppInfoField.BY_NAME.put(field.getFieldName(), field);
            }

        }

        private AppInfoField(short thriftId, String fieldName) {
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

    private static class AppInfoTupleSchemeFactory implements SchemeFactory {
        private AppInfoTupleSchemeFactory() {
        }

        @Override
        public AppInfo.AppInfoTupleScheme getScheme() {
            return new AppInfo.AppInfoTupleScheme();
        }
    }

    private static class AppInfoTupleScheme extends TupleScheme<AppInfo> {
        private AppInfoTupleScheme() {
        }

        /**
         * Writes a 2-bit presence mask first (bit 0 versionId, bit 1 os), then only the present
         * strings in that order, with no field ids or stop marker, so the reader must use the same
         * order. Example: with only os set, the mask has just bit 1 on and is followed by the os
         * string.
         */
        @Override
        public void write(TProtocol prot, AppInfo struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetVersionId()) {
                optionals.set(0);
            }

            if (struct.isSetOs()) {
                optionals.set(1);
            }

            oprot.writeBitSet(optionals, 2);
            if (struct.isSetVersionId()) {
                oprot.writeString(struct.versionId);
            }

            if (struct.isSetOs()) {
                oprot.writeString(struct.os);
            }

        }

        @Override
        public void read(TProtocol prot, AppInfo struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.versionId = iprot.readString();
                struct.setVersionIdIsSet(true);
            }

            if (incoming.get(1)) {
                struct.os = iprot.readString();
                struct.setOsIsSet(true);
            }

        }
    }

    private static class AppInfoStandardSchemeFactory implements SchemeFactory {
        private AppInfoStandardSchemeFactory() {
        }

        @Override
        public AppInfo.AppInfoStandardScheme getScheme() {
            return new AppInfo.AppInfoStandardScheme();
        }
    }

    private static class AppInfoStandardScheme extends StandardScheme<AppInfo> {
        private AppInfoStandardScheme() {
        }

        @Override
        public void read(TProtocol iprot, AppInfo struct) throws TException {
            iprot.readStructBegin();

            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is Thrift's STOP marker, which ends the struct; validate runs only after
                // every field is read and checks nothing here.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                // A known id arriving with a type other than string, or any unknown id, is skipped
                // so the remaining fields still parse; fields absent from the stream keep their
                // prior values, so reading into a reused object can carry old data.
                switch (schemeField.id) {
                case 1:
                    if (schemeField.type == 11) {
                        struct.versionId = iprot.readString();
                        struct.setVersionIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2:
                    if (schemeField.type == 11) {
                        struct.os = iprot.readString();
                        struct.setOsIsSet(true);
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

        /**
         * Null strings are left out entirely rather than written empty, and writeFieldStop closes
         * the field list so a standard reader's loop ends.
         */
        @Override
        public void write(TProtocol oprot, AppInfo struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(AppInfo.STRUCT_DESC);
            if (struct.versionId != null) {
                oprot.writeFieldBegin(AppInfo.VERSION_ID_FIELD_DESC);
                oprot.writeString(struct.versionId);
                oprot.writeFieldEnd();
            }

            if (struct.os != null) {
                oprot.writeFieldBegin(AppInfo.OS_FIELD_DESC);
                oprot.writeString(struct.os);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
