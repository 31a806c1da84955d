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

import org.apache.b.a.a_2;
import org.apache.b.a.b_2;
import org.apache.b.b.c_2;
import org.apache.b.b.h;
import org.apache.b.b.k;
import org.apache.b.b.m;
import org.apache.b.b.n;
import org.apache.b.e_2;
import org.apache.b.g;

public class AppShoppingItem implements Serializable, Cloneable, Comparable, org.apache.b.d_2 {
    private static final m STRUCT_DESC = new m("AppShoppingItem");
    private static final c_2 SALE_ID_FIELD_DESC = new c_2("saleId", (byte) 8, (short) 1);
    private static final c_2 AREA_ID_FIELD_DESC = new c_2("areaId", (byte) 11, (short) 2);
    private static final c_2 ITEM_ID_FIELD_DESC = new c_2("itemId", (byte) 8, (short) 3);
    private static final c_2 PRODUCT_NO_FIELD_DESC = new c_2("productNo", (byte) 11, (short) 4);
    private static final c_2 PRODUCT_NAME_FIELD_DESC = new c_2("productName", (byte) 11, (short) 5);
    private static final c_2 ITEMCOUNT_FIELD_DESC = new c_2("itemcount", (byte) 8, (short) 6);
    private static final c_2 ITEMPRICE_FIELD_DESC = new c_2("itemprice", (byte) 4, (short) 7);
    private static final c_2 ITEMORIGINALPRICE_FIELD_DESC = new c_2("itemoriginalprice", (byte) 4, (short) 8);
    private static final c_2 ITEM_IMAGE_FIELD_DESC = new c_2("itemImage", (byte) 11, (short) 9);
    private static final c_2 ITEMTYPE_FIELD_DESC = new c_2("itemtype", (byte) 8, (short) 10);
    private static final c_2 SMALL_UNIT_FIELD_DESC = new c_2("smallUnit", (byte) 8, (short) 11);
    private static final c_2 CATALOG_NAME_FIELD_DESC = new c_2("catalogName", (byte) 11, (short) 12);
    private static final c_2 FIRST_CATALOG_ID_FIELD_DESC = new c_2("firstCatalogId", (byte) 11, (short) 13);
    private static final c_2 WEIGHT_FIELD_DESC = new c_2("weight", (byte) 4, (short) 14);
    private static final c_2 VENDER_ID_FIELD_DESC = new c_2("venderId", (byte) 11, (short) 15);
    private static final c_2 REFMAINITEMID_FIELD_DESC = new c_2("refmainitemid", (byte) 8, (short) 16);
    private static final c_2 CATALOG_ID_FIELD_DESC = new c_2("catalogId", (byte) 11, (short) 17);

    private static final c_2 SALETYPE_FIELD_DESC = new c_2("saletype", (byte) 8, (short) 18);
    private static final c_2 XIANGOU_NUM_FIELD_DESC = new c_2("xiangouNum", (byte) 8, (short) 19);
    private static final c_2 LIMIT_BUY_NUM_FIELD_DESC = new c_2("limitBuyNum", (byte) 8, (short) 20);
    private static final c_2 CATA_LIMIT_NUM_FIELD_DESC = new c_2("cataLimitNum", (byte) 8, (short) 21);
    private static final c_2 SEND_ID_FIELD_DESC = new c_2("sendId", (byte) 8, (short) 22);
    private static final c_2 OLD_ITEM_ID_FIELD_DESC = new c_2("oldItemId", (byte) 8, (short) 23);
    private static final c_2 OLD_ITEMTYPE_FIELD_DESC = new c_2("oldItemtype", (byte) 8, (short) 24);
    private static final c_2 STATUS_FIELD_DESC = new c_2("status", (byte) 8, (short) 25);

    private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> schemeFactories = new HashMap();
    public static final Map<AppShoppingItemField, a_2> metaDataMap;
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

    public int saletype;
    public int xiangouNum;
    public int limitBuyNum;
    public int cataLimitNum;
    public int sendId;
    public int oldItemId;
    public int oldItemtype;
    public int status;
    private int optionalFieldBits = 0;

    @Override
    public int compareTo(Object other) {
        return compareToTyped((AppShoppingItem) other);
    }

    public boolean isSetSaleId() {
        return org.apache.b.a_2.a(this.optionalFieldBits, 0);
    }

    public void setSaleIdIsSet(boolean value) {
        this.optionalFieldBits = org.apache.b.a_2.a(this.optionalFieldBits, 0, value);
    }

    public boolean isSetAreaId() {
        return this.areaId != null;
    }

    public void setAreaIdIsSet(boolean value) {
        if (!value) {
            this.areaId = null;
        }
    }

    public AppShoppingItem setItemId(int itemId) {
        this.itemId = itemId;
        setItemIdIsSet(true);
        return this;
    }

    public boolean isSetItemId() {
        return org.apache.b.a_2.a(this.optionalFieldBits, 1);
    }

    public void setItemIdIsSet(boolean value) {
        this.optionalFieldBits = org.apache.b.a_2.a(this.optionalFieldBits, 1, value);
    }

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

    public boolean isSetProductName() {
        return this.productName != null;
    }

    public void setProductNameIsSet(boolean value) {
        if (!value) {
            this.productName = null;
        }
    }

    public AppShoppingItem setItemcount(int itemcount) {
        this.itemcount = itemcount;
        setItemcountIsSet(true);
        return this;
    }

    public boolean isSetItemcount() {
        return org.apache.b.a_2.a(this.optionalFieldBits, 2);
    }

    public void setItemcountIsSet(boolean value) {
        this.optionalFieldBits = org.apache.b.a_2.a(this.optionalFieldBits, 2, value);
    }

    public boolean isSetItemprice() {
        return org.apache.b.a_2.a(this.optionalFieldBits, 3);
    }

    public void setItempriceIsSet(boolean value) {
        this.optionalFieldBits = org.apache.b.a_2.a(this.optionalFieldBits, 3, value);
    }

    public boolean isSetItemoriginalprice() {
        return org.apache.b.a_2.a(this.optionalFieldBits, 4);
    }

    public void setItemoriginalpriceIsSet(boolean value) {
        this.optionalFieldBits = org.apache.b.a_2.a(this.optionalFieldBits, 4, value);
    }

    public boolean isSetItemImage() {
        return this.itemImage != null;
    }

    public void setItemImageIsSet(boolean value) {
        if (!value) {
            this.itemImage = null;
        }
    }

    public AppShoppingItem setItemtype(int itemtype) {
        this.itemtype = itemtype;
        setItemtypeIsSet(true);
        return this;
    }

    public boolean isSetItemtype() {
        return org.apache.b.a_2.a(this.optionalFieldBits, 5);
    }

    public void setItemtypeIsSet(boolean value) {
        this.optionalFieldBits = org.apache.b.a_2.a(this.optionalFieldBits, 5, value);
    }

    public boolean isSetSmallUnit() {
        return org.apache.b.a_2.a(this.optionalFieldBits, 6);
    }

    public void setSmallUnitIsSet(boolean value) {
        this.optionalFieldBits = org.apache.b.a_2.a(this.optionalFieldBits, 6, value);
    }

    public boolean isSetCatalogName() {
        return this.catalogName != null;
    }

    public void setCatalogNameIsSet(boolean value) {
        if (!value) {
            this.catalogName = null;
        }
    }

    public boolean isSetFirstCatalogId() {
        return this.firstCatalogId != null;
    }

    public void setFirstCatalogIdIsSet(boolean value) {
        if (!value) {
            this.firstCatalogId = null;
        }
    }

    public boolean isSetWeight() {
        return org.apache.b.a_2.a(this.optionalFieldBits, 7);
    }

    public void setWeightIsSet(boolean value) {
        this.optionalFieldBits = org.apache.b.a_2.a(this.optionalFieldBits, 7, value);
    }

    public boolean isSetVenderId() {
        return this.venderId != null;
    }

    public void setVenderIdIsSet(boolean value) {
        if (!value) {
            this.venderId = null;
        }
    }

    public boolean isSetRefmainitemid() {
        return org.apache.b.a_2.a(this.optionalFieldBits, 8);
    }

    public void setRefmainitemidIsSet(boolean value) {
        this.optionalFieldBits = org.apache.b.a_2.a(this.optionalFieldBits, 8, value);
    }

    public boolean isSetCatalogId() {
        return this.catalogId != null;
    }

    public void setCatalogIdIsSet(boolean value) {
        if (!value) {
            this.catalogId = null;
        }
    }

    public boolean isSetSaletype() {
        return org.apache.b.a_2.a(this.optionalFieldBits, 9);
    }

    public void setSaletypeIsSet(boolean value) {
        this.optionalFieldBits = org.apache.b.a_2.a(this.optionalFieldBits, 9, value);
    }

    public boolean isSetXiangouNum() {
        return org.apache.b.a_2.a(this.optionalFieldBits, 10);
    }

    public void setXiangouNumIsSet(boolean value) {
        this.optionalFieldBits = org.apache.b.a_2.a(this.optionalFieldBits, 10, value);
    }

    public boolean isSetLimitBuyNum() {
        return org.apache.b.a_2.a(this.optionalFieldBits, 11);
    }

    public void setLimitBuyNumIsSet(boolean value) {
        this.optionalFieldBits = org.apache.b.a_2.a(this.optionalFieldBits, 11, value);
    }

    public boolean isSetCataLimitNum() {
        return org.apache.b.a_2.a(this.optionalFieldBits, 12);
    }

    public void setCataLimitNumIsSet(boolean value) {
        this.optionalFieldBits = org.apache.b.a_2.a(this.optionalFieldBits, 12, value);
    }

    public boolean isSetSendId() {
        return org.apache.b.a_2.a(this.optionalFieldBits, 13);
    }

    public void setSendIdIsSet(boolean value) {
        this.optionalFieldBits = org.apache.b.a_2.a(this.optionalFieldBits, 13, value);
    }

    public boolean isSetOldItemId() {
        return org.apache.b.a_2.a(this.optionalFieldBits, 14);
    }

    public void setOldItemIdIsSet(boolean value) {
        this.optionalFieldBits = org.apache.b.a_2.a(this.optionalFieldBits, 14, value);
    }

    public boolean isSetOldItemtype() {
        return org.apache.b.a_2.a(this.optionalFieldBits, 15);
    }

    public void setOldItemtypeIsSet(boolean value) {
        this.optionalFieldBits = org.apache.b.a_2.a(this.optionalFieldBits, 15, value);
    }

    public boolean isSetStatus() {
        return org.apache.b.a_2.a(this.optionalFieldBits, 16);
    }

    public void setStatusIsSet(boolean value) {
        this.optionalFieldBits = org.apache.b.a_2.a(this.optionalFieldBits, 16, value);
    }

    @Override
    public boolean equals(Object that) {
        if ((that == null) || (!(that instanceof AppShoppingItem))) {
            return false;
        }
        return isEqualTo((AppShoppingItem) that);
    }

    public boolean isEqualTo(AppShoppingItem that) {
        if (that == null) {
            return false;
        }

        if (this.saleId != that.saleId) {
            return false;
        }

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

        return true;
    }

    @Override
    public int hashCode() {
        List<Object> list = new ArrayList();

        list.add(Boolean.valueOf(true));
        list.add(Integer.valueOf(this.saleId));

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

        return list.hashCode();
    }

    public int compareToTyped(AppShoppingItem typedOther) {
        int lastComparison = 0;
        if (!getClass().equals(typedOther.getClass())) {
            return getClass().getName().compareTo(typedOther.getClass().getName());
        }

        lastComparison = Boolean.valueOf(isSetSaleId()).compareTo(Boolean.valueOf(typedOther.isSetSaleId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSaleId()) {
            lastComparison = e_2.a(this.saleId, typedOther.saleId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAreaId()).compareTo(Boolean.valueOf(typedOther.isSetAreaId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAreaId()) {
            lastComparison = e_2.a(this.areaId, typedOther.areaId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetItemId()).compareTo(Boolean.valueOf(typedOther.isSetItemId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemId()) {
            lastComparison = e_2.a(this.itemId, typedOther.itemId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetProductNo()).compareTo(Boolean.valueOf(typedOther.isSetProductNo()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProductNo()) {
            lastComparison = e_2.a(this.productNo, typedOther.productNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetProductName()).compareTo(Boolean.valueOf(typedOther.isSetProductName()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProductName()) {
            lastComparison = e_2.a(this.productName, typedOther.productName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetItemcount()).compareTo(Boolean.valueOf(typedOther.isSetItemcount()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemcount()) {
            lastComparison = e_2.a(this.itemcount, typedOther.itemcount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetItemprice()).compareTo(Boolean.valueOf(typedOther.isSetItemprice()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemprice()) {
            lastComparison = e_2.a(this.itemprice, typedOther.itemprice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetItemoriginalprice()).compareTo(Boolean.valueOf(typedOther.isSetItemoriginalprice()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemoriginalprice()) {
            lastComparison = e_2.a(this.itemoriginalprice, typedOther.itemoriginalprice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetItemImage()).compareTo(Boolean.valueOf(typedOther.isSetItemImage()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemImage()) {
            lastComparison = e_2.a(this.itemImage, typedOther.itemImage);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetItemtype()).compareTo(Boolean.valueOf(typedOther.isSetItemtype()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemtype()) {
            lastComparison = e_2.a(this.itemtype, typedOther.itemtype);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSmallUnit()).compareTo(Boolean.valueOf(typedOther.isSetSmallUnit()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSmallUnit()) {
            lastComparison = e_2.a(this.smallUnit, typedOther.smallUnit);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCatalogName()).compareTo(Boolean.valueOf(typedOther.isSetCatalogName()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCatalogName()) {
            lastComparison = e_2.a(this.catalogName, typedOther.catalogName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFirstCatalogId()).compareTo(Boolean.valueOf(typedOther.isSetFirstCatalogId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFirstCatalogId()) {
            lastComparison = e_2.a(this.firstCatalogId, typedOther.firstCatalogId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetWeight()).compareTo(Boolean.valueOf(typedOther.isSetWeight()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetWeight()) {
            lastComparison = e_2.a(this.weight, typedOther.weight);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetVenderId()).compareTo(Boolean.valueOf(typedOther.isSetVenderId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVenderId()) {
            lastComparison = e_2.a(this.venderId, typedOther.venderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRefmainitemid()).compareTo(Boolean.valueOf(typedOther.isSetRefmainitemid()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRefmainitemid()) {
            lastComparison = e_2.a(this.refmainitemid, typedOther.refmainitemid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCatalogId()).compareTo(Boolean.valueOf(typedOther.isSetCatalogId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCatalogId()) {
            lastComparison = e_2.a(this.catalogId, typedOther.catalogId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = Boolean.valueOf(isSetSaletype()).compareTo(Boolean.valueOf(typedOther.isSetSaletype()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSaletype()) {
            lastComparison = e_2.a(this.saletype, typedOther.saletype);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = Boolean.valueOf(isSetXiangouNum()).compareTo(Boolean.valueOf(typedOther.isSetXiangouNum()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetXiangouNum()) {
            lastComparison = e_2.a(this.xiangouNum, typedOther.xiangouNum);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = Boolean.valueOf(isSetLimitBuyNum()).compareTo(Boolean.valueOf(typedOther.isSetLimitBuyNum()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLimitBuyNum()) {
            lastComparison = e_2.a(this.limitBuyNum, typedOther.limitBuyNum);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = Boolean.valueOf(isSetCataLimitNum()).compareTo(Boolean.valueOf(typedOther.isSetCataLimitNum()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCataLimitNum()) {
            lastComparison = e_2.a(this.cataLimitNum, typedOther.cataLimitNum);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = Boolean.valueOf(isSetSendId()).compareTo(Boolean.valueOf(typedOther.isSetSendId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSendId()) {
            lastComparison = e_2.a(this.sendId, typedOther.sendId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = Boolean.valueOf(isSetOldItemId()).compareTo(Boolean.valueOf(typedOther.isSetOldItemId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOldItemId()) {
            lastComparison = e_2.a(this.oldItemId, typedOther.oldItemId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = Boolean.valueOf(isSetOldItemtype()).compareTo(Boolean.valueOf(typedOther.isSetOldItemtype()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOldItemtype()) {
            lastComparison = e_2.a(this.oldItemtype, typedOther.oldItemtype);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = Boolean.valueOf(isSetStatus()).compareTo(Boolean.valueOf(typedOther.isSetStatus()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStatus()) {
            lastComparison = e_2.a(this.status, typedOther.status);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Reads this struct with the scheme registered for the protocol's scheme class.
    @Override
    public void a(h iprot) throws g {
        schemeFactories.get(iprot.B()).b().a(iprot, this);
    }

    // Writes this struct with the scheme registered for the protocol's scheme class.
    @Override
    public void b(h oprot) throws g {
        schemeFactories.get(oprot.B()).b().b(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AppShoppingItem(");

        sb.append("saleId:");
        sb.append(this.saleId);
        sb.append(", ");
        sb.append("areaId:");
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

    public void validate() throws g {
    }

    static {
        schemeFactories.put(org.apache.b.c.c_2.class, new AppShoppingItemStandardSchemeFactory());
        schemeFactories.put(org.apache.b.c.d_2.class, new AppShoppingItemTupleSchemeFactory());

        Map tmpMap = new EnumMap(AppShoppingItemField.class);
        tmpMap.put(AppShoppingItemField.SALE_ID, new a_2("saleId", (byte) 3, new b_2((byte) 8)));

        tmpMap.put(AppShoppingItemField.AREA_ID, new a_2("areaId", (byte) 3, new b_2((byte) 11)));

        tmpMap.put(AppShoppingItemField.ITEM_ID, new a_2("itemId", (byte) 3, new b_2((byte) 8)));

        tmpMap.put(AppShoppingItemField.PRODUCT_NO, new a_2("productNo", (byte) 3, new b_2((byte) 11)));

        tmpMap.put(AppShoppingItemField.PRODUCT_NAME, new a_2("productName", (byte) 3, new b_2((byte) 11)));

        tmpMap.put(AppShoppingItemField.ITEMCOUNT, new a_2("itemcount", (byte) 3, new b_2((byte) 8)));

        tmpMap.put(AppShoppingItemField.ITEMPRICE, new a_2("itemprice", (byte) 3, new b_2((byte) 4)));

        tmpMap.put(AppShoppingItemField.ITEMORIGINALPRICE, new a_2("itemoriginalprice", (byte) 3, new b_2((byte) 4)));

        tmpMap.put(AppShoppingItemField.ITEM_IMAGE, new a_2("itemImage", (byte) 3, new b_2((byte) 11)));

        tmpMap.put(AppShoppingItemField.ITEMTYPE, new a_2("itemtype", (byte) 3, new b_2((byte) 8)));

        tmpMap.put(AppShoppingItemField.SMALL_UNIT, new a_2("smallUnit", (byte) 3, new b_2((byte) 8)));

        tmpMap.put(AppShoppingItemField.CATALOG_NAME, new a_2("catalogName", (byte) 3, new b_2((byte) 11)));

        tmpMap.put(AppShoppingItemField.FIRST_CATALOG_ID, new a_2("firstCatalogId", (byte) 3, new b_2((byte) 11)));

        tmpMap.put(AppShoppingItemField.WEIGHT, new a_2("weight", (byte) 3, new b_2((byte) 4)));

        tmpMap.put(AppShoppingItemField.VENDER_ID, new a_2("venderId", (byte) 3, new b_2((byte) 11)));

        tmpMap.put(AppShoppingItemField.REFMAINITEMID, new a_2("refmainitemid", (byte) 3, new b_2((byte) 8)));

        tmpMap.put(AppShoppingItemField.CATALOG_ID, new a_2("catalogId", (byte) 3, new b_2((byte) 11)));

        tmpMap.put(AppShoppingItemField.SALETYPE, new a_2("saletype", (byte) 3, new b_2((byte) 8)));

        tmpMap.put(AppShoppingItemField.XIANGOU_NUM, new a_2("xiangouNum", (byte) 3, new b_2((byte) 8)));

        tmpMap.put(AppShoppingItemField.LIMIT_BUY_NUM, new a_2("limitBuyNum", (byte) 3, new b_2((byte) 8)));

        tmpMap.put(AppShoppingItemField.CATA_LIMIT_NUM, new a_2("cataLimitNum", (byte) 3, new b_2((byte) 8)));

        tmpMap.put(AppShoppingItemField.SEND_ID, new a_2("sendId", (byte) 3, new b_2((byte) 8)));

        tmpMap.put(AppShoppingItemField.OLD_ITEM_ID, new a_2("oldItemId", (byte) 3, new b_2((byte) 8)));

        tmpMap.put(AppShoppingItemField.OLD_ITEMTYPE, new a_2("oldItemtype", (byte) 3, new b_2((byte) 8)));

        tmpMap.put(AppShoppingItemField.STATUS, new a_2("status", (byte) 3, new b_2((byte) 8)));

        metaDataMap = Collections.unmodifiableMap(tmpMap);

        a_2.a(AppShoppingItem.class, metaDataMap);
    }

    private static class AppShoppingItemStandardSchemeFactory implements org.apache.b.c.b_2 {
        @Override
        public org.apache.b.c.a_2 b() {
            return createScheme();
        }

        public AppShoppingItemStandardScheme createScheme() {
            return new AppShoppingItemStandardScheme();
        }
    }

    private static class AppShoppingItemStandardScheme extends org.apache.b.c.c_2<AppShoppingItem> {
        @Override
        public void a(h iprot, AppShoppingItem struct) throws g {
            iprot.i();
            for (;;) {
                c_2 schemeField = iprot.k();
                if (schemeField.b == 0)
                    break;
                switch (schemeField.c) {
                case 1:
                    if (schemeField.b == 8) {
                        struct.saleId = iprot.v();
                        struct.setSaleIdIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 2:
                    if (schemeField.b == 11) {
                        struct.areaId = iprot.y();
                        struct.setAreaIdIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 3:
                    if (schemeField.b == 8) {
                        struct.itemId = iprot.v();
                        struct.setItemIdIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 4:
                    if (schemeField.b == 11) {
                        struct.productNo = iprot.y();
                        struct.setProductNoIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 5:
                    if (schemeField.b == 11) {
                        struct.productName = iprot.y();
                        struct.setProductNameIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 6:
                    if (schemeField.b == 8) {
                        struct.itemcount = iprot.v();
                        struct.setItemcountIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 7:
                    if (schemeField.b == 4) {
                        struct.itemprice = iprot.x();
                        struct.setItempriceIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 8:
                    if (schemeField.b == 4) {
                        struct.itemoriginalprice = iprot.x();
                        struct.setItemoriginalpriceIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 9:
                    if (schemeField.b == 11) {
                        struct.itemImage = iprot.y();
                        struct.setItemImageIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 10:
                    if (schemeField.b == 8) {
                        struct.itemtype = iprot.v();
                        struct.setItemtypeIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 11:
                    if (schemeField.b == 8) {
                        struct.smallUnit = iprot.v();
                        struct.setSmallUnitIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 12:
                    if (schemeField.b == 11) {
                        struct.catalogName = iprot.y();
                        struct.setCatalogNameIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 13:
                    if (schemeField.b == 11) {
                        struct.firstCatalogId = iprot.y();
                        struct.setFirstCatalogIdIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 14:
                    if (schemeField.b == 4) {
                        struct.weight = iprot.x();
                        struct.setWeightIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 15:
                    if (schemeField.b == 11) {
                        struct.venderId = iprot.y();
                        struct.setVenderIdIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 16:
                    if (schemeField.b == 8) {
                        struct.refmainitemid = iprot.v();
                        struct.setRefmainitemidIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 17:
                    if (schemeField.b == 11) {
                        struct.catalogId = iprot.y();
                        struct.setCatalogIdIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 18:
                    if (schemeField.b == 8) {
                        struct.saletype = iprot.v();
                        struct.setSaletypeIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 19:
                    if (schemeField.b == 8) {
                        struct.xiangouNum = iprot.v();
                        struct.setXiangouNumIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 20:
                    if (schemeField.b == 8) {
                        struct.limitBuyNum = iprot.v();
                        struct.setLimitBuyNumIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 21:
                    if (schemeField.b == 8) {
                        struct.cataLimitNum = iprot.v();
                        struct.setCataLimitNumIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 22:
                    if (schemeField.b == 8) {
                        struct.sendId = iprot.v();
                        struct.setSendIdIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 23:
                    if (schemeField.b == 8) {
                        struct.oldItemId = iprot.v();
                        struct.setOldItemIdIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 24:
                    if (schemeField.b == 8) {
                        struct.oldItemtype = iprot.v();
                        struct.setOldItemtypeIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 25:
                    if (schemeField.b == 8) {
                        struct.status = iprot.v();
                        struct.setStatusIsSet(true);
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
        public void b(h oprot, AppShoppingItem struct) throws g {
            struct.validate();

            oprot.a(AppShoppingItem.STRUCT_DESC);
            oprot.a(AppShoppingItem.SALE_ID_FIELD_DESC);
            oprot.a(struct.saleId);
            oprot.c();
            if (struct.areaId != null) {
                oprot.a(AppShoppingItem.AREA_ID_FIELD_DESC);
                oprot.a(struct.areaId);
                oprot.c();
            }
            oprot.a(AppShoppingItem.ITEM_ID_FIELD_DESC);
            oprot.a(struct.itemId);
            oprot.c();
            if (struct.productNo != null) {
                oprot.a(AppShoppingItem.PRODUCT_NO_FIELD_DESC);
                oprot.a(struct.productNo);
                oprot.c();
            }
            if (struct.productName != null) {
                oprot.a(AppShoppingItem.PRODUCT_NAME_FIELD_DESC);
                oprot.a(struct.productName);
                oprot.c();
            }
            oprot.a(AppShoppingItem.ITEMCOUNT_FIELD_DESC);
            oprot.a(struct.itemcount);
            oprot.c();
            oprot.a(AppShoppingItem.ITEMPRICE_FIELD_DESC);
            oprot.a(struct.itemprice);
            oprot.c();
            oprot.a(AppShoppingItem.ITEMORIGINALPRICE_FIELD_DESC);
            oprot.a(struct.itemoriginalprice);
            oprot.c();
            if (struct.itemImage != null) {
                oprot.a(AppShoppingItem.ITEM_IMAGE_FIELD_DESC);
                oprot.a(struct.itemImage);
                oprot.c();
            }
            oprot.a(AppShoppingItem.ITEMTYPE_FIELD_DESC);
            oprot.a(struct.itemtype);
            oprot.c();
            oprot.a(AppShoppingItem.SMALL_UNIT_FIELD_DESC);
            oprot.a(struct.smallUnit);
            oprot.c();
            if (struct.catalogName != null) {
                oprot.a(AppShoppingItem.CATALOG_NAME_FIELD_DESC);
                oprot.a(struct.catalogName);
                oprot.c();
            }
            if (struct.firstCatalogId != null) {
                oprot.a(AppShoppingItem.FIRST_CATALOG_ID_FIELD_DESC);
                oprot.a(struct.firstCatalogId);
                oprot.c();
            }
            oprot.a(AppShoppingItem.WEIGHT_FIELD_DESC);
            oprot.a(struct.weight);
            oprot.c();
            if (struct.venderId != null) {
                oprot.a(AppShoppingItem.VENDER_ID_FIELD_DESC);
                oprot.a(struct.venderId);
                oprot.c();
            }
            oprot.a(AppShoppingItem.REFMAINITEMID_FIELD_DESC);
            oprot.a(struct.refmainitemid);
            oprot.c();
            if (struct.catalogId != null) {
                oprot.a(AppShoppingItem.CATALOG_ID_FIELD_DESC);
                oprot.a(struct.catalogId);
                oprot.c();
            }

            oprot.a(AppShoppingItem.SALETYPE_FIELD_DESC);
            oprot.a(struct.saletype);
            oprot.c();

            oprot.a(AppShoppingItem.XIANGOU_NUM_FIELD_DESC);
            oprot.a(struct.xiangouNum);
            oprot.c();

            oprot.a(AppShoppingItem.LIMIT_BUY_NUM_FIELD_DESC);
            oprot.a(struct.limitBuyNum);
            oprot.c();

            oprot.a(AppShoppingItem.CATA_LIMIT_NUM_FIELD_DESC);
            oprot.a(struct.cataLimitNum);
            oprot.c();

            oprot.a(AppShoppingItem.SEND_ID_FIELD_DESC);
            oprot.a(struct.sendId);
            oprot.c();

            oprot.a(AppShoppingItem.OLD_ITEM_ID_FIELD_DESC);
            oprot.a(struct.oldItemId);
            oprot.c();

            oprot.a(AppShoppingItem.OLD_ITEMTYPE_FIELD_DESC);
            oprot.a(struct.oldItemtype);
            oprot.c();

            oprot.a(AppShoppingItem.STATUS_FIELD_DESC);
            oprot.a(struct.status);
            oprot.c();

            oprot.d();
            oprot.b();
        }
    }

    private static class AppShoppingItemTupleSchemeFactory implements org.apache.b.c.b_2 {
        @Override
        public org.apache.b.c.a_2 b() {
            return createScheme();
        }

        public AppShoppingItemTupleScheme createScheme() {
            return new AppShoppingItemTupleScheme();
        }
    }

    private static class AppShoppingItemTupleScheme extends org.apache.b.c.d_2 {
        // a(...) is the scheme's read entry point, b(...) its write entry point.
        @Override
        public void a(h prot, org.apache.b.d_2 struct) throws g {
            readTuple(prot, (AppShoppingItem) struct);
        }

        @Override
        public void b(h prot, org.apache.b.d_2 struct) throws g {
            writeTuple(prot, (AppShoppingItem) struct);
        }

        public void writeTuple(h prot, AppShoppingItem struct) throws g {
            n oprot = (n) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetSaleId()) {
                optionals.set(0);
            }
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
            oprot.a(optionals, 25);
            if (struct.isSetSaleId()) {
                oprot.a(struct.saleId);
            }
            if (struct.isSetAreaId()) {
                oprot.a(struct.areaId);
            }
            if (struct.isSetItemId()) {
                oprot.a(struct.itemId);
            }
            if (struct.isSetProductNo()) {
                oprot.a(struct.productNo);
            }
            if (struct.isSetProductName()) {
                oprot.a(struct.productName);
            }
            if (struct.isSetItemcount()) {
                oprot.a(struct.itemcount);
            }
            if (struct.isSetItemprice()) {
                oprot.a(struct.itemprice);
            }
            if (struct.isSetItemoriginalprice()) {
                oprot.a(struct.itemoriginalprice);
            }
            if (struct.isSetItemImage()) {
                oprot.a(struct.itemImage);
            }
            if (struct.isSetItemtype()) {
                oprot.a(struct.itemtype);
            }
            if (struct.isSetSmallUnit()) {
                oprot.a(struct.smallUnit);
            }
            if (struct.isSetCatalogName()) {
                oprot.a(struct.catalogName);
            }
            if (struct.isSetFirstCatalogId()) {
                oprot.a(struct.firstCatalogId);
            }
            if (struct.isSetWeight()) {
                oprot.a(struct.weight);
            }
            if (struct.isSetVenderId()) {
                oprot.a(struct.venderId);
            }
            if (struct.isSetRefmainitemid()) {
                oprot.a(struct.refmainitemid);
            }
            if (struct.isSetCatalogId()) {
                oprot.a(struct.catalogId);
            }
            if (struct.isSetSaletype()) {
                oprot.a(struct.saletype);
            }
            if (struct.isSetXiangouNum()) {
                oprot.a(struct.xiangouNum);
            }
            if (struct.isSetLimitBuyNum()) {
                oprot.a(struct.limitBuyNum);
            }
            if (struct.isSetCataLimitNum()) {
                oprot.a(struct.cataLimitNum);
            }
            if (struct.isSetSendId()) {
                oprot.a(struct.sendId);
            }
            if (struct.isSetOldItemId()) {
                oprot.a(struct.oldItemId);
            }
            if (struct.isSetOldItemtype()) {
                oprot.a(struct.oldItemtype);
            }
            if (struct.isSetStatus())
                oprot.a(struct.status);
        }

        public void readTuple(h prot, AppShoppingItem struct) throws g {
            n iprot = (n) prot;
            BitSet incoming = iprot.b(25);
            if (incoming.get(0)) {
                struct.saleId = iprot.v();
                struct.setSaleIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.areaId = iprot.y();
                struct.setAreaIdIsSet(true);
            }
            if (incoming.get(2)) {
                struct.itemId = iprot.v();
                struct.setItemIdIsSet(true);
            }
            if (incoming.get(3)) {
                struct.productNo = iprot.y();
                struct.setProductNoIsSet(true);
            }
            if (incoming.get(4)) {
                struct.productName = iprot.y();
                struct.setProductNameIsSet(true);
            }
            if (incoming.get(5)) {
                struct.itemcount = iprot.v();
                struct.setItemcountIsSet(true);
            }
            if (incoming.get(6)) {
                struct.itemprice = iprot.x();
                struct.setItempriceIsSet(true);
            }
            if (incoming.get(7)) {
                struct.itemoriginalprice = iprot.x();
                struct.setItemoriginalpriceIsSet(true);
            }
            if (incoming.get(8)) {
                struct.itemImage = iprot.y();
                struct.setItemImageIsSet(true);
            }
            if (incoming.get(9)) {
                struct.itemtype = iprot.v();
                struct.setItemtypeIsSet(true);
            }
            if (incoming.get(10)) {
                struct.smallUnit = iprot.v();
                struct.setSmallUnitIsSet(true);
            }
            if (incoming.get(11)) {
                struct.catalogName = iprot.y();
                struct.setCatalogNameIsSet(true);
            }
            if (incoming.get(12)) {
                struct.firstCatalogId = iprot.y();
                struct.setFirstCatalogIdIsSet(true);
            }
            if (incoming.get(13)) {
                struct.weight = iprot.x();
                struct.setWeightIsSet(true);
            }
            if (incoming.get(14)) {
                struct.venderId = iprot.y();
                struct.setVenderIdIsSet(true);
            }
            if (incoming.get(15)) {
                struct.refmainitemid = iprot.v();
                struct.setRefmainitemidIsSet(true);
            }
            if (incoming.get(16)) {
                struct.catalogId = iprot.y();
                struct.setCatalogIdIsSet(true);
            }
            if (incoming.get(17)) {
                struct.saletype = iprot.v();
                struct.setSaletypeIsSet(true);
            }
            if (incoming.get(18)) {
                struct.xiangouNum = iprot.v();
                struct.setXiangouNumIsSet(true);
            }
            if (incoming.get(19)) {
                struct.limitBuyNum = iprot.v();
                struct.setLimitBuyNumIsSet(true);
            }
            if (incoming.get(20)) {
                struct.cataLimitNum = iprot.v();
                struct.setCataLimitNumIsSet(true);
            }
            if (incoming.get(21)) {
                struct.sendId = iprot.v();
                struct.setSendIdIsSet(true);
            }
            if (incoming.get(22)) {
                struct.oldItemId = iprot.v();
                struct.setOldItemIdIsSet(true);
            }
            if (incoming.get(23)) {
                struct.oldItemtype = iprot.v();
                struct.setOldItemtypeIsSet(true);
            }
            if (incoming.get(24)) {
                struct.status = iprot.v();
                struct.setStatusIsSet(true);
            }
        }
    }

    public static enum AppShoppingItemField {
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

        private AppShoppingItemField(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        public String getFieldName() {
            return this.fieldName;
        }

        static {
            for (AppShoppingItemField field : EnumSet.allOf(AppShoppingItemField.class))
                byName.put(field.getFieldName(), field);
        }
    }
}
