/*
 * Holds two optional strings, os and version, and moves them through Thrift protocols. read and
 * write look up a scheme factory in SCHEMES using the scheme class the protocol reports. The
 * standard scheme writes tagged fields (id 1 for os, id 2 for version) and reads them in any
 * order, skipping unknown ids or mismatched types. The tuple scheme writes a two-bit presence mask
 * followed by only the present values, in a fixed order. A field counts as set exactly when it is
 * non-null, so equality, ordering and both schemes all depend on null checks.
 */
package com.ixvevik.appinfo;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import com.zaltavan.rpc.ThriftStruct;
import org.apache.thrift.TFieldIdEnum;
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

public class AppInfo implements Serializable, Cloneable, Comparable, ThriftStruct {
    /**
     * Struct name handed to writeStructBegin by the standard scheme.
     */
    private static final TStruct STRUCT_DESC = new TStruct("AppInfo");

    /**
     * Each descriptor pairs a field name with the type code and id written before its value. The
     * ids must match the cases in the standard read switch, and type 11 matches the readString and
     * writeString calls.
     */
    private static final TField OS_FIELD_DESC = new TField("os", (byte) 11, (short) 1);
    private static final TField VERSION_FIELD_DESC = new TField("version", (byte) 11, (short) 2);

    /**
     * Keyed by the class a protocol returns from getScheme() and filled once in the static block
     * below. A protocol whose scheme has no entry makes get return null, so read or write then
     * throws a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    /**
     * Public and assigned directly by both schemes; null means unset, which is what isSetOs tests.
     */
    public String os;
    public String version;

    /**
     * The set of fields this struct contains.
     */
    public enum AppInfoFields implements TFieldIdEnum {
        /**
         * Each constant pairs a wire id with a field name; the ids must stay equal to those in
         * OS_FIELD_DESC and VERSION_FIELD_DESC.
         */
        OS((short) 1, "os"),
        VERSION((short) 2, "version");

        /**
         * Maps each field name to its constant, filled by the loop below when the enum class
         * initialises.
         */
        private static final Map<String, AppInfoFields> BY_NAME = new HashMap<String, AppInfoFields>();

        static {
            for (AppInfoFields field : EnumSet.allOf(AppInfoFields.class)) {
                BY_NAME.put(field.getFieldName(), field);
            }
        }

        private final short thriftCode;
        private final String fieldName;

        AppInfoFields(short thriftCode, String fieldName) {
            this.thriftCode = thriftCode;
            this.fieldName = fieldName;
        }

        public String getFieldName() {
            return fieldName;
        }

        public short getThriftFieldId() {
            return thriftCode;
        }
    }

    /**
     * Unmodifiable per-field metadata, built in the static block and registered with FieldMetaData
     * under AppInfo.class.
     */
    public static final Map<AppInfoFields, FieldMetaData> META_DATA_MAP;
    
    static {
        // Both factories are registered in the static initializer, so SCHEMES is complete before
        // any instance can call read or write.
        SCHEMES.put(StandardScheme.class, new AppInfoStandardSchemeFactory());
        SCHEMES.put(TupleScheme.class, new AppInfoTupleSchemeFactory());

        // EnumMap keeps its entries in enum declaration order, so the metadata lists os before
        // version.
        Map<AppInfoFields, FieldMetaData> tmpMap = new EnumMap<AppInfoFields, FieldMetaData>(AppInfoFields.class);
        tmpMap.put(AppInfoFields.OS, new FieldMetaData("os", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(AppInfoFields.VERSION, new FieldMetaData("version", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(AppInfo.class, META_DATA_MAP);
        
    }

    @Override
    public int compareTo(Object that) {
        // The cast throws ClassCastException for a non-AppInfo argument; a null argument fails
        // inside compareToValue when it calls other.getClass().
        return compareToValue((AppInfo) that);
    }

    /**
     * Returns this so that setters can chain, e.g. new AppInfo().setOs(a).setVersion(b).
     */
    public AppInfo setOs(String os) {
        this.os = os;
        return this;
    }

    public boolean isSetOs() {
        return this.os != null;
    }

    /**
     * Passing true does nothing because presence is the non-null value itself; passing false
     * clears the field to null.
     */
    public void setOsIsSet(boolean value) {
        if (!value) {
            this.os = null;
        }
    }

    public AppInfo setVersion(String version) {
        this.version = version;
        return this;
    }

    public boolean isSetVersion() {
        return this.version != null;
    }

    public void setVersionIsSet(boolean value) {
        if (!value) {
            this.version = null;
        }
    }

    @Override
	public boolean equals(Object that) {
		// Null and any non-AppInfo are unequal; everything else is compared field by field in
		// deepEquals.
		if (that == null)
			return false;
		if (that instanceof AppInfo)
			return this.deepEquals((AppInfo) that);
		return false;
	}

    /**
     * A field unset on both sides matches, a field set on only one side fails, and a field set on
     * both sides is compared with String.equals. Example: os null against os "x" returns false at
     * the presence check, before any string comparison.
     */
    public boolean deepEquals(AppInfo that) {
		if (that == null)
			return false;

		boolean this_present_os = true && this.isSetOs();
		boolean that_present_os = true && that.isSetOs();
		if (this_present_os || that_present_os) {
			if (!(this_present_os && that_present_os))
				return false;
			if (!this.os.equals(that.os))
				return false;
		}

		boolean this_present_version = true && this.isSetVersion();
		boolean that_present_version = true && that.isSetVersion();
		if (this_present_version || that_present_version) {
			if (!(this_present_version && that_present_version))
				return false;
			if (!this.version.equals(that.version))
				return false;
		}

		return true;
	}

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name when the classes differ, then field by field in id order. For each
     * field an unset value sorts before a set one, because Boolean false is less than true, and
     * the strings are compared only when both are set. Example: os unset against os "a" returns a
     * negative value without looking at version.
     */
    public int compareToValue(AppInfo other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetOs()).compareTo(other.isSetOs());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOs()) {
            lastComparison = TBaseHelper.compareTo(this.os, other.os);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetVersion()).compareTo(other.isSetVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVersion()) {
            lastComparison = TBaseHelper.compareTo(this.version, other.version);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // Takes the factory registered for the protocol's scheme class, and a fresh scheme from it
        // fills this instance.
        SCHEMES.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        SCHEMES.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints both fields in id order and shows unset ones as null, e.g. AppInfo(os:null,
        // version:2.0).
        StringBuilder sb = new StringBuilder("AppInfo(");
        boolean first = true;

        sb.append("os:");
        if (this.os == null) {
            sb.append("null");
        } else {
            sb.append(this.os);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("version:");
        if (this.version == null) {
            sb.append("null");
        } else {
            sb.append(this.version);
        }
        first = false;
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // no fields are checked
    }

    private static class AppInfoStandardSchemeFactory implements SchemeFactory {
        @Override
        public AppInfoStandardScheme getScheme() {
            return new AppInfoStandardScheme();
        }
    }

    private static class AppInfoStandardScheme extends StandardScheme<AppInfo> {

        @Override
        public void read(TProtocol iprot, AppInfo struct) throws TException {
            TField schemeField;
            // Fields arrive in any order until the stop field ends the loop; if an id repeats, the
            // later value overwrites the earlier one.
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // Type 0 is the stop marker that writeFieldStop emits.
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // OS
                        // A known id that arrives with an unexpected type is skipped instead of
                        // failing, so the field keeps its previous value.
                        if (schemeField.type == 11) {
                            struct.os = iprot.readString();
                            struct.setOsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // VERSION
                        if (schemeField.type == 11) {
                            struct.version = iprot.readString();
                            struct.setVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown ids are skipped, so a struct that carries extra fields still parses.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, AppInfo struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Null fields are left out entirely, so a reader sees them as unset.
            if (struct.os != null) {
                oprot.writeFieldBegin(OS_FIELD_DESC);
                oprot.writeString(struct.os);
                oprot.writeFieldEnd();
            }
            if (struct.version != null) {
                oprot.writeFieldBegin(VERSION_FIELD_DESC);
                oprot.writeString(struct.version);
                oprot.writeFieldEnd();
            }
            // The stop field ends the struct; the reader's loop depends on it to terminate.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class AppInfoTupleSchemeFactory implements SchemeFactory {
        @Override
        public AppInfoTupleScheme getScheme() {
            return new AppInfoTupleScheme();
        }
    }

    private static class AppInfoTupleScheme extends TupleScheme {

        @Override
        public void read(TProtocol prot, TBase struct) throws TException {
            AppInfo typedStruct = (AppInfo) struct;
            readTuple(prot, typedStruct);
        }

        @Override
        public void write(TProtocol prot, TBase struct) throws TException {
            AppInfo typedStruct = (AppInfo) struct;
            writeTuple(prot, typedStruct);
        }

        public void writeTuple(TProtocol prot, AppInfo struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 flags os and bit 1 flags version. The mask is written first with width 2,
            // followed by only the set values in the same order, so the reader must use identical
            // bit numbering and order. Example: with only version set, the output is a mask with
            // bit 1 set, then one string.
            BitSet optionals = new BitSet();
            if (struct.isSetOs()) {
                optionals.set(0);
            }
            if (struct.isSetVersion()) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetOs()) {
                oprot.writeString(struct.os);
            }
            if (struct.isSetVersion()) {
                oprot.writeString(struct.version);
            }
        }

        public void readTuple(TProtocol prot, AppInfo struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the two-bit mask written by writeTuple; a field whose bit is clear is left
            // untouched rather than cleared.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.os = iprot.readString();
                struct.setOsIsSet(true);
            }
            if (incoming.get(1)) {
                struct.version = iprot.readString();
                struct.setVersionIsSet(true);
            }
        }
    }
}
