/*
 * Carries one remote call, named queryTagsByUserId on the wire, over Apache Thrift. The client
 * packs userId, gendar, provinceId and appInfo into a QueryTagsArgs, sends it, then reads a
 * QueryTagsResult whose success field holds the TagResponse. Each struct is serialized by a scheme
 * chosen from the protocol's scheme class: either field-tagged (standard) or compact with a
 * leading presence bitset (tuple). Sender and receiver must use the same scheme. Serialization
 * calls validate after reading and before writing, and validate only checks the nested struct.
 * Send and receive share the client's single protocol, so calls run in send-then-receive pairs.
 */
package com.g.b.privatecustom;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import com.g.b.a.privatecustom.AppInfo;
import com.g.b.a.privatecustom.TagResponse;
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
 * Groups the client and the two wire structs of this call; it holds no state of its own.
 */
public class TagQueryService {
  
  /**
   * Blocking client: each call writes a request and then waits for the matching reply on the same
   * connection.
   */
  public static class TagQueryClient extends TServiceClient {
    public TagQueryClient(TProtocol prot) {
      // Passing the same protocol twice makes input and output share one transport, so requests
      // and replies travel over one stream.
      super(prot, prot);
    }
    
    /**
     * Runs the two halves in order. A caller that needs to do other work in between can call
     * send_queryTags and recv_queryTags itself, as long as each send is followed by its receive.
     */
    public TagResponse queryTags(int userId, String gendar, String provinceId, AppInfo appInfo) throws TException
    {
      send_queryTags(userId, gendar, provinceId, appInfo);
      // Only reached if sending succeeded; a send failure throws before anything is read.
      return recv_queryTags();
    }
    
    public void send_queryTags(int userId, String gendar, String provinceId, AppInfo appInfo) throws TException
    {
      // The int setter also sets the userId presence bit. The three reference setters store
      // whatever they get, so passing null for gendar, provinceId or appInfo leaves that field out
      // of the message.
      QueryTagsArgs args = new QueryTagsArgs();
      args.setUserId(userId);
      args.setGendar(gendar);
      args.setProvinceId(provinceId);
      args.setAppInfo(appInfo);
      // The wire method name is queryTagsByUserId, not the Java method name; recv_queryTags must
      // pass this same name.
      sendBase("queryTagsByUserId", args);
    }
    
    public TagResponse recv_queryTags() throws TException
    {
      // receiveBase reads the reply into this result. When the server answered with an exception
      // message, it raises a TApplicationException instead.
      QueryTagsResult result = new QueryTagsResult();
      receiveBase(result, "queryTagsByUserId");
      // A reply that decoded but carried no success field falls through to the MISSING_RESULT
      // error below, so this method never returns null.
      if (result.isSetSuccess()) {
        return result.success;
      }
      // 5: the server sent no result
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "queryTagsByUserId failed: unknown result");
    }
  }
  
  /**
   * Request struct for queryTagsByUserId. Its public fields hold the four arguments, and presence
   * is tracked per field so the serializers know what to send.
   */
  public static class QueryTagsArgs implements ThriftStruct, Serializable, Cloneable, Comparable
  {
    private static final TStruct STRUCT_DESC = new TStruct("queryTagsByUserId_args");
    
    /**
     * Each descriptor pairs a field name with its type code and field id. Ids 1 to 4 must match
     * the case labels in the standard reader and the ids in ArgsField.
     */
    private static final TField USER_ID_FIELD_DESC = new TField("userId", (byte)8, (short)1);
    private static final TField GENDAR_FIELD_DESC = new TField("gendar", (byte)11, (short)2);
    private static final TField PROVINCE_ID_FIELD_DESC = new TField("provinceId", (byte)11, (short)3);
    private static final TField APP_INFO_FIELD_DESC = new TField("appInfo", (byte)12, (short)4);
    
    /**
     * Maps a protocol's scheme class to the factory that builds its serializer; filled once in the
     * static block below.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public int userId;
    public String gendar;
    public String provinceId;
    public AppInfo appInfo;
    /**
     * Bit 0 records whether userId was set, because a primitive int has no null to stand for
     * absent; the reference fields use null for that.
     */
    private byte __isset_bitfield = 0;
    /**
     * Read-only field descriptions keyed by ArgsField. They are built in the static block and also
     * registered with FieldMetaData under this class.
     */
    public static final Map<ArgsField, FieldMetaData> metaDataMap;
    
    @Override
    public int compareTo(Object other)
    {
      // The cast means compareTo accepts only QueryTagsArgs; any other type throws
      // ClassCastException before compareToArgs runs.
      return compareToArgs((QueryTagsArgs)other);
    }
    
    /**
     * Names the four argument fields with their wire ids, for code that works on fields
     * generically.
     */
    public static enum ArgsField implements TFieldIdEnum
    {
      USER_ID((short)1, "userId"),  GENDAR((short)2, "gendar"),  PROVINCE_ID((short)3, "provinceId"),  APP_INFO((short)4, "appInfo");
      
      /**
       * Lookup from field name to constant, filled in the enum's static block once all constants
       * exist.
       */
      private static final Map<String, ArgsField> byName = new HashMap();
      private final short thriftId;
      private final String fieldName;
      
      private ArgsField(short thriftId, String fieldName)
      {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
      }
      
      public String getFieldName()
      {
        return fieldName;
      }
      
      static
      {
        for (ArgsField field : EnumSet.allOf(ArgsField.class)) {
          byName.put(field.getFieldName(), field);
        }
      }

      public short getThriftFieldId() {
        return thriftId;
      }
    }
    
    public boolean isSetUserId()
    {
      // True only after setUserId, a read that found the field, or setUserIdIsSet(true).
      return EncodingUtils.testBit(__isset_bitfield, 0);
    }
    
    public void setUserIdIsSet(boolean value)
    {
      __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, 0, value);
    }
    
    public boolean isSetGendar()
    {
      return gendar != null;
    }
    
    /**
     * Passing true does nothing here: a reference field counts as present when it is non-null, so
     * only false has an effect, and it clears the field. The same holds for the two setters below.
     */
    public void setGendarIsSet(boolean value)
    {
      if (!value) {
        gendar = null;
      }
    }
    
    public boolean isSetProvinceId()
    {
      return provinceId != null;
    }
    
    public void setProvinceIdIsSet(boolean value)
    {
      if (!value) {
        provinceId = null;
      }
    }
    
    public boolean isSetAppInfo()
    {
      return appInfo != null;
    }
    
    public void setAppInfoIsSet(boolean value)
    {
      if (!value) {
        appInfo = null;
      }
    }
    
    public QueryTagsArgs() {}
    
    /**
     * Returns this so setters can be chained. Unlike the other setters it must also mark presence,
     * since 0 is a valid userId.
     */
    public QueryTagsArgs setUserId(int userId)
    {
      this.userId = userId;
      setUserIdIsSet(true);
      return this;
    }
    
    public QueryTagsArgs setGendar(String gendar)
    {
      this.gendar = gendar;
      return this;
    }
    
    public QueryTagsArgs setProvinceId(String provinceId)
    {
      this.provinceId = provinceId;
      return this;
    }
    
    public QueryTagsArgs setAppInfo(AppInfo appInfo)
    {
      this.appInfo = appInfo;
      return this;
    }
    
    /**
     * Looks up the serializer by the protocol's scheme class; only StandardScheme and TupleScheme
     * have entries, registered in the static block.
     */
    @Override
    public void read(TProtocol iprot)
      throws TException
    {
      ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }
    
    /**
     * Same dispatch as read, so the struct is written in whichever layout the protocol expects.
     */
    @Override
    public void write(TProtocol oprot)
      throws TException
    {
      ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }
    
    /**
     * Prints userId even when it was never set, since it is a primitive; null references print as
     * the word null.
     */
    @Override
    public String toString()
    {
      StringBuilder sb = new StringBuilder("queryTagsByUserId_args(");
      sb.append("userId:");
      sb.append(userId);
      sb.append(", ");
      sb.append("gendar:");
      if (gendar == null) {
        sb.append("null");
      } else {
        sb.append(gendar);
      }
      sb.append(", ");
      sb.append("provinceId:");
      if (provinceId == null) {
        sb.append("null");
      } else {
        sb.append(provinceId);
      }
      sb.append(", ");
      sb.append("appInfo:");
      if (appInfo == null) {
        sb.append("null");
      } else {
        sb.append(appInfo);
      }
      sb.append(")");
      return sb.toString();
    }
    
    /**
     * No field is required, so validation only descends into appInfo when it is present.
     */
    public void validate()
      throws TException
    {
      if (appInfo != null) {
        appInfo.validate();
      }
    }
    
    @Override
	public int hashCode(){
    	return 0;
    }
    
    @Override
    public boolean equals(Object that)
    {
      if ((that == null) || (!(that instanceof QueryTagsArgs))) {
        return false;
      }
      return deepEquals((QueryTagsArgs)that);
    }
    
    /**
     * Compares field by field and returns at the first difference. userId is treated as always
     * present, so two instances differ whenever their ints differ, even if neither set it. For a
     * reference field, one null and one non-null is unequal, and both null is equal.
     */
    public boolean deepEquals(QueryTagsArgs that)
    {
      if (that == null) {
        return false;
      }
      boolean this_present_userId = true;
      boolean that_present_userId = true;
      if ((this_present_userId) || (that_present_userId))
      {
        if ((!this_present_userId) || (!that_present_userId)) {
          return false;
        }
        if (userId != that.userId) {
          return false;
        }
      }
      boolean this_present_gendar = isSetGendar();
      boolean that_present_gendar = that.isSetGendar();
      if ((this_present_gendar) || (that_present_gendar))
      {
        if ((!this_present_gendar) || (!that_present_gendar)) {
          return false;
        }
        if (!gendar.equals(that.gendar)) {
          return false;
        }
      }
      boolean this_present_provinceId = isSetProvinceId();
      boolean that_present_provinceId = that.isSetProvinceId();
      if ((this_present_provinceId) || (that_present_provinceId))
      {
        if ((!this_present_provinceId) || (!that_present_provinceId)) {
          return false;
        }
        if (!provinceId.equals(that.provinceId)) {
          return false;
        }
      }
      boolean this_present_appInfo = isSetAppInfo();
      boolean that_present_appInfo = that.isSetAppInfo();
      if ((this_present_appInfo) || (that_present_appInfo))
      {
        if ((!this_present_appInfo) || (!that_present_appInfo)) {
          return false;
        }
        // Nested structs are compared with isEqualTo rather than equals.
        if (!appInfo.isEqualTo(that.appInfo)) {
          return false;
        }
      }
      return true;
    }
    
    /**
     * Orders each field first by presence and then by value, in id order; the first nonzero step
     * decides. Example: with equal userIds, if this has gendar "a" and other has none, true
     * compared to false gives 1, so this sorts after.
     */
    public int compareToArgs(QueryTagsArgs other)
    {
      // Arguments of a different runtime class are ordered by class name instead.
      if (!getClass().equals(other.getClass())) {
        return getClass().getName().compareTo(other.getClass().getName());
      }
      int lastComparison = 0;
      
      lastComparison = Boolean.valueOf(isSetUserId()).compareTo(Boolean.valueOf(other.isSetUserId()));
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetUserId())
      {
        lastComparison = TBaseHelper.compareTo(userId, other.userId);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.valueOf(isSetGendar()).compareTo(Boolean.valueOf(other.isSetGendar()));
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetGendar())
      {
        lastComparison = TBaseHelper.compareTo(gendar, other.gendar);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.valueOf(isSetProvinceId()).compareTo(Boolean.valueOf(other.isSetProvinceId()));
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetProvinceId())
      {
        lastComparison = TBaseHelper.compareTo(provinceId, other.provinceId);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.valueOf(isSetAppInfo()).compareTo(Boolean.valueOf(other.isSetAppInfo()));
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetAppInfo())
      {
        lastComparison = TBaseHelper.compareTo(appInfo, other.appInfo);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      return 0;
    }
    
    /**
     * Runs once at class load. It registers both serializer factories and builds the field
     * metadata before any read or write can look them up.
     */
    static
    {
      schemes.put(StandardScheme.class, new ArgsStandardSchemeFactory());
      schemes.put(TupleScheme.class, new ArgsTupleSchemeFactory());
      Map<ArgsField, FieldMetaData> tmpMap = new EnumMap(ArgsField.class);
      tmpMap.put(ArgsField.USER_ID, new FieldMetaData("userId", (byte)3, new FieldValueMetaData((byte)8)));
      
      tmpMap.put(ArgsField.GENDAR, new FieldMetaData("gendar", (byte)3, new FieldValueMetaData((byte)11)));
      
      tmpMap.put(ArgsField.PROVINCE_ID, new FieldMetaData("provinceId", (byte)3, new FieldValueMetaData((byte)11)));
      
      tmpMap.put(ArgsField.APP_INFO, new FieldMetaData("appInfo", (byte)3, new StructMetaData((byte)12, AppInfo.class)));
      
      // Wrapping makes the published map read-only. The global registration lets generic Thrift
      // code find these descriptions from the class alone.
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(QueryTagsArgs.class, metaDataMap);
    }
    
    private static class ArgsStandardSchemeFactory
      implements SchemeFactory
    {
      public TagQueryService.QueryTagsArgs.ArgsStandardScheme getScheme()
      {
        return new TagQueryService.QueryTagsArgs.ArgsStandardScheme();
      }
    }
    
    /**
     * Field-tagged layout: each field carries its id and type, so the reader accepts fields in any
     * order and skips those it does not know.
     */
    private static class ArgsStandardScheme
      extends StandardScheme<TagQueryService.QueryTagsArgs>
    {
      @Override
	public void read(TProtocol iprot, TagQueryService.QueryTagsArgs struct)
        throws TException
      {
        iprot.readStructBegin();
        // Loops until the stop marker. A field of type 0 ends the struct, which pairs with
        // writeFieldStop in write.
        for (;;)
        {
          TField schemeField = iprot.readFieldBegin();
          if (schemeField.type == 0) {
            break;
          }
          switch (schemeField.id)
          {
          case 1: 
            // The field is taken only if its type code matches what write sends for that id.
            // Otherwise its bytes are skipped so the stream stays aligned for the next field.
            if (schemeField.type == 8)
            {
              struct.userId = iprot.readI32();
              struct.setUserIdIsSet(true);
            }
            else
            {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: 
            if (schemeField.type == 11)
            {
              struct.gendar = iprot.readString();
              struct.setGendarIsSet(true);
            }
            else
            {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: 
            if (schemeField.type == 11)
            {
              struct.provinceId = iprot.readString();
              struct.setProvinceIdIsSet(true);
            }
            else
            {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: 
            if (schemeField.type == 12)
            {
              // A fresh AppInfo is built before reading, so an existing value is never changed in
              // place.
              struct.appInfo = new AppInfo();
              struct.appInfo.read(iprot);
              struct.setAppInfoIsSet(true);
            }
            else
            {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown ids are skipped, so a sender that adds fields does not break this reader.
          default: 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        
        // Validation runs only after the whole struct is consumed, so on failure the protocol is
        // already past this struct.
        struct.validate();
      }
      
      @Override
	public void write(TProtocol oprot, TagQueryService.QueryTagsArgs struct)
        throws TException
      {
        // Validation runs before any byte is written, so a failing nested struct leaves the output
        // untouched.
        struct.validate();
        
        oprot.writeStructBegin(TagQueryService.QueryTagsArgs.STRUCT_DESC);
        // userId is written whether or not its bit is set, while the tuple layout sends it only
        // when set. The other fields are written only when non-null.
        oprot.writeFieldBegin(TagQueryService.QueryTagsArgs.USER_ID_FIELD_DESC);
        oprot.writeI32(struct.userId);
        oprot.writeFieldEnd();
        if (struct.gendar != null)
        {
          oprot.writeFieldBegin(TagQueryService.QueryTagsArgs.GENDAR_FIELD_DESC);
          oprot.writeString(struct.gendar);
          oprot.writeFieldEnd();
        }
        if (struct.provinceId != null)
        {
          oprot.writeFieldBegin(TagQueryService.QueryTagsArgs.PROVINCE_ID_FIELD_DESC);
          oprot.writeString(struct.provinceId);
          oprot.writeFieldEnd();
        }
        if (struct.appInfo != null)
        {
          oprot.writeFieldBegin(TagQueryService.QueryTagsArgs.APP_INFO_FIELD_DESC);
          struct.appInfo.write(oprot);
          oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
      }
    }
    
    private static class ArgsTupleSchemeFactory
      implements SchemeFactory
    {
      public TagQueryService.QueryTagsArgs.ArgsTupleScheme getScheme()
      {
        return new TagQueryService.QueryTagsArgs.ArgsTupleScheme();
      }
    }
    
    /**
     * Compact layout with no per-field tags: a presence bitset, then the present values in id
     * order. Reader and writer must agree on that order exactly.
     */
    private static class ArgsTupleScheme
      extends TupleScheme
    {
      @Override
      public void read(TProtocol prot, TBase base)
        throws TException
      {
        // The cast routes the generic entry point to the typed overload below.
        read(prot, (TagQueryService.QueryTagsArgs)base);
      }
      
      @Override
      public void write(TProtocol prot, TBase base)
        throws TException
      {
        write(prot, (TagQueryService.QueryTagsArgs)base);
      }
      
      public void read(TProtocol prot, TagQueryService.QueryTagsArgs struct)
        throws TException
      {
        TTupleProtocol iprot = (TTupleProtocol)prot;
        // one bit per field that follows
        BitSet incoming = iprot.readBitSet(4);
        // Bits are checked in the same order write emits the values; checking them in another
        // order would misread the bytes.
        if (incoming.get(0))
        {
          struct.userId = iprot.readI32();
          struct.setUserIdIsSet(true);
        }
        if (incoming.get(1))
        {
          struct.gendar = iprot.readString();
          struct.setGendarIsSet(true);
        }
        if (incoming.get(2))
        {
          struct.provinceId = iprot.readString();
          struct.setProvinceIdIsSet(true);
        }
        if (incoming.get(3))
        {
          struct.appInfo = new AppInfo();
          struct.appInfo.read(iprot);
          struct.setAppInfoIsSet(true);
        }
      }
      
      public void write(TProtocol prot, TagQueryService.QueryTagsArgs struct)
        throws TException
      {
        TTupleProtocol oprot = (TTupleProtocol)prot;
        // Example: userId 7 set, gendar "x", and provinceId and appInfo null give bits 0 and 1.
        // The output is then the 4-bit set, the int 7, and the string "x".
        BitSet optionals = new BitSet();
        if (struct.isSetUserId()) {
          optionals.set(0);
        }
        if (struct.isSetGendar()) {
          optionals.set(1);
        }
        if (struct.isSetProvinceId()) {
          optionals.set(2);
        }
        if (struct.isSetAppInfo()) {
          optionals.set(3);
        }
        // The width 4 must equal the one passed to readBitSet in read.
        oprot.writeBitSet(optionals, 4);
        if (struct.isSetUserId()) {
          oprot.writeI32(struct.userId);
        }
        if (struct.isSetGendar()) {
          oprot.writeString(struct.gendar);
        }
        if (struct.isSetProvinceId()) {
          oprot.writeString(struct.provinceId);
        }
        if (struct.isSetAppInfo()) {
          struct.appInfo.write(oprot);
        }
      }
    }
  }
  
  /**
   * Reply struct. Its single field, success, holds the TagResponse and stays null when the server
   * sent none.
   */
  public static class QueryTagsResult
    implements ThriftStruct, Serializable, Cloneable, Comparable
  {
    private static final TStruct STRUCT_DESC = new TStruct("queryTagsByUserId_result");
    
    /**
     * Id 0 matches the case 0 label the standard reader uses for the returned value.
     */
    private static final TField SUCCESS_FIELD_DESC = new TField("success", (byte)12, (short)0);
    
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public TagResponse success;
    public static final Map<ResultField, FieldMetaData> metaDataMap;
    
    @Override
    public int compareTo(Object other)
    {
      return compareToResult((QueryTagsResult)other);
    }
    
    public static enum ResultField implements TFieldIdEnum
    {
      SUCCESS((short)0, "success");
      
      private static final Map<String, ResultField> byName = new HashMap();
      private final short thriftId;
      private final String fieldName;
      
      private ResultField(short thriftId, String fieldName)
      {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
      }
      
      public String getFieldName()
      {
        return fieldName;
      }
      
      static
      {
        for (ResultField field : EnumSet.allOf(ResultField.class)) {
          byName.put(field.getFieldName(), field);
        }
      }

      public short getThriftFieldId() {
        return thriftId;
      }
    }
    
    /**
     * A field counts as present when success is non-null; recv_queryTags relies on this to tell a
     * real result from an empty reply.
     */
    public boolean isSetSuccess()
    {
      return success != null;
    }
    
    public void setSuccessIsSet(boolean value)
    {
      if (!value) {
        success = null;
      }
    }
    
    public QueryTagsResult() {}
    
    @Override
    public void read(TProtocol iprot)
      throws TException
    {
      ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }
    
    @Override
    public void write(TProtocol oprot)
      throws TException
    {
      ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }
    
    @Override
    public String toString()
    {
      StringBuilder sb = new StringBuilder("queryTagsByUserId_result(");
      sb.append("success:");
      if (success == null) {
        sb.append("null");
      } else {
        sb.append(success);
      }
      sb.append(")");
      return sb.toString();
    }
    
    public void validate()
      throws TException
    {
      if (success != null) {
        success.validate();
      }
    }
    
    @Override
	public int hashCode(){
    	return 0;
    }
    
    @Override
    public boolean equals(Object that)
    {
      if ((that == null) || (!(that instanceof QueryTagsResult))) {
        return false;
      }
      return deepEquals((QueryTagsResult)that);
    }
    
    /**
     * Both absent is equal and one absent is unequal; otherwise TagResponse.equals decides.
     */
    public boolean deepEquals(QueryTagsResult that)
    {
      if (that == null) {
        return false;
      }
      boolean this_present_success = true && this.isSetSuccess();
      boolean that_present_success = true && that.isSetSuccess();
      if ((this_present_success) || (that_present_success))
      {
        if ((!this_present_success) || (!that_present_success)) {
          return false;
        }
        if (!success.equals(that.success)) {
          return false;
        }
      }
      return true;
    }
    
    /**
     * Same presence-then-value ordering as the request struct, applied to its single field.
     */
    public int compareToResult(QueryTagsResult other)
    {
      if (!getClass().equals(other.getClass())) {
        return getClass().getName().compareTo(other.getClass().getName());
      }
      int lastComparison = 0;
      
      lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetSuccess())
      {
        lastComparison = TBaseHelper.compareTo(success, other.success);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      return 0;
    }
    
    /**
     * Registers the serializers and metadata at class load, in the same way as the request struct.
     */
    static
    {
      schemes.put(StandardScheme.class, new ResultStandardSchemeFactory());
      schemes.put(TupleScheme.class, new ResultTupleSchemeFactory());
      Map<ResultField, FieldMetaData> tmpMap = new EnumMap(ResultField.class);
      tmpMap.put(ResultField.SUCCESS, new FieldMetaData("success", (byte)3, new StructMetaData((byte)12, TagResponse.class)));
      
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(QueryTagsResult.class, metaDataMap);
    }
    
    private static class ResultStandardSchemeFactory
      implements SchemeFactory
    {
      public TagQueryService.QueryTagsResult.ResultStandardScheme getScheme()
      {
        return new TagQueryService.QueryTagsResult.ResultStandardScheme();
      }
    }
    
    private static class ResultStandardScheme
      extends StandardScheme<TagQueryService.QueryTagsResult>
    {
      @Override
	public void read(TProtocol iprot, TagQueryService.QueryTagsResult struct)
        throws TException
      {
        iprot.readStructBegin();
        for (;;)
        {
          TField schemeField = iprot.readFieldBegin();
          if (schemeField.type == 0) {
            break;
          }
          switch (schemeField.id)
          {
          // Only id 0 carrying a struct is read into success; any other field is skipped.
          case 0: 
            if (schemeField.type == 12)
            {
              struct.success = new TagResponse();
              struct.success.read(iprot);
              struct.setSuccessIsSet(true);
            }
            else
            {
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
	public void write(TProtocol oprot, TagQueryService.QueryTagsResult struct)
        throws TException
      {
        struct.validate();
        
        oprot.writeStructBegin(TagQueryService.QueryTagsResult.STRUCT_DESC);
        // An absent success writes only the stop marker, which the reader decodes as an empty
        // result.
        if (struct.success != null)
        {
          oprot.writeFieldBegin(TagQueryService.QueryTagsResult.SUCCESS_FIELD_DESC);
          struct.success.write(oprot);
          oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
      }
    }
    
    private static class ResultTupleSchemeFactory
      implements SchemeFactory
    {
      public TagQueryService.QueryTagsResult.ResultTupleScheme getScheme()
      {
        return new TagQueryService.QueryTagsResult.ResultTupleScheme();
      }
    }
    
    private static class ResultTupleScheme
      extends TupleScheme
    {
      @Override
      public void read(TProtocol prot, TBase base)
        throws TException
      {
        read(prot, (TagQueryService.QueryTagsResult)base);
      }
      
      @Override
      public void write(TProtocol prot, TBase base)
        throws TException
      {
        write(prot, (TagQueryService.QueryTagsResult)base);
      }
      
      public void read(TProtocol prot, TagQueryService.QueryTagsResult struct)
        throws TException
      {
        // The cast requires a TTupleProtocol; any other protocol throws ClassCastException.
        TTupleProtocol iprot = (TTupleProtocol)prot;
        // One bit is enough because the result has one field; the width must match the one written
        // below.
        BitSet incoming = iprot.readBitSet(1);
        if (incoming.get(0))
        {
          struct.success = new TagResponse();
          struct.success.read(iprot);
          struct.setSuccessIsSet(true);
        }
      }
      
      public void write(TProtocol prot, TagQueryService.QueryTagsResult struct)
        throws TException
      {
        TTupleProtocol oprot = (TTupleProtocol)prot;
        BitSet optionals = new BitSet();
        if (struct.isSetSuccess()) {
          optionals.set(0);
        }
        oprot.writeBitSet(optionals, 1);
        if (struct.isSetSuccess()) {
          struct.success.write(oprot);
        }
      }
    }
  }
}
