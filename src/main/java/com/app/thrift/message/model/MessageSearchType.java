package com.app.thrift.message.model;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.b.b.h;
import org.apache.b.b.k;
import org.apache.b.b.m;
import org.apache.b.b.n;
import org.apache.b.g;

public class MessageSearchType
  implements Serializable, Cloneable, Comparable, org.apache.b.d_2
{
  private static final m STRUCT_DESC = new m("MessageSearchType");
  private static final org.apache.b.b.c_2 LAST_READ_TIME_FIELD_DESC = new org.apache.b.b.c_2("lastReadTime", (byte)11, (short)1);
  private static final org.apache.b.b.c_2 TYPE_FIELD_DESC = new org.apache.b.b.c_2("type", (byte)11, (short)2);
  private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> SCHEME_FACTORIES = new HashMap<>();
  public static final Map<Field, org.apache.b.a.a_2> metaDataMap;
  public String lastReadTime;
  public String type;
  
  public MessageSearchType() {}
  
  static
  {
    SCHEME_FACTORIES.put(org.apache.b.c.c_2.class, new StandardSchemeFactory());
    SCHEME_FACTORIES.put(org.apache.b.c.d_2.class, new TupleSchemeFactory());
    Map<Field, org.apache.b.a.a_2> localMap = new EnumMap(Field.class);
    localMap.put(Field.LAST_READ_TIME, new org.apache.b.a.a_2("lastReadTime", (byte)3, new org.apache.b.a.b_2((byte)11)));
    localMap.put(Field.TYPE, new org.apache.b.a.a_2("type", (byte)3, new org.apache.b.a.b_2((byte)11)));
    metaDataMap = Collections.unmodifiableMap(localMap);
    org.apache.b.a.a_2.a(MessageSearchType.class, metaDataMap);
  }
  
  public int compareTo(Object paramObject) {
    paramObject = (MessageSearchType)paramObject;
    return compareTo((MessageSearchType)paramObject);
  }
  
  public boolean isSetLastReadTime() {
    return this.lastReadTime != null;
  }
  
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
  
  public int hashCode()
  {
    return 0;
  }
  
  public int compareTo(MessageSearchType paramMessageSearchType) {
    if (!getClass().equals(paramMessageSearchType.getClass())) {
      return getClass().getName().compareTo(paramMessageSearchType.getClass().getName());
    }
    int i = Boolean.valueOf(isSetLastReadTime()).compareTo(Boolean.valueOf(paramMessageSearchType.isSetLastReadTime()));
    if (i != 0) {
      return i;
    }
    if (isSetLastReadTime())
    {
      i = org.apache.b.e_2.a(this.lastReadTime, paramMessageSearchType.lastReadTime);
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
      i = org.apache.b.e_2.a(this.type, paramMessageSearchType.type);
      if (i != 0) {
        return i;
      }
    }
    return 0;
  }
  
  @Override
  public void a(h protocol)
    throws g
  {
    ((org.apache.b.c.b_2)SCHEME_FACTORIES.get(protocol.B())).b().a(protocol, this);
  }
  
  @Override
  public void b(h protocol)
    throws g
  {
    ((org.apache.b.c.b_2)SCHEME_FACTORIES.get(protocol.B())).b().b(protocol, this);
  }
  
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
  
  public void validate() throws g
  {}
  
  private static class StandardScheme
    extends org.apache.b.c.c_2<MessageSearchType>
  {
    @Override
    public void a(h protocol, MessageSearchType paramMessageSearchType)
      throws g
    {
      protocol.i();
      for (;;)
      {
        org.apache.b.b.c_2 localField = protocol.k();
        if (localField.b == 0) {
          break;
        }
        switch (localField.c)
        {
        default: 
          k.a(protocol, localField.b);
          break;
        case 2: 
          if (localField.b == 11)
          {
            paramMessageSearchType.type = protocol.y();
            paramMessageSearchType.setTypeIsSet(true);
          }
          else
          {
            k.a(protocol, localField.b);
          }
          break;
        case 1: 
          if (localField.b == 11)
          {
            paramMessageSearchType.lastReadTime = protocol.y();
            paramMessageSearchType.setLastReadTimeIsSet(true);
          }
          else
          {
            k.a(protocol, localField.b);
          }
          break;
        }
        protocol.l();
      }
      protocol.j();
      paramMessageSearchType.validate();
    }
    
    @Override
    public void b(h protocol, MessageSearchType paramMessageSearchType)
      throws g
    {
      paramMessageSearchType.validate();
      protocol.a(MessageSearchType.STRUCT_DESC);
      if (paramMessageSearchType.lastReadTime != null)
      {
        protocol.a(MessageSearchType.LAST_READ_TIME_FIELD_DESC);
        protocol.a(paramMessageSearchType.lastReadTime);
        protocol.c();
      }
      if (paramMessageSearchType.type != null)
      {
        protocol.a(MessageSearchType.TYPE_FIELD_DESC);
        protocol.a(paramMessageSearchType.type);
        protocol.c();
      }
      protocol.d();
      protocol.b();
    }
  }
  
  private static class StandardSchemeFactory
    implements org.apache.b.c.b_2
  {
    @Override
    public org.apache.b.c.a_2 b()
    {
      return createScheme();
    }
    
    public MessageSearchType.StandardScheme createScheme()
    {
      return new MessageSearchType.StandardScheme();
    }
  }
  
  private static class TupleScheme
    extends org.apache.b.c.d_2
  {
    @Override
    public void a(h protocol, org.apache.b.d_2 struct)
      throws g
    {
      read(protocol, (MessageSearchType)struct);
    }
    
    @Override
    public void b(h protocol, org.apache.b.d_2 struct)
      throws g
    {
      write(protocol, (MessageSearchType)struct);
    }
    
    public void write(h protocol, MessageSearchType paramMessageSearchType)
      throws g
    {
      n tupleProtocol = (n)protocol;
      BitSet localBitSet = new BitSet();
      if (paramMessageSearchType.isSetLastReadTime()) {
        localBitSet.set(0);
      }
      if (paramMessageSearchType.isSetType()) {
        localBitSet.set(1);
      }
      tupleProtocol.a(localBitSet, 2);
      if (paramMessageSearchType.isSetLastReadTime()) {
        tupleProtocol.a(paramMessageSearchType.lastReadTime);
      }
      if (paramMessageSearchType.isSetType()) {
        tupleProtocol.a(paramMessageSearchType.type);
      }
    }
    
    public void read(h protocol, MessageSearchType paramMessageSearchType)
      throws g
    {
      n tupleProtocol = (n)protocol;
      BitSet localBitSet = tupleProtocol.b(2);
      if (localBitSet.get(0))
      {
        paramMessageSearchType.lastReadTime = tupleProtocol.y();
        paramMessageSearchType.setLastReadTimeIsSet(true);
      }
      if (localBitSet.get(1))
      {
        paramMessageSearchType.type = tupleProtocol.y();
        paramMessageSearchType.setTypeIsSet(true);
      }
    }
  }
  
  private static class TupleSchemeFactory
    implements org.apache.b.c.b_2
  {
    @Override
    public org.apache.b.c.a_2 b()
    {
      return createScheme();
    }
    
    public MessageSearchType.TupleScheme createScheme()
    {
      return new MessageSearchType.TupleScheme();
    }
  }
  
  public static enum Field
  {
    LAST_READ_TIME((short)1, "lastReadTime"),  TYPE((short)2, "type");
    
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
  }
}
