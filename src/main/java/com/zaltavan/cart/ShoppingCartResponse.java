/*
 * Wraps a status int, a message string and an optional ShoppingCart into one Thrift response
 * struct and converts it to and from a protocol stream. Presence of status is tracked in bit 0 of
 * a one-byte bitfield, while msg and appShoppingCart count as present when non-null. read and
 * write pick the standard or tuple scheme from the protocol's scheme class. Both schemes hand the
 * nested cart to ShoppingCart's own read and write, so the cart is encoded with the same protocol
 * as the response. The standard scheme runs validate on both read and write, and it passes down to
 * the cart.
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
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class ShoppingCartResponse implements Serializable, Cloneable, Comparable, ThriftStruct {
  private static final TStruct STRUCT_DESC = new TStruct("AppShoppingCartResponse");

  /**
   * Field descriptors for the standard scheme: type 8 is a 32-bit int, 11 a string and 12 a nested
   * struct, and the short is the field id matched on reading.
   */
  private static final TField STATUS_FIELD_DESC = new TField("status", (byte)8, (short)1);
  private static final TField MSG_FIELD_DESC = new TField("msg", (byte)11, (short)2);
  private static final TField APP_SHOPPING_CART_FIELD_DESC = new TField("appShoppingCart", (byte)12, (short)3);

  /**
   * These fields have no setters; assigning status directly leaves bit 0 clear, so the tuple
   * scheme omits it and compareTo treats it as unset until setStatusIsSet(true) is called.
   */
  public int status;
  public String msg;
  public ShoppingCart appShoppingCart;
  // Bit 0: status is set
  private byte __isset_bitfield = 0;
  /**
   * Scheme factories keyed by scheme class, filled in the static block.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

  public static final Map<ShoppingCartResponse._Fields, FieldMetaData> metaDataMap;

  public boolean isSetStatus()
  {
    return EncodingUtils.testBit(this.__isset_bitfield, 0);
  }

  /**
   * Flips bit 0 only; the status value itself is kept either way.
   */
  public void setStatusIsSet(boolean value) {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, value);
  }

  public boolean isSetMsg()
  {
    return this.msg != null;
  }

  /**
   * Only false has an effect, nulling msg; presence otherwise follows whether the reference is
   * non-null.
   */
  public void setMsgIsSet(boolean value) {
    if (!value)
      this.msg = null;
  }

  public boolean isSetAppShoppingCart()
  {
    return this.appShoppingCart != null;
  }

  /**
   * Only false has an effect, dropping the nested cart.
   */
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

  /**
   * Status is compared by value every time, with its presence taken as true. msg and
   * appShoppingCart must be null on both sides or equal, the message by String.equals and the cart
   * by ShoppingCart.deepEquals, which goes down into the item list.
   */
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

  /**
   * Hashes a list of presence flags and values in field order; the nested cart contributes through
   * ShoppingCart.hashCode, which hashes its own field list in turn.
   */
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

  /**
   * Casts the raw argument, so a non-response object throws ClassCastException.
   */
  @Override
  public int compareTo(Object other)
  {
    return compareTo((ShoppingCartResponse)other);
  }

  /**
   * Orders by presence, then by value, for status, msg and appShoppingCart in turn, and stops at
   * the first difference. msg compares as a String, and the cart goes through
   * ShoppingCart.compareTo. So two responses with equal status and msg sort by their carts' isset
   * bits, ids and item lists.
   */
  public int compareTo(ShoppingCartResponse other)
  {
    // A subclass instance is ordered by class name before any field.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetStatus()).compareTo(Boolean.valueOf(other.isSetStatus()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStatus()) {
      lastComparison = TBaseHelper.compareTo(this.status, other.status);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMsg()).compareTo(Boolean.valueOf(other.isSetMsg()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMsg()) {
      lastComparison = TBaseHelper.compareTo(this.msg, other.msg);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAppShoppingCart()).compareTo(Boolean.valueOf(other.isSetAppShoppingCart()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAppShoppingCart()) {
      lastComparison = TBaseHelper.compareTo(this.appShoppingCart, other.appShoppingCart);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Dispatches on the protocol's scheme class; an unregistered class finds no factory, and the
   * call throws NullPointerException.
   */
  @Override
  public void read(TProtocol iprot) throws TException
  {
    ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
  }

  /**
   * Same dispatch as read, so the scheme alone decides the output layout.
   */
  @Override
  public void write(TProtocol oprot) throws TException {
    ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
  }

  /**
   * Shows the nested cart through its own toString, so AppShoppingCart(...) appears inside the
   * text, and prints null for an absent message or cart.
   */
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

  /**
   * Adds no checks of its own; it only passes down to a non-null cart, and a null cart is
   * accepted.
   */
  public void validate() throws TException
  {
    if (this.appShoppingCart != null)
      this.appShoppingCart.validate();
  }

  /**
   * Runs once at class load to register both scheme factories and the metadata; requiredness byte
   * 3 is Thrift's default, and the struct metadata names ShoppingCart as the nested type.
   */
  static
  {
    schemes.put(StandardScheme.class, new ShoppingCartResponseStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ShoppingCartResponseTupleSchemeFactory());

    Map tmpMap = new EnumMap(_Fields.class);
    tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte)3, new FieldValueMetaData((byte)8)));

    tmpMap.put(_Fields.MSG, new FieldMetaData("msg", (byte)3, new FieldValueMetaData((byte)11)));

    tmpMap.put(_Fields.APP_SHOPPING_CART, new FieldMetaData("appShoppingCart", (byte)3, new StructMetaData((byte)12, ShoppingCart.class)));

    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map with Thrift's global struct metadata registry under this class.
    FieldMetaData.addStructMetaDataMap(ShoppingCartResponse.class, metaDataMap);
  }

  private static class ShoppingCartResponseTupleSchemeFactory
    implements SchemeFactory
  {
    public ShoppingCartResponse.ShoppingCartResponseTupleScheme getScheme()
    {
      return new ShoppingCartResponse.ShoppingCartResponseTupleScheme();
    }
  }

  private static class ShoppingCartResponseTupleScheme extends TupleScheme
  {
    @Override
    public void read(TProtocol prot, TBase struct) throws TException
    {
      read(prot, (ShoppingCartResponse)struct);
    }

    @Override
    public void write(TProtocol prot, TBase struct) throws TException
    {
      write(prot, (ShoppingCartResponse)struct);
    }

    /**
     * Writes a three-bit presence set (bit 0 status, bit 1 msg, bit 2 cart), then each present
     * value in that order. The cart goes through ShoppingCart.write on the same tuple protocol, so
     * its own presence bits and values follow inline. Example: status 0 set, msg null and cart
     * present give bits {0,2}, the int 0, then the cart's tuple bytes.
     */
    public void write(TProtocol prot, ShoppingCartResponse struct)
      throws TException
    {
      TTupleProtocol oprot = (TTupleProtocol)prot;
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
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetStatus())
        oprot.writeI32(struct.status);
      if (struct.isSetMsg())
        oprot.writeString(struct.msg);
      if (struct.isSetAppShoppingCart())
        struct.appShoppingCart.write(oprot);
    }

    /**
     * Reads back in the same bit order; a fields whose bit is off keeps its current value on this
     * object.
     */
    public void read(TProtocol prot, ShoppingCartResponse struct) throws TException
    {
      TTupleProtocol iprot = (TTupleProtocol)prot;
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        struct.status = iprot.readI32();
        struct.setStatusIsSet(true);
      }
      if (incoming.get(1)) {
        struct.msg = iprot.readString();
        struct.setMsgIsSet(true);
      }
      if (incoming.get(2)) {
        // A new ShoppingCart is built before reading, so a cart already held by this response is
        // replaced rather than filled.
        struct.appShoppingCart = new ShoppingCart();
        struct.appShoppingCart.read(iprot);
        struct.setAppShoppingCartIsSet(true);
      }
    }
  }

  private static class ShoppingCartResponseStandardSchemeFactory
    implements SchemeFactory
  {
    public ShoppingCartResponse.ShoppingCartResponseStandardScheme getScheme()
    {
      return new ShoppingCartResponse.ShoppingCartResponseStandardScheme();
    }
  }

  private static class ShoppingCartResponseStandardScheme extends StandardScheme<ShoppingCartResponse>
  {
    /**
     * Loops over tagged fields until the stop type 0, keeping ids 1 to 3 only when their type
     * bytes match (8, 11, 12) and skipping everything else, then validates the finished struct.
     */
    @Override
    public void read(TProtocol iprot, ShoppingCartResponse struct)
      throws TException
    {
      iprot.readStructBegin();
      while (true)
      {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
        case 1:
          if (schemeField.type == 8) {
            struct.status = iprot.readI32();
            struct.setStatusIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type); } break;
        case 2:
          if (schemeField.type == 11) {
            struct.msg = iprot.readString();
            struct.setMsgIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type); } break;
        case 3:
          if (schemeField.type == 12) {
            // A new cart is built for each occurrence of field 3, so if the id appears twice the
            // later one wins.
            struct.appShoppingCart = new ShoppingCart();
            struct.appShoppingCart.read(iprot);
            struct.setAppShoppingCartIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type); } break;
        default:
          TProtocolUtil.skip(iprot, schemeField.type);
        }

        iprot.readFieldEnd();
      }

      iprot.readStructEnd();

      struct.validate();
    }

    /**
     * Validates before writing anything, which reaches the nested cart. status is always written
     * even when its isset bit is clear, whereas msg and the cart are left out when null, so a
     * reader of this encoding always receives a status.
     */
    @Override
    public void write(TProtocol oprot, ShoppingCartResponse struct)
      throws TException
    {
      struct.validate();

      oprot.writeStructBegin(ShoppingCartResponse.STRUCT_DESC);
      oprot.writeFieldBegin(ShoppingCartResponse.STATUS_FIELD_DESC);
      oprot.writeI32(struct.status);
      oprot.writeFieldEnd();
      if (struct.msg != null) {
        oprot.writeFieldBegin(ShoppingCartResponse.MSG_FIELD_DESC);
        oprot.writeString(struct.msg);
        oprot.writeFieldEnd();
      }
      if (struct.appShoppingCart != null) {
        oprot.writeFieldBegin(ShoppingCartResponse.APP_SHOPPING_CART_FIELD_DESC);
        // The nested cart writes its own struct begin, fields and stop marker inside this field.
        struct.appShoppingCart.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Ties each field to its Thrift id and name; the ids must match the descriptors and the switch
   * cases in the standard scheme.
   */
  public static enum _Fields implements TFieldIdEnum
  {
    STATUS((short)1, "status"), 
    MSG((short)2, "msg"), 
    APP_SHOPPING_CART((short)3, "appShoppingCart");

    /**
     * Built once by the enum's static block, keyed by each constant's field name.
     */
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

    public short getThriftFieldId() {
      return _thriftId;
    }
  }
}
