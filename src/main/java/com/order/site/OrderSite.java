/*
 * Holds an order-source site record of two ints and two strings, and converts it to and from
 * Thrift protocols. Presence is tracked two ways: a bit field for siteId and subSiteId, and
 * nullness for siteName and version. read and write look up a scheme factory in SCHEMES by the
 * protocol's scheme class; the standard scheme writes tagged fields, while the tuple scheme writes
 * a four-bit presence mask followed by only the set values. Equality, ordering and toString work
 * on the public fields directly, so callers that assign ints by hand should also set the matching
 * isset bit.
 */
package com.order.site;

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

/**
 * 订单来源网站
 */

public class OrderSite implements Serializable, Cloneable, Comparable,
		ThriftStruct {
	/**
	 * Struct descriptor passed to writeStructBegin by the standard scheme.
	 */
	private static final TStruct STRUCT_DESC = new TStruct("OrderSite");

	// field types: 8 = i32, 11 = string
	private static final TField SITE_ID_FIELD_DESC = new TField(
			"siteId", (byte) 8, (short) 1);
	private static final TField SUB_SITE_ID_FIELD_DESC = new TField(
			"subSiteId", (byte) 8, (short) 2);
	private static final TField SITE_NAME_FIELD_DESC = new TField(
			"siteName", (byte) 11, (short) 3);
	private static final TField VERSION_FIELD_DESC = new TField(
			"version", (byte) 11, (short) 4);

	/**
	 * Maps a scheme class to its factory; it is filled in the static block below and read by read
	 * and write to dispatch on the protocol's scheme.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>();

	public int siteId;
	public int subSiteId;
	public String siteName;
	public String version;

	/**
	 * The fields this struct contains, looked up by name.
	 */
	public enum OrderSiteField implements TFieldIdEnum {
		/**
		 * Each constant pairs the Thrift field id used on the wire with the Java field name.
		 */
		SITE_ID((short) 1, "siteId"), SUB_SITE_ID((short) 2, "subSiteId"), SITE_NAME(
				(short) 3, "siteName"), VERSION((short) 4, "version");

		/**
		 * Built once when the enum class loads, so a name lookup is a single map access.
		 */
		private static final Map<String, OrderSiteField> BY_NAME = new HashMap<String, OrderSiteField>();

		static {
			for (OrderSiteField field : EnumSet.allOf(OrderSiteField.class)) {
				BY_NAME.put(field.getFieldName(), field);
			}
		}

		private final short thriftId;
		private final String fieldName;

		OrderSiteField(short thriftId, String fieldName) {
			this.thriftId = thriftId;
			this.fieldName = fieldName;
		}

		public String getFieldName() {
			return fieldName;
		}

		public short getThriftFieldId() {
			return thriftId;
		}
	};

	// isset id assignments
	private static final int __SITEID_ISSET_ID = 0;
	private static final int __SUBSITEID_ISSET_ID = 1;
	/**
	 * Bit 0 records whether siteId has been set and bit 1 whether subSiteId has; the two string
	 * fields use null instead.
	 */
	private byte __isset_bitfield = 0;
	/**
	 * Read-only field metadata, keyed by field constant; requirement type 3 is Thrift's default
	 * requirement, neither required nor optional.
	 */
	public static final Map<OrderSiteField, FieldMetaData> metaDataMap;
	static {
		SCHEMES.put(StandardScheme.class,
				new OrderSiteStandardSchemeFactory());
		SCHEMES.put(TupleScheme.class,
				new OrderSiteTupleSchemeFactory());
		Map<OrderSiteField, FieldMetaData> tmpMap = new EnumMap<OrderSiteField, FieldMetaData>(
				OrderSiteField.class);
		tmpMap.put(
				OrderSiteField.SITE_ID,
				new FieldMetaData("siteId",
						(byte) 3,
						new FieldValueMetaData((byte) 8)));
		tmpMap.put(
				OrderSiteField.SUB_SITE_ID,
				new FieldMetaData("subSiteId",
						(byte) 3,
						new FieldValueMetaData((byte) 8)));
		tmpMap.put(
				OrderSiteField.SITE_NAME,
				new FieldMetaData("siteName",
						(byte) 3,
						new FieldValueMetaData((byte) 11)));
		tmpMap.put(
				OrderSiteField.VERSION,
				new FieldMetaData("version",
						(byte) 3,
						new FieldValueMetaData((byte) 11)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		// Registers the metadata globally with Thrift under this class, so generic tools can look
		// it up by class.
		FieldMetaData.addStructMetaDataMap(OrderSite.class, metaDataMap);
	}

	@Override
	public int compareTo(Object other) {
		// A non-OrderSite argument fails the cast with ClassCastException before any field is
		// compared.
		return compareTo((OrderSite) other);
	}

	public OrderSite() {
	}

	public OrderSite(int siteId, int subSiteId, String siteName, String version) {
		this();
		this.siteId = siteId;
		// Both ints are marked set even when passed 0, because the bit field cannot infer presence
		// from the value; the strings count as set only if non-null.
		setSiteIdIsSet(true);
		this.subSiteId = subSiteId;
		setSubSiteIdIsSet(true);
		this.siteName = siteName;
		this.version = version;
	}

	/** Returns true if field siteId is set (has been assigned a value) and false otherwise */
	public boolean isSetSiteId() {
		return EncodingUtils.testBit(__isset_bitfield,
				__SITEID_ISSET_ID);
	}

	/**
	 * Passing false clears only the bit; the siteId value itself stays as it was.
	 */
	public void setSiteIdIsSet(boolean value) {
		__isset_bitfield = EncodingUtils.setBit(__isset_bitfield,
				__SITEID_ISSET_ID, value);
	}

	/** Returns true if field subSiteId is set (has been assigned a value) and false otherwise */
	public boolean isSetSubSiteId() {
		return EncodingUtils.testBit(__isset_bitfield,
				__SUBSITEID_ISSET_ID);
	}

	public void setSubSiteIdIsSet(boolean value) {
		__isset_bitfield = EncodingUtils.setBit(__isset_bitfield,
				__SUBSITEID_ISSET_ID, value);
	}

	/** Returns true if field siteName is set (has been assigned a value) and false otherwise */
	public boolean isSetSiteName() {
		return this.siteName != null;
	}

	/**
	 * Passing true does nothing, since string presence is nullness; only false changes state, by
	 * clearing the value.
	 */
	public void setSiteNameIsSet(boolean value) {
		if (!value) {
			this.siteName = null;
		}
	}

	/** Returns true if field version is set (has been assigned a value) and false otherwise */
	public boolean isSetVersion() {
		return this.version != null;
	}

	public void setVersionIsSet(boolean value) {
		if (!value) {
			this.version = null;
		}
	}

	public boolean equals(Object that) {
		if (that == null)
			return false;
		if (that instanceof OrderSite)
			return this.isEqualTo((OrderSite) that);
		return false;
	}

	public boolean isEqualTo(OrderSite that) {
		if (that == null)
			return false;

		// The int fields count as always present, so two objects match on siteId by value alone,
		// whatever their isset bits say.
		boolean this_present_siteId = true;
		boolean that_present_siteId = true;
		if (this_present_siteId || that_present_siteId) {
			if (!(this_present_siteId && that_present_siteId))
				return false;
			if (this.siteId != that.siteId)
				return false;
		}

		boolean this_present_subSiteId = true;
		boolean that_present_subSiteId = true;
		if (this_present_subSiteId || that_present_subSiteId) {
			if (!(this_present_subSiteId && that_present_subSiteId))
				return false;
			if (this.subSiteId != that.subSiteId)
				return false;
		}

		// The strings count as present only when non-null: null matches null, while null against
		// "a" returns false before equals is called, so no null dereference occurs.
		boolean this_present_siteName = true && this.isSetSiteName();
		boolean that_present_siteName = true && that.isSetSiteName();
		if (this_present_siteName || that_present_siteName) {
			if (!(this_present_siteName && that_present_siteName))
				return false;
			if (!this.siteName.equals(that.siteName))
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
		// Every instance returns the same constant, which keeps hashCode consistent with isEqualTo
		// because equal objects always get equal hashes.
		return 0;
	}

	public int compareTo(OrderSite other) {
		// When the runtime classes differ, for example with a subclass, ordering falls back to
		// comparing class names.
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;

		// Presence is compared before values: Boolean false compares below true, so an object
		// whose siteId is unset sorts before one whose siteId is set, and values are compared only
		// when both have the field set.
		lastComparison = Boolean.valueOf(isSetSiteId()).compareTo(
				other.isSetSiteId());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSiteId()) {
			lastComparison = TBaseHelper.compareTo(this.siteId,
					other.siteId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetSubSiteId()).compareTo(
				other.isSetSubSiteId());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSubSiteId()) {
			lastComparison = TBaseHelper.compareTo(this.subSiteId,
					other.subSiteId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetSiteName()).compareTo(
				other.isSetSiteName());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSiteName()) {
			lastComparison = TBaseHelper.compareTo(this.siteName,
					other.siteName);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetVersion()).compareTo(
				other.isSetVersion());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetVersion()) {
			lastComparison = TBaseHelper.compareTo(this.version,
					other.version);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	// reads this struct using the scheme of the given protocol
	@Override
	public void read(TProtocol iprot) throws TException {
		// The scheme class reported by the protocol selects the factory; each call builds a fresh
		// scheme instance, which then fills this object.
		SCHEMES.get(iprot.getScheme()).getScheme()
				.read(iprot, this);
	}

	// writes this struct using the scheme of the given protocol
	@Override
	public void write(TProtocol oprot) throws TException {
		SCHEMES.get(oprot.getScheme()).getScheme()
				.write(oprot, this);
	}

	@Override
	public String toString() {
		// With no arguments the constructor yields "OrderSite(siteId:0, subSiteId:0,
		// siteName:null, version:null)", because ints print their raw values whether or not they
		// are set.
		StringBuilder sb = new StringBuilder("OrderSite(");
		boolean first = true;

		sb.append("siteId:");
		sb.append(this.siteId);
		first = false;
		if (!first)
			sb.append(", ");
		sb.append("subSiteId:");
		sb.append(this.subSiteId);
		first = false;
		if (!first)
			sb.append(", ");
		sb.append("siteName:");
		if (this.siteName == null) {
			sb.append("null");
		} else {
			sb.append(this.siteName);
		}
		first = false;
		if (!first)
			sb.append(", ");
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

	/**
	 * Called at the end of a standard read and at the start of a standard write, so any checks
	 * added here would run on both paths.
	 */
	public void validate() throws TException {
		// no required fields to check
	}

	private static class OrderSiteStandardSchemeFactory implements
			SchemeFactory {
		public OrderSiteStandardScheme getScheme() {
			return new OrderSiteStandardScheme();
		}
	}

	private static class OrderSiteStandardScheme extends
			StandardScheme<OrderSite> {

		@Override
		public void read(TProtocol iprot, OrderSite struct)
				throws TException {
			TField schemeField;
			iprot.readStructBegin();
			// Fields may arrive in any order; the loop runs until a STOP marker and never resets
			// fields, so any field absent from the input keeps its previous value in the object.
			while (true) {
				schemeField = iprot.readFieldBegin();
				if (schemeField.type == 0) { // STOP
					break;
				}
				// The field id from the input selects the target field, and the wire type must
				// also match, 8 for the ints and 11 for the strings.
				switch (schemeField.id) {
				case 1: // SITE_ID
					if (schemeField.type == 8) {
						struct.siteId = iprot.readI32();
						struct.setSiteIdIsSet(true);
					} else {
						// A known id with an unexpected type is skipped rather than rejected,
						// which consumes its bytes so the next field header lines up.
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 2: // SUB_SITE_ID
					if (schemeField.type == 8) {
						struct.subSiteId = iprot.readI32();
						struct.setSubSiteIdIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 3: // SITE_NAME
					if (schemeField.type == 11) {
						struct.siteName = iprot.readString();
						struct.setSiteNameIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 4: // VERSION
					if (schemeField.type == 11) {
						struct.version = iprot.readString();
						struct.setVersionIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				default:
					// Unknown ids are skipped too, so data from a schema with extra fields still
					// reads.
					TProtocolUtil.skip(iprot, schemeField.type);
				}
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();
			// Validation runs only after the whole struct is consumed, on the fully populated
			// object.
			struct.validate();
		}

		@Override
		public void write(TProtocol oprot, OrderSite struct)
				throws TException {
			struct.validate();

			oprot.writeStructBegin(STRUCT_DESC);
			// Both ints are written every time, even when their isset bits are clear, so an unset
			// siteId goes out as 0.
			oprot.writeFieldBegin(SITE_ID_FIELD_DESC);
			oprot.writeI32(struct.siteId);
			oprot.writeFieldEnd();
			oprot.writeFieldBegin(SUB_SITE_ID_FIELD_DESC);
			oprot.writeI32(struct.subSiteId);
			oprot.writeFieldEnd();
			// A null string is left out entirely, so a reader sees it as absent rather than empty.
			if (struct.siteName != null) {
				oprot.writeFieldBegin(SITE_NAME_FIELD_DESC);
				oprot.writeString(struct.siteName);
				oprot.writeFieldEnd();
			}
			if (struct.version != null) {
				oprot.writeFieldBegin(VERSION_FIELD_DESC);
				oprot.writeString(struct.version);
				oprot.writeFieldEnd();
			}
			// The stop marker ends the field list; the read loop above relies on it to exit.
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}

	}

	private static class OrderSiteTupleSchemeFactory implements
			SchemeFactory {
		public OrderSiteTupleScheme getScheme() {
			return new OrderSiteTupleScheme();
		}
	}

	private static class OrderSiteTupleScheme extends
			TupleScheme {

		@Override
		public void read(TProtocol prot, TBase struct)
				throws TException {
			read(prot, (OrderSite) struct);
		}

		@Override
		public void write(TProtocol prot, TBase struct)
				throws TException {
			write(prot, (OrderSite) struct);
		}

		public void write(TProtocol prot, OrderSite struct1)
				throws TException {
			// Works only with a TTupleProtocol; any other protocol type fails this cast.
			TTupleProtocol oprot = (TTupleProtocol) prot;
			// Bit i marks field i+1 as present. For example, siteId set, subSiteId unset, siteName
			// "x" and version null give bits 0 and 2, followed by one i32 and one string.
			BitSet optionals = new BitSet();
			if (struct1.isSetSiteId()) {
				optionals.set(0);
			}
			if (struct1.isSetSubSiteId()) {
				optionals.set(1);
			}
			if (struct1.isSetSiteName()) {
				optionals.set(2);
			}
			if (struct1.isSetVersion()) {
				optionals.set(3);
			}
			// The mask is written with a fixed width of four, matching readBitSet(4) in read, so
			// both sides agree on its length.
			oprot.writeBitSet(optionals, 4);
			// Values must follow in the same field order as the mask bits, because the tuple form
			// carries no field ids or types.
			if (struct1.isSetSiteId()) {
				oprot.writeI32(struct1.siteId);
			}
			if (struct1.isSetSubSiteId()) {
				oprot.writeI32(struct1.subSiteId);
			}
			if (struct1.isSetSiteName()) {
				oprot.writeString(struct1.siteName);
			}
			if (struct1.isSetVersion()) {
				oprot.writeString(struct1.version);
			}
		}

		public void read(TProtocol prot, OrderSite struct1)
				throws TException {
			TTupleProtocol iprot = (TTupleProtocol) prot;
			// Reads the four-bit mask written by write, then only the values it marks, in the same
			// fixed order.
			BitSet incoming = iprot.readBitSet(4);
			// Fields whose bit is clear are left untouched, and so are their isset bits.
			if (incoming.get(0)) {
				struct1.siteId = iprot.readI32();
				struct1.setSiteIdIsSet(true);
			}
			if (incoming.get(1)) {
				struct1.subSiteId = iprot.readI32();
				struct1.setSubSiteIdIsSet(true);
			}
			if (incoming.get(2)) {
				struct1.siteName = iprot.readString();
				struct1.setSiteNameIsSet(true);
			}
			if (incoming.get(3)) {
				struct1.version = iprot.readString();
				struct1.setVersionIsSet(true);
			}
		}

	}

}
