package com.g.b.a.privatecustom;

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

public class Goods implements Serializable, Cloneable, Comparable,
		org.apache.b.d_2 {
	private static final m STRUCT_DESC = new m("Goods");

	private static final org.apache.b.b.c_2 ITEM_ID_FIELD_DESC = new org.apache.b.b.c_2(
			"itemId", (byte) 8, (short) 1);
	private static final org.apache.b.b.c_2 PRODUCT_NO_FIELD_DESC = new org.apache.b.b.c_2(
			"productNo", (byte) 11, (short) 2);
	private static final org.apache.b.b.c_2 NAME_FIELD_DESC = new org.apache.b.b.c_2(
			"name", (byte) 11, (short) 3);
	private static final org.apache.b.b.c_2 PRICE_FIELD_DESC = new org.apache.b.b.c_2(
			"price", (byte) 4, (short) 4);
	private static final org.apache.b.b.c_2 MARKET_PRICE_FIELD_DESC = new org.apache.b.b.c_2(
			"marketPrice", (byte) 4, (short) 5);
	private static final org.apache.b.b.c_2 IMG_FIELD_DESC = new org.apache.b.b.c_2(
			"img", (byte) 11, (short) 6);
	private static final org.apache.b.b.c_2 STORE_FIELD_DESC = new org.apache.b.b.c_2(
			"store", (byte) 11, (short) 7);
	private static final org.apache.b.b.c_2 PRESCRIPTION_FIELD_DESC = new org.apache.b.b.c_2(
			"prescription", (byte) 8, (short) 8);
	private static final org.apache.b.b.c_2 SPECIAL_STATUS_FIELD_DESC = new org.apache.b.b.c_2(
			"specialStatus", (byte) 8, (short) 9);
	private static final org.apache.b.b.c_2 SALE_TYPE_FIELD_DESC = new org.apache.b.b.c_2(
			"saleType", (byte) 8, (short) 10);
	private static final org.apache.b.b.c_2 SALES_COUNT_FIELD_DESC = new org.apache.b.b.c_2(
			"salesCount", (byte) 8, (short) 11);
	private static final org.apache.b.b.c_2 COMMENT_NUM_FIELD_DESC = new org.apache.b.b.c_2(
			"commentNum", (byte) 8, (short) 12);
	private static final org.apache.b.b.c_2 CATEGORY_ID_FIELD_DESC = new org.apache.b.b.c_2(
			"categoryId", (byte) 11, (short) 13);
	private static final org.apache.b.b.c_2 MATERIALTYPE_FIELD_DESC = new org.apache.b.b.c_2(
			"materialtype", (byte) 11, (short) 14);
	private static final org.apache.b.b.c_2 PC_SALE_PRICE_FIELD_DESC = new org.apache.b.b.c_2(
			"pcSalePrice", (byte) 4, (short) 15);

	private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> SCHEME_FACTORIES = new HashMap();

	static {
		SCHEME_FACTORIES.put(org.apache.b.c.c_2.class,
				new GoodsStandardSchemeFactory());
		SCHEME_FACTORIES.put(org.apache.b.c.d_2.class,
				new GoodsTupleSchemeFactory());
	}

	public int itemId;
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

	@Override
	public int compareTo(Object o) {
		return compareToValue((Goods) o);
	}

	public Goods() {
	}

	public boolean isSetItemId() {
		return org.apache.b.a_2.a(setFlags, 0);
	}

	public void setItemIdIsSet(boolean value) {
		setFlags = org.apache.b.a_2.a(setFlags, 0, value);
	}

	public boolean isSetProductNo() {
		return this.productNo != null;
	}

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
		return org.apache.b.a_2.a(setFlags, 1);
	}

	public void setPriceIsSet(boolean value) {
		setFlags = org.apache.b.a_2.a(setFlags, 1, value);
	}

	public boolean isSetMarketPrice() {
		return org.apache.b.a_2.a(setFlags, 2);
	}

	public void setMarketPriceIsSet(boolean value) {
		setFlags = org.apache.b.a_2.a(setFlags, 2, value);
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
		return org.apache.b.a_2.a(setFlags, 3);
	}

	public void setPrescriptionIsSet(boolean value) {
		setFlags = org.apache.b.a_2.a(setFlags, 3, value);
	}

	public boolean isSetSpecialStatus() {
		return org.apache.b.a_2.a(setFlags, 4);
	}

	public void setSpecialStatusIsSet(boolean value) {
		setFlags = org.apache.b.a_2.a(setFlags, 4, value);
	}

	public boolean isSetSaleType() {
		return org.apache.b.a_2.a(setFlags, 5);
	}

	public void setSaleTypeIsSet(boolean value) {
		setFlags = org.apache.b.a_2.a(setFlags, 5, value);
	}

	public boolean isSetSalesCount() {
		return org.apache.b.a_2.a(setFlags, 6);
	}

	public void setSalesCountIsSet(boolean value) {
		setFlags = org.apache.b.a_2.a(setFlags, 6, value);
	}

	public boolean isSetCommentNum() {
		return org.apache.b.a_2.a(setFlags, 7);
	}

	public void setCommentNumIsSet(boolean value) {
		setFlags = org.apache.b.a_2.a(setFlags, 7, value);
	}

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

	public boolean isSetPcSalePrice() {
		return org.apache.b.a_2.a(setFlags, 8);
	}

	public void setPcSalePriceIsSet(boolean value) {
		setFlags = org.apache.b.a_2.a(setFlags, 8, value);
	}


	@Override
	public boolean equals(Object that) {
		if ((that == null) || (!(that instanceof Goods))) {
			return false;
		}
		return deepEquals((Goods) that);
	}

	public boolean deepEquals(Goods that) {
		if (that == null) {
			return false;
		}

		if (this.itemId != that.itemId) {
			return false;
		}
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

	@Override
	public int hashCode() {
		return 0;
	}

	public int compareToValue(Goods other) {
		if (!(getClass().equals(other.getClass()))) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;

		lastComparison = Boolean.valueOf(isSetItemId()).compareTo(
				other.isSetItemId());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetItemId()) {
			lastComparison = org.apache.b.e_2.a(this.itemId, other.itemId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetProductNo()).compareTo(
				other.isSetProductNo());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetProductNo()) {
			lastComparison = org.apache.b.e_2.a(this.productNo, other.productNo);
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
			lastComparison = org.apache.b.e_2.a(this.name, other.name);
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
			lastComparison = org.apache.b.e_2.a(this.price, other.price);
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
			lastComparison = org.apache.b.e_2.a(this.marketPrice,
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
			lastComparison = org.apache.b.e_2.a(this.img, other.img);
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
			lastComparison = org.apache.b.e_2.a(this.store, other.store);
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
			lastComparison = org.apache.b.e_2.a(this.prescription,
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
			lastComparison = org.apache.b.e_2.a(this.specialStatus,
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
			lastComparison = org.apache.b.e_2.a(this.saleType, other.saleType);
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
			lastComparison = org.apache.b.e_2.a(this.salesCount,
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
			lastComparison = org.apache.b.e_2.a(this.commentNum,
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
			lastComparison = org.apache.b.e_2.a(this.categoryId,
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
			lastComparison = org.apache.b.e_2.a(this.materialtype,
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
			lastComparison = org.apache.b.e_2.a(this.pcSalePrice,
					other.pcSalePrice);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	@Override
	public void a(h iprot) throws g {
		SCHEME_FACTORIES.get(iprot.B()).b()
				.a(iprot, this);
	}

	@Override
	public void b(h oprot) throws g {
		SCHEME_FACTORIES.get(oprot.B()).b()
				.b(oprot, this);
	}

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

	public void validate() throws g {
	}

	private static class GoodsStandardScheme extends
			org.apache.b.c.c_2<Goods> {
		@Override
		public void a(h iprot, Goods struct)
				throws g {
			iprot.i();
			while (true) {
				org.apache.b.b.c_2 schemeField = iprot.k();
				// A field type of 0 marks the end of the struct
				if (schemeField.b == 0) {
					break;
				}
				switch (schemeField.c) {
				case 1:
					if (schemeField.b == 8) {
						struct.itemId = iprot.v();
						struct.setItemIdIsSet(true);
					} else {
						k.a(iprot,
								schemeField.b);
					}
					break;
				case 2:
					if (schemeField.b == 11) {
						struct.productNo = iprot.y();
						struct.setProductNoIsSet(true);
					} else {
						k.a(iprot,
								schemeField.b);
					}
					break;
				case 3:
					if (schemeField.b == 11) {
						struct.name = iprot.y();
						struct.setNameIsSet(true);
					} else {
						k.a(iprot,
								schemeField.b);
					}
					break;
				case 4:
					if (schemeField.b == 4) {
						struct.price = iprot.x();
						struct.setPriceIsSet(true);
					} else {
						k.a(iprot,
								schemeField.b);
					}
					break;
				case 5:
					if (schemeField.b == 4) {
						struct.marketPrice = iprot.x();
						struct.setMarketPriceIsSet(true);
					} else {
						k.a(iprot,
								schemeField.b);
					}
					break;
				case 6:
					if (schemeField.b == 11) {
						struct.img = iprot.y();
						struct.setImgIsSet(true);
					} else {
						k.a(iprot,
								schemeField.b);
					}
					break;
				case 7:
					if (schemeField.b == 11) {
						struct.store = iprot.y();
						struct.setStoreIsSet(true);
					} else {
						k.a(iprot,
								schemeField.b);
					}
					break;
				case 8:
					if (schemeField.b == 8) {
						struct.prescription = iprot.v();
						struct.setPrescriptionIsSet(true);
					} else {
						k.a(iprot,
								schemeField.b);
					}
					break;
				case 9:
					if (schemeField.b == 8) {
						struct.specialStatus = iprot.v();
						struct.setSpecialStatusIsSet(true);
					} else {
						k.a(iprot,
								schemeField.b);
					}
					break;
				case 10:
					if (schemeField.b == 8) {
						struct.saleType = iprot.v();
						struct.setSaleTypeIsSet(true);
					} else {
						k.a(iprot,
								schemeField.b);
					}
					break;
				case 11:
					if (schemeField.b == 8) {
						struct.salesCount = iprot.v();
						struct.setSalesCountIsSet(true);
					} else {
						k.a(iprot,
								schemeField.b);
					}
					break;
				case 12:
					if (schemeField.b == 8) {
						struct.commentNum = iprot.v();
						struct.setCommentNumIsSet(true);
					} else {
						k.a(iprot,
								schemeField.b);
					}
					break;
				case 13:
					if (schemeField.b == 11) {
						struct.categoryId = iprot.y();
						struct.setCategoryIdIsSet(true);
					} else {
						k.a(iprot,
								schemeField.b);
					}
					break;
				case 14:
					if (schemeField.b == 11) {
						struct.materialtype = iprot.y();
						struct.setMaterialtypeIsSet(true);
					} else {
						k.a(iprot,
								schemeField.b);
					}
					break;
				case 15:
					if (schemeField.b == 4) {
						struct.pcSalePrice = iprot.x();
						struct.setPcSalePriceIsSet(true);
					} else {
						k.a(iprot,
								schemeField.b);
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
		public void b(h oprot,
				Goods struct) throws g {
			struct.validate();

			oprot.a(Goods.STRUCT_DESC);
			oprot.a(Goods.ITEM_ID_FIELD_DESC);
			oprot.a(struct.itemId);
			oprot.c();
			if (struct.productNo != null) {
				oprot.a(Goods.PRODUCT_NO_FIELD_DESC);
				oprot.a(struct.productNo);
				oprot.c();
			}
			if (struct.name != null) {
				oprot.a(Goods.NAME_FIELD_DESC);
				oprot.a(struct.name);
				oprot.c();
			}
			oprot.a(Goods.PRICE_FIELD_DESC);
			oprot.a(struct.price);
			oprot.c();
			oprot.a(Goods.MARKET_PRICE_FIELD_DESC);
			oprot.a(struct.marketPrice);
			oprot.c();
			if (struct.img != null) {
				oprot.a(Goods.IMG_FIELD_DESC);
				oprot.a(struct.img);
				oprot.c();
			}
			if (struct.store != null) {
				oprot.a(Goods.STORE_FIELD_DESC);
				oprot.a(struct.store);
				oprot.c();
			}
			oprot.a(Goods.PRESCRIPTION_FIELD_DESC);
			oprot.a(struct.prescription);
			oprot.c();
			oprot.a(Goods.SPECIAL_STATUS_FIELD_DESC);
			oprot.a(struct.specialStatus);
			oprot.c();
			oprot.a(Goods.SALE_TYPE_FIELD_DESC);
			oprot.a(struct.saleType);
			oprot.c();
			oprot.a(Goods.SALES_COUNT_FIELD_DESC);
			oprot.a(struct.salesCount);
			oprot.c();
			oprot.a(Goods.COMMENT_NUM_FIELD_DESC);
			oprot.a(struct.commentNum);
			oprot.c();
			if (struct.categoryId != null) {
				oprot.a(Goods.CATEGORY_ID_FIELD_DESC);
				oprot.a(struct.categoryId);
				oprot.c();
			}
			if (struct.materialtype != null) {
				oprot.a(Goods.MATERIALTYPE_FIELD_DESC);
				oprot.a(struct.materialtype);
				oprot.c();
			}
			oprot.a(Goods.PC_SALE_PRICE_FIELD_DESC);
			oprot.a(struct.pcSalePrice);
			oprot.c();
			oprot.d();
			oprot.b();
		}
	}

	private static class GoodsStandardSchemeFactory implements
			org.apache.b.c.b_2 {
		@Override
		public org.apache.b.c.a_2 b() {
			return getScheme();
		}

		public Goods.GoodsStandardScheme getScheme() {
			return new Goods.GoodsStandardScheme();
		}
	}

	private static class GoodsTupleScheme extends
			org.apache.b.c.d_2 {
		// The scheme's read entry point dispatches to read, its write entry point to write
		@Override
		public void a(h prot, org.apache.b.d_2 struct)
				throws g {
			read(prot, (Goods) struct);
		}

		@Override
		public void b(h prot, org.apache.b.d_2 struct)
				throws g {
			write(prot, (Goods) struct);
		}

		public void write(h prot, Goods struct)
				throws g {
			n oprot = (n) prot;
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
			oprot.a(optionals, 15);
			if (struct.isSetItemId()) {
				oprot.a(struct.itemId);
			}
			if (struct.isSetProductNo()) {
				oprot.a(struct.productNo);
			}
			if (struct.isSetName()) {
				oprot.a(struct.name);
			}
			if (struct.isSetPrice()) {
				oprot.a(struct.price);
			}
			if (struct.isSetMarketPrice()) {
				oprot.a(struct.marketPrice);
			}
			if (struct.isSetImg()) {
				oprot.a(struct.img);
			}
			if (struct.isSetStore()) {
				oprot.a(struct.store);
			}
			if (struct.isSetPrescription()) {
				oprot.a(struct.prescription);
			}
			if (struct.isSetSpecialStatus()) {
				oprot.a(struct.specialStatus);
			}
			if (struct.isSetSaleType()) {
				oprot.a(struct.saleType);
			}
			if (struct.isSetSalesCount()) {
				oprot.a(struct.salesCount);
			}
			if (struct.isSetCommentNum()) {
				oprot.a(struct.commentNum);
			}
			if (struct.isSetCategoryId()) {
				oprot.a(struct.categoryId);
			}
			if (struct.isSetMaterialtype()) {
				oprot.a(struct.materialtype);
			}
			if (struct.isSetPcSalePrice())
				oprot.a(struct.pcSalePrice);
		}

		public void read(h prot, Goods struct)
				throws g {
			n iprot = (n) prot;
			BitSet incoming = iprot.b(15);
			if (incoming.get(0)) {
				struct.itemId = iprot.v();
				struct.setItemIdIsSet(true);
			}
			if (incoming.get(1)) {
				struct.productNo = iprot.y();
				struct.setProductNoIsSet(true);
			}
			if (incoming.get(2)) {
				struct.name = iprot.y();
				struct.setNameIsSet(true);
			}
			if (incoming.get(3)) {
				struct.price = iprot.x();
				struct.setPriceIsSet(true);
			}
			if (incoming.get(4)) {
				struct.marketPrice = iprot.x();
				struct.setMarketPriceIsSet(true);
			}
			if (incoming.get(5)) {
				struct.img = iprot.y();
				struct.setImgIsSet(true);
			}
			if (incoming.get(6)) {
				struct.store = iprot.y();
				struct.setStoreIsSet(true);
			}
			if (incoming.get(7)) {
				struct.prescription = iprot.v();
				struct.setPrescriptionIsSet(true);
			}
			if (incoming.get(8)) {
				struct.specialStatus = iprot.v();
				struct.setSpecialStatusIsSet(true);
			}
			if (incoming.get(9)) {
				struct.saleType = iprot.v();
				struct.setSaleTypeIsSet(true);
			}
			if (incoming.get(10)) {
				struct.salesCount = iprot.v();
				struct.setSalesCountIsSet(true);
			}
			if (incoming.get(11)) {
				struct.commentNum = iprot.v();
				struct.setCommentNumIsSet(true);
			}
			if (incoming.get(12)) {
				struct.categoryId = iprot.y();
				struct.setCategoryIdIsSet(true);
			}
			if (incoming.get(13)) {
				struct.materialtype = iprot.y();
				struct.setMaterialtypeIsSet(true);
			}
			if (incoming.get(14)) {
				struct.pcSalePrice = iprot.x();
				struct.setPcSalePriceIsSet(true);
			}
		}
	}

	private static class GoodsTupleSchemeFactory implements
			org.apache.b.c.b_2 {
		@Override
		public org.apache.b.c.a_2 b() {
			return getScheme();
		}

		public Goods.GoodsTupleScheme getScheme() {
			return new Goods.GoodsTupleScheme();
		}
	}

	public static final Map<GoodsField, org.apache.b.a.a_2> META_DATA_MAP;

	static {
		Map tmpMap = new EnumMap(
				GoodsField.class);
		tmpMap.put(GoodsField.ITEM_ID, new org.apache.b.a.a_2(
				"itemId", (byte) 3, new org.apache.b.a.b_2(
						(byte) 8)));
		tmpMap.put(GoodsField.PRODUCT_NO, new org.apache.b.a.a_2(
				"productNo", (byte) 3, new org.apache.b.a.b_2(
						(byte) 11)));
		tmpMap.put(GoodsField.NAME, new org.apache.b.a.a_2(
				"name", (byte) 3, new org.apache.b.a.b_2(
						(byte) 11)));
		tmpMap.put(GoodsField.PRICE, new org.apache.b.a.a_2(
				"price", (byte) 3, new org.apache.b.a.b_2(
						(byte) 4)));
		tmpMap.put(GoodsField.MARKET_PRICE, new org.apache.b.a.a_2(
				"marketPrice", (byte) 3, new org.apache.b.a.b_2(
						(byte) 4)));
		tmpMap.put(GoodsField.IMG, new org.apache.b.a.a_2(
				"img", (byte) 3, new org.apache.b.a.b_2(
						(byte) 11)));
		tmpMap.put(GoodsField.STORE, new org.apache.b.a.a_2(
				"store", (byte) 3, new org.apache.b.a.b_2(
						(byte) 11)));
		tmpMap.put(GoodsField.PRESCRIPTION, new org.apache.b.a.a_2(
				"prescription", (byte) 3, new org.apache.b.a.b_2(
						(byte) 8)));
		tmpMap.put(GoodsField.SPECIAL_STATUS, new org.apache.b.a.a_2(
				"specialStatus", (byte) 3, new org.apache.b.a.b_2(
						(byte) 8)));
		tmpMap.put(GoodsField.SALE_TYPE, new org.apache.b.a.a_2(
				"saleType", (byte) 3, new org.apache.b.a.b_2(
						(byte) 8)));
		tmpMap.put(GoodsField.SALES_COUNT, new org.apache.b.a.a_2(
				"salesCount", (byte) 3, new org.apache.b.a.b_2(
						(byte) 8)));
		tmpMap.put(GoodsField.COMMENT_NUM, new org.apache.b.a.a_2(
				"commentNum", (byte) 3, new org.apache.b.a.b_2(
						(byte) 8)));
		tmpMap.put(GoodsField.CATEGORY_ID, new org.apache.b.a.a_2(
				"categoryId", (byte) 3, new org.apache.b.a.b_2(
						(byte) 11)));
		tmpMap.put(GoodsField.MATERIALTYPE, new org.apache.b.a.a_2(
				"materialtype", (byte) 3, new org.apache.b.a.b_2(
						(byte) 11)));
		tmpMap.put(GoodsField.PC_SALE_PRICE, new org.apache.b.a.a_2(
				"pcSalePrice", (byte) 3, new org.apache.b.a.b_2(
						(byte) 4)));
		META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
		org.apache.b.a.a_2.a(Goods.class,
				META_DATA_MAP);
	}

	public static enum GoodsField {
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

	}
}
