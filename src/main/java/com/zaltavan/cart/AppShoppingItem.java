/*
 * Holds a record of 25 Thrift fields, 14 ints, 3 doubles and 8 strings, and converts it to and
 * from Thrift protocols. read and write look up a scheme in schemeFactories by the protocol's
 * scheme class. The standard scheme writes tagged fields ended by a stop marker, while the tuple
 * scheme writes a 25-bit presence set followed by only the present values. Presence for the 17
 * numeric fields lives in the shared optionalFieldBits word, and presence for a string is simply
 * that it is non-null. equals, hashCode and compareToTyped all walk the fields in id order, and
 * the static block must fill the factory and metadata maps before any read or write.
 */
package com.zaltavan.cart;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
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
 * A flat, mutable value type whose public fields callers may assign directly. Assigning a numeric
 * field that way leaves its presence bit untouched, and that bit decides what the tuple scheme
 * writes and how compareToTyped orders items.
 */
public class AppShoppingItem implements Serializable, Cloneable, Comparable, ThriftStruct {
    /**
     * Struct name handed to writeStructBegin by the standard scheme; the tuple scheme never writes
     * it.
     */
    private static final TStruct STRUCT_DESC = new TStruct("AppShoppingItem");
    /**
     * Each descriptor pairs a field name with its wire type code and its field id. The ids must
     * stay equal to the standard-scheme switch cases and to AppShoppingItemField, or a written
     * field would be read into the wrong member or skipped.
     */
    private static final TField SALE_ID_FIELD_DESC = new TField("saleId", (byte) 8, (short) 1);
    private static final TField AREA_ID_FIELD_DESC = new TField("areaId", (byte) 11, (short) 2);
    private static final TField ITEM_ID_FIELD_DESC = new TField("itemId", (byte) 8, (short) 3);
    private static final TField PRODUCT_NO_FIELD_DESC = new TField("productNo", (byte) 11, (short) 4);
    private static final TField PRODUCT_NAME_FIELD_DESC = new TField("productName", (byte) 11, (short) 5);
    private static final TField ITEMCOUNT_FIELD_DESC = new TField("itemcount", (byte) 8, (short) 6);
    private static final TField ITEMPRICE_FIELD_DESC = new TField("itemprice", (byte) 4, (short) 7);
    private static final TField ITEMORIGINALPRICE_FIELD_DESC = new TField("itemoriginalprice", (byte) 4, (short) 8);
    private static final TField ITEM_IMAGE_FIELD_DESC = new TField("itemImage", (byte) 11, (short) 9);
    private static final TField ITEMTYPE_FIELD_DESC = new TField("itemtype", (byte) 8, (short) 10);
    private static final TField SMALL_UNIT_FIELD_DESC = new TField("smallUnit", (byte) 8, (short) 11);
    private static final TField CATALOG_NAME_FIELD_DESC = new TField("catalogName", (byte) 11, (short) 12);
    private static final TField FIRST_CATALOG_ID_FIELD_DESC = new TField("firstCatalogId", (byte) 11, (short) 13);
    private static final TField WEIGHT_FIELD_DESC = new TField("weight", (byte) 4, (short) 14);
    private static final TField VENDER_ID_FIELD_DESC = new TField("venderId", (byte) 11, (short) 15);
    private static final TField REFMAINITEMID_FIELD_DESC = new TField("refmainitemid", (byte) 8, (short) 16);
    private static final TField CATALOG_ID_FIELD_DESC = new TField("catalogId", (byte) 11, (short) 17);

    /**
     * Fields 18 to 25 follow the same pattern: all are ints with type code 8, read through
     * readI32.
     */
    private static final TField SALETYPE_FIELD_DESC = new TField("saletype", (byte) 8, (short) 18);
    private static final TField XIANGOU_NUM_FIELD_DESC = new TField("xiangouNum", (byte) 8, (short) 19);
    private static final TField LIMIT_BUY_NUM_FIELD_DESC = new TField("limitBuyNum", (byte) 8, (short) 20);
    private static final TField CATA_LIMIT_NUM_FIELD_DESC = new TField("cataLimitNum", (byte) 8, (short) 21);
    private static final TField SEND_ID_FIELD_DESC = new TField("sendId", (byte) 8, (short) 22);
    private static final TField OLD_ITEM_ID_FIELD_DESC = new TField("oldItemId", (byte) 8, (short) 23);
    private static final TField OLD_ITEMTYPE_FIELD_DESC = new TField("oldItemtype", (byte) 8, (short) 24);
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte) 8, (short) 25);

    /**
     * Maps a scheme class (StandardScheme or TupleScheme) to the factory that builds this struct's
     * scheme for it. The static block fills it, and read and write consult it on every call.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemeFactories = new HashMap();
    /**
     * Per-field metadata keyed by the field enum, built in the static block and made read-only
     * before it is published.
     */
    public static final Map<AppShoppingItemField, FieldMetaData> metaDataMap;
    /**
     * Numeric members track presence through optionalFieldBits. String members count as present
     * exactly when they are non-null.
     */
    public int saleId;
    public String areaId;
    public int itemId;
    public String productNo;
    public String productName;
    public int itemcount;
    public double itemprice;
    public double itemoriginalprice;
    public String itemImage;
    public int itemtype;
    public int smallUnit;
    public String catalogName;
    public String firstCatalogId;
    public double weight;
    public String venderId;
    public int refmainitemid;
    public String catalogId;

    /**
     * Numeric members for field ids 18 to 25; their presence bits are 9 to 16 of
     * optionalFieldBits.
     */
    public int saletype;
    public int xiangouNum;
    public int limitBuyNum;
    public int cataLimitNum;
    public int sendId;
    public int oldItemId;
    public int oldItemtype;
    public int status;
    /**
     * Presence bits for the 17 numeric fields, in declaration order: saleId is bit 0, itemId bit
     * 1, itemcount bit 2 and so on up to status at bit 16. For example, calling setItemId(7) on a
     * fresh item turns 0 into 2, and a following setItemcount(1) makes it 6.
     */
    private int optionalFieldBits = 0;

    @Override
    public int compareTo(Object other) {
        return compareToTyped((AppShoppingItem) other);
    }

    /**
     * True only after setSaleIdIsSet(true) or a read that found the field. Writing saleId through
     * the public field alone leaves this false.
     */
    public boolean isSetSaleId() {
        return EncodingUtils.testBit(this.optionalFieldBits, 0);
    }

    /**
     * Clears or sets bit 0 without touching the saleId value, so clearing it keeps the old number
     * in the field.
     */
    public void setSaleIdIsSet(boolean value) {
        this.optionalFieldBits = EncodingUtils.setBit(this.optionalFieldBits, 0, value);
    }

    /**
     * Presence is the non-null test itself, so an empty string still counts as present.
     */
    public boolean isSetAreaId() {
        return this.areaId != null;
    }

    /**
     * Passing true has no effect, since presence comes only from holding a non-null value. Passing
     * false discards the stored string.
     */
    public void setAreaIdIsSet(boolean value) {
        if (!value) {
            this.areaId = null;
        }
    }

    /**
     * Chainable setter that stores the value and turns on bit 1 together, so the tuple scheme will
     * include it.
     */
    public AppShoppingItem setItemId(int itemId) {
        this.itemId = itemId;
        setItemIdIsSet(true);
        return this;
    }

    /**
     * Reads bit 1, the same bit setItemId turns on.
     */
    public boolean isSetItemId() {
        return EncodingUtils.testBit(this.optionalFieldBits, 1);
    }

    /**
     * Only the bit changes; itemId keeps its value after clearing.
     */
    public void setItemIdIsSet(boolean value) {
        this.optionalFieldBits = EncodingUtils.setBit(this.optionalFieldBits, 1, value);
    }

    /**
     * Needs no presence bookkeeping: a non-null argument makes the field present and null makes it
     * absent.
     */
    public AppShoppingItem setProductNo(String productNo) {
        this.productNo = productNo;
        return this;
    }

    public boolean isSetProductNo() {
        return this.productNo != null;
    }

    public void setProductNoIsSet(boolean value) {
        if (!value) {
            this.productNo = null;
        }
    }

    /**
     * Present whenever productName is non-null.
     */
    public boolean isSetProductName() {
        return this.productName != null;
    }

    /**
     * Like the other string fields, only false changes anything, by setting the string to null.
     */
    public void setProductNameIsSet(boolean value) {
        if (!value) {
            this.productName = null;
        }
    }

    /**
     * Chainable setter that stores the count and turns on bit 2 in one step.
     */
    public AppShoppingItem setItemcount(int itemcount) {
        this.itemcount = itemcount;
        setItemcountIsSet(true);
        return this;
    }

    /**
     * Bit 2 tracks itemcount; the tuple scheme sends this field at position 5.
     */
    public boolean isSetItemcount() {
        return EncodingUtils.testBit(this.optionalFieldBits, 2);
    }

    public void setItemcountIsSet(boolean value) {
        this.optionalFieldBits = EncodingUtils.setBit(this.optionalFieldBits, 2, value);
    }

    /**
     * Bit 3 tracks itemprice. Only setItempriceIsSet or a read turns it on, because assigning the
     * public field leaves it clear.
     */
    public boolean isSetItemprice() {
        return EncodingUtils.testBit(this.optionalFieldBits, 3);
    }

    /**
     * Changes bit 3 only; itemprice keeps whatever value it held.
     */
    public void setItempriceIsSet(boolean value) {
        this.optionalFieldBits = EncodingUtils.setBit(this.optionalFieldBits, 3, value);
    }

    /**
     * Bit 4 tracks itemoriginalprice; the tuple scheme sends it at position 7.
     */
    public boolean isSetItemoriginalprice() {
        return EncodingUtils.testBit(this.optionalFieldBits, 4);
    }

    public void setItemoriginalpriceIsSet(boolean value) {
        this.optionalFieldBits = EncodingUtils.setBit(this.optionalFieldBits, 4, value);
    }

    /**
     * Present whenever itemImage is non-null.
     */
    public boolean isSetItemImage() {
        return this.itemImage != null;
    }

    public void setItemImageIsSet(boolean value) {
        if (!value) {
            this.itemImage = null;
        }
    }

    /**
     * Chainable setter that stores the value and turns on bit 5.
     */
    public AppShoppingItem setItemtype(int itemtype) {
        this.itemtype = itemtype;
        setItemtypeIsSet(true);
        return this;
    }

    /**
     * Bit 5 tracks itemtype; the tuple scheme sends it at position 9.
     */
    public boolean isSetItemtype() {
        return EncodingUtils.testBit(this.optionalFieldBits, 5);
    }

    public void setItemtypeIsSet(boolean value) {
        this.optionalFieldBits = EncodingUtils.setBit(this.optionalFieldBits, 5, value);
    }

    /**
     * Bit 6 tracks smallUnit; the tuple scheme sends it at position 10.
     */
    public boolean isSetSmallUnit() {
        return EncodingUtils.testBit(this.optionalFieldBits, 6);
    }

    public void setSmallUnitIsSet(boolean value) {
        this.optionalFieldBits = EncodingUtils.setBit(this.optionalFieldBits, 6, value);
    }

    /**
     * Present whenever catalogName is non-null.
     */
    public boolean isSetCatalogName() {
        return this.catalogName != null;
    }

    public void setCatalogNameIsSet(boolean value) {
        if (!value) {
            this.catalogName = null;
        }
    }

    /**
     * Present whenever firstCatalogId is non-null.
     */
    public boolean isSetFirstCatalogId() {
        return this.firstCatalogId != null;
    }

    public void setFirstCatalogIdIsSet(boolean value) {
        if (!value) {
            this.firstCatalogId = null;
        }
    }

    /**
     * Bit 7 tracks weight; the tuple scheme sends it at position 13.
     */
    public boolean isSetWeight() {
        return EncodingUtils.testBit(this.optionalFieldBits, 7);
    }

    public void setWeightIsSet(boolean value) {
        this.optionalFieldBits = EncodingUtils.setBit(this.optionalFieldBits, 7, value);
    }

    /**
     * Present whenever venderId is non-null.
     */
    public boolean isSetVenderId() {
        return this.venderId != null;
    }

    public void setVenderIdIsSet(boolean value) {
        if (!value) {
            this.venderId = null;
        }
    }

    /**
     * Bit 8 tracks refmainitemid; the tuple scheme sends it at position 15.
     */
    public boolean isSetRefmainitemid() {
        return EncodingUtils.testBit(this.optionalFieldBits, 8);
    }

    public void setRefmainitemidIsSet(boolean value) {
        this.optionalFieldBits = EncodingUtils.setBit(this.optionalFieldBits, 8, value);
    }

    /**
     * Present whenever catalogId is non-null.
     */
    public boolean isSetCatalogId() {
        return this.catalogId != null;
    }

    public void setCatalogIdIsSet(boolean value) {
        if (!value) {
            this.catalogId = null;
        }
    }

    /**
     * Bit 9 tracks saletype; the tuple scheme sends it at position 17.
     */
    public boolean isSetSaletype() {
        return EncodingUtils.testBit(this.optionalFieldBits, 9);
    }

    public void setSaletypeIsSet(boolean value) {
        this.optionalFieldBits = EncodingUtils.setBit(this.optionalFieldBits, 9, value);
    }

    /**
     * Bit 10 tracks xiangouNum; the tuple scheme sends it at position 18.
     */
    public boolean isSetXiangouNum() {
        return EncodingUtils.testBit(this.optionalFieldBits, 10);
    }

    public void setXiangouNumIsSet(boolean value) {
        this.optionalFieldBits = EncodingUtils.setBit(this.optionalFieldBits, 10, value);
    }

    /**
     * Bit 11 tracks limitBuyNum; the tuple scheme sends it at position 19.
     */
    public boolean isSetLimitBuyNum() {
        return EncodingUtils.testBit(this.optionalFieldBits, 11);
    }

    public void setLimitBuyNumIsSet(boolean value) {
        this.optionalFieldBits = EncodingUtils.setBit(this.optionalFieldBits, 11, value);
    }

    /**
     * Bit 12 tracks cataLimitNum; the tuple scheme sends it at position 20.
     */
    public boolean isSetCataLimitNum() {
        return EncodingUtils.testBit(this.optionalFieldBits, 12);
    }

    public void setCataLimitNumIsSet(boolean value) {
        this.optionalFieldBits = EncodingUtils.setBit(this.optionalFieldBits, 12, value);
    }

    /**
     * Bit 13 tracks sendId; the tuple scheme sends it at position 21.
     */
    public boolean isSetSendId() {
        return EncodingUtils.testBit(this.optionalFieldBits, 13);
    }

    public void setSendIdIsSet(boolean value) {
        this.optionalFieldBits = EncodingUtils.setBit(this.optionalFieldBits, 13, value);
    }

    /**
     * Bit 14 tracks oldItemId; the tuple scheme sends it at position 22.
     */
    public boolean isSetOldItemId() {
        return EncodingUtils.testBit(this.optionalFieldBits, 14);
    }

    public void setOldItemIdIsSet(boolean value) {
        this.optionalFieldBits = EncodingUtils.setBit(this.optionalFieldBits, 14, value);
    }

    /**
     * Bit 15 tracks oldItemtype; the tuple scheme sends it at position 23.
     */
    public boolean isSetOldItemtype() {
        return EncodingUtils.testBit(this.optionalFieldBits, 15);
    }

    public void setOldItemtypeIsSet(boolean value) {
        this.optionalFieldBits = EncodingUtils.setBit(this.optionalFieldBits, 15, value);
    }

    /**
     * Bit 16, the highest used in optionalFieldBits, tracks status; the tuple scheme sends it at
     * position 24.
     */
    public boolean isSetStatus() {
        return EncodingUtils.testBit(this.optionalFieldBits, 16);
    }

    public void setStatusIsSet(boolean value) {
        this.optionalFieldBits = EncodingUtils.setBit(this.optionalFieldBits, 16, value);
    }

    @Override
    public boolean equals(Object that) {
        if ((that == null) || (!(that instanceof AppShoppingItem))) {
            return false;
        }
        return isEqualTo((AppShoppingItem) that);
    }

    /**
     * Walks all 25 fields in id order and returns false at the first difference. Numeric fields
     * are compared by value alone, whatever their presence bits say. String fields must agree on
     * presence and, when both are present, on content.
     */
    public boolean isEqualTo(AppShoppingItem that) {
        if (that == null) {
            return false;
        }

        // A raw value test, so an item whose saleId bit is clear and one whose bit is set still
        // match when both hold 0.
        if (this.saleId != that.saleId) {
            return false;
        }

        // When exactly one side holds a string the items differ. When neither does, the field is
        // skipped. The equals call runs only once both are known non-null.
        boolean this_present_areaId = isSetAreaId();
        boolean that_present_areaId = that.isSetAreaId();
        if (this_present_areaId || that_present_areaId) {
            if ((!this_present_areaId) || (!that_present_areaId)) {
                return false;
            }
            if (!this.areaId.equals(that.areaId)) {
                return false;
            }
        }

        if (this.itemId != that.itemId) {
            return false;
        }

        boolean this_present_productNo = isSetProductNo();
        boolean that_present_productNo = that.isSetProductNo();
        if (this_present_productNo || that_present_productNo) {
            if ((!this_present_productNo) || (!that_present_productNo)) {
                return false;
            }
            if (!this.productNo.equals(that.productNo)) {
                return false;
            }
        }

        boolean this_present_productName = isSetProductName();
        boolean that_present_productName = that.isSetProductName();
        if (this_present_productName || that_present_productName) {
            if ((!this_present_productName) || (!that_present_productName)) {
                return false;
            }
            if (!this.productName.equals(that.productName)) {
                return false;
            }
        }

        if (this.itemcount != that.itemcount) {
            return false;
        }

        // Uses primitive !=, so an item whose price is NaN is never equal to another item, not
        // even to itself, because NaN != NaN is true.
        if (this.itemprice != that.itemprice) {
            return false;
        }

        if (this.itemoriginalprice != that.itemoriginalprice) {
            return false;
        }

        boolean this_present_itemImage = isSetItemImage();
        boolean that_present_itemImage = that.isSetItemImage();
        if (this_present_itemImage || that_present_itemImage) {
            if ((!this_present_itemImage) || (!that_present_itemImage)) {
                return false;
            }
            if (!this.itemImage.equals(that.itemImage)) {
                return false;
            }
        }

        if (this.itemtype != that.itemtype) {
            return false;
        }

        if (this.smallUnit != that.smallUnit) {
            return false;
        }

        boolean this_present_catalogName = isSetCatalogName();
        boolean that_present_catalogName = that.isSetCatalogName();
        if (this_present_catalogName || that_present_catalogName) {
            if ((!this_present_catalogName) || (!that_present_catalogName)) {
                return false;
            }
            if (!this.catalogName.equals(that.catalogName)) {
                return false;
            }
        }

        boolean this_present_firstCatalogId = isSetFirstCatalogId();
        boolean that_present_firstCatalogId = that.isSetFirstCatalogId();
        if (this_present_firstCatalogId || that_present_firstCatalogId) {
            if ((!this_present_firstCatalogId) || (!that_present_firstCatalogId)) {
                return false;
            }
            if (!this.firstCatalogId.equals(that.firstCatalogId)) {
                return false;
            }
        }

        if (this.weight != that.weight) {
            return false;
        }

        boolean this_present_venderId = isSetVenderId();
        boolean that_present_venderId = that.isSetVenderId();
        if (this_present_venderId || that_present_venderId) {
            if ((!this_present_venderId) || (!that_present_venderId)) {
                return false;
            }
            if (!this.venderId.equals(that.venderId)) {
                return false;
            }
        }

        if (this.refmainitemid != that.refmainitemid) {
            return false;
        }

        boolean this_present_catalogId = isSetCatalogId();
        boolean that_present_catalogId = that.isSetCatalogId();
        if (this_present_catalogId || that_present_catalogId) {
            if ((!this_present_catalogId) || (!that_present_catalogId)) {
                return false;
            }
            if (!this.catalogId.equals(that.catalogId)) {
                return false;
            }
        }

        if (this.saletype != that.saletype) {
            return false;
        }

        if (this.xiangouNum != that.xiangouNum) {
            return false;
        }

        if (this.limitBuyNum != that.limitBuyNum) {
            return false;
        }

        if (this.cataLimitNum != that.cataLimitNum) {
            return false;
        }

        if (this.sendId != that.sendId) {
            return false;
        }

        if (this.oldItemId != that.oldItemId) {
            return false;
        }

        if (this.oldItemtype != that.oldItemtype) {
            return false;
        }

        if (this.status != that.status) {
            return false;
        }

        // Reached only when every one of the 25 fields matched.
        return true;
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList();

        // Numeric fields always add true, ignoring their bits, the same way isEqualTo ignores
        // them. For a fresh item the list starts [true, 0, false, true, 0, false, false, ...].
        list.add(Boolean.valueOf(true));
        list.add(Integer.valueOf(this.saleId));

        // A null areaId adds only false. A set one adds true followed by the string, so null and
        // set values shift every later element.
        boolean present_areaId = isSetAreaId();
        list.add(Boolean.valueOf(present_areaId));
        if (present_areaId) {
            list.add(this.areaId);
        }

        list.add(Boolean.valueOf(true));
        list.add(Integer.valueOf(this.itemId));

        boolean present_productNo = isSetProductNo();
        list.add(Boolean.valueOf(present_productNo));
        if (present_productNo) {
            list.add(this.productNo);
        }

        boolean present_productName = isSetProductName();
        list.add(Boolean.valueOf(present_productName));
        if (present_productName) {
            list.add(this.productName);
        }

        list.add(Boolean.valueOf(true));
        list.add(Integer.valueOf(this.itemcount));

        list.add(Boolean.valueOf(true));
        list.add(Double.valueOf(this.itemprice));

        list.add(Boolean.valueOf(true));
        list.add(Double.valueOf(this.itemoriginalprice));

        boolean present_itemImage = isSetItemImage();
        list.add(Boolean.valueOf(present_itemImage));
        if (present_itemImage) {
            list.add(this.itemImage);
        }

        list.add(Boolean.valueOf(true));
        list.add(Integer.valueOf(this.itemtype));

        list.add(Boolean.valueOf(true));
        list.add(Integer.valueOf(this.smallUnit));

        boolean present_catalogName = isSetCatalogName();
        list.add(Boolean.valueOf(present_catalogName));
        if (present_catalogName) {
            list.add(this.catalogName);
        }

        boolean present_firstCatalogId = isSetFirstCatalogId();
        list.add(Boolean.valueOf(present_firstCatalogId));
        if (present_firstCatalogId) {
            list.add(this.firstCatalogId);
        }

        list.add(Boolean.valueOf(true));
        list.add(Double.valueOf(this.weight));

        boolean present_venderId = isSetVenderId();
        list.add(Boolean.valueOf(present_venderId));
        if (present_venderId) {
            list.add(this.venderId);
        }

        list.add(Boolean.valueOf(true));
        list.add(Integer.valueOf(this.refmainitemid));

        boolean present_catalogId = isSetCatalogId();
        list.add(Boolean.valueOf(present_catalogId));
        if (present_catalogId) {
            list.add(this.catalogId);
        }

        list.add(Boolean.valueOf(true));
        list.add(Integer.valueOf(this.saletype));

        list.add(Boolean.valueOf(true));
        list.add(Integer.valueOf(this.xiangouNum));

        list.add(Boolean.valueOf(true));
        list.add(Integer.valueOf(this.limitBuyNum));

        list.add(Boolean.valueOf(true));
        list.add(Integer.valueOf(this.cataLimitNum));

        list.add(Boolean.valueOf(true));
        list.add(Integer.valueOf(this.sendId));

        list.add(Boolean.valueOf(true));
        list.add(Integer.valueOf(this.oldItemId));

        list.add(Boolean.valueOf(true));
        list.add(Integer.valueOf(this.oldItemtype));

        list.add(Boolean.valueOf(true));
        list.add(Integer.valueOf(this.status));

        // List.hashCode folds the elements as 31*h + elementHash starting from h = 1, so both the
        // order and the presence flags affect the result.
        return list.hashCode();
    }

    /**
     * Orders two items field by field in id order. For each field it compares presence first and
     * then, only if this side is present, the values, and it returns the first nonzero result.
     */
    public int compareToTyped(AppShoppingItem typedOther) {
        int lastComparison = 0;
        // Guards against subclasses: items of different runtime classes are ordered by class name
        // before any field is looked at.
        if (!getClass().equals(typedOther.getClass())) {
            return getClass().getName().compareTo(typedOther.getClass().getName());
        }

        // Boolean ordering puts false before true, so an item lacking a field sorts before one
        // that has it. For example, with saleId set only on the other item, the result is -1 and
        // no later field is examined.
        lastComparison = Boolean.valueOf(isSetSaleId()).compareTo(Boolean.valueOf(typedOther.isSetSaleId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Reached only when both sides agree on presence; if both lack saleId, the comparison
        // moves on to areaId.
        if (isSetSaleId()) {
            lastComparison = TBaseHelper.compareTo(this.saleId, typedOther.saleId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAreaId()).compareTo(Boolean.valueOf(typedOther.isSetAreaId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAreaId()) {
            // Both strings are non-null here, since presence was just found equal and this side is
            // present, so TBaseHelper can compare them directly.
            lastComparison = TBaseHelper.compareTo(this.areaId, typedOther.areaId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetItemId()).compareTo(Boolean.valueOf(typedOther.isSetItemId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemId()) {
            lastComparison = TBaseHelper.compareTo(this.itemId, typedOther.itemId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetProductNo()).compareTo(Boolean.valueOf(typedOther.isSetProductNo()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProductNo()) {
            lastComparison = TBaseHelper.compareTo(this.productNo, typedOther.productNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetProductName()).compareTo(Boolean.valueOf(typedOther.isSetProductName()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProductName()) {
            lastComparison = TBaseHelper.compareTo(this.productName, typedOther.productName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetItemcount()).compareTo(Boolean.valueOf(typedOther.isSetItemcount()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemcount()) {
            lastComparison = TBaseHelper.compareTo(this.itemcount, typedOther.itemcount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetItemprice()).compareTo(Boolean.valueOf(typedOther.isSetItemprice()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemprice()) {
            // itemprice is compared only when both items have bit 3 on. With the bit clear on both
            // sides, differing prices do not affect the order.
            lastComparison = TBaseHelper.compareTo(this.itemprice, typedOther.itemprice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetItemoriginalprice()).compareTo(Boolean.valueOf(typedOther.isSetItemoriginalprice()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemoriginalprice()) {
            lastComparison = TBaseHelper.compareTo(this.itemoriginalprice, typedOther.itemoriginalprice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetItemImage()).compareTo(Boolean.valueOf(typedOther.isSetItemImage()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemImage()) {
            lastComparison = TBaseHelper.compareTo(this.itemImage, typedOther.itemImage);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetItemtype()).compareTo(Boolean.valueOf(typedOther.isSetItemtype()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemtype()) {
            lastComparison = TBaseHelper.compareTo(this.itemtype, typedOther.itemtype);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSmallUnit()).compareTo(Boolean.valueOf(typedOther.isSetSmallUnit()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSmallUnit()) {
            lastComparison = TBaseHelper.compareTo(this.smallUnit, typedOther.smallUnit);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCatalogName()).compareTo(Boolean.valueOf(typedOther.isSetCatalogName()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCatalogName()) {
            lastComparison = TBaseHelper.compareTo(this.catalogName, typedOther.catalogName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFirstCatalogId()).compareTo(Boolean.valueOf(typedOther.isSetFirstCatalogId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFirstCatalogId()) {
            lastComparison = TBaseHelper.compareTo(this.firstCatalogId, typedOther.firstCatalogId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetWeight()).compareTo(Boolean.valueOf(typedOther.isSetWeight()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetWeight()) {
            lastComparison = TBaseHelper.compareTo(this.weight, typedOther.weight);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetVenderId()).compareTo(Boolean.valueOf(typedOther.isSetVenderId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVenderId()) {
            lastComparison = TBaseHelper.compareTo(this.venderId, typedOther.venderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRefmainitemid()).compareTo(Boolean.valueOf(typedOther.isSetRefmainitemid()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRefmainitemid()) {
            lastComparison = TBaseHelper.compareTo(this.refmainitemid, typedOther.refmainitemid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCatalogId()).compareTo(Boolean.valueOf(typedOther.isSetCatalogId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCatalogId()) {
            lastComparison = TBaseHelper.compareTo(this.catalogId, typedOther.catalogId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = Boolean.valueOf(isSetSaletype()).compareTo(Boolean.valueOf(typedOther.isSetSaletype()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSaletype()) {
            lastComparison = TBaseHelper.compareTo(this.saletype, typedOther.saletype);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = Boolean.valueOf(isSetXiangouNum()).compareTo(Boolean.valueOf(typedOther.isSetXiangouNum()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetXiangouNum()) {
            lastComparison = TBaseHelper.compareTo(this.xiangouNum, typedOther.xiangouNum);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = Boolean.valueOf(isSetLimitBuyNum()).compareTo(Boolean.valueOf(typedOther.isSetLimitBuyNum()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLimitBuyNum()) {
            lastComparison = TBaseHelper.compareTo(this.limitBuyNum, typedOther.limitBuyNum);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = Boolean.valueOf(isSetCataLimitNum()).compareTo(Boolean.valueOf(typedOther.isSetCataLimitNum()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCataLimitNum()) {
            lastComparison = TBaseHelper.compareTo(this.cataLimitNum, typedOther.cataLimitNum);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = Boolean.valueOf(isSetSendId()).compareTo(Boolean.valueOf(typedOther.isSetSendId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSendId()) {
            lastComparison = TBaseHelper.compareTo(this.sendId, typedOther.sendId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = Boolean.valueOf(isSetOldItemId()).compareTo(Boolean.valueOf(typedOther.isSetOldItemId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOldItemId()) {
            lastComparison = TBaseHelper.compareTo(this.oldItemId, typedOther.oldItemId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = Boolean.valueOf(isSetOldItemtype()).compareTo(Boolean.valueOf(typedOther.isSetOldItemtype()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOldItemtype()) {
            lastComparison = TBaseHelper.compareTo(this.oldItemtype, typedOther.oldItemtype);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = Boolean.valueOf(isSetStatus()).compareTo(Boolean.valueOf(typedOther.isSetStatus()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStatus()) {
            lastComparison = TBaseHelper.compareTo(this.status, typedOther.status);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero means every field matched in both presence and value.
        return 0;
    }

    // Reads this struct with the scheme registered for the protocol's scheme class.
    @Override
    public void read(TProtocol iprot) throws TException {
        // getScheme() reports the scheme class the protocol wants, for example TupleScheme for a
        // tuple protocol. A protocol reporting some other class finds no factory, and the call
        // then fails with a NullPointerException.
        schemeFactories.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    // Writes this struct with the scheme registered for the protocol's scheme class.
    @Override
    public void write(TProtocol oprot) throws TException {
        // The same dispatch as read, so a reader and writer must use protocols with matching
        // schemes for the bytes to line up.
        schemeFactories.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints all 25 fields in id order as name:value pairs, whether or not their presence bits
        // are set.
        StringBuilder sb = new StringBuilder("AppShoppingItem(");

        sb.append("saleId:");
        sb.append(this.saleId);
        sb.append(", ");
        sb.append("areaId:");
        // A null string prints as the literal text null, so it cannot be told apart from a string
        // whose content is "null".
        if (this.areaId == null) {
            sb.append("null");
        } else {
            sb.append(this.areaId);
        }
        sb.append(", ");
        sb.append("itemId:");
        sb.append(this.itemId);
        sb.append(", ");
        sb.append("productNo:");
        if (this.productNo == null) {
            sb.append("null");
        } else {
            sb.append(this.productNo);
        }
        sb.append(", ");
        sb.append("productName:");
        if (this.productName == null) {
            sb.append("null");
        } else {
            sb.append(this.productName);
        }
        sb.append(", ");
        sb.append("itemcount:");
        sb.append(this.itemcount);
        sb.append(", ");
        sb.append("itemprice:");
        sb.append(this.itemprice);
        sb.append(", ");
        sb.append("itemoriginalprice:");
        sb.append(this.itemoriginalprice);
        sb.append(", ");
        sb.append("itemImage:");
        if (this.itemImage == null) {
            sb.append("null");
        } else {
            sb.append(this.itemImage);
        }
        sb.append(", ");
        sb.append("itemtype:");
        sb.append(this.itemtype);
        sb.append(", ");
        sb.append("smallUnit:");
        sb.append(this.smallUnit);
        sb.append(", ");
        sb.append("catalogName:");
        if (this.catalogName == null) {
            sb.append("null");
        } else {
            sb.append(this.catalogName);
        }
        sb.append(", ");
        sb.append("firstCatalogId:");
        if (this.firstCatalogId == null) {
            sb.append("null");
        } else {
            sb.append(this.firstCatalogId);
        }
        sb.append(", ");
        sb.append("weight:");
        sb.append(this.weight);
        sb.append(", ");
        sb.append("venderId:");
        if (this.venderId == null) {
            sb.append("null");
        } else {
            sb.append(this.venderId);
        }
        sb.append(", ");
        sb.append("refmainitemid:");
        sb.append(this.refmainitemid);
        sb.append(", ");
        sb.append("catalogId:");
        if (this.catalogId == null) {
            sb.append("null");
        } else {
            sb.append(this.catalogId);
        }
        sb.append(", ");
        sb.append("saletype:");
        sb.append(this.saletype);
        sb.append(", ");
        sb.append("xiangouNum:");
        sb.append(this.xiangouNum);
        sb.append(", ");
        sb.append("limitBuyNum:");
        sb.append(this.limitBuyNum);
        sb.append(", ");
        sb.append("cataLimitNum:");
        sb.append(this.cataLimitNum);
        sb.append(", ");
        sb.append("sendId:");
        sb.append(this.sendId);
        sb.append(", ");
        sb.append("oldItemId:");
        sb.append(this.oldItemId);
        sb.append(", ");
        sb.append("oldItemtype:");
        sb.append(this.oldItemtype);
        sb.append(", ");
        sb.append("status:");
        sb.append(this.status);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    static {
        // Runs once at class load. schemeFactories already exists here because its initializer
        // appears earlier in the class, and registering both factories before any call makes read
        // and write work for either scheme.
        schemeFactories.put(StandardScheme.class, new AppShoppingItemStandardSchemeFactory());
        schemeFactories.put(TupleScheme.class, new AppShoppingItemTupleSchemeFactory());

        // An EnumMap keeps entries in enum order, which is field id order, so iterating
        // metaDataMap visits fields 1 to 25 in sequence.
        Map tmpMap = new EnumMap(AppShoppingItemField.class);
        // Each entry records the field name, a requirement code and the value type code. The type
        // codes match the descriptors above: 8 for ints, 11 for strings, 4 for doubles.
        tmpMap.put(AppShoppingItemField.SALE_ID, new FieldMetaData("saleId", (byte) 3, new FieldValueMetaData((byte) 8)));

        tmpMap.put(AppShoppingItemField.AREA_ID, new FieldMetaData("areaId", (byte) 3, new FieldValueMetaData((byte) 11)));

        tmpMap.put(AppShoppingItemField.ITEM_ID, new FieldMetaData("itemId", (byte) 3, new FieldValueMetaData((byte) 8)));

        tmpMap.put(AppShoppingItemField.PRODUCT_NO, new FieldMetaData("productNo", (byte) 3, new FieldValueMetaData((byte) 11)));

        tmpMap.put(AppShoppingItemField.PRODUCT_NAME, new FieldMetaData("productName", (byte) 3, new FieldValueMetaData((byte) 11)));

        tmpMap.put(AppShoppingItemField.ITEMCOUNT, new FieldMetaData("itemcount", (byte) 3, new FieldValueMetaData((byte) 8)));

        tmpMap.put(AppShoppingItemField.ITEMPRICE, new FieldMetaData("itemprice", (byte) 3, new FieldValueMetaData((byte) 4)));

        tmpMap.put(AppShoppingItemField.ITEMORIGINALPRICE, new FieldMetaData("itemoriginalprice", (byte) 3, new FieldValueMetaData((byte) 4)));

        tmpMap.put(AppShoppingItemField.ITEM_IMAGE, new FieldMetaData("itemImage", (byte) 3, new FieldValueMetaData((byte) 11)));

        tmpMap.put(AppShoppingItemField.ITEMTYPE, new FieldMetaData("itemtype", (byte) 3, new FieldValueMetaData((byte) 8)));

        tmpMap.put(AppShoppingItemField.SMALL_UNIT, new FieldMetaData("smallUnit", (byte) 3, new FieldValueMetaData((byte) 8)));

        tmpMap.put(AppShoppingItemField.CATALOG_NAME, new FieldMetaData("catalogName", (byte) 3, new FieldValueMetaData((byte) 11)));

        tmpMap.put(AppShoppingItemField.FIRST_CATALOG_ID, new FieldMetaData("firstCatalogId", (byte) 3, new FieldValueMetaData((byte) 11)));

        tmpMap.put(AppShoppingItemField.WEIGHT, new FieldMetaData("weight", (byte) 3, new FieldValueMetaData((byte) 4)));

        tmpMap.put(AppShoppingItemField.VENDER_ID, new FieldMetaData("venderId", (byte) 3, new FieldValueMetaData((byte) 11)));

        tmpMap.put(AppShoppingItemField.REFMAINITEMID, new FieldMetaData("refmainitemid", (byte) 3, new FieldValueMetaData((byte) 8)));

        tmpMap.put(AppShoppingItemField.CATALOG_ID, new FieldMetaData("catalogId", (byte) 3, new FieldValueMetaData((byte) 11)));

        tmpMap.put(AppShoppingItemField.SALETYPE, new FieldMetaData("saletype", (byte) 3, new FieldValueMetaData((byte) 8)));

        tmpMap.put(AppShoppingItemField.XIANGOU_NUM, new FieldMetaData("xiangouNum", (byte) 3, new FieldValueMetaData((byte) 8)));

        tmpMap.put(AppShoppingItemField.LIMIT_BUY_NUM, new FieldMetaData("limitBuyNum", (byte) 3, new FieldValueMetaData((byte) 8)));

        tmpMap.put(AppShoppingItemField.CATA_LIMIT_NUM, new FieldMetaData("cataLimitNum", (byte) 3, new FieldValueMetaData((byte) 8)));

        tmpMap.put(AppShoppingItemField.SEND_ID, new FieldMetaData("sendId", (byte) 3, new FieldValueMetaData((byte) 8)));

        tmpMap.put(AppShoppingItemField.OLD_ITEM_ID, new FieldMetaData("oldItemId", (byte) 3, new FieldValueMetaData((byte) 8)));

        tmpMap.put(AppShoppingItemField.OLD_ITEMTYPE, new FieldMetaData("oldItemtype", (byte) 3, new FieldValueMetaData((byte) 8)));

        tmpMap.put(AppShoppingItemField.STATUS, new FieldMetaData("status", (byte) 3, new FieldValueMetaData((byte) 8)));

        // Wrapped read-only so callers cannot change the published metadata.
        metaDataMap = Collections.unmodifiableMap(tmpMap);

        // Registers the map with Thrift's global metadata registry under this class, where
        // FieldMetaData lookups by struct class can find it.
        FieldMetaData.addStructMetaDataMap(AppShoppingItem.class, metaDataMap);
    }

    /**
     * Hands out a new standard scheme on every getScheme call; the scheme holds no state of its
     * own.
     */
    private static class AppShoppingItemStandardSchemeFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            return createScheme();
        }

        /**
         * Returns the concrete scheme type, so callers within this class can use it without a
         * cast.
         */
        public AppShoppingItemStandardScheme createScheme() {
            return new AppShoppingItemStandardScheme();
        }
    }

    /**
     * Tagged-field encoding: every field carries its id and type, so the reader can skip fields it
     * does not recognise or whose type does not match.
     */
    private static class AppShoppingItemStandardScheme extends StandardScheme<AppShoppingItem> {
        @Override
        public void read(TProtocol iprot, AppShoppingItem struct) throws TException {
            // Does not reset the struct first, so any field absent from the input keeps the value
            // and presence it had before read was called.
            iprot.readStructBegin();
            for (;;) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is the stop marker that write emits through writeFieldStop; it ends the
                // loop before any id is examined.
                if (schemeField.type == 0)
                    break;
                // Dispatch is by numeric id, not by name. If the same id arrives twice, the later
                // value overwrites the earlier one.
                switch (schemeField.id) {
                case 1:
                    // The value is read only if the wire type matches the declared int type.
                    // Otherwise the value is skipped, so a type mismatch silently leaves saleId
                    // unchanged rather than failing.
                    if (schemeField.type == 8) {
                        struct.saleId = iprot.readI32();
                        struct.setSaleIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2:
                    if (schemeField.type == 11) {
                        struct.areaId = iprot.readString();
                        // setAreaIdIsSet(true) changes nothing; presence already follows from the
                        // string just assigned.
                        struct.setAreaIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3:
                    if (schemeField.type == 8) {
                        struct.itemId = iprot.readI32();
                        struct.setItemIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4:
                    if (schemeField.type == 11) {
                        struct.productNo = iprot.readString();
                        struct.setProductNoIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5:
                    if (schemeField.type == 11) {
                        struct.productName = iprot.readString();
                        struct.setProductNameIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6:
                    if (schemeField.type == 8) {
                        struct.itemcount = iprot.readI32();
                        struct.setItemcountIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 7:
                    if (schemeField.type == 4) {
                        // Setting the bit here is what marks the price as present, so a price that
                        // arrives on the wire is later included by the tuple writer and by
                        // compareToTyped.
                        struct.itemprice = iprot.readDouble();
                        struct.setItempriceIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 8:
                    if (schemeField.type == 4) {
                        struct.itemoriginalprice = iprot.readDouble();
                        struct.setItemoriginalpriceIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 9:
                    if (schemeField.type == 11) {
                        struct.itemImage = iprot.readString();
                        struct.setItemImageIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 10:
                    if (schemeField.type == 8) {
                        struct.itemtype = iprot.readI32();
                        struct.setItemtypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 11:
                    if (schemeField.type == 8) {
                        struct.smallUnit = iprot.readI32();
                        struct.setSmallUnitIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 12:
                    if (schemeField.type == 11) {
                        struct.catalogName = iprot.readString();
                        struct.setCatalogNameIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 13:
                    if (schemeField.type == 11) {
                        struct.firstCatalogId = iprot.readString();
                        struct.setFirstCatalogIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 14:
                    if (schemeField.type == 4) {
                        struct.weight = iprot.readDouble();
                        struct.setWeightIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 15:
                    if (schemeField.type == 11) {
                        struct.venderId = iprot.readString();
                        struct.setVenderIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 16:
                    if (schemeField.type == 8) {
                        struct.refmainitemid = iprot.readI32();
                        struct.setRefmainitemidIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 17:
                    if (schemeField.type == 11) {
                        struct.catalogId = iprot.readString();
                        struct.setCatalogIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 18:
                    if (schemeField.type == 8) {
                        struct.saletype = iprot.readI32();
                        struct.setSaletypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 19:
                    if (schemeField.type == 8) {
                        struct.xiangouNum = iprot.readI32();
                        struct.setXiangouNumIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 20:
                    if (schemeField.type == 8) {
                        struct.limitBuyNum = iprot.readI32();
                        struct.setLimitBuyNumIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 21:
                    if (schemeField.type == 8) {
                        struct.cataLimitNum = iprot.readI32();
                        struct.setCataLimitNumIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 22:
                    if (schemeField.type == 8) {
                        struct.sendId = iprot.readI32();
                        struct.setSendIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 23:
                    if (schemeField.type == 8) {
                        struct.oldItemId = iprot.readI32();
                        struct.setOldItemIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 24:
                    if (schemeField.type == 8) {
                        struct.oldItemtype = iprot.readI32();
                        struct.setOldItemtypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 25:
                    if (schemeField.type == 8) {
                        struct.status = iprot.readI32();
                        struct.setStatusIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                // Ids outside 1 to 25 are skipped whole, so data written with extra fields still
                // reads, and the extra fields are lost.
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Must pair with every readFieldBegin, including the skipped ones, to keep the
                // protocol's position consistent.
                iprot.readFieldEnd();
            }

            iprot.readStructEnd();

            // Runs only after the whole struct has been consumed, so the protocol has already read
            // the entire struct before this check.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, AppShoppingItem struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(AppShoppingItem.STRUCT_DESC);
            // Numeric fields are written unconditionally, whatever their bits say. Round-tripping
            // a fresh item through this scheme therefore yields saleId 0 with its bit on, even
            // though the original had the bit off.
            oprot.writeFieldBegin(AppShoppingItem.SALE_ID_FIELD_DESC);
            oprot.writeI32(struct.saleId);
            oprot.writeFieldEnd();
            // String fields are written only when non-null, so a null areaId is simply absent on
            // the wire and reads back as null.
            if (struct.areaId != null) {
                oprot.writeFieldBegin(AppShoppingItem.AREA_ID_FIELD_DESC);
                oprot.writeString(struct.areaId);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(AppShoppingItem.ITEM_ID_FIELD_DESC);
            oprot.writeI32(struct.itemId);
            oprot.writeFieldEnd();
            if (struct.productNo != null) {
                oprot.writeFieldBegin(AppShoppingItem.PRODUCT_NO_FIELD_DESC);
                oprot.writeString(struct.productNo);
                oprot.writeFieldEnd();
            }
            if (struct.productName != null) {
                oprot.writeFieldBegin(AppShoppingItem.PRODUCT_NAME_FIELD_DESC);
                oprot.writeString(struct.productName);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(AppShoppingItem.ITEMCOUNT_FIELD_DESC);
            oprot.writeI32(struct.itemcount);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(AppShoppingItem.ITEMPRICE_FIELD_DESC);
            oprot.writeDouble(struct.itemprice);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(AppShoppingItem.ITEMORIGINALPRICE_FIELD_DESC);
            oprot.writeDouble(struct.itemoriginalprice);
            oprot.writeFieldEnd();
            if (struct.itemImage != null) {
                oprot.writeFieldBegin(AppShoppingItem.ITEM_IMAGE_FIELD_DESC);
                oprot.writeString(struct.itemImage);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(AppShoppingItem.ITEMTYPE_FIELD_DESC);
            oprot.writeI32(struct.itemtype);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(AppShoppingItem.SMALL_UNIT_FIELD_DESC);
            oprot.writeI32(struct.smallUnit);
            oprot.writeFieldEnd();
            if (struct.catalogName != null) {
                oprot.writeFieldBegin(AppShoppingItem.CATALOG_NAME_FIELD_DESC);
                oprot.writeString(struct.catalogName);
                oprot.writeFieldEnd();
            }
            if (struct.firstCatalogId != null) {
                oprot.writeFieldBegin(AppShoppingItem.FIRST_CATALOG_ID_FIELD_DESC);
                oprot.writeString(struct.firstCatalogId);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(AppShoppingItem.WEIGHT_FIELD_DESC);
            oprot.writeDouble(struct.weight);
            oprot.writeFieldEnd();
            if (struct.venderId != null) {
                oprot.writeFieldBegin(AppShoppingItem.VENDER_ID_FIELD_DESC);
                oprot.writeString(struct.venderId);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(AppShoppingItem.REFMAINITEMID_FIELD_DESC);
            oprot.writeI32(struct.refmainitemid);
            oprot.writeFieldEnd();
            if (struct.catalogId != null) {
                oprot.writeFieldBegin(AppShoppingItem.CATALOG_ID_FIELD_DESC);
                oprot.writeString(struct.catalogId);
                oprot.writeFieldEnd();
            }

            // Fields 18 to 25 are ints and, like the earlier numeric fields, are always written.
            oprot.writeFieldBegin(AppShoppingItem.SALETYPE_FIELD_DESC);
            oprot.writeI32(struct.saletype);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(AppShoppingItem.XIANGOU_NUM_FIELD_DESC);
            oprot.writeI32(struct.xiangouNum);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(AppShoppingItem.LIMIT_BUY_NUM_FIELD_DESC);
            oprot.writeI32(struct.limitBuyNum);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(AppShoppingItem.CATA_LIMIT_NUM_FIELD_DESC);
            oprot.writeI32(struct.cataLimitNum);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(AppShoppingItem.SEND_ID_FIELD_DESC);
            oprot.writeI32(struct.sendId);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(AppShoppingItem.OLD_ITEM_ID_FIELD_DESC);
            oprot.writeI32(struct.oldItemId);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(AppShoppingItem.OLD_ITEMTYPE_FIELD_DESC);
            oprot.writeI32(struct.oldItemtype);
            oprot.writeFieldEnd();

            oprot.writeFieldBegin(AppShoppingItem.STATUS_FIELD_DESC);
            oprot.writeI32(struct.status);
            oprot.writeFieldEnd();

            // The stop marker is what ends the reader's loop; without it, the reader would go on
            // reading past the struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Builds a new tuple scheme on each getScheme call, mirroring the standard factory.
     */
    private static class AppShoppingItemTupleSchemeFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            return createScheme();
        }

        /**
         * Returns the concrete tuple scheme type for use without a cast.
         */
        public AppShoppingItemTupleScheme createScheme() {
            return new AppShoppingItemTupleScheme();
        }
    }

    /**
     * Compact encoding without field ids or types: a 25-bit presence set, then the present values
     * in id order. Reader and writer must agree exactly on field order and types, because nothing
     * on the wire identifies a value.
     */
    private static class AppShoppingItemTupleScheme extends TupleScheme {
        // a(...) is the scheme's read entry point, b(...) its write entry point.
        @Override
        public void read(TProtocol prot, TBase struct) throws TException {
            // Casts to the concrete struct; any other TBase passed in throws ClassCastException.
            readTuple(prot, (AppShoppingItem) struct);
        }

        /**
         * Same cast as read, then delegates to writeTuple.
         */
        @Override
        public void write(TProtocol prot, TBase struct) throws TException {
            writeTuple(prot, (AppShoppingItem) struct);
        }

        /**
         * The protocol must be a TTupleProtocol or the cast fails. Unlike the standard scheme, a
         * numeric field is sent only when its presence bit is on, so an unset value round-trips as
         * unset.
         */
        public void writeTuple(TProtocol prot, AppShoppingItem struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            // Position in the set is field id minus 1. For example, an item with only saleId and
            // productName present sets positions 0 and 4, then sends one int and one string.
            if (struct.isSetSaleId()) {
                optionals.set(0);
            }
            // Unlike the numeric positions, a string's position is set just when its value is
            // non-null.
            if (struct.isSetAreaId()) {
                optionals.set(1);
            }
            if (struct.isSetItemId()) {
                optionals.set(2);
            }
            if (struct.isSetProductNo()) {
                optionals.set(3);
            }
            if (struct.isSetProductName()) {
                optionals.set(4);
            }
            if (struct.isSetItemcount()) {
                optionals.set(5);
            }
            if (struct.isSetItemprice()) {
                optionals.set(6);
            }
            if (struct.isSetItemoriginalprice()) {
                optionals.set(7);
            }
            if (struct.isSetItemImage()) {
                optionals.set(8);
            }
            if (struct.isSetItemtype()) {
                optionals.set(9);
            }
            if (struct.isSetSmallUnit()) {
                optionals.set(10);
            }
            if (struct.isSetCatalogName()) {
                optionals.set(11);
            }
            if (struct.isSetFirstCatalogId()) {
                optionals.set(12);
            }
            if (struct.isSetWeight()) {
                optionals.set(13);
            }
            if (struct.isSetVenderId()) {
                optionals.set(14);
            }
            if (struct.isSetRefmainitemid()) {
                optionals.set(15);
            }
            if (struct.isSetCatalogId()) {
                optionals.set(16);
            }
            if (struct.isSetSaletype()) {
                optionals.set(17);
            }
            if (struct.isSetXiangouNum()) {
                optionals.set(18);
            }
            if (struct.isSetLimitBuyNum()) {
                optionals.set(19);
            }
            if (struct.isSetCataLimitNum()) {
                optionals.set(20);
            }
            if (struct.isSetSendId()) {
                optionals.set(21);
            }
            if (struct.isSetOldItemId()) {
                optionals.set(22);
            }
            if (struct.isSetOldItemtype()) {
                optionals.set(23);
            }
            if (struct.isSetStatus()) {
                optionals.set(24);
            }
            // Writes exactly 25 positions, one per field id. readTuple must read the same width,
            // or every following value would be misaligned.
            oprot.writeBitSet(optionals, 25);
            // Values follow in position order and each check repeats the one that set its
            // position, so every set position is matched by exactly one value.
            if (struct.isSetSaleId()) {
                oprot.writeI32(struct.saleId);
            }
            if (struct.isSetAreaId()) {
                oprot.writeString(struct.areaId);
            }
            if (struct.isSetItemId()) {
                oprot.writeI32(struct.itemId);
            }
            if (struct.isSetProductNo()) {
                oprot.writeString(struct.productNo);
            }
            if (struct.isSetProductName()) {
                oprot.writeString(struct.productName);
            }
            if (struct.isSetItemcount()) {
                oprot.writeI32(struct.itemcount);
            }
            if (struct.isSetItemprice()) {
                oprot.writeDouble(struct.itemprice);
            }
            if (struct.isSetItemoriginalprice()) {
                oprot.writeDouble(struct.itemoriginalprice);
            }
            if (struct.isSetItemImage()) {
                oprot.writeString(struct.itemImage);
            }
            if (struct.isSetItemtype()) {
                oprot.writeI32(struct.itemtype);
            }
            if (struct.isSetSmallUnit()) {
                oprot.writeI32(struct.smallUnit);
            }
            if (struct.isSetCatalogName()) {
                oprot.writeString(struct.catalogName);
            }
            if (struct.isSetFirstCatalogId()) {
                oprot.writeString(struct.firstCatalogId);
            }
            if (struct.isSetWeight()) {
                oprot.writeDouble(struct.weight);
            }
            if (struct.isSetVenderId()) {
                oprot.writeString(struct.venderId);
            }
            if (struct.isSetRefmainitemid()) {
                oprot.writeI32(struct.refmainitemid);
            }
            if (struct.isSetCatalogId()) {
                oprot.writeString(struct.catalogId);
            }
            if (struct.isSetSaletype()) {
                oprot.writeI32(struct.saletype);
            }
            if (struct.isSetXiangouNum()) {
                oprot.writeI32(struct.xiangouNum);
            }
            if (struct.isSetLimitBuyNum()) {
                oprot.writeI32(struct.limitBuyNum);
            }
            if (struct.isSetCataLimitNum()) {
                oprot.writeI32(struct.cataLimitNum);
            }
            if (struct.isSetSendId()) {
                oprot.writeI32(struct.sendId);
            }
            if (struct.isSetOldItemId()) {
                oprot.writeI32(struct.oldItemId);
            }
            if (struct.isSetOldItemtype()) {
                oprot.writeI32(struct.oldItemtype);
            }
            if (struct.isSetStatus())
                oprot.writeI32(struct.status);
        }

        /**
         * Requires a TTupleProtocol. Like the standard reader, it does not clear the struct first,
         * so absent fields keep their prior values and bits.
         */
        public void readTuple(TProtocol prot, AppShoppingItem struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Must use the same 25-position width as writeTuple to consume the presence set
            // correctly.
            BitSet incoming = iprot.readBitSet(25);
            // Each set position triggers one read of that field's type and turns on its presence.
            // The order of these checks must match writeTuple, since the stream holds no field
            // ids.
            if (incoming.get(0)) {
                struct.saleId = iprot.readI32();
                struct.setSaleIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.areaId = iprot.readString();
                struct.setAreaIdIsSet(true);
            }
            if (incoming.get(2)) {
                struct.itemId = iprot.readI32();
                struct.setItemIdIsSet(true);
            }
            if (incoming.get(3)) {
                struct.productNo = iprot.readString();
                struct.setProductNoIsSet(true);
            }
            if (incoming.get(4)) {
                struct.productName = iprot.readString();
                struct.setProductNameIsSet(true);
            }
            if (incoming.get(5)) {
                struct.itemcount = iprot.readI32();
                struct.setItemcountIsSet(true);
            }
            if (incoming.get(6)) {
                struct.itemprice = iprot.readDouble();
                struct.setItempriceIsSet(true);
            }
            if (incoming.get(7)) {
                struct.itemoriginalprice = iprot.readDouble();
                struct.setItemoriginalpriceIsSet(true);
            }
            if (incoming.get(8)) {
                struct.itemImage = iprot.readString();
                struct.setItemImageIsSet(true);
            }
            if (incoming.get(9)) {
                struct.itemtype = iprot.readI32();
                struct.setItemtypeIsSet(true);
            }
            if (incoming.get(10)) {
                struct.smallUnit = iprot.readI32();
                struct.setSmallUnitIsSet(true);
            }
            if (incoming.get(11)) {
                struct.catalogName = iprot.readString();
                struct.setCatalogNameIsSet(true);
            }
            if (incoming.get(12)) {
                struct.firstCatalogId = iprot.readString();
                struct.setFirstCatalogIdIsSet(true);
            }
            if (incoming.get(13)) {
                struct.weight = iprot.readDouble();
                struct.setWeightIsSet(true);
            }
            if (incoming.get(14)) {
                struct.venderId = iprot.readString();
                struct.setVenderIdIsSet(true);
            }
            if (incoming.get(15)) {
                struct.refmainitemid = iprot.readI32();
                struct.setRefmainitemidIsSet(true);
            }
            if (incoming.get(16)) {
                struct.catalogId = iprot.readString();
                struct.setCatalogIdIsSet(true);
            }
            if (incoming.get(17)) {
                struct.saletype = iprot.readI32();
                struct.setSaletypeIsSet(true);
            }
            if (incoming.get(18)) {
                struct.xiangouNum = iprot.readI32();
                struct.setXiangouNumIsSet(true);
            }
            if (incoming.get(19)) {
                struct.limitBuyNum = iprot.readI32();
                struct.setLimitBuyNumIsSet(true);
            }
            if (incoming.get(20)) {
                struct.cataLimitNum = iprot.readI32();
                struct.setCataLimitNumIsSet(true);
            }
            if (incoming.get(21)) {
                struct.sendId = iprot.readI32();
                struct.setSendIdIsSet(true);
            }
            if (incoming.get(22)) {
                struct.oldItemId = iprot.readI32();
                struct.setOldItemIdIsSet(true);
            }
            if (incoming.get(23)) {
                struct.oldItemtype = iprot.readI32();
                struct.setOldItemtypeIsSet(true);
            }
            if (incoming.get(24)) {
                struct.status = iprot.readI32();
                struct.setStatusIsSet(true);
            }
        }
    }

    /**
     * Names each field and carries its Thrift id. The ids match the TField descriptors and the
     * standard-scheme switch cases, and the constants serve as keys of metaDataMap.
     */
    public static enum AppShoppingItemField implements TFieldIdEnum {
        SALE_ID((short) 1, "saleId"),
        AREA_ID((short) 2, "areaId"),
        ITEM_ID((short) 3, "itemId"),
        PRODUCT_NO((short) 4, "productNo"),
        PRODUCT_NAME((short) 5, "productName"),
        ITEMCOUNT((short) 6, "itemcount"),
        ITEMPRICE((short) 7, "itemprice"),
        ITEMORIGINALPRICE((short) 8, "itemoriginalprice"),
        ITEM_IMAGE((short) 9, "itemImage"),
        ITEMTYPE((short) 10, "itemtype"),
        SMALL_UNIT((short) 11, "smallUnit"),
        CATALOG_NAME((short) 12, "catalogName"),
        FIRST_CATALOG_ID((short) 13, "firstCatalogId"),
        WEIGHT((short) 14, "weight"),
        VENDER_ID((short) 15, "venderId"),
        REFMAINITEMID((short) 16, "refmainitemid"),
        CATALOG_ID((short) 17, "catalogId"),
        SALETYPE((short) 18, "saletype"),
        XIANGOU_NUM((short) 19, "xiangouNum"),
        LIMIT_BUY_NUM((short) 20, "limitBuyNum"),
        CATA_LIMIT_NUM((short) 21, "cataLimitNum"),
        SEND_ID((short) 22, "sendId"),
        OLD_ITEM_ID((short) 23, "oldItemId"),
        OLD_ITEMTYPE((short) 24, "oldItemtype"),
        STATUS((short) 25, "status");

        private static final Map<String, AppShoppingItemField> byName = new HashMap();
        private final short thriftId;
        private final String fieldName;

        /**
         * Stores the wire id and the field name used in descriptors and metadata.
         */
        private AppShoppingItemField(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /**
         * Returns the same name that the field's TField descriptor and metadata entry use.
         */
        public String getFieldName() {
            return this.fieldName;
        }

        static {
            for (AppShoppingItemField field : EnumSet.allOf(AppShoppingItemField.class))
                byName.put(field.getFieldName(), field);
        }

        /**
         * Returns the id used on the wire by the standard scheme; the tuple position is this value
         * minus 1.
         */
        public short getThriftFieldId() {
            return thriftId;
        }
    }
}
