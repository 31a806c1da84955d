/*
 * Holds a request made of an AppInfo and a sub-order id string, and converts it to and from a
 * protocol object TProtocol in one of two encodings. The static block maps each encoding scheme class to a
 * factory, and read(TProtocol) and write(TProtocol) look up that factory by the key iprot.getScheme() or oprot.getScheme() returns, then
 * hand the struct to a fresh scheme. The standard scheme reads tagged fields in a loop until it
 * meets a type code of 0, and skips any id it does not know. The tuple scheme writes a two-bit
 * presence set and then only the present values. A field counts as set exactly when it is
 * non-null, so equality, ordering and both writers all depend on null checks.
 */
package com.melsalor.product;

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

public class ReceiveProductInfoRequest implements Serializable, Cloneable, Comparable<ReceiveProductInfoRequest>, ThriftStruct<ReceiveProductInfoRequest> {

  /**
   * Passed first to oprot.a by the standard writer, before any field is written.
   */
  private static final TStruct STRUCT_DESC = new TStruct("ReceiveProductInfoRequest");

  /**
   * Each descriptor pairs a field name with a type code and an id. The ids 1 and 2 are the ones
   * the standard reader's switch matches, so they must stay in step with the cases there.
   */
  private static final TField APP_INFO_FIELD_DESC = new TField("appInfo", (byte) 12,  (short) 1);
  private static final TField SUB_ORDER_ID_FIELD_DESC = new TField("subOrderId", (byte) 11,  (short) 2);

  /**
   * Keyed by scheme class and filled only in the static block. Every instance reads it to pick the
   * scheme for a protocol.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>();

  public AppInfo appInfo;
  public String subOrderId;

  /**
   * Holds per-field metadata. It is wrapped as unmodifiable and then passed to FieldMetaData.addStructMetaDataMap along with
   * this class.
   */
  public static final Map<ReceiveProductInfoRequestField, FieldMetaData> metaDataMap;

  static {
    SCHEMES.put(StandardScheme.class, new ReceiveProductInfoRequestStandardSchemeFactory());
    SCHEMES.put(TupleScheme.class, new ReceiveProductInfoRequestTupleSchemeFactory());

    Map<ReceiveProductInfoRequestField, FieldMetaData> tmpMap = new EnumMap<ReceiveProductInfoRequestField, FieldMetaData>(ReceiveProductInfoRequestField.class);
    tmpMap.put(ReceiveProductInfoRequestField.APP_INFO, new FieldMetaData("appInfo", (byte) 3, 
        new StructMetaData((byte) 12, AppInfo.class)));
    tmpMap.put(ReceiveProductInfoRequestField.SUB_ORDER_ID, new FieldMetaData("subOrderId", (byte) 3, 
        new FieldValueMetaData((byte) 11)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ReceiveProductInfoRequest.class, metaDataMap);
  }

  public ReceiveProductInfoRequest() {
  }

  /**
   * Returns this so calls can be chained. Passing null clears the field, because null is how
   * "unset" is stored.
   */
  public ReceiveProductInfoRequest setAppInfo(AppInfo appInfo) {
    this.appInfo = appInfo;
      return this;
  }

  public boolean isSetAppInfo() {
    return this.appInfo != null;
  }

  /**
   * Passing true does nothing, since only a non-null value marks the field as set. Passing false
   * nulls the field. The readers call it with true right after they assign, so there it has no
   * effect.
   */
  public void setAppInfoIsSet(boolean value) {
    if (!value) {
      this.appInfo = null;
    }
  }

  public ReceiveProductInfoRequest setSubOrderId(String subOrderId) {
    this.subOrderId = subOrderId;
      return this;
  }

  public boolean isSetSubOrderId() {
    return this.subOrderId != null;
  }

  public void setSubOrderIdIsSet(boolean value) {
    if (!value) {
      this.subOrderId = null;
    }
  }

  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ReceiveProductInfoRequest)
      return this.isEqualTo((ReceiveProductInfoRequest)that);
    return false;
  }

  /**
   * Two absent fields count as equal, and one present with one absent makes the objects unequal. A
   * present appInfo is compared with deepEquals and a present subOrderId with String.equals. For
   * example, null/"A1" against null/"A1" is equal, while null/"A1" against null/null is not.
   */
  public boolean isEqualTo(ReceiveProductInfoRequest that) {
    if (that == null)
      return false;

    boolean this_present_appInfo = true && this.isSetAppInfo();
    boolean that_present_appInfo = true && that.isSetAppInfo();
    if (this_present_appInfo || that_present_appInfo) {
      if (!(this_present_appInfo && that_present_appInfo))
        return false;
      if (!this.appInfo.deepEquals(that.appInfo))
        return false;
    }

    boolean this_present_subOrderId = true && this.isSetSubOrderId();
    boolean that_present_subOrderId = true && that.isSetSubOrderId();
    if (this_present_subOrderId || that_present_subOrderId) {
      if (!(this_present_subOrderId && that_present_subOrderId))
        return false;
      if (!this.subOrderId.equals(that.subOrderId))
        return false;
    }

    return true;
  }

  /**
   * Every instance hashes to 0, which stays consistent with equals.
   */
  public int hashCode() {
    return 0;
  }

  /**
   * Objects of different runtime classes are ordered by class name, and a null other throws
   * NullPointerException at other.getClass(). For each field, Boolean ordering puts an unset field
   * (false) before a set one (true). For example, a request with appInfo compared to one without
   * returns 1.
   */
  public int compareTo(ReceiveProductInfoRequest other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetAppInfo()).compareTo(other.isSetAppInfo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAppInfo()) {
      lastComparison = TBaseHelper.compareTo(this.appInfo, other.appInfo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSubOrderId()).compareTo(other.isSetSubOrderId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSubOrderId()) {
      lastComparison = TBaseHelper.compareTo(this.subOrderId, other.subOrderId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    // Reading replaces field values only for fields that appear in the input. Anything absent
    // keeps its current value, including on a reused object.
    SCHEMES.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    // Picks the writer the same way read(TProtocol) picks the reader, so both directions always use the same
    // scheme for a given protocol.
    SCHEMES.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  public String toString() {
    StringBuilder sb = new StringBuilder("ReceiveProductInfoRequest(");

    sb.append("appInfo:");
    if (this.appInfo == null) {
      sb.append("null");
    } else {
      sb.append(this.appInfo);
    }
    sb.append(", ");
    sb.append("subOrderId:");
    if (this.subOrderId == null) {
      sb.append("null");
    } else {
      sb.append(this.subOrderId);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Only checks a present appInfo by recursing into it. An empty request passes.
   */
  public void validate() throws TException {
    if (appInfo != null) {
      appInfo.validate();
    }
  }

  /**
   * Builds a new scheme on every call, so separate reads and writes share no scheme instance.
   */
  private static class ReceiveProductInfoRequestStandardSchemeFactory implements SchemeFactory {
    public ReceiveProductInfoRequestStandardScheme getScheme() {
      return new ReceiveProductInfoRequestStandardScheme();
    }
  }

  private static class ReceiveProductInfoRequestStandardScheme extends StandardScheme<ReceiveProductInfoRequest> {

    /**
     * Calls iprot.readStructBegin() once, then iprot.readFieldBegin() for each field, iprot.readFieldEnd() after each field and
     * iprot.readStructEnd() after the loop. validate runs only after the whole struct has been read.
     */
    @Override
    public void read(TProtocol iprot, ReceiveProductInfoRequest struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // APP_INFO
            // When the type code does not match the expected one, the field goes to TProtocolUtil.skip with its
            // code instead of causing an error.
            if (schemeField.type == 12) {
              // A new AppInfo is created first, and then its own a reads its contents from the
              // same protocol.
              struct.appInfo = new AppInfo();
              struct.appInfo.read(iprot);
              struct.setAppInfoIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // SUB_ORDER_ID
            if (schemeField.type == 11) {
              struct.subOrderId = iprot.readString();
              struct.setSubOrderIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // An id other than 1 or 2 is handed to TProtocolUtil.skip, and the loop goes on to the next field.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    /**
     * validate runs before anything is emitted, so an AppInfo that fails validation throws before
     * any output is produced. A null field is left out entirely rather than written as empty.
     */
    @Override
    public void write(TProtocol oprot, ReceiveProductInfoRequest struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.appInfo != null) {
        oprot.writeFieldBegin(APP_INFO_FIELD_DESC);
        struct.appInfo.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.subOrderId != null) {
        oprot.writeFieldBegin(SUB_ORDER_ID_FIELD_DESC);
        oprot.writeString(struct.subOrderId);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class ReceiveProductInfoRequestTupleSchemeFactory implements SchemeFactory {

    public ReceiveProductInfoRequestTupleScheme getScheme() {
      return new ReceiveProductInfoRequestTupleScheme();
    }
  }

  /**
   * There are no field ids in this form. Reader and writer must agree on both the bit order and
   * the value order, which is appInfo and then subOrderId.
   */
  private static class ReceiveProductInfoRequestTupleScheme extends TupleScheme {

    @Override
    public void write(TProtocol prot, TBase struct) throws TException {
      writeTuple(prot, (ReceiveProductInfoRequest) struct);
    }

    @Override
    public void read(TProtocol prot, TBase struct) throws TException {
      readTuple(prot, (ReceiveProductInfoRequest) struct);
    }

    public void writeTuple(TProtocol prot, ReceiveProductInfoRequest struct)
            throws TException {
      // If prot is not a TTupleProtocol, this cast throws ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 marks appInfo and bit 1 marks subOrderId. For example, a request with only
      // subOrderId set gives {1}, and only the string follows it.
      BitSet optionals = new BitSet();
      if (struct.isSetAppInfo()) {
        optionals.set(0);
      }
      if (struct.isSetSubOrderId()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetAppInfo()) {
        struct.appInfo.write(oprot);
      }
      if (struct.isSetSubOrderId()) {
        oprot.writeString(struct.subOrderId);
      }
    }

    public void readTuple(TProtocol prot, ReceiveProductInfoRequest struct)
            throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same two-bit width the writer passes. A field whose bit is clear is left
      // unchanged on the struct.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.appInfo = new AppInfo();
        struct.appInfo.read(iprot);
        struct.setAppInfoIsSet(true);
      }
      if (incoming.get(1)) {
        struct.subOrderId = iprot.readString();
        struct.setSubOrderIdIsSet(true);
      }
    }
  }

  /**
   * Links each field id to its name. BY_NAME is keyed by the name strings.
   */
  public static enum ReceiveProductInfoRequestField implements TFieldIdEnum {
    APP_INFO((short)1, "appInfo"),
    SUB_ORDER_ID((short)2, "subOrderId");

    private static final Map<String, ReceiveProductInfoRequestField> BY_NAME = new HashMap<String, ReceiveProductInfoRequestField>();

    private final short thriftId;
    private final String fieldName;

    static {
      // Runs after all constants exist, because a static block in an enum runs after the constants
      // are built. Every constant therefore lands in BY_NAME.
      for (ReceiveProductInfoRequestField field : EnumSet.allOf(ReceiveProductInfoRequestField.class)) {
        BY_NAME.put(field.getFieldName(), field);
      }
    }

    ReceiveProductInfoRequestField(short id, String fieldName) {
      this.thriftId = id;
      this.fieldName = fieldName;
    }

    public String getFieldName() {
      return fieldName;
    }

    public short getThriftFieldId() {
      return thriftId;
    }
  }

}
