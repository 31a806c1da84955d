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

import org.apache.b.b.k;
import org.apache.b.b.m;
import org.apache.b.b.n;

import com.g.b.a.privatecustom.AppInfo;
import com.g.b.a.privatecustom.PrivateCustomResponse;
import com.g.b.a.privatecustom.Tag;
import com.g.b.a.privatecustom.TagCategoryResponse;
import com.g.b.a.privatecustom.TagResponse;
import com.g.b.a.privatecustom.UpdatePrivateCustomResponse;

/**
 * <p>标签服务接口</p>
 */
public class PrivateCustomService {

  public static class Client extends org.apache.b.h {
    public Client(org.apache.b.b.h prot)
    {
      super(prot, prot);
    }

    public PrivateCustomResponse queryPrivateCustomInfo(int userId, AppInfo appInfo, String token) throws org.apache.b.g
    {
      send_queryPrivateCustomInfo(userId, appInfo, token);
      return recv_queryPrivateCustomInfo();
    }

    public void send_queryPrivateCustomInfo(int userId, AppInfo appInfo, String token) throws org.apache.b.g
    {
      queryPrivateCustomInfo_args args = new queryPrivateCustomInfo_args();
      args.setUserId(userId);
      args.setAppInfo(appInfo);
      args.setToken(token);
      a("queryPrivateCustomInfo", args);
    }

    public PrivateCustomResponse recv_queryPrivateCustomInfo() throws org.apache.b.g
    {
      queryPrivateCustomInfo_result result = new queryPrivateCustomInfo_result();
      a(result, "queryPrivateCustomInfo");
      if (result.isSetSuccess()) {
        return result.success;
      }
      throw new org.apache.b.c_2(5, "queryPrivateCustomInfo failed: unknown result");
    }

    public UpdatePrivateCustomResponse updatePrivateCustomInfo(int userId, int roleId, List<Tag> privateCustoms, String privateCustomSex, AppInfo appInfo, String token) throws org.apache.b.g
    {
      send_updatePrivateCustomInfo(userId, roleId, privateCustoms, privateCustomSex, appInfo, token);
      return recv_updatePrivateCustomInfo();
    }

    public void send_updatePrivateCustomInfo(int userId, int roleId, List<Tag> privateCustoms, String privateCustomSex, AppInfo appInfo, String token) throws org.apache.b.g
    {
      updatePrivateCustomInfo_args args = new updatePrivateCustomInfo_args();
      args.setUserId(userId);
      args.setRoleId(roleId);
      args.setPrivateCustoms(privateCustoms);
      args.setPrivateCustomSex(privateCustomSex);
      args.setAppInfo(appInfo);
      args.setToken(token);
      a("updatePrivateCustomInfo", args);
    }

    public UpdatePrivateCustomResponse recv_updatePrivateCustomInfo() throws org.apache.b.g
    {
      updatePrivateCustomInfo_result result = new updatePrivateCustomInfo_result();
      a(result, "updatePrivateCustomInfo");
      if (result.isSetSuccess()) {
        return result.success;
      }
      throw new org.apache.b.c_2(5, "updatePrivateCustomInfo failed: unknown result");
    }

    public TagCategoryResponse getAllTagCategory(AppInfo appInfo, String token) throws org.apache.b.g
    {
      send_getAllTagCategory(appInfo, token);
      return recv_getAllTagCategory();
    }

    public void send_getAllTagCategory(AppInfo appInfo, String token) throws org.apache.b.g
    {
      getAllTagCategory_args args = new getAllTagCategory_args();
      args.setAppInfo(appInfo);
      args.setToken(token);
      a("getAllTagCategory", args);
    }

    public TagCategoryResponse recv_getAllTagCategory() throws org.apache.b.g
    {
      getAllTagCategory_result result = new getAllTagCategory_result();
      a(result, "getAllTagCategory");
      if (result.isSetSuccess()) {
        return result.success;
      }
      throw new org.apache.b.c_2(5, "getAllTagCategory failed: unknown result");
    }

    public TagResponse getTagsByTagCategoryId(int tagCataId, AppInfo appInfo, String token) throws org.apache.b.g
    {
      send_getTagsByTagCategoryId(tagCataId, appInfo, token);
      return recv_getTagsByTagCategoryId();
    }

    public void send_getTagsByTagCategoryId(int tagCataId, AppInfo appInfo, String token) throws org.apache.b.g
    {
      getTagsByTagCategoryId_args args = new getTagsByTagCategoryId_args();
      args.setTagCataId(tagCataId);
      args.setAppInfo(appInfo);
      args.setToken(token);
      a("getTagsByTagCategoryId", args);
    }

    public TagResponse recv_getTagsByTagCategoryId() throws org.apache.b.g
    {
      getTagsByTagCategoryId_result result = new getTagsByTagCategoryId_result();
      a(result, "getTagsByTagCategoryId");
      if (result.isSetSuccess()) {
        return result.success;
      }
      throw new org.apache.b.c_2(5, "getTagsByTagCategoryId failed: unknown result");
    }

  }
  public static class queryPrivateCustomInfo_args implements Serializable, Cloneable, Comparable, org.apache.b.d_2  {
    private static final m STRUCT_DESC = new m("queryPrivateCustomInfo_args");

    private static final org.apache.b.b.c_2 USER_ID_FIELD_DESC = new org.apache.b.b.c_2("userId", (byte)8, (short)1);
    private static final org.apache.b.b.c_2 APP_INFO_FIELD_DESC = new org.apache.b.b.c_2("appInfo", (byte)12, (short)2);
    private static final org.apache.b.b.c_2 TOKEN_FIELD_DESC = new org.apache.b.b.c_2("token", (byte)11, (short)3);

    private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> schemes = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();
    static {
      schemes.put(org.apache.b.c.c_2.class, new queryPrivateCustomInfo_argsStandardSchemeFactory());
      schemes.put(org.apache.b.c.d_2.class, new queryPrivateCustomInfo_argsTupleSchemeFactory());
    }

    public int userId;
    public AppInfo appInfo;
    public String token;

    /** The fields of this struct, with their ids and names. */
    public enum Field {
      USER_ID((short)1, "userId"),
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
    }

    // isset id assignments
    private static final int __USERID_ISSET_ID = 0;
    private byte __isset_bitfield = 0;
    public static final Map<Field, org.apache.b.a.a_2> metaDataMap;
    static {
      Map<Field, org.apache.b.a.a_2> tmpMap = new EnumMap<Field, org.apache.b.a.a_2>(Field.class);
      tmpMap.put(Field.USER_ID, new org.apache.b.a.a_2("userId", (byte)3, 
          new org.apache.b.a.b_2((byte)8)));
      tmpMap.put(Field.APP_INFO, new org.apache.b.a.a_2("appInfo", (byte)3, 
          new org.apache.b.a.e_2((byte)12, AppInfo.class)));
      tmpMap.put(Field.TOKEN, new org.apache.b.a.a_2("token", (byte)3, 
          new org.apache.b.a.b_2((byte)11)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      org.apache.b.a.a_2.a(queryPrivateCustomInfo_args.class, metaDataMap);
    }

    public queryPrivateCustomInfo_args setUserId(int userId) {
      this.userId = userId;
      setUserIdIsSet(true);
      return this;
    }

    /** Returns true if field userId is set (has been assigned a value) and false otherwise */
    public boolean isSetUserId() {
      return org.apache.b.a_2.a(__isset_bitfield, __USERID_ISSET_ID);
    }

    public void setUserIdIsSet(boolean value) {
      __isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __USERID_ISSET_ID, value);
    }

    public queryPrivateCustomInfo_args setAppInfo(AppInfo appInfo) {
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

    @Override
    public boolean equals(Object that) {
      if (that == null)
        return false;
      if (that instanceof queryPrivateCustomInfo_args)
        return this.isEqualTo((queryPrivateCustomInfo_args)that);
      return false;
    }

    public boolean isEqualTo(queryPrivateCustomInfo_args that) {
      if (that == null)
        return false;

      if (this.userId != that.userId)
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
      return compareTo((queryPrivateCustomInfo_args) other);
    }

    public int compareTo(queryPrivateCustomInfo_args other) {
      if (!getClass().equals(other.getClass())) {
        return getClass().getName().compareTo(other.getClass().getName());
      }

      int lastComparison = 0;

      lastComparison = Boolean.valueOf(isSetUserId()).compareTo(other.isSetUserId());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetUserId()) {
        lastComparison = org.apache.b.e_2.a(this.userId, other.userId);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.valueOf(isSetAppInfo()).compareTo(other.isSetAppInfo());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetAppInfo()) {
        lastComparison = org.apache.b.e_2.a(this.appInfo, other.appInfo);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.valueOf(isSetToken()).compareTo(other.isSetToken());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetToken()) {
        lastComparison = org.apache.b.e_2.a(this.token, other.token);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      return 0;
    }

    @Override
    public void a(org.apache.b.b.h iprot) throws org.apache.b.g {
      schemes.get(iprot.B()).b().a(iprot, this);
    }

    @Override
    public void b(org.apache.b.b.h oprot) throws org.apache.b.g {
      schemes.get(oprot.B()).b().b(oprot, this);
    }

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

    public void validate() throws org.apache.b.g {
      if (appInfo != null) {
        appInfo.validate();
      }
    }

    private static class queryPrivateCustomInfo_argsStandardSchemeFactory implements org.apache.b.c.b_2 {
      @Override
      public org.apache.b.c.a_2 b() {
        return getScheme();
      }

      public queryPrivateCustomInfo_argsStandardScheme getScheme() {
        return new queryPrivateCustomInfo_argsStandardScheme();
      }
    }

    private static class queryPrivateCustomInfo_argsStandardScheme extends org.apache.b.c.c_2<queryPrivateCustomInfo_args> {

      @Override
      public void a(org.apache.b.b.h iprot, queryPrivateCustomInfo_args struct) throws org.apache.b.g {
        org.apache.b.b.c_2 schemeField;
        iprot.i();
        while (true)
        {
          schemeField = iprot.k();
          if (schemeField.b == 0) { 
            break;
          }
          switch (schemeField.c) {
            case 1: // USER_ID
              if (schemeField.b == 8) {
                struct.userId = iprot.v();
                struct.setUserIdIsSet(true);
              } else { 
                k.a(iprot, schemeField.b);
              }
              break;
            case 2: // APP_INFO
              if (schemeField.b == 12) {
                struct.appInfo = new AppInfo();
                struct.appInfo.a(iprot);
                struct.setAppInfoIsSet(true);
              } else { 
                k.a(iprot, schemeField.b);
              }
              break;
            case 3: // TOKEN
              if (schemeField.b == 11) {
                struct.token = iprot.y();
                struct.setTokenIsSet(true);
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

      @Override
      public void b(org.apache.b.b.h oprot, queryPrivateCustomInfo_args struct) throws org.apache.b.g {
        struct.validate();

        oprot.a(STRUCT_DESC);
        oprot.a(USER_ID_FIELD_DESC);
        oprot.a(struct.userId);
        oprot.c();
        if (struct.appInfo != null) {
          oprot.a(APP_INFO_FIELD_DESC);
          struct.appInfo.b(oprot);
          oprot.c();
        }
        if (struct.token != null) {
          oprot.a(TOKEN_FIELD_DESC);
          oprot.a(struct.token);
          oprot.c();
        }
        oprot.d();
        oprot.b();
      }

    }

    private static class queryPrivateCustomInfo_argsTupleSchemeFactory implements org.apache.b.c.b_2 {
      @Override
      public org.apache.b.c.a_2 b() {
        return getScheme();
      }

      public queryPrivateCustomInfo_argsTupleScheme getScheme() {
        return new queryPrivateCustomInfo_argsTupleScheme();
      }
    }

    private static class queryPrivateCustomInfo_argsTupleScheme extends org.apache.b.c.d_2 {

      @Override
      public void a(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
        read(prot, (queryPrivateCustomInfo_args) struct);
      }

      @Override
      public void b(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
        write(prot, (queryPrivateCustomInfo_args) struct);
      }

      public void write(org.apache.b.b.h prot, queryPrivateCustomInfo_args struct) throws org.apache.b.g {
        n oprot = (n) prot;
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
        oprot.a(optionals, 3);
        if (struct.isSetUserId()) {
          oprot.a(struct.userId);
        }
        if (struct.isSetAppInfo()) {
          struct.appInfo.b(oprot);
        }
        if (struct.isSetToken()) {
          oprot.a(struct.token);
        }
      }

      public void read(org.apache.b.b.h prot, queryPrivateCustomInfo_args struct) throws org.apache.b.g {
        n iprot = (n) prot;
        BitSet incoming = iprot.b(3);
        if (incoming.get(0)) {
          struct.userId = iprot.v();
          struct.setUserIdIsSet(true);
        }
        if (incoming.get(1)) {
          struct.appInfo = new AppInfo();
          struct.appInfo.a(iprot);
          struct.setAppInfoIsSet(true);
        }
        if (incoming.get(2)) {
          struct.token = iprot.y();
          struct.setTokenIsSet(true);
        }
      }
    }

  }

  public static class queryPrivateCustomInfo_result implements Serializable, Cloneable, Comparable, org.apache.b.d_2  {
    private static final m STRUCT_DESC = new m("queryPrivateCustomInfo_result");

    private static final org.apache.b.b.c_2 SUCCESS_FIELD_DESC = new org.apache.b.b.c_2("success", (byte)12, (short)0);

    private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> schemes = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();
    static {
      schemes.put(org.apache.b.c.c_2.class, new queryPrivateCustomInfo_resultStandardSchemeFactory());
      schemes.put(org.apache.b.c.d_2.class, new queryPrivateCustomInfo_resultTupleSchemeFactory());
    }

    public PrivateCustomResponse success;

    /** The fields of this struct, with their ids and names. */
    public enum Field {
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
    }
    public static final Map<Field, org.apache.b.a.a_2> metaDataMap;
    static {
      Map<Field, org.apache.b.a.a_2> tmpMap = new EnumMap<Field, org.apache.b.a.a_2>(Field.class);
      tmpMap.put(Field.SUCCESS, new org.apache.b.a.a_2("success", (byte)3, 
          new org.apache.b.a.e_2((byte)12, PrivateCustomResponse.class)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      org.apache.b.a.a_2.a(queryPrivateCustomInfo_result.class, metaDataMap);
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
        lastComparison = org.apache.b.e_2.a(this.success, other.success);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      return 0;
    }

    @Override
    public void a(org.apache.b.b.h iprot) throws org.apache.b.g {
      schemes.get(iprot.B()).b().a(iprot, this);
    }

    @Override
    public void b(org.apache.b.b.h oprot) throws org.apache.b.g {
      schemes.get(oprot.B()).b().b(oprot, this);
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

    public void validate() throws org.apache.b.g {
      if (success != null) {
        success.validate();
      }
    }

    private static class queryPrivateCustomInfo_resultStandardSchemeFactory implements org.apache.b.c.b_2 {
      @Override
      public org.apache.b.c.a_2 b() {
        return getScheme();
      }

      public queryPrivateCustomInfo_resultStandardScheme getScheme() {
        return new queryPrivateCustomInfo_resultStandardScheme();
      }
    }

    private static class queryPrivateCustomInfo_resultStandardScheme extends org.apache.b.c.c_2<queryPrivateCustomInfo_result> {

      @Override
      public void a(org.apache.b.b.h iprot, queryPrivateCustomInfo_result struct) throws org.apache.b.g {
        org.apache.b.b.c_2 schemeField;
        iprot.i();
        while (true)
        {
          schemeField = iprot.k();
          if (schemeField.b == 0) { 
            break;
          }
          switch (schemeField.c) {
            case 0: // SUCCESS
              if (schemeField.b == 12) {
                struct.success = new PrivateCustomResponse();
                struct.success.a(iprot);
                struct.setSuccessIsSet(true);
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

      @Override
      public void b(org.apache.b.b.h oprot, queryPrivateCustomInfo_result struct) throws org.apache.b.g {
        struct.validate();

        oprot.a(STRUCT_DESC);
        if (struct.success != null) {
          oprot.a(SUCCESS_FIELD_DESC);
          struct.success.b(oprot);
          oprot.c();
        }
        oprot.d();
        oprot.b();
      }

    }

    private static class queryPrivateCustomInfo_resultTupleSchemeFactory implements org.apache.b.c.b_2 {
      @Override
      public org.apache.b.c.a_2 b() {
        return getScheme();
      }

      public queryPrivateCustomInfo_resultTupleScheme getScheme() {
        return new queryPrivateCustomInfo_resultTupleScheme();
      }
    }

    private static class queryPrivateCustomInfo_resultTupleScheme extends org.apache.b.c.d_2 {

      @Override
      public void a(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
        read(prot, (queryPrivateCustomInfo_result) struct);
      }

      @Override
      public void b(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
        write(prot, (queryPrivateCustomInfo_result) struct);
      }

      public void write(org.apache.b.b.h prot, queryPrivateCustomInfo_result struct) throws org.apache.b.g {
        n oprot = (n) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetSuccess()) {
          optionals.set(0);
        }
        oprot.a(optionals, 1);
        if (struct.isSetSuccess()) {
          struct.success.b(oprot);
        }
      }

      public void read(org.apache.b.b.h prot, queryPrivateCustomInfo_result struct) throws org.apache.b.g {
        n iprot = (n) prot;
        BitSet incoming = iprot.b(1);
        if (incoming.get(0)) {
          struct.success = new PrivateCustomResponse();
          struct.success.a(iprot);
          struct.setSuccessIsSet(true);
        }
      }
    }

  }

  public static class updatePrivateCustomInfo_args implements Serializable, Cloneable, Comparable, org.apache.b.d_2  {
    private static final m STRUCT_DESC = new m("updatePrivateCustomInfo_args");

    private static final org.apache.b.b.c_2 USER_ID_FIELD_DESC = new org.apache.b.b.c_2("userId", (byte)8, (short)1);
    private static final org.apache.b.b.c_2 ROLE_ID_FIELD_DESC = new org.apache.b.b.c_2("roleId", (byte)8, (short)2);
    private static final org.apache.b.b.c_2 PRIVATE_CUSTOMS_FIELD_DESC = new org.apache.b.b.c_2("privateCustoms", (byte)15, (short)3);
    private static final org.apache.b.b.c_2 PRIVATE_CUSTOM_SEX_FIELD_DESC = new org.apache.b.b.c_2("privateCustomSex", (byte)11, (short)4);
    private static final org.apache.b.b.c_2 APP_INFO_FIELD_DESC = new org.apache.b.b.c_2("appInfo", (byte)12, (short)5);
    private static final org.apache.b.b.c_2 TOKEN_FIELD_DESC = new org.apache.b.b.c_2("token", (byte)11, (short)6);

    private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> schemes = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();
    static {
      schemes.put(org.apache.b.c.c_2.class, new updatePrivateCustomInfo_argsStandardSchemeFactory());
      schemes.put(org.apache.b.c.d_2.class, new updatePrivateCustomInfo_argsTupleSchemeFactory());
    }

    public int userId;
    public int roleId;
    public List<Tag> privateCustoms;
    public String privateCustomSex;
    public AppInfo appInfo;
    public String token;

    /** The fields of this struct, with their ids and names. */
    public enum Field {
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
    }

    // isset id assignments
    private static final int __USERID_ISSET_ID = 0;
    private static final int __ROLEID_ISSET_ID = 1;
    private byte __isset_bitfield = 0;
    public static final Map<Field, org.apache.b.a.a_2> metaDataMap;
    static {
      Map<Field, org.apache.b.a.a_2> tmpMap = new EnumMap<Field, org.apache.b.a.a_2>(Field.class);
      tmpMap.put(Field.USER_ID, new org.apache.b.a.a_2("userId", (byte)3, 
          new org.apache.b.a.b_2((byte)8)));
      tmpMap.put(Field.ROLE_ID, new org.apache.b.a.a_2("roleId", (byte)3, 
          new org.apache.b.a.b_2((byte)8)));
      tmpMap.put(Field.PRIVATE_CUSTOMS, new org.apache.b.a.a_2("privateCustoms", (byte)3, 
          new org.apache.b.a.c_2((byte)15, 
              new org.apache.b.a.e_2((byte)12, Tag.class))));
      tmpMap.put(Field.PRIVATE_CUSTOM_SEX, new org.apache.b.a.a_2("privateCustomSex", (byte)3, 
          new org.apache.b.a.b_2((byte)11)));
      tmpMap.put(Field.APP_INFO, new org.apache.b.a.a_2("appInfo", (byte)3, 
          new org.apache.b.a.e_2((byte)12, AppInfo.class)));
      tmpMap.put(Field.TOKEN, new org.apache.b.a.a_2("token", (byte)3, 
          new org.apache.b.a.b_2((byte)11)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      org.apache.b.a.a_2.a(updatePrivateCustomInfo_args.class, metaDataMap);
    }

    public updatePrivateCustomInfo_args setUserId(int userId) {
      this.userId = userId;
      setUserIdIsSet(true);
      return this;
    }

    /** Returns true if field userId is set (has been assigned a value) and false otherwise */
    public boolean isSetUserId() {
      return org.apache.b.a_2.a(__isset_bitfield, __USERID_ISSET_ID);
    }

    public void setUserIdIsSet(boolean value) {
      __isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __USERID_ISSET_ID, value);
    }

    public updatePrivateCustomInfo_args setRoleId(int roleId) {
      this.roleId = roleId;
      setRoleIdIsSet(true);
      return this;
    }

    /** Returns true if field roleId is set (has been assigned a value) and false otherwise */
    public boolean isSetRoleId() {
      return org.apache.b.a_2.a(__isset_bitfield, __ROLEID_ISSET_ID);
    }

    public void setRoleIdIsSet(boolean value) {
      __isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __ROLEID_ISSET_ID, value);
    }

    public updatePrivateCustomInfo_args setPrivateCustoms(List<Tag> privateCustoms) {
      this.privateCustoms = privateCustoms;
      return this;
    }

    /** Returns true if field privateCustoms is set (has been assigned a value) and false otherwise */
    public boolean isSetPrivateCustoms() {
      return this.privateCustoms != null;
    }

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

      if (this.userId != that.userId)
        return false;

      if (this.roleId != that.roleId)
        return false;

      boolean this_present_privateCustoms = true && this.isSetPrivateCustoms();
      boolean that_present_privateCustoms = true && that.isSetPrivateCustoms();
      if (this_present_privateCustoms || that_present_privateCustoms) {
        if (!(this_present_privateCustoms && that_present_privateCustoms))
          return false;
        if (!this.privateCustoms.equals(that.privateCustoms))
          return false;
      }

      boolean this_present_privateCustomSex = true && this.isSetPrivateCustomSex();
      boolean that_present_privateCustomSex = true && that.isSetPrivateCustomSex();
      if (this_present_privateCustomSex || that_present_privateCustomSex) {
        if (!(this_present_privateCustomSex && that_present_privateCustomSex))
          return false;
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
        lastComparison = org.apache.b.e_2.a(this.userId, other.userId);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.valueOf(isSetRoleId()).compareTo(other.isSetRoleId());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetRoleId()) {
        lastComparison = org.apache.b.e_2.a(this.roleId, other.roleId);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.valueOf(isSetPrivateCustoms()).compareTo(other.isSetPrivateCustoms());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetPrivateCustoms()) {
        lastComparison = org.apache.b.e_2.a(this.privateCustoms, other.privateCustoms);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.valueOf(isSetPrivateCustomSex()).compareTo(other.isSetPrivateCustomSex());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetPrivateCustomSex()) {
        lastComparison = org.apache.b.e_2.a(this.privateCustomSex, other.privateCustomSex);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.valueOf(isSetAppInfo()).compareTo(other.isSetAppInfo());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetAppInfo()) {
        lastComparison = org.apache.b.e_2.a(this.appInfo, other.appInfo);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.valueOf(isSetToken()).compareTo(other.isSetToken());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetToken()) {
        lastComparison = org.apache.b.e_2.a(this.token, other.token);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      return 0;
    }

    @Override
    public void a(org.apache.b.b.h iprot) throws org.apache.b.g {
      schemes.get(iprot.B()).b().a(iprot, this);
    }

    @Override
    public void b(org.apache.b.b.h oprot) throws org.apache.b.g {
      schemes.get(oprot.B()).b().b(oprot, this);
    }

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

    public void validate() throws org.apache.b.g {
      if (appInfo != null) {
        appInfo.validate();
      }
    }

    private static class updatePrivateCustomInfo_argsStandardSchemeFactory implements org.apache.b.c.b_2 {
      @Override
      public org.apache.b.c.a_2 b() {
        return getScheme();
      }

      public updatePrivateCustomInfo_argsStandardScheme getScheme() {
        return new updatePrivateCustomInfo_argsStandardScheme();
      }
    }

    private static class updatePrivateCustomInfo_argsStandardScheme extends org.apache.b.c.c_2<updatePrivateCustomInfo_args> {

      @Override
      public void a(org.apache.b.b.h iprot, updatePrivateCustomInfo_args struct) throws org.apache.b.g {
        org.apache.b.b.c_2 schemeField;
        iprot.i();
        while (true)
        {
          schemeField = iprot.k();
          if (schemeField.b == 0) { 
            break;
          }
          switch (schemeField.c) {
            case 1: // USER_ID
              if (schemeField.b == 8) {
                struct.userId = iprot.v();
                struct.setUserIdIsSet(true);
              } else { 
                k.a(iprot, schemeField.b);
              }
              break;
            case 2: // ROLE_ID
              if (schemeField.b == 8) {
                struct.roleId = iprot.v();
                struct.setRoleIdIsSet(true);
              } else { 
                k.a(iprot, schemeField.b);
              }
              break;
            case 3: // PRIVATE_CUSTOMS
              if (schemeField.b == 15) {
                {
                  org.apache.b.b.d_2 list = iprot.o();
                  struct.privateCustoms = new ArrayList<Tag>(list.b);
                  Tag element;
                  for (int index = 0; index < list.b; ++index)
                  {
                    element = new Tag();
                    element.a(iprot);
                    struct.privateCustoms.add(element);
                  }
                  iprot.p();
                }
                struct.setPrivateCustomsIsSet(true);
              } else { 
                k.a(iprot, schemeField.b);
              }
              break;
            case 4: // PRIVATE_CUSTOM_SEX
              if (schemeField.b == 11) {
                struct.privateCustomSex = iprot.y();
                struct.setPrivateCustomSexIsSet(true);
              } else { 
                k.a(iprot, schemeField.b);
              }
              break;
            case 5: // APP_INFO
              if (schemeField.b == 12) {
                struct.appInfo = new AppInfo();
                struct.appInfo.a(iprot);
                struct.setAppInfoIsSet(true);
              } else { 
                k.a(iprot, schemeField.b);
              }
              break;
            case 6: // TOKEN
              if (schemeField.b == 11) {
                struct.token = iprot.y();
                struct.setTokenIsSet(true);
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

      @Override
      public void b(org.apache.b.b.h oprot, updatePrivateCustomInfo_args struct) throws org.apache.b.g {
        struct.validate();

        oprot.a(STRUCT_DESC);
        oprot.a(USER_ID_FIELD_DESC);
        oprot.a(struct.userId);
        oprot.c();
        oprot.a(ROLE_ID_FIELD_DESC);
        oprot.a(struct.roleId);
        oprot.c();
        if (struct.privateCustoms != null) {
          oprot.a(PRIVATE_CUSTOMS_FIELD_DESC);
          {
            oprot.a(new org.apache.b.b.d_2((byte)12, struct.privateCustoms.size()));
            for (Tag element : struct.privateCustoms)
            {
              element.b(oprot);
            }
            oprot.f();
          }
          oprot.c();
        }
        if (struct.privateCustomSex != null) {
          oprot.a(PRIVATE_CUSTOM_SEX_FIELD_DESC);
          oprot.a(struct.privateCustomSex);
          oprot.c();
        }
        if (struct.appInfo != null) {
          oprot.a(APP_INFO_FIELD_DESC);
          struct.appInfo.b(oprot);
          oprot.c();
        }
        if (struct.token != null) {
          oprot.a(TOKEN_FIELD_DESC);
          oprot.a(struct.token);
          oprot.c();
        }
        oprot.d();
        oprot.b();
      }

    }

    private static class updatePrivateCustomInfo_argsTupleSchemeFactory implements org.apache.b.c.b_2 {
      @Override
      public org.apache.b.c.a_2 b() {
        return getScheme();
      }

      public updatePrivateCustomInfo_argsTupleScheme getScheme() {
        return new updatePrivateCustomInfo_argsTupleScheme();
      }
    }

    private static class updatePrivateCustomInfo_argsTupleScheme extends org.apache.b.c.d_2 {

      @Override
      public void a(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
        read(prot, (updatePrivateCustomInfo_args) struct);
      }

      @Override
      public void b(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
        write(prot, (updatePrivateCustomInfo_args) struct);
      }

      public void write(org.apache.b.b.h prot, updatePrivateCustomInfo_args struct) throws org.apache.b.g {
        n oprot = (n) prot;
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
        oprot.a(optionals, 6);
        if (struct.isSetUserId()) {
          oprot.a(struct.userId);
        }
        if (struct.isSetRoleId()) {
          oprot.a(struct.roleId);
        }
        if (struct.isSetPrivateCustoms()) {
          oprot.a(struct.privateCustoms.size());
          for (Tag element : struct.privateCustoms)
          {
            element.b(oprot);
          }
        }
        if (struct.isSetPrivateCustomSex()) {
          oprot.a(struct.privateCustomSex);
        }
        if (struct.isSetAppInfo()) {
          struct.appInfo.b(oprot);
        }
        if (struct.isSetToken()) {
          oprot.a(struct.token);
        }
      }

      public void read(org.apache.b.b.h prot, updatePrivateCustomInfo_args struct) throws org.apache.b.g {
        n iprot = (n) prot;
        BitSet incoming = iprot.b(6);
        if (incoming.get(0)) {
          struct.userId = iprot.v();
          struct.setUserIdIsSet(true);
        }
        if (incoming.get(1)) {
          struct.roleId = iprot.v();
          struct.setRoleIdIsSet(true);
        }
        if (incoming.get(2)) {
          {
            org.apache.b.b.d_2 list = new org.apache.b.b.d_2((byte)12, iprot.v());
            struct.privateCustoms = new ArrayList<Tag>(list.b);
            Tag element;
            for (int index = 0; index < list.b; ++index)
            {
              element = new Tag();
              element.a(iprot);
              struct.privateCustoms.add(element);
            }
          }
          struct.setPrivateCustomsIsSet(true);
        }
        if (incoming.get(3)) {
          struct.privateCustomSex = iprot.y();
          struct.setPrivateCustomSexIsSet(true);
        }
        if (incoming.get(4)) {
          struct.appInfo = new AppInfo();
          struct.appInfo.a(iprot);
          struct.setAppInfoIsSet(true);
        }
        if (incoming.get(5)) {
          struct.token = iprot.y();
          struct.setTokenIsSet(true);
        }
      }
    }

  }

  public static class updatePrivateCustomInfo_result implements Serializable, Cloneable, Comparable, org.apache.b.d_2  {
    private static final m STRUCT_DESC = new m("updatePrivateCustomInfo_result");

    private static final org.apache.b.b.c_2 SUCCESS_FIELD_DESC = new org.apache.b.b.c_2("success", (byte)12, (short)0);

    private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> schemes = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();
    static {
      schemes.put(org.apache.b.c.c_2.class, new updatePrivateCustomInfo_resultStandardSchemeFactory());
      schemes.put(org.apache.b.c.d_2.class, new updatePrivateCustomInfo_resultTupleSchemeFactory());
    }

    public UpdatePrivateCustomResponse success;

    /** The fields of this struct, with their ids and names. */
    public enum Field {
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
    }
    public static final Map<Field, org.apache.b.a.a_2> metaDataMap;
    static {
      Map<Field, org.apache.b.a.a_2> tmpMap = new EnumMap<Field, org.apache.b.a.a_2>(Field.class);
      tmpMap.put(Field.SUCCESS, new org.apache.b.a.a_2("success", (byte)3, 
          new org.apache.b.a.e_2((byte)12, UpdatePrivateCustomResponse.class)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      org.apache.b.a.a_2.a(updatePrivateCustomInfo_result.class, metaDataMap);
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
        lastComparison = org.apache.b.e_2.a(this.success, other.success);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      return 0;
    }

    @Override
    public void a(org.apache.b.b.h iprot) throws org.apache.b.g {
      schemes.get(iprot.B()).b().a(iprot, this);
    }

    @Override
    public void b(org.apache.b.b.h oprot) throws org.apache.b.g {
      schemes.get(oprot.B()).b().b(oprot, this);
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

    public void validate() throws org.apache.b.g {
      if (success != null) {
        success.validate();
      }
    }

    private static class updatePrivateCustomInfo_resultStandardSchemeFactory implements org.apache.b.c.b_2 {
      @Override
      public org.apache.b.c.a_2 b() {
        return getScheme();
      }

      public updatePrivateCustomInfo_resultStandardScheme getScheme() {
        return new updatePrivateCustomInfo_resultStandardScheme();
      }
    }

    private static class updatePrivateCustomInfo_resultStandardScheme extends org.apache.b.c.c_2<updatePrivateCustomInfo_result> {

      @Override
      public void a(org.apache.b.b.h iprot, updatePrivateCustomInfo_result struct) throws org.apache.b.g {
        org.apache.b.b.c_2 schemeField;
        iprot.i();
        while (true)
        {
          schemeField = iprot.k();
          if (schemeField.b == 0) { 
            break;
          }
          switch (schemeField.c) {
            case 0: // SUCCESS
              if (schemeField.b == 12) {
                struct.success = new UpdatePrivateCustomResponse();
                struct.success.a(iprot);
                struct.setSuccessIsSet(true);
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

      @Override
      public void b(org.apache.b.b.h oprot, updatePrivateCustomInfo_result struct) throws org.apache.b.g {
        struct.validate();

        oprot.a(STRUCT_DESC);
        if (struct.success != null) {
          oprot.a(SUCCESS_FIELD_DESC);
          struct.success.b(oprot);
          oprot.c();
        }
        oprot.d();
        oprot.b();
      }

    }

    private static class updatePrivateCustomInfo_resultTupleSchemeFactory implements org.apache.b.c.b_2 {
      @Override
      public org.apache.b.c.a_2 b() {
        return getScheme();
      }

      public updatePrivateCustomInfo_resultTupleScheme getScheme() {
        return new updatePrivateCustomInfo_resultTupleScheme();
      }
    }

    private static class updatePrivateCustomInfo_resultTupleScheme extends org.apache.b.c.d_2 {

      @Override
      public void a(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
        read(prot, (updatePrivateCustomInfo_result) struct);
      }

      @Override
      public void b(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
        write(prot, (updatePrivateCustomInfo_result) struct);
      }

      public void write(org.apache.b.b.h prot, updatePrivateCustomInfo_result struct) throws org.apache.b.g {
        n oprot = (n) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetSuccess()) {
          optionals.set(0);
        }
        oprot.a(optionals, 1);
        if (struct.isSetSuccess()) {
          struct.success.b(oprot);
        }
      }

      public void read(org.apache.b.b.h prot, updatePrivateCustomInfo_result struct) throws org.apache.b.g {
        n iprot = (n) prot;
        BitSet incoming = iprot.b(1);
        if (incoming.get(0)) {
          struct.success = new UpdatePrivateCustomResponse();
          struct.success.a(iprot);
          struct.setSuccessIsSet(true);
        }
      }
    }

  }

  public static class getAllTagCategory_args implements Serializable, Cloneable, Comparable, org.apache.b.d_2  {
    private static final m STRUCT_DESC = new m("getAllTagCategory_args");

    private static final org.apache.b.b.c_2 APP_INFO_FIELD_DESC = new org.apache.b.b.c_2("appInfo", (byte)12, (short)1);
    private static final org.apache.b.b.c_2 TOKEN_FIELD_DESC = new org.apache.b.b.c_2("token", (byte)11, (short)2);

    private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> schemes = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();
    static {
      schemes.put(org.apache.b.c.c_2.class, new getAllTagCategory_argsStandardSchemeFactory());
      schemes.put(org.apache.b.c.d_2.class, new getAllTagCategory_argsTupleSchemeFactory());
    }

    public AppInfo appInfo;
    public String token;

    /** The fields of this struct, with their ids and names. */
    public enum Field {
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
    }
    public static final Map<Field, org.apache.b.a.a_2> metaDataMap;
    static {
      Map<Field, org.apache.b.a.a_2> tmpMap = new EnumMap<Field, org.apache.b.a.a_2>(Field.class);
      tmpMap.put(Field.APP_INFO, new org.apache.b.a.a_2("appInfo", (byte)3, 
          new org.apache.b.a.e_2((byte)12, AppInfo.class)));
      tmpMap.put(Field.TOKEN, new org.apache.b.a.a_2("token", (byte)3, 
          new org.apache.b.a.b_2((byte)11)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      org.apache.b.a.a_2.a(getAllTagCategory_args.class, metaDataMap);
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
        lastComparison = org.apache.b.e_2.a(this.appInfo, other.appInfo);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.valueOf(isSetToken()).compareTo(other.isSetToken());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetToken()) {
        lastComparison = org.apache.b.e_2.a(this.token, other.token);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      return 0;
    }

    @Override
    public void a(org.apache.b.b.h iprot) throws org.apache.b.g {
      schemes.get(iprot.B()).b().a(iprot, this);
    }

    @Override
    public void b(org.apache.b.b.h oprot) throws org.apache.b.g {
      schemes.get(oprot.B()).b().b(oprot, this);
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

    public void validate() throws org.apache.b.g {
      if (appInfo != null) {
        appInfo.validate();
      }
    }

    private static class getAllTagCategory_argsStandardSchemeFactory implements org.apache.b.c.b_2 {
      @Override
      public org.apache.b.c.a_2 b() {
        return getScheme();
      }

      public getAllTagCategory_argsStandardScheme getScheme() {
        return new getAllTagCategory_argsStandardScheme();
      }
    }

    private static class getAllTagCategory_argsStandardScheme extends org.apache.b.c.c_2<getAllTagCategory_args> {

      @Override
      public void a(org.apache.b.b.h iprot, getAllTagCategory_args struct) throws org.apache.b.g {
        org.apache.b.b.c_2 schemeField;
        iprot.i();
        while (true)
        {
          schemeField = iprot.k();
          if (schemeField.b == 0) { 
            break;
          }
          switch (schemeField.c) {
            case 1: // APP_INFO
              if (schemeField.b == 12) {
                struct.appInfo = new AppInfo();
                struct.appInfo.a(iprot);
                struct.setAppInfoIsSet(true);
              } else { 
                k.a(iprot, schemeField.b);
              }
              break;
            case 2: // TOKEN
              if (schemeField.b == 11) {
                struct.token = iprot.y();
                struct.setTokenIsSet(true);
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

      @Override
      public void b(org.apache.b.b.h oprot, getAllTagCategory_args struct) throws org.apache.b.g {
        struct.validate();

        oprot.a(STRUCT_DESC);
        if (struct.appInfo != null) {
          oprot.a(APP_INFO_FIELD_DESC);
          struct.appInfo.b(oprot);
          oprot.c();
        }
        if (struct.token != null) {
          oprot.a(TOKEN_FIELD_DESC);
          oprot.a(struct.token);
          oprot.c();
        }
        oprot.d();
        oprot.b();
      }

    }

    private static class getAllTagCategory_argsTupleSchemeFactory implements org.apache.b.c.b_2 {
      @Override
      public org.apache.b.c.a_2 b() {
        return getScheme();
      }

      public getAllTagCategory_argsTupleScheme getScheme() {
        return new getAllTagCategory_argsTupleScheme();
      }
    }

    private static class getAllTagCategory_argsTupleScheme extends org.apache.b.c.d_2 {

      @Override
      public void a(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
        read(prot, (getAllTagCategory_args) struct);
      }

      @Override
      public void b(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
        write(prot, (getAllTagCategory_args) struct);
      }

      public void write(org.apache.b.b.h prot, getAllTagCategory_args struct) throws org.apache.b.g {
        n oprot = (n) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetAppInfo()) {
          optionals.set(0);
        }
        if (struct.isSetToken()) {
          optionals.set(1);
        }
        oprot.a(optionals, 2);
        if (struct.isSetAppInfo()) {
          struct.appInfo.b(oprot);
        }
        if (struct.isSetToken()) {
          oprot.a(struct.token);
        }
      }

      public void read(org.apache.b.b.h prot, getAllTagCategory_args struct) throws org.apache.b.g {
        n iprot = (n) prot;
        BitSet incoming = iprot.b(2);
        if (incoming.get(0)) {
          struct.appInfo = new AppInfo();
          struct.appInfo.a(iprot);
          struct.setAppInfoIsSet(true);
        }
        if (incoming.get(1)) {
          struct.token = iprot.y();
          struct.setTokenIsSet(true);
        }
      }
    }

  }

  public static class getAllTagCategory_result implements Serializable, Cloneable, Comparable, org.apache.b.d_2  {
    private static final m STRUCT_DESC = new m("getAllTagCategory_result");

    private static final org.apache.b.b.c_2 SUCCESS_FIELD_DESC = new org.apache.b.b.c_2("success", (byte)12, (short)0);

    private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> schemes = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();
    static {
      schemes.put(org.apache.b.c.c_2.class, new getAllTagCategory_resultStandardSchemeFactory());
      schemes.put(org.apache.b.c.d_2.class, new getAllTagCategory_resultTupleSchemeFactory());
    }

    public TagCategoryResponse success;

    /** The fields of this struct, with their ids and names. */
    public enum Field {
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
    }
    public static final Map<Field, org.apache.b.a.a_2> metaDataMap;
    static {
      Map<Field, org.apache.b.a.a_2> tmpMap = new EnumMap<Field, org.apache.b.a.a_2>(Field.class);
      tmpMap.put(Field.SUCCESS, new org.apache.b.a.a_2("success", (byte)3, 
          new org.apache.b.a.e_2((byte)12, TagCategoryResponse.class)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      org.apache.b.a.a_2.a(getAllTagCategory_result.class, metaDataMap);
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
        lastComparison = org.apache.b.e_2.a(this.success, other.success);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      return 0;
    }

    @Override
    public void a(org.apache.b.b.h iprot) throws org.apache.b.g {
      schemes.get(iprot.B()).b().a(iprot, this);
    }

    @Override
    public void b(org.apache.b.b.h oprot) throws org.apache.b.g {
      schemes.get(oprot.B()).b().b(oprot, this);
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

    public void validate() throws org.apache.b.g {
      if (success != null) {
        success.validate();
      }
    }

    private static class getAllTagCategory_resultStandardSchemeFactory implements org.apache.b.c.b_2 {
      @Override
      public org.apache.b.c.a_2 b() {
        return getScheme();
      }

      public getAllTagCategory_resultStandardScheme getScheme() {
        return new getAllTagCategory_resultStandardScheme();
      }
    }

    private static class getAllTagCategory_resultStandardScheme extends org.apache.b.c.c_2<getAllTagCategory_result> {

      @Override
      public void a(org.apache.b.b.h iprot, getAllTagCategory_result struct) throws org.apache.b.g {
        org.apache.b.b.c_2 schemeField;
        iprot.i();
        while (true)
        {
          schemeField = iprot.k();
          if (schemeField.b == 0) { 
            break;
          }
          switch (schemeField.c) {
            case 0: // SUCCESS
              if (schemeField.b == 12) {
                struct.success = new TagCategoryResponse();
                struct.success.a(iprot);
                struct.setSuccessIsSet(true);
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

      @Override
      public void b(org.apache.b.b.h oprot, getAllTagCategory_result struct) throws org.apache.b.g {
        struct.validate();

        oprot.a(STRUCT_DESC);
        if (struct.success != null) {
          oprot.a(SUCCESS_FIELD_DESC);
          struct.success.b(oprot);
          oprot.c();
        }
        oprot.d();
        oprot.b();
      }

    }

    private static class getAllTagCategory_resultTupleSchemeFactory implements org.apache.b.c.b_2 {
      @Override
      public org.apache.b.c.a_2 b() {
        return getScheme();
      }

      public getAllTagCategory_resultTupleScheme getScheme() {
        return new getAllTagCategory_resultTupleScheme();
      }
    }

    private static class getAllTagCategory_resultTupleScheme extends org.apache.b.c.d_2 {

      @Override
      public void a(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
        read(prot, (getAllTagCategory_result) struct);
      }

      @Override
      public void b(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
        write(prot, (getAllTagCategory_result) struct);
      }

      public void write(org.apache.b.b.h prot, getAllTagCategory_result struct) throws org.apache.b.g {
        n oprot = (n) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetSuccess()) {
          optionals.set(0);
        }
        oprot.a(optionals, 1);
        if (struct.isSetSuccess()) {
          struct.success.b(oprot);
        }
      }

      public void read(org.apache.b.b.h prot, getAllTagCategory_result struct) throws org.apache.b.g {
        n iprot = (n) prot;
        BitSet incoming = iprot.b(1);
        if (incoming.get(0)) {
          struct.success = new TagCategoryResponse();
          struct.success.a(iprot);
          struct.setSuccessIsSet(true);
        }
      }
    }

  }

  public static class getTagsByTagCategoryId_args implements Serializable, Cloneable, Comparable, org.apache.b.d_2  {
    private static final m STRUCT_DESC = new m("getTagsByTagCategoryId_args");

    private static final org.apache.b.b.c_2 TAG_CATA_ID_FIELD_DESC = new org.apache.b.b.c_2("tagCataId", (byte)8, (short)1);
    private static final org.apache.b.b.c_2 APP_INFO_FIELD_DESC = new org.apache.b.b.c_2("appInfo", (byte)12, (short)2);
    private static final org.apache.b.b.c_2 TOKEN_FIELD_DESC = new org.apache.b.b.c_2("token", (byte)11, (short)3);

    private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> schemes = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();
    static {
      schemes.put(org.apache.b.c.c_2.class, new getTagsByTagCategoryId_argsStandardSchemeFactory());
      schemes.put(org.apache.b.c.d_2.class, new getTagsByTagCategoryId_argsTupleSchemeFactory());
    }

    public int tagCataId;
    public AppInfo appInfo;
    public String token;

    /** The fields of this struct, with their ids and names. */
    public enum Field {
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
    }

    // isset id assignments
    private static final int __TAGCATAID_ISSET_ID = 0;
    private byte __isset_bitfield = 0;
    public static final Map<Field, org.apache.b.a.a_2> metaDataMap;
    static {
      Map<Field, org.apache.b.a.a_2> tmpMap = new EnumMap<Field, org.apache.b.a.a_2>(Field.class);
      tmpMap.put(Field.TAG_CATA_ID, new org.apache.b.a.a_2("tagCataId", (byte)3, 
          new org.apache.b.a.b_2((byte)8)));
      tmpMap.put(Field.APP_INFO, new org.apache.b.a.a_2("appInfo", (byte)3, 
          new org.apache.b.a.e_2((byte)12, AppInfo.class)));
      tmpMap.put(Field.TOKEN, new org.apache.b.a.a_2("token", (byte)3, 
          new org.apache.b.a.b_2((byte)11)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      org.apache.b.a.a_2.a(getTagsByTagCategoryId_args.class, metaDataMap);
    }

    public getTagsByTagCategoryId_args setTagCataId(int tagCataId) {
      this.tagCataId = tagCataId;
      setTagCataIdIsSet(true);
      return this;
    }

    /** Returns true if field tagCataId is set (has been assigned a value) and false otherwise */
    public boolean isSetTagCataId() {
      return org.apache.b.a_2.a(__isset_bitfield, __TAGCATAID_ISSET_ID);
    }

    public void setTagCataIdIsSet(boolean value) {
      __isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __TAGCATAID_ISSET_ID, value);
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

      lastComparison = Boolean.valueOf(isSetTagCataId()).compareTo(other.isSetTagCataId());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetTagCataId()) {
        lastComparison = org.apache.b.e_2.a(this.tagCataId, other.tagCataId);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.valueOf(isSetAppInfo()).compareTo(other.isSetAppInfo());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetAppInfo()) {
        lastComparison = org.apache.b.e_2.a(this.appInfo, other.appInfo);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.valueOf(isSetToken()).compareTo(other.isSetToken());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetToken()) {
        lastComparison = org.apache.b.e_2.a(this.token, other.token);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      return 0;
    }

    @Override
    public void a(org.apache.b.b.h iprot) throws org.apache.b.g {
      schemes.get(iprot.B()).b().a(iprot, this);
    }

    @Override
    public void b(org.apache.b.b.h oprot) throws org.apache.b.g {
      schemes.get(oprot.B()).b().b(oprot, this);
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

    public void validate() throws org.apache.b.g {
      if (appInfo != null) {
        appInfo.validate();
      }
    }

    private static class getTagsByTagCategoryId_argsStandardSchemeFactory implements org.apache.b.c.b_2 {
      @Override
      public org.apache.b.c.a_2 b() {
        return getScheme();
      }

      public getTagsByTagCategoryId_argsStandardScheme getScheme() {
        return new getTagsByTagCategoryId_argsStandardScheme();
      }
    }

    private static class getTagsByTagCategoryId_argsStandardScheme extends org.apache.b.c.c_2<getTagsByTagCategoryId_args> {

      @Override
      public void a(org.apache.b.b.h iprot, getTagsByTagCategoryId_args struct) throws org.apache.b.g {
        org.apache.b.b.c_2 schemeField;
        iprot.i();
        while (true)
        {
          schemeField = iprot.k();
          if (schemeField.b == 0) { 
            break;
          }
          switch (schemeField.c) {
            case 1: // TAG_CATA_ID
              if (schemeField.b == 8) {
                struct.tagCataId = iprot.v();
                struct.setTagCataIdIsSet(true);
              } else { 
                k.a(iprot, schemeField.b);
              }
              break;
            case 2: // APP_INFO
              if (schemeField.b == 12) {
                struct.appInfo = new AppInfo();
                struct.appInfo.a(iprot);
                struct.setAppInfoIsSet(true);
              } else { 
                k.a(iprot, schemeField.b);
              }
              break;
            case 3: // TOKEN
              if (schemeField.b == 11) {
                struct.token = iprot.y();
                struct.setTokenIsSet(true);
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

      @Override
      public void b(org.apache.b.b.h oprot, getTagsByTagCategoryId_args struct) throws org.apache.b.g {
        struct.validate();

        oprot.a(STRUCT_DESC);
        oprot.a(TAG_CATA_ID_FIELD_DESC);
        oprot.a(struct.tagCataId);
        oprot.c();
        if (struct.appInfo != null) {
          oprot.a(APP_INFO_FIELD_DESC);
          struct.appInfo.b(oprot);
          oprot.c();
        }
        if (struct.token != null) {
          oprot.a(TOKEN_FIELD_DESC);
          oprot.a(struct.token);
          oprot.c();
        }
        oprot.d();
        oprot.b();
      }

    }

    private static class getTagsByTagCategoryId_argsTupleSchemeFactory implements org.apache.b.c.b_2 {
      @Override
      public org.apache.b.c.a_2 b() {
        return getScheme();
      }

      public getTagsByTagCategoryId_argsTupleScheme getScheme() {
        return new getTagsByTagCategoryId_argsTupleScheme();
      }
    }

    private static class getTagsByTagCategoryId_argsTupleScheme extends org.apache.b.c.d_2 {

      @Override
      public void a(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
        read(prot, (getTagsByTagCategoryId_args) struct);
      }

      @Override
      public void b(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
        write(prot, (getTagsByTagCategoryId_args) struct);
      }

      public void write(org.apache.b.b.h prot, getTagsByTagCategoryId_args struct) throws org.apache.b.g {
        n oprot = (n) prot;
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
        oprot.a(optionals, 3);
        if (struct.isSetTagCataId()) {
          oprot.a(struct.tagCataId);
        }
        if (struct.isSetAppInfo()) {
          struct.appInfo.b(oprot);
        }
        if (struct.isSetToken()) {
          oprot.a(struct.token);
        }
      }

      public void read(org.apache.b.b.h prot, getTagsByTagCategoryId_args struct) throws org.apache.b.g {
        n iprot = (n) prot;
        BitSet incoming = iprot.b(3);
        if (incoming.get(0)) {
          struct.tagCataId = iprot.v();
          struct.setTagCataIdIsSet(true);
        }
        if (incoming.get(1)) {
          struct.appInfo = new AppInfo();
          struct.appInfo.a(iprot);
          struct.setAppInfoIsSet(true);
        }
        if (incoming.get(2)) {
          struct.token = iprot.y();
          struct.setTokenIsSet(true);
        }
      }
    }

  }

  public static class getTagsByTagCategoryId_result implements Serializable, Cloneable, Comparable, org.apache.b.d_2  {
    private static final m STRUCT_DESC = new m("getTagsByTagCategoryId_result");

    private static final org.apache.b.b.c_2 SUCCESS_FIELD_DESC = new org.apache.b.b.c_2("success", (byte)12, (short)0);

    private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> schemes = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();
    static {
      schemes.put(org.apache.b.c.c_2.class, new getTagsByTagCategoryId_resultStandardSchemeFactory());
      schemes.put(org.apache.b.c.d_2.class, new getTagsByTagCategoryId_resultTupleSchemeFactory());
    }

    public TagResponse success;

    /** The fields of this struct, with their ids and names. */
    public enum Field {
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
    }
    public static final Map<Field, org.apache.b.a.a_2> metaDataMap;
    static {
      Map<Field, org.apache.b.a.a_2> tmpMap = new EnumMap<Field, org.apache.b.a.a_2>(Field.class);
      tmpMap.put(Field.SUCCESS, new org.apache.b.a.a_2("success", (byte)3, 
          new org.apache.b.a.e_2((byte)12, TagResponse.class)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      org.apache.b.a.a_2.a(getTagsByTagCategoryId_result.class, metaDataMap);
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
        lastComparison = org.apache.b.e_2.a(this.success, other.success);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      return 0;
    }

    @Override
    public void a(org.apache.b.b.h iprot) throws org.apache.b.g {
      schemes.get(iprot.B()).b().a(iprot, this);
    }

    @Override
    public void b(org.apache.b.b.h oprot) throws org.apache.b.g {
      schemes.get(oprot.B()).b().b(oprot, this);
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

    public void validate() throws org.apache.b.g {
      if (success != null) {
        success.validate();
      }
    }

    private static class getTagsByTagCategoryId_resultStandardSchemeFactory implements org.apache.b.c.b_2 {
      @Override
      public org.apache.b.c.a_2 b() {
        return getScheme();
      }

      public getTagsByTagCategoryId_resultStandardScheme getScheme() {
        return new getTagsByTagCategoryId_resultStandardScheme();
      }
    }

    private static class getTagsByTagCategoryId_resultStandardScheme extends org.apache.b.c.c_2<getTagsByTagCategoryId_result> {

      @Override
      public void a(org.apache.b.b.h iprot, getTagsByTagCategoryId_result struct) throws org.apache.b.g {
        org.apache.b.b.c_2 schemeField;
        iprot.i();
        while (true)
        {
          schemeField = iprot.k();
          if (schemeField.b == 0) { 
            break;
          }
          switch (schemeField.c) {
            case 0: // SUCCESS
              if (schemeField.b == 12) {
                struct.success = new TagResponse();
                struct.success.a(iprot);
                struct.setSuccessIsSet(true);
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

      @Override
      public void b(org.apache.b.b.h oprot, getTagsByTagCategoryId_result struct) throws org.apache.b.g {
        struct.validate();

        oprot.a(STRUCT_DESC);
        if (struct.success != null) {
          oprot.a(SUCCESS_FIELD_DESC);
          struct.success.b(oprot);
          oprot.c();
        }
        oprot.d();
        oprot.b();
      }

    }

    private static class getTagsByTagCategoryId_resultTupleSchemeFactory implements org.apache.b.c.b_2 {
      @Override
      public org.apache.b.c.a_2 b() {
        return getScheme();
      }

      public getTagsByTagCategoryId_resultTupleScheme getScheme() {
        return new getTagsByTagCategoryId_resultTupleScheme();
      }
    }

    private static class getTagsByTagCategoryId_resultTupleScheme extends org.apache.b.c.d_2 {

      @Override
      public void a(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
        read(prot, (getTagsByTagCategoryId_result) struct);
      }

      @Override
      public void b(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
        write(prot, (getTagsByTagCategoryId_result) struct);
      }

      public void write(org.apache.b.b.h prot, getTagsByTagCategoryId_result struct) throws org.apache.b.g {
        n oprot = (n) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetSuccess()) {
          optionals.set(0);
        }
        oprot.a(optionals, 1);
        if (struct.isSetSuccess()) {
          struct.success.b(oprot);
        }
      }

      public void read(org.apache.b.b.h prot, getTagsByTagCategoryId_result struct) throws org.apache.b.g {
        n iprot = (n) prot;
        BitSet incoming = iprot.b(1);
        if (incoming.get(0)) {
          struct.success = new TagResponse();
          struct.success.a(iprot);
          struct.setSuccessIsSet(true);
        }
      }
    }

  }

}
