package com.ixvevik.appinfo;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.b.b.h;
import org.apache.b.b.k;
import org.apache.b.b.m;
import org.apache.b.b.n;
import org.apache.b.g;

public class AppInfo implements Serializable, Cloneable, Comparable, org.apache.b.d_2 {
    private static final m STRUCT_DESC = new m("AppInfo");

    private static final org.apache.b.b.c_2 OS_FIELD_DESC = new org.apache.b.b.c_2("os", (byte) 11, (short) 1);
    private static final org.apache.b.b.c_2 VERSION_FIELD_DESC = new org.apache.b.b.c_2("version", (byte) 11, (short) 2);

    private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> SCHEMES = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();

    public String os;
    public String version;

    /**
     * The set of fields this struct contains.
     */
    public enum AppInfoFields {
        OS((short) 1, "os"),
        VERSION((short) 2, "version");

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
    }

    public static final Map<AppInfoFields, org.apache.b.a.a_2> META_DATA_MAP;
    
    static {
        SCHEMES.put(org.apache.b.c.c_2.class, new AppInfoStandardSchemeFactory());
        SCHEMES.put(org.apache.b.c.d_2.class, new AppInfoTupleSchemeFactory());

        Map<AppInfoFields, org.apache.b.a.a_2> tmpMap = new EnumMap<AppInfoFields, org.apache.b.a.a_2>(AppInfoFields.class);
        tmpMap.put(AppInfoFields.OS, new org.apache.b.a.a_2("os", (byte) 3,
                new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(AppInfoFields.VERSION, new org.apache.b.a.a_2("version", (byte) 3,
                new org.apache.b.a.b_2((byte) 11)));
        META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
        org.apache.b.a.a_2.a(AppInfo.class, META_DATA_MAP);
        
    }

    @Override
    public int compareTo(Object that) {
        return compareToValue((AppInfo) that);
    }

    public AppInfo setOs(String os) {
        this.os = os;
        return this;
    }

    public boolean isSetOs() {
        return this.os != null;
    }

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
		if (that == null)
			return false;
		if (that instanceof AppInfo)
			return this.deepEquals((AppInfo) that);
		return false;
	}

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
            lastComparison = org.apache.b.e_2.a(this.os, other.os);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetVersion()).compareTo(other.isSetVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVersion()) {
            lastComparison = org.apache.b.e_2.a(this.version, other.version);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public void a(h iprot) throws g {
        SCHEMES.get(iprot.B()).b().a(iprot, this);
    }

    @Override
    public void b(h oprot) throws g {
        SCHEMES.get(oprot.B()).b().b(oprot, this);
    }

    @Override
    public String toString() {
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

    public void validate() throws g {
        // no fields are checked
    }

    private static class AppInfoStandardSchemeFactory implements org.apache.b.c.b_2 {
        @Override
        public AppInfoStandardScheme b() {
            return new AppInfoStandardScheme();
        }
    }

    private static class AppInfoStandardScheme extends org.apache.b.c.c_2<AppInfo> {

        @Override
        public void a(h iprot, AppInfo struct) throws g {
            org.apache.b.b.c_2 schemeField;
            iprot.i();
            while (true) {
                schemeField = iprot.k();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // OS
                        if (schemeField.b == 11) {
                            struct.os = iprot.y();
                            struct.setOsIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 2: // VERSION
                        if (schemeField.b == 11) {
                            struct.version = iprot.y();
                            struct.setVersionIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    default:
                        k.a(iprot, schemeField.b);
                }
                iprot.l();
            }
            iprot.j();
            struct.validate();
        }

        @Override
        public void b(h oprot, AppInfo struct) throws g {
            struct.validate();

            oprot.a(STRUCT_DESC);
            if (struct.os != null) {
                oprot.a(OS_FIELD_DESC);
                oprot.a(struct.os);
                oprot.c();
            }
            if (struct.version != null) {
                oprot.a(VERSION_FIELD_DESC);
                oprot.a(struct.version);
                oprot.c();
            }
            oprot.d();
            oprot.b();
        }

    }

    private static class AppInfoTupleSchemeFactory implements org.apache.b.c.b_2 {
        @Override
        public AppInfoTupleScheme b() {
            return new AppInfoTupleScheme();
        }
    }

    private static class AppInfoTupleScheme extends org.apache.b.c.d_2 {

        @Override
        public void a(h prot, org.apache.b.d_2 struct) throws g {
            AppInfo typedStruct = (AppInfo) struct;
            readTuple(prot, typedStruct);
        }

        @Override
        public void b(h prot, org.apache.b.d_2 struct) throws g {
            AppInfo typedStruct = (AppInfo) struct;
            writeTuple(prot, typedStruct);
        }

        public void writeTuple(h prot, AppInfo struct) throws g {
            n oprot = (n) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetOs()) {
                optionals.set(0);
            }
            if (struct.isSetVersion()) {
                optionals.set(1);
            }
            oprot.a(optionals, 2);
            if (struct.isSetOs()) {
                oprot.a(struct.os);
            }
            if (struct.isSetVersion()) {
                oprot.a(struct.version);
            }
        }

        public void readTuple(h prot, AppInfo struct) throws g {
            n iprot = (n) prot;
            BitSet incoming = iprot.b(2);
            if (incoming.get(0)) {
                struct.os = iprot.y();
                struct.setOsIsSet(true);
            }
            if (incoming.get(1)) {
                struct.version = iprot.y();
                struct.setVersionIsSet(true);
            }
        }
    }
}
