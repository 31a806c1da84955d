/*
 * Defines a two-field result record (result, msg) with the same compare, equality, print and
 * read/write machinery as the request type. a() and b() look up a factory by the protocol's B()
 * value and build either a standard scheme, which writes field headers, or a tuple scheme, which
 * writes a two-bit presence set and then the present values. result is a primitive whose presence
 * lives in bit 0 of a private byte, while msg counts as present when non-null.
 */
package com.app.thrift.device.model;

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
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class SettingResult
    implements Serializable, Cloneable, Comparable, ThriftStruct
{
  private static final TStruct STRUCT_DESC = new TStruct("MobileDeviceResponse");

  /**
   * The ids 1 and 2 and the bytes 8 and 11 are what the standard read matches against, so they
   * must stay in step with it and with the metadata below.
   */
  private static final TField RESULT_FIELD_DESC = new TField("result", (byte)8, (short)1);
  private static final TField MSG_FIELD_DESC = new TField("msg", (byte)11, (short)2);

  /**
   * A B() value that is not one of the two registered keys makes get return null, and a() or b()
   * then throw a NullPointerException.
   */
  private static Map<Class<? extends IScheme>, SchemeFactory> scheme_map = new HashMap();

  public static final Map<ResponseField, FieldMetaData> metaDataMap;

  public int result;

  public String msg;

  private byte __isset_bitfield = 0;

  static {
    scheme_map.put(StandardScheme.class, new ResponseStandardSchemeFactory());
    scheme_map.put(TupleScheme.class, new ResponseTupleSchemeFactory());
  }

  @Override
  public int compareTo(Object other) {
    // Throws ClassCastException for any other type, and NullPointerException in compare when
    // passed null.
    return compare((SettingResult) other);
  }

  public boolean isSetResult() {
    return EncodingUtils.testBit(__isset_bitfield, 0);
  }

  /**
   * The setter has to be called by hand after assigning result directly, or isSetResult stays
   * false.
   */
  public void setResultIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, 0, value);
  }

  public boolean isSetMsg() {
    return this.msg != null;
  }

  public void setMsgIsSet(boolean value) {
    if (!value) {
      this.msg = null;
    }
  }

  @Override
  public boolean equals(Object that)
  {
    if ((that == null) || (!(that instanceof SettingResult)))
      return false;
    return isEqualTo((SettingResult)that);
  }

  public boolean isEqualTo(SettingResult that) {
    if (that == null) {
      return false;
    }

    // result is compared by value regardless of its presence bit.
    if (this.result != that.result) {
      return false;
    }

    // The messages match when both are present and equal, or when both are null; one null and one
    // not gives false.
    if (!(isSetMsg() && that.isSetMsg() && this.msg.equals(that.msg)
            || (!isSetMsg() && !that.isSetMsg()))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compare(SettingResult other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Unset sorts before set. For example, if this has no message and other has "x", the msg step
    // yields -1, but only once the result step has tied.
    lastComparison = Boolean.valueOf(isSetResult()).compareTo(Boolean.valueOf(other.isSetResult()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetResult()) {
      lastComparison = TBaseHelper.compareTo(this.result, other.result);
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
    return 0;
  }

  // Reads this struct using the scheme registered for the protocol's scheme type
  @Override
  public void read(TProtocol iprot) throws TException {
    // Builds a new scheme for every call and fills this record from iprot.
    scheme_map.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  // Writes this struct using the scheme registered for the protocol's scheme type
  @Override
  public void write(TProtocol oprot) throws TException {
    scheme_map.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("MobileDeviceResponse(");

    sb.append("result:");
    sb.append(this.result);
    sb.append(", ");
    sb.append("msg:");
    if (this.msg == null) {
      sb.append("null");
    } else {
      sb.append(this.msg);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks nothing, so the validate calls in the standard scheme can never fail for this type.
   */
  public void validate() throws TException {
  }

  static {
    // Registers both entries in enum order and then hands the read-only map to FieldMetaData.addStructMetaDataMap with this
    // class.
    Map<ResponseField, FieldMetaData> tmpMap = new EnumMap<ResponseField, FieldMetaData>(ResponseField.class);
    tmpMap.put(ResponseField.RESULT, new FieldMetaData("result", (byte) 3, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(ResponseField.MSG, new FieldMetaData("msg", (byte) 3, 
        new FieldValueMetaData((byte) 11)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(SettingResult.class, metaDataMap);
  }

  public static enum ResponseField implements TFieldIdEnum {
    RESULT((short)1, "result"),  MSG((short)2, "msg");

    private static final Map<String, ResponseField> byName = new HashMap<String, ResponseField>();

    static {
      for (ResponseField field : EnumSet.allOf(ResponseField.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    private final short thriftId;
    private final String fieldName;

    ResponseField(short thriftId, String fieldName) {
      this.thriftId = thriftId;
      this.fieldName = fieldName;
    }

    public String getFieldName() {
      return fieldName;
    }

    public short getThriftFieldId() {
      return thriftId;
    }
  }

  private static class ResponseStandardSchemeFactory implements SchemeFactory {

    public ResponseStandardScheme getScheme() {
      return new ResponseStandardScheme();
    }
  }

  private static class ResponseStandardScheme extends StandardScheme<SettingResult> {

    // Reads the struct field by field until the stop field
    @Override
    public void read(TProtocol iprot, SettingResult struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      // Reads headers until one has b equal to 0. An id of 1 or 2 with the expected byte sets that
      // field, and anything else goes to TProtocolUtil.skip with the received byte. A repeated id overwrites the
      // earlier value.
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == 8) {
              struct.result = iprot.readI32();
              struct.setResultIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2:
            if (schemeField.type == 11) {
              struct.msg = iprot.readString();
              struct.setMsgIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    // Writes the struct, skipping a null message
    @Override
    public void write(TProtocol oprot, SettingResult struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // result is always written, even when its bit is clear, while a null msg is left out
      // entirely.
      oprot.writeFieldBegin(RESULT_FIELD_DESC);
      oprot.writeI32(struct.result);
      oprot.writeFieldEnd();
      if (struct.msg != null) {
        oprot.writeFieldBegin(MSG_FIELD_DESC);
        oprot.writeString(struct.msg);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  private static class ResponseTupleSchemeFactory implements SchemeFactory {

    public ResponseTupleScheme getScheme() {
      return new ResponseTupleScheme();
    }
  }

  private static class ResponseTupleScheme extends TupleScheme {

    @Override
    public void read(TProtocol prot, TBase struct) throws TException {
      read(prot, (SettingResult) struct);
    }

    @Override
    public void write(TProtocol prot, TBase struct) throws TException {
      write(prot, (SettingResult) struct);
    }

    // Writes a bit set of present fields, then the present fields themselves
    public void write(TProtocol prot, SettingResult struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetResult()) {
        optionals.set(0);
      }
      if (struct.isSetMsg()) {
        optionals.set(1);
      }
      // Two bits, result at 0 and msg at 1, and read must ask for the same count and test them in
      // the same order.
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetResult()) {
        oprot.writeI32(struct.result);
      }
      if (struct.isSetMsg()) {
        oprot.writeString(struct.msg);
      }
    }

    public void read(TProtocol prot, SettingResult struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Example: if only msg was set on write, bit 1 alone arrives, and a single y() string is
      // read. result then keeps whatever value the target already held.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.result = iprot.readI32();
        struct.setResultIsSet(true);
      }
      if (incoming.get(1)) {
        struct.msg = iprot.readString();
        struct.setMsgIsSet(true);
      }
    }
  }
}
