/*
 * Carries a response made of an int status, a string msg, an int count and an int mainId, and
 * serializes it through Thrift protocols. The presence of the three ints is tracked in one
 * bitfield byte at bits 0, 1 and 2, while msg is present exactly when it is non-null. read and
 * write pick a scheme factory from SCHEMES by the protocol's scheme class. The standard scheme
 * emits tagged fields and always writes the three ints. The tuple scheme writes a four-bit
 * presence mask and then only the values whose bits are set. deepEquals compares the int values
 * whatever their presence bits say, while compareToValue orders by presence first.
 */
package com.melsalor.product;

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
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class RemindResponse implements Serializable, Cloneable, Comparable, ThriftStruct {
    /**
     * Struct name that the standard scheme passes to writeStructBegin.
     */
    private static final TStruct STRUCT_DESC = new TStruct("RemindRespone");

    /**
     * Type 8 pairs with readI32 and writeI32, and type 11 with readString and writeString. The ids
     * 1 to 4 must match the cases in the standard read switch.
     */
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte) 8, (short) 1);
    private static final TField MSG_FIELD_DESC = new TField("msg", (byte) 11, (short) 2);
    private static final TField COUNT_FIELD_DESC = new TField("count", (byte) 8, (short) 3);
    private static final TField MAIN_ID_FIELD_DESC = new TField("mainId", (byte) 8, (short) 4);

    /**
     * Filled once in the static block; a protocol whose scheme class has no entry makes get return
     * null, and read or write then throws a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    /**
     * An int field cannot be null, so its presence is kept in __isset_bitfield. Assigning one of
     * these public fields directly does not set its bit.
     */
    public int status;
    public String msg;
    public int count;
    public int mainId;

    /**
     * The set of fields this struct contains.
     */
    public enum RemindResponeFields implements TFieldIdEnum {
        /**
         * The ids here must stay equal to those in the matching field descriptors above.
         */
        STATUS((short) 1, "status"),
        MSG((short) 2, "msg"),
        COUNT((short) 3, "count"),
        MAIN_ID((short) 4, "mainId");

        /**
         * Maps each field name to its constant, filled once when the enum class initialises.
         */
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

        public short getThriftFieldId() {
            return thriftCode;
        }
    }

    // isset id assignments
    private static final int __STATUS_ISSET_ID = 0;
    /**
     * Bit positions inside __isset_bitfield: status uses bit 0, count bit 1 and mainId bit 2,
     * which fits within one byte.
     */
    private static final int __COUNT_ISSET_ID = 1;
    private static final int __MAINID_ISSET_ID = 2;
    /**
     * Starts at 0, so a new instance reports all three ints as unset even though each holds 0.
     * Example: after a read that delivers only count, the byte becomes binary 010, which is 2.
     */
    private byte __isset_bitfield = 0;
    /**
     * Unmodifiable per-field metadata, registered with FieldMetaData under RemindResponse.class in
     * the static block.
     */
    public static final Map<RemindResponeFields, FieldMetaData> META_DATA_MAP;
    
    static {
        // Registered in the static initializer, so both factories exist before any read or write
        // call.
        SCHEMES.put(StandardScheme.class, new RemindResponeStandardSchemeFactory());
        SCHEMES.put(TupleScheme.class, new RemindResponeTupleSchemeFactory());

        Map<RemindResponeFields, FieldMetaData> tmpMap = new EnumMap<RemindResponeFields, FieldMetaData>(RemindResponeFields.class);
        tmpMap.put(RemindResponeFields.STATUS, new FieldMetaData("status", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(RemindResponeFields.MSG, new FieldMetaData("msg", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(RemindResponeFields.COUNT, new FieldMetaData("count", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(RemindResponeFields.MAIN_ID, new FieldMetaData("mainId", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(RemindResponse.class, META_DATA_MAP);
        

    }

    @Override
    public int compareTo(Object that) {
        // The cast throws ClassCastException for a non-RemindResponse argument; a null argument
        // fails when compareToValue calls other.getClass().
        return compareToValue((RemindResponse) that);
    }

    @Override
	public boolean equals(Object that) {
		// Null and any other type are unequal; a RemindResponse is compared in deepEquals.
		if (that == null)
			return false;
		if (that instanceof RemindResponse)
			return this.deepEquals((RemindResponse) that);
		return false;
	}
    
    public boolean isSetStatus() {
        // Tests bit 0 of the shared bitfield byte through EncodingUtils.
        return EncodingUtils.testBit(__isset_bitfield, __STATUS_ISSET_ID);
    }

    public void setStatusIsSet(boolean value) {
        // Replaces the byte with a copy in which only bit 0 is changed, so the count and mainId
        // bits survive; the status value itself is not touched.
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __STATUS_ISSET_ID, value);
    }

    public boolean isSetMsg() {
        return this.msg != null;
    }

    /**
     * Passing true has no effect because msg is present exactly when it is non-null; passing false
     * clears it to null.
     */
    public void setMsgIsSet(boolean value) {
        if (!value) {
            this.msg = null;
        }
    }

    public boolean isSetCount() {
        return EncodingUtils.testBit(__isset_bitfield, __COUNT_ISSET_ID);
    }

    public void setCountIsSet(boolean value) {
        // Changes only bit 1, leaving the status and mainId bits as they were.
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __COUNT_ISSET_ID, value);
    }

    public boolean isSetMainId() {
        return EncodingUtils.testBit(__isset_bitfield, __MAINID_ISSET_ID);
    }

    public void setMainIdIsSet(boolean value) {
        // Changes only bit 2 of the bitfield.
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __MAINID_ISSET_ID, value);
    }

    /**
     * The three ints are always treated as present, so they are compared by value even when their
     * bits are clear; only msg goes through a presence check. Example: a fresh instance and one
     * whose status was read as 0 are equal, because both hold 0.
     */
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

    /**
     * Orders by class name when the classes differ, then by each field in id order: presence
     * first, where unset sorts before set, and then the value if both are set. Example: a fresh
     * instance against one whose status was read as 0 gives a negative result at the status
     * presence check.
     */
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
            lastComparison = TBaseHelper.compareTo(this.status, other.status);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMsg()).compareTo(other.isSetMsg());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMsg()) {
            lastComparison = TBaseHelper.compareTo(this.msg, other.msg);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCount()).compareTo(other.isSetCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCount()) {
            lastComparison = TBaseHelper.compareTo(this.count, other.count);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMainId()).compareTo(other.isSetMainId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMainId()) {
            lastComparison = TBaseHelper.compareTo(this.mainId, other.mainId);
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
        // The ints are printed even when unset, showing their current value (0 on a fresh
        // instance); msg shows null when absent.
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

    public void validate() throws TException {
        // no fields are checked
    }

    private static class RemindResponeStandardSchemeFactory implements SchemeFactory {
        @Override
        public RemindResponeStandardScheme getScheme() {
            return new RemindResponeStandardScheme();
        }
    }

    private static class RemindResponeStandardScheme extends StandardScheme<RemindResponse> {

        @Override
        public void read(TProtocol iprot, RemindResponse struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            // Reads fields in any order until the stop field; if an id repeats, the later value
            // wins.
            while (true) {
                schemeField = iprot.readFieldBegin();
                // Type 0 is the stop marker produced by writeFieldStop.
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // STATUS
                        if (schemeField.type == 8) {
                            struct.status = iprot.readI32();
                            // Marking the bit is needed because assigning the field does not touch
                            // the bitfield; without it, isSetStatus stays false and the tuple
                            // writer omits status.
                            struct.setStatusIsSet(true);
                        } else {
                            // A known id with the wrong type is skipped, so the field and its
                            // presence bit stay as they were.
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // MSG
                        if (schemeField.type == 11) {
                            struct.msg = iprot.readString();
                            struct.setMsgIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // COUNT
                        if (schemeField.type == 8) {
                            struct.count = iprot.readI32();
                            struct.setCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // MAIN_ID
                        if (schemeField.type == 8) {
                            struct.mainId = iprot.readI32();
                            struct.setMainIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown ids are skipped so that extra fields do not stop parsing.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // validate runs only after the whole struct has been consumed.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, RemindResponse struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Status, count and mainId are written whether or not their bits are set, so an unset
            // int goes out as 0 and the reader then marks it as set; only msg is left out when
            // null.
            oprot.writeFieldBegin(STATUS_FIELD_DESC);
            oprot.writeI32(struct.status);
            oprot.writeFieldEnd();
            if (struct.msg != null) {
                oprot.writeFieldBegin(MSG_FIELD_DESC);
                oprot.writeString(struct.msg);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(COUNT_FIELD_DESC);
            oprot.writeI32(struct.count);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(MAIN_ID_FIELD_DESC);
            oprot.writeI32(struct.mainId);
            oprot.writeFieldEnd();
            // The stop field ends the struct and is what ends the reader's loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class RemindResponeTupleSchemeFactory implements SchemeFactory {
        @Override
        public RemindResponeTupleScheme getScheme() {
            return new RemindResponeTupleScheme();
        }
    }

    private static class RemindResponeTupleScheme extends TupleScheme {

        @Override
        public void read(TProtocol prot, TBase struct) throws TException {
            RemindResponse typedStruct = (RemindResponse) struct;
            readTuple(prot, typedStruct);
        }

        @Override
        public void write(TProtocol prot, TBase struct) throws TException {
            RemindResponse typedStruct = (RemindResponse) struct;
            writeTuple(prot, typedStruct);
        }

        public void writeTuple(TProtocol prot, RemindResponse struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0 to 3 flag status, msg, count and mainId in that order. The mask is written
            // with width 4, followed by only the set values in the same order. Example: with
            // status and mainId set, the mask has bits 0 and 3, followed by two i32 values.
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
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetStatus()) {
                oprot.writeI32(struct.status);
            }
            if (struct.isSetMsg()) {
                oprot.writeString(struct.msg);
            }
            if (struct.isSetCount()) {
                oprot.writeI32(struct.count);
            }
            if (struct.isSetMainId()) {
                oprot.writeI32(struct.mainId);
            }
        }

        public void readTuple(TProtocol prot, RemindResponse struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the four-bit mask written by writeTuple and then consumes values in the same
            // order; a clear bit leaves that field and its presence bit unchanged.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.status = iprot.readI32();
                struct.setStatusIsSet(true);
            }
            if (incoming.get(1)) {
                struct.msg = iprot.readString();
                struct.setMsgIsSet(true);
            }
            if (incoming.get(2)) {
                struct.count = iprot.readI32();
                struct.setCountIsSet(true);
            }
            if (incoming.get(3)) {
                struct.mainId = iprot.readI32();
                struct.setMainIdIsSet(true);
            }
        }
    }
}
