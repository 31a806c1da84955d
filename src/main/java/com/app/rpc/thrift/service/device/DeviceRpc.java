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

import org.apache.b.b.k;
import org.apache.b.b.m;
import org.apache.b.b.n;

@SuppressWarnings({"cast", "rawtypes", "serial", "unchecked"})
public class DeviceRpc {

  public static class Client extends org.apache.b.h {
    public Client(org.apache.b.b.h prot)
    {
      super(prot, prot);
    }

    public SettingResult settingRemindPush(DeviceRequest request) throws org.apache.b.g
    {
      send_settingRemindPush(request);
      return recv_settingRemindPush();
    }

    public void send_settingRemindPush(DeviceRequest request) throws org.apache.b.g
    {
      settingRemindPush_args args = new settingRemindPush_args();
      args.setRequest(request);
      // send the call message
      a("settingRemindPush", args);
    }

    public SettingResult recv_settingRemindPush() throws org.apache.b.g
    {
      settingRemindPush_result result = new settingRemindPush_result();
      // read the reply message into result
      a(result, "settingRemindPush");
      if (result.isSetSuccess()) {
        return result.success;
      }
      // 5: missing result
      throw new org.apache.b.c_2(5, "settingRemindPush failed: unknown result");
    }

    public DeviceInfo getMoblieDeviceInfoByDevcieNo(DeviceRequest request) throws org.apache.b.g
    {
      send_getMoblieDeviceInfoByDevcieNo(request);
      return recv_getMoblieDeviceInfoByDevcieNo();
    }

    public void send_getMoblieDeviceInfoByDevcieNo(DeviceRequest request) throws org.apache.b.g
    {
      getMoblieDeviceInfoByDevcieNo_args args = new getMoblieDeviceInfoByDevcieNo_args();
      args.setRequest(request);
      // send the call message
      a("getMoblieDeviceInfoByDevcieNo", args);
    }

    public DeviceInfo recv_getMoblieDeviceInfoByDevcieNo() throws org.apache.b.g
    {
      getMoblieDeviceInfoByDevcieNo_result result = new getMoblieDeviceInfoByDevcieNo_result();
      // read the reply message into result
      a(result, "getMoblieDeviceInfoByDevcieNo");
      if (result.isSetSuccess()) {
        return result.success;
      }
      // 5: missing result
      throw new org.apache.b.c_2(5, "getMoblieDeviceInfoByDevcieNo failed: unknown result");
    }

  }
  public static class settingRemindPush_args implements org.apache.b.d_2<settingRemindPush_args>, java.io.Serializable, Cloneable, Comparable<settingRemindPush_args>   {
    private static final m STRUCT_DESC = new m("settingRemindPush_args");
    private static final org.apache.b.b.c_2 REQUEST_FIELD_DESC = new org.apache.b.b.c_2("request", (byte) 12, (short) 1);
    private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> schemes = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();

    public DeviceRequest request;

    /** The set of fields this struct contains. */
    public enum _Fields {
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
    }

    public static final Map<_Fields, org.apache.b.a.a_2> metaDataMap;
    static {
      schemes.put(org.apache.b.c.c_2.class, new settingRemindPush_argsStandardSchemeFactory());
      schemes.put(org.apache.b.c.d_2.class, new settingRemindPush_argsTupleSchemeFactory());
      Map<_Fields, org.apache.b.a.a_2> tmpMap = new EnumMap<_Fields, org.apache.b.a.a_2>(_Fields.class);
      // 3: default requirement, 12: struct type
      tmpMap.put(_Fields.REQUEST, new org.apache.b.a.a_2("request", (byte) 3,
          new org.apache.b.a.e_2((byte) 12, DeviceRequest.class)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      org.apache.b.a.a_2.a(settingRemindPush_args.class, metaDataMap);
    }

    public settingRemindPush_args setRequest(DeviceRequest request) {
      this.request = request;
      return this;
    }

    /** Returns true if field request is set (has been assigned a value) and false otherwise */
    public boolean isSetRequest() {
      return this.request != null;
    }

    public void setRequestIsSet(boolean value) {
      if (!value) {
        this.request = null;
      }
    }

    @Override
    public boolean equals(Object that) {
      if (that == null)
        return false;
      if (that instanceof settingRemindPush_args)
        return this.equals((settingRemindPush_args)that);
      return false;
    }

    public boolean equals(settingRemindPush_args that) {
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
    public int compareTo(settingRemindPush_args other) {
      if (!getClass().equals(other.getClass())) {
        return getClass().getName().compareTo(other.getClass().getName());
      }

      int lastComparison = 0;

      lastComparison = Boolean.valueOf(isSetRequest()).compareTo(other.isSetRequest());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetRequest()) {
        lastComparison = org.apache.b.e_2.a(this.request, other.request);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      return 0;
    }

    /** Reads this struct with the scheme the protocol selects. */
    @Override
    public void a(org.apache.b.b.h iprot) throws org.apache.b.g {
      schemes.get(iprot.B()).b().a(iprot, this);
    }

    /** Writes this struct with the scheme the protocol selects. */
    @Override
    public void b(org.apache.b.b.h oprot) throws org.apache.b.g {
      schemes.get(oprot.B()).b().b(oprot, this);
    }

    @Override
    public String toString() {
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

    public void validate() throws org.apache.b.g {
      // check for sub-struct validity
      if (request != null) {
        request.validate();
      }
    }

    private static class settingRemindPush_argsStandardSchemeFactory implements org.apache.b.c.b_2 {
      public settingRemindPush_argsStandardScheme b() {
        return new settingRemindPush_argsStandardScheme();
      }
    }

    private static class settingRemindPush_argsStandardScheme extends org.apache.b.c.c_2<settingRemindPush_args> {

      @Override
      public void a(org.apache.b.b.h iprot, settingRemindPush_args struct) throws org.apache.b.g {
        org.apache.b.b.c_2 schemeField;
        iprot.i();
        while (true)
        {
          schemeField = iprot.k();
          if (schemeField.b == 0) { // stop field
            break;
          }
          switch (schemeField.c) {
            case 1: // REQUEST
              if (schemeField.b == 12) { // struct type
                struct.request = new DeviceRequest();
                struct.request.a(iprot);
                struct.setRequestIsSet(true);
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
      public void b(org.apache.b.b.h oprot, settingRemindPush_args struct) throws org.apache.b.g {
        struct.validate();

        oprot.a(STRUCT_DESC);
        if (struct.request != null) {
          oprot.a(REQUEST_FIELD_DESC);
          struct.request.b(oprot);
          oprot.c();
        }
        oprot.d();
        oprot.b();
      }

    }

    private static class settingRemindPush_argsTupleSchemeFactory implements org.apache.b.c.b_2 {
      public settingRemindPush_argsTupleScheme b() {
        return new settingRemindPush_argsTupleScheme();
      }
    }

    private static class settingRemindPush_argsTupleScheme extends org.apache.b.c.d_2<settingRemindPush_args> {

      @Override
      public void b(org.apache.b.b.h prot, settingRemindPush_args struct) throws org.apache.b.g {
        n oprot = (n) prot;
        // bit 0 marks whether request is present
        BitSet optionals = new BitSet();
        if (struct.isSetRequest()) {
          optionals.set(0);
        }
        oprot.a(optionals, 1);
        if (struct.isSetRequest()) {
          struct.request.b(oprot);
        }
      }

      @Override
      public void a(org.apache.b.b.h prot, settingRemindPush_args struct) throws org.apache.b.g {
        n iprot = (n) prot;
        if (iprot.b(1).get(0)) {
          struct.request = new DeviceRequest();
          struct.request.a(iprot);
          struct.setRequestIsSet(true);
        }
      }
    }

  }

  public static class settingRemindPush_result implements org.apache.b.d_2<settingRemindPush_result>, java.io.Serializable, Cloneable, Comparable<settingRemindPush_result>   {
    private static final m STRUCT_DESC = new m("settingRemindPush_result");
    private static final org.apache.b.b.c_2 SUCCESS_FIELD_DESC = new org.apache.b.b.c_2("success", (byte) 12, (short) 0);
    private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> schemes = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();

    public SettingResult success;

    /** The set of fields this struct contains. */
    public enum _Fields {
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
    }

    public static final Map<_Fields, org.apache.b.a.a_2> metaDataMap;
    static {
      schemes.put(org.apache.b.c.c_2.class, new settingRemindPush_resultStandardSchemeFactory());
      schemes.put(org.apache.b.c.d_2.class, new settingRemindPush_resultTupleSchemeFactory());
      Map<_Fields, org.apache.b.a.a_2> tmpMap = new EnumMap<_Fields, org.apache.b.a.a_2>(_Fields.class);
      // 3: default requirement, 12: struct type
      tmpMap.put(_Fields.SUCCESS, new org.apache.b.a.a_2("success", (byte) 3,
          new org.apache.b.a.e_2((byte) 12, SettingResult.class)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      org.apache.b.a.a_2.a(settingRemindPush_result.class, metaDataMap);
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
      if (that instanceof settingRemindPush_result)
        return this.equals((settingRemindPush_result)that);
      return false;
    }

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

    /** Reads this struct with the scheme the protocol selects. */
    @Override
    public void a(org.apache.b.b.h iprot) throws org.apache.b.g {
      schemes.get(iprot.B()).b().a(iprot, this);
    }

    /** Writes this struct with the scheme the protocol selects. */
    @Override
    public void b(org.apache.b.b.h oprot) throws org.apache.b.g {
      schemes.get(oprot.B()).b().b(oprot, this);
    }

    @Override
    public String toString() {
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

    public void validate() throws org.apache.b.g {
      // check for sub-struct validity
      if (success != null) {
        success.validate();
      }
    }

    private static class settingRemindPush_resultStandardSchemeFactory implements org.apache.b.c.b_2 {
      public settingRemindPush_resultStandardScheme b() {
        return new settingRemindPush_resultStandardScheme();
      }
    }

    private static class settingRemindPush_resultStandardScheme extends org.apache.b.c.c_2<settingRemindPush_result> {

      @Override
      public void a(org.apache.b.b.h iprot, settingRemindPush_result struct) throws org.apache.b.g {
        org.apache.b.b.c_2 schemeField;
        iprot.i();
        while (true)
        {
          schemeField = iprot.k();
          if (schemeField.b == 0) { // stop field
            break;
          }
          switch (schemeField.c) {
            case 0: // SUCCESS
              if (schemeField.b == 12) { // struct type
                struct.success = new SettingResult();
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
      public void b(org.apache.b.b.h oprot, settingRemindPush_result struct) throws org.apache.b.g {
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

    private static class settingRemindPush_resultTupleSchemeFactory implements org.apache.b.c.b_2 {
      public settingRemindPush_resultTupleScheme b() {
        return new settingRemindPush_resultTupleScheme();
      }
    }

    private static class settingRemindPush_resultTupleScheme extends org.apache.b.c.d_2<settingRemindPush_result> {

      @Override
      public void b(org.apache.b.b.h prot, settingRemindPush_result struct) throws org.apache.b.g {
        n oprot = (n) prot;
        // bit 0 marks whether success is present
        BitSet optionals = new BitSet();
        if (struct.isSetSuccess()) {
          optionals.set(0);
        }
        oprot.a(optionals, 1);
        if (struct.isSetSuccess()) {
          struct.success.b(oprot);
        }
      }

      @Override
      public void a(org.apache.b.b.h prot, settingRemindPush_result struct) throws org.apache.b.g {
        n iprot = (n) prot;
        if (iprot.b(1).get(0)) {
          struct.success = new SettingResult();
          struct.success.a(iprot);
          struct.setSuccessIsSet(true);
        }
      }
    }

  }

  public static class getMoblieDeviceInfoByDevcieNo_args implements org.apache.b.d_2<getMoblieDeviceInfoByDevcieNo_args>, java.io.Serializable, Cloneable, Comparable<getMoblieDeviceInfoByDevcieNo_args>   {
    private static final m STRUCT_DESC = new m("getMoblieDeviceInfoByDevcieNo_args");
    private static final org.apache.b.b.c_2 REQUEST_FIELD_DESC = new org.apache.b.b.c_2("request", (byte) 12, (short) 1);
    private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> schemes = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();

    public DeviceRequest request;

    /** The set of fields this struct contains. */
    public enum _Fields {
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
    }

    public static final Map<_Fields, org.apache.b.a.a_2> metaDataMap;
    static {
      schemes.put(org.apache.b.c.c_2.class, new getMoblieDeviceInfoByDevcieNo_argsStandardSchemeFactory());
      schemes.put(org.apache.b.c.d_2.class, new getMoblieDeviceInfoByDevcieNo_argsTupleSchemeFactory());
      Map<_Fields, org.apache.b.a.a_2> tmpMap = new EnumMap<_Fields, org.apache.b.a.a_2>(_Fields.class);
      // 3: default requirement, 12: struct type
      tmpMap.put(_Fields.REQUEST, new org.apache.b.a.a_2("request", (byte) 3,
          new org.apache.b.a.e_2((byte) 12, DeviceRequest.class)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      org.apache.b.a.a_2.a(getMoblieDeviceInfoByDevcieNo_args.class, metaDataMap);
    }

    public getMoblieDeviceInfoByDevcieNo_args setRequest(DeviceRequest request) {
      this.request = request;
      return this;
    }

    /** Returns true if field request is set (has been assigned a value) and false otherwise */
    public boolean isSetRequest() {
      return this.request != null;
    }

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

      lastComparison = Boolean.valueOf(isSetRequest()).compareTo(other.isSetRequest());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetRequest()) {
        lastComparison = org.apache.b.e_2.a(this.request, other.request);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      return 0;
    }

    /** Reads this struct with the scheme the protocol selects. */
    @Override
    public void a(org.apache.b.b.h iprot) throws org.apache.b.g {
      schemes.get(iprot.B()).b().a(iprot, this);
    }

    /** Writes this struct with the scheme the protocol selects. */
    @Override
    public void b(org.apache.b.b.h oprot) throws org.apache.b.g {
      schemes.get(oprot.B()).b().b(oprot, this);
    }

    @Override
    public String toString() {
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

    public void validate() throws org.apache.b.g {
      // check for sub-struct validity
      if (request != null) {
        request.validate();
      }
    }

    private static class getMoblieDeviceInfoByDevcieNo_argsStandardSchemeFactory implements org.apache.b.c.b_2 {
      public getMoblieDeviceInfoByDevcieNo_argsStandardScheme b() {
        return new getMoblieDeviceInfoByDevcieNo_argsStandardScheme();
      }
    }

    private static class getMoblieDeviceInfoByDevcieNo_argsStandardScheme extends org.apache.b.c.c_2<getMoblieDeviceInfoByDevcieNo_args> {

      @Override
      public void a(org.apache.b.b.h iprot, getMoblieDeviceInfoByDevcieNo_args struct) throws org.apache.b.g {
        org.apache.b.b.c_2 schemeField;
        iprot.i();
        while (true)
        {
          schemeField = iprot.k();
          if (schemeField.b == 0) { // stop field
            break;
          }
          switch (schemeField.c) {
            case 1: // REQUEST
              if (schemeField.b == 12) { // struct type
                struct.request = new DeviceRequest();
                struct.request.a(iprot);
                struct.setRequestIsSet(true);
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
      public void b(org.apache.b.b.h oprot, getMoblieDeviceInfoByDevcieNo_args struct) throws org.apache.b.g {
        struct.validate();

        oprot.a(STRUCT_DESC);
        if (struct.request != null) {
          oprot.a(REQUEST_FIELD_DESC);
          struct.request.b(oprot);
          oprot.c();
        }
        oprot.d();
        oprot.b();
      }

    }

    private static class getMoblieDeviceInfoByDevcieNo_argsTupleSchemeFactory implements org.apache.b.c.b_2 {
      public getMoblieDeviceInfoByDevcieNo_argsTupleScheme b() {
        return new getMoblieDeviceInfoByDevcieNo_argsTupleScheme();
      }
    }

    private static class getMoblieDeviceInfoByDevcieNo_argsTupleScheme extends org.apache.b.c.d_2<getMoblieDeviceInfoByDevcieNo_args> {

      @Override
      public void b(org.apache.b.b.h prot, getMoblieDeviceInfoByDevcieNo_args struct) throws org.apache.b.g {
        n oprot = (n) prot;
        // bit 0 marks whether request is present
        BitSet optionals = new BitSet();
        if (struct.isSetRequest()) {
          optionals.set(0);
        }
        oprot.a(optionals, 1);
        if (struct.isSetRequest()) {
          struct.request.b(oprot);
        }
      }

      @Override
      public void a(org.apache.b.b.h prot, getMoblieDeviceInfoByDevcieNo_args struct) throws org.apache.b.g {
        n iprot = (n) prot;
        if (iprot.b(1).get(0)) {
          struct.request = new DeviceRequest();
          struct.request.a(iprot);
          struct.setRequestIsSet(true);
        }
      }
    }

  }

  public static class getMoblieDeviceInfoByDevcieNo_result implements org.apache.b.d_2<getMoblieDeviceInfoByDevcieNo_result>, java.io.Serializable, Cloneable, Comparable<getMoblieDeviceInfoByDevcieNo_result>   {
    private static final m STRUCT_DESC = new m("getMoblieDeviceInfoByDevcieNo_result");
    private static final org.apache.b.b.c_2 SUCCESS_FIELD_DESC = new org.apache.b.b.c_2("success", (byte) 12, (short) 0);
    private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> schemes = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();

    public DeviceInfo success;

    /** The set of fields this struct contains. */
    public enum _Fields {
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
    }

    public static final Map<_Fields, org.apache.b.a.a_2> metaDataMap;
    static {
      schemes.put(org.apache.b.c.c_2.class, new getMoblieDeviceInfoByDevcieNo_resultStandardSchemeFactory());
      schemes.put(org.apache.b.c.d_2.class, new getMoblieDeviceInfoByDevcieNo_resultTupleSchemeFactory());
      Map<_Fields, org.apache.b.a.a_2> tmpMap = new EnumMap<_Fields, org.apache.b.a.a_2>(_Fields.class);
      // 3: default requirement, 12: struct type
      tmpMap.put(_Fields.SUCCESS, new org.apache.b.a.a_2("success", (byte) 3,
          new org.apache.b.a.e_2((byte) 12, DeviceInfo.class)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      org.apache.b.a.a_2.a(getMoblieDeviceInfoByDevcieNo_result.class, metaDataMap);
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
      if (that instanceof getMoblieDeviceInfoByDevcieNo_result)
        return this.equals((getMoblieDeviceInfoByDevcieNo_result)that);
      return false;
    }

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

    /** Reads this struct with the scheme the protocol selects. */
    @Override
    public void a(org.apache.b.b.h iprot) throws org.apache.b.g {
      schemes.get(iprot.B()).b().a(iprot, this);
    }

    /** Writes this struct with the scheme the protocol selects. */
    @Override
    public void b(org.apache.b.b.h oprot) throws org.apache.b.g {
      schemes.get(oprot.B()).b().b(oprot, this);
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

    public void validate() throws org.apache.b.g {
      // check for sub-struct validity
      if (success != null) {
        success.validate();
      }
    }

    private static class getMoblieDeviceInfoByDevcieNo_resultStandardSchemeFactory implements org.apache.b.c.b_2 {
      public getMoblieDeviceInfoByDevcieNo_resultStandardScheme b() {
        return new getMoblieDeviceInfoByDevcieNo_resultStandardScheme();
      }
    }

    private static class getMoblieDeviceInfoByDevcieNo_resultStandardScheme extends org.apache.b.c.c_2<getMoblieDeviceInfoByDevcieNo_result> {

      @Override
      public void a(org.apache.b.b.h iprot, getMoblieDeviceInfoByDevcieNo_result struct) throws org.apache.b.g {
        org.apache.b.b.c_2 schemeField;
        iprot.i();
        while (true)
        {
          schemeField = iprot.k();
          if (schemeField.b == 0) { // stop field
            break;
          }
          switch (schemeField.c) {
            case 0: // SUCCESS
              if (schemeField.b == 12) { // struct type
                struct.success = new DeviceInfo();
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
      public void b(org.apache.b.b.h oprot, getMoblieDeviceInfoByDevcieNo_result struct) throws org.apache.b.g {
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

    private static class getMoblieDeviceInfoByDevcieNo_resultTupleSchemeFactory implements org.apache.b.c.b_2 {
      public getMoblieDeviceInfoByDevcieNo_resultTupleScheme b() {
        return new getMoblieDeviceInfoByDevcieNo_resultTupleScheme();
      }
    }

    private static class getMoblieDeviceInfoByDevcieNo_resultTupleScheme extends org.apache.b.c.d_2<getMoblieDeviceInfoByDevcieNo_result> {

      @Override
      public void b(org.apache.b.b.h prot, getMoblieDeviceInfoByDevcieNo_result struct) throws org.apache.b.g {
        n oprot = (n) prot;
        // bit 0 marks whether success is present
        BitSet optionals = new BitSet();
        if (struct.isSetSuccess()) {
          optionals.set(0);
        }
        oprot.a(optionals, 1);
        if (struct.isSetSuccess()) {
          struct.success.b(oprot);
        }
      }

      @Override
      public void a(org.apache.b.b.h prot, getMoblieDeviceInfoByDevcieNo_result struct) throws org.apache.b.g {
        n iprot = (n) prot;
        if (iprot.b(1).get(0)) {
          struct.success = new DeviceInfo();
          struct.success.a(iprot);
          struct.setSuccessIsSet(true);
        }
      }
    }

  }

}
