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

import org.apache.b.b.h;
import org.apache.b.b.k;
import org.apache.b.b.m;
import org.apache.b.b.n;
import org.apache.b.g;

public class ResultBean implements Serializable, Cloneable, Comparable, org.apache.b.d_2 {
	private static final m STRUCT_DESC = new m(
			"OrderDeleteResponse");

	private static final org.apache.b.b.c_2 RESULT_FIELD_DESC = new org.apache.b.b.c_2(
			"result", (byte) 2, (short) 1);
	private static final org.apache.b.b.c_2 MSG_FIELD_DESC = new org.apache.b.b.c_2(
			"msg", (byte) 11, (short) 2);

	/**
	 * Filled once in the static block with exactly two entries, a standard and a tuple scheme
	 * factory; a and b pick the factory from protocol.B().
	 */
	private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> SCHEMES = new HashMap();
	/**
	 * A primitive cannot be null, so whether result was set is recorded separately in bit 0 of
	 * __isset_bitfield.
	 */
	public boolean result;
	/**
	 * Absence of msg is represented by null, so there is no separate presence bit for it.
	 */
	public String msg;

	public enum Fields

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
	}

	// bit 0 records whether result has been set
	private byte __isset_bitfield = 0;
	public static final Map<Fields, org.apache.b.a.a_2> META_DATA_MAP;

	public ResultBean() {
	}

	@Override
	public int compareTo(Object other) {
		return compareFields((ResultBean) other);
	}

	public boolean isSetResult() {
		return org.apache.b.a_2.a(
				this.__isset_bitfield, 0);
	}

	public void setResultIsSet(boolean value) {
		this.__isset_bitfield = org.apache.b.a_2.a(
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
			lastComparison = org.apache.b.e_2.a(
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
			lastComparison = org.apache.b.e_2.a(this.msg,
					otherObj.msg);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	// reads this struct using the scheme registered for the protocol
	@Override
	public void a(h protocol) throws g {
		SCHEMES.get(protocol.B())
				.b().a(protocol, this);
	}

	// writes this struct using the scheme registered for the protocol
	@Override
	public void b(h protocol) throws g {
		SCHEMES.get(protocol.B())
				.b().b(protocol, this);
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

	public void validate() throws g {
	}

	static {
		SCHEMES.put(org.apache.b.c.c_2.class,
				new ResultBean.StandardSchemeFactory());
		SCHEMES.put(org.apache.b.c.d_2.class,
				new ResultBean.TupleSchemeFactory());

		// Holds field metadata keyed by Fields and is wrapped read-only, then passed with
		// ResultBean.class to a_2.a.
		Map tmpMap = new EnumMap(
				Fields.class);
		tmpMap.put(Fields.RESULT,
				new org.apache.b.a.a_2("result", (byte) 3,
						new org.apache.b.a.b_2((byte) 2)));
		tmpMap.put(Fields.MSG, new org.apache.b.a.a_2(
				"msg", (byte) 3,
				new org.apache.b.a.b_2((byte) 11)));
		META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
		org.apache.b.a.a_2.a(ResultBean.class,
				META_DATA_MAP);
	}

	private static class StandardSchemeFactory implements
			org.apache.b.c.b_2 {
		@Override
		public org.apache.b.c.a_2 b() {
			return getScheme();
		}

		public ResultBean.StandardScheme getScheme() {
			return new ResultBean.StandardScheme();
		}
	}

	private static class StandardScheme extends
			org.apache.b.c.c_2<ResultBean> {
		@Override
		public void a(h iprot, ResultBean struct) throws g {
			iprot.i();
			// Reads fields until one arrives with type code 0; each field is routed by its id in c
			// and accepted only when its type code b matches the descriptor's, 2 for result and 11
			// for msg.
			while (true) {
				org.apache.b.b.c_2 schemeField = iprot.k();
				if (schemeField.b == 0) {
					break;
				}
				switch (schemeField.c) {
				case 1:
					if (schemeField.b == 2) {
						struct.result = iprot.s();
						struct.setResultIsSet(true);
					} else {
						// A field whose id matches but whose type code differs is passed to k.a
						// and leaves result unassigned.
						k.a(iprot, schemeField.b);
					}
					break;
				case 2:
					if (schemeField.b == 11) {
						struct.msg = iprot.y();
						struct.setMsgIsSet(true);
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

			// validate runs only after the loop ends, and its body performs no checks.
			struct.validate();
		}

		@Override
		public void b(h oprot, ResultBean struct)
				throws g {
			struct.validate();

			oprot.a(ResultBean.STRUCT_DESC);
			// result is written unconditionally, so reading it back with this scheme marks it set
			// even if the sender never set it.
			oprot.a(ResultBean.RESULT_FIELD_DESC);
			oprot.a(struct.result);
			oprot.c();
			// msg is written only when it is non-null, matching isSetMsg.
			if (struct.msg != null) {
				oprot.a(ResultBean.MSG_FIELD_DESC);
				oprot.a(struct.msg);
				oprot.c();
			}
			oprot.d();
			oprot.b();
		}
	}

	private static class TupleSchemeFactory implements
			org.apache.b.c.b_2 {
		@Override
		public org.apache.b.c.a_2 b() {
			return getScheme();
		}

		public ResultBean.TupleScheme getScheme() {
			return new ResultBean.TupleScheme();
		}
	}

	private static class TupleScheme extends
			org.apache.b.c.d_2 {
		@Override
		public void a(h prot, org.apache.b.d_2 struct)
				throws g {
			readFields(prot, (ResultBean) struct);
		}

		@Override
		public void b(h prot,
				org.apache.b.d_2 struct) throws g {
			writeFields(prot, (ResultBean) struct);
		}

		public void writeFields(h prot, ResultBean struct)
				throws g {
			// The cast requires the protocol to be an n; any other kind throws ClassCastException.
			n oprot = (n) prot;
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
			oprot.a(optionals, 2);
			if (struct.isSetResult()) {
				oprot.a(struct.result);
			}
			if (struct.isSetMsg()) {
				oprot.a(struct.msg);
			}
		}

		public void readFields(h prot, ResultBean struct)
				throws g {
			n iprot = (n) prot;
			// Exactly two mask bits are read, matching the width of 2 passed when writing.
			BitSet incoming = iprot.b(2);
			if (incoming.get(0)) {
				struct.result = iprot.s();
				struct.setResultIsSet(true);
			}
			if (incoming.get(1)) {
				struct.msg = iprot.y();
				struct.setMsgIsSet(true);
			}
		}
	}
}
