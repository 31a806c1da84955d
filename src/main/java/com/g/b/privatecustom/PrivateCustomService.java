/*
 * Client-side Apache Thrift bindings for the remote calls queryPrivateCustomInfo,
 * updatePrivateCustomInfo, getAllTagCategory and getTagsByTagCategoryId. Each Client call fills a
 * matching _args struct and hands it to sendBase under the call's name. It then blocks in
 * receiveBase, reading a matching _result struct, and either returns that struct's success field
 * or throws. Every _args and _result class serializes itself through one of two schemes, chosen by
 * the protocol's scheme class. The standard scheme tags each field with its id and type, while the
 * tuple scheme writes a presence bitset followed by bare values in a fixed order. Int fields keep
 * presence in a private bitfield, and object fields count as present when non-null.
 */
package com.g.b.privatecustom;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.g.b.a.privatecustom.AppInfo;
import com.g.b.a.privatecustom.PrivateCustomResponse;
import com.g.b.a.privatecustom.Tag;
import com.g.b.a.privatecustom.TagCategoryResponse;
import com.g.b.a.privatecustom.TagResponse;
import com.g.b.a.privatecustom.UpdatePrivateCustomResponse;
import com.zaltavan.rpc.ThriftStruct;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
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

/**
 * <p>标签服务接口</p>
 */
public class PrivateCustomService {

  /**
   * Synchronous caller over one protocol. Each public call sends a request and reads its reply
   * before returning. Because receiveBase simply reads the next message on the stream, a send_
   * must be followed by its own recv_ before another request goes out on the same connection.
   */
  public static class Client extends TServiceClient {
    /**
     * Passes the same protocol as both input and output, so requests and replies share one
     * transport. Nothing here opens or closes that transport; the code that builds the protocol
     * keeps that job.
     */
    public Client(TProtocol prot)
    {
      super(prot, prot);
    }

    /**
     * Blocking round trip. send_queryPrivateCustomInfo writes the request, then
     * recv_queryPrivateCustomInfo waits for the reply. A transport or protocol failure in either
     * half surfaces as a TException from this call, and no partial result is returned.
     */
    public PrivateCustomResponse queryPrivateCustomInfo(int userId, AppInfo appInfo, String token) throws TException
    {
      send_queryPrivateCustomInfo(userId, appInfo, token);
      return recv_queryPrivateCustomInfo();
    }

    /**
     * Packs the three arguments into a fresh args struct. setUserId also sets its isset bit, so
     * the id is included even under the tuple scheme, which only writes flagged fields. A null
     * appInfo or token is accepted and is simply left out of the message; sendBase then writes a
     * call message named queryPrivateCustomInfo with the struct as its body.
     */
    public void send_queryPrivateCustomInfo(int userId, AppInfo appInfo, String token) throws TException
    {
      queryPrivateCustomInfo_args args = new queryPrivateCustomInfo_args();
      args.setUserId(userId);
      args.setAppInfo(appInfo);
      args.setToken(token);
      sendBase("queryPrivateCustomInfo", args);
    }

    /**
     * receiveBase reads the next reply into a fresh result struct. If the server answered with an
     * application exception message, receiveBase raises it itself, so this method only sees normal
     * replies. A value comes back only when that reply carried field 0.
     */
    public PrivateCustomResponse recv_queryPrivateCustomInfo() throws TException
    {
      queryPrivateCustomInfo_result result = new queryPrivateCustomInfo_result();
      receiveBase(result, "queryPrivateCustomInfo");
      // Presence here means success is non-null. A reply whose struct held no success field falls
      // through to the exception below rather than returning null to the caller.
      if (result.isSetSuccess()) {
        return result.success;
      }
      // The result struct declares no exception fields, so an absent success is the only outcome
      // other than a value, and it is reported as MISSING_RESULT with the call name in the
      // message.
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "queryPrivateCustomInfo failed: unknown result");
    }

    /**
     * Same send-then-receive pairing as queryPrivateCustomInfo, with six arguments.
     * setPrivateCustoms stores the list reference itself rather than a copy, and the writer
     * iterates that list while sending. The caller's list is therefore what goes on the wire, read
     * at send time.
     */
    public UpdatePrivateCustomResponse updatePrivateCustomInfo(int userId, int roleId, List<Tag> privateCustoms, String privateCustomSex, AppInfo appInfo, String token) throws TException
    {
      send_updatePrivateCustomInfo(userId, roleId, privateCustoms, privateCustomSex, appInfo, token);
      return recv_updatePrivateCustomInfo();
    }

    /**
     * Both int arguments go through setters, so their isset bits are set. Under the tuple scheme
     * an unset int would not be sent at all. Because every call sets them here, userId and roleId
     * always travel, even when their value is zero.
     */
    public void send_updatePrivateCustomInfo(int userId, int roleId, List<Tag> privateCustoms, String privateCustomSex, AppInfo appInfo, String token) throws TException
    {
      updatePrivateCustomInfo_args args = new updatePrivateCustomInfo_args();
      args.setUserId(userId);
      args.setRoleId(roleId);
      args.setPrivateCustoms(privateCustoms);
      args.setPrivateCustomSex(privateCustomSex);
      args.setAppInfo(appInfo);
      args.setToken(token);
      sendBase("updatePrivateCustomInfo", args);
    }

    /**
     * Mirrors recv_queryPrivateCustomInfo, but reads an updatePrivateCustomInfo_result whose
     * success is an UpdatePrivateCustomResponse. It throws MISSING_RESULT when that field is
     * absent.
     */
    public UpdatePrivateCustomResponse recv_updatePrivateCustomInfo() throws TException
    {
      updatePrivateCustomInfo_result result = new updatePrivateCustomInfo_result();
      receiveBase(result, "updatePrivateCustomInfo");
      if (result.isSetSuccess()) {
        return result.success;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "updatePrivateCustomInfo failed: unknown result");
    }

    /**
     * Takes no id argument. The request carries only appInfo and token, at field ids 1 and 2,
     * rather than at 2 and 3 as in the calls that take an int first.
     */
    public TagCategoryResponse getAllTagCategory(AppInfo appInfo, String token) throws TException
    {
      send_getAllTagCategory(appInfo, token);
      return recv_getAllTagCategory();
    }

    /**
     * If both arguments are null, the standard scheme writes this args struct as just the struct
     * start and the stop marker, with no fields. The call itself still goes out under the name
     * getAllTagCategory.
     */
    public void send_getAllTagCategory(AppInfo appInfo, String token) throws TException
    {
      getAllTagCategory_args args = new getAllTagCategory_args();
      args.setAppInfo(appInfo);
      args.setToken(token);
      sendBase("getAllTagCategory", args);
    }

    /**
     * Returns success from getAllTagCategory_result, or throws MISSING_RESULT when the reply
     * carried none.
     */
    public TagCategoryResponse recv_getAllTagCategory() throws TException
    {
      getAllTagCategory_result result = new getAllTagCategory_result();
      receiveBase(result, "getAllTagCategory");
      if (result.isSetSuccess()) {
        return result.success;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "getAllTagCategory failed: unknown result");
    }

    /**
     * Sends tagCataId at field id 1, followed by appInfo and token, then blocks until a
     * TagResponse comes back or an exception is raised.
     */
    public TagResponse getTagsByTagCategoryId(int tagCataId, AppInfo appInfo, String token) throws TException
    {
      send_getTagsByTagCategoryId(tagCataId, appInfo, token);
      return recv_getTagsByTagCategoryId();
    }

    /**
     * setTagCataId records the isset bit, so tagCataId is part of the message under both schemes,
     * even when its value is 0.
     */
    public void send_getTagsByTagCategoryId(int tagCataId, AppInfo appInfo, String token) throws TException
    {
      getTagsByTagCategoryId_args args = new getTagsByTagCategoryId_args();
      args.setTagCataId(tagCataId);
      args.setAppInfo(appInfo);
      args.setToken(token);
      sendBase("getTagsByTagCategoryId", args);
    }

    /**
     * Same reply handling as the other recv_ methods. A server-side application exception is
     * raised inside receiveBase before this presence check runs.
     */
    public TagResponse recv_getTagsByTagCategoryId() throws TException
    {
      getTagsByTagCategoryId_result result = new getTagsByTagCategoryId_result();
      receiveBase(result, "getTagsByTagCategoryId");
      if (result.isSetSuccess()) {
        return result.success;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "getTagsByTagCategoryId failed: unknown result");
    }

  }
  /**
   * Request body for queryPrivateCustomInfo. Field ids 1 to 3 must match the peer's definition:
   * the standard reader dispatches on id and type, and the tuple reader relies on the fixed order
   * userId, appInfo, token.
   */
  public static class queryPrivateCustomInfo_args implements Serializable, Cloneable, Comparable, ThriftStruct  {
    /**
     * Struct name passed to writeStructBegin by the standard writer.
     */
    private static final TStruct STRUCT_DESC = new TStruct("queryPrivateCustomInfo_args");

    /**
     * Descriptors used only by the standard writer. Each pairs the wire name with a Thrift type
     * code and the field id matched by the reader's switch below. Type code 8 is read with
     * readI32, 12 as a nested struct and 11 with readString.
     */
    private static final TField USER_ID_FIELD_DESC = new TField("userId", (byte)8, (short)1);
    private static final TField APP_INFO_FIELD_DESC = new TField("appInfo", (byte)12, (short)2);
    private static final TField TOKEN_FIELD_DESC = new TField("token", (byte)11, (short)3);

    /**
     * Maps a protocol's scheme class to a factory. read and write use iprot.getScheme() as the
     * key, so only protocols reporting StandardScheme or TupleScheme find an entry. Each lookup
     * builds a new scheme object through the factory.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
      schemes.put(StandardScheme.class, new queryPrivateCustomInfo_argsStandardSchemeFactory());
      schemes.put(TupleScheme.class, new queryPrivateCustomInfo_argsTupleSchemeFactory());
    }

    /**
     * These fields are public and can be assigned directly. Doing so does not touch the isset bit,
     * so a userId written without setUserId is left out of a tuple message. The standard writer
     * sends it anyway.
     */
    public int userId;
    public AppInfo appInfo;
    public String token;

    /** The fields of this struct, with their ids and names. */
    public enum Field implements TFieldIdEnum {
      /**
       * Ids and names mirror the descriptors above. This enum is the key type of metaDataMap.
       */
      USER_ID((short)1, "userId"),
      APP_INFO((short)2, "appInfo"),
      TOKEN((short)3, "token");

      /**
       * Name-to-field index, filled once from every constant when the enum class loads.
       */
      private static final Map<String, Field> byName = new HashMap<String, Field>();

      static {
        for (Field field : EnumSet.allOf(Field.class)) {
          byName.put(field.getFieldName(), field);
        }
      }

      private final short _thriftId;
      private final String _fieldName;

      Field(short thriftId, String fieldName) {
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

    // isset id assignments
    private static final int __USERID_ISSET_ID = 0;
    /**
     * Presence bits for primitive fields; bit __USERID_ISSET_ID, which is 0, belongs to userId. An
     * int cannot be null, so this bit is the only record of whether userId was assigned by its
     * setter or read from the wire.
     */
    private byte __isset_bitfield = 0;
    /**
     * Per-field metadata. Each entry has requirement code 3, the library's default requirement,
     * and a value type. The map is registered with FieldMetaData below so the library can look it
     * up by this class.
     */
    public static final Map<Field, FieldMetaData> metaDataMap;
    static {
      Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(Field.class);
      tmpMap.put(Field.USER_ID, new FieldMetaData("userId", (byte)3, 
          new FieldValueMetaData((byte)8)));
      tmpMap.put(Field.APP_INFO, new FieldMetaData("appInfo", (byte)3, 
          new StructMetaData((byte)12, AppInfo.class)));
      tmpMap.put(Field.TOKEN, new FieldMetaData("token", (byte)3, 
          new FieldValueMetaData((byte)11)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      // Registration happens in the static initializer, so it runs once, the first time this class
      // is loaded.
      FieldMetaData.addStructMetaDataMap(queryPrivateCustomInfo_args.class, metaDataMap);
    }

    /**
     * Assigns userId and marks it present in one step. It returns this, so setter calls can be
     * chained.
     */
    public queryPrivateCustomInfo_args setUserId(int userId) {
      this.userId = userId;
      setUserIdIsSet(true);
      return this;
    }

    /** Returns true if field userId is set (has been assigned a value) and false otherwise */
    public boolean isSetUserId() {
      // EncodingUtils.testBit reads bit 0 of the bitfield. A freshly built struct answers false
      // here, even though userId already holds 0.
      return EncodingUtils.testBit(__isset_bitfield, __USERID_ISSET_ID);
    }

    /**
     * Passing false clears the bit but leaves the int value as it was. Passing true marks whatever
     * value is currently stored as present.
     */
    public void setUserIdIsSet(boolean value) {
      __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __USERID_ISSET_ID, value);
    }

    /**
     * Object fields have no isset bit. Passing null here is how the field is marked absent.
     */
    public queryPrivateCustomInfo_args setAppInfo(AppInfo appInfo) {
      this.appInfo = appInfo;
      return this;
    }

    /** Returns true if field appInfo is set (has been assigned a value) and false otherwise */
    public boolean isSetAppInfo() {
      return this.appInfo != null;
    }

    /**
     * Only the false branch acts, nulling the field. Passing true changes nothing, because
     * presence is the non-null reference itself.
     */
    public void setAppInfoIsSet(boolean value) {
      if (!value) {
        this.appInfo = null;
      }
    }

    public queryPrivateCustomInfo_args setToken(String token) {
      this.token = token;
      return this;
    }

    /** Returns true if field token is set (has been assigned a value) and false otherwise */
    public boolean isSetToken() {
      return this.token != null;
    }

    public void setTokenIsSet(boolean value) {
      if (!value) {
        this.token = null;
      }
    }

    /**
     * Delegates to isEqualTo for instances of this class or a subclass. Any other object,
     * including null, is unequal.
     */
    @Override
    public boolean equals(Object that) {
      if (that == null)
        return false;
      if (that instanceof queryPrivateCustomInfo_args)
        return this.isEqualTo((queryPrivateCustomInfo_args)that);
      return false;
    }

    /**
     * Compares field by field in id order and returns false at the first difference.
     */
    public boolean isEqualTo(queryPrivateCustomInfo_args that) {
      if (that == null)
        return false;

      // Compares the raw ints without looking at the isset bit. An unset userId and one explicitly
      // set to 0 therefore count as equal here.
      if (this.userId != that.userId)
        return false;

      // An object field matches when both sides are absent, or when both are present and
      // AppInfo.isEqualTo accepts them. One present and one absent is a mismatch. The leading true
      // has no effect on the result.
      boolean this_present_appInfo = true && this.isSetAppInfo();
      boolean that_present_appInfo = true && that.isSetAppInfo();
      if (this_present_appInfo || that_present_appInfo) {
        if (!(this_present_appInfo && that_present_appInfo))
          return false;
        if (!this.appInfo.isEqualTo(that.appInfo))
          return false;
      }

      boolean this_present_token = true && this.isSetToken();
      boolean that_present_token = true && that.isSetToken();
      if (this_present_token || that_present_token) {
        if (!(this_present_token && that_present_token))
          return false;
        if (!this.token.equals(that.token))
          return false;
      }

      return true;
    }

    /**
     * Returns the same value for every instance, so any two instances that isEqualTo accepts also
     * share a hash code.
     */
    @Override
    public int hashCode() {
      return 0;
    }

    /**
     * The cast throws ClassCastException when other is not a queryPrivateCustomInfo_args. The raw
     * Comparable contract therefore only holds between instances of this class.
     */
    @Override
    public int compareTo(Object other) {
      return compareTo((queryPrivateCustomInfo_args) other);
    }

    /**
     * Orders first by class name when other is a subclass instance. After that it compares field
     * by field in id order, presence before value.
     */
    public int compareTo(queryPrivateCustomInfo_args other) {
      if (!getClass().equals(other.getClass())) {
        return getClass().getName().compareTo(other.getClass().getName());
      }

      int lastComparison = 0;

      // Boolean ordering puts unset before set. If this has userId set and other does not,
      // true.compareTo(false) is 1 and this sorts after other. Values are compared only when both
      // sides are set.
      lastComparison = Boolean.valueOf(isSetUserId()).compareTo(other.isSetUserId());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetUserId()) {
        lastComparison = TBaseHelper.compareTo(this.userId, other.userId);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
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
      lastComparison = Boolean.valueOf(isSetToken()).compareTo(other.isSetToken());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetToken()) {
        lastComparison = TBaseHelper.compareTo(this.token, other.token);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      return 0;
    }

    /**
     * Picks the scheme that matches the protocol and fills this struct in place. Fields that the
     * message does not carry keep their current values.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
      schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
      schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints every field in id order, with null for absent objects. userId prints its raw value
     * even when unset, and token prints in full.
     */
    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("queryPrivateCustomInfo_args(");

      sb.append("userId:");
      sb.append(this.userId);
      sb.append(", ");
      sb.append("appInfo:");
      if (this.appInfo == null) {
        sb.append("null");
      } else {
        sb.append(this.appInfo);
      }
      sb.append(", ");
      sb.append("token:");
      if (this.token == null) {
        sb.append("null");
      } else {
        sb.append(this.token);
      }
      sb.append(")");
      return sb.toString();
    }

    /**
     * Checks nothing of its own. It only forwards to a present appInfo, so a null appInfo or token
     * passes.
     */
    public void validate() throws TException {
      if (appInfo != null) {
        appInfo.validate();
      }
    }

    /**
     * Returns a new standard scheme on each call. The scheme class holds no fields, so instances
     * are interchangeable.
     */
    private static class queryPrivateCustomInfo_argsStandardSchemeFactory implements SchemeFactory {
      public queryPrivateCustomInfo_argsStandardScheme getScheme() {
        return new queryPrivateCustomInfo_argsStandardScheme();
      }
    }

    /**
     * Field-tagged encoding: each field goes out with its id and type. This lets the reader skip
     * ids it does not know and accept fields in any order.
     */
    private static class queryPrivateCustomInfo_argsStandardScheme extends StandardScheme<queryPrivateCustomInfo_args> {

      @Override
      public void read(TProtocol iprot, queryPrivateCustomInfo_args struct) throws TException {
        TField schemeField;
        iprot.readStructBegin();
        // Loops until the stop marker, which readFieldBegin reports as type 0.
        while (true)
        {
          schemeField = iprot.readFieldBegin();
          if (schemeField.type == 0) { 
            break;
          }
          // A known id with an unexpected type is skipped rather than read, leaving that field
          // unchanged. TProtocolUtil.skip consumes the whole value of that type, so the next field
          // header lines up.
          switch (schemeField.id) {
            case 1: // USER_ID
              if (schemeField.type == 8) {
                struct.userId = iprot.readI32();
                struct.setUserIdIsSet(true);
              } else { 
                TProtocolUtil.skip(iprot, schemeField.type);
              }
              break;
            case 2: // APP_INFO
              if (schemeField.type == 12) {
                struct.appInfo = new AppInfo();
                struct.appInfo.read(iprot);
                struct.setAppInfoIsSet(true);
              } else { 
                TProtocolUtil.skip(iprot, schemeField.type);
              }
              break;
            case 3: // TOKEN
              if (schemeField.type == 11) {
                struct.token = iprot.readString();
                struct.setTokenIsSet(true);
              } else { 
                TProtocolUtil.skip(iprot, schemeField.type);
              }
              break;
            // Unknown ids are skipped whole, so a peer that sends extra fields can still be read.
            default:
              TProtocolUtil.skip(iprot, schemeField.type);
          }
          iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        // Validation runs only after the struct end is consumed. If it fails, the stream is
        // already positioned past this struct.
        struct.validate();
      }

      /**
       * Validates before any bytes are written. A failing nested appInfo therefore aborts the
       * write before the struct has begun.
       */
      @Override
      public void write(TProtocol oprot, queryPrivateCustomInfo_args struct) throws TException {
        struct.validate();

        oprot.writeStructBegin(STRUCT_DESC);
        // userId is written regardless of its isset bit. A never-set id travels as 0, and the
        // reader then marks it set.
        oprot.writeFieldBegin(USER_ID_FIELD_DESC);
        oprot.writeI32(struct.userId);
        oprot.writeFieldEnd();
        // Object fields are written only when non-null, and the reader leaves absent ones null.
        if (struct.appInfo != null) {
          oprot.writeFieldBegin(APP_INFO_FIELD_DESC);
          struct.appInfo.write(oprot);
          oprot.writeFieldEnd();
        }
        if (struct.token != null) {
          oprot.writeFieldBegin(TOKEN_FIELD_DESC);
          oprot.writeString(struct.token);
          oprot.writeFieldEnd();
        }
        // The stop field closes the struct. Without it, the reader's loop would not find its end
        // marker and would go on reading past this struct.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
      }

    }

    private static class queryPrivateCustomInfo_argsTupleSchemeFactory implements SchemeFactory {
      public queryPrivateCustomInfo_argsTupleScheme getScheme() {
        return new queryPrivateCustomInfo_argsTupleScheme();
      }
    }

    /**
     * Compact encoding with no field headers. Writer and reader must agree on the exact field list
     * and order, because only the presence bits and bare values are on the wire.
     */
    private static class queryPrivateCustomInfo_argsTupleScheme extends TupleScheme {

      @Override
      public void read(TProtocol prot, TBase struct) throws TException {
        read(prot, (queryPrivateCustomInfo_args) struct);
      }

      @Override
      public void write(TProtocol prot, TBase struct) throws TException {
        write(prot, (queryPrivateCustomInfo_args) struct);
      }

      /**
       * The cast requires a TTupleProtocol; any other protocol fails here with ClassCastException.
       */
      public void write(TProtocol prot, queryPrivateCustomInfo_args struct) throws TException {
        TTupleProtocol oprot = (TTupleProtocol) prot;
        // Bit positions follow field order: 0 is userId, 1 is appInfo, 2 is token.
        BitSet optionals = new BitSet();
        if (struct.isSetUserId()) {
          optionals.set(0);
        }
        if (struct.isSetAppInfo()) {
          optionals.set(1);
        }
        if (struct.isSetToken()) {
          optionals.set(2);
        }
        // Writes 3 presence bits, then values for the set fields only. Example: userId set to 7,
        // appInfo null and token set gives bits 0 and 2, followed by the i32 7 and then the token
        // string.
        oprot.writeBitSet(optionals, 3);
        if (struct.isSetUserId()) {
          oprot.writeI32(struct.userId);
        }
        if (struct.isSetAppInfo()) {
          struct.appInfo.write(oprot);
        }
        if (struct.isSetToken()) {
          oprot.writeString(struct.token);
        }
      }

      /**
       * Reads the 3 presence bits first, then exactly the values they announce, in the same order
       * as write. A set bit without its value on the wire misaligns every later read.
       */
      public void read(TProtocol prot, queryPrivateCustomInfo_args struct) throws TException {
        TTupleProtocol iprot = (TTupleProtocol) prot;
        BitSet incoming = iprot.readBitSet(3);
        if (incoming.get(0)) {
          struct.userId = iprot.readI32();
          struct.setUserIdIsSet(true);
        }
        if (incoming.get(1)) {
          struct.appInfo = new AppInfo();
          struct.appInfo.read(iprot);
          struct.setAppInfoIsSet(true);
        }
        if (incoming.get(2)) {
          struct.token = iprot.readString();
          struct.setTokenIsSet(true);
        }
      }
    }

  }

  /**
   * Reply body for queryPrivateCustomInfo, with a single field, success, at id 0. There are no
   * exception fields, so a reply either carries a PrivateCustomResponse or nothing.
   */
  public static class queryPrivateCustomInfo_result implements Serializable, Cloneable, Comparable, ThriftStruct  {
    private static final TStruct STRUCT_DESC = new TStruct("queryPrivateCustomInfo_result");

    /**
     * Id 0 is the slot the Client reads the return value from.
     */
    private static final TField SUCCESS_FIELD_DESC = new TField("success", (byte)12, (short)0);

    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
      schemes.put(StandardScheme.class, new queryPrivateCustomInfo_resultStandardSchemeFactory());
      schemes.put(TupleScheme.class, new queryPrivateCustomInfo_resultTupleSchemeFactory());
    }

    /**
     * Null means the reply carried no value, and recv_queryPrivateCustomInfo turns that into
     * MISSING_RESULT.
     */
    public PrivateCustomResponse success;

    /** The fields of this struct, with their ids and names. */
    public enum Field implements TFieldIdEnum {
      SUCCESS((short)0, "success");

      private static final Map<String, Field> byName = new HashMap<String, Field>();

      static {
        for (Field field : EnumSet.allOf(Field.class)) {
          byName.put(field.getFieldName(), field);
        }
      }

      private final short _thriftId;
      private final String _fieldName;

      Field(short thriftId, String fieldName) {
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
    public static final Map<Field, FieldMetaData> metaDataMap;
    static {
      Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(Field.class);
      tmpMap.put(Field.SUCCESS, new FieldMetaData("success", (byte)3, 
          new StructMetaData((byte)12, PrivateCustomResponse.class)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(queryPrivateCustomInfo_result.class, metaDataMap);
    }

    /** Returns true if field success is set (has been assigned a value) and false otherwise */
    public boolean isSetSuccess() {
      // Presence is the non-null reference. This class has no primitive fields, so it has no
      // bitfield.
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
      if (that instanceof queryPrivateCustomInfo_result)
        return this.isEqualTo((queryPrivateCustomInfo_result)that);
      return false;
    }

    public boolean isEqualTo(queryPrivateCustomInfo_result that) {
      if (that == null)
        return false;

      boolean this_present_success = true && this.isSetSuccess();
      boolean that_present_success = true && that.isSetSuccess();
      if (this_present_success || that_present_success) {
        if (!(this_present_success && that_present_success))
          return false;
        // Compares the two responses with PrivateCustomResponse.equalsValue; the equality rule
        // lives in that class.
        if (!this.success.equalsValue(that.success))
          return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      return 0;
    }

    @Override
    public int compareTo(Object other) {
      return compareTo((queryPrivateCustomInfo_result) other);
    }

    public int compareTo(queryPrivateCustomInfo_result other) {
      if (!getClass().equals(other.getClass())) {
        return getClass().getName().compareTo(other.getClass().getName());
      }

      int lastComparison = 0;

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

    @Override
    public void read(TProtocol iprot) throws TException {
      // Dispatches on the protocol's scheme class, the same way the args structs do.
      schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
      schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("queryPrivateCustomInfo_result(");

      sb.append("success:");
      if (this.success == null) {
        sb.append("null");
      } else {
        sb.append(this.success);
      }
      sb.append(")");
      return sb.toString();
    }

    public void validate() throws TException {
      if (success != null) {
        success.validate();
      }
    }

    private static class queryPrivateCustomInfo_resultStandardSchemeFactory implements SchemeFactory {
      public queryPrivateCustomInfo_resultStandardScheme getScheme() {
        return new queryPrivateCustomInfo_resultStandardScheme();
      }
    }

    private static class queryPrivateCustomInfo_resultStandardScheme extends StandardScheme<queryPrivateCustomInfo_result> {

      @Override
      public void read(TProtocol iprot, queryPrivateCustomInfo_result struct) throws TException {
        TField schemeField;
        iprot.readStructBegin();
        while (true)
        {
          schemeField = iprot.readFieldBegin();
          if (schemeField.type == 0) { 
            break;
          }
          switch (schemeField.id) {
            // Only id 0 with struct type 12 fills success. Anything else is skipped, so success
            // stays null and the Client reports a missing result.
            case 0: // SUCCESS
              if (schemeField.type == 12) {
                struct.success = new PrivateCustomResponse();
                struct.success.read(iprot);
                struct.setSuccessIsSet(true);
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
        // After reading, validation forwards to PrivateCustomResponse.validate when success is
        // present.
        struct.validate();
      }

      @Override
      public void write(TProtocol oprot, queryPrivateCustomInfo_result struct) throws TException {
        struct.validate();

        oprot.writeStructBegin(STRUCT_DESC);
        // A null success writes an empty struct, containing only the stop marker.
        if (struct.success != null) {
          oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
          struct.success.write(oprot);
          oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
      }

    }

    private static class queryPrivateCustomInfo_resultTupleSchemeFactory implements SchemeFactory {
      public queryPrivateCustomInfo_resultTupleScheme getScheme() {
        return new queryPrivateCustomInfo_resultTupleScheme();
      }
    }

    private static class queryPrivateCustomInfo_resultTupleScheme extends TupleScheme {

      @Override
      public void read(TProtocol prot, TBase struct) throws TException {
        read(prot, (queryPrivateCustomInfo_result) struct);
      }

      @Override
      public void write(TProtocol prot, TBase struct) throws TException {
        write(prot, (queryPrivateCustomInfo_result) struct);
      }

      /**
       * Writes one presence bit, then the nested struct when it is present.
       */
      public void write(TProtocol prot, queryPrivateCustomInfo_result struct) throws TException {
        TTupleProtocol oprot = (TTupleProtocol) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetSuccess()) {
          optionals.set(0);
        }
        oprot.writeBitSet(optionals, 1);
        if (struct.isSetSuccess()) {
          struct.success.write(oprot);
        }
      }

      /**
       * Reads the single bit. When the bit is clear, success stays as it was, which is null on a
       * fresh result.
       */
      public void read(TProtocol prot, queryPrivateCustomInfo_result struct) throws TException {
        TTupleProtocol iprot = (TTupleProtocol) prot;
        BitSet incoming = iprot.readBitSet(1);
        if (incoming.get(0)) {
          struct.success = new PrivateCustomResponse();
          struct.success.read(iprot);
          struct.setSuccessIsSet(true);
        }
      }
    }

  }

  /**
   * Request body for updatePrivateCustomInfo, with six fields in id order: userId, roleId,
   * privateCustoms, privateCustomSex, appInfo, token. Two are ints tracked by isset bits, and four
   * are objects that count as present when non-null.
   */
  public static class updatePrivateCustomInfo_args implements Serializable, Cloneable, Comparable, ThriftStruct  {
    private static final TStruct STRUCT_DESC = new TStruct("updatePrivateCustomInfo_args");

    private static final TField USER_ID_FIELD_DESC = new TField("userId", (byte)8, (short)1);
    private static final TField ROLE_ID_FIELD_DESC = new TField("roleId", (byte)8, (short)2);
    /**
     * Type 15 marks a list. The standard writer follows the field header with a list header that
     * carries element type 12 and the element count.
     */
    private static final TField PRIVATE_CUSTOMS_FIELD_DESC = new TField("privateCustoms", (byte)15, (short)3);
    private static final TField PRIVATE_CUSTOM_SEX_FIELD_DESC = new TField("privateCustomSex", (byte)11, (short)4);
    private static final TField APP_INFO_FIELD_DESC = new TField("appInfo", (byte)12, (short)5);
    private static final TField TOKEN_FIELD_DESC = new TField("token", (byte)11, (short)6);

    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
      schemes.put(StandardScheme.class, new updatePrivateCustomInfo_argsStandardSchemeFactory());
      schemes.put(TupleScheme.class, new updatePrivateCustomInfo_argsTupleSchemeFactory());
    }

    /**
     * Both ints are public. Assigning them directly skips the isset bits, which changes the output
     * only under the tuple scheme.
     */
    public int userId;
    public int roleId;
    /**
     * Held by reference. The read paths replace it with a new ArrayList rather than filling an
     * existing one.
     */
    public List<Tag> privateCustoms;
    public String privateCustomSex;
    public AppInfo appInfo;
    public String token;

    /** The fields of this struct, with their ids and names. */
    public enum Field implements TFieldIdEnum {
      USER_ID((short)1, "userId"),
      ROLE_ID((short)2, "roleId"),
      PRIVATE_CUSTOMS((short)3, "privateCustoms"),
      PRIVATE_CUSTOM_SEX((short)4, "privateCustomSex"),
      APP_INFO((short)5, "appInfo"),
      TOKEN((short)6, "token");

      private static final Map<String, Field> byName = new HashMap<String, Field>();

      static {
        for (Field field : EnumSet.allOf(Field.class)) {
          byName.put(field.getFieldName(), field);
        }
      }

      private final short _thriftId;
      private final String _fieldName;

      Field(short thriftId, String fieldName) {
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

    // isset id assignments
    private static final int __USERID_ISSET_ID = 0;
    /**
     * roleId uses bit 1 of the same byte as userId, so both flags live in __isset_bitfield.
     */
    private static final int __ROLEID_ISSET_ID = 1;
    /**
     * A byte holds up to eight flags; this struct uses two of them.
     */
    private byte __isset_bitfield = 0;
    public static final Map<Field, FieldMetaData> metaDataMap;
    static {
      Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(Field.class);
      tmpMap.put(Field.USER_ID, new FieldMetaData("userId", (byte)3, 
          new FieldValueMetaData((byte)8)));
      tmpMap.put(Field.ROLE_ID, new FieldMetaData("roleId", (byte)3, 
          new FieldValueMetaData((byte)8)));
      // The list entry nests a struct element type, so the registered metadata describes a list of
      // Tag structs.
      tmpMap.put(Field.PRIVATE_CUSTOMS, new FieldMetaData("privateCustoms", (byte)3, 
          new ListMetaData((byte)15, 
              new StructMetaData((byte)12, Tag.class))));
      tmpMap.put(Field.PRIVATE_CUSTOM_SEX, new FieldMetaData("privateCustomSex", (byte)3, 
          new FieldValueMetaData((byte)11)));
      tmpMap.put(Field.APP_INFO, new FieldMetaData("appInfo", (byte)3, 
          new StructMetaData((byte)12, AppInfo.class)));
      tmpMap.put(Field.TOKEN, new FieldMetaData("token", (byte)3, 
          new FieldValueMetaData((byte)11)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(updatePrivateCustomInfo_args.class, metaDataMap);
    }

    /**
     * Same contract as setUserId in queryPrivateCustomInfo_args; this class keeps its own
     * bitfield.
     */
    public updatePrivateCustomInfo_args setUserId(int userId) {
      this.userId = userId;
      setUserIdIsSet(true);
      return this;
    }

    /** Returns true if field userId is set (has been assigned a value) and false otherwise */
    public boolean isSetUserId() {
      return EncodingUtils.testBit(__isset_bitfield, __USERID_ISSET_ID);
    }

    public void setUserIdIsSet(boolean value) {
      __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __USERID_ISSET_ID, value);
    }

    /**
     * Sets bit 1. Clearing it later with setRoleIdIsSet(false) keeps the old int value.
     */
    public updatePrivateCustomInfo_args setRoleId(int roleId) {
      this.roleId = roleId;
      setRoleIdIsSet(true);
      return this;
    }

    /** Returns true if field roleId is set (has been assigned a value) and false otherwise */
    public boolean isSetRoleId() {
      return EncodingUtils.testBit(__isset_bitfield, __ROLEID_ISSET_ID);
    }

    public void setRoleIdIsSet(boolean value) {
      __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ROLEID_ISSET_ID, value);
    }

    /**
     * Stores the caller's list itself. An empty list counts as present and is written with size 0,
     * while null leaves the field out.
     */
    public updatePrivateCustomInfo_args setPrivateCustoms(List<Tag> privateCustoms) {
      this.privateCustoms = privateCustoms;
      return this;
    }

    /** Returns true if field privateCustoms is set (has been assigned a value) and false otherwise */
    public boolean isSetPrivateCustoms() {
      return this.privateCustoms != null;
    }

    /**
     * Nulling the reference is the only way to mark the list absent.
     */
    public void setPrivateCustomsIsSet(boolean value) {
      if (!value) {
        this.privateCustoms = null;
      }
    }

    public updatePrivateCustomInfo_args setPrivateCustomSex(String privateCustomSex) {
      this.privateCustomSex = privateCustomSex;
      return this;
    }

    /** Returns true if field privateCustomSex is set (has been assigned a value) and false otherwise */
    public boolean isSetPrivateCustomSex() {
      return this.privateCustomSex != null;
    }

    public void setPrivateCustomSexIsSet(boolean value) {
      if (!value) {
        this.privateCustomSex = null;
      }
    }

    public updatePrivateCustomInfo_args setAppInfo(AppInfo appInfo) {
      this.appInfo = appInfo;
      return this;
    }

    /** Returns true if field appInfo is set (has been assigned a value) and false otherwise */
    public boolean isSetAppInfo() {
      return this.appInfo != null;
    }

    public void setAppInfoIsSet(boolean value) {
      if (!value) {
        this.appInfo = null;
      }
    }

    public updatePrivateCustomInfo_args setToken(String token) {
      this.token = token;
      return this;
    }

    /** Returns true if field token is set (has been assigned a value) and false otherwise */
    public boolean isSetToken() {
      return this.token != null;
    }

    public void setTokenIsSet(boolean value) {
      if (!value) {
        this.token = null;
      }
    }

    @Override
    public boolean equals(Object that) {
      if (that == null)
        return false;
      if (that instanceof updatePrivateCustomInfo_args)
        return this.isEqualTo((updatePrivateCustomInfo_args)that);
      return false;
    }

    public boolean isEqualTo(updatePrivateCustomInfo_args that) {
      if (that == null)
        return false;

      // Both ints compare by raw value, ahead of any object field.
      if (this.userId != that.userId)
        return false;

      // roleId also ignores its isset bit, so unset and explicit 0 match.
      if (this.roleId != that.roleId)
        return false;

      boolean this_present_privateCustoms = true && this.isSetPrivateCustoms();
      boolean that_present_privateCustoms = true && that.isSetPrivateCustoms();
      if (this_present_privateCustoms || that_present_privateCustoms) {
        if (!(this_present_privateCustoms && that_present_privateCustoms))
          return false;
        // Uses List.equals, which compares element by element in order through each Tag's equals.
        // The same tags in a different order are unequal.
        if (!this.privateCustoms.equals(that.privateCustoms))
          return false;
      }

      boolean this_present_privateCustomSex = true && this.isSetPrivateCustomSex();
      boolean that_present_privateCustomSex = true && that.isSetPrivateCustomSex();
      if (this_present_privateCustomSex || that_present_privateCustomSex) {
        if (!(this_present_privateCustomSex && that_present_privateCustomSex))
          return false;
        // Compares with String.equals, so case and whitespace count.
        if (!this.privateCustomSex.equals(that.privateCustomSex))
          return false;
      }

      boolean this_present_appInfo = true && this.isSetAppInfo();
      boolean that_present_appInfo = true && that.isSetAppInfo();
      if (this_present_appInfo || that_present_appInfo) {
        if (!(this_present_appInfo && that_present_appInfo))
          return false;
        if (!this.appInfo.isEqualTo(that.appInfo))
          return false;
      }

      boolean this_present_token = true && this.isSetToken();
      boolean that_present_token = true && that.isSetToken();
      if (this_present_token || that_present_token) {
        if (!(this_present_token && that_present_token))
          return false;
        if (!this.token.equals(that.token))
          return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      return 0;
    }

    @Override
    public int compareTo(Object other) {
      return compareTo((updatePrivateCustomInfo_args) other);
    }

    public int compareTo(updatePrivateCustomInfo_args other) {
      if (!getClass().equals(other.getClass())) {
        return getClass().getName().compareTo(other.getClass().getName());
      }

      int lastComparison = 0;

      lastComparison = Boolean.valueOf(isSetUserId()).compareTo(other.isSetUserId());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetUserId()) {
        lastComparison = TBaseHelper.compareTo(this.userId, other.userId);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.valueOf(isSetRoleId()).compareTo(other.isSetRoleId());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetRoleId()) {
        lastComparison = TBaseHelper.compareTo(this.roleId, other.roleId);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.valueOf(isSetPrivateCustoms()).compareTo(other.isSetPrivateCustoms());
      if (lastComparison != 0) {
        return lastComparison;
      }
      // Lists are compared only when both sides have one; a present list sorts after an absent
      // one.
      if (isSetPrivateCustoms()) {
        lastComparison = TBaseHelper.compareTo(this.privateCustoms, other.privateCustoms);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.valueOf(isSetPrivateCustomSex()).compareTo(other.isSetPrivateCustomSex());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetPrivateCustomSex()) {
        lastComparison = TBaseHelper.compareTo(this.privateCustomSex, other.privateCustomSex);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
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
      lastComparison = Boolean.valueOf(isSetToken()).compareTo(other.isSetToken());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetToken()) {
        lastComparison = TBaseHelper.compareTo(this.token, other.token);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      return 0;
    }

    @Override
    public void read(TProtocol iprot) throws TException {
      schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
      schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints the list through its own toString, so each Tag renders in its own format. The two
     * ints print their raw values whether or not they were set.
     */
    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("updatePrivateCustomInfo_args(");

      sb.append("userId:");
      sb.append(this.userId);
      sb.append(", ");
      sb.append("roleId:");
      sb.append(this.roleId);
      sb.append(", ");
      sb.append("privateCustoms:");
      if (this.privateCustoms == null) {
        sb.append("null");
      } else {
        sb.append(this.privateCustoms);
      }
      sb.append(", ");
      sb.append("privateCustomSex:");
      if (this.privateCustomSex == null) {
        sb.append("null");
      } else {
        sb.append(this.privateCustomSex);
      }
      sb.append(", ");
      sb.append("appInfo:");
      if (this.appInfo == null) {
        sb.append("null");
      } else {
        sb.append(this.appInfo);
      }
      sb.append(", ");
      sb.append("token:");
      if (this.token == null) {
        sb.append("null");
      } else {
        sb.append(this.token);
      }
      sb.append(")");
      return sb.toString();
    }

    /**
     * Only appInfo is forwarded for validation; the Tag elements in privateCustoms are not
     * validated here.
     */
    public void validate() throws TException {
      if (appInfo != null) {
        appInfo.validate();
      }
    }

    private static class updatePrivateCustomInfo_argsStandardSchemeFactory implements SchemeFactory {
      public updatePrivateCustomInfo_argsStandardScheme getScheme() {
        return new updatePrivateCustomInfo_argsStandardScheme();
      }
    }

    private static class updatePrivateCustomInfo_argsStandardScheme extends StandardScheme<updatePrivateCustomInfo_args> {

      @Override
      public void read(TProtocol iprot, updatePrivateCustomInfo_args struct) throws TException {
        TField schemeField;
        iprot.readStructBegin();
        while (true)
        {
          schemeField = iprot.readFieldBegin();
          if (schemeField.type == 0) { 
            break;
          }
          switch (schemeField.id) {
            case 1: // USER_ID
              if (schemeField.type == 8) {
                struct.userId = iprot.readI32();
                struct.setUserIdIsSet(true);
              } else { 
                TProtocolUtil.skip(iprot, schemeField.type);
              }
              break;
            case 2: // ROLE_ID
              if (schemeField.type == 8) {
                struct.roleId = iprot.readI32();
                struct.setRoleIdIsSet(true);
              } else { 
                TProtocolUtil.skip(iprot, schemeField.type);
              }
              break;
            case 3: // PRIVATE_CUSTOMS
              // Reads the list header for its element count and pre-sizes an ArrayList to it, then
              // reads exactly that many Tag structs. A count of 0 yields an empty list that still
              // counts as present.
              if (schemeField.type == 15) {
                {
                  TList list = iprot.readListBegin();
                  struct.privateCustoms = new ArrayList<Tag>(list.size);
                  Tag element;
                  // Each element is a fresh Tag filled by its own read, so element decoding
                  // follows Tag's scheme on the same protocol.
                  for (int index = 0; index < list.size; ++index)
                  {
                    element = new Tag();
                    element.read(iprot);
                    struct.privateCustoms.add(element);
                  }
                  iprot.readListEnd();
                }
                // Has no effect here: the list is already present, because it was allocated above.
                struct.setPrivateCustomsIsSet(true);
              } else { 
                TProtocolUtil.skip(iprot, schemeField.type);
              }
              break;
            case 4: // PRIVATE_CUSTOM_SEX
              if (schemeField.type == 11) {
                struct.privateCustomSex = iprot.readString();
                struct.setPrivateCustomSexIsSet(true);
              } else { 
                TProtocolUtil.skip(iprot, schemeField.type);
              }
              break;
            case 5: // APP_INFO
              if (schemeField.type == 12) {
                struct.appInfo = new AppInfo();
                struct.appInfo.read(iprot);
                struct.setAppInfoIsSet(true);
              } else { 
                TProtocolUtil.skip(iprot, schemeField.type);
              }
              break;
            case 6: // TOKEN
              if (schemeField.type == 11) {
                struct.token = iprot.readString();
                struct.setTokenIsSet(true);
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
        // Runs after readStructEnd, as in the other readers, so a validation failure comes only
        // after the whole struct is consumed.
        struct.validate();
      }

      @Override
      public void write(TProtocol oprot, updatePrivateCustomInfo_args struct) throws TException {
        struct.validate();

        oprot.writeStructBegin(STRUCT_DESC);
        oprot.writeFieldBegin(USER_ID_FIELD_DESC);
        oprot.writeI32(struct.userId);
        oprot.writeFieldEnd();
        // roleId, like userId, is always written, as 0 when never set.
        oprot.writeFieldBegin(ROLE_ID_FIELD_DESC);
        oprot.writeI32(struct.roleId);
        oprot.writeFieldEnd();
        if (struct.privateCustoms != null) {
          oprot.writeFieldBegin(PRIVATE_CUSTOMS_FIELD_DESC);
          {
            // The header records element type 12 and the current size, and the loop must then
            // write exactly that many elements. The list must not change size while it is being
            // written.
            oprot.writeListBegin(new TList((byte)12, struct.privateCustoms.size()));
            for (Tag element : struct.privateCustoms)
            {
              element.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
        if (struct.privateCustomSex != null) {
          oprot.writeFieldBegin(PRIVATE_CUSTOM_SEX_FIELD_DESC);
          oprot.writeString(struct.privateCustomSex);
          oprot.writeFieldEnd();
        }
        if (struct.appInfo != null) {
          oprot.writeFieldBegin(APP_INFO_FIELD_DESC);
          struct.appInfo.write(oprot);
          oprot.writeFieldEnd();
        }
        if (struct.token != null) {
          oprot.writeFieldBegin(TOKEN_FIELD_DESC);
          oprot.writeString(struct.token);
          oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
      }

    }

    private static class updatePrivateCustomInfo_argsTupleSchemeFactory implements SchemeFactory {
      public updatePrivateCustomInfo_argsTupleScheme getScheme() {
        return new updatePrivateCustomInfo_argsTupleScheme();
      }
    }

    private static class updatePrivateCustomInfo_argsTupleScheme extends TupleScheme {

      @Override
      public void read(TProtocol prot, TBase struct) throws TException {
        read(prot, (updatePrivateCustomInfo_args) struct);
      }

      @Override
      public void write(TProtocol prot, TBase struct) throws TException {
        write(prot, (updatePrivateCustomInfo_args) struct);
      }

      public void write(TProtocol prot, updatePrivateCustomInfo_args struct) throws TException {
        TTupleProtocol oprot = (TTupleProtocol) prot;
        // Six presence bits, at positions 0 to 5 in field order.
        BitSet optionals = new BitSet();
        if (struct.isSetUserId()) {
          optionals.set(0);
        }
        if (struct.isSetRoleId()) {
          optionals.set(1);
        }
        if (struct.isSetPrivateCustoms()) {
          optionals.set(2);
        }
        if (struct.isSetPrivateCustomSex()) {
          optionals.set(3);
        }
        if (struct.isSetAppInfo()) {
          optionals.set(4);
        }
        if (struct.isSetToken()) {
          optionals.set(5);
        }
        // Example: userId and roleId set, a two-element list, and the other fields null give bits
        // 0, 1 and 2. Then come two i32 values, the count 2, and two Tag bodies.
        oprot.writeBitSet(optionals, 6);
        if (struct.isSetUserId()) {
          oprot.writeI32(struct.userId);
        }
        if (struct.isSetRoleId()) {
          oprot.writeI32(struct.roleId);
        }
        if (struct.isSetPrivateCustoms()) {
          // The tuple form has no list header. It writes only the count as an i32, and the element
          // type is implied by the schema.
          oprot.writeI32(struct.privateCustoms.size());
          for (Tag element : struct.privateCustoms)
          {
            element.write(oprot);
          }
        }
        if (struct.isSetPrivateCustomSex()) {
          oprot.writeString(struct.privateCustomSex);
        }
        if (struct.isSetAppInfo()) {
          struct.appInfo.write(oprot);
        }
        if (struct.isSetToken()) {
          oprot.writeString(struct.token);
        }
      }

      public void read(TProtocol prot, updatePrivateCustomInfo_args struct) throws TException {
        TTupleProtocol iprot = (TTupleProtocol) prot;
        // Must read six bits because the writer wrote six. Both counts have to change together
        // whenever the field list changes.
        BitSet incoming = iprot.readBitSet(6);
        if (incoming.get(0)) {
          struct.userId = iprot.readI32();
          struct.setUserIdIsSet(true);
        }
        if (incoming.get(1)) {
          struct.roleId = iprot.readI32();
          struct.setRoleIdIsSet(true);
        }
        if (incoming.get(2)) {
          {
            // The wire carries only the count, so the element type is fixed locally at 12. The
            // TList exists here only to hold that size.
            TList list = new TList((byte)12, iprot.readI32());
            struct.privateCustoms = new ArrayList<Tag>(list.size);
            Tag element;
            for (int index = 0; index < list.size; ++index)
            {
              element = new Tag();
              element.read(iprot);
              struct.privateCustoms.add(element);
            }
          }
          struct.setPrivateCustomsIsSet(true);
        }
        if (incoming.get(3)) {
          struct.privateCustomSex = iprot.readString();
          struct.setPrivateCustomSexIsSet(true);
        }
        if (incoming.get(4)) {
          struct.appInfo = new AppInfo();
          struct.appInfo.read(iprot);
          struct.setAppInfoIsSet(true);
        }
        if (incoming.get(5)) {
          struct.token = iprot.readString();
          struct.setTokenIsSet(true);
        }
      }
    }

  }

  /**
   * Reply body for updatePrivateCustomInfo: a single UpdatePrivateCustomResponse at id 0, with no
   * exception fields.
   */
  public static class updatePrivateCustomInfo_result implements Serializable, Cloneable, Comparable, ThriftStruct  {
    private static final TStruct STRUCT_DESC = new TStruct("updatePrivateCustomInfo_result");

    private static final TField SUCCESS_FIELD_DESC = new TField("success", (byte)12, (short)0);

    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
      schemes.put(StandardScheme.class, new updatePrivateCustomInfo_resultStandardSchemeFactory());
      schemes.put(TupleScheme.class, new updatePrivateCustomInfo_resultTupleSchemeFactory());
    }

    /**
     * Null until a reply carrying field 0 has been read.
     */
    public UpdatePrivateCustomResponse success;

    /** The fields of this struct, with their ids and names. */
    public enum Field implements TFieldIdEnum {
      SUCCESS((short)0, "success");

      private static final Map<String, Field> byName = new HashMap<String, Field>();

      static {
        for (Field field : EnumSet.allOf(Field.class)) {
          byName.put(field.getFieldName(), field);
        }
      }

      private final short _thriftId;
      private final String _fieldName;

      Field(short thriftId, String fieldName) {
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
    public static final Map<Field, FieldMetaData> metaDataMap;
    static {
      Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(Field.class);
      tmpMap.put(Field.SUCCESS, new FieldMetaData("success", (byte)3, 
          new StructMetaData((byte)12, UpdatePrivateCustomResponse.class)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(updatePrivateCustomInfo_result.class, metaDataMap);
    }

    /** Returns true if field success is set (has been assigned a value) and false otherwise */
    public boolean isSetSuccess() {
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
      if (that instanceof updatePrivateCustomInfo_result)
        return this.isEqualTo((updatePrivateCustomInfo_result)that);
      return false;
    }

    public boolean isEqualTo(updatePrivateCustomInfo_result that) {
      if (that == null)
        return false;

      boolean this_present_success = true && this.isSetSuccess();
      boolean that_present_success = true && that.isSetSuccess();
      if (this_present_success || that_present_success) {
        if (!(this_present_success && that_present_success))
          return false;
        // Compares the two responses with UpdatePrivateCustomResponse.deepEquals, not the equals
        // or equalsValue used by the other result classes.
        if (!this.success.deepEquals(that.success))
          return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      return 0;
    }

    @Override
    public int compareTo(Object other) {
      return compareTo((updatePrivateCustomInfo_result) other);
    }

    public int compareTo(updatePrivateCustomInfo_result other) {
      if (!getClass().equals(other.getClass())) {
        return getClass().getName().compareTo(other.getClass().getName());
      }

      int lastComparison = 0;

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

    @Override
    public void read(TProtocol iprot) throws TException {
      schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
      schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("updatePrivateCustomInfo_result(");

      sb.append("success:");
      if (this.success == null) {
        sb.append("null");
      } else {
        sb.append(this.success);
      }
      sb.append(")");
      return sb.toString();
    }

    public void validate() throws TException {
      if (success != null) {
        success.validate();
      }
    }

    private static class updatePrivateCustomInfo_resultStandardSchemeFactory implements SchemeFactory {
      public updatePrivateCustomInfo_resultStandardScheme getScheme() {
        return new updatePrivateCustomInfo_resultStandardScheme();
      }
    }

    private static class updatePrivateCustomInfo_resultStandardScheme extends StandardScheme<updatePrivateCustomInfo_result> {

      @Override
      public void read(TProtocol iprot, updatePrivateCustomInfo_result struct) throws TException {
        TField schemeField;
        iprot.readStructBegin();
        while (true)
        {
          schemeField = iprot.readFieldBegin();
          if (schemeField.type == 0) { 
            break;
          }
          switch (schemeField.id) {
            case 0: // SUCCESS
              if (schemeField.type == 12) {
                // A fresh response object is allocated on each read, so any earlier success value
                // is replaced rather than merged.
                struct.success = new UpdatePrivateCustomResponse();
                struct.success.read(iprot);
                struct.setSuccessIsSet(true);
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

      @Override
      public void write(TProtocol oprot, updatePrivateCustomInfo_result struct) throws TException {
        struct.validate();

        oprot.writeStructBegin(STRUCT_DESC);
        // A null success produces a struct with only the stop marker, which
        // recv_updatePrivateCustomInfo reports as a missing result.
        if (struct.success != null) {
          oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
          struct.success.write(oprot);
          oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
      }

    }

    private static class updatePrivateCustomInfo_resultTupleSchemeFactory implements SchemeFactory {
      public updatePrivateCustomInfo_resultTupleScheme getScheme() {
        return new updatePrivateCustomInfo_resultTupleScheme();
      }
    }

    private static class updatePrivateCustomInfo_resultTupleScheme extends TupleScheme {

      @Override
      public void read(TProtocol prot, TBase struct) throws TException {
        read(prot, (updatePrivateCustomInfo_result) struct);
      }

      @Override
      public void write(TProtocol prot, TBase struct) throws TException {
        write(prot, (updatePrivateCustomInfo_result) struct);
      }

      public void write(TProtocol prot, updatePrivateCustomInfo_result struct) throws TException {
        TTupleProtocol oprot = (TTupleProtocol) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetSuccess()) {
          optionals.set(0);
        }
        // One presence bit, followed by the nested response when present.
        oprot.writeBitSet(optionals, 1);
        if (struct.isSetSuccess()) {
          struct.success.write(oprot);
        }
      }

      public void read(TProtocol prot, updatePrivateCustomInfo_result struct) throws TException {
        TTupleProtocol iprot = (TTupleProtocol) prot;
        // When the single bit is clear, nothing more is read and success keeps its prior value.
        BitSet incoming = iprot.readBitSet(1);
        if (incoming.get(0)) {
          struct.success = new UpdatePrivateCustomResponse();
          struct.success.read(iprot);
          struct.setSuccessIsSet(true);
        }
      }
    }

  }

  /**
   * Request body for getAllTagCategory with only object fields: appInfo at id 1 and token at id 2.
   * It therefore has no bitfield, and presence is purely non-null.
   */
  public static class getAllTagCategory_args implements Serializable, Cloneable, Comparable, ThriftStruct  {
    private static final TStruct STRUCT_DESC = new TStruct("getAllTagCategory_args");

    /**
     * Ids here start at 1 with appInfo. The peer must use the same numbering for this call, even
     * though the other calls put appInfo at 2 or 5.
     */
    private static final TField APP_INFO_FIELD_DESC = new TField("appInfo", (byte)12, (short)1);
    private static final TField TOKEN_FIELD_DESC = new TField("token", (byte)11, (short)2);

    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
      schemes.put(StandardScheme.class, new getAllTagCategory_argsStandardSchemeFactory());
      schemes.put(TupleScheme.class, new getAllTagCategory_argsTupleSchemeFactory());
    }

    /**
     * Both fields start null, so a default-constructed instance writes no fields.
     */
    public AppInfo appInfo;
    public String token;

    /** The fields of this struct, with their ids and names. */
    public enum Field implements TFieldIdEnum {
      APP_INFO((short)1, "appInfo"),
      TOKEN((short)2, "token");

      private static final Map<String, Field> byName = new HashMap<String, Field>();

      static {
        for (Field field : EnumSet.allOf(Field.class)) {
          byName.put(field.getFieldName(), field);
        }
      }

      private final short _thriftId;
      private final String _fieldName;

      Field(short thriftId, String fieldName) {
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
    public static final Map<Field, FieldMetaData> metaDataMap;
    static {
      Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(Field.class);
      tmpMap.put(Field.APP_INFO, new FieldMetaData("appInfo", (byte)3, 
          new StructMetaData((byte)12, AppInfo.class)));
      tmpMap.put(Field.TOKEN, new FieldMetaData("token", (byte)3, 
          new FieldValueMetaData((byte)11)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(getAllTagCategory_args.class, metaDataMap);
    }

    public getAllTagCategory_args setAppInfo(AppInfo appInfo) {
      this.appInfo = appInfo;
      return this;
    }

    /** Returns true if field appInfo is set (has been assigned a value) and false otherwise */
    public boolean isSetAppInfo() {
      return this.appInfo != null;
    }

    public void setAppInfoIsSet(boolean value) {
      if (!value) {
        this.appInfo = null;
      }
    }

    public getAllTagCategory_args setToken(String token) {
      this.token = token;
      return this;
    }

    /** Returns true if field token is set (has been assigned a value) and false otherwise */
    public boolean isSetToken() {
      return this.token != null;
    }

    public void setTokenIsSet(boolean value) {
      if (!value) {
        this.token = null;
      }
    }

    @Override
    public boolean equals(Object that) {
      if (that == null)
        return false;
      if (that instanceof getAllTagCategory_args)
        return this.isEqualTo((getAllTagCategory_args)that);
      return false;
    }

    /**
     * Both fields follow the rule of absent on both sides or present and equal, so two
     * default-constructed instances are equal.
     */
    public boolean isEqualTo(getAllTagCategory_args that) {
      if (that == null)
        return false;

      boolean this_present_appInfo = true && this.isSetAppInfo();
      boolean that_present_appInfo = true && that.isSetAppInfo();
      if (this_present_appInfo || that_present_appInfo) {
        if (!(this_present_appInfo && that_present_appInfo))
          return false;
        if (!this.appInfo.isEqualTo(that.appInfo))
          return false;
      }

      boolean this_present_token = true && this.isSetToken();
      boolean that_present_token = true && that.isSetToken();
      if (this_present_token || that_present_token) {
        if (!(this_present_token && that_present_token))
          return false;
        if (!this.token.equals(that.token))
          return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      return 0;
    }

    @Override
    public int compareTo(Object other) {
      return compareTo((getAllTagCategory_args) other);
    }

    /**
     * Absent appInfo sorts before present; then the AppInfo values are compared, and the same is
     * done for token.
     */
    public int compareTo(getAllTagCategory_args other) {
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
      lastComparison = Boolean.valueOf(isSetToken()).compareTo(other.isSetToken());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetToken()) {
        lastComparison = TBaseHelper.compareTo(this.token, other.token);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      return 0;
    }

    @Override
    public void read(TProtocol iprot) throws TException {
      schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
      schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("getAllTagCategory_args(");

      sb.append("appInfo:");
      if (this.appInfo == null) {
        sb.append("null");
      } else {
        sb.append(this.appInfo);
      }
      sb.append(", ");
      sb.append("token:");
      if (this.token == null) {
        sb.append("null");
      } else {
        sb.append(this.token);
      }
      sb.append(")");
      return sb.toString();
    }

    public void validate() throws TException {
      if (appInfo != null) {
        appInfo.validate();
      }
    }

    private static class getAllTagCategory_argsStandardSchemeFactory implements SchemeFactory {
      public getAllTagCategory_argsStandardScheme getScheme() {
        return new getAllTagCategory_argsStandardScheme();
      }
    }

    private static class getAllTagCategory_argsStandardScheme extends StandardScheme<getAllTagCategory_args> {

      @Override
      public void read(TProtocol iprot, getAllTagCategory_args struct) throws TException {
        TField schemeField;
        iprot.readStructBegin();
        while (true)
        {
          schemeField = iprot.readFieldBegin();
          if (schemeField.type == 0) { 
            break;
          }
          switch (schemeField.id) {
            // Id 1 in this struct is appInfo, not an int as in the other args readers, and it must
            // arrive as type 12.
            case 1: // APP_INFO
              if (schemeField.type == 12) {
                struct.appInfo = new AppInfo();
                struct.appInfo.read(iprot);
                struct.setAppInfoIsSet(true);
              } else { 
                TProtocolUtil.skip(iprot, schemeField.type);
              }
              break;
            case 2: // TOKEN
              if (schemeField.type == 11) {
                struct.token = iprot.readString();
                struct.setTokenIsSet(true);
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

      @Override
      public void write(TProtocol oprot, getAllTagCategory_args struct) throws TException {
        struct.validate();

        // There is no unconditional field. With both fields null, only the stop field is written.
        oprot.writeStructBegin(STRUCT_DESC);
        if (struct.appInfo != null) {
          oprot.writeFieldBegin(APP_INFO_FIELD_DESC);
          struct.appInfo.write(oprot);
          oprot.writeFieldEnd();
        }
        if (struct.token != null) {
          oprot.writeFieldBegin(TOKEN_FIELD_DESC);
          oprot.writeString(struct.token);
          oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
      }

    }

    private static class getAllTagCategory_argsTupleSchemeFactory implements SchemeFactory {
      public getAllTagCategory_argsTupleScheme getScheme() {
        return new getAllTagCategory_argsTupleScheme();
      }
    }

    private static class getAllTagCategory_argsTupleScheme extends TupleScheme {

      @Override
      public void read(TProtocol prot, TBase struct) throws TException {
        read(prot, (getAllTagCategory_args) struct);
      }

      @Override
      public void write(TProtocol prot, TBase struct) throws TException {
        write(prot, (getAllTagCategory_args) struct);
      }

      public void write(TProtocol prot, getAllTagCategory_args struct) throws TException {
        TTupleProtocol oprot = (TTupleProtocol) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetAppInfo()) {
          optionals.set(0);
        }
        if (struct.isSetToken()) {
          optionals.set(1);
        }
        // Two presence bits: 0 for appInfo and 1 for token.
        oprot.writeBitSet(optionals, 2);
        if (struct.isSetAppInfo()) {
          struct.appInfo.write(oprot);
        }
        if (struct.isSetToken()) {
          oprot.writeString(struct.token);
        }
      }

      public void read(TProtocol prot, getAllTagCategory_args struct) throws TException {
        TTupleProtocol iprot = (TTupleProtocol) prot;
        // Reads two bits, then only the values they announce, in the same order.
        BitSet incoming = iprot.readBitSet(2);
        if (incoming.get(0)) {
          struct.appInfo = new AppInfo();
          struct.appInfo.read(iprot);
          struct.setAppInfoIsSet(true);
        }
        if (incoming.get(1)) {
          struct.token = iprot.readString();
          struct.setTokenIsSet(true);
        }
      }
    }

  }

  /**
   * Reply body for getAllTagCategory, holding a TagCategoryResponse at id 0.
   */
  public static class getAllTagCategory_result implements Serializable, Cloneable, Comparable, ThriftStruct  {
    private static final TStruct STRUCT_DESC = new TStruct("getAllTagCategory_result");

    private static final TField SUCCESS_FIELD_DESC = new TField("success", (byte)12, (short)0);

    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
      schemes.put(StandardScheme.class, new getAllTagCategory_resultStandardSchemeFactory());
      schemes.put(TupleScheme.class, new getAllTagCategory_resultTupleSchemeFactory());
    }

    /**
     * Null until a reply carrying field 0 has been read.
     */
    public TagCategoryResponse success;

    /** The fields of this struct, with their ids and names. */
    public enum Field implements TFieldIdEnum {
      SUCCESS((short)0, "success");

      private static final Map<String, Field> byName = new HashMap<String, Field>();

      static {
        for (Field field : EnumSet.allOf(Field.class)) {
          byName.put(field.getFieldName(), field);
        }
      }

      private final short _thriftId;
      private final String _fieldName;

      Field(short thriftId, String fieldName) {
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
    public static final Map<Field, FieldMetaData> metaDataMap;
    static {
      Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(Field.class);
      tmpMap.put(Field.SUCCESS, new FieldMetaData("success", (byte)3, 
          new StructMetaData((byte)12, TagCategoryResponse.class)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(getAllTagCategory_result.class, metaDataMap);
    }

    /** Returns true if field success is set (has been assigned a value) and false otherwise */
    public boolean isSetSuccess() {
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
      if (that instanceof getAllTagCategory_result)
        return this.isEqualTo((getAllTagCategory_result)that);
      return false;
    }

    public boolean isEqualTo(getAllTagCategory_result that) {
      if (that == null)
        return false;

      boolean this_present_success = true && this.isSetSuccess();
      boolean that_present_success = true && that.isSetSuccess();
      if (this_present_success || that_present_success) {
        if (!(this_present_success && that_present_success))
          return false;
        // Relies on TagCategoryResponse.equals, with whatever rule that class defines.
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
    public int compareTo(Object other) {
      return compareTo((getAllTagCategory_result) other);
    }

    public int compareTo(getAllTagCategory_result other) {
      if (!getClass().equals(other.getClass())) {
        return getClass().getName().compareTo(other.getClass().getName());
      }

      int lastComparison = 0;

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

    @Override
    public void read(TProtocol iprot) throws TException {
      schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
      schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("getAllTagCategory_result(");

      sb.append("success:");
      if (this.success == null) {
        sb.append("null");
      } else {
        sb.append(this.success);
      }
      sb.append(")");
      return sb.toString();
    }

    public void validate() throws TException {
      if (success != null) {
        success.validate();
      }
    }

    private static class getAllTagCategory_resultStandardSchemeFactory implements SchemeFactory {
      public getAllTagCategory_resultStandardScheme getScheme() {
        return new getAllTagCategory_resultStandardScheme();
      }
    }

    private static class getAllTagCategory_resultStandardScheme extends StandardScheme<getAllTagCategory_result> {

      @Override
      public void read(TProtocol iprot, getAllTagCategory_result struct) throws TException {
        TField schemeField;
        iprot.readStructBegin();
        while (true)
        {
          schemeField = iprot.readFieldBegin();
          if (schemeField.type == 0) { 
            break;
          }
          switch (schemeField.id) {
            case 0: // SUCCESS
              if (schemeField.type == 12) {
                // Only id 0 of type 12 is taken as the response; anything else is skipped.
                struct.success = new TagCategoryResponse();
                struct.success.read(iprot);
                struct.setSuccessIsSet(true);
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

      @Override
      public void write(TProtocol oprot, getAllTagCategory_result struct) throws TException {
        struct.validate();

        oprot.writeStructBegin(STRUCT_DESC);
        // Written only when present; otherwise the struct holds just the stop marker.
        if (struct.success != null) {
          oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
          struct.success.write(oprot);
          oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
      }

    }

    private static class getAllTagCategory_resultTupleSchemeFactory implements SchemeFactory {
      public getAllTagCategory_resultTupleScheme getScheme() {
        return new getAllTagCategory_resultTupleScheme();
      }
    }

    private static class getAllTagCategory_resultTupleScheme extends TupleScheme {

      @Override
      public void read(TProtocol prot, TBase struct) throws TException {
        read(prot, (getAllTagCategory_result) struct);
      }

      @Override
      public void write(TProtocol prot, TBase struct) throws TException {
        write(prot, (getAllTagCategory_result) struct);
      }

      public void write(TProtocol prot, getAllTagCategory_result struct) throws TException {
        TTupleProtocol oprot = (TTupleProtocol) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetSuccess()) {
          optionals.set(0);
        }
        // One presence bit, then the nested response.
        oprot.writeBitSet(optionals, 1);
        if (struct.isSetSuccess()) {
          struct.success.write(oprot);
        }
      }

      public void read(TProtocol prot, getAllTagCategory_result struct) throws TException {
        TTupleProtocol iprot = (TTupleProtocol) prot;
        // A clear bit means no response follows and success stays null on a fresh result.
        BitSet incoming = iprot.readBitSet(1);
        if (incoming.get(0)) {
          struct.success = new TagCategoryResponse();
          struct.success.read(iprot);
          struct.setSuccessIsSet(true);
        }
      }
    }

  }

  /**
   * Request body for getTagsByTagCategoryId: tagCataId as an int at id 1 with an isset bit,
   * followed by appInfo and token.
   */
  public static class getTagsByTagCategoryId_args implements Serializable, Cloneable, Comparable, ThriftStruct  {
    private static final TStruct STRUCT_DESC = new TStruct("getTagsByTagCategoryId_args");

    /**
     * Type 8 matches the readI32 in the reader's case 1.
     */
    private static final TField TAG_CATA_ID_FIELD_DESC = new TField("tagCataId", (byte)8, (short)1);
    private static final TField APP_INFO_FIELD_DESC = new TField("appInfo", (byte)12, (short)2);
    private static final TField TOKEN_FIELD_DESC = new TField("token", (byte)11, (short)3);

    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
      schemes.put(StandardScheme.class, new getTagsByTagCategoryId_argsStandardSchemeFactory());
      schemes.put(TupleScheme.class, new getTagsByTagCategoryId_argsTupleSchemeFactory());
    }

    /**
     * Direct assignment bypasses the isset bit, so the tuple writer would then omit tagCataId
     * while the standard writer still sends it.
     */
    public int tagCataId;
    public AppInfo appInfo;
    public String token;

    /** The fields of this struct, with their ids and names. */
    public enum Field implements TFieldIdEnum {
      TAG_CATA_ID((short)1, "tagCataId"),
      APP_INFO((short)2, "appInfo"),
      TOKEN((short)3, "token");

      private static final Map<String, Field> byName = new HashMap<String, Field>();

      static {
        for (Field field : EnumSet.allOf(Field.class)) {
          byName.put(field.getFieldName(), field);
        }
      }

      private final short _thriftId;
      private final String _fieldName;

      Field(short thriftId, String fieldName) {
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

    // isset id assignments
    private static final int __TAGCATAID_ISSET_ID = 0;
    /**
     * Only bit 0 is used, for tagCataId.
     */
    private byte __isset_bitfield = 0;
    public static final Map<Field, FieldMetaData> metaDataMap;
    static {
      Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(Field.class);
      tmpMap.put(Field.TAG_CATA_ID, new FieldMetaData("tagCataId", (byte)3, 
          new FieldValueMetaData((byte)8)));
      tmpMap.put(Field.APP_INFO, new FieldMetaData("appInfo", (byte)3, 
          new StructMetaData((byte)12, AppInfo.class)));
      tmpMap.put(Field.TOKEN, new FieldMetaData("token", (byte)3, 
          new FieldValueMetaData((byte)11)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(getTagsByTagCategoryId_args.class, metaDataMap);
    }

    /**
     * Stores the id and sets bit 0 together, returning this for chaining.
     */
    public getTagsByTagCategoryId_args setTagCataId(int tagCataId) {
      this.tagCataId = tagCataId;
      setTagCataIdIsSet(true);
      return this;
    }

    /** Returns true if field tagCataId is set (has been assigned a value) and false otherwise */
    public boolean isSetTagCataId() {
      return EncodingUtils.testBit(__isset_bitfield, __TAGCATAID_ISSET_ID);
    }

    /**
     * Clearing the bit keeps the stored value, so toString and isEqualTo still see it.
     */
    public void setTagCataIdIsSet(boolean value) {
      __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __TAGCATAID_ISSET_ID, value);
    }

    public getTagsByTagCategoryId_args setAppInfo(AppInfo appInfo) {
      this.appInfo = appInfo;
      return this;
    }

    /** Returns true if field appInfo is set (has been assigned a value) and false otherwise */
    public boolean isSetAppInfo() {
      return this.appInfo != null;
    }

    public void setAppInfoIsSet(boolean value) {
      if (!value) {
        this.appInfo = null;
      }
    }

    public getTagsByTagCategoryId_args setToken(String token) {
      this.token = token;
      return this;
    }

    /** Returns true if field token is set (has been assigned a value) and false otherwise */
    public boolean isSetToken() {
      return this.token != null;
    }

    public void setTokenIsSet(boolean value) {
      if (!value) {
        this.token = null;
      }
    }

    @Override
    public boolean equals(Object that) {
      if (that == null)
        return false;
      if (that instanceof getTagsByTagCategoryId_args)
        return this.isEqualTo((getTagsByTagCategoryId_args)that);
      return false;
    }

    public boolean isEqualTo(getTagsByTagCategoryId_args that) {
      if (that == null)
        return false;

      // tagCataId compares by raw value, ignoring the isset bit.
      if (this.tagCataId != that.tagCataId)
        return false;

      boolean this_present_appInfo = true && this.isSetAppInfo();
      boolean that_present_appInfo = true && that.isSetAppInfo();
      if (this_present_appInfo || that_present_appInfo) {
        if (!(this_present_appInfo && that_present_appInfo))
          return false;
        if (!this.appInfo.isEqualTo(that.appInfo))
          return false;
      }

      boolean this_present_token = true && this.isSetToken();
      boolean that_present_token = true && that.isSetToken();
      if (this_present_token || that_present_token) {
        if (!(this_present_token && that_present_token))
          return false;
        if (!this.token.equals(that.token))
          return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      return 0;
    }

    @Override
    public int compareTo(Object other) {
      return compareTo((getTagsByTagCategoryId_args) other);
    }

    public int compareTo(getTagsByTagCategoryId_args other) {
      if (!getClass().equals(other.getClass())) {
        return getClass().getName().compareTo(other.getClass().getName());
      }

      int lastComparison = 0;

      // An args object with tagCataId set sorts after one without, before the values themselves
      // are compared.
      lastComparison = Boolean.valueOf(isSetTagCataId()).compareTo(other.isSetTagCataId());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetTagCataId()) {
        lastComparison = TBaseHelper.compareTo(this.tagCataId, other.tagCataId);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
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
      lastComparison = Boolean.valueOf(isSetToken()).compareTo(other.isSetToken());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetToken()) {
        lastComparison = TBaseHelper.compareTo(this.token, other.token);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      return 0;
    }

    @Override
    public void read(TProtocol iprot) throws TException {
      schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
      schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("getTagsByTagCategoryId_args(");

      sb.append("tagCataId:");
      sb.append(this.tagCataId);
      sb.append(", ");
      sb.append("appInfo:");
      if (this.appInfo == null) {
        sb.append("null");
      } else {
        sb.append(this.appInfo);
      }
      sb.append(", ");
      sb.append("token:");
      if (this.token == null) {
        sb.append("null");
      } else {
        sb.append(this.token);
      }
      sb.append(")");
      return sb.toString();
    }

    public void validate() throws TException {
      if (appInfo != null) {
        appInfo.validate();
      }
    }

    private static class getTagsByTagCategoryId_argsStandardSchemeFactory implements SchemeFactory {
      public getTagsByTagCategoryId_argsStandardScheme getScheme() {
        return new getTagsByTagCategoryId_argsStandardScheme();
      }
    }

    private static class getTagsByTagCategoryId_argsStandardScheme extends StandardScheme<getTagsByTagCategoryId_args> {

      @Override
      public void read(TProtocol iprot, getTagsByTagCategoryId_args struct) throws TException {
        TField schemeField;
        iprot.readStructBegin();
        while (true)
        {
          schemeField = iprot.readFieldBegin();
          if (schemeField.type == 0) { 
            break;
          }
          switch (schemeField.id) {
            case 1: // TAG_CATA_ID
              if (schemeField.type == 8) {
                // readI32 is called only when the header says type 8; any other type is skipped
                // and leaves tagCataId and its bit untouched.
                struct.tagCataId = iprot.readI32();
                struct.setTagCataIdIsSet(true);
              } else { 
                TProtocolUtil.skip(iprot, schemeField.type);
              }
              break;
            case 2: // APP_INFO
              if (schemeField.type == 12) {
                struct.appInfo = new AppInfo();
                struct.appInfo.read(iprot);
                struct.setAppInfoIsSet(true);
              } else { 
                TProtocolUtil.skip(iprot, schemeField.type);
              }
              break;
            case 3: // TOKEN
              if (schemeField.type == 11) {
                struct.token = iprot.readString();
                struct.setTokenIsSet(true);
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

      @Override
      public void write(TProtocol oprot, getTagsByTagCategoryId_args struct) throws TException {
        struct.validate();

        oprot.writeStructBegin(STRUCT_DESC);
        // tagCataId is always written by the standard scheme, as 0 when never set.
        oprot.writeFieldBegin(TAG_CATA_ID_FIELD_DESC);
        oprot.writeI32(struct.tagCataId);
        oprot.writeFieldEnd();
        if (struct.appInfo != null) {
          oprot.writeFieldBegin(APP_INFO_FIELD_DESC);
          struct.appInfo.write(oprot);
          oprot.writeFieldEnd();
        }
        if (struct.token != null) {
          oprot.writeFieldBegin(TOKEN_FIELD_DESC);
          oprot.writeString(struct.token);
          oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
      }

    }

    private static class getTagsByTagCategoryId_argsTupleSchemeFactory implements SchemeFactory {
      public getTagsByTagCategoryId_argsTupleScheme getScheme() {
        return new getTagsByTagCategoryId_argsTupleScheme();
      }
    }

    private static class getTagsByTagCategoryId_argsTupleScheme extends TupleScheme {

      @Override
      public void read(TProtocol prot, TBase struct) throws TException {
        read(prot, (getTagsByTagCategoryId_args) struct);
      }

      @Override
      public void write(TProtocol prot, TBase struct) throws TException {
        write(prot, (getTagsByTagCategoryId_args) struct);
      }

      public void write(TProtocol prot, getTagsByTagCategoryId_args struct) throws TException {
        TTupleProtocol oprot = (TTupleProtocol) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetTagCataId()) {
          optionals.set(0);
        }
        if (struct.isSetAppInfo()) {
          optionals.set(1);
        }
        if (struct.isSetToken()) {
          optionals.set(2);
        }
        // Example: tagCataId 12, appInfo null and a token give bits 0 and 2, followed by the i32
        // 12 and then the token string.
        oprot.writeBitSet(optionals, 3);
        if (struct.isSetTagCataId()) {
          oprot.writeI32(struct.tagCataId);
        }
        if (struct.isSetAppInfo()) {
          struct.appInfo.write(oprot);
        }
        if (struct.isSetToken()) {
          oprot.writeString(struct.token);
        }
      }

      public void read(TProtocol prot, getTagsByTagCategoryId_args struct) throws TException {
        TTupleProtocol iprot = (TTupleProtocol) prot;
        // Reads three bits, then the values for the set positions in field order.
        BitSet incoming = iprot.readBitSet(3);
        if (incoming.get(0)) {
          struct.tagCataId = iprot.readI32();
          struct.setTagCataIdIsSet(true);
        }
        if (incoming.get(1)) {
          struct.appInfo = new AppInfo();
          struct.appInfo.read(iprot);
          struct.setAppInfoIsSet(true);
        }
        if (incoming.get(2)) {
          struct.token = iprot.readString();
          struct.setTokenIsSet(true);
        }
      }
    }

  }

  /**
   * Reply body for getTagsByTagCategoryId, holding a TagResponse at id 0.
   */
  public static class getTagsByTagCategoryId_result implements Serializable, Cloneable, Comparable, ThriftStruct  {
    private static final TStruct STRUCT_DESC = new TStruct("getTagsByTagCategoryId_result");

    private static final TField SUCCESS_FIELD_DESC = new TField("success", (byte)12, (short)0);

    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
      schemes.put(StandardScheme.class, new getTagsByTagCategoryId_resultStandardSchemeFactory());
      schemes.put(TupleScheme.class, new getTagsByTagCategoryId_resultTupleSchemeFactory());
    }

    /**
     * Null until a reply carrying field 0 has been read.
     */
    public TagResponse success;

    /** The fields of this struct, with their ids and names. */
    public enum Field implements TFieldIdEnum {
      SUCCESS((short)0, "success");

      private static final Map<String, Field> byName = new HashMap<String, Field>();

      static {
        for (Field field : EnumSet.allOf(Field.class)) {
          byName.put(field.getFieldName(), field);
        }
      }

      private final short _thriftId;
      private final String _fieldName;

      Field(short thriftId, String fieldName) {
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
    public static final Map<Field, FieldMetaData> metaDataMap;
    static {
      Map<Field, FieldMetaData> tmpMap = new EnumMap<Field, FieldMetaData>(Field.class);
      tmpMap.put(Field.SUCCESS, new FieldMetaData("success", (byte)3, 
          new StructMetaData((byte)12, TagResponse.class)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(getTagsByTagCategoryId_result.class, metaDataMap);
    }

    /** Returns true if field success is set (has been assigned a value) and false otherwise */
    public boolean isSetSuccess() {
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
      if (that instanceof getTagsByTagCategoryId_result)
        return this.isEqualTo((getTagsByTagCategoryId_result)that);
      return false;
    }

    public boolean isEqualTo(getTagsByTagCategoryId_result that) {
      if (that == null)
        return false;

      boolean this_present_success = true && this.isSetSuccess();
      boolean that_present_success = true && that.isSetSuccess();
      if (this_present_success || that_present_success) {
        if (!(this_present_success && that_present_success))
          return false;
        // Relies on TagResponse.equals for the comparison.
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
    public int compareTo(Object other) {
      return compareTo((getTagsByTagCategoryId_result) other);
    }

    public int compareTo(getTagsByTagCategoryId_result other) {
      if (!getClass().equals(other.getClass())) {
        return getClass().getName().compareTo(other.getClass().getName());
      }

      int lastComparison = 0;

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

    @Override
    public void read(TProtocol iprot) throws TException {
      schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
      schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("getTagsByTagCategoryId_result(");

      sb.append("success:");
      if (this.success == null) {
        sb.append("null");
      } else {
        sb.append(this.success);
      }
      sb.append(")");
      return sb.toString();
    }

    public void validate() throws TException {
      if (success != null) {
        success.validate();
      }
    }

    private static class getTagsByTagCategoryId_resultStandardSchemeFactory implements SchemeFactory {
      public getTagsByTagCategoryId_resultStandardScheme getScheme() {
        return new getTagsByTagCategoryId_resultStandardScheme();
      }
    }

    private static class getTagsByTagCategoryId_resultStandardScheme extends StandardScheme<getTagsByTagCategoryId_result> {

      @Override
      public void read(TProtocol iprot, getTagsByTagCategoryId_result struct) throws TException {
        TField schemeField;
        iprot.readStructBegin();
        while (true)
        {
          schemeField = iprot.readFieldBegin();
          if (schemeField.type == 0) { 
            break;
          }
          switch (schemeField.id) {
            // Only id 0 with struct type fills success; any other header is skipped so the stream
            // stays aligned.
            case 0: // SUCCESS
              if (schemeField.type == 12) {
                struct.success = new TagResponse();
                struct.success.read(iprot);
                struct.setSuccessIsSet(true);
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

      @Override
      public void write(TProtocol oprot, getTagsByTagCategoryId_result struct) throws TException {
        struct.validate();

        oprot.writeStructBegin(STRUCT_DESC);
        // A null success writes an empty struct, which the Client turns into MISSING_RESULT.
        if (struct.success != null) {
          oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
          struct.success.write(oprot);
          oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
      }

    }

    private static class getTagsByTagCategoryId_resultTupleSchemeFactory implements SchemeFactory {
      public getTagsByTagCategoryId_resultTupleScheme getScheme() {
        return new getTagsByTagCategoryId_resultTupleScheme();
      }
    }

    private static class getTagsByTagCategoryId_resultTupleScheme extends TupleScheme {

      @Override
      public void read(TProtocol prot, TBase struct) throws TException {
        read(prot, (getTagsByTagCategoryId_result) struct);
      }

      @Override
      public void write(TProtocol prot, TBase struct) throws TException {
        write(prot, (getTagsByTagCategoryId_result) struct);
      }

      public void write(TProtocol prot, getTagsByTagCategoryId_result struct) throws TException {
        TTupleProtocol oprot = (TTupleProtocol) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetSuccess()) {
          optionals.set(0);
        }
        // One presence bit, then the response body when present.
        oprot.writeBitSet(optionals, 1);
        if (struct.isSetSuccess()) {
          struct.success.write(oprot);
        }
      }

      public void read(TProtocol prot, getTagsByTagCategoryId_result struct) throws TException {
        TTupleProtocol iprot = (TTupleProtocol) prot;
        // Reads the single bit. A clear bit leaves success unchanged, and nothing more is consumed
        // from the protocol.
        BitSet incoming = iprot.readBitSet(1);
        if (incoming.get(0)) {
          struct.success = new TagResponse();
          struct.success.read(iprot);
          struct.setSuccessIsSet(true);
        }
      }
    }

  }

}
