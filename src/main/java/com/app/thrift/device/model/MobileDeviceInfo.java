/*
 * Holds one device record with two integer ids and four optional strings, and converts it to and
 * from Thrift protocols. Reading and writing go through read and write, which look up a scheme
 * factory by the protocol's scheme class. They hand the object either to the field-tagged
 * StandardScheme or to the compact TupleScheme. Presence is tracked two ways: the ints use bits in
 * __isset_bitfield, while each string counts as set when it is non-null. compareTo and TupleScheme
 * consult those presence checks for every field, deepEquals only for the strings, and
 * StandardScheme.write only for the strings.
 */
package com.app.thrift.device.model;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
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

/**
 * Ordered first by which fields are set and then by value, in field-id order; equality instead
 * compares the two ints directly and the strings by presence and content.
 */
public class MobileDeviceInfo
  implements Serializable, Cloneable, Comparable, ThriftStruct
{
  /**
   * Struct name written by StandardScheme.write through writeStructBegin.
   */
  private static final TStruct STRUCT_DESC = new TStruct("MobileDeviceInfo");
  /**
   * Each descriptor pairs the wire name with a Thrift type code (8 for a 32-bit integer, 11 for a
   * string) and the field id that StandardScheme.read switches on.
   */
  private static final TField MAIN_ID_FIELD_DESC = new TField("mainId", (byte)8, (short)1);
  private static final TField USER_ID_FIELD_DESC = new TField("userId", (byte)8, (short)2);
  private static final TField USER_NAME_FIELD_DESC = new TField("userName", (byte)11, (short)3);
  private static final TField DEVICE_TOKEN_FIELD_DESC = new TField("deviceToken", (byte)11, (short)4);
  private static final TField PLATFORM_FIELD_DESC = new TField("platform", (byte)11, (short)5);
  private static final TField IS_ENABLE_FIELD_DESC = new TField("isEnable", (byte)11, (short)6);
  /**
   * Filled once in the static block. read and write look up the factory by protocol.getScheme(),
   * so only the standard and tuple scheme classes have an entry.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<>();
  /**
   * Read-only view keyed by Field, built in the static block and also registered with
   * FieldMetaData for this class.
   */
  public static final Map<Field, FieldMetaData> metaDataMap;
  /**
   * Primitive, so an unset value still reads as 0. Whether it was set is kept in bit 0 of
   * __isset_bitfield; userId uses bit 1.
   */
  public int mainId;
  public int userId;
  /**
   * Null means unset for this and the other string fields; they have no separate flag.
   */
  public String userName;
  public String deviceToken;
  public String platform;
  public String isEnable;
  /**
   * Presence bits for the two int fields only, read and changed through EncodingUtils.testBit and
   * setBit.
   */
  private byte __isset_bitfield = 0;
  
  public MobileDeviceInfo() {}
  
  static
  {
    SCHEME_FACTORIES.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
    SCHEME_FACTORIES.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
    // EnumMap keeps entries in Field declaration order, which matches field ids 1 to 6.
    Map<Field, FieldMetaData> localMap = new EnumMap(Field.class);
    // Requirement code 3 is Thrift's default requirement, neither required nor optional; the value
    // type codes repeat those in the field descriptors.
    localMap.put(Field.MAIN_ID, new FieldMetaData("mainId", (byte)3, new FieldValueMetaData((byte)8)));
    localMap.put(Field.USER_ID, new FieldMetaData("userId", (byte)3, new FieldValueMetaData((byte)8)));
    localMap.put(Field.USER_NAME, new FieldMetaData("userName", (byte)3, new FieldValueMetaData((byte)11)));
    localMap.put(Field.DEVICE_TOKEN, new FieldMetaData("deviceToken", (byte)3, new FieldValueMetaData((byte)11)));
    localMap.put(Field.PLATFORM, new FieldMetaData("platform", (byte)3, new FieldValueMetaData((byte)11)));
    localMap.put(Field.IS_ENABLE, new FieldMetaData("isEnable", (byte)3, new FieldValueMetaData((byte)11)));
    metaDataMap = Collections.unmodifiableMap(localMap);
    // Publishes the metadata in FieldMetaData's static registry under this class.
    FieldMetaData.addStructMetaDataMap(MobileDeviceInfo.class, metaDataMap);
  }
  
  /**
   * Casts the argument, so an object of another type throws ClassCastException before any field is
   * compared.
   */
  public int compareTo(Object paramObject) {
    paramObject = (MobileDeviceInfo)paramObject;
    return compareTo((MobileDeviceInfo)paramObject);
  }
  
  public boolean isSetMainId() {
    return EncodingUtils.testBit(this.__isset_bitfield, 0);
  }
  
  /**
   * Clearing the flag leaves mainId's value untouched; only what isSetMainId reports changes.
   */
  public void setMainIdIsSet(boolean paramBoolean) {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, paramBoolean);
  }
  
  public boolean isSetUserId() {
    return EncodingUtils.testBit(this.__isset_bitfield, 1);
  }
  
  public void setUserIdIsSet(boolean paramBoolean) {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 1, paramBoolean);
  }
  
  public boolean isSetUserName() {
    return this.userName != null;
  }
  
  /**
   * Passing true has no effect, since a string is set exactly when it is non-null; the readers
   * call it after assigning the value.
   */
  public void setUserNameIsSet(boolean paramBoolean) {
    if (!paramBoolean) {
      this.userName = null;
    }
  }
  
  public boolean isSetDeviceToken() {
    return this.deviceToken != null;
  }
  
  public void setDeviceTokenIsSet(boolean paramBoolean) {
    if (!paramBoolean) {
      this.deviceToken = null;
    }
  }
  
  public boolean isSetPlatform() {
    return this.platform != null;
  }
  
  public void setPlatformIsSet(boolean paramBoolean) {
    if (!paramBoolean) {
      this.platform = null;
    }
  }
  
  public String getIsEnable() {
    return this.isEnable;
  }
  
  public boolean isSetIsEnable() {
    return this.isEnable != null;
  }
  
  public void setIsEnableIsSet(boolean paramBoolean) {
    if (!paramBoolean) {
      this.isEnable = null;
    }
  }
  
  public boolean equals(Object paramObject)
  {
    if ((paramObject != null) && ((paramObject instanceof MobileDeviceInfo))) {
      return deepEquals((MobileDeviceInfo)paramObject);
    }
    return false;
  }
  
  /**
   * Null yields false. The ints are compared by value alone, whatever their isset bits; each
   * string must be null on both sides, or non-null and equal.
   */
  public boolean deepEquals(MobileDeviceInfo paramMobileDeviceInfo)
  {
    if (paramMobileDeviceInfo == null) {
      return false;
    }
    if ((this.mainId != paramMobileDeviceInfo.mainId) || (this.userId != paramMobileDeviceInfo.userId)) {
      return false;
    }
    // 1 or 0 for this side's and the other side's presence. If neither is set the field is
    // skipped, and if only one is set the objects differ; for example, userName "a" against null
    // returns false.
    int j = isSetUserName() ? 1 : 0;
    int k = paramMobileDeviceInfo.isSetUserName() ? 1 : 0;
    if ((j != 0) || (k != 0))
    {
      if ((j == 0) || (k == 0) || (!this.userName.equals(paramMobileDeviceInfo.userName))) {
        return false;
      }
    }
    j = isSetDeviceToken() ? 1 : 0;
    k = paramMobileDeviceInfo.isSetDeviceToken() ? 1 : 0;
    if ((j != 0) || (k != 0))
    {
      if ((j == 0) || (k == 0) || (!this.deviceToken.equals(paramMobileDeviceInfo.deviceToken))) {
        return false;
      }
    }
    j = isSetPlatform() ? 1 : 0;
    k = paramMobileDeviceInfo.isSetPlatform() ? 1 : 0;
    if ((j != 0) || (k != 0))
    {
      if ((j == 0) || (k == 0) || (!this.platform.equals(paramMobileDeviceInfo.platform))) {
        return false;
      }
    }
    j = isSetIsEnable() ? 1 : 0;
    k = paramMobileDeviceInfo.isSetIsEnable() ? 1 : 0;
    if ((j != 0) || (k != 0))
    {
      if ((j == 0) || (k == 0) || (!this.isEnable.equals(paramMobileDeviceInfo.isEnable))) {
        return false;
      }
    }
    return true;
  }
  
  /**
   * Returns 0 for every instance, which keeps equal objects at equal hash codes.
   */
  public int hashCode()
  {
    return 0;
  }
  
  /**
   * A null argument throws NullPointerException at getClass. Fields are taken in id order, and the
   * first difference decides the result.
   */
  public int compareTo(MobileDeviceInfo paramMobileDeviceInfo) {
    // Objects of different runtime classes are ordered by class name.
    if (!getClass().equals(paramMobileDeviceInfo.getClass())) {
      return getClass().getName().compareTo(paramMobileDeviceInfo.getClass().getName());
    }
    // Boolean ordering puts unset before set: if this has mainId set and the other does not, true
    // compared with false gives 1. Values are compared only when both sides are set.
    int i = Boolean.valueOf(isSetMainId()).compareTo(Boolean.valueOf(paramMobileDeviceInfo.isSetMainId()));
    if (i != 0) {
      return i;
    }
    if (isSetMainId())
    {
      i = TBaseHelper.compareTo(this.mainId, paramMobileDeviceInfo.mainId);
      if (i != 0) {
        return i;
      }
    }
    i = Boolean.valueOf(isSetUserId()).compareTo(Boolean.valueOf(paramMobileDeviceInfo.isSetUserId()));
    if (i != 0) {
      return i;
    }
    if (isSetUserId())
    {
      i = TBaseHelper.compareTo(this.userId, paramMobileDeviceInfo.userId);
      if (i != 0) {
        return i;
      }
    }
    i = Boolean.valueOf(isSetUserName()).compareTo(Boolean.valueOf(paramMobileDeviceInfo.isSetUserName()));
    if (i != 0) {
      return i;
    }
    if (isSetUserName())
    {
      // String comparison through TBaseHelper, reached only when both userName values are
      // non-null.
      i = TBaseHelper.compareTo(this.userName, paramMobileDeviceInfo.userName);
      if (i != 0) {
        return i;
      }
    }
    i = Boolean.valueOf(isSetDeviceToken()).compareTo(Boolean.valueOf(paramMobileDeviceInfo.isSetDeviceToken()));
    if (i != 0) {
      return i;
    }
    if (isSetDeviceToken())
    {
      i = TBaseHelper.compareTo(this.deviceToken, paramMobileDeviceInfo.deviceToken);
      if (i != 0) {
        return i;
      }
    }
    i = Boolean.valueOf(isSetPlatform()).compareTo(Boolean.valueOf(paramMobileDeviceInfo.isSetPlatform()));
    if (i != 0) {
      return i;
    }
    if (isSetPlatform())
    {
      i = TBaseHelper.compareTo(this.platform, paramMobileDeviceInfo.platform);
      if (i != 0) {
        return i;
      }
    }
    i = Boolean.valueOf(isSetIsEnable()).compareTo(Boolean.valueOf(paramMobileDeviceInfo.isSetIsEnable()));
    if (i != 0) {
      return i;
    }
    if (isSetIsEnable())
    {
      i = TBaseHelper.compareTo(this.isEnable, paramMobileDeviceInfo.isEnable);
      if (i != 0) {
        return i;
      }
    }
    return 0;
  }
  
  /**
   * Chooses the scheme from the protocol's scheme class; the instance's fields are overwritten in
   * place as values arrive.
   */
  @Override
  public void read(TProtocol protocol)
    throws TException
  {
    ((SchemeFactory)SCHEME_FACTORIES.get(protocol.getScheme())).getScheme().read(protocol, this);
  }
  
  /**
   * Serializes through the same factory lookup as read, so the writer's scheme has to match the
   * reader's.
   */
  @Override
  public void write(TProtocol protocol)
    throws TException
  {
    ((SchemeFactory)SCHEME_FACTORIES.get(protocol.getScheme())).getScheme().write(protocol, this);
  }
  
  /**
   * Prints every field, including unset ones. An unset int shows its current value, such as 0, and
   * a null string shows null.
   */
  public String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder("MobileDeviceInfo(");
    localStringBuilder.append("mainId:");
    localStringBuilder.append(this.mainId);
    localStringBuilder.append(", ");
    localStringBuilder.append("userId:");
    localStringBuilder.append(this.userId);
    localStringBuilder.append(", ");
    localStringBuilder.append("userName:");
    if (this.userName == null) {
      localStringBuilder.append("null");
    } else {
      localStringBuilder.append(this.userName);
    }
    localStringBuilder.append(", ");
    localStringBuilder.append("deviceToken:");
    if (this.deviceToken == null) {
      localStringBuilder.append("null");
    } else {
      localStringBuilder.append(this.deviceToken);
    }
    localStringBuilder.append(", ");
    localStringBuilder.append("platform:");
    if (this.platform == null) {
      localStringBuilder.append("null");
    } else {
      localStringBuilder.append(this.platform);
    }
    localStringBuilder.append(", ");
    localStringBuilder.append("isEnable:");
    if (this.isEnable == null) {
      localStringBuilder.append("null");
    } else {
      localStringBuilder.append(this.isEnable);
    }
    localStringBuilder.append(")");
    return localStringBuilder.toString();
  }
  
  /**
   * Has no checks, so read and write accept any mix of set and unset fields.
   */
  public void validate()
    throws TException
  {}
  
  /**
   * Field-tagged encoding: each value carries its id and type, so fields may arrive in any order
   * and unknown ones can be skipped.
   */
  private static class StandardScheme
    extends org.apache.thrift.scheme.StandardScheme<MobileDeviceInfo>
  {
    @Override
    public void read(TProtocol protocol, MobileDeviceInfo paramMobileDeviceInfo)
      throws TException
    {
      protocol.readStructBegin();
      for (;;)
      {
        // Type code 0 is Thrift's stop marker, which ends the struct.
        TField localField = protocol.readFieldBegin();
        if (localField.type == 0) {
          break;
        }
        switch (localField.id)
        {
        // Unknown field ids are consumed with skip, so the stream stays aligned for the next
        // field.
        default: 
          TProtocolUtil.skip(protocol, localField.type);
          break;
        case 6: 
          // A known id with an unexpected type is skipped rather than assigned, which leaves
          // isEnable as it was.
          if (localField.type == 11)
          {
            paramMobileDeviceInfo.isEnable = protocol.readString();
            paramMobileDeviceInfo.setIsEnableIsSet(true);
          }
          else
          {
            TProtocolUtil.skip(protocol, localField.type);
          }
          break;
        case 5: 
          if (localField.type == 11)
          {
            paramMobileDeviceInfo.platform = protocol.readString();
            paramMobileDeviceInfo.setPlatformIsSet(true);
          }
          else
          {
            TProtocolUtil.skip(protocol, localField.type);
          }
          break;
        case 4: 
          if (localField.type == 11)
          {
            paramMobileDeviceInfo.deviceToken = protocol.readString();
            paramMobileDeviceInfo.setDeviceTokenIsSet(true);
          }
          else
          {
            TProtocolUtil.skip(protocol, localField.type);
          }
          break;
        case 3: 
          if (localField.type == 11)
          {
            paramMobileDeviceInfo.userName = protocol.readString();
            paramMobileDeviceInfo.setUserNameIsSet(true);
          }
          else
          {
            TProtocolUtil.skip(protocol, localField.type);
          }
          break;
        // Setting the isset bit after reading is what lets compareTo and TupleScheme treat mainId
        // as present.
        case 1: 
          if (localField.type == 8)
          {
            paramMobileDeviceInfo.mainId = protocol.readI32();
            paramMobileDeviceInfo.setMainIdIsSet(true);
          }
          else
          {
            TProtocolUtil.skip(protocol, localField.type);
          }
          break;
        case 2: 
          if (localField.type == 8)
          {
            paramMobileDeviceInfo.userId = protocol.readI32();
            paramMobileDeviceInfo.setUserIdIsSet(true);
          }
          else
          {
            TProtocolUtil.skip(protocol, localField.type);
          }
          break;
        }
        protocol.readFieldEnd();
      }
      protocol.readStructEnd();
      // Runs only after the whole struct, including any skipped fields, has been consumed.
      paramMobileDeviceInfo.validate();
    }
    
    @Override
    public void write(TProtocol protocol, MobileDeviceInfo paramMobileDeviceInfo)
      throws TException
    {
      // Validates before anything is written, so a failure here leaves the protocol untouched.
      paramMobileDeviceInfo.validate();
      protocol.writeStructBegin(MobileDeviceInfo.STRUCT_DESC);
      // mainId and userId are written every time, even when their isset bits are clear, so an
      // unset int goes out as its current value, normally 0.
      protocol.writeFieldBegin(MobileDeviceInfo.MAIN_ID_FIELD_DESC);
      protocol.writeI32(paramMobileDeviceInfo.mainId);
      protocol.writeFieldEnd();
      protocol.writeFieldBegin(MobileDeviceInfo.USER_ID_FIELD_DESC);
      protocol.writeI32(paramMobileDeviceInfo.userId);
      protocol.writeFieldEnd();
      // Null strings are left out of the output entirely; a reader then keeps its own existing
      // value for that field.
      if (paramMobileDeviceInfo.userName != null)
      {
        protocol.writeFieldBegin(MobileDeviceInfo.USER_NAME_FIELD_DESC);
        protocol.writeString(paramMobileDeviceInfo.userName);
        protocol.writeFieldEnd();
      }
      if (paramMobileDeviceInfo.deviceToken != null)
      {
        protocol.writeFieldBegin(MobileDeviceInfo.DEVICE_TOKEN_FIELD_DESC);
        protocol.writeString(paramMobileDeviceInfo.deviceToken);
        protocol.writeFieldEnd();
      }
      if (paramMobileDeviceInfo.platform != null)
      {
        protocol.writeFieldBegin(MobileDeviceInfo.PLATFORM_FIELD_DESC);
        protocol.writeString(paramMobileDeviceInfo.platform);
        protocol.writeFieldEnd();
      }
      if (paramMobileDeviceInfo.isEnable != null)
      {
        protocol.writeFieldBegin(MobileDeviceInfo.IS_ENABLE_FIELD_DESC);
        protocol.writeString(paramMobileDeviceInfo.isEnable);
        protocol.writeFieldEnd();
      }
      // Writes the stop marker that StandardScheme.read waits for.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
  }
  
  /**
   * Returns a new scheme object on each call; the scheme keeps no state between calls.
   */
  private static class StandardSchemeFactory
    implements SchemeFactory
  {
    @Override
    public IScheme getScheme()
    {
      return createScheme();
    }
    
    public MobileDeviceInfo.StandardScheme createScheme()
    {
      return new MobileDeviceInfo.StandardScheme();
    }
  }
  
  /**
   * Compact encoding with no field ids: a presence bitset first, then only the set values in fixed
   * order. Reader and writer must therefore agree on field order and count.
   */
  private static class TupleScheme
    extends org.apache.thrift.scheme.TupleScheme
  {
    /**
     * Bridges the raw TBase signature to the typed overload; a struct of another class throws
     * ClassCastException.
     */
    @Override
    public void read(TProtocol protocol, TBase struct)
      throws TException
    {
      read(protocol, (MobileDeviceInfo)struct);
    }
    
    @Override
    public void write(TProtocol protocol, TBase struct)
      throws TException
    {
      write(protocol, (MobileDeviceInfo)struct);
    }
    
    public void write(TProtocol protocol, MobileDeviceInfo paramMobileDeviceInfo)
      throws TException
    {
      // Requires a TTupleProtocol; any other protocol throws ClassCastException.
      TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
      // Bit i marks field id i+1 as present. For example, when only userName and platform are set,
      // bits 2 and 4 are on.
      BitSet localBitSet = new BitSet();
      if (paramMobileDeviceInfo.isSetMainId()) {
        localBitSet.set(0);
      }
      if (paramMobileDeviceInfo.isSetUserId()) {
        localBitSet.set(1);
      }
      if (paramMobileDeviceInfo.isSetUserName()) {
        localBitSet.set(2);
      }
      if (paramMobileDeviceInfo.isSetDeviceToken()) {
        localBitSet.set(3);
      }
      if (paramMobileDeviceInfo.isSetPlatform()) {
        localBitSet.set(4);
      }
      if (paramMobileDeviceInfo.isSetIsEnable()) {
        localBitSet.set(5);
      }
      // Writes exactly 6 bits, one per field, which read takes back with readBitSet(6).
      tupleProtocol.writeBitSet(localBitSet, 6);
      // Values follow in bit order and only for set fields, so the example above writes two
      // strings and no ints.
      if (paramMobileDeviceInfo.isSetMainId()) {
        tupleProtocol.writeI32(paramMobileDeviceInfo.mainId);
      }
      if (paramMobileDeviceInfo.isSetUserId()) {
        tupleProtocol.writeI32(paramMobileDeviceInfo.userId);
      }
      if (paramMobileDeviceInfo.isSetUserName()) {
        tupleProtocol.writeString(paramMobileDeviceInfo.userName);
      }
      if (paramMobileDeviceInfo.isSetDeviceToken()) {
        tupleProtocol.writeString(paramMobileDeviceInfo.deviceToken);
      }
      if (paramMobileDeviceInfo.isSetPlatform()) {
        tupleProtocol.writeString(paramMobileDeviceInfo.platform);
      }
      if (paramMobileDeviceInfo.isSetIsEnable()) {
        tupleProtocol.writeString(paramMobileDeviceInfo.isEnable);
      }
    }
    
    public void read(TProtocol protocol, MobileDeviceInfo paramMobileDeviceInfo)
      throws TException
    {
      TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
      // Reads the 6-bit mask written by write; a field whose bit is clear keeps the value already
      // in the object.
      BitSet localBitSet = tupleProtocol.readBitSet(6);
      if (localBitSet.get(0))
      {
        // Reads must occur in the same order as the writes, since no ids or types separate the
        // values.
        paramMobileDeviceInfo.mainId = tupleProtocol.readI32();
        paramMobileDeviceInfo.setMainIdIsSet(true);
      }
      if (localBitSet.get(1))
      {
        paramMobileDeviceInfo.userId = tupleProtocol.readI32();
        paramMobileDeviceInfo.setUserIdIsSet(true);
      }
      if (localBitSet.get(2))
      {
        paramMobileDeviceInfo.userName = tupleProtocol.readString();
        paramMobileDeviceInfo.setUserNameIsSet(true);
      }
      if (localBitSet.get(3))
      {
        paramMobileDeviceInfo.deviceToken = tupleProtocol.readString();
        paramMobileDeviceInfo.setDeviceTokenIsSet(true);
      }
      if (localBitSet.get(4))
      {
        paramMobileDeviceInfo.platform = tupleProtocol.readString();
        paramMobileDeviceInfo.setPlatformIsSet(true);
      }
      if (localBitSet.get(5))
      {
        paramMobileDeviceInfo.isEnable = tupleProtocol.readString();
        paramMobileDeviceInfo.setIsEnableIsSet(true);
      }
    }
  }
  
  private static class TupleSchemeFactory
    implements SchemeFactory
  {
    @Override
    public IScheme getScheme()
    {
      return createScheme();
    }
    
    public MobileDeviceInfo.TupleScheme createScheme()
    {
      return new MobileDeviceInfo.TupleScheme();
    }
  }
  
  /**
   * Links each field id to its wire name, as TFieldIdEnum requires.
   */
  public static enum Field implements TFieldIdEnum
  {
    MAIN_ID((short)1, "mainId"),  USER_ID((short)2, "userId"),  USER_NAME((short)3, "userName"),  DEVICE_TOKEN((short)4, "deviceToken"),  PLATFORM((short)5, "platform"),  IS_ENABLE((short)6, "isEnable");
    
    /**
     * Name-to-constant index, filled once in the static block below.
     */
    private static final Map<String, Field> BY_NAME;
    private final short thriftId;
    private final String name;
    
    private Field(short paramShort, String paramString)
    {
      this.thriftId = paramShort;
      this.name = paramString;
    }
    
    static
    {
      BY_NAME = new HashMap();
      // Iterates all six constants; the names are distinct, so no entry overwrites another.
      Iterator localIterator = EnumSet.allOf(Field.class).iterator();
      while (localIterator.hasNext())
      {
        Field localField = (Field)localIterator.next();
        BY_NAME.put(localField.getFieldName(), localField);
      }
    }
    
    public String getFieldName()
    {
      return name;
    }

    public short getThriftFieldId() {
      return thriftId;
    }
  }
}
