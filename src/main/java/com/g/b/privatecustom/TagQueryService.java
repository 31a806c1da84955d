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
import org.apache.b.b.k;
import org.apache.b.b.m;
import org.apache.b.b.n;
import org.apache.b.h;

public class TagQueryService {
  
  public static class TagQueryClient extends h {
    public TagQueryClient(org.apache.b.b.h prot) {
      super(prot, prot);
    }
    
    public TagResponse queryTags(int userId, String gendar, String provinceId, AppInfo appInfo) throws org.apache.b.g
    {
      send_queryTags(userId, gendar, provinceId, appInfo);
      return recv_queryTags();
    }
    
    public void send_queryTags(int userId, String gendar, String provinceId, AppInfo appInfo) throws org.apache.b.g
    {
      QueryTagsArgs args = new QueryTagsArgs();
      args.setUserId(userId);
      args.setGendar(gendar);
      args.setProvinceId(provinceId);
      args.setAppInfo(appInfo);
      a("queryTagsByUserId", args);
    }
    
    public TagResponse recv_queryTags() throws org.apache.b.g
    {
      QueryTagsResult result = new QueryTagsResult();
      a(result, "queryTagsByUserId");
      if (result.isSetSuccess()) {
        return result.success;
      }
      // 5: the server sent no result
      throw new org.apache.b.c_2(5, "queryTagsByUserId failed: unknown result");
    }
  }
  
  public static class QueryTagsArgs implements org.apache.b.d_2, Serializable, Cloneable, Comparable
  {
    private static final m STRUCT_DESC = new m("queryTagsByUserId_args");
    
    private static final org.apache.b.b.c_2 USER_ID_FIELD_DESC = new org.apache.b.b.c_2("userId", (byte)8, (short)1);
    private static final org.apache.b.b.c_2 GENDAR_FIELD_DESC = new org.apache.b.b.c_2("gendar", (byte)11, (short)2);
    private static final org.apache.b.b.c_2 PROVINCE_ID_FIELD_DESC = new org.apache.b.b.c_2("provinceId", (byte)11, (short)3);
    private static final org.apache.b.b.c_2 APP_INFO_FIELD_DESC = new org.apache.b.b.c_2("appInfo", (byte)12, (short)4);
    
    private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> schemes = new HashMap();
    public int userId;
    public String gendar;
    public String provinceId;
    public AppInfo appInfo;
    private byte __isset_bitfield = 0;
    public static final Map<ArgsField, org.apache.b.a.a_2> metaDataMap;
    
    @Override
    public int compareTo(Object other)
    {
      return compareToArgs((QueryTagsArgs)other);
    }
    
    public static enum ArgsField
    {
      USER_ID((short)1, "userId"),  GENDAR((short)2, "gendar"),  PROVINCE_ID((short)3, "provinceId"),  APP_INFO((short)4, "appInfo");
      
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
    }
    
    public boolean isSetUserId()
    {
      return org.apache.b.a_2.a(__isset_bitfield, 0);
    }
    
    public void setUserIdIsSet(boolean value)
    {
      __isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, 0, value);
    }
    
    public boolean isSetGendar()
    {
      return gendar != null;
    }
    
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
    
    @Override
    public void a(org.apache.b.b.h iprot)
      throws org.apache.b.g
    {
      ((org.apache.b.c.b_2)schemes.get(iprot.B())).b().a(iprot, this);
    }
    
    @Override
    public void b(org.apache.b.b.h oprot)
      throws org.apache.b.g
    {
      ((org.apache.b.c.b_2)schemes.get(oprot.B())).b().b(oprot, this);
    }
    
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
    
    public void validate()
      throws org.apache.b.g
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
        if (!appInfo.isEqualTo(that.appInfo)) {
          return false;
        }
      }
      return true;
    }
    
    public int compareToArgs(QueryTagsArgs other)
    {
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
        lastComparison = org.apache.b.e_2.a(userId, other.userId);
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
        lastComparison = org.apache.b.e_2.a(gendar, other.gendar);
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
        lastComparison = org.apache.b.e_2.a(provinceId, other.provinceId);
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
        lastComparison = org.apache.b.e_2.a(appInfo, other.appInfo);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      return 0;
    }
    
    static
    {
      schemes.put(org.apache.b.c.c_2.class, new ArgsStandardSchemeFactory());
      schemes.put(org.apache.b.c.d_2.class, new ArgsTupleSchemeFactory());
      Map<ArgsField, org.apache.b.a.a_2> tmpMap = new EnumMap(ArgsField.class);
      tmpMap.put(ArgsField.USER_ID, new org.apache.b.a.a_2("userId", (byte)3, new org.apache.b.a.b_2((byte)8)));
      
      tmpMap.put(ArgsField.GENDAR, new org.apache.b.a.a_2("gendar", (byte)3, new org.apache.b.a.b_2((byte)11)));
      
      tmpMap.put(ArgsField.PROVINCE_ID, new org.apache.b.a.a_2("provinceId", (byte)3, new org.apache.b.a.b_2((byte)11)));
      
      tmpMap.put(ArgsField.APP_INFO, new org.apache.b.a.a_2("appInfo", (byte)3, new org.apache.b.a.e_2((byte)12, AppInfo.class)));
      
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      org.apache.b.a.a_2.a(QueryTagsArgs.class, metaDataMap);
    }
    
    private static class ArgsStandardSchemeFactory
      implements org.apache.b.c.b_2
    {
      @Override
      public org.apache.b.c.a_2 b()
      {
        return getScheme();
      }
      
      public TagQueryService.QueryTagsArgs.ArgsStandardScheme getScheme()
      {
        return new TagQueryService.QueryTagsArgs.ArgsStandardScheme();
      }
    }
    
    private static class ArgsStandardScheme
      extends org.apache.b.c.c_2<TagQueryService.QueryTagsArgs>
    {
      @Override
	public void a(org.apache.b.b.h iprot, TagQueryService.QueryTagsArgs struct)
        throws org.apache.b.g
      {
        iprot.i();
        for (;;)
        {
          org.apache.b.b.c_2 schemeField = iprot.k();
          if (schemeField.b == 0) {
            break;
          }
          switch (schemeField.c)
          {
          case 1: 
            if (schemeField.b == 8)
            {
              struct.userId = iprot.v();
              struct.setUserIdIsSet(true);
            }
            else
            {
              k.a(iprot, schemeField.b);
            }
            break;
          case 2: 
            if (schemeField.b == 11)
            {
              struct.gendar = iprot.y();
              struct.setGendarIsSet(true);
            }
            else
            {
              k.a(iprot, schemeField.b);
            }
            break;
          case 3: 
            if (schemeField.b == 11)
            {
              struct.provinceId = iprot.y();
              struct.setProvinceIdIsSet(true);
            }
            else
            {
              k.a(iprot, schemeField.b);
            }
            break;
          case 4: 
            if (schemeField.b == 12)
            {
              struct.appInfo = new AppInfo();
              struct.appInfo.a(iprot);
              struct.setAppInfoIsSet(true);
            }
            else
            {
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
      
      @Override
	public void b(org.apache.b.b.h oprot, TagQueryService.QueryTagsArgs struct)
        throws org.apache.b.g
      {
        struct.validate();
        
        oprot.a(TagQueryService.QueryTagsArgs.STRUCT_DESC);
        oprot.a(TagQueryService.QueryTagsArgs.USER_ID_FIELD_DESC);
        oprot.a(struct.userId);
        oprot.c();
        if (struct.gendar != null)
        {
          oprot.a(TagQueryService.QueryTagsArgs.GENDAR_FIELD_DESC);
          oprot.a(struct.gendar);
          oprot.c();
        }
        if (struct.provinceId != null)
        {
          oprot.a(TagQueryService.QueryTagsArgs.PROVINCE_ID_FIELD_DESC);
          oprot.a(struct.provinceId);
          oprot.c();
        }
        if (struct.appInfo != null)
        {
          oprot.a(TagQueryService.QueryTagsArgs.APP_INFO_FIELD_DESC);
          struct.appInfo.b(oprot);
          oprot.c();
        }
        oprot.d();
        oprot.b();
      }
    }
    
    private static class ArgsTupleSchemeFactory
      implements org.apache.b.c.b_2
    {
      @Override
      public org.apache.b.c.a_2 b()
      {
        return getScheme();
      }
      
      public TagQueryService.QueryTagsArgs.ArgsTupleScheme getScheme()
      {
        return new TagQueryService.QueryTagsArgs.ArgsTupleScheme();
      }
    }
    
    private static class ArgsTupleScheme
      extends org.apache.b.c.d_2
    {
      @Override
      public void a(org.apache.b.b.h prot, org.apache.b.d_2 base)
        throws org.apache.b.g
      {
        read(prot, (TagQueryService.QueryTagsArgs)base);
      }
      
      @Override
      public void b(org.apache.b.b.h prot, org.apache.b.d_2 base)
        throws org.apache.b.g
      {
        write(prot, (TagQueryService.QueryTagsArgs)base);
      }
      
      public void read(org.apache.b.b.h prot, TagQueryService.QueryTagsArgs struct)
        throws org.apache.b.g
      {
        n iprot = (n)prot;
        // one bit per field that follows
        BitSet incoming = iprot.b(4);
        if (incoming.get(0))
        {
          struct.userId = iprot.v();
          struct.setUserIdIsSet(true);
        }
        if (incoming.get(1))
        {
          struct.gendar = iprot.y();
          struct.setGendarIsSet(true);
        }
        if (incoming.get(2))
        {
          struct.provinceId = iprot.y();
          struct.setProvinceIdIsSet(true);
        }
        if (incoming.get(3))
        {
          struct.appInfo = new AppInfo();
          struct.appInfo.a(iprot);
          struct.setAppInfoIsSet(true);
        }
      }
      
      public void write(org.apache.b.b.h prot, TagQueryService.QueryTagsArgs struct)
        throws org.apache.b.g
      {
        n oprot = (n)prot;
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
        oprot.a(optionals, 4);
        if (struct.isSetUserId()) {
          oprot.a(struct.userId);
        }
        if (struct.isSetGendar()) {
          oprot.a(struct.gendar);
        }
        if (struct.isSetProvinceId()) {
          oprot.a(struct.provinceId);
        }
        if (struct.isSetAppInfo()) {
          struct.appInfo.b(oprot);
        }
      }
    }
  }
  
  public static class QueryTagsResult
    implements org.apache.b.d_2, Serializable, Cloneable, Comparable
  {
    private static final m STRUCT_DESC = new m("queryTagsByUserId_result");
    
    private static final org.apache.b.b.c_2 SUCCESS_FIELD_DESC = new org.apache.b.b.c_2("success", (byte)12, (short)0);
    
    private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> schemes = new HashMap();
    public TagResponse success;
    public static final Map<ResultField, org.apache.b.a.a_2> metaDataMap;
    
    @Override
    public int compareTo(Object other)
    {
      return compareToResult((QueryTagsResult)other);
    }
    
    public static enum ResultField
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
    }
    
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
    public void a(org.apache.b.b.h iprot)
      throws org.apache.b.g
    {
      ((org.apache.b.c.b_2)schemes.get(iprot.B())).b().a(iprot, this);
    }
    
    @Override
    public void b(org.apache.b.b.h oprot)
      throws org.apache.b.g
    {
      ((org.apache.b.c.b_2)schemes.get(oprot.B())).b().b(oprot, this);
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
      throws org.apache.b.g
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
        lastComparison = org.apache.b.e_2.a(success, other.success);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      return 0;
    }
    
    static
    {
      schemes.put(org.apache.b.c.c_2.class, new ResultStandardSchemeFactory());
      schemes.put(org.apache.b.c.d_2.class, new ResultTupleSchemeFactory());
      Map<ResultField, org.apache.b.a.a_2> tmpMap = new EnumMap(ResultField.class);
      tmpMap.put(ResultField.SUCCESS, new org.apache.b.a.a_2("success", (byte)3, new org.apache.b.a.e_2((byte)12, TagResponse.class)));
      
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      org.apache.b.a.a_2.a(QueryTagsResult.class, metaDataMap);
    }
    
    private static class ResultStandardSchemeFactory
      implements org.apache.b.c.b_2
    {
      @Override
      public org.apache.b.c.a_2 b()
      {
        return getScheme();
      }
      
      public TagQueryService.QueryTagsResult.ResultStandardScheme getScheme()
      {
        return new TagQueryService.QueryTagsResult.ResultStandardScheme();
      }
    }
    
    private static class ResultStandardScheme
      extends org.apache.b.c.c_2<TagQueryService.QueryTagsResult>
    {
      @Override
	public void a(org.apache.b.b.h iprot, TagQueryService.QueryTagsResult struct)
        throws org.apache.b.g
      {
        iprot.i();
        for (;;)
        {
          org.apache.b.b.c_2 schemeField = iprot.k();
          if (schemeField.b == 0) {
            break;
          }
          switch (schemeField.c)
          {
          case 0: 
            if (schemeField.b == 12)
            {
              struct.success = new TagResponse();
              struct.success.a(iprot);
              struct.setSuccessIsSet(true);
            }
            else
            {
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
      
      @Override
	public void b(org.apache.b.b.h oprot, TagQueryService.QueryTagsResult struct)
        throws org.apache.b.g
      {
        struct.validate();
        
        oprot.a(TagQueryService.QueryTagsResult.STRUCT_DESC);
        if (struct.success != null)
        {
          oprot.a(TagQueryService.QueryTagsResult.SUCCESS_FIELD_DESC);
          struct.success.b(oprot);
          oprot.c();
        }
        oprot.d();
        oprot.b();
      }
    }
    
    private static class ResultTupleSchemeFactory
      implements org.apache.b.c.b_2
    {
      @Override
      public org.apache.b.c.a_2 b()
      {
        return getScheme();
      }
      
      public TagQueryService.QueryTagsResult.ResultTupleScheme getScheme()
      {
        return new TagQueryService.QueryTagsResult.ResultTupleScheme();
      }
    }
    
    private static class ResultTupleScheme
      extends org.apache.b.c.d_2
    {
      @Override
      public void a(org.apache.b.b.h prot, org.apache.b.d_2 base)
        throws org.apache.b.g
      {
        read(prot, (TagQueryService.QueryTagsResult)base);
      }
      
      @Override
      public void b(org.apache.b.b.h prot, org.apache.b.d_2 base)
        throws org.apache.b.g
      {
        write(prot, (TagQueryService.QueryTagsResult)base);
      }
      
      public void read(org.apache.b.b.h prot, TagQueryService.QueryTagsResult struct)
        throws org.apache.b.g
      {
        n iprot = (n)prot;
        BitSet incoming = iprot.b(1);
        if (incoming.get(0))
        {
          struct.success = new TagResponse();
          struct.success.a(iprot);
          struct.setSuccessIsSet(true);
        }
      }
      
      public void write(org.apache.b.b.h prot, TagQueryService.QueryTagsResult struct)
        throws org.apache.b.g
      {
        n oprot = (n)prot;
        BitSet optionals = new BitSet();
        if (struct.isSetSuccess()) {
          optionals.set(0);
        }
        oprot.a(optionals, 1);
        if (struct.isSetSuccess()) {
          struct.success.b(oprot);
        }
      }
    }
  }
}
