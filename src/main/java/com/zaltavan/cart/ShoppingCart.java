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

import org.apache.b.b.k;
import org.apache.b.b.m;
import org.apache.b.b.n;

public class ShoppingCart implements Serializable, Cloneable, Comparable, org.apache.b.d_2 {
  private static final m STRUCT_DESC = new m("AppShoppingCart");
  private static final org.apache.b.b.c_2 USERID_FIELD_DESC = new org.apache.b.b.c_2("userid", (byte)8, (short)1);
  private static final org.apache.b.b.c_2 ITEM_LIST_FIELD_DESC = new org.apache.b.b.c_2("itemList", (byte)15, (short)2);
  private static final org.apache.b.b.c_2 PROVINCE_ID_FIELD_DESC = new org.apache.b.b.c_2("provinceId", (byte)8, (short)3);

  public int userid;
  public List<AppShoppingItem> itemList;
  public int provinceId;
  // Bit 0: userid is set, bit 1: provinceId is set
  private byte __isset_bitfield = 0;
  private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> schemes = new HashMap();

  public static final Map<ShoppingCart._Fields, org.apache.b.a.a_2> metaDataMap;

  public ShoppingCart setUserid(int userid)
  {
    this.userid = userid;
    setUseridIsSet(true);
    return this;
  }

  public boolean isSetUserid()
  {
    return org.apache.b.a_2.a(this.__isset_bitfield, 0);
  }

  public void setUseridIsSet(boolean value) {
    this.__isset_bitfield = org.apache.b.a_2.a(this.__isset_bitfield, 0, value);
  }

  public List<AppShoppingItem> getItemList() {
    return this.itemList;
  }

  public ShoppingCart setItemList(List<AppShoppingItem> itemList) {
    this.itemList = itemList;
    return this;
  }

  public boolean isSetItemList()
  {
    return this.itemList != null;
  }

  public void setItemListIsSet(boolean value) {
    if (!value)
      this.itemList = null;
  }

  public ShoppingCart setProvinceId(int provinceId) {
    this.provinceId = provinceId;
    setProvinceIdIsSet(true);
    return this;
  }

  public boolean isSetProvinceId()
  {
    return org.apache.b.a_2.a(this.__isset_bitfield, 1);
  }

  public void setProvinceIdIsSet(boolean value) {
    this.__isset_bitfield = org.apache.b.a_2.a(this.__isset_bitfield, 1, value);
  }

  public boolean equals(Object that)
  {
    if (that == null) {
      return false;
    }
    if ((that instanceof ShoppingCart))
      return deepEquals((ShoppingCart)that);
    return false;
  }

  public boolean deepEquals(ShoppingCart that) {
    if (that == null) {
      return false;
    }
    boolean this_present_userid = true;
    boolean that_present_userid = true;
    if ((this_present_userid) || (that_present_userid)) {
      if ((!this_present_userid) || (!that_present_userid))
        return false;
      if (this.userid != that.userid) {
        return false;
      }
    }
    boolean this_present_itemList = isSetItemList();
    boolean that_present_itemList = that.isSetItemList();
    if ((this_present_itemList) || (that_present_itemList)) {
      if ((!this_present_itemList) || (!that_present_itemList))
        return false;
      if (!this.itemList.equals(that.itemList)) {
        return false;
      }
    }

    boolean this_present_provinceId = true;
    boolean that_present_provinceId = true;
    if ((this_present_provinceId) || (that_present_provinceId)) {
      if ((!this_present_provinceId) || (!that_present_provinceId))
        return false;
      if (this.provinceId != that.provinceId) {
        return false;
      }
    }

    return true;
  }

  public int hashCode() {
    List list = new ArrayList();

    boolean present_userid = true;
    list.add(Boolean.valueOf(present_userid));
    if (present_userid) {
      list.add(Integer.valueOf(this.userid));
    }
    boolean present_itemList = isSetItemList();
    list.add(Boolean.valueOf(present_itemList));
    if (present_itemList) {
      list.add(this.itemList);
    }
    boolean present_provinceId = true;
    list.add(Boolean.valueOf(present_provinceId));
    if (present_provinceId) {
      list.add(Integer.valueOf(this.provinceId));
    }

    return list.hashCode();
  }

  @Override
  public int compareTo(Object other)
  {
    return compareTo((ShoppingCart)other);
  }

  public int compareTo(ShoppingCart other)
  {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetUserid()).compareTo(Boolean.valueOf(other.isSetUserid()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUserid()) {
      lastComparison = org.apache.b.e_2.a(this.userid, other.userid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetItemList()).compareTo(Boolean.valueOf(other.isSetItemList()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemList()) {
      lastComparison = org.apache.b.e_2.a(this.itemList, other.itemList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetProvinceId()).compareTo(Boolean.valueOf(other.isSetProvinceId()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetProvinceId()) {
      lastComparison = org.apache.b.e_2.a(this.provinceId, other.provinceId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public void a(org.apache.b.b.h iprot) throws org.apache.b.g
  {
    ((org.apache.b.c.b_2)schemes.get(iprot.B())).b().a(iprot, this);
  }

  @Override
  public void b(org.apache.b.b.h oprot) throws org.apache.b.g {
    ((org.apache.b.c.b_2)schemes.get(oprot.B())).b().b(oprot, this);
  }

  public String toString()
  {
    StringBuilder sb = new StringBuilder("AppShoppingCart(");
    boolean first = true;

    sb.append("userid:");
    sb.append(this.userid);
    first = false;
    if (!first) sb.append(", ");
    sb.append("itemList:");
    if (this.itemList == null)
      sb.append("null");
    else {
      sb.append(this.itemList);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("provinceId:");
    sb.append(this.provinceId);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws org.apache.b.g
  {
  }

  static
  {
    schemes.put(org.apache.b.c.c_2.class, new ShoppingCartStandardSchemeFactory());
    schemes.put(org.apache.b.c.d_2.class, new ShoppingCartTupleSchemeFactory());

    Map tmpMap = new EnumMap(_Fields.class);
    tmpMap.put(_Fields.USERID, new org.apache.b.a.a_2("userid", (byte)3, new org.apache.b.a.b_2((byte)8)));

    tmpMap.put(_Fields.ITEM_LIST, new org.apache.b.a.a_2("itemList", (byte)3, new org.apache.b.a.c_2((byte)15, new org.apache.b.a.e_2((byte)12, AppShoppingItem.class))));

    tmpMap.put(_Fields.PROVINCE_ID, new org.apache.b.a.a_2("provinceId", (byte)3, new org.apache.b.a.b_2((byte)8)));

    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.b.a.a_2.a(ShoppingCart.class, metaDataMap);
  }

  public static enum _Fields
  {
    USERID((short)1, "userid"), 
    ITEM_LIST((short)2, "itemList"), 
    PROVINCE_ID((short)3, "provinceId");

    private static final Map<String, _Fields> byName = new HashMap();
    private final short _thriftId;
    private final String _fieldName;

    private _Fields(short thriftId, String fieldName) {
      this._thriftId = thriftId;
      this._fieldName = fieldName;
    }

    public String getFieldName() {
      return this._fieldName;
    }

    static
    {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }
  }

  private static class ShoppingCartTupleSchemeFactory
    implements org.apache.b.c.b_2
  {
    @Override
    public org.apache.b.c.a_2 b() {
      return getScheme();
    }

    public ShoppingCart.ShoppingCartTupleScheme getScheme()
    {
      return new ShoppingCart.ShoppingCartTupleScheme();
    }
  }

  private static class ShoppingCartTupleScheme extends org.apache.b.c.d_2
  {
    @Override
    public void a(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g
    {
      read(prot, (ShoppingCart)struct);
    }

    @Override
    public void b(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g
    {
      write(prot, (ShoppingCart)struct);
    }

    public void write(org.apache.b.b.h prot, ShoppingCart struct)
      throws org.apache.b.g
    {
      n oprot = (n)prot;
      BitSet optionals = new BitSet();
      if (struct.isSetUserid()) {
        optionals.set(0);
      }
      if (struct.isSetItemList()) {
        optionals.set(1);
      }
      if (struct.isSetProvinceId()) {
        optionals.set(2);
      }
      oprot.a(optionals, 3);
      if (struct.isSetUserid()) {
        oprot.a(struct.userid);
      }
      if (struct.isSetItemList()) {
        oprot.a(struct.itemList.size());
        for (AppShoppingItem item : struct.itemList) {
          item.b(oprot);
        }
      }
      if (struct.isSetProvinceId())
        oprot.a(struct.provinceId);
    }

    public void read(org.apache.b.b.h prot, ShoppingCart struct) throws org.apache.b.g
    {
      n iprot = (n)prot;
      BitSet incoming = iprot.b(3);
      if (incoming.get(0)) {
        struct.userid = iprot.v();
        struct.setUseridIsSet(true);
      }
      if (incoming.get(1)) {
        org.apache.b.b.d_2 list = new org.apache.b.b.d_2((byte)12, iprot.v());
        struct.itemList = new ArrayList(list.b);
        for (int i = 0; i < list.b; i++) {
          AppShoppingItem item = new AppShoppingItem();
          item.a(iprot);
          struct.itemList.add(item);
        }
        struct.setItemListIsSet(true);
      }
      if (incoming.get(2)) {
        struct.provinceId = iprot.v();
        struct.setProvinceIdIsSet(true);
      }
    }
  }

  private static class ShoppingCartStandardSchemeFactory
    implements org.apache.b.c.b_2
  {
    @Override
    public org.apache.b.c.a_2 b() {
      return getScheme();
    }

    public ShoppingCart.ShoppingCartStandardScheme getScheme()
    {
      return new ShoppingCart.ShoppingCartStandardScheme();
    }
  }

  private static class ShoppingCartStandardScheme extends org.apache.b.c.c_2<ShoppingCart>
  {
    @Override
    public void a(org.apache.b.b.h iprot, ShoppingCart struct)
      throws org.apache.b.g
    {
      iprot.i();
      while (true)
      {
        org.apache.b.b.c_2 schemeField = iprot.k();
        if (schemeField.b == 0) {
          break;
        }
        switch (schemeField.c) {
        case 1:
          if (schemeField.b == 8) {
            struct.userid = iprot.v();
            struct.setUseridIsSet(true);
          } else {
            k.a(iprot, schemeField.b); } break;
        case 2:
          if (schemeField.b == 15) {
            org.apache.b.b.d_2 list = iprot.o();
            struct.itemList = new ArrayList(list.b);
            for (int i = 0; i < list.b; i++) {
              AppShoppingItem item = new AppShoppingItem();
              item.a(iprot);
              struct.itemList.add(item);
            }
            iprot.p();
            struct.setItemListIsSet(true);
          } else {
            k.a(iprot, schemeField.b); } break;
        case 3:
          if (schemeField.b == 8) {
            struct.provinceId = iprot.v();
            struct.setProvinceIdIsSet(true);
          } else {
            k.a(iprot, schemeField.b); } break;
        default:
          k.a(iprot, schemeField.b);
        }

        iprot.l();
      }

      iprot.j();

      struct.validate();
    }

    @Override
    public void b(org.apache.b.b.h oprot, ShoppingCart struct)
      throws org.apache.b.g
    {
      struct.validate();

      oprot.a(ShoppingCart.STRUCT_DESC);
      oprot.a(ShoppingCart.USERID_FIELD_DESC);
      oprot.a(struct.userid);
      oprot.c();
      if (struct.itemList != null) {
        oprot.a(ShoppingCart.ITEM_LIST_FIELD_DESC);
        oprot.a(new org.apache.b.b.d_2((byte)12, struct.itemList.size()));
        for (AppShoppingItem item : struct.itemList) {
          item.b(oprot);
        }
        oprot.f();
        oprot.c();
      }
      oprot.a(ShoppingCart.PROVINCE_ID_FIELD_DESC);
      oprot.a(struct.provinceId);
      oprot.c();
      oprot.d();
      oprot.b();
    }
  }
}
