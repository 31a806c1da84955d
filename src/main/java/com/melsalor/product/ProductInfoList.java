/*
 * Holds a response made of an int status, a message string and a list of ReceiveProductInfo, and
 * converts it to and from a protocol object TProtocol through the same scheme-by-factory lookup. Because
 * status is a primitive, its set state lives in bit 0 of issetBitfield, which is read and updated
 * through FieldMetaData.addStructMetaDataMap. msg and infos count as set when they are non-null. The standard writer always
 * writes status and leaves out null msg and infos, while the tuple writer includes status only
 * when its bit is set. Both readers build the list one element at a time, calling each new
 * ReceiveProductInfo's a on the same protocol.
 */
package com.melsalor.product;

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

public class ProductInfoList implements Serializable, Cloneable, Comparable<ProductInfoList>, ThriftStruct<ProductInfoList> {

  /**
   * Carries the name ReceiveProductInfoResponse, the same name toString prints, not the class
   * name.
   */
  private static final TStruct STRUCT_DESC = new TStruct("ReceiveProductInfoResponse");

  private static final TField STATUS_FIELD_DESC = new TField("status", (byte) 8,  (short) 1);
  private static final TField MSG_FIELD_DESC = new TField("msg", (byte) 11,  (short) 2);
  /**
   * Type code 15 here must match the check in the standard reader's case 3.
   */
  private static final TField INFOS_FIELD_DESC = new TField("infos", (byte) 15,  (short) 3);

  private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>();

  public int status;
  public String msg;
  /**
   * null means unset. An empty list counts as set and is written with a size of 0.
   */
  public List<ReceiveProductInfo> infos;

  /**
   * Only bit __STATUS_ISSET_ID (0) is used. It records whether status has been assigned, since an
   * int cannot be null.
   */
  private byte issetBitfield = 0;

  private static final int __STATUS_ISSET_ID = 0;

  /**
   * The infos entry nests list metadata around element metadata that names ReceiveProductInfo.
   */
  public static final Map<ReceiveProductInfoResponseField, FieldMetaData> metaDataMap;

  static {
    SCHEMES.put(StandardScheme.class, new ReceiveProductInfoResponseStandardSchemeFactory());
    SCHEMES.put(TupleScheme.class, new ReceiveProductInfoResponseTupleSchemeFactory());

    Map<ReceiveProductInfoResponseField, FieldMetaData> tmpMap = new EnumMap<ReceiveProductInfoResponseField, FieldMetaData>(ReceiveProductInfoResponseField.class);
    tmpMap.put(ReceiveProductInfoResponseField.STATUS, new FieldMetaData("status", (byte) 3, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(ReceiveProductInfoResponseField.MSG, new FieldMetaData("msg", (byte) 3, 
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(ReceiveProductInfoResponseField.INFOS, new FieldMetaData("infos", (byte) 3, 
        new ListMetaData((byte) 15, 
            new StructMetaData((byte) 12, ReceiveProductInfo.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ProductInfoList.class, metaDataMap);
  }

  public ProductInfoList() {
  }

  /**
   * Fields are ordered status, msg, infos, and an unset field sorts before a set one. Status takes
   * part only through its bit. Two objects whose status bits are both clear move on to msg, even
   * when their status values differ.
   */
  public int compareTo(ProductInfoList other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetStatus()).compareTo(other.isSetStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStatus()) {
      lastComparison = TBaseHelper.compareTo(this.status, other.status);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMsg()).compareTo(other.isSetMsg());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMsg()) {
      lastComparison = TBaseHelper.compareTo(this.msg, other.msg);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetInfos()).compareTo(other.isSetInfos());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInfos()) {
      lastComparison = TBaseHelper.compareTo(this.infos, other.infos);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Reports the bit and not the value. A status of 0 can be either set or unset.
   */
  public boolean isSetStatus() {
    return  EncodingUtils.testBit(issetBitfield, __STATUS_ISSET_ID);
  }

  /**
   * status is a public field, so code that assigns it directly must also call this with true, or
   * the tuple writer leaves status out.
   */
  public void setStatusIsSet(boolean value) {
    issetBitfield = EncodingUtils.setBit(issetBitfield, __STATUS_ISSET_ID, value);
  }

  public boolean isSetMsg() {
    return this.msg != null;
  }

  /**
   * Passing true has no effect. Passing false nulls msg.
   */
  public void setMsgIsSet(boolean value) {
    if (!value) {
      this.msg = null;
    }
  }

  public boolean isSetInfos() {
    return this.infos != null;
  }

  /**
   * Passing true has no effect. Passing false nulls infos.
   */
  public void setInfosIsSet(boolean value) {
    if (!value) {
      this.infos = null;
    }
  }

  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ProductInfoList)
      return this.isEqualTo((ProductInfoList)that);
    return false;
  }

  /**
   * status is compared by value alone, whatever its set bit says. infos uses List.equals, so
   * element order and each element's equals both count.
   */
  public boolean isEqualTo(ProductInfoList that) {
    if (that == null)
      return false;

    if (this.status != that.status)
      return false;

    boolean this_present_msg = true && this.isSetMsg();
    boolean that_present_msg = true && that.isSetMsg();
    if (this_present_msg || that_present_msg) {
      if (!(this_present_msg && that_present_msg))
        return false;
      if (!this.msg.equals(that.msg))
        return false;
    }

    boolean this_present_infos = true && this.isSetInfos();
    boolean that_present_infos = true && that.isSetInfos();
    if (this_present_infos || that_present_infos) {
      if (!(this_present_infos && that_present_infos))
        return false;
      if (!this.infos.equals(that.infos))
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

  @Override
  public void read(TProtocol iprot) throws TException {
    SCHEMES.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    SCHEMES.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * status is always printed, including when its bit is clear.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder("ReceiveProductInfoResponse(");

    sb.append("status:");
    sb.append(this.status);
    sb.append(", ");
    sb.append("msg:");
    if (this.msg == null) {
      sb.append("null");
    } else {
      sb.append(this.msg);
    }
    sb.append(", ");
    sb.append("infos:");
    if (this.infos == null) {
      sb.append("null");
    } else {
      sb.append(this.infos);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is checked, so validate never throws for this struct.
   */
  public void validate() throws TException {
  }

  /**
   * Builds a new scheme on every call.
   */
  private static class ReceiveProductInfoResponseStandardSchemeFactory implements SchemeFactory {
    public ReceiveProductInfoResponseStandardScheme getScheme() {
      return new ReceiveProductInfoResponseStandardScheme();
    }
  }

  private static class ReceiveProductInfoResponseStandardScheme extends StandardScheme<ProductInfoList> {

    /**
     * Follows the same begin, per-field and end call order as the request reader. Fields that are
     * missing from the input keep whatever values they had before.
     */
    @Override
    public void read(TProtocol iprot, ProductInfoList struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // STATUS
            // Type code 8 is the only code accepted for status. On a match, setStatusIsSet(true)
            // records the assignment in issetBitfield.
            if (schemeField.type == 8) {
              struct.status = iprot.readI32();
              struct.setStatusIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // MSG
            if (schemeField.type == 11) {
              struct.msg = iprot.readString();
              struct.setMsgIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // INFOS
            if (schemeField.type == 15) {
              {
                // listHeader.size serves as both the initial capacity and the loop count. A negative
                // count makes the ArrayList constructor throw IllegalArgumentException.
                TList listHeader = iprot.readListBegin();
                struct.infos = new ArrayList<ReceiveProductInfo>(listHeader.size);
                ReceiveProductInfo info;
                for (int i = 0; i < listHeader.size; ++i)
                {
                  // Each element is a new object filled by its own a. The list keeps the order the
                  // elements were read in.
                  info = new ReceiveProductInfo();
                  info.read(iprot);
                  struct.infos.add(info);
                }
                // Closes the list opened by iprot.readListBegin() before the field is closed with iprot.readFieldEnd().
                iprot.readListEnd();
              }
              struct.setInfosIsSet(true);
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

    /**
     * status is written even when its bit is clear, so a reader of this form always gets status
     * with its bit set. msg and infos are written only when non-null.
     */
    @Override
    public void write(TProtocol oprot, ProductInfoList struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(STATUS_FIELD_DESC);
      oprot.writeI32(struct.status);
      oprot.writeFieldEnd();
      if (struct.msg != null) {
        oprot.writeFieldBegin(MSG_FIELD_DESC);
        oprot.writeString(struct.msg);
        oprot.writeFieldEnd();
      }
      if (struct.infos != null) {
        oprot.writeFieldBegin(INFOS_FIELD_DESC);
        {
          // The header gives element code 12 and the current size. The loop then writes exactly
          // that many elements, and oprot.writeListEnd() closes the list.
          oprot.writeListBegin(new TList((byte) 12, struct.infos.size()));
          for (ReceiveProductInfo info : struct.infos)
          {
            info.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class ReceiveProductInfoResponseTupleSchemeFactory implements SchemeFactory {

    public ReceiveProductInfoResponseTupleScheme getScheme() {
      return new ReceiveProductInfoResponseTupleScheme();
    }
  }

  /**
   * Three presence bits in the order status, msg, infos, followed by the present values in that
   * same order. The reader depends on this exact order.
   */
  private static class ReceiveProductInfoResponseTupleScheme extends TupleScheme {

    @Override
    public void write(TProtocol prot, TBase struct) throws TException {
      writeTuple(prot, (ProductInfoList) struct);
    }

    @Override
    public void read(TProtocol prot, TBase struct) throws TException {
      readTuple(prot, (ProductInfoList) struct);
    }

    public void writeTuple(TProtocol prot, ProductInfoList struct)
            throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetStatus()) {
        optionals.set(0);
      }
      if (struct.isSetMsg()) {
        optionals.set(1);
      }
      if (struct.isSetInfos()) {
        optionals.set(2);
      }
      oprot.writeBitSet(optionals, 3);
      // Unlike the standard writer, this writes status only when its bit is set.
      if (struct.isSetStatus()) {
        oprot.writeI32(struct.status);
      }
      if (struct.isSetMsg()) {
        oprot.writeString(struct.msg);
      }
      if (struct.isSetInfos()) {
        // Only the element count is passed, with no element code. The reader rebuilds a header
        // with code 12.
        oprot.writeI32(struct.infos.size());
        for (ReceiveProductInfo info : struct.infos)
        {
          info.write(oprot);
        }
      }
    }

    public void readTuple(TProtocol prot, ProductInfoList struct)
            throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the three bits the writer passed. Any field whose bit is clear keeps its current
      // value.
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
        {
          // The header is built locally from the count read as an int, not read from the protocol.
          // For example, a count of 2 leads to two elements being read.
          TList listHeader = new TList((byte) 12, iprot.readI32());
          struct.infos = new ArrayList<ReceiveProductInfo>(listHeader.size);
          ReceiveProductInfo info;
          for (int i = 0; i < listHeader.size; ++i)
          {
            info = new ReceiveProductInfo();
            info.read(iprot);
            struct.infos.add(info);
          }
        }
        struct.setInfosIsSet(true);
      }
    }
  }

  /**
   * Links each response field id to its name, filling BY_NAME the same way the request's field
   * enum does.
   */
  public static enum ReceiveProductInfoResponseField implements TFieldIdEnum {
    STATUS((short)1, "status"),
    MSG((short)2, "msg"),
    INFOS((short)3, "infos");

    private static final Map<String, ReceiveProductInfoResponseField> BY_NAME = new HashMap<String, ReceiveProductInfoResponseField>();

    private final short thriftId;
    private final String fieldName;

    static {
      for (ReceiveProductInfoResponseField field : EnumSet.allOf(ReceiveProductInfoResponseField.class)) {
        BY_NAME.put(field.getFieldName(), field);
      }
    }

    ReceiveProductInfoResponseField(short id, String fieldName) {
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
