package com.app.thrift.device.model;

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

public class MobileDeviceInfo
  implements Serializable, Cloneable, Comparable, org.apache.b.d_2
{
  private static final m STRUCT_DESC = new m("MobileDeviceInfo");
  private static final org.apache.b.b.c_2 MAIN_ID_FIELD_DESC = new org.apache.b.b.c_2("mainId", (byte)8, (short)1);
  private static final org.apache.b.b.c_2 USER_ID_FIELD_DESC = new org.apache.b.b.c_2("userId", (byte)8, (short)2);
  private static final org.apache.b.b.c_2 USER_NAME_FIELD_DESC = new org.apache.b.b.c_2("userName", (byte)11, (short)3);
  private static final org.apache.b.b.c_2 DEVICE_TOKEN_FIELD_DESC = new org.apache.b.b.c_2("deviceToken", (byte)11, (short)4);
  private static final org.apache.b.b.c_2 PLATFORM_FIELD_DESC = new org.apache.b.b.c_2("platform", (byte)11, (short)5);
  private static final org.apache.b.b.c_2 IS_ENABLE_FIELD_DESC = new org.apache.b.b.c_2("isEnable", (byte)11, (short)6);
  private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> SCHEME_FACTORIES = new HashMap<>();
  public static final Map<Field, org.apache.b.a.a_2> metaDataMap;
  public int mainId;
  public int userId;
  public String userName;
  public String deviceToken;
  public String platform;
  public String isEnable;
  private byte __isset_bitfield = 0;
  
  public MobileDeviceInfo() {}
  
  static
  {
    SCHEME_FACTORIES.put(org.apache.b.c.c_2.class, new StandardSchemeFactory());
    SCHEME_FACTORIES.put(org.apache.b.c.d_2.class, new TupleSchemeFactory());
    Map<Field, org.apache.b.a.a_2> localMap = new EnumMap(Field.class);
    localMap.put(Field.MAIN_ID, new org.apache.b.a.a_2("mainId", (byte)3, new org.apache.b.a.b_2((byte)8)));
    localMap.put(Field.USER_ID, new org.apache.b.a.a_2("userId", (byte)3, new org.apache.b.a.b_2((byte)8)));
    localMap.put(Field.USER_NAME, new org.apache.b.a.a_2("userName", (byte)3, new org.apache.b.a.b_2((byte)11)));
    localMap.put(Field.DEVICE_TOKEN, new org.apache.b.a.a_2("deviceToken", (byte)3, new org.apache.b.a.b_2((byte)11)));
    localMap.put(Field.PLATFORM, new org.apache.b.a.a_2("platform", (byte)3, new org.apache.b.a.b_2((byte)11)));
    localMap.put(Field.IS_ENABLE, new org.apache.b.a.a_2("isEnable", (byte)3, new org.apache.b.a.b_2((byte)11)));
    metaDataMap = Collections.unmodifiableMap(localMap);
    org.apache.b.a.a_2.a(MobileDeviceInfo.class, metaDataMap);
  }
  
  public int compareTo(Object paramObject) {
    paramObject = (MobileDeviceInfo)paramObject;
    return compareTo((MobileDeviceInfo)paramObject);
  }
  
  public boolean isSetMainId() {
    return org.apache.b.a_2.a(this.__isset_bitfield, 0);
  }
  
  public void setMainIdIsSet(boolean paramBoolean) {
    this.__isset_bitfield = org.apache.b.a_2.a(this.__isset_bitfield, 0, paramBoolean);
  }
  
  public boolean isSetUserId() {
    return org.apache.b.a_2.a(this.__isset_bitfield, 1);
  }
  
  public void setUserIdIsSet(boolean paramBoolean) {
    this.__isset_bitfield = org.apache.b.a_2.a(this.__isset_bitfield, 1, paramBoolean);
  }
  
  public boolean isSetUserName() {
    return this.userName != null;
  }
  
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
  
  public boolean deepEquals(MobileDeviceInfo paramMobileDeviceInfo)
  {
    if (paramMobileDeviceInfo == null) {
      return false;
    }
    if ((this.mainId != paramMobileDeviceInfo.mainId) || (this.userId != paramMobileDeviceInfo.userId)) {
      return false;
    }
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
  
  public int hashCode()
  {
    return 0;
  }
  
  public int compareTo(MobileDeviceInfo paramMobileDeviceInfo) {
    if (!getClass().equals(paramMobileDeviceInfo.getClass())) {
      return getClass().getName().compareTo(paramMobileDeviceInfo.getClass().getName());
    }
    int i = Boolean.valueOf(isSetMainId()).compareTo(Boolean.valueOf(paramMobileDeviceInfo.isSetMainId()));
    if (i != 0) {
      return i;
    }
    if (isSetMainId())
    {
      i = org.apache.b.e_2.a(this.mainId, paramMobileDeviceInfo.mainId);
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
      i = org.apache.b.e_2.a(this.userId, paramMobileDeviceInfo.userId);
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
      i = org.apache.b.e_2.a(this.userName, paramMobileDeviceInfo.userName);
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
      i = org.apache.b.e_2.a(this.deviceToken, paramMobileDeviceInfo.deviceToken);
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
      i = org.apache.b.e_2.a(this.platform, paramMobileDeviceInfo.platform);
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
      i = org.apache.b.e_2.a(this.isEnable, paramMobileDeviceInfo.isEnable);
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
  
  public void validate()
    throws g
  {}
  
  private static class StandardScheme
    extends org.apache.b.c.c_2<MobileDeviceInfo>
  {
    @Override
    public void a(h protocol, MobileDeviceInfo paramMobileDeviceInfo)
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
        case 6: 
          if (localField.b == 11)
          {
            paramMobileDeviceInfo.isEnable = protocol.y();
            paramMobileDeviceInfo.setIsEnableIsSet(true);
          }
          else
          {
            k.a(protocol, localField.b);
          }
          break;
        case 5: 
          if (localField.b == 11)
          {
            paramMobileDeviceInfo.platform = protocol.y();
            paramMobileDeviceInfo.setPlatformIsSet(true);
          }
          else
          {
            k.a(protocol, localField.b);
          }
          break;
        case 4: 
          if (localField.b == 11)
          {
            paramMobileDeviceInfo.deviceToken = protocol.y();
            paramMobileDeviceInfo.setDeviceTokenIsSet(true);
          }
          else
          {
            k.a(protocol, localField.b);
          }
          break;
        case 3: 
          if (localField.b == 11)
          {
            paramMobileDeviceInfo.userName = protocol.y();
            paramMobileDeviceInfo.setUserNameIsSet(true);
          }
          else
          {
            k.a(protocol, localField.b);
          }
          break;
        case 1: 
          if (localField.b == 8)
          {
            paramMobileDeviceInfo.mainId = protocol.v();
            paramMobileDeviceInfo.setMainIdIsSet(true);
          }
          else
          {
            k.a(protocol, localField.b);
          }
          break;
        case 2: 
          if (localField.b == 8)
          {
            paramMobileDeviceInfo.userId = protocol.v();
            paramMobileDeviceInfo.setUserIdIsSet(true);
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
      paramMobileDeviceInfo.validate();
    }
    
    @Override
    public void b(h protocol, MobileDeviceInfo paramMobileDeviceInfo)
      throws g
    {
      paramMobileDeviceInfo.validate();
      protocol.a(MobileDeviceInfo.STRUCT_DESC);
      protocol.a(MobileDeviceInfo.MAIN_ID_FIELD_DESC);
      protocol.a(paramMobileDeviceInfo.mainId);
      protocol.c();
      protocol.a(MobileDeviceInfo.USER_ID_FIELD_DESC);
      protocol.a(paramMobileDeviceInfo.userId);
      protocol.c();
      if (paramMobileDeviceInfo.userName != null)
      {
        protocol.a(MobileDeviceInfo.USER_NAME_FIELD_DESC);
        protocol.a(paramMobileDeviceInfo.userName);
        protocol.c();
      }
      if (paramMobileDeviceInfo.deviceToken != null)
      {
        protocol.a(MobileDeviceInfo.DEVICE_TOKEN_FIELD_DESC);
        protocol.a(paramMobileDeviceInfo.deviceToken);
        protocol.c();
      }
      if (paramMobileDeviceInfo.platform != null)
      {
        protocol.a(MobileDeviceInfo.PLATFORM_FIELD_DESC);
        protocol.a(paramMobileDeviceInfo.platform);
        protocol.c();
      }
      if (paramMobileDeviceInfo.isEnable != null)
      {
        protocol.a(MobileDeviceInfo.IS_ENABLE_FIELD_DESC);
        protocol.a(paramMobileDeviceInfo.isEnable);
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
    
    public MobileDeviceInfo.StandardScheme createScheme()
    {
      return new MobileDeviceInfo.StandardScheme();
    }
  }
  
  private static class TupleScheme
    extends org.apache.b.c.d_2
  {
    @Override
    public void a(h protocol, org.apache.b.d_2 struct)
      throws g
    {
      read(protocol, (MobileDeviceInfo)struct);
    }
    
    @Override
    public void b(h protocol, org.apache.b.d_2 struct)
      throws g
    {
      write(protocol, (MobileDeviceInfo)struct);
    }
    
    public void write(h protocol, MobileDeviceInfo paramMobileDeviceInfo)
      throws g
    {
      n tupleProtocol = (n)protocol;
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
      tupleProtocol.a(localBitSet, 6);
      if (paramMobileDeviceInfo.isSetMainId()) {
        tupleProtocol.a(paramMobileDeviceInfo.mainId);
      }
      if (paramMobileDeviceInfo.isSetUserId()) {
        tupleProtocol.a(paramMobileDeviceInfo.userId);
      }
      if (paramMobileDeviceInfo.isSetUserName()) {
        tupleProtocol.a(paramMobileDeviceInfo.userName);
      }
      if (paramMobileDeviceInfo.isSetDeviceToken()) {
        tupleProtocol.a(paramMobileDeviceInfo.deviceToken);
      }
      if (paramMobileDeviceInfo.isSetPlatform()) {
        tupleProtocol.a(paramMobileDeviceInfo.platform);
      }
      if (paramMobileDeviceInfo.isSetIsEnable()) {
        tupleProtocol.a(paramMobileDeviceInfo.isEnable);
      }
    }
    
    public void read(h protocol, MobileDeviceInfo paramMobileDeviceInfo)
      throws g
    {
      n tupleProtocol = (n)protocol;
      BitSet localBitSet = tupleProtocol.b(6);
      if (localBitSet.get(0))
      {
        paramMobileDeviceInfo.mainId = tupleProtocol.v();
        paramMobileDeviceInfo.setMainIdIsSet(true);
      }
      if (localBitSet.get(1))
      {
        paramMobileDeviceInfo.userId = tupleProtocol.v();
        paramMobileDeviceInfo.setUserIdIsSet(true);
      }
      if (localBitSet.get(2))
      {
        paramMobileDeviceInfo.userName = tupleProtocol.y();
        paramMobileDeviceInfo.setUserNameIsSet(true);
      }
      if (localBitSet.get(3))
      {
        paramMobileDeviceInfo.deviceToken = tupleProtocol.y();
        paramMobileDeviceInfo.setDeviceTokenIsSet(true);
      }
      if (localBitSet.get(4))
      {
        paramMobileDeviceInfo.platform = tupleProtocol.y();
        paramMobileDeviceInfo.setPlatformIsSet(true);
      }
      if (localBitSet.get(5))
      {
        paramMobileDeviceInfo.isEnable = tupleProtocol.y();
        paramMobileDeviceInfo.setIsEnableIsSet(true);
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
    
    public MobileDeviceInfo.TupleScheme createScheme()
    {
      return new MobileDeviceInfo.TupleScheme();
    }
  }
  
  public static enum Field
  {
    MAIN_ID((short)1, "mainId"),  USER_ID((short)2, "userId"),  USER_NAME((short)3, "userName"),  DEVICE_TOKEN((short)4, "deviceToken"),  PLATFORM((short)5, "platform"),  IS_ENABLE((short)6, "isEnable");
    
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
