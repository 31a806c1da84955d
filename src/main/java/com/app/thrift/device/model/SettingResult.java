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

import org.apache.b.b.h;
import org.apache.b.b.k;
import org.apache.b.b.m;
import org.apache.b.b.n;
import org.apache.b.g;

public class SettingResult
    implements Serializable, Cloneable, Comparable, org.apache.b.d_2
{
  private static final m STRUCT_DESC = new m("MobileDeviceResponse");

  /**
   * The ids 1 and 2 and the bytes 8 and 11 are what the standard read matches against, so they
   * must stay in step with it and with the metadata below.
   */
  private static final org.apache.b.b.c_2 RESULT_FIELD_DESC = new org.apache.b.b.c_2("result", (byte)8, (short)1);
  private static final org.apache.b.b.c_2 MSG_FIELD_DESC = new org.apache.b.b.c_2("msg", (byte)11, (short)2);

  /**
   * A B() value that is not one of the two registered keys makes get return null, and a() or b()
   * then throw a NullPointerException.
   */
  private static Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> scheme_map = new HashMap();

  public static final Map<ResponseField, org.apache.b.a.a_2> metaDataMap;

  public int result;

  public String msg;

  private byte __isset_bitfield = 0;

  static {
    scheme_map.put(org.apache.b.c.c_2.class, new ResponseStandardSchemeFactory());
    scheme_map.put(org.apache.b.c.d_2.class, new ResponseTupleSchemeFactory());
  }

  @Override
  public int compareTo(Object other) {
    // Throws ClassCastException for any other type, and NullPointerException in compare when
    // passed null.
    return compare((SettingResult) other);
  }

  public boolean isSetResult() {
    return org.apache.b.a_2.a(__isset_bitfield, 0);
  }

  /**
   * The setter has to be called by hand after assigning result directly, or isSetResult stays
   * false.
   */
  public void setResultIsSet(boolean value) {
    __isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, 0, value);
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
      lastComparison = org.apache.b.e_2.a(this.result, other.result);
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
    return 0;
  }

  // Reads this struct using the scheme registered for the protocol's scheme type
  @Override
  public void a(h iprot) throws g {
    // Builds a new scheme for every call and fills this record from iprot.
    scheme_map.get(iprot.B()).b().a(iprot, this);
  }

  // Writes this struct using the scheme registered for the protocol's scheme type
  @Override
  public void b(h oprot) throws g {
    scheme_map.get(oprot.B()).b().b(oprot, this);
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
  public void validate() throws g {
  }

  static {
    // Registers both entries in enum order and then hands the read-only map to a_2.a with this
    // class.
    Map<ResponseField, org.apache.b.a.a_2> tmpMap = new EnumMap<ResponseField, org.apache.b.a.a_2>(ResponseField.class);
    tmpMap.put(ResponseField.RESULT, new org.apache.b.a.a_2("result", (byte) 3, 
        new org.apache.b.a.b_2((byte) 8)));
    tmpMap.put(ResponseField.MSG, new org.apache.b.a.a_2("msg", (byte) 3, 
        new org.apache.b.a.b_2((byte) 11)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.b.a.a_2.a(SettingResult.class, metaDataMap);
  }

  public static enum ResponseField {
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
  }

  private static class ResponseStandardSchemeFactory implements org.apache.b.c.b_2 {

    @Override
    public org.apache.b.c.a_2 b() {
      return getScheme();
    }

    public ResponseStandardScheme getScheme() {
      return new ResponseStandardScheme();
    }
  }

  private static class ResponseStandardScheme extends org.apache.b.c.c_2<SettingResult> {

    // Reads the struct field by field until the stop field
    @Override
    public void a(h iprot, SettingResult struct) throws g {
      org.apache.b.b.c_2 schemeField;
      iprot.i();
      // Reads headers until one has b equal to 0. An id of 1 or 2 with the expected byte sets that
      // field, and anything else goes to k.a with the received byte. A repeated id overwrites the
      // earlier value.
      while (true) {
        schemeField = iprot.k();
        if (schemeField.b == 0) {
          break;
        }
        switch (schemeField.c) {
          case 1:
            if (schemeField.b == 8) {
              struct.result = iprot.v();
              struct.setResultIsSet(true);
            } else {
              k.a(iprot, schemeField.b);
            }
            break;
          case 2:
            if (schemeField.b == 11) {
              struct.msg = iprot.y();
              struct.setMsgIsSet(true);
            } else {
              k.a(iprot, schemeField.b);
            }
            break;
          default:
            k.a(iprot, schemeField.b);
        }
        iprot.l();
      }
      iprot.j();

      struct.validate();
    }

    // Writes the struct, skipping a null message
    @Override
    public void b(h oprot, SettingResult struct) throws g {
      struct.validate();

      oprot.a(STRUCT_DESC);
      // result is always written, even when its bit is clear, while a null msg is left out
      // entirely.
      oprot.a(RESULT_FIELD_DESC);
      oprot.a(struct.result);
      oprot.c();
      if (struct.msg != null) {
        oprot.a(MSG_FIELD_DESC);
        oprot.a(struct.msg);
        oprot.c();
      }
      oprot.d();
      oprot.b();
    }
  }

  private static class ResponseTupleSchemeFactory implements org.apache.b.c.b_2 {

    @Override
    public org.apache.b.c.a_2 b() {
      return getScheme();
    }

    public ResponseTupleScheme getScheme() {
      return new ResponseTupleScheme();
    }
  }

  private static class ResponseTupleScheme extends org.apache.b.c.d_2 {

    @Override
    public void a(h prot, org.apache.b.d_2 struct) throws g {
      read(prot, (SettingResult) struct);
    }

    @Override
    public void b(h prot, org.apache.b.d_2 struct) throws g {
      write(prot, (SettingResult) struct);
    }

    // Writes a bit set of present fields, then the present fields themselves
    public void write(h prot, SettingResult struct) throws g {
      n oprot = (n) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetResult()) {
        optionals.set(0);
      }
      if (struct.isSetMsg()) {
        optionals.set(1);
      }
      // Two bits, result at 0 and msg at 1, and read must ask for the same count and test them in
      // the same order.
      oprot.a(optionals, 2);
      if (struct.isSetResult()) {
        oprot.a(struct.result);
      }
      if (struct.isSetMsg()) {
        oprot.a(struct.msg);
      }
    }

    public void read(h prot, SettingResult struct) throws g {
      n iprot = (n) prot;
      // Example: if only msg was set on write, bit 1 alone arrives, and a single y() string is
      // read. result then keeps whatever value the target already held.
      BitSet incoming = iprot.b(2);
      if (incoming.get(0)) {
        struct.result = iprot.v();
        struct.setResultIsSet(true);
      }
      if (incoming.get(1)) {
        struct.msg = iprot.y();
        struct.setMsgIsSet(true);
      }
    }
  }
}
