package com.melsalor.product;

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

public class RemindResponse implements Serializable, Cloneable, Comparable, org.apache.b.d_2 {
    private static final m STRUCT_DESC = new m("RemindRespone");

    private static final org.apache.b.b.c_2 STATUS_FIELD_DESC = new org.apache.b.b.c_2("status", (byte) 8, (short) 1);
    private static final org.apache.b.b.c_2 MSG_FIELD_DESC = new org.apache.b.b.c_2("msg", (byte) 11, (short) 2);
    private static final org.apache.b.b.c_2 COUNT_FIELD_DESC = new org.apache.b.b.c_2("count", (byte) 8, (short) 3);
    private static final org.apache.b.b.c_2 MAIN_ID_FIELD_DESC = new org.apache.b.b.c_2("mainId", (byte) 8, (short) 4);

    private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> SCHEMES = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();

    public int status;
    public String msg;
    public int count;
    public int mainId;

    /**
     * The set of fields this struct contains.
     */
    public enum RemindResponeFields {
        STATUS((short) 1, "status"),
        MSG((short) 2, "msg"),
        COUNT((short) 3, "count"),
        MAIN_ID((short) 4, "mainId");

        private static final Map<String, RemindResponeFields> BY_NAME = new HashMap<String, RemindResponeFields>();

        static {
            for (RemindResponeFields field : EnumSet.allOf(RemindResponeFields.class)) {
                BY_NAME.put(field.getFieldName(), field);
            }
        }

        private final short thriftCode;
        private final String fieldName;

        RemindResponeFields(short thriftCode, String fieldName) {
            this.thriftCode = thriftCode;
            this.fieldName = fieldName;
        }

        public String getFieldName() {
            return fieldName;
        }
    }

    // isset id assignments
    private static final int __STATUS_ISSET_ID = 0;
    private static final int __COUNT_ISSET_ID = 1;
    private static final int __MAINID_ISSET_ID = 2;
    private byte __isset_bitfield = 0;
    public static final Map<RemindResponeFields, org.apache.b.a.a_2> META_DATA_MAP;
    
    static {
        SCHEMES.put(org.apache.b.c.c_2.class, new RemindResponeStandardSchemeFactory());
        SCHEMES.put(org.apache.b.c.d_2.class, new RemindResponeTupleSchemeFactory());

        Map<RemindResponeFields, org.apache.b.a.a_2> tmpMap = new EnumMap<RemindResponeFields, org.apache.b.a.a_2>(RemindResponeFields.class);
        tmpMap.put(RemindResponeFields.STATUS, new org.apache.b.a.a_2("status", (byte) 3,
                new org.apache.b.a.b_2((byte) 8)));
        tmpMap.put(RemindResponeFields.MSG, new org.apache.b.a.a_2("msg", (byte) 3,
                new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(RemindResponeFields.COUNT, new org.apache.b.a.a_2("count", (byte) 3,
                new org.apache.b.a.b_2((byte) 8)));
        tmpMap.put(RemindResponeFields.MAIN_ID, new org.apache.b.a.a_2("mainId", (byte) 3,
                new org.apache.b.a.b_2((byte) 8)));
        META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
        org.apache.b.a.a_2.a(RemindResponse.class, META_DATA_MAP);
        

    }

    @Override
    public int compareTo(Object that) {
        return compareToValue((RemindResponse) that);
    }

    @Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
		if (that instanceof RemindResponse)
			return this.deepEquals((RemindResponse) that);
		return false;
	}
    
    public boolean isSetStatus() {
        return org.apache.b.a_2.a(__isset_bitfield, __STATUS_ISSET_ID);
    }

    public void setStatusIsSet(boolean value) {
        __isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __STATUS_ISSET_ID, value);
    }

    public boolean isSetMsg() {
        return this.msg != null;
    }

    public void setMsgIsSet(boolean value) {
        if (!value) {
            this.msg = null;
        }
    }

    public boolean isSetCount() {
        return org.apache.b.a_2.a(__isset_bitfield, __COUNT_ISSET_ID);
    }

    public void setCountIsSet(boolean value) {
        __isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __COUNT_ISSET_ID, value);
    }

    public boolean isSetMainId() {
        return org.apache.b.a_2.a(__isset_bitfield, __MAINID_ISSET_ID);
    }

    public void setMainIdIsSet(boolean value) {
        __isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __MAINID_ISSET_ID, value);
    }

    public boolean deepEquals(RemindResponse that) {
		if (that == null)
			return false;

		boolean this_present_status = true;
		boolean that_present_status = true;
		if (this_present_status || that_present_status) {
			if (!(this_present_status && that_present_status))
				return false;
			if (this.status != that.status)
				return false;
		}

		boolean this_present_msg = true && this.isSetMsg();
		boolean that_present_msg = true && that.isSetMsg();
		if (this_present_msg || that_present_msg) {
			if (!(this_present_msg && that_present_msg))
				return false;
			if (!this.msg.equals(that.msg))
				return false;
		}

		boolean this_present_count = true;
		boolean that_present_count = true;
		if (this_present_count || that_present_count) {
			if (!(this_present_count && that_present_count))
				return false;
			if (this.count != that.count)
				return false;
		}

		boolean this_present_mainId = true;
		boolean that_present_mainId = true;
		if (this_present_mainId || that_present_mainId) {
			if (!(this_present_mainId && that_present_mainId))
				return false;
			if (this.mainId != that.mainId)
				return false;
		}

		return true;
	}

    @Override
    public int hashCode() {
        return 0;
    }

    public int compareToValue(RemindResponse other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetStatus()).compareTo(other.isSetStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStatus()) {
            lastComparison = org.apache.b.e_2.a(this.status, other.status);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMsg()).compareTo(other.isSetMsg());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMsg()) {
            lastComparison = org.apache.b.e_2.a(this.msg, other.msg);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCount()).compareTo(other.isSetCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCount()) {
            lastComparison = org.apache.b.e_2.a(this.count, other.count);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMainId()).compareTo(other.isSetMainId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMainId()) {
            lastComparison = org.apache.b.e_2.a(this.mainId, other.mainId);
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
        StringBuilder sb = new StringBuilder("RemindRespone(");
        boolean first = true;

        sb.append("status:");
        sb.append(this.status);
        first = false;
        if (!first) sb.append(", ");
        sb.append("msg:");
        if (this.msg == null) {
            sb.append("null");
        } else {
            sb.append(this.msg);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("count:");
        sb.append(this.count);
        first = false;
        if (!first) sb.append(", ");
        sb.append("mainId:");
        sb.append(this.mainId);
        first = false;
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws g {
        // no fields are checked
    }

    private static class RemindResponeStandardSchemeFactory implements org.apache.b.c.b_2 {
        @Override
        public RemindResponeStandardScheme b() {
            return new RemindResponeStandardScheme();
        }
    }

    private static class RemindResponeStandardScheme extends org.apache.b.c.c_2<RemindResponse> {

        @Override
        public void a(h iprot, RemindResponse struct) throws g {
            org.apache.b.b.c_2 schemeField;
            iprot.i();
            while (true) {
                schemeField = iprot.k();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1: // STATUS
                        if (schemeField.b == 8) {
                            struct.status = iprot.v();
                            struct.setStatusIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 2: // MSG
                        if (schemeField.b == 11) {
                            struct.msg = iprot.y();
                            struct.setMsgIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 3: // COUNT
                        if (schemeField.b == 8) {
                            struct.count = iprot.v();
                            struct.setCountIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 4: // MAIN_ID
                        if (schemeField.b == 8) {
                            struct.mainId = iprot.v();
                            struct.setMainIdIsSet(true);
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
        public void b(h oprot, RemindResponse struct) throws g {
            struct.validate();

            oprot.a(STRUCT_DESC);
            oprot.a(STATUS_FIELD_DESC);
            oprot.a(struct.status);
            oprot.c();
            if (struct.msg != null) {
                oprot.a(MSG_FIELD_DESC);
                oprot.a(struct.msg);
                oprot.c();
            }
            oprot.a(COUNT_FIELD_DESC);
            oprot.a(struct.count);
            oprot.c();
            oprot.a(MAIN_ID_FIELD_DESC);
            oprot.a(struct.mainId);
            oprot.c();
            oprot.d();
            oprot.b();
        }

    }

    private static class RemindResponeTupleSchemeFactory implements org.apache.b.c.b_2 {
        @Override
        public RemindResponeTupleScheme b() {
            return new RemindResponeTupleScheme();
        }
    }

    private static class RemindResponeTupleScheme extends org.apache.b.c.d_2 {

        @Override
        public void a(h prot, org.apache.b.d_2 struct) throws g {
            RemindResponse typedStruct = (RemindResponse) struct;
            readTuple(prot, typedStruct);
        }

        @Override
        public void b(h prot, org.apache.b.d_2 struct) throws g {
            RemindResponse typedStruct = (RemindResponse) struct;
            writeTuple(prot, typedStruct);
        }

        public void writeTuple(h prot, RemindResponse struct) throws g {
            n oprot = (n) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetStatus()) {
                optionals.set(0);
            }
            if (struct.isSetMsg()) {
                optionals.set(1);
            }
            if (struct.isSetCount()) {
                optionals.set(2);
            }
            if (struct.isSetMainId()) {
                optionals.set(3);
            }
            oprot.a(optionals, 4);
            if (struct.isSetStatus()) {
                oprot.a(struct.status);
            }
            if (struct.isSetMsg()) {
                oprot.a(struct.msg);
            }
            if (struct.isSetCount()) {
                oprot.a(struct.count);
            }
            if (struct.isSetMainId()) {
                oprot.a(struct.mainId);
            }
        }

        public void readTuple(h prot, RemindResponse struct) throws g {
            n iprot = (n) prot;
            BitSet incoming = iprot.b(4);
            if (incoming.get(0)) {
                struct.status = iprot.v();
                struct.setStatusIsSet(true);
            }
            if (incoming.get(1)) {
                struct.msg = iprot.y();
                struct.setMsgIsSet(true);
            }
            if (incoming.get(2)) {
                struct.count = iprot.v();
                struct.setCountIsSet(true);
            }
            if (incoming.get(3)) {
                struct.mainId = iprot.v();
                struct.setMainIdIsSet(true);
            }
        }
    }
}
