/*
 * Defines a Thrift client for two remote calls that each take a DeviceRequest: settingRemindPush
 * answers with a SettingResult and getMoblieDeviceInfoByDevcieNo answers with a DeviceInfo. For
 * each call, Client puts the argument into an _args wrapper and writes it, then decodes the reply
 * into the matching _result wrapper and returns its success value, or throws when that value is
 * absent. All four wrappers have the same shape: one public struct field whose presence is its
 * non-nullness, and a static map that selects a field-tagged standard encoding or a compact tuple
 * encoding from the protocol. Each wrapper also registers field metadata at class load, and its
 * equality, ordering and validation treat a null field as absent. The send and receive halves of a
 * call must run in order on the one protocol the client holds.
 */
package com.app.rpc.thrift.service.device;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import com.app.thrift.device.model.DeviceInfo;
import com.app.thrift.device.model.DeviceRequest;
import com.app.thrift.device.model.SettingResult;
import com.zaltavan.rpc.ThriftStruct;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.meta_data.FieldMetaData;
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

/**
 * The outer class holds no state of its own; it only groups the client and the four call wrappers
 * as static nested types, so each can be created without an enclosing instance.
 */
@SuppressWarnings({"cast", "rawtypes", "serial", "unchecked"})
public class DeviceRpc {

  // Uses one protocol for both directions, and the base class keeps the sequence counter and
  // protocol references. One Client should therefore carry one call at a time, with each send_
  // followed by its recv_ before the next call starts.
  public static class Client extends TServiceClient {
    public Client(TProtocol prot)
    {
      // Passing the same protocol as input and output means replies are read from the transport
      // the requests were written to.
      super(prot, prot);
    }

    /**
     * Blocking round trip: send_ writes and flushes the call, then recv_ waits for the reply. A
     * null request is not rejected here; it is sent as an args struct with no field, because the
     * writer omits a null request.
     */
    public SettingResult settingRemindPush(DeviceRequest request) throws TException
    {
      send_settingRemindPush(request);
      return recv_settingRemindPush();
    }

    /**
     * A fresh args struct is built for every call. sendBase writes a CALL message named
     * settingRemindPush with the next sequence id, then writes these args through their write
     * method, which chooses the encoding.
     */
    public void send_settingRemindPush(DeviceRequest request) throws TException
    {
      settingRemindPush_args args = new settingRemindPush_args();
      args.setRequest(request);
      // send the call message
      sendBase("settingRemindPush", args);
    }

    /**
     * receiveBase reads the reply header and body into result. If the server answered with an
     * exception message, receiveBase throws it as a TApplicationException before the success check
     * below is reached.
     */
    public SettingResult recv_settingRemindPush() throws TException
    {
      settingRemindPush_result result = new settingRemindPush_result();
      // read the reply message into result
      receiveBase(result, "settingRemindPush");
      // success stays null if the reply had no field 0, or if field 0 had a non-struct type and
      // was skipped during the read. Both cases fall through to the MISSING_RESULT throw instead
      // of returning null.
      if (result.isSetSuccess()) {
        return result.success;
      }
      // 5: missing result
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "settingRemindPush failed: unknown result");
    }

    /**
     * Same two-phase pattern as settingRemindPush, except that the reply's field 0 carries a
     * DeviceInfo.
     */
    public DeviceInfo getMoblieDeviceInfoByDevcieNo(DeviceRequest request) throws TException
    {
      send_getMoblieDeviceInfoByDevcieNo(request);
      return recv_getMoblieDeviceInfoByDevcieNo();
    }

    /**
     * The name given to sendBase is the method name the server dispatches on. It must match the
     * service definition character for character, including its spelling.
     */
    public void send_getMoblieDeviceInfoByDevcieNo(DeviceRequest request) throws TException
    {
      getMoblieDeviceInfoByDevcieNo_args args = new getMoblieDeviceInfoByDevcieNo_args();
      args.setRequest(request);
      // send the call message
      sendBase("getMoblieDeviceInfoByDevcieNo", args);
    }

    /**
     * Throws MISSING_RESULT instead of returning null, so a call that completes never hands the
     * caller a null DeviceInfo.
     */
    public DeviceInfo recv_getMoblieDeviceInfoByDevcieNo() throws TException
    {
      getMoblieDeviceInfoByDevcieNo_result result = new getMoblieDeviceInfoByDevcieNo_result();
      // read the reply message into result
      receiveBase(result, "getMoblieDeviceInfoByDevcieNo");
      if (result.isSetSuccess()) {
        return result.success;
      }
      // 5: missing result
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "getMoblieDeviceInfoByDevcieNo failed: unknown result");
    }

  }
  // Carries the single argument of settingRemindPush as field id 1. Whether the argument is
  // present is known only from whether request is null; there is no separate isset bit.
  public static class settingRemindPush_args implements ThriftStruct<settingRemindPush_args>, java.io.Serializable, Cloneable, Comparable<settingRemindPush_args>   {
    /**
     * Used only by the standard scheme's writer: the struct name, then the header for request,
     * which has struct type and id 1.
     */
    private static final TStruct STRUCT_DESC = new TStruct("settingRemindPush_args");
    private static final TField REQUEST_FIELD_DESC = new TField("request", (byte) 12, (short) 1);
    /**
     * Keyed by scheme class. The static block fills it once, and read and write look it up with
     * the protocol's getScheme() result.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    /**
     * Public and mutable. Null means absent, and both schemes honour that by writing no value for
     * it.
     */
    public DeviceRequest request;

    /** The set of fields this struct contains. */
    public enum _Fields implements TFieldIdEnum {
      /**
       * Id 1 must match REQUEST_FIELD_DESC and the case label in the standard reader. If only one
       * of them changes, the reader skips the argument.
       */
      REQUEST((short)1, "request");

      /**
       * Name-to-constant index, built once when the enum class initialises.
       */
      private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

      static {
        // EnumSet.allOf visits the constants in declaration order; with one constant, the map ends
        // up holding one entry.
        for (_Fields field : EnumSet.allOf(_Fields.class)) {
          byName.put(field.getFieldName(), field);
        }
      }

      /**
       * Wire id of the field, kept next to its textual name.
       */
      private final short _thriftId;
      private final String _fieldName;

      _Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
      }

      public String getFieldName() {
        return _fieldName;
      }

      public short getThriftFieldId() {
        return _thriftId;
      }
    }

    /**
     * Fixed after class initialisation; maps each field to its name, requirement level and struct
     * type.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
      // Both factories are registered so that read and write work with a standard protocol and
      // with TTupleProtocol. These two classes are the only keys in the map.
      schemes.put(StandardScheme.class, new settingRemindPush_argsStandardSchemeFactory());
      schemes.put(TupleScheme.class, new settingRemindPush_argsTupleSchemeFactory());
      // EnumMap keeps entries in constant order; the map is wrapped unmodifiable before it is
      // published.
      Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
      // 3: default requirement, 12: struct type
      tmpMap.put(_Fields.REQUEST, new FieldMetaData("request", (byte) 3,
          new StructMetaData((byte) 12, DeviceRequest.class)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      // Registers the map under this class in FieldMetaData's global table. This happens once per
      // class load.
      FieldMetaData.addStructMetaDataMap(settingRemindPush_args.class, metaDataMap);
    }

    /**
     * Returns this so calls can be chained; passing null clears the argument.
     */
    public settingRemindPush_args setRequest(DeviceRequest request) {
      this.request = request;
      return this;
    }

    /** Returns true if field request is set (has been assigned a value) and false otherwise */
    public boolean isSetRequest() {
      // Presence comes from nullness, so there is no flag to keep in step with the field.
      return this.request != null;
    }

    /**
     * Only false has an effect, which is to clear the field. true leaves request unchanged,
     * because a non-null value already counts as set and a null one cannot become present without
     * a value.
     */
    public void setRequestIsSet(boolean value) {
      if (!value) {
        this.request = null;
      }
    }

    @Override
    public boolean equals(Object that) {
      // Hands off to the typed overload only for instances of this class; any other object, and
      // null, is unequal.
      if (that == null)
        return false;
      if (that instanceof settingRemindPush_args)
        return this.equals((settingRemindPush_args)that);
      return false;
    }

    /**
     * Two absent requests are equal, one absent and one present are unequal, and two present
     * requests are compared with DeviceRequest.equals. For example, new args() equals another new
     * args(), but not one built with setRequest(r).
     */
    public boolean equals(settingRemindPush_args that) {
      if (that == null)
        return false;

      // The leading true && does not change the value; each flag is simply isSetRequest().
      boolean this_present_request = true && this.isSetRequest();
      boolean that_present_request = true && that.isSetRequest();
      if (this_present_request || that_present_request) {
        if (!(this_present_request && that_present_request))
          return false;
        if (!this.request.equals(that.request))
          return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      // Every instance returns the same constant, so objects that are equal always share a hash
      // code, as equals requires.
      return 0;
    }

    @Override
    public int compareTo(settingRemindPush_args other) {
      // Objects of different runtime classes are ordered by class name before any field is
      // compared.
      if (!getClass().equals(other.getClass())) {
        return getClass().getName().compareTo(other.getClass().getName());
      }

      int lastComparison = 0;

      // Boolean ordering puts false before true. An args without a request therefore sorts before
      // one with a request, and comparing unset to set gives a negative value.
      lastComparison = Boolean.valueOf(isSetRequest()).compareTo(other.isSetRequest());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetRequest()) {
        // Reached only when both sides are set, because a mismatch in presence already returned
        // above. The two requests are then compared through TBaseHelper.
        lastComparison = TBaseHelper.compareTo(this.request, other.request);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      return 0;
    }

    /** Reads this struct with the scheme the protocol selects. */
    @Override
    public void read(TProtocol iprot) throws TException {
      // getScheme() returns StandardScheme.class for most protocols and TupleScheme.class for
      // TTupleProtocol, and that choice decides the encoding. The factory makes a new scheme
      // object on each call.
      schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /** Writes this struct with the scheme the protocol selects. */
    @Override
    public void write(TProtocol oprot) throws TException {
      schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
      // Prints settingRemindPush_args(request:null) when the argument is absent, and otherwise the
      // request's own toString inside the parentheses.
      StringBuilder sb = new StringBuilder("settingRemindPush_args(");

      sb.append("request:");
      if (this.request == null) {
        sb.append("null");
      } else {
        sb.append(this.request);
      }
      sb.append(")");
      return sb.toString();
    }

    /**
     * A null request passes without error, so validation never requires the argument to be
     * present. Only a present request is checked, by its own validate.
     */
    public void validate() throws TException {
      // check for sub-struct validity
      if (request != null) {
        request.validate();
      }
    }

    /**
     * Hands out a new stateless scheme each time it is asked.
     */
    private static class settingRemindPush_argsStandardSchemeFactory implements SchemeFactory {
      public settingRemindPush_argsStandardScheme getScheme() {
        return new settingRemindPush_argsStandardScheme();
      }
    }

    private static class settingRemindPush_argsStandardScheme extends StandardScheme<settingRemindPush_args> {

      @Override
      public void read(TProtocol iprot, settingRemindPush_args struct) throws TException {
        TField schemeField;
        iprot.readStructBegin();
        // Reads field headers until the stop marker. Each field is either read into request or
        // skipped whole, so the next header is always read from the right position.
        while (true)
        {
          schemeField = iprot.readFieldBegin();
          if (schemeField.type == 0) { // stop field
            break;
          }
          switch (schemeField.id) {
            case 1: // REQUEST
              // A field with id 1 but a non-struct type is skipped rather than read, and request
              // keeps its previous value.
              if (schemeField.type == 12) { // struct type
                // A new DeviceRequest is allocated each time field 1 is read. If the stream
                // repeats the field, the last occurrence replaces the earlier one.
                struct.request = new DeviceRequest();
                struct.request.read(iprot);
                struct.setRequestIsSet(true);
              } else { 
                TProtocolUtil.skip(iprot, schemeField.type);
              }
              break;
            default:
              // Unknown ids are skipped according to their wire type, so the rest of the struct
              // can still be read.
              TProtocolUtil.skip(iprot, schemeField.type);
          }
          // readFieldEnd follows every field, skipped ones included, which keeps the protocol's
          // own state in step.
          iprot.readFieldEnd();
        }
        iprot.readStructEnd();

        // Checks run only after the whole struct has been read, so a failure leaves the stream
        // positioned past this struct.
        struct.validate();
      }

      @Override
      public void write(TProtocol oprot, settingRemindPush_args struct) throws TException {
        // Validation comes before any output, so a failing check writes nothing of this struct to
        // the protocol.
        struct.validate();

        oprot.writeStructBegin(STRUCT_DESC);
        // A null request is left out entirely rather than written as an empty field; a reader then
        // sees only the stop marker.
        if (struct.request != null) {
          oprot.writeFieldBegin(REQUEST_FIELD_DESC);
          struct.request.write(oprot);
          oprot.writeFieldEnd();
        }
        // Always written, even with no fields, because readers loop until they meet it.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
      }

    }

    private static class settingRemindPush_argsTupleSchemeFactory implements SchemeFactory {
      public settingRemindPush_argsTupleScheme getScheme() {
        return new settingRemindPush_argsTupleScheme();
      }
    }

    /**
     * Compact encoding without field headers: a presence bitset followed by the values that are
     * present. Writer and reader must agree exactly on bit positions and on value order.
     */
    private static class settingRemindPush_argsTupleScheme extends TupleScheme<settingRemindPush_args> {

      @Override
      public void write(TProtocol prot, settingRemindPush_args struct) throws TException {
        TTupleProtocol oprot = (TTupleProtocol) prot;
        // bit 0 marks whether request is present
        BitSet optionals = new BitSet();
        if (struct.isSetRequest()) {
          optionals.set(0);
        }
        // A width of 1 makes the bitset one byte. With request set, that byte has only its low bit
        // on; without it, the byte is zero.
        oprot.writeBitSet(optionals, 1);
        // The present value follows the bitset at once, written through request's own write, which
        // dispatches again on this tuple protocol.
        if (struct.isSetRequest()) {
          struct.request.write(oprot);
        }
      }

      @Override
      public void read(TProtocol prot, settingRemindPush_args struct) throws TException {
        TTupleProtocol iprot = (TTupleProtocol) prot;
        // Reads the one-byte bitset and reads a request struct only when bit 0 is on, in the same
        // order as write.
        if (iprot.readBitSet(1).get(0)) {
          struct.request = new DeviceRequest();
          struct.request.read(iprot);
          struct.setRequestIsSet(true);
        }
      }
    }

  }

  // Holds the reply of settingRemindPush, whose return value travels as field id 0. success is
  // left null when that field is missing.
  public static class settingRemindPush_result implements ThriftStruct<settingRemindPush_result>, java.io.Serializable, Cloneable, Comparable<settingRemindPush_result>   {
    private static final TStruct STRUCT_DESC = new TStruct("settingRemindPush_result");
    /**
     * Id 0 is the slot for the call's return value, separate from argument ids, which start at 1.
     */
    private static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 12, (short) 0);
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    /**
     * Filled by either read scheme when the reply contains a struct-typed field 0; the client
     * reads it directly.
     */
    public SettingResult success;

    /** The set of fields this struct contains. */
    public enum _Fields implements TFieldIdEnum {
      /**
       * Must match SUCCESS_FIELD_DESC and case 0 in the standard reader, or the reply value is
       * skipped.
       */
      SUCCESS((short)0, "success");

      private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

      static {
        for (_Fields field : EnumSet.allOf(_Fields.class)) {
          byName.put(field.getFieldName(), field);
        }
      }

      private final short _thriftId;
      private final String _fieldName;

      _Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
      }

      public String getFieldName() {
        return _fieldName;
      }

      public short getThriftFieldId() {
        return _thriftId;
      }
    }

    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
      schemes.put(StandardScheme.class, new settingRemindPush_resultStandardSchemeFactory());
      schemes.put(TupleScheme.class, new settingRemindPush_resultTupleSchemeFactory());
      // The metadata describes success as a SettingResult struct with default requirement; the map
      // is published unmodifiable and registered under this class.
      Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
      // 3: default requirement, 12: struct type
      tmpMap.put(_Fields.SUCCESS, new FieldMetaData("success", (byte) 3,
          new StructMetaData((byte) 12, SettingResult.class)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(settingRemindPush_result.class, metaDataMap);
    }

    /** Returns true if field success is set (has been assigned a value) and false otherwise */
    public boolean isSetSuccess() {
      // Nullness is the only sign of presence, so a reply decoded without field 0 reports false
      // here.
      return this.success != null;
    }

    /**
     * false drops the reply value; true changes nothing.
     */
    public void setSuccessIsSet(boolean value) {
      if (!value) {
        this.success = null;
      }
    }

    @Override
    public boolean equals(Object that) {
      if (that == null)
        return false;
      if (that instanceof settingRemindPush_result)
        return this.equals((settingRemindPush_result)that);
      return false;
    }

    /**
     * Absent on both sides counts as equal. Otherwise both must be present, and
     * SettingResult.equals decides.
     */
    public boolean equals(settingRemindPush_result that) {
      if (that == null)
        return false;

      boolean this_present_success = true && this.isSetSuccess();
      boolean that_present_success = true && that.isSetSuccess();
      if (this_present_success || that_present_success) {
        if (!(this_present_success && that_present_success))
          return false;
        if (!this.success.equals(that.success))
          return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      return 0;
    }

    @Override
    public int compareTo(settingRemindPush_result other) {
      if (!getClass().equals(other.getClass())) {
        return getClass().getName().compareTo(other.getClass().getName());
      }

      int lastComparison = 0;

      // A result without success sorts before one with it; when both are set, the order falls
      // through to TBaseHelper.
      lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(other.isSetSuccess());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetSuccess()) {
        lastComparison = TBaseHelper.compareTo(this.success, other.success);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      return 0;
    }

    /** Reads this struct with the scheme the protocol selects. */
    @Override
    public void read(TProtocol iprot) throws TException {
      // The encoding follows the protocol, so a result must be read with the same kind of protocol
      // that wrote it.
      schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /** Writes this struct with the scheme the protocol selects. */
    @Override
    public void write(TProtocol oprot) throws TException {
      schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
      // An empty reply prints as settingRemindPush_result(success:null).
      StringBuilder sb = new StringBuilder("settingRemindPush_result(");

      sb.append("success:");
      if (this.success == null) {
        sb.append("null");
      } else {
        sb.append(this.success);
      }
      sb.append(")");
      return sb.toString();
    }

    /**
     * An absent success passes here; the client handles absence with MISSING_RESULT, not
     * validation.
     */
    public void validate() throws TException {
      // check for sub-struct validity
      if (success != null) {
        success.validate();
      }
    }

    private static class settingRemindPush_resultStandardSchemeFactory implements SchemeFactory {
      public settingRemindPush_resultStandardScheme getScheme() {
        return new settingRemindPush_resultStandardScheme();
      }
    }

    private static class settingRemindPush_resultStandardScheme extends StandardScheme<settingRemindPush_result> {

      @Override
      public void read(TProtocol iprot, settingRemindPush_result struct) throws TException {
        TField schemeField;
        iprot.readStructBegin();
        // Loops until the stop marker; id 0 is the only field read into the struct.
        while (true)
        {
          schemeField = iprot.readFieldBegin();
          if (schemeField.type == 0) { // stop field
            break;
          }
          switch (schemeField.id) {
            case 0: // SUCCESS
              // A field 0 of another type is skipped and success stays null, so the client reports
              // a missing result rather than a type error.
              if (schemeField.type == 12) { // struct type
                // Each field 0 allocates a new SettingResult, so the last one in the stream is
                // kept.
                struct.success = new SettingResult();
                struct.success.read(iprot);
                struct.setSuccessIsSet(true);
              } else { 
                TProtocolUtil.skip(iprot, schemeField.type);
              }
              break;
            default:
              // Other ids are skipped by type, so a reply that carries extra fields still decodes.
              TProtocolUtil.skip(iprot, schemeField.type);
          }
          iprot.readFieldEnd();
        }
        iprot.readStructEnd();

        struct.validate();
      }

      @Override
      public void write(TProtocol oprot, settingRemindPush_result struct) throws TException {
        // A present SettingResult that fails its own checks stops the write before any bytes go
        // out.
        struct.validate();

        oprot.writeStructBegin(STRUCT_DESC);
        // Field 0 is written only when success is non-null; otherwise the struct contains only the
        // stop marker.
        if (struct.success != null) {
          oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
          struct.success.write(oprot);
          oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
      }

    }

    private static class settingRemindPush_resultTupleSchemeFactory implements SchemeFactory {
      public settingRemindPush_resultTupleScheme getScheme() {
        return new settingRemindPush_resultTupleScheme();
      }
    }

    /**
     * Presence bitset and value in a fixed order, with no field ids on the wire.
     */
    private static class settingRemindPush_resultTupleScheme extends TupleScheme<settingRemindPush_result> {

      @Override
      public void write(TProtocol prot, settingRemindPush_result struct) throws TException {
        TTupleProtocol oprot = (TTupleProtocol) prot;
        // bit 0 marks whether success is present
        BitSet optionals = new BitSet();
        if (struct.isSetSuccess()) {
          optionals.set(0);
        }
        // For example, a present success gives one byte with its low bit on, followed by the
        // SettingResult body; an absent one gives a zero byte and nothing else.
        oprot.writeBitSet(optionals, 1);
        if (struct.isSetSuccess()) {
          struct.success.write(oprot);
        }
      }

      @Override
      public void read(TProtocol prot, settingRemindPush_result struct) throws TException {
        TTupleProtocol iprot = (TTupleProtocol) prot;
        // Reads a SettingResult only when bit 0 is on; otherwise success stays null and the client
        // throws MISSING_RESULT.
        if (iprot.readBitSet(1).get(0)) {
          struct.success = new SettingResult();
          struct.success.read(iprot);
          struct.setSuccessIsSet(true);
        }
      }
    }

  }

  // Argument wrapper for getMoblieDeviceInfoByDevcieNo. It has the same layout as
  // settingRemindPush_args, a DeviceRequest at field id 1, but its own struct name.
  public static class getMoblieDeviceInfoByDevcieNo_args implements ThriftStruct<getMoblieDeviceInfoByDevcieNo_args>, java.io.Serializable, Cloneable, Comparable<getMoblieDeviceInfoByDevcieNo_args>   {
    private static final TStruct STRUCT_DESC = new TStruct("getMoblieDeviceInfoByDevcieNo_args");
    /**
     * Same header as the other args type: struct type and id 1, with the field named request.
     */
    private static final TField REQUEST_FIELD_DESC = new TField("request", (byte) 12, (short) 1);
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    /**
     * Null means absent; the writers omit it and the readers leave it null when bit 0 or field 1
     * is missing.
     */
    public DeviceRequest request;

    /** The set of fields this struct contains. */
    public enum _Fields implements TFieldIdEnum {
      /**
       * Id 1 must match REQUEST_FIELD_DESC and case 1 in the standard reader below.
       */
      REQUEST((short)1, "request");

      private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

      static {
        for (_Fields field : EnumSet.allOf(_Fields.class)) {
          byName.put(field.getFieldName(), field);
        }
      }

      private final short _thriftId;
      private final String _fieldName;

      _Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
      }

      public String getFieldName() {
        return _fieldName;
      }

      public short getThriftFieldId() {
        return _thriftId;
      }
    }

    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
      // Only the standard and tuple scheme classes are registered, and read and write look them up
      // by the protocol's scheme.
      schemes.put(StandardScheme.class, new getMoblieDeviceInfoByDevcieNo_argsStandardSchemeFactory());
      schemes.put(TupleScheme.class, new getMoblieDeviceInfoByDevcieNo_argsTupleSchemeFactory());
      Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
      // 3: default requirement, 12: struct type
      tmpMap.put(_Fields.REQUEST, new FieldMetaData("request", (byte) 3,
          new StructMetaData((byte) 12, DeviceRequest.class)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      // Registered under this class's own key, separate from settingRemindPush_args even though
      // the fields are the same.
      FieldMetaData.addStructMetaDataMap(getMoblieDeviceInfoByDevcieNo_args.class, metaDataMap);
    }

    /**
     * Returns this for chaining; the Client calls it once per request before the args are written.
     */
    public getMoblieDeviceInfoByDevcieNo_args setRequest(DeviceRequest request) {
      this.request = request;
      return this;
    }

    /** Returns true if field request is set (has been assigned a value) and false otherwise */
    public boolean isSetRequest() {
      return this.request != null;
    }

    /**
     * Clearing with false sets request to null; true leaves it as it is.
     */
    public void setRequestIsSet(boolean value) {
      if (!value) {
        this.request = null;
      }
    }

    @Override
    public boolean equals(Object that) {
      if (that == null)
        return false;
      if (that instanceof getMoblieDeviceInfoByDevcieNo_args)
        return this.equals((getMoblieDeviceInfoByDevcieNo_args)that);
      return false;
    }

    /**
     * Presence must match on both sides, and two present requests must satisfy
     * DeviceRequest.equals.
     */
    public boolean equals(getMoblieDeviceInfoByDevcieNo_args that) {
      if (that == null)
        return false;

      boolean this_present_request = true && this.isSetRequest();
      boolean that_present_request = true && that.isSetRequest();
      if (this_present_request || that_present_request) {
        if (!(this_present_request && that_present_request))
          return false;
        if (!this.request.equals(that.request))
          return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      return 0;
    }

    @Override
    public int compareTo(getMoblieDeviceInfoByDevcieNo_args other) {
      if (!getClass().equals(other.getClass())) {
        return getClass().getName().compareTo(other.getClass().getName());
      }

      int lastComparison = 0;

      // An args without a request orders before one with a request.
      lastComparison = Boolean.valueOf(isSetRequest()).compareTo(other.isSetRequest());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetRequest()) {
        lastComparison = TBaseHelper.compareTo(this.request, other.request);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      return 0;
    }

    /** Reads this struct with the scheme the protocol selects. */
    @Override
    public void read(TProtocol iprot) throws TException {
      // Selects standard or tuple decoding from the protocol's scheme class.
      schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /** Writes this struct with the scheme the protocol selects. */
    @Override
    public void write(TProtocol oprot) throws TException {
      schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
      // Prints getMoblieDeviceInfoByDevcieNo_args(request:null) when the argument is absent.
      StringBuilder sb = new StringBuilder("getMoblieDeviceInfoByDevcieNo_args(");

      sb.append("request:");
      if (this.request == null) {
        sb.append("null");
      } else {
        sb.append(this.request);
      }
      sb.append(")");
      return sb.toString();
    }

    /**
     * An absent request is accepted; only a present one is validated, by its own validate.
     */
    public void validate() throws TException {
      // check for sub-struct validity
      if (request != null) {
        request.validate();
      }
    }

    private static class getMoblieDeviceInfoByDevcieNo_argsStandardSchemeFactory implements SchemeFactory {
      public getMoblieDeviceInfoByDevcieNo_argsStandardScheme getScheme() {
        return new getMoblieDeviceInfoByDevcieNo_argsStandardScheme();
      }
    }

    private static class getMoblieDeviceInfoByDevcieNo_argsStandardScheme extends StandardScheme<getMoblieDeviceInfoByDevcieNo_args> {

      @Override
      public void read(TProtocol iprot, getMoblieDeviceInfoByDevcieNo_args struct) throws TException {
        TField schemeField;
        iprot.readStructBegin();
        while (true)
        {
          // Each pass reads one field header; a zero type ends the loop.
          schemeField = iprot.readFieldBegin();
          if (schemeField.type == 0) { // stop field
            break;
          }
          switch (schemeField.id) {
            case 1: // REQUEST
              // A non-struct field 1 is skipped, so request keeps its previous value.
              if (schemeField.type == 12) { // struct type
                struct.request = new DeviceRequest();
                struct.request.read(iprot);
                struct.setRequestIsSet(true);
              } else { 
                TProtocolUtil.skip(iprot, schemeField.type);
              }
              break;
            default:
              // Any id other than 1 is skipped whole by type, so decoding continues at the next
              // header.
              TProtocolUtil.skip(iprot, schemeField.type);
          }
          iprot.readFieldEnd();
        }
        iprot.readStructEnd();

        // Runs after the stop marker and readStructEnd, so the stream has consumed the whole
        // struct before any validation error.
        struct.validate();
      }

      @Override
      public void write(TProtocol oprot, getMoblieDeviceInfoByDevcieNo_args struct) throws TException {
        // Fails before writing anything when a present request does not validate.
        struct.validate();

        oprot.writeStructBegin(STRUCT_DESC);
        if (struct.request != null) {
          oprot.writeFieldBegin(REQUEST_FIELD_DESC);
          struct.request.write(oprot);
          oprot.writeFieldEnd();
        }
        // The stop marker is written whether or not request was.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
      }

    }

    private static class getMoblieDeviceInfoByDevcieNo_argsTupleSchemeFactory implements SchemeFactory {
      public getMoblieDeviceInfoByDevcieNo_argsTupleScheme getScheme() {
        return new getMoblieDeviceInfoByDevcieNo_argsTupleScheme();
      }
    }

    private static class getMoblieDeviceInfoByDevcieNo_argsTupleScheme extends TupleScheme<getMoblieDeviceInfoByDevcieNo_args> {

      @Override
      public void write(TProtocol prot, getMoblieDeviceInfoByDevcieNo_args struct) throws TException {
        TTupleProtocol oprot = (TTupleProtocol) prot;
        // bit 0 marks whether request is present
        BitSet optionals = new BitSet();
        if (struct.isSetRequest()) {
          optionals.set(0);
        }
        // One-byte presence bitset; request's body follows only when bit 0 is on.
        oprot.writeBitSet(optionals, 1);
        if (struct.isSetRequest()) {
          struct.request.write(oprot);
        }
      }

      @Override
      public void read(TProtocol prot, getMoblieDeviceInfoByDevcieNo_args struct) throws TException {
        TTupleProtocol iprot = (TTupleProtocol) prot;
        // Mirrors write: one bitset byte, then a DeviceRequest only if bit 0 was on.
        if (iprot.readBitSet(1).get(0)) {
          struct.request = new DeviceRequest();
          struct.request.read(iprot);
          struct.setRequestIsSet(true);
        }
      }
    }

  }

  // Reply wrapper for getMoblieDeviceInfoByDevcieNo: a DeviceInfo return value at field id 0, null
  // when the server sent none.
  public static class getMoblieDeviceInfoByDevcieNo_result implements ThriftStruct<getMoblieDeviceInfoByDevcieNo_result>, java.io.Serializable, Cloneable, Comparable<getMoblieDeviceInfoByDevcieNo_result>   {
    private static final TStruct STRUCT_DESC = new TStruct("getMoblieDeviceInfoByDevcieNo_result");
    /**
     * Struct type with id 0, the return-value slot, matching case 0 in the standard reader.
     */
    private static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 12, (short) 0);
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    /**
     * The client's recv_ returns this value only when it is non-null.
     */
    public DeviceInfo success;

    /** The set of fields this struct contains. */
    public enum _Fields implements TFieldIdEnum {
      SUCCESS((short)0, "success");

      private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

      static {
        for (_Fields field : EnumSet.allOf(_Fields.class)) {
          byName.put(field.getFieldName(), field);
        }
      }

      private final short _thriftId;
      private final String _fieldName;

      _Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
      }

      public String getFieldName() {
        return _fieldName;
      }

      public short getThriftFieldId() {
        return _thriftId;
      }
    }

    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
      schemes.put(StandardScheme.class, new getMoblieDeviceInfoByDevcieNo_resultStandardSchemeFactory());
      schemes.put(TupleScheme.class, new getMoblieDeviceInfoByDevcieNo_resultTupleSchemeFactory());
      // The metadata records success as a DeviceInfo struct; the map is published unmodifiable and
      // registered under this class.
      Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
      // 3: default requirement, 12: struct type
      tmpMap.put(_Fields.SUCCESS, new FieldMetaData("success", (byte) 3,
          new StructMetaData((byte) 12, DeviceInfo.class)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(getMoblieDeviceInfoByDevcieNo_result.class, metaDataMap);
    }

    /** Returns true if field success is set (has been assigned a value) and false otherwise */
    public boolean isSetSuccess() {
      // False for a reply that had no struct-typed field 0.
      return this.success != null;
    }

    public void setSuccessIsSet(boolean value) {
      if (!value) {
        this.success = null;
      }
    }

    @Override
    public boolean equals(Object that) {
      if (that == null)
        return false;
      if (that instanceof getMoblieDeviceInfoByDevcieNo_result)
        return this.equals((getMoblieDeviceInfoByDevcieNo_result)that);
      return false;
    }

    /**
     * Equal when success is absent on both sides, or present on both and equal by
     * DeviceInfo.equals.
     */
    public boolean equals(getMoblieDeviceInfoByDevcieNo_result that) {
      if (that == null)
        return false;

      boolean this_present_success = true && this.isSetSuccess();
      boolean that_present_success = true && that.isSetSuccess();
      if (this_present_success || that_present_success) {
        if (!(this_present_success && that_present_success))
          return false;
        if (!this.success.equals(that.success))
          return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      return 0;
    }

    @Override
    public int compareTo(getMoblieDeviceInfoByDevcieNo_result other) {
      if (!getClass().equals(other.getClass())) {
        return getClass().getName().compareTo(other.getClass().getName());
      }

      int lastComparison = 0;

      // Unset sorts before set; two set values are ordered through TBaseHelper.
      lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(other.isSetSuccess());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetSuccess()) {
        lastComparison = TBaseHelper.compareTo(this.success, other.success);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      return 0;
    }

    /** Reads this struct with the scheme the protocol selects. */
    @Override
    public void read(TProtocol iprot) throws TException {
      // Decoding follows the protocol's scheme, so the reader must use the same kind of protocol
      // as the writer.
      schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /** Writes this struct with the scheme the protocol selects. */
    @Override
    public void write(TProtocol oprot) throws TException {
      schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("getMoblieDeviceInfoByDevcieNo_result(");

      sb.append("success:");
      if (this.success == null) {
        sb.append("null");
      } else {
        sb.append(this.success);
      }
      sb.append(")");
      return sb.toString();
    }

    /**
     * A null success passes; only a present DeviceInfo is checked, by its own validate.
     */
    public void validate() throws TException {
      // check for sub-struct validity
      if (success != null) {
        success.validate();
      }
    }

    private static class getMoblieDeviceInfoByDevcieNo_resultStandardSchemeFactory implements SchemeFactory {
      public getMoblieDeviceInfoByDevcieNo_resultStandardScheme getScheme() {
        return new getMoblieDeviceInfoByDevcieNo_resultStandardScheme();
      }
    }

    private static class getMoblieDeviceInfoByDevcieNo_resultStandardScheme extends StandardScheme<getMoblieDeviceInfoByDevcieNo_result> {

      @Override
      public void read(TProtocol iprot, getMoblieDeviceInfoByDevcieNo_result struct) throws TException {
        TField schemeField;
        iprot.readStructBegin();
        while (true)
        {
          schemeField = iprot.readFieldBegin();
          if (schemeField.type == 0) { // stop field
            break;
          }
          switch (schemeField.id) {
            case 0: // SUCCESS
              // A field 0 of the wrong type is skipped, leaving success null, so recv_ throws
              // MISSING_RESULT.
              if (schemeField.type == 12) { // struct type
                // A new DeviceInfo is created for each field 0 read; the last one in the stream is
                // kept.
                struct.success = new DeviceInfo();
                struct.success.read(iprot);
                struct.setSuccessIsSet(true);
              } else { 
                TProtocolUtil.skip(iprot, schemeField.type);
              }
              break;
            default:
              // Unknown ids are skipped by type so the remaining fields can still be read.
              TProtocolUtil.skip(iprot, schemeField.type);
          }
          iprot.readFieldEnd();
        }
        iprot.readStructEnd();

        struct.validate();
      }

      @Override
      public void write(TProtocol oprot, getMoblieDeviceInfoByDevcieNo_result struct) throws TException {
        // Validation before writing means a failing DeviceInfo leaves nothing of this struct on
        // the protocol.
        struct.validate();

        oprot.writeStructBegin(STRUCT_DESC);
        // success is written only when present; an empty reply writes only the stop marker.
        if (struct.success != null) {
          oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
          struct.success.write(oprot);
          oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
      }

    }

    private static class getMoblieDeviceInfoByDevcieNo_resultTupleSchemeFactory implements SchemeFactory {
      public getMoblieDeviceInfoByDevcieNo_resultTupleScheme getScheme() {
        return new getMoblieDeviceInfoByDevcieNo_resultTupleScheme();
      }
    }

    private static class getMoblieDeviceInfoByDevcieNo_resultTupleScheme extends TupleScheme<getMoblieDeviceInfoByDevcieNo_result> {

      @Override
      public void write(TProtocol prot, getMoblieDeviceInfoByDevcieNo_result struct) throws TException {
        TTupleProtocol oprot = (TTupleProtocol) prot;
        // bit 0 marks whether success is present
        BitSet optionals = new BitSet();
        if (struct.isSetSuccess()) {
          optionals.set(0);
        }
        // One byte holds the presence bit for success, and the DeviceInfo body follows only when
        // that bit is on.
        oprot.writeBitSet(optionals, 1);
        if (struct.isSetSuccess()) {
          struct.success.write(oprot);
        }
      }

      @Override
      public void read(TProtocol prot, getMoblieDeviceInfoByDevcieNo_result struct) throws TException {
        TTupleProtocol iprot = (TTupleProtocol) prot;
        // Reads a DeviceInfo only when bit 0 is on; otherwise success stays null.
        if (iprot.readBitSet(1).get(0)) {
          struct.success = new DeviceInfo();
          struct.success.read(iprot);
          struct.setSuccessIsSet(true);
        }
      }
    }

  }

}
