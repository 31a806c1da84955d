package com.order.site;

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

/**
 * 订单来源网站
 */

public class OrderSite implements Serializable, Cloneable, Comparable,
		org.apache.b.d_2 {
	private static final m STRUCT_DESC = new m("OrderSite");

	// field types: 8 = i32, 11 = string
	private static final org.apache.b.b.c_2 SITE_ID_FIELD_DESC = new org.apache.b.b.c_2(
			"siteId", (byte) 8, (short) 1);
	private static final org.apache.b.b.c_2 SUB_SITE_ID_FIELD_DESC = new org.apache.b.b.c_2(
			"subSiteId", (byte) 8, (short) 2);
	private static final org.apache.b.b.c_2 SITE_NAME_FIELD_DESC = new org.apache.b.b.c_2(
			"siteName", (byte) 11, (short) 3);
	private static final org.apache.b.b.c_2 VERSION_FIELD_DESC = new org.apache.b.b.c_2(
			"version", (byte) 11, (short) 4);

	private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> SCHEMES = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();

	public int siteId;
	public int subSiteId;
	public String siteName;
	public String version;

	/**
	 * The fields this struct contains, looked up by name.
	 */
	public enum OrderSiteField {
		SITE_ID((short) 1, "siteId"), SUB_SITE_ID((short) 2, "subSiteId"), SITE_NAME(
				(short) 3, "siteName"), VERSION((short) 4, "version");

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
	};

	// isset id assignments
	private static final int __SITEID_ISSET_ID = 0;
	private static final int __SUBSITEID_ISSET_ID = 1;
	private byte __isset_bitfield = 0;
	public static final Map<OrderSiteField, org.apache.b.a.a_2> metaDataMap;
	static {
		SCHEMES.put(org.apache.b.c.c_2.class,
				new OrderSiteStandardSchemeFactory());
		SCHEMES.put(org.apache.b.c.d_2.class,
				new OrderSiteTupleSchemeFactory());
		Map<OrderSiteField, org.apache.b.a.a_2> tmpMap = new EnumMap<OrderSiteField, org.apache.b.a.a_2>(
				OrderSiteField.class);
		tmpMap.put(
				OrderSiteField.SITE_ID,
				new org.apache.b.a.a_2("siteId",
						(byte) 3,
						new org.apache.b.a.b_2((byte) 8)));
		tmpMap.put(
				OrderSiteField.SUB_SITE_ID,
				new org.apache.b.a.a_2("subSiteId",
						(byte) 3,
						new org.apache.b.a.b_2((byte) 8)));
		tmpMap.put(
				OrderSiteField.SITE_NAME,
				new org.apache.b.a.a_2("siteName",
						(byte) 3,
						new org.apache.b.a.b_2((byte) 11)));
		tmpMap.put(
				OrderSiteField.VERSION,
				new org.apache.b.a.a_2("version",
						(byte) 3,
						new org.apache.b.a.b_2((byte) 11)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		org.apache.b.a.a_2.a(OrderSite.class, metaDataMap);
	}

	@Override
	public int compareTo(Object other) {
		return compareTo((OrderSite) other);
	}

	public OrderSite() {
	}

	public OrderSite(int siteId, int subSiteId, String siteName, String version) {
		this();
		this.siteId = siteId;
		setSiteIdIsSet(true);
		this.subSiteId = subSiteId;
		setSubSiteIdIsSet(true);
		this.siteName = siteName;
		this.version = version;
	}

	/** Returns true if field siteId is set (has been assigned a value) and false otherwise */
	public boolean isSetSiteId() {
		return org.apache.b.a_2.a(__isset_bitfield,
				__SITEID_ISSET_ID);
	}

	public void setSiteIdIsSet(boolean value) {
		__isset_bitfield = org.apache.b.a_2.a(__isset_bitfield,
				__SITEID_ISSET_ID, value);
	}

	/** Returns true if field subSiteId is set (has been assigned a value) and false otherwise */
	public boolean isSetSubSiteId() {
		return org.apache.b.a_2.a(__isset_bitfield,
				__SUBSITEID_ISSET_ID);
	}

	public void setSubSiteIdIsSet(boolean value) {
		__isset_bitfield = org.apache.b.a_2.a(__isset_bitfield,
				__SUBSITEID_ISSET_ID, value);
	}

	/** Returns true if field siteName is set (has been assigned a value) and false otherwise */
	public boolean isSetSiteName() {
		return this.siteName != null;
	}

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
		return 0;
	}

	public int compareTo(OrderSite other) {
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;

		lastComparison = Boolean.valueOf(isSetSiteId()).compareTo(
				other.isSetSiteId());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSiteId()) {
			lastComparison = org.apache.b.e_2.a(this.siteId,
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
			lastComparison = org.apache.b.e_2.a(this.subSiteId,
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
			lastComparison = org.apache.b.e_2.a(this.siteName,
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
			lastComparison = org.apache.b.e_2.a(this.version,
					other.version);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	// reads this struct using the scheme of the given protocol
	@Override
	public void a(h iprot) throws g {
		SCHEMES.get(iprot.B()).b()
				.a(iprot, this);
	}

	// writes this struct using the scheme of the given protocol
	@Override
	public void b(h oprot) throws g {
		SCHEMES.get(oprot.B()).b()
				.b(oprot, this);
	}

	@Override
	public String toString() {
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

	public void validate() throws g {
		// no required fields to check
	}

	private static class OrderSiteStandardSchemeFactory implements
			org.apache.b.c.b_2 {
		@Override
		public org.apache.b.c.a_2 b() {
			return getScheme();
		}

		public OrderSiteStandardScheme getScheme() {
			return new OrderSiteStandardScheme();
		}
	}

	private static class OrderSiteStandardScheme extends
			org.apache.b.c.c_2<OrderSite> {

		@Override
		public void a(h iprot, OrderSite struct)
				throws g {
			org.apache.b.b.c_2 schemeField;
			iprot.i();
			while (true) {
				schemeField = iprot.k();
				if (schemeField.b == 0) { // STOP
					break;
				}
				switch (schemeField.c) {
				case 1: // SITE_ID
					if (schemeField.b == 8) {
						struct.siteId = iprot.v();
						struct.setSiteIdIsSet(true);
					} else {
						k.a(iprot, schemeField.b);
					}
					break;
				case 2: // SUB_SITE_ID
					if (schemeField.b == 8) {
						struct.subSiteId = iprot.v();
						struct.setSubSiteIdIsSet(true);
					} else {
						k.a(iprot, schemeField.b);
					}
					break;
				case 3: // SITE_NAME
					if (schemeField.b == 11) {
						struct.siteName = iprot.y();
						struct.setSiteNameIsSet(true);
					} else {
						k.a(iprot, schemeField.b);
					}
					break;
				case 4: // VERSION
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
		public void b(h oprot, OrderSite struct)
				throws g {
			struct.validate();

			oprot.a(STRUCT_DESC);
			oprot.a(SITE_ID_FIELD_DESC);
			oprot.a(struct.siteId);
			oprot.c();
			oprot.a(SUB_SITE_ID_FIELD_DESC);
			oprot.a(struct.subSiteId);
			oprot.c();
			if (struct.siteName != null) {
				oprot.a(SITE_NAME_FIELD_DESC);
				oprot.a(struct.siteName);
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

	private static class OrderSiteTupleSchemeFactory implements
			org.apache.b.c.b_2 {
		@Override
		public org.apache.b.c.a_2 b() {
			return getScheme();
		}

		public OrderSiteTupleScheme getScheme() {
			return new OrderSiteTupleScheme();
		}
	}

	private static class OrderSiteTupleScheme extends
			org.apache.b.c.d_2 {

		@Override
		public void a(h prot, org.apache.b.d_2 struct)
				throws g {
			read(prot, (OrderSite) struct);
		}

		@Override
		public void b(h prot, org.apache.b.d_2 struct)
				throws g {
			write(prot, (OrderSite) struct);
		}

		public void write(h prot, OrderSite struct1)
				throws g {
			n oprot = (n) prot;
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
			oprot.a(optionals, 4);
			if (struct1.isSetSiteId()) {
				oprot.a(struct1.siteId);
			}
			if (struct1.isSetSubSiteId()) {
				oprot.a(struct1.subSiteId);
			}
			if (struct1.isSetSiteName()) {
				oprot.a(struct1.siteName);
			}
			if (struct1.isSetVersion()) {
				oprot.a(struct1.version);
			}
		}

		public void read(h prot, OrderSite struct1)
				throws g {
			n iprot = (n) prot;
			BitSet incoming = iprot.b(4);
			if (incoming.get(0)) {
				struct1.siteId = iprot.v();
				struct1.setSiteIdIsSet(true);
			}
			if (incoming.get(1)) {
				struct1.subSiteId = iprot.v();
				struct1.setSubSiteIdIsSet(true);
			}
			if (incoming.get(2)) {
				struct1.siteName = iprot.y();
				struct1.setSiteNameIsSet(true);
			}
			if (incoming.get(3)) {
				struct1.version = iprot.y();
				struct1.setVersionIsSet(true);
			}
		}

	}

}
