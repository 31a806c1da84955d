/*
 * Holds a shopping cart as a Thrift struct with a user id, a list of AppShoppingItem entries and a
 * province id, and converts it to and from a Thrift protocol stream. The chained setters also
 * record in a one-byte bitfield whether each int was set, while the list counts as set whenever it
 * is non-null. read and write look up the protocol's scheme class in a static map and pass the
 * object to one of two schemes. The standard scheme writes tagged fields ended by a stop marker,
 * and the tuple scheme writes a presence bitset followed by only the set values. equals, hashCode
 * and compareTo work over the same three fields in id order.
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
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class ShoppingCart implements Serializable, Cloneable, Comparable, ThriftStruct {
  private static final TStruct STRUCT_DESC = new TStruct("AppShoppingCart");
  /**
   * Field descriptors used by the standard scheme when writing: type byte 8 is a Thrift 32-bit int
   * and 15 a list, and the short is the field id that readers match on.
   */
  private static final TField USERID_FIELD_DESC = new TField("userid", (byte)8, (short)1);
  private static final TField ITEM_LIST_FIELD_DESC = new TField("itemList", (byte)15, (short)2);
  private static final TField PROVINCE_ID_FIELD_DESC = new TField("provinceId", (byte)8, (short)3);

  /**
   * Assigning userid or provinceId directly does not set its isset bit, so the tuple scheme and
   * compareTo treat it as unset until the matching IsSet method is called with true.
   */
  public int userid;
  public List<AppShoppingItem> itemList;
  public int provinceId;
  // Bit 0: userid is set, bit 1: provinceId is set
  private byte __isset_bitfield = 0;
  /**
   * Keyed by the scheme class a protocol reports; the static block fills it with one factory for
   * StandardScheme and one for TupleScheme.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

  /**
   * Unmodifiable per-field metadata built in the static block.
   */
  public static final Map<ShoppingCart._Fields, FieldMetaData> metaDataMap;

  /**
   * Stores the id and turns bit 0 on, then returns this for chaining; for example new
   * ShoppingCart().setUserid(7).setProvinceId(3) leaves the bitfield at 3.
   */
  public ShoppingCart setUserid(int userid)
  {
    this.userid = userid;
    setUseridIsSet(true);
    return this;
  }

  public boolean isSetUserid()
  {
    return EncodingUtils.testBit(this.__isset_bitfield, 0);
  }

  /**
   * Sets or clears bit 0 without touching userid, so clearing keeps the old value in the field but
   * hides it from the tuple scheme and compareTo.
   */
  public void setUseridIsSet(boolean value) {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, value);
  }

  public List<AppShoppingItem> getItemList() {
    return this.itemList;
  }

  /**
   * Keeps the caller's list reference; passing null marks the list as unset.
   */
  public ShoppingCart setItemList(List<AppShoppingItem> itemList) {
    this.itemList = itemList;
    return this;
  }

  public boolean isSetItemList()
  {
    return this.itemList != null;
  }

  /**
   * Only false has an effect, dropping the list; presence otherwise follows whether the reference
   * is non-null.
   */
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
    return EncodingUtils.testBit(this.__isset_bitfield, 1);
  }

  /**
   * Bit 1 tracks provinceId; setProvinceId calls this with true after storing the value.
   */
  public void setProvinceIdIsSet(boolean value) {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 1, value);
  }

  /**
   * Returns false for null or for any object that is not a ShoppingCart, and otherwise hands off
   * to deepEquals.
   */
  public boolean equals(Object that)
  {
    if (that == null) {
      return false;
    }
    if ((that instanceof ShoppingCart))
      return deepEquals((ShoppingCart)that);
    return false;
  }

  /**
   * Compares userid and provinceId by value every time, because their presence flags are fixed at
   * true rather than read from the bitfield; itemList must be null on both sides or equal by
   * List.equals, which compares elements in order.
   */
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

  /**
   * Builds a list of presence flags and values in field order and hashes that list, so the items'
   * own hashCode values feed in through the nested list.
   */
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

  /**
   * Casts the raw Comparable argument, so a non-ShoppingCart throws ClassCastException and null
   * fails at getClass in the typed overload.
   */
  @Override
  public int compareTo(Object other)
  {
    return compareTo((ShoppingCart)other);
  }

  /**
   * Goes field by field in id order, first by whether the field is set, then by value when both
   * sides have it, and returns at the first difference. An unset field sorts before a set one
   * because Boolean false is less than true. Example: a cart with userid unset against one with
   * userid 5 set gives a negative result before any id is compared.
   */
  public int compareTo(ShoppingCart other)
  {
    // A subclass instance is ordered by class name before any field is looked at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetUserid()).compareTo(Boolean.valueOf(other.isSetUserid()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUserid()) {
      lastComparison = TBaseHelper.compareTo(this.userid, other.userid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetItemList()).compareTo(Boolean.valueOf(other.isSetItemList()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemList()) {
      lastComparison = TBaseHelper.compareTo(this.itemList, other.itemList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetProvinceId()).compareTo(Boolean.valueOf(other.isSetProvinceId()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetProvinceId()) {
      lastComparison = TBaseHelper.compareTo(this.provinceId, other.provinceId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Picks the factory for the protocol's scheme class; a protocol reporting a class other than
   * StandardScheme or TupleScheme finds no entry, and the call throws NullPointerException.
   */
  @Override
  public void read(TProtocol iprot) throws TException
  {
    ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
  }

  /**
   * Uses the same dispatch as read, so the written layout depends only on the protocol's scheme.
   */
  @Override
  public void write(TProtocol oprot) throws TException {
    ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
  }

  /**
   * Prints all three fields whatever their isset state, with a null list shown as the text null.
   */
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

  public void validate() throws TException
  {
  }

  /**
   * Runs once at class load to register both scheme factories and build the metadata map;
   * requiredness byte 3 is Thrift's default requiredness, and byte 12 marks the list elements as
   * AppShoppingItem structs.
   */
  static
  {
    schemes.put(StandardScheme.class, new ShoppingCartStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ShoppingCartTupleSchemeFactory());

    Map tmpMap = new EnumMap(_Fields.class);
    tmpMap.put(_Fields.USERID, new FieldMetaData("userid", (byte)3, new FieldValueMetaData((byte)8)));

    tmpMap.put(_Fields.ITEM_LIST, new FieldMetaData("itemList", (byte)3, new ListMetaData((byte)15, new StructMetaData((byte)12, AppShoppingItem.class))));

    tmpMap.put(_Fields.PROVINCE_ID, new FieldMetaData("provinceId", (byte)3, new FieldValueMetaData((byte)8)));

    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map with Thrift's global struct metadata registry under this class.
    FieldMetaData.addStructMetaDataMap(ShoppingCart.class, metaDataMap);
  }

  /**
   * Ties each field to its Thrift id and name; the ids must match the descriptors and the switch
   * cases in the standard scheme.
   */
  public static enum _Fields implements TFieldIdEnum
  {
    USERID((short)1, "userid"), 
    ITEM_LIST((short)2, "itemList"), 
    PROVINCE_ID((short)3, "provinceId");

    /**
     * Filled once by the enum's static block, with each constant keyed by its field name.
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

  /**
   * Returns a new tuple scheme on each call; the scheme holds no state.
   */
  private static class ShoppingCartTupleSchemeFactory
    implements SchemeFactory
  {
    public ShoppingCart.ShoppingCartTupleScheme getScheme()
    {
      return new ShoppingCart.ShoppingCartTupleScheme();
    }
  }

  private static class ShoppingCartTupleScheme extends TupleScheme
  {
    @Override
    public void read(TProtocol prot, TBase struct) throws TException
    {
      read(prot, (ShoppingCart)struct);
    }

    @Override
    public void write(TProtocol prot, TBase struct) throws TException
    {
      write(prot, (ShoppingCart)struct);
    }

    /**
     * Tuple layout is a three-bit presence set (bit 0 userid, bit 1 itemList, bit 2 provinceId)
     * followed by only the present values in that order, with no field ids or types. Example:
     * userid 7 set, list null and provinceId 3 set give bits {0,2}, then the ints 7 and 3. The
     * reader depends on this exact order.
     */
    public void write(TProtocol prot, ShoppingCart struct)
      throws TException
    {
      TTupleProtocol oprot = (TTupleProtocol)prot;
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
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetUserid()) {
        oprot.writeI32(struct.userid);
      }
      if (struct.isSetItemList()) {
        // The list goes out as a bare i32 count followed by each item written through the same
        // protocol, with no element-type byte.
        oprot.writeI32(struct.itemList.size());
        for (AppShoppingItem item : struct.itemList) {
          item.write(oprot);
        }
      }
      if (struct.isSetProvinceId())
        oprot.writeI32(struct.provinceId);
    }

    /**
     * Mirrors write: reads the three-bit set, then each value whose bit is on, in the same order.
     * A field whose bit is off keeps whatever value this object already held.
     */
    public void read(TProtocol prot, ShoppingCart struct) throws TException
    {
      TTupleProtocol iprot = (TTupleProtocol)prot;
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        struct.userid = iprot.readI32();
        struct.setUseridIsSet(true);
      }
      if (incoming.get(1)) {
        // The TList only carries the count read from the stream; element type 12 means struct,
        // matching what write sends.
        TList list = new TList((byte)12, iprot.readI32());
        struct.itemList = new ArrayList(list.size);
        for (int i = 0; i < list.size; i++) {
          AppShoppingItem item = new AppShoppingItem();
          item.read(iprot);
          struct.itemList.add(item);
        }
        struct.setItemListIsSet(true);
      }
      if (incoming.get(2)) {
        struct.provinceId = iprot.readI32();
        struct.setProvinceIdIsSet(true);
      }
    }
  }

  private static class ShoppingCartStandardSchemeFactory
    implements SchemeFactory
  {
    public ShoppingCart.ShoppingCartStandardScheme getScheme()
    {
      return new ShoppingCart.ShoppingCartStandardScheme();
    }
  }

  private static class ShoppingCartStandardScheme extends StandardScheme<ShoppingCart>
  {
    /**
     * Reads tagged fields until the stop marker, type 0. A known id is taken only if its type byte
     * matches (8 for int, 15 for list); any other id or mismatched type is skipped, so a stream
     * with unknown fields still parses. validate runs after the struct end.
     */
    @Override
    public void read(TProtocol iprot, ShoppingCart struct)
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
            struct.userid = iprot.readI32();
            struct.setUseridIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type); } break;
        case 2:
          if (schemeField.type == 15) {
            // The list header gives element type and count; the type is not checked, and each
            // element is read as an AppShoppingItem.
            TList list = iprot.readListBegin();
            struct.itemList = new ArrayList(list.size);
            for (int i = 0; i < list.size; i++) {
              AppShoppingItem item = new AppShoppingItem();
              item.read(iprot);
              struct.itemList.add(item);
            }
            iprot.readListEnd();
            struct.setItemListIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type); } break;
        case 3:
          if (schemeField.type == 8) {
            struct.provinceId = iprot.readI32();
            struct.setProvinceIdIsSet(true);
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
     * Always writes userid and provinceId whatever their isset bits, and writes itemList only when
     * non-null. Each field is wrapped in begin and end calls, then comes the stop marker that the
     * reader's loop waits for.
     */
    @Override
    public void write(TProtocol oprot, ShoppingCart struct)
      throws TException
    {
      struct.validate();

      oprot.writeStructBegin(ShoppingCart.STRUCT_DESC);
      oprot.writeFieldBegin(ShoppingCart.USERID_FIELD_DESC);
      oprot.writeI32(struct.userid);
      oprot.writeFieldEnd();
      if (struct.itemList != null) {
        oprot.writeFieldBegin(ShoppingCart.ITEM_LIST_FIELD_DESC);
        // Element type 12 marks struct elements, and the count is the list's size at this moment,
        // which must match the number of items the loop then writes.
        oprot.writeListBegin(new TList((byte)12, struct.itemList.size()));
        for (AppShoppingItem item : struct.itemList) {
          item.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(ShoppingCart.PROVINCE_ID_FIELD_DESC);
      oprot.writeI32(struct.provinceId);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
}
