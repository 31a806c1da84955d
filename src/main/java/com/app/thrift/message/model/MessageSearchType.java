/*
 * Carries two optional strings, lastReadTime and type, and serializes them through Thrift. read
 * and write pick a scheme factory by the protocol's scheme class. StandardScheme writes each
 * non-null field tagged with its id, while TupleScheme writes a two-bit presence mask followed by
 * the present values. A field counts as set exactly when it is non-null, and equality, ordering
 * and both schemes rely on that single rule.
 */
package com.app.thrift.message.model;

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

public class MessageSearchType
  implements Serializable, Cloneable, Comparable, ThriftStruct
{
  /**
   * Struct name passed to writeStructBegin by StandardScheme.write.
   */
  private static final TStruct STRUCT_DESC = new TStruct("MessageSearchType");
  /**
   * Type code 11 is Thrift's string type; the short is the field id matched in
   * StandardScheme.read.
   */
  private static final TField LAST_READ_TIME_FIELD_DESC = new TField("lastReadTime", (byte)11, (short)1);
  private static final TField TYPE_FIELD_DESC = new TField("type", (byte)11, (short)2);
  /**
   * Maps the standard and tuple scheme classes to their factories; any other scheme class has no
   * entry.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<>();
  public static final Map<Field, FieldMetaData> metaDataMap;
  /**
   * Null means unset for both fields; no separate isset flags exist.
   */
  public String lastReadTime;
  public String type;
  
  public MessageSearchType() {}
  
  static
  {
    SCHEME_FACTORIES.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
    SCHEME_FACTORIES.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
    // EnumMap keeps Field declaration order; requirement code 3 is Thrift's default requirement.
    Map<Field, FieldMetaData> localMap = new EnumMap(Field.class);
    localMap.put(Field.LAST_READ_TIME, new FieldMetaData("lastReadTime", (byte)3, new FieldValueMetaData((byte)11)));
    localMap.put(Field.TYPE, new FieldMetaData("type", (byte)3, new FieldValueMetaData((byte)11)));
    metaDataMap = Collections.unmodifiableMap(localMap);
    // Registers the metadata in FieldMetaData's static registry for this class.
    FieldMetaData.addStructMetaDataMap(MessageSearchType.class, metaDataMap);
  }
  
  /**
   * Casts first, so an argument of another type throws ClassCastException.
   */
  public int compareTo(Object paramObject) {
    paramObject = (MessageSearchType)paramObject;
    return compareTo((MessageSearchType)paramObject);
  }
  
  public boolean isSetLastReadTime() {
    return this.lastReadTime != null;
  }
  
  /**
   * True is ignored because presence follows the value; false clears the field to null.
   */
  public void setLastReadTimeIsSet(boolean paramBoolean) {
    if (!paramBoolean) {
      this.lastReadTime = null;
    }
  }
  
  public boolean isSetType() {
    return this.type != null;
  }
  
  public void setTypeIsSet(boolean paramBoolean) {
    if (!paramBoolean) {
      this.type = null;
    }
  }
  
  public boolean equals(Object paramObject)
  {
    if ((paramObject != null) && ((paramObject instanceof MessageSearchType))) {
      return deepEquals((MessageSearchType)paramObject);
    }
    return false;
  }
  
  /**
   * Null gives false. Each field must be null on both sides, or non-null and equal; for example,
   * type "x" against null returns false, while two nulls match.
   */
  public boolean deepEquals(MessageSearchType paramMessageSearchType)
  {
    if (paramMessageSearchType == null) {
      return false;
    }
    int j = isSetLastReadTime() ? 1 : 0;
    int k = paramMessageSearchType.isSetLastReadTime() ? 1 : 0;
    if ((j != 0) || (k != 0))
    {
      if ((j == 0) || (k == 0) || (!this.lastReadTime.equals(paramMessageSearchType.lastReadTime))) {
        return false;
      }
    }
    j = isSetType() ? 1 : 0;
    k = paramMessageSearchType.isSetType() ? 1 : 0;
    if ((j != 0) || (k != 0))
    {
      if ((j == 0) || (k == 0) || (!this.type.equals(paramMessageSearchType.type))) {
        return false;
      }
    }
    return true;
  }
  
  /**
   * Same constant for every instance, so equal objects always hash alike.
   */
  public int hashCode()
  {
    return 0;
  }
  
  /**
   * A null argument throws NullPointerException. Different classes are ordered by class name;
   * otherwise lastReadTime and then type are compared.
   */
  public int compareTo(MessageSearchType paramMessageSearchType) {
    if (!getClass().equals(paramMessageSearchType.getClass())) {
      return getClass().getName().compareTo(paramMessageSearchType.getClass().getName());
    }
    // Unset sorts before set: a null lastReadTime against "t" compares false with true, giving -1.
    // Values are compared only when both are set.
    int i = Boolean.valueOf(isSetLastReadTime()).compareTo(Boolean.valueOf(paramMessageSearchType.isSetLastReadTime()));
    if (i != 0) {
      return i;
    }
    if (isSetLastReadTime())
    {
      i = TBaseHelper.compareTo(this.lastReadTime, paramMessageSearchType.lastReadTime);
      if (i != 0) {
        return i;
      }
    }
    i = Boolean.valueOf(isSetType()).compareTo(Boolean.valueOf(paramMessageSearchType.isSetType()));
    if (i != 0) {
      return i;
    }
    if (isSetType())
    {
      i = TBaseHelper.compareTo(this.type, paramMessageSearchType.type);
      if (i != 0) {
        return i;
      }
    }
    return 0;
  }
  
  /**
   * Decodes in place using the scheme registered for the protocol's scheme class.
   */
  @Override
  public void read(TProtocol protocol)
    throws TException
  {
    ((SchemeFactory)SCHEME_FACTORIES.get(protocol.getScheme())).getScheme().read(protocol, this);
  }
  
  /**
   * Uses the same factory lookup as read, so writer and reader must use the same scheme.
   */
  @Override
  public void write(TProtocol protocol)
    throws TException
  {
    ((SchemeFactory)SCHEME_FACTORIES.get(protocol.getScheme())).getScheme().write(protocol, this);
  }
  
  /**
   * Null fields print as null, for example MessageSearchType(lastReadTime:null, type:x).
   */
  public String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder("MessageSearchType(");
    localStringBuilder.append("lastReadTime:");
    if (this.lastReadTime == null) {
      localStringBuilder.append("null");
    } else {
      localStringBuilder.append(this.lastReadTime);
    }
    localStringBuilder.append(", ");
    localStringBuilder.append("type:");
    if (this.type == null) {
      localStringBuilder.append("null");
    } else {
      localStringBuilder.append(this.type);
    }
    localStringBuilder.append(")");
    return localStringBuilder.toString();
  }
  
  /**
   * Has no checks, so any mix of null fields is accepted.
   */
  public void validate() throws TException
  {}
  
  private static class StandardScheme
    extends org.apache.thrift.scheme.StandardScheme<MessageSearchType>
  {
    @Override
    public void read(TProtocol protocol, MessageSearchType paramMessageSearchType)
      throws TException
    {
      protocol.readStructBegin();
      for (;;)
      {
        TField localField = protocol.readFieldBegin();
        // Type 0 is the stop marker that ends the struct.
        if (localField.type == 0) {
          break;
        }
        switch (localField.id)
        {
        // Unknown ids are skipped so the stream stays aligned for the next field.
        default: 
          TProtocolUtil.skip(protocol, localField.type);
          break;
        case 2: 
          // A known id with the wrong type is skipped, leaving type unchanged.
          if (localField.type == 11)
          {
            paramMessageSearchType.type = protocol.readString();
            paramMessageSearchType.setTypeIsSet(true);
          }
          else
          {
            TProtocolUtil.skip(protocol, localField.type);
          }
          break;
        case 1: 
          if (localField.type == 11)
          {
            paramMessageSearchType.lastReadTime = protocol.readString();
            paramMessageSearchType.setLastReadTimeIsSet(true);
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
      paramMessageSearchType.validate();
    }
    
    @Override
    public void write(TProtocol protocol, MessageSearchType paramMessageSearchType)
      throws TException
    {
      // Validates before writing anything to the protocol.
      paramMessageSearchType.validate();
      protocol.writeStructBegin(MessageSearchType.STRUCT_DESC);
      // Null fields are omitted; a reader then keeps its existing value for them.
      if (paramMessageSearchType.lastReadTime != null)
      {
        protocol.writeFieldBegin(MessageSearchType.LAST_READ_TIME_FIELD_DESC);
        protocol.writeString(paramMessageSearchType.lastReadTime);
        protocol.writeFieldEnd();
      }
      if (paramMessageSearchType.type != null)
      {
        protocol.writeFieldBegin(MessageSearchType.TYPE_FIELD_DESC);
        protocol.writeString(paramMessageSearchType.type);
        protocol.writeFieldEnd();
      }
      // The stop marker ends the reader's field loop.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
  }
  
  /**
   * Creates a new scheme per call; schemes hold no state.
   */
  private static class StandardSchemeFactory
    implements SchemeFactory
  {
    @Override
    public IScheme getScheme()
    {
      return createScheme();
    }
    
    public MessageSearchType.StandardScheme createScheme()
    {
      return new MessageSearchType.StandardScheme();
    }
  }
  
  /**
   * No ids go on the wire: a 2-bit mask, then the present strings in field order. Both sides
   * therefore need the same field layout.
   */
  private static class TupleScheme
    extends org.apache.thrift.scheme.TupleScheme
  {
    @Override
    public void read(TProtocol protocol, TBase struct)
      throws TException
    {
      read(protocol, (MessageSearchType)struct);
    }
    
    @Override
    public void write(TProtocol protocol, TBase struct)
      throws TException
    {
      write(protocol, (MessageSearchType)struct);
    }
    
    public void write(TProtocol protocol, MessageSearchType paramMessageSearchType)
      throws TException
    {
      // Requires a TTupleProtocol; any other protocol throws ClassCastException.
      TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
      // Bit 0 is lastReadTime and bit 1 is type. With only type set, just bit 1 is on and one
      // string follows.
      BitSet localBitSet = new BitSet();
      if (paramMessageSearchType.isSetLastReadTime()) {
        localBitSet.set(0);
      }
      if (paramMessageSearchType.isSetType()) {
        localBitSet.set(1);
      }
      tupleProtocol.writeBitSet(localBitSet, 2);
      if (paramMessageSearchType.isSetLastReadTime()) {
        tupleProtocol.writeString(paramMessageSearchType.lastReadTime);
      }
      if (paramMessageSearchType.isSetType()) {
        tupleProtocol.writeString(paramMessageSearchType.type);
      }
    }
    
    public void read(TProtocol protocol, MessageSearchType paramMessageSearchType)
      throws TException
    {
      TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
      // Reads the 2-bit mask; a cleared bit leaves the existing field value in place.
      BitSet localBitSet = tupleProtocol.readBitSet(2);
      // Reads must follow write order, since nothing separates the values.
      if (localBitSet.get(0))
      {
        paramMessageSearchType.lastReadTime = tupleProtocol.readString();
        paramMessageSearchType.setLastReadTimeIsSet(true);
      }
      if (localBitSet.get(1))
      {
        paramMessageSearchType.type = tupleProtocol.readString();
        paramMessageSearchType.setTypeIsSet(true);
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
    
    public MessageSearchType.TupleScheme createScheme()
    {
      return new MessageSearchType.TupleScheme();
    }
  }
  
  /**
   * Ties ids 1 and 2 to their wire names for TFieldIdEnum.
   */
  public static enum Field implements TFieldIdEnum
  {
    LAST_READ_TIME((short)1, "lastReadTime"),  TYPE((short)2, "type");
    
    /**
     * Name-to-constant index, filled once from all constants in the static block.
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
