/*
 * Defines a four-field request record (appInfo, userId, isEnable, deviceToken) that can be
 * compared, tested for equality, printed, and written to or read from a protocol object of type TProtocol.
 * Reading and writing go through a static map from a scheme class to a factory. The a() and b()
 * methods look up the factory for the protocol's B() value, which builds either a field-by-field
 * standard scheme or a compact tuple scheme that starts with a presence bit set. Presence of the
 * object fields is tracked by non-null values, while the primitive userId uses bit 0 of a private
 * byte. The ids 1 to 4 must stay in step across the descriptors, the enum, the metadata map and
 * both schemes.
 */
package com.app.thrift.device.model;

import com.ixvevik.appinfo.AppInfo;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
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

public class DeviceRequest
        implements Serializable, Cloneable, Comparable, ThriftStruct
{
    /**
     * The descriptors below are written by the standard scheme in this order. Their short ids 1 to
     * 4 and their bytes (12, 8, 11, 11) are the values the standard read switches on and checks
     * against, so changing one here without changing the reader breaks the round trip.
     */
    private static final TStruct STRUCT_DESC = new TStruct("MobileDeviceRequest");
    private static final TField APP_INFO_FIELD_DESC = new TField("appInfo", (byte)12, (short)1);

    private static final TField USER_ID_FIELD_DESC = new TField("userId", (byte)8, (short)2);

    private static final TField IS_ENABLE_FIELD_DESC = new TField("isEnable", (byte)11, (short)3);
    private static final TField DEVICE_TOKEN_FIELD_DESC = new TField("deviceToken", (byte)11, (short)4);

    /**
     * Holds one entry per scheme class, filled in the static block below. Any B() value that is
     * not one of these two keys makes HashMap.get return null, so a() and b() would throw a
     * NullPointerException.
     */
    private static Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

    /**
     * Built and made read-only in the second static block, after which it is also handed to FieldMetaData.addStructMetaDataMap
     * along with this class.
     */
    public static final Map<RequestField, FieldMetaData> metaDataMap;
    
    public AppInfo appInfo;
    
    public int userId;
    
    public String isEnable;
    public String deviceToken;
    /**
     * Bit 0 records whether userId has been assigned; the other bits are not touched here. An int
     * can't be null, so this is the only presence signal userId has.
     */
    private byte __isset_bitfield = 0;

   
    static
    {
      schemes.put(StandardScheme.class, new RequestStandardSchemeFactory());
      schemes.put(TupleScheme.class, new RequestTupleSchemeFactory());
    }

    @Override
    public int compareTo(Object other)
    {
      // Any argument that is not a DeviceRequest throws ClassCastException here, and null reaches
      // compare, which throws NullPointerException on other.getClass().
      return compare((DeviceRequest)other);
    }

    
    public DeviceRequest setAppInfo(AppInfo appInfo)
    {
      this.appInfo = appInfo;
      return this;
    }

    public boolean isSetAppInfo()
    {
      return this.appInfo != null;
    }

    /**
     * Passing true has no effect because presence is simply appInfo != null; only false changes
     * state, by clearing the field.
     */
    public void setAppInfoIsSet(boolean value)
    {
      if (!value) this.appInfo = null;
    }

    /**
     * Unlike the object setters, this one must also flip the presence bit, because isSetUserId
     * never looks at the int value itself.
     */
    public DeviceRequest setUserId(int userId)
    {
      this.userId = userId;
      setUserIdIsSet(true);
      return this;
    }

    public boolean isSetUserId()
    {
      return EncodingUtils.testBit(this.__isset_bitfield, 0);
    }

    public void setUserIdIsSet(boolean value)
    {
      this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, value);
    }

    public DeviceRequest setIsEnable(String isEnable)
    {
      this.isEnable = isEnable;
      return this;
    }

    public boolean isSetIsEnable()
    {
      return this.isEnable != null;
    }

    public void setIsEnableIsSet(boolean value)
    {
      if (!value) this.isEnable = null;
    }

    public DeviceRequest setDeviceToken(String device_token)
    {
      this.deviceToken = device_token;
      return this;
    }

    public boolean isSetDeviceToken()
    {
      return this.deviceToken != null;
    }

    public void setDeviceTokenIsSet(boolean value)
    {
      if (!value) this.deviceToken = null;
    }

    @Override
    public boolean equals(Object that)
    {
      if ((that == null) || (!(that instanceof DeviceRequest))) {
        return false;
      }
      return isEqualTo((DeviceRequest)that);
    }

   
    public boolean isEqualTo(DeviceRequest that)
    {
      if (that == null) {
        return false;
      }

      // Two records match on a field only if both have it or both lack it. The first check returns
      // false when exactly one side is present, so the deepEquals call below never sees a null
      // appInfo on this side.
      boolean this_present_appInfo = isSetAppInfo();
      boolean that_present_appInfo = that.isSetAppInfo();
      if ((this_present_appInfo || that_present_appInfo) && (!this_present_appInfo || !that_present_appInfo))
        return false;
      if ((this_present_appInfo) && 
        (!this.appInfo.deepEquals(that.appInfo))) {
        return false;
      }

      // userId is compared by value even when its presence bit is clear, so an unset 0 and an
      // explicitly set 0 count as equal here.
      if (this.userId != that.userId) {
        return false;
      }
      boolean this_present_isEnable = isSetIsEnable();
      boolean that_present_isEnable = that.isSetIsEnable();
      if ((this_present_isEnable || that_present_isEnable) && (!this_present_isEnable || !that_present_isEnable))
        return false;
      if ((this_present_isEnable) && 
        (!this.isEnable.equals(that.isEnable))) {
        return false;
      }

      boolean this_present_deviceToken = isSetDeviceToken();
      boolean that_present_deviceToken = that.isSetDeviceToken();
      if ((this_present_deviceToken || that_present_deviceToken) && (!this_present_deviceToken || !that_present_deviceToken))
        return false;
      if ((this_present_deviceToken) && 
        (!this.deviceToken.equals(that.deviceToken))) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode()
    {
      return 0;
    }

    public int compare(DeviceRequest other)
    {
      // Subclasses of different types are ordered by class name before any field is looked at.
      if (!getClass().equals(other.getClass())) {
        return getClass().getName().compareTo(other.getClass().getName());
      }

      int lastComparison = 0;

      // Boolean ordering puts unset before set: if this lacks appInfo and other has one,
      // Boolean.FALSE.compareTo(Boolean.TRUE) gives -1 and this sorts first. Fields are checked in
      // id order, so the first difference decides the result.
      lastComparison = Boolean.valueOf(isSetAppInfo()).compareTo(Boolean.valueOf(other.isSetAppInfo()));
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetAppInfo()) {
        lastComparison = TBaseHelper.compareTo(this.appInfo, other.appInfo);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.valueOf(isSetUserId()).compareTo(Boolean.valueOf(other.isSetUserId()));
      if (lastComparison != 0) {
        return lastComparison;
      }
      // The value is compared only when both sides are set, since the presence comparison above
      // has already returned if they differ.
      if (isSetUserId()) {
        lastComparison = TBaseHelper.compareTo(this.userId, other.userId);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.valueOf(isSetIsEnable()).compareTo(Boolean.valueOf(other.isSetIsEnable()));
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetIsEnable()) {
        lastComparison = TBaseHelper.compareTo(this.isEnable, other.isEnable);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.valueOf(isSetDeviceToken()).compareTo(Boolean.valueOf(other.isSetDeviceToken()));
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetDeviceToken()) {
        lastComparison = TBaseHelper.compareTo(this.deviceToken, other.deviceToken);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      
      return 0;
    }

    // Reads this struct using the scheme registered for the protocol's scheme type
    @Override
    public void read(TProtocol iprot)
      throws TException
    {
      // Nothing is cached: each call builds a new scheme object from the factory and passes this
      // record to it to be filled in.
      schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    // Writes this struct using the scheme registered for the protocol's scheme type
    @Override
    public void write(TProtocol oprot)
      throws TException
    {
      schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString()
    {
      // The label matches the STRUCT_DESC name rather than the class name, and userId is printed
      // as a number even when it is unset.
      StringBuilder sb = new StringBuilder("MobileDeviceRequest(");

      sb.append("appInfo:");
      if (this.appInfo == null)
        sb.append("null");
      else {
        sb.append(this.appInfo);
      }
      sb.append(", ");
      sb.append("userId:");
      sb.append(this.userId);
      sb.append(", ");
      sb.append("isEnable:");
      if (this.isEnable == null)
        sb.append("null");
      else {
        sb.append(this.isEnable);
      }
      sb.append(", ");
      sb.append("deviceToken:");
      if (this.deviceToken == null)
        sb.append("null");
      else {
        sb.append(this.deviceToken);
      }
      sb.append(")");
      return sb.toString();
    }

    /**
     * A null appInfo passes. Only a present appInfo is checked, through its own validate, which
     * can throw TException.
     */
    public void validate()
      throws TException
    {
      if (this.appInfo != null)
        this.appInfo.validate();
    }

    static
    {
      // The entries follow enum order, and each one carries the same byte the matching field
      // descriptor uses.
      Map<RequestField, FieldMetaData> tmpMap = new EnumMap(RequestField.class);
      
      tmpMap.put(RequestField.APP_INFO, new FieldMetaData("appInfo", (byte)3, 
        new StructMetaData((byte)12, AppInfo.class)));
      tmpMap.put(RequestField.USER_ID, new FieldMetaData("userId", (byte)3, 
        new FieldValueMetaData((byte)8)));
      tmpMap.put(RequestField.IS_ENABLE, new FieldMetaData("isEnable", (byte)3, 
        new FieldValueMetaData((byte)11)));
      tmpMap.put(RequestField.DEVICE_TOKEN, new FieldMetaData("deviceToken", (byte)3, 
        new FieldValueMetaData((byte)11)));
     
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(DeviceRequest.class, metaDataMap);
    }

    public static enum RequestField implements TFieldIdEnum
    {
      APP_INFO((short)1, "appInfo"), 
      USER_ID((short)2, "userId"), 
      IS_ENABLE((short)3, "isEnable"), 
      DEVICE_TOKEN((short)4, "deviceToken");

      private static final Map<String, RequestField> byName = new HashMap();
      private final short thriftId;
      private final String fieldName;

      static
      {
        // Fills the name lookup once when the enum is loaded, keyed by each constant's field name.
        for (RequestField field : EnumSet.allOf(RequestField.class))
          byName.put(field.getFieldName(), field);
      }

      private RequestField(short thriftId, String fieldName)
      {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
      }

      public String getFieldName()
      {
        return this.fieldName;
      }

      public short getThriftFieldId() {
        return thriftId;
      }
    }

    /**
     * Each b() call returns a new standard scheme instance; the factories themselves hold no
     * state.
     */
    private static class RequestStandardSchemeFactory
      implements SchemeFactory
    {
      public DeviceRequest.RequestStandardScheme getScheme()
      {
        return new DeviceRequest.RequestStandardScheme();
      }
    }

    private static class RequestTupleSchemeFactory
      implements SchemeFactory
    {
      public DeviceRequest.RequestTupleScheme getScheme()
      {
        return new DeviceRequest.RequestTupleScheme();
      }
    }

    private static class RequestStandardScheme extends StandardScheme<DeviceRequest>
    {
      // Reads the struct field by field until the stop field
      @Override
      public void read(TProtocol iprot, DeviceRequest struct)
        throws TException
      {
        iprot.readStructBegin();
        // The loop runs until a field header with b equal to 0 arrives. Headers come in any order,
        // and a repeated id simply overwrites the earlier value.
        while (true) {
          TField schemeField = iprot.readFieldBegin();
          if (schemeField.type == 0) {
            break;
          }
          switch (schemeField.id)
          {
          case 1:
            // The id picks the field, and the byte must match the one in that field's descriptor.
            // On a mismatch, or for an unknown id in the default branch, the header byte goes to
            // TProtocolUtil.skip instead and the field keeps its current value.
            if (schemeField.type == 12)
            {
              struct.appInfo = new AppInfo();
              struct.appInfo.read(iprot);
              struct.setAppInfoIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type); }
            break;
          case 2:
            if (schemeField.type == 8)
            {
              // setUserIdIsSet is needed only here, since the other fields become present just by
              // being assigned a non-null value.
              struct.userId = iprot.readI32();
              struct.setUserIdIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type); }
            break;
          case 3:
            if (schemeField.type == 11)
            {
              struct.isEnable = iprot.readString();
              struct.setIsEnableIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type); }
            break;
          case 4:
            if (schemeField.type == 11)
            {
              struct.deviceToken = iprot.readString();
              struct.setDeviceTokenIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type); }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
          }

          iprot.readFieldEnd();
        }
        iprot.readStructEnd();

        // Validation runs after all fields are read, so a record that fails it has already been
        // filled in before TException is thrown.
        struct.validate();
      }

      // Writes the struct, skipping null object fields
      @Override
      public void write(TProtocol oprot, DeviceRequest struct)
        throws TException
      {
        // Validating first means a failing appInfo aborts the write before any header reaches
        // oprot.
        struct.validate();

        oprot.writeStructBegin(DeviceRequest.STRUCT_DESC);
        if (struct.appInfo != null) {
          oprot.writeFieldBegin(DeviceRequest.APP_INFO_FIELD_DESC);
          struct.appInfo.write(oprot);
          oprot.writeFieldEnd();
        }

        // userId is always written by this scheme, even when its bit is clear, while the object
        // fields are left out when null.
        oprot.writeFieldBegin(DeviceRequest.USER_ID_FIELD_DESC);
        oprot.writeI32(struct.userId);
        oprot.writeFieldEnd();
        if (struct.isEnable != null) {
          oprot.writeFieldBegin(DeviceRequest.IS_ENABLE_FIELD_DESC);
          oprot.writeString(struct.isEnable);
          oprot.writeFieldEnd();
        }
        if (struct.deviceToken != null) {
          oprot.writeFieldBegin(DeviceRequest.DEVICE_TOKEN_FIELD_DESC);
          oprot.writeString(struct.deviceToken);
          oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
      }
    }

    private static class RequestTupleScheme extends TupleScheme
    {
      @Override
      public void read(TProtocol prot, TBase struct)
        throws TException
      {
        read(prot, (DeviceRequest)struct);
      }

      @Override
      public void write(TProtocol prot, TBase struct)
        throws TException
      {
        write(prot, (DeviceRequest)struct);
      }

      // Writes a bit set of present fields, then the present fields themselves
      public void write(TProtocol prot, DeviceRequest struct)
        throws TException
      {
        TTupleProtocol oprot = (TTupleProtocol)prot;
        // Bit positions 0 to 3 follow field ids 1 to 4, and read must test the same positions in
        // the same order.
        BitSet optionals = new BitSet();
        if (struct.isSetAppInfo()) {
          optionals.set(0);
        }
        if (struct.isSetUserId()) {
          optionals.set(1);
        }
        if (struct.isSetIsEnable()) {
          optionals.set(2);
        }
        if (struct.isSetDeviceToken()) {
          optionals.set(3);
        }
        // The 4 passed here must equal the count that read asks for, or the two sides disagree on
        // the prefix.
        oprot.writeBitSet(optionals, 4);
        if (struct.isSetAppInfo()) {
          struct.appInfo.write(oprot);
        }
        if (struct.isSetUserId()) {
          oprot.writeI32(struct.userId);
        }
        if (struct.isSetIsEnable()) {
          oprot.writeString(struct.isEnable);
        }
        if (struct.isSetDeviceToken())
          oprot.writeString(struct.deviceToken);
      }

      public void read(TProtocol prot, DeviceRequest struct)
        throws TException
      {
        TTupleProtocol iprot = (TTupleProtocol)prot;
        // Example: if only userId and deviceToken were set on write, bits 1 and 3 arrive, so this
        // reads one v() value and then one y() string, with nothing between. Fields whose bits are
        // clear are left as they were on the target struct, not reset.
        BitSet incoming = iprot.readBitSet(4);
        if (incoming.get(0)) {
          struct.appInfo = new AppInfo();
          struct.appInfo.read(iprot);
          struct.setAppInfoIsSet(true);
        }
        if (incoming.get(1)) {
          struct.userId = iprot.readI32();
          struct.setUserIdIsSet(true);
        }
        if (incoming.get(2)) {
          struct.isEnable = iprot.readString();
          struct.setIsEnableIsSet(true);
        }
        if (incoming.get(3)) {
          struct.deviceToken = iprot.readString();
          struct.setDeviceTokenIsSet(true);
        }
      }
    }
}
