/*
 * Holds one goods record of fifteen public fields and converts it to and from an Apache Thrift
 * protocol stream, either as tagged fields (standard scheme) or as a presence bitmap followed by
 * bare values (tuple scheme). read and write look up a scheme factory by the protocol's scheme
 * class and hand the whole object to a fresh scheme instance, which reads or writes the public
 * fields directly. Presence is tracked two ways: a string field counts as set when non-null, while
 * each of the nine numeric fields has a bit in a shared short of flags that the schemes raise
 * after reading it. Ordering and the tuple encoding consult this presence state, equality consults
 * it only for strings, and the standard writer emits every numeric field regardless of it. A
 * field-id enum and an unmodifiable metadata map describe the same fifteen ids, names and wire
 * types for the library.
 */
package com.g.b.a.privatecustom;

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
 * Comparable is used raw, so compareTo receives Object and must cast. The nested schemes read and
 * write the public fields directly, so adding a field means adding a descriptor, a case in the
 * standard reader, a bit in both tuple methods, a metadata entry and an enum constant, all with
 * the same id.
 */
public class Goods implements Serializable, Cloneable, Comparable,
		ThriftStruct {
	/**
	 * Struct name passed to writeStructBegin by the standard scheme; the tuple scheme writes no
	 * struct header at all.
	 */
	private static final TStruct STRUCT_DESC = new TStruct("Goods");

	/**
	 * Each descriptor pairs a name with a wire type (8, 11 and 4 here match the readI32,
	 * readString and readDouble calls in the schemes) and a field id; the standard reader switches
	 * on the id, not the name, so the id must match its case label.
	 */
	private static final TField ITEM_ID_FIELD_DESC = new TField(
			"itemId", (byte) 8, (short) 1);
	private static final TField PRODUCT_NO_FIELD_DESC = new TField(
			"productNo", (byte) 11, (short) 2);
	private static final TField NAME_FIELD_DESC = new TField(
			"name", (byte) 11, (short) 3);
	private static final TField PRICE_FIELD_DESC = new TField(
			"price", (byte) 4, (short) 4);
	private static final TField MARKET_PRICE_FIELD_DESC = new TField(
			"marketPrice", (byte) 4, (short) 5);
	private static final TField IMG_FIELD_DESC = new TField(
			"img", (byte) 11, (short) 6);
	private static final TField STORE_FIELD_DESC = new TField(
			"store", (byte) 11, (short) 7);
	private static final TField PRESCRIPTION_FIELD_DESC = new TField(
			"prescription", (byte) 8, (short) 8);
	private static final TField SPECIAL_STATUS_FIELD_DESC = new TField(
			"specialStatus", (byte) 8, (short) 9);
	private static final TField SALE_TYPE_FIELD_DESC = new TField(
			"saleType", (byte) 8, (short) 10);
	private static final TField SALES_COUNT_FIELD_DESC = new TField(
			"salesCount", (byte) 8, (short) 11);
	private static final TField COMMENT_NUM_FIELD_DESC = new TField(
			"commentNum", (byte) 8, (short) 12);
	private static final TField CATEGORY_ID_FIELD_DESC = new TField(
			"categoryId", (byte) 11, (short) 13);
	private static final TField MATERIALTYPE_FIELD_DESC = new TField(
			"materialtype", (byte) 11, (short) 14);
	private static final TField PC_SALE_PRICE_FIELD_DESC = new TField(
			"pcSalePrice", (byte) 4, (short) 15);

	/**
	 * Keyed by scheme class so read and write can pick an implementation from the protocol's
	 * getScheme(); filled once in the static block below, before any instance can be serialized.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap();

	static {
		// Only these two scheme classes are registered; a protocol reporting any other scheme
		// makes the lookup return null, and the chained getScheme() call then throws
		// NullPointerException.
		SCHEME_FACTORIES.put(StandardScheme.class,
				new GoodsStandardSchemeFactory());
		SCHEME_FACTORIES.put(TupleScheme.class,
				new GoodsTupleSchemeFactory());
	}

	/**
	 * Public so the schemes can assign it directly. Assigning a numeric field this way does not
	 * raise its presence bit, so isSetItemId stays false until setItemIdIsSet(true) is called.
	 */
	public int itemId;
	/**
	 * String fields have no separate flag: null means unset, so assigning any non-null value makes
	 * isSetProductNo true at once.
	 */
	public String productNo;
	public String name;
	public double price;
	public double marketPrice;
	public String img;
	public String store;
	public int prescription;
	public int specialStatus;
	public int saleType;
	public int salesCount;
	public int commentNum;
	public String categoryId;
	public String materialtype;
	public double pcSalePrice;

	// Bit flags recording which primitive fields have been set
	private short setFlags = 0;

	/**
	 * Casts to Goods, so any other type throws ClassCastException; null gets past the cast and
	 * fails inside compareToValue at other.getClass().
	 */
	@Override
	public int compareTo(Object o) {
		return compareToValue((Goods) o);
	}

	/**
	 * Leaves every string null and every numeric field zero with its presence bit clear, so a
	 * fresh instance reports all fifteen fields unset.
	 */
	public Goods() {
	}

	/**
	 * Bit layout in setFlags: 0 itemId, 1 price, 2 marketPrice, 3 prescription, 4 specialStatus, 5
	 * saleType, 6 salesCount, 7 commentNum, 8 pcSalePrice. Nine bits fit in the short, leaving
	 * seven free.
	 */
	public boolean isSetItemId() {
		return EncodingUtils.testBit(setFlags, 0);
	}

	/**
	 * Changes only the flag, never itemId itself; clearing it leaves the old number in place, and
	 * deepEquals and toString still see that number.
	 */
	public void setItemIdIsSet(boolean value) {
		setFlags = EncodingUtils.setBit(setFlags, 0, value);
	}

	public boolean isSetProductNo() {
		return this.productNo != null;
	}

	/**
	 * Passing true has no effect because a string's presence is just non-null; passing false
	 * discards the value by nulling the field. The schemes call it with true right after
	 * assigning, where it therefore changes nothing.
	 */
	public void setProductNoIsSet(boolean value) {
		if (!value) {
			this.productNo = null;
		}
	}

	public boolean isSetName() {
		return this.name != null;
	}

	public void setNameIsSet(boolean value) {
		if (!value) {
			this.name = null;
		}
	}

	public boolean isSetPrice() {
		return EncodingUtils.testBit(setFlags, 1);
	}

	public void setPriceIsSet(boolean value) {
		setFlags = EncodingUtils.setBit(setFlags, 1, value);
	}

	public boolean isSetMarketPrice() {
		return EncodingUtils.testBit(setFlags, 2);
	}

	public void setMarketPriceIsSet(boolean value) {
		setFlags = EncodingUtils.setBit(setFlags, 2, value);
	}

	public boolean isSetImg() {
		return this.img != null;
	}

	public void setImgIsSet(boolean value) {
		if (!value) {
			this.img = null;
		}
	}

	public boolean isSetStore() {
		return this.store != null;
	}

	public void setStoreIsSet(boolean value) {
		if (!value) {
			this.store = null;
		}
	}

	public boolean isSetPrescription() {
		return EncodingUtils.testBit(setFlags, 3);
	}

	public void setPrescriptionIsSet(boolean value) {
		setFlags = EncodingUtils.setBit(setFlags, 3, value);
	}

	public boolean isSetSpecialStatus() {
		return EncodingUtils.testBit(setFlags, 4);
	}

	public void setSpecialStatusIsSet(boolean value) {
		setFlags = EncodingUtils.setBit(setFlags, 4, value);
	}

	public boolean isSetSaleType() {
		return EncodingUtils.testBit(setFlags, 5);
	}

	public void setSaleTypeIsSet(boolean value) {
		setFlags = EncodingUtils.setBit(setFlags, 5, value);
	}

	public boolean isSetSalesCount() {
		return EncodingUtils.testBit(setFlags, 6);
	}

	public void setSalesCountIsSet(boolean value) {
		setFlags = EncodingUtils.setBit(setFlags, 6, value);
	}

	public boolean isSetCommentNum() {
		return EncodingUtils.testBit(setFlags, 7);
	}

	public void setCommentNumIsSet(boolean value) {
		setFlags = EncodingUtils.setBit(setFlags, 7, value);
	}

	/**
	 * Returns null when the category id is unset, since null is how a string field records
	 * absence.
	 */
	public String getCategoryId() {
		return this.categoryId;
	}

	public boolean isSetCategoryId() {
		return this.categoryId != null;
	}

	public void setCategoryIdIsSet(boolean value) {
		if (!value) {
			this.categoryId = null;
		}
	}

	public boolean isSetMaterialtype() {
		return this.materialtype != null;
	}

	public void setMaterialtypeIsSet(boolean value) {
		if (!value) {
			this.materialtype = null;
		}
	}

	/**
	 * pcSalePrice holds bit 8, the highest bit in use; another numeric field would need bit 9.
	 */
	public boolean isSetPcSalePrice() {
		return EncodingUtils.testBit(setFlags, 8);
	}

	public void setPcSalePriceIsSet(boolean value) {
		setFlags = EncodingUtils.setBit(setFlags, 8, value);
	}


	/**
	 * Rejects null and non-Goods objects first, then compares field by field; a subclass instance
	 * passes the instanceof test.
	 */
	@Override
	public boolean equals(Object that) {
		if ((that == null) || (!(that instanceof Goods))) {
			return false;
		}
		return deepEquals((Goods) that);
	}

	/**
	 * Numeric fields are compared by value alone, ignoring presence bits: an unset itemId of 0
	 * equals a set itemId of 0. Strings are equal when both are null, or both non-null and equal
	 * by String.equals.
	 */
	public boolean deepEquals(Goods that) {
		if (that == null) {
			return false;
		}

		if (this.itemId != that.itemId) {
			return false;
		}
		// The condition returns false when exactly one side is null or when both are set but
		// differ; two nulls make the first clause false, so String.equals is never called on null.
		boolean this$productNo = isSetProductNo();
		boolean that$productNo = that.isSetProductNo();
		if ((this$productNo || that$productNo)
				&& ((!this$productNo) || (!that$productNo) || (!this.productNo
						.equals(that.productNo)))) {
			return false;
		}
		boolean this$name = isSetName();
		boolean that$name = that.isSetName();
		if ((this$name || that$name)
				&& ((!this$name) || (!that$name) || (!this.name
						.equals(that.name)))) {
			return false;
		}

		// Doubles are compared with !=, so 0.0 and -0.0 count as equal here.
		if (this.price != that.price) {
			return false;
		}

		if (this.marketPrice != that.marketPrice) {
			return false;
		}
		boolean this$img = isSetImg();
		boolean that$img = that.isSetImg();
		if ((this$img || that$img)
				&& ((!this$img) || (!that$img) || (!this.img.equals(that.img)))) {
			return false;
		}
		boolean this$store = isSetStore();
		boolean that$store = that.isSetStore();
		if ((this$store || that$store)
				&& ((!this$store) || (!that$store) || (!this.store
						.equals(that.store)))) {
			return false;
		}

		if (this.prescription != that.prescription) {
			return false;
		}

		if (this.specialStatus != that.specialStatus) {
			return false;
		}

		if (this.saleType != that.saleType) {
			return false;
		}

		if (this.salesCount != that.salesCount) {
			return false;
		}

		if (this.commentNum != that.commentNum) {
			return false;
		}
		boolean this$categoryId = isSetCategoryId();
		boolean that$categoryId = that.isSetCategoryId();
		if ((this$categoryId || that$categoryId)
				&& ((!this$categoryId) || (!that$categoryId) || (!this.categoryId
						.equals(that.categoryId)))) {
			return false;
		}
		boolean this$materialtype = isSetMaterialtype();
		boolean that$materialtype = that.isSetMaterialtype();
		if ((this$materialtype || that$materialtype)
				&& ((!this$materialtype) || (!that$materialtype) || (!this.materialtype
						.equals(that.materialtype)))) {
			return false;
		}

		if (this.pcSalePrice != that.pcSalePrice) {
			return false;
		}
		return true;
	}

	/**
	 * A constant satisfies the contract with deepEquals directly: any two equal objects both
	 * return 0.
	 */
	@Override
	public int hashCode() {
		return 0;
	}

	/**
	 * Orders field by field in id order 1 to 15, stopping at the first difference. For each field
	 * presence is compared first with Boolean.compareTo, so unset sorts before set (false < true);
	 * values are compared only when both are set. Example: this has itemId set to 5, other has it
	 * unset, the first comparison yields 1 and the method returns 1 without looking further.
	 */
	public int compareToValue(Goods other) {
		// Objects of different runtime classes are ordered by class name, so a subclass never
		// reaches the field comparison against a plain Goods.
		if (!(getClass().equals(other.getClass()))) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;

		lastComparison = Boolean.valueOf(isSetItemId()).compareTo(
				other.isSetItemId());
		if (lastComparison != 0) {
			return lastComparison;
		}
		// Reached only when both sides agree on presence; if both are unset the stored numbers are
		// ignored, so itemIds of 3 and 7 with clear flags compare as 0 here.
		if (isSetItemId()) {
			lastComparison = TBaseHelper.compareTo(this.itemId, other.itemId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetProductNo()).compareTo(
				other.isSetProductNo());
		if (lastComparison != 0) {
			return lastComparison;
		}
		// For strings presence means non-null, so TBaseHelper.compareTo always receives two
		// non-null strings at this point.
		if (isSetProductNo()) {
			lastComparison = TBaseHelper.compareTo(this.productNo, other.productNo);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetName()).compareTo(
				other.isSetName());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetName()) {
			lastComparison = TBaseHelper.compareTo(this.name, other.name);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetPrice()).compareTo(
				other.isSetPrice());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetPrice()) {
			lastComparison = TBaseHelper.compareTo(this.price, other.price);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetMarketPrice()).compareTo(
				other.isSetMarketPrice());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetMarketPrice()) {
			lastComparison = TBaseHelper.compareTo(this.marketPrice,
					other.marketPrice);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetImg()).compareTo(
				other.isSetImg());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetImg()) {
			lastComparison = TBaseHelper.compareTo(this.img, other.img);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetStore()).compareTo(
				other.isSetStore());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetStore()) {
			lastComparison = TBaseHelper.compareTo(this.store, other.store);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetPrescription()).compareTo(
				other.isSetPrescription());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetPrescription()) {
			lastComparison = TBaseHelper.compareTo(this.prescription,
					other.prescription);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetSpecialStatus()).compareTo(
				other.isSetSpecialStatus());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSpecialStatus()) {
			lastComparison = TBaseHelper.compareTo(this.specialStatus,
					other.specialStatus);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetSaleType()).compareTo(
				other.isSetSaleType());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSaleType()) {
			lastComparison = TBaseHelper.compareTo(this.saleType, other.saleType);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetSalesCount()).compareTo(
				other.isSetSalesCount());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSalesCount()) {
			lastComparison = TBaseHelper.compareTo(this.salesCount,
					other.salesCount);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetCommentNum()).compareTo(
				other.isSetCommentNum());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetCommentNum()) {
			lastComparison = TBaseHelper.compareTo(this.commentNum,
					other.commentNum);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetCategoryId()).compareTo(
				other.isSetCategoryId());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetCategoryId()) {
			lastComparison = TBaseHelper.compareTo(this.categoryId,
					other.categoryId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetMaterialtype()).compareTo(
				other.isSetMaterialtype());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetMaterialtype()) {
			lastComparison = TBaseHelper.compareTo(this.materialtype,
					other.materialtype);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetPcSalePrice()).compareTo(
				other.isSetPcSalePrice());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetPcSalePrice()) {
			lastComparison = TBaseHelper.compareTo(this.pcSalePrice,
					other.pcSalePrice);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	/**
	 * Creates a new scheme object per call, which fills this instance in place without clearing it
	 * first; fields absent from the stream keep whatever values they held before.
	 */
	@Override
	public void read(TProtocol iprot) throws TException {
		SCHEME_FACTORIES.get(iprot.getScheme()).getScheme()
				.read(iprot, this);
	}

	/**
	 * Same dispatch as read: the encoding produced depends on the protocol passed in, not on
	 * anything stored in this object.
	 */
	@Override
	public void write(TProtocol oprot) throws TException {
		SCHEME_FACTORIES.get(oprot.getScheme()).getScheme()
				.write(oprot, this);
	}

	/**
	 * Prints every field, including numeric fields whose presence bit is clear, so a printed 0 may
	 * be either unset or a real zero; null strings print as the word null.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("Goods(");

		sb.append("itemId:");
		sb.append(this.itemId);
		sb.append(", ");
		sb.append("productNo:");
		if (this.productNo == null)
			sb.append("null");
		else {
			sb.append(this.productNo);
		}
		sb.append(", ");
		sb.append("name:");
		if (this.name == null)
			sb.append("null");
		else {
			sb.append(this.name);
		}
		sb.append(", ");
		sb.append("price:");
		sb.append(this.price);
		sb.append(", ");
		sb.append("marketPrice:");
		sb.append(this.marketPrice);
		sb.append(", ");
		sb.append("img:");
		if (this.img == null)
			sb.append("null");
		else {
			sb.append(this.img);
		}
		sb.append(", ");
		sb.append("store:");
		if (this.store == null)
			sb.append("null");
		else {
			sb.append(this.store);
		}
		sb.append(", ");
		sb.append("prescription:");
		sb.append(this.prescription);
		sb.append(", ");
		sb.append("specialStatus:");
		sb.append(this.specialStatus);
		sb.append(", ");
		sb.append("saleType:");
		sb.append(this.saleType);
		sb.append(", ");
		sb.append("salesCount:");
		sb.append(this.salesCount);
		sb.append(", ");
		sb.append("commentNum:");
		sb.append(this.commentNum);
		sb.append(", ");
		sb.append("categoryId:");
		if (this.categoryId == null)
			sb.append("null");
		else {
			sb.append(this.categoryId);
		}
		sb.append(", ");
		sb.append("materialtype:");
		if (this.materialtype == null)
			sb.append("null");
		else {
			sb.append(this.materialtype);
		}
		sb.append(", ");
		sb.append("pcSalePrice:");
		sb.append(this.pcSalePrice);
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Checks nothing and throws nothing, so both schemes accept any mix of set and unset fields.
	 * The standard scheme calls it after reading and before writing; the tuple scheme never calls
	 * it.
	 */
	public void validate() throws TException {
	}

	/**
	 * Gives each field its own header carrying id and type, so a reader can accept fields in any
	 * order and skip ids it does not know.
	 */
	private static class GoodsStandardScheme extends
			StandardScheme<Goods> {
		@Override
		public void read(TProtocol iprot, Goods struct)
				throws TException {
			// Loops over field headers until the stop marker; a known id is accepted only when its
			// wire type matches, otherwise the value is skipped rather than misread.
			iprot.readStructBegin();
			while (true) {
				TField schemeField = iprot.readFieldBegin();
				// A field type of 0 marks the end of the struct
				if (schemeField.type == 0) {
					break;
				}
				// Ids outside 1 to 15 fall to default and are skipped, so data carrying extra
				// fields reads without error.
				switch (schemeField.id) {
				case 1:
					// A type mismatch for a known id, for example id 1 arriving with type 11, is
					// skipped and leaves both itemId and its flag untouched.
					if (schemeField.type == 8) {
						struct.itemId = iprot.readI32();
						// Raising the flag is what makes isSetItemId true after a read; the tuple
						// writer and compareToValue depend on it.
						struct.setItemIdIsSet(true);
					} else {
						TProtocolUtil.skip(iprot,
								schemeField.type);
					}
					break;
				case 2:
					if (schemeField.type == 11) {
						struct.productNo = iprot.readString();
						struct.setProductNoIsSet(true);
					} else {
						TProtocolUtil.skip(iprot,
								schemeField.type);
					}
					break;
				case 3:
					if (schemeField.type == 11) {
						struct.name = iprot.readString();
						struct.setNameIsSet(true);
					} else {
						TProtocolUtil.skip(iprot,
								schemeField.type);
					}
					break;
				case 4:
					if (schemeField.type == 4) {
						struct.price = iprot.readDouble();
						struct.setPriceIsSet(true);
					} else {
						TProtocolUtil.skip(iprot,
								schemeField.type);
					}
					break;
				case 5:
					if (schemeField.type == 4) {
						struct.marketPrice = iprot.readDouble();
						struct.setMarketPriceIsSet(true);
					} else {
						TProtocolUtil.skip(iprot,
								schemeField.type);
					}
					break;
				case 6:
					if (schemeField.type == 11) {
						struct.img = iprot.readString();
						struct.setImgIsSet(true);
					} else {
						TProtocolUtil.skip(iprot,
								schemeField.type);
					}
					break;
				case 7:
					if (schemeField.type == 11) {
						struct.store = iprot.readString();
						struct.setStoreIsSet(true);
					} else {
						TProtocolUtil.skip(iprot,
								schemeField.type);
					}
					break;
				case 8:
					if (schemeField.type == 8) {
						struct.prescription = iprot.readI32();
						struct.setPrescriptionIsSet(true);
					} else {
						TProtocolUtil.skip(iprot,
								schemeField.type);
					}
					break;
				case 9:
					if (schemeField.type == 8) {
						struct.specialStatus = iprot.readI32();
						struct.setSpecialStatusIsSet(true);
					} else {
						TProtocolUtil.skip(iprot,
								schemeField.type);
					}
					break;
				case 10:
					if (schemeField.type == 8) {
						struct.saleType = iprot.readI32();
						struct.setSaleTypeIsSet(true);
					} else {
						TProtocolUtil.skip(iprot,
								schemeField.type);
					}
					break;
				case 11:
					if (schemeField.type == 8) {
						struct.salesCount = iprot.readI32();
						struct.setSalesCountIsSet(true);
					} else {
						TProtocolUtil.skip(iprot,
								schemeField.type);
					}
					break;
				case 12:
					if (schemeField.type == 8) {
						struct.commentNum = iprot.readI32();
						struct.setCommentNumIsSet(true);
					} else {
						TProtocolUtil.skip(iprot,
								schemeField.type);
					}
					break;
				case 13:
					if (schemeField.type == 11) {
						struct.categoryId = iprot.readString();
						struct.setCategoryIdIsSet(true);
					} else {
						TProtocolUtil.skip(iprot,
								schemeField.type);
					}
					break;
				case 14:
					if (schemeField.type == 11) {
						struct.materialtype = iprot.readString();
						struct.setMaterialtypeIsSet(true);
					} else {
						TProtocolUtil.skip(iprot,
								schemeField.type);
					}
					break;
				case 15:
					if (schemeField.type == 4) {
						struct.pcSalePrice = iprot.readDouble();
						struct.setPcSalePriceIsSet(true);
					} else {
						TProtocolUtil.skip(iprot,
								schemeField.type);
					}
					break;
				default:
					TProtocolUtil.skip(iprot, schemeField.type);
				}

				// readFieldEnd follows every field, skipped ones included, to keep the protocol
				// positioned at the next header.
				iprot.readFieldEnd();
			}

			iprot.readStructEnd();
			struct.validate();
		}

		@Override
		public void write(TProtocol oprot,
				Goods struct) throws TException {
			// Runs validate before anything is written, so an exception from it would leave the
			// stream untouched.
			struct.validate();

			oprot.writeStructBegin(Goods.STRUCT_DESC);
			// Numeric fields are written unconditionally, even with their presence bit clear, so
			// reading this output back through the standard reader marks all nine numeric fields
			// as set.
			oprot.writeFieldBegin(Goods.ITEM_ID_FIELD_DESC);
			oprot.writeI32(struct.itemId);
			oprot.writeFieldEnd();
			// A null string is omitted entirely; on reading it back, the target's field keeps
			// whatever it held before.
			if (struct.productNo != null) {
				oprot.writeFieldBegin(Goods.PRODUCT_NO_FIELD_DESC);
				oprot.writeString(struct.productNo);
				oprot.writeFieldEnd();
			}
			if (struct.name != null) {
				oprot.writeFieldBegin(Goods.NAME_FIELD_DESC);
				oprot.writeString(struct.name);
				oprot.writeFieldEnd();
			}
			oprot.writeFieldBegin(Goods.PRICE_FIELD_DESC);
			oprot.writeDouble(struct.price);
			oprot.writeFieldEnd();
			oprot.writeFieldBegin(Goods.MARKET_PRICE_FIELD_DESC);
			oprot.writeDouble(struct.marketPrice);
			oprot.writeFieldEnd();
			if (struct.img != null) {
				oprot.writeFieldBegin(Goods.IMG_FIELD_DESC);
				oprot.writeString(struct.img);
				oprot.writeFieldEnd();
			}
			if (struct.store != null) {
				oprot.writeFieldBegin(Goods.STORE_FIELD_DESC);
				oprot.writeString(struct.store);
				oprot.writeFieldEnd();
			}
			oprot.writeFieldBegin(Goods.PRESCRIPTION_FIELD_DESC);
			oprot.writeI32(struct.prescription);
			oprot.writeFieldEnd();
			oprot.writeFieldBegin(Goods.SPECIAL_STATUS_FIELD_DESC);
			oprot.writeI32(struct.specialStatus);
			oprot.writeFieldEnd();
			oprot.writeFieldBegin(Goods.SALE_TYPE_FIELD_DESC);
			oprot.writeI32(struct.saleType);
			oprot.writeFieldEnd();
			oprot.writeFieldBegin(Goods.SALES_COUNT_FIELD_DESC);
			oprot.writeI32(struct.salesCount);
			oprot.writeFieldEnd();
			oprot.writeFieldBegin(Goods.COMMENT_NUM_FIELD_DESC);
			oprot.writeI32(struct.commentNum);
			oprot.writeFieldEnd();
			if (struct.categoryId != null) {
				oprot.writeFieldBegin(Goods.CATEGORY_ID_FIELD_DESC);
				oprot.writeString(struct.categoryId);
				oprot.writeFieldEnd();
			}
			if (struct.materialtype != null) {
				oprot.writeFieldBegin(Goods.MATERIALTYPE_FIELD_DESC);
				oprot.writeString(struct.materialtype);
				oprot.writeFieldEnd();
			}
			oprot.writeFieldBegin(Goods.PC_SALE_PRICE_FIELD_DESC);
			oprot.writeDouble(struct.pcSalePrice);
			oprot.writeFieldEnd();
			// The stop marker ends the reader's loop; without it the reader would treat whatever
			// follows as further field headers.
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}
	}

	/**
	 * Returns a new scheme on every call; the scheme has no fields, so each instance behaves the
	 * same.
	 */
	private static class GoodsStandardSchemeFactory implements
			SchemeFactory {
		public Goods.GoodsStandardScheme getScheme() {
			return new Goods.GoodsStandardScheme();
		}
	}

	/**
	 * Writes a presence bitmap and then only the present values, with no field ids or types, so
	 * writer and reader must agree exactly on the field list and its order.
	 */
	private static class GoodsTupleScheme extends
			TupleScheme {
		// The scheme's read entry point dispatches to read, its write entry point to write
		@Override
		public void read(TProtocol prot, TBase struct)
				throws TException {
			// Bridges the library's untyped entry point to the typed method below; the cast throws
			// ClassCastException for any struct other than Goods.
			read(prot, (Goods) struct);
		}

		@Override
		public void write(TProtocol prot, TBase struct)
				throws TException {
			write(prot, (Goods) struct);
		}

		/**
		 * Bit i of the bitmap stands for field id i+1. The values must follow in the same order as
		 * the bits, because the reader consumes them in that order with no headers to recover from
		 * a mismatch.
		 */
		public void write(TProtocol prot, Goods struct)
				throws TException {
			TTupleProtocol oprot = (TTupleProtocol) prot;
			BitSet optionals = new BitSet();
			if (struct.isSetItemId()) {
				optionals.set(0);
			}
			if (struct.isSetProductNo()) {
				optionals.set(1);
			}
			if (struct.isSetName()) {
				optionals.set(2);
			}
			if (struct.isSetPrice()) {
				optionals.set(3);
			}
			if (struct.isSetMarketPrice()) {
				optionals.set(4);
			}
			if (struct.isSetImg()) {
				optionals.set(5);
			}
			if (struct.isSetStore()) {
				optionals.set(6);
			}
			if (struct.isSetPrescription()) {
				optionals.set(7);
			}
			if (struct.isSetSpecialStatus()) {
				optionals.set(8);
			}
			if (struct.isSetSaleType()) {
				optionals.set(9);
			}
			if (struct.isSetSalesCount()) {
				optionals.set(10);
			}
			if (struct.isSetCommentNum()) {
				optionals.set(11);
			}
			if (struct.isSetCategoryId()) {
				optionals.set(12);
			}
			if (struct.isSetMaterialtype()) {
				optionals.set(13);
			}
			if (struct.isSetPcSalePrice()) {
				optionals.set(14);
			}
			// The width of 15 must equal the width passed to readBitSet; the values come
			// immediately after the bitmap.
			oprot.writeBitSet(optionals, 15);
			// Unlike the standard scheme, an unset numeric field is left out here: a Goods whose
			// itemId was assigned directly, with its flag clear, loses itemId in this encoding and
			// reads back as 0 or the target's old value.
			if (struct.isSetItemId()) {
				oprot.writeI32(struct.itemId);
			}
			if (struct.isSetProductNo()) {
				oprot.writeString(struct.productNo);
			}
			if (struct.isSetName()) {
				oprot.writeString(struct.name);
			}
			if (struct.isSetPrice()) {
				oprot.writeDouble(struct.price);
			}
			if (struct.isSetMarketPrice()) {
				oprot.writeDouble(struct.marketPrice);
			}
			if (struct.isSetImg()) {
				oprot.writeString(struct.img);
			}
			if (struct.isSetStore()) {
				oprot.writeString(struct.store);
			}
			if (struct.isSetPrescription()) {
				oprot.writeI32(struct.prescription);
			}
			if (struct.isSetSpecialStatus()) {
				oprot.writeI32(struct.specialStatus);
			}
			if (struct.isSetSaleType()) {
				oprot.writeI32(struct.saleType);
			}
			if (struct.isSetSalesCount()) {
				oprot.writeI32(struct.salesCount);
			}
			if (struct.isSetCommentNum()) {
				oprot.writeI32(struct.commentNum);
			}
			if (struct.isSetCategoryId()) {
				oprot.writeString(struct.categoryId);
			}
			if (struct.isSetMaterialtype()) {
				oprot.writeString(struct.materialtype);
			}
			if (struct.isSetPcSalePrice())
				oprot.writeDouble(struct.pcSalePrice);
		}

		/**
		 * Requires a TTupleProtocol, otherwise the cast throws ClassCastException. Each present
		 * value is read in bitmap order and its presence set again, so numeric flags survive a
		 * tuple round trip unchanged.
		 */
		public void read(TProtocol prot, Goods struct)
				throws TException {
			TTupleProtocol iprot = (TTupleProtocol) prot;
			// Must read the same 15-bit width the writer used, or every following value is read
			// out of position.
			BitSet incoming = iprot.readBitSet(15);
			if (incoming.get(0)) {
				struct.itemId = iprot.readI32();
				struct.setItemIdIsSet(true);
			}
			if (incoming.get(1)) {
				struct.productNo = iprot.readString();
				struct.setProductNoIsSet(true);
			}
			if (incoming.get(2)) {
				struct.name = iprot.readString();
				struct.setNameIsSet(true);
			}
			if (incoming.get(3)) {
				struct.price = iprot.readDouble();
				struct.setPriceIsSet(true);
			}
			if (incoming.get(4)) {
				struct.marketPrice = iprot.readDouble();
				struct.setMarketPriceIsSet(true);
			}
			if (incoming.get(5)) {
				struct.img = iprot.readString();
				struct.setImgIsSet(true);
			}
			if (incoming.get(6)) {
				struct.store = iprot.readString();
				struct.setStoreIsSet(true);
			}
			if (incoming.get(7)) {
				struct.prescription = iprot.readI32();
				struct.setPrescriptionIsSet(true);
			}
			if (incoming.get(8)) {
				struct.specialStatus = iprot.readI32();
				struct.setSpecialStatusIsSet(true);
			}
			if (incoming.get(9)) {
				struct.saleType = iprot.readI32();
				struct.setSaleTypeIsSet(true);
			}
			if (incoming.get(10)) {
				struct.salesCount = iprot.readI32();
				struct.setSalesCountIsSet(true);
			}
			if (incoming.get(11)) {
				struct.commentNum = iprot.readI32();
				struct.setCommentNumIsSet(true);
			}
			if (incoming.get(12)) {
				struct.categoryId = iprot.readString();
				struct.setCategoryIdIsSet(true);
			}
			if (incoming.get(13)) {
				struct.materialtype = iprot.readString();
				struct.setMaterialtypeIsSet(true);
			}
			if (incoming.get(14)) {
				struct.pcSalePrice = iprot.readDouble();
				struct.setPcSalePriceIsSet(true);
			}
		}
	}

	private static class GoodsTupleSchemeFactory implements
			SchemeFactory {
		/**
		 * Like the standard factory, returns a fresh scheme per call; the tuple scheme has no
		 * fields either.
		 */
		public Goods.GoodsTupleScheme getScheme() {
			return new Goods.GoodsTupleScheme();
		}
	}

	/**
	 * Maps each GoodsField to its name, requirement type and value type; wrapped unmodifiable
	 * below so the shared metadata cannot be changed through this reference.
	 */
	public static final Map<GoodsField, FieldMetaData> META_DATA_MAP;

	static {
		// EnumMap keeps entries in enum declaration order, which here matches field ids 1 to 15.
		Map tmpMap = new EnumMap(
				GoodsField.class);
		// Requirement byte 3 is the library's default requirement level, used for every field
		// here; the value type repeats the wire type of the matching descriptor above.
		tmpMap.put(GoodsField.ITEM_ID, new FieldMetaData(
				"itemId", (byte) 3, new FieldValueMetaData(
						(byte) 8)));
		tmpMap.put(GoodsField.PRODUCT_NO, new FieldMetaData(
				"productNo", (byte) 3, new FieldValueMetaData(
						(byte) 11)));
		tmpMap.put(GoodsField.NAME, new FieldMetaData(
				"name", (byte) 3, new FieldValueMetaData(
						(byte) 11)));
		tmpMap.put(GoodsField.PRICE, new FieldMetaData(
				"price", (byte) 3, new FieldValueMetaData(
						(byte) 4)));
		tmpMap.put(GoodsField.MARKET_PRICE, new FieldMetaData(
				"marketPrice", (byte) 3, new FieldValueMetaData(
						(byte) 4)));
		tmpMap.put(GoodsField.IMG, new FieldMetaData(
				"img", (byte) 3, new FieldValueMetaData(
						(byte) 11)));
		tmpMap.put(GoodsField.STORE, new FieldMetaData(
				"store", (byte) 3, new FieldValueMetaData(
						(byte) 11)));
		tmpMap.put(GoodsField.PRESCRIPTION, new FieldMetaData(
				"prescription", (byte) 3, new FieldValueMetaData(
						(byte) 8)));
		tmpMap.put(GoodsField.SPECIAL_STATUS, new FieldMetaData(
				"specialStatus", (byte) 3, new FieldValueMetaData(
						(byte) 8)));
		tmpMap.put(GoodsField.SALE_TYPE, new FieldMetaData(
				"saleType", (byte) 3, new FieldValueMetaData(
						(byte) 8)));
		tmpMap.put(GoodsField.SALES_COUNT, new FieldMetaData(
				"salesCount", (byte) 3, new FieldValueMetaData(
						(byte) 8)));
		tmpMap.put(GoodsField.COMMENT_NUM, new FieldMetaData(
				"commentNum", (byte) 3, new FieldValueMetaData(
						(byte) 8)));
		tmpMap.put(GoodsField.CATEGORY_ID, new FieldMetaData(
				"categoryId", (byte) 3, new FieldValueMetaData(
						(byte) 11)));
		tmpMap.put(GoodsField.MATERIALTYPE, new FieldMetaData(
				"materialtype", (byte) 3, new FieldValueMetaData(
						(byte) 11)));
		tmpMap.put(GoodsField.PC_SALE_PRICE, new FieldMetaData(
				"pcSalePrice", (byte) 3, new FieldValueMetaData(
						(byte) 4)));
		META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
		// Registers the map under Goods.class in the library's global metadata registry, which
		// happens when this class is initialized.
		FieldMetaData.addStructMetaDataMap(Goods.class,
				META_DATA_MAP);
	}

	/**
	 * Lists the fifteen fields with the same ids and names as the descriptors and the metadata
	 * map; all three must change together.
	 */
	public static enum GoodsField implements TFieldIdEnum {
		ITEM_ID((short) 1, "itemId"),

		PRODUCT_NO((short) 2, "productNo"),

		NAME((short) 3, "name"),

		PRICE((short) 4, "price"),

		MARKET_PRICE((short) 5, "marketPrice"),

		IMG((short) 6, "img"),

		STORE((short) 7, "store"),

		PRESCRIPTION((short) 8, "prescription"),

		SPECIAL_STATUS((short) 9, "specialStatus"),

		SALE_TYPE((short) 10, "saleType"),

		SALES_COUNT((short) 11, "salesCount"),

		COMMENT_NUM((short) 12, "commentNum"),

		CATEGORY_ID((short) 13, "categoryId"),

		MATERIALTYPE((short) 14, "materialtype"),

		PC_SALE_PRICE((short) 15, "pcSalePrice");

		private static final Map<String, GoodsField> BY_NAME;

		private final short thriftId;

		private final String fieldName;

		static {
			BY_NAME = new HashMap();

			for (GoodsField field : EnumSet.allOf(GoodsField.class))
				BY_NAME.put(field.getFieldName(), field);
		}

		private GoodsField(short thriftId, String fieldName) {
			this.thriftId = thriftId;
			this.fieldName = fieldName;
		}

		public String getFieldName() {
			return this.fieldName;
		}


		/**
		 * Returns the id used on the wire, the same number as the descriptor's id and the standard
		 * reader's case label.
		 */
		public short getThriftFieldId() {
			return thriftId;
		}
	}
}
