/*
 * Holds a delete-order response: a boolean result whose presence is tracked in a bit field and a
 * msg string that counts as present when non-null. Reading and writing go through SCHEMES, keyed
 * by the protocol's scheme class: the standard scheme walks tagged fields, while the tuple scheme
 * writes a two-bit presence mask followed by only the present values. deepEquals and compareFields
 * decide equality and order from those same presence rules.
 */
package com.pridatec.order;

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

public class ResultBean implements Serializable, Cloneable, Comparable, ThriftStruct {
	private static final TStruct STRUCT_DESC = new TStruct(
			"OrderDeleteResponse");

	private static final TField RESULT_FIELD_DESC = new TField(
			"result", (byte) 2, (short) 1);
	private static final TField MSG_FIELD_DESC = new TField(
			"msg", (byte) 11, (short) 2);

	/**
	 * Filled once in the static block with exactly two entries, a standard and a tuple scheme
	 * factory; read and write pick the factory from protocol.getScheme().
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap();
	/**
	 * A primitive cannot be null, so whether result was set is recorded separately in bit 0 of
	 * __isset_bitfield.
	 */
	public boolean result;
	/**
	 * Absence of msg is represented by null, so there is no separate presence bit for it.
	 */
	public String msg;

	public enum Fields implements TFieldIdEnum

	{
		RESULT((short) 1, "result"), MSG((short) 2, "msg");

		/**
		 * Built by the static initializer below, so lookup by "result" yields RESULT and lookup by
		 * "msg" yields MSG.
		 */
		private static final Map<String, Fields> BY_NAME = new HashMap();
		private final short thriftId;
		private final String fieldName;
		static {
			for (Fields field : EnumSet.allOf(Fields.class))
				BY_NAME.put(field.getFieldName(), field);
		}

		private Fields(short thriftId, String fieldName) {
			this.thriftId = thriftId;
			this.fieldName = fieldName;
		}

		public String getFieldName() {
			return this.fieldName;
		}

		public short getThriftFieldId() {
			return thriftId;
		}
	}

	// bit 0 records whether result has been set
	private byte __isset_bitfield = 0;
	public static final Map<Fields, FieldMetaData> META_DATA_MAP;

	public ResultBean() {
	}

	@Override
	public int compareTo(Object other) {
		return compareFields((ResultBean) other);
	}

	public boolean isSetResult() {
		return EncodingUtils.testBit(
				this.__isset_bitfield, 0);
	}

	public void setResultIsSet(boolean value) {
		this.__isset_bitfield = EncodingUtils.setBit(
				this.__isset_bitfield, 0, value);
	}

	public boolean isSetMsg() {
		return this.msg != null;
	}

	public void setMsgIsSet(boolean value) {
		// Passing true has no effect, because msg only becomes present by assigning a non-null
		// string.
		if (!value)
			this.msg = null;
	}

	public boolean equals(Object that) {
		if (that == null) {
			return false;
		}

		if ((that instanceof ResultBean)) {
			return deepEquals((ResultBean) that);
		}
		return false;
	}

	public boolean deepEquals(ResultBean that) {
		if (that == null) {
			return false;
		}
		// Both flags are fixed at true, so result values are always compared, whether or not
		// either side was set.
		boolean this_present_result = true;
		boolean that_present_result = true;
		if ((this_present_result) || (that_present_result))
			if ((!this_present_result) || (!that_present_result)
					|| (this.result != that.result)) {
				return false;
			}
		boolean this_present_msg = isSetMsg();
		boolean that_present_msg = that.isSetMsg();
		// When exactly one msg is null the objects differ; when both are null the msg check
		// passes.
		if ((this_present_msg) || (that_present_msg)) {
			if ((!this_present_msg) || (!that_present_msg)
					|| (!this.msg.equals(that.msg))) {
				return false;
			}
		}
		return true;
	}

	public int hashCode() {
		return 0;
	}

	public int compareFields(ResultBean otherObj) {
		int lastComparison = 0;
		// Objects of different runtime classes are ordered by class name, before any field is
		// examined.
		if (!getClass().equals(otherObj.getClass())) {
			return getClass().getName().compareTo(
					otherObj.getClass().getName());
		}
		// Presence is compared before value, and an unset field sorts first, since false compares
		// below true; for example, unset against set gives a negative result.
		lastComparison = Boolean.valueOf(isSetResult())
				.compareTo(Boolean.valueOf(otherObj.isSetResult()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetResult()) {
			lastComparison = TBaseHelper.compareTo(
					this.result, otherObj.result);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetMsg())
				.compareTo(Boolean.valueOf(otherObj.isSetMsg()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetMsg()) {
			lastComparison = TBaseHelper.compareTo(this.msg,
					otherObj.msg);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	// reads this struct using the scheme registered for the protocol
	@Override
	public void read(TProtocol protocol) throws TException {
		SCHEMES.get(protocol.getScheme())
				.getScheme().read(protocol, this);
	}

	// writes this struct using the scheme registered for the protocol
	@Override
	public void write(TProtocol protocol) throws TException {
		SCHEMES.get(protocol.getScheme())
				.getScheme().write(protocol, this);
	}

	public String toString() {
		StringBuilder sb = new StringBuilder("OrderDeleteResponse(");

		sb.append("result:");
		// The primitive is printed even when isSetResult is false, so an unset result shows as
		// false.
		sb.append(this.result);

		sb.append(", ");
		sb.append("msg:");
		sb.append(this.msg == null ? "null" : this.msg);

		sb.append(")");
		return sb.toString();
	}

	public void validate() throws TException {
	}

	static {
		SCHEMES.put(org.apache.thrift.scheme.StandardScheme.class,
				new ResultBean.StandardSchemeFactory());
		SCHEMES.put(org.apache.thrift.scheme.TupleScheme.class,
				new ResultBean.TupleSchemeFactory());

		// Holds field metadata keyed by Fields and is wrapped read-only, then passed with
		// ResultBean.class to FieldMetaData.addStructMetaDataMap.
		Map tmpMap = new EnumMap(
				Fields.class);
		tmpMap.put(Fields.RESULT,
				new FieldMetaData("result", (byte) 3,
						new FieldValueMetaData((byte) 2)));
		tmpMap.put(Fields.MSG, new FieldMetaData(
				"msg", (byte) 3,
				new FieldValueMetaData((byte) 11)));
		META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(ResultBean.class,
				META_DATA_MAP);
	}

	private static class StandardSchemeFactory implements
			SchemeFactory {
		public ResultBean.StandardScheme getScheme() {
			return new ResultBean.StandardScheme();
		}
	}

	private static class StandardScheme extends
			org.apache.thrift.scheme.StandardScheme<ResultBean> {
		@Override
		public void read(TProtocol iprot, ResultBean struct) throws TException {
			iprot.readStructBegin();
			// Reads fields until one arrives with type code 0; each field is routed by its id in c
			// and accepted only when its type code b matches the descriptor's, 2 for result and 11
			// for msg.
			while (true) {
				TField schemeField = iprot.readFieldBegin();
				if (schemeField.type == 0) {
					break;
				}
				switch (schemeField.id) {
				case 1:
					if (schemeField.type == 2) {
						struct.result = iprot.readBool();
						struct.setResultIsSet(true);
					} else {
						// A field whose id matches but whose type code differs is passed to TProtocolUtil.skip
						// and leaves result unassigned.
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 2:
					if (schemeField.type == 11) {
						struct.msg = iprot.readString();
						struct.setMsgIsSet(true);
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

			// validate runs only after the loop ends, and its body performs no checks.
			struct.validate();
		}

		@Override
		public void write(TProtocol oprot, ResultBean struct)
				throws TException {
			struct.validate();

			oprot.writeStructBegin(ResultBean.STRUCT_DESC);
			// result is written unconditionally, so reading it back with this scheme marks it set
			// even if the sender never set it.
			oprot.writeFieldBegin(ResultBean.RESULT_FIELD_DESC);
			oprot.writeBool(struct.result);
			oprot.writeFieldEnd();
			// msg is written only when it is non-null, matching isSetMsg.
			if (struct.msg != null) {
				oprot.writeFieldBegin(ResultBean.MSG_FIELD_DESC);
				oprot.writeString(struct.msg);
				oprot.writeFieldEnd();
			}
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}
	}

	private static class TupleSchemeFactory implements
			SchemeFactory {
		public ResultBean.TupleScheme getScheme() {
			return new ResultBean.TupleScheme();
		}
	}

	private static class TupleScheme extends
			org.apache.thrift.scheme.TupleScheme {
		@Override
		public void read(TProtocol prot, TBase struct)
				throws TException {
			readFields(prot, (ResultBean) struct);
		}

		@Override
		public void write(TProtocol prot,
				TBase struct) throws TException {
			writeFields(prot, (ResultBean) struct);
		}

		public void writeFields(TProtocol prot, ResultBean struct)
				throws TException {
			// The cast requires the protocol to be a TTupleProtocol; any other kind throws ClassCastException.
			TTupleProtocol oprot = (TTupleProtocol) prot;
			// Bit 0 stands for result and bit 1 for msg; readFields must test the bits in this
			// same order. For example, a set result with a null msg yields only bit 0, followed by
			// the single boolean.
			BitSet optionals = new BitSet();
			if (struct.isSetResult()) {
				optionals.set(0);
			}
			if (struct.isSetMsg()) {
				optionals.set(1);
			}
			oprot.writeBitSet(optionals, 2);
			if (struct.isSetResult()) {
				oprot.writeBool(struct.result);
			}
			if (struct.isSetMsg()) {
				oprot.writeString(struct.msg);
			}
		}

		public void readFields(TProtocol prot, ResultBean struct)
				throws TException {
			TTupleProtocol iprot = (TTupleProtocol) prot;
			// Exactly two mask bits are read, matching the width of 2 passed when writing.
			BitSet incoming = iprot.readBitSet(2);
			if (incoming.get(0)) {
				struct.result = iprot.readBool();
				struct.setResultIsSet(true);
			}
			if (incoming.get(1)) {
				struct.msg = iprot.readString();
				struct.setMsgIsSet(true);
			}
		}
	}
}
