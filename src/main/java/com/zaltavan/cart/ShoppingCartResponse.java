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

public class ShoppingCartResponse implements Serializable, Cloneable, Comparable, org.apache.b.d_2 {
  private static final m STRUCT_DESC = new m("AppShoppingCartResponse");

  private static final org.apache.b.b.c_2 STATUS_FIELD_DESC = new org.apache.b.b.c_2("status", (byte)8, (short)1);
  private static final org.apache.b.b.c_2 MSG_FIELD_DESC = new org.apache.b.b.c_2("msg", (byte)11, (short)2);
  private static final org.apache.b.b.c_2 APP_SHOPPING_CART_FIELD_DESC = new org.apache.b.b.c_2("appShoppingCart", (byte)12, (short)3);

  public int status;
  public String msg;
  public ShoppingCart appShoppingCart;
  // Bit 0: status is set
  private byte __isset_bitfield = 0;
  private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> schemes = new HashMap();

  public static final Map<ShoppingCartResponse._Fields, org.apache.b.a.a_2> metaDataMap;

  public boolean isSetStatus()
  {
    return org.apache.b.a_2.a(this.__isset_bitfield, 0);
  }

  public void setStatusIsSet(boolean value) {
    this.__isset_bitfield = org.apache.b.a_2.a(this.__isset_bitfield, 0, value);
  }

  public boolean isSetMsg()
  {
    return this.msg != null;
  }

  public void setMsgIsSet(boolean value) {
    if (!value)
      this.msg = null;
  }

  public boolean isSetAppShoppingCart()
  {
    return this.appShoppingCart != null;
  }

  public void setAppShoppingCartIsSet(boolean value) {
    if (!value)
      this.appShoppingCart = null;
  }

  public boolean equals(Object that)
  {
    if (that == null) {
      return false;
    }
    if ((that instanceof ShoppingCartResponse))
      return deepEquals((ShoppingCartResponse)that);
    return false;
  }

  public boolean deepEquals(ShoppingCartResponse that) {
    if (that == null) {
      return false;
    }
    boolean this_present_status = true;
    boolean that_present_status = true;
    if ((this_present_status) || (that_present_status)) {
      if ((!this_present_status) || (!that_present_status))
        return false;
      if (this.status != that.status) {
        return false;
      }
    }
    boolean this_present_msg = isSetMsg();
    boolean that_present_msg = that.isSetMsg();
    if ((this_present_msg) || (that_present_msg)) {
      if ((!this_present_msg) || (!that_present_msg))
        return false;
      if (!this.msg.equals(that.msg)) {
        return false;
      }
    }

    boolean this_present_appShoppingCart = isSetAppShoppingCart();
    boolean that_present_appShoppingCart = that.isSetAppShoppingCart();
    if ((this_present_appShoppingCart) || (that_present_appShoppingCart)) {
      if ((!this_present_appShoppingCart) || (!that_present_appShoppingCart))
        return false;
      if (!this.appShoppingCart.deepEquals(that.appShoppingCart)) {
        return false;
      }
    }

    return true;
  }

  public int hashCode() {
    List list = new ArrayList();

    boolean present_status = true;
    list.add(Boolean.valueOf(present_status));
    if (present_status) {
      list.add(Integer.valueOf(this.status));
    }
    boolean present_msg = isSetMsg();
    list.add(Boolean.valueOf(present_msg));
    if (present_msg) {
      list.add(this.msg);
    }
    boolean present_appShoppingCart = isSetAppShoppingCart();
    list.add(Boolean.valueOf(present_appShoppingCart));
    if (present_appShoppingCart) {
      list.add(this.appShoppingCart);
    }
    return list.hashCode();
  }

  @Override
  public int compareTo(Object other)
  {
    return compareTo((ShoppingCartResponse)other);
  }

  public int compareTo(ShoppingCartResponse other)
  {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetStatus()).compareTo(Boolean.valueOf(other.isSetStatus()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStatus()) {
      lastComparison = org.apache.b.e_2.a(this.status, other.status);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMsg()).compareTo(Boolean.valueOf(other.isSetMsg()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMsg()) {
      lastComparison = org.apache.b.e_2.a(this.msg, other.msg);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAppShoppingCart()).compareTo(Boolean.valueOf(other.isSetAppShoppingCart()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAppShoppingCart()) {
      lastComparison = org.apache.b.e_2.a(this.appShoppingCart, other.appShoppingCart);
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
    StringBuilder sb = new StringBuilder("AppShoppingCartResponse(");
    boolean first = true;

    sb.append("status:");
    sb.append(this.status);
    first = false;
    if (!first) sb.append(", ");
    sb.append("msg:");
    if (this.msg == null)
      sb.append("null");
    else {
      sb.append(this.msg);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("appShoppingCart:");
    if (this.appShoppingCart == null)
      sb.append("null");
    else {
      sb.append(this.appShoppingCart);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws org.apache.b.g
  {
    if (this.appShoppingCart != null)
      this.appShoppingCart.validate();
  }

  static
  {
    schemes.put(org.apache.b.c.c_2.class, new ShoppingCartResponseStandardSchemeFactory());
    schemes.put(org.apache.b.c.d_2.class, new ShoppingCartResponseTupleSchemeFactory());

    Map tmpMap = new EnumMap(_Fields.class);
    tmpMap.put(_Fields.STATUS, new org.apache.b.a.a_2("status", (byte)3, new org.apache.b.a.b_2((byte)8)));

    tmpMap.put(_Fields.MSG, new org.apache.b.a.a_2("msg", (byte)3, new org.apache.b.a.b_2((byte)11)));

    tmpMap.put(_Fields.APP_SHOPPING_CART, new org.apache.b.a.a_2("appShoppingCart", (byte)3, new org.apache.b.a.e_2((byte)12, ShoppingCart.class)));

    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.b.a.a_2.a(ShoppingCartResponse.class, metaDataMap);
  }

  private static class ShoppingCartResponseTupleSchemeFactory
    implements org.apache.b.c.b_2
  {
    @Override
    public org.apache.b.c.a_2 b() {
      return getScheme();
    }

    public ShoppingCartResponse.ShoppingCartResponseTupleScheme getScheme()
    {
      return new ShoppingCartResponse.ShoppingCartResponseTupleScheme();
    }
  }

  private static class ShoppingCartResponseTupleScheme extends org.apache.b.c.d_2
  {
    @Override
    public void a(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g
    {
      read(prot, (ShoppingCartResponse)struct);
    }

    @Override
    public void b(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g
    {
      write(prot, (ShoppingCartResponse)struct);
    }

    public void write(org.apache.b.b.h prot, ShoppingCartResponse struct)
      throws org.apache.b.g
    {
      n oprot = (n)prot;
      BitSet optionals = new BitSet();
      if (struct.isSetStatus()) {
        optionals.set(0);
      }
      if (struct.isSetMsg()) {
        optionals.set(1);
      }
      if (struct.isSetAppShoppingCart()) {
        optionals.set(2);
      }
      oprot.a(optionals, 3);
      if (struct.isSetStatus())
        oprot.a(struct.status);
      if (struct.isSetMsg())
        oprot.a(struct.msg);
      if (struct.isSetAppShoppingCart())
        struct.appShoppingCart.b(oprot);
    }

    public void read(org.apache.b.b.h prot, ShoppingCartResponse struct) throws org.apache.b.g
    {
      n iprot = (n)prot;
      BitSet incoming = iprot.b(3);
      if (incoming.get(0)) {
        struct.status = iprot.v();
        struct.setStatusIsSet(true);
      }
      if (incoming.get(1)) {
        struct.msg = iprot.y();
        struct.setMsgIsSet(true);
      }
      if (incoming.get(2)) {
        struct.appShoppingCart = new ShoppingCart();
        struct.appShoppingCart.a(iprot);
        struct.setAppShoppingCartIsSet(true);
      }
    }
  }

  private static class ShoppingCartResponseStandardSchemeFactory
    implements org.apache.b.c.b_2
  {
    @Override
    public org.apache.b.c.a_2 b() {
      return getScheme();
    }

    public ShoppingCartResponse.ShoppingCartResponseStandardScheme getScheme()
    {
      return new ShoppingCartResponse.ShoppingCartResponseStandardScheme();
    }
  }

  private static class ShoppingCartResponseStandardScheme extends org.apache.b.c.c_2<ShoppingCartResponse>
  {
    @Override
    public void a(org.apache.b.b.h iprot, ShoppingCartResponse struct)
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
            struct.status = iprot.v();
            struct.setStatusIsSet(true);
          } else {
            k.a(iprot, schemeField.b); } break;
        case 2:
          if (schemeField.b == 11) {
            struct.msg = iprot.y();
            struct.setMsgIsSet(true);
          } else {
            k.a(iprot, schemeField.b); } break;
        case 3:
          if (schemeField.b == 12) {
            struct.appShoppingCart = new ShoppingCart();
            struct.appShoppingCart.a(iprot);
            struct.setAppShoppingCartIsSet(true);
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
    public void b(org.apache.b.b.h oprot, ShoppingCartResponse struct)
      throws org.apache.b.g
    {
      struct.validate();

      oprot.a(ShoppingCartResponse.STRUCT_DESC);
      oprot.a(ShoppingCartResponse.STATUS_FIELD_DESC);
      oprot.a(struct.status);
      oprot.c();
      if (struct.msg != null) {
        oprot.a(ShoppingCartResponse.MSG_FIELD_DESC);
        oprot.a(struct.msg);
        oprot.c();
      }
      if (struct.appShoppingCart != null) {
        oprot.a(ShoppingCartResponse.APP_SHOPPING_CART_FIELD_DESC);
        struct.appShoppingCart.b(oprot);
        oprot.c();
      }
      oprot.d();
      oprot.b();
    }
  }

  public static enum _Fields
  {
    STATUS((short)1, "status"), 
    MSG((short)2, "msg"), 
    APP_SHOPPING_CART((short)3, "appShoppingCart");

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
}
