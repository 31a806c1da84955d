package com.melsalor.product;

import com.ixvevik.appinfo.AppInfo;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;


public class RemindRequest implements Serializable, Cloneable, Comparable, org.apache.b.d_2 {
    public AppInfo appInfo;
    public String userId;
    public String remindId;
    public String isEnabled;
    public String groupId;
    public String productNo;
    public String signKey;
    public String isLogin;
    public String deviceToken;
    public String updateTime;
    private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> SCHEME_FACTORIES = new HashMap();
    private static final org.apache.b.b.m STRUCT_DESC = new org.apache.b.b.m("RemindRequest");
    private static final org.apache.b.b.c_2 APP_INFO_FIELD_DESC = new org.apache.b.b.c_2("appInfo", (byte) 12, (short) 1);
    private static final org.apache.b.b.c_2 USER_ID_FIELD_DESC = new org.apache.b.b.c_2("userId", (byte) 11, (short) 2);
    private static final org.apache.b.b.c_2 REMIND_ID_FIELD_DESC = new org.apache.b.b.c_2("remindId", (byte) 11, (short) 5);
    private static final org.apache.b.b.c_2 IS_ENABLED_FIELD_DESC = new org.apache.b.b.c_2("isEnabled", (byte) 11, (short) 6);
    private static final org.apache.b.b.c_2 GROUP_ID_FIELD_DESC = new org.apache.b.b.c_2("groupId", (byte) 11, (short) 7);
    private static final org.apache.b.b.c_2 PRODUCT_NO_FIELD_DESC = new org.apache.b.b.c_2("productNo", (byte) 11, (short) 8);
    private static final org.apache.b.b.c_2 SIGN_KEY_FIELD_DESC = new org.apache.b.b.c_2("signKey", (byte) 11, (short) 9);
    private static final org.apache.b.b.c_2 IS_LOGIN_FIELD_DESC = new org.apache.b.b.c_2("isLogin", (byte) 11, (short) 10);
    private static final org.apache.b.b.c_2 DEVICE_TOKEN_FIELD_DESC = new org.apache.b.b.c_2("deviceToken", (byte) 11, (short) 11);
    private static final org.apache.b.b.c_2 UPDATE_TIME_FIELD_DESC = new org.apache.b.b.c_2("updateTime", (byte) 11, (short) 12);
    public static final Map<RemindRequestField, org.apache.b.a.a_2> META_DATA_MAP;

    public enum RemindRequestField {
        APP_INFO((short) 1, "appInfo"),
        USER_ID((short) 2, "userId"),
        REMIND_ID((short) 5, "remindId"),
        IS_ENABLED((short) 6, "isEnabled"),
        GROUP_ID((short) 7, "groupId"),
        PRODUCT_NO((short) 8, "productNo"),
        SIGN_KEY((short) 9, "signKey"),
        IS_LOGIN((short) 10, "isLogin"),
        DEVICE_TOKEN((short) 11, "deviceToken"),
        UPDATE_TIME((short) 12, "updateTime");

        private static final Map<String, RemindRequestField> byName = new HashMap<>();
        private final String fieldName;
        private final short thriftId;

        static {
            for (RemindRequestField field : EnumSet.allOf(RemindRequestField.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private RemindRequestField(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        public String getFieldName() {
            return this.fieldName;
        }
    }

    static {
        SCHEME_FACTORIES.put(org.apache.b.c.c_2.class, new RemindRequestStandardSchemeFactory());
        SCHEME_FACTORIES.put(org.apache.b.c.d_2.class, new RemindRequestTupleSchemeFactory());
        Map<RemindRequestField, org.apache.b.a.a_2> tmpMap = new EnumMap(RemindRequestField.class);
        tmpMap.put(RemindRequestField.APP_INFO, new org.apache.b.a.a_2("appInfo", (byte) 3, new org.apache.b.a.e_2((byte) 12, AppInfo.class)));
        tmpMap.put(RemindRequestField.USER_ID, new org.apache.b.a.a_2("userId", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(RemindRequestField.REMIND_ID, new org.apache.b.a.a_2("remindId", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(RemindRequestField.IS_ENABLED, new org.apache.b.a.a_2("isEnabled", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(RemindRequestField.GROUP_ID, new org.apache.b.a.a_2("groupId", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(RemindRequestField.PRODUCT_NO, new org.apache.b.a.a_2("productNo", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(RemindRequestField.SIGN_KEY, new org.apache.b.a.a_2("signKey", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(RemindRequestField.IS_LOGIN, new org.apache.b.a.a_2("isLogin", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(RemindRequestField.DEVICE_TOKEN, new org.apache.b.a.a_2("deviceToken", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(RemindRequestField.UPDATE_TIME, new org.apache.b.a.a_2("updateTime", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
        org.apache.b.a.a_2.a(RemindRequest.class, META_DATA_MAP);
    }

    @Override
    public int compareTo(Object other) {
        return compareFields((RemindRequest) other);
    }

    public RemindRequest setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
        return this;
    }

    public boolean isSetAppInfo() {
        return this.appInfo != null;
    }

    public void setAppInfoIsSet(boolean value) {
        if (!value) {
            this.appInfo = null;
        }
    }

    public RemindRequest setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public boolean isSetUserId() {
        return this.userId != null;
    }

    public void setUserIdIsSet(boolean value) {
        if (!value) {
            this.userId = null;
        }
    }

    public RemindRequest setRemindId(String remindId) {
        this.remindId = remindId;
        return this;
    }

    public boolean isSetRemindId() {
        return this.remindId != null;
    }

    public void setRemindIdIsSet(boolean value) {
        if (!value) {
            this.remindId = null;
        }
    }

    public boolean isSetIsEnabled() {
        return this.isEnabled != null;
    }

    public void setIsEnabledIsSet(boolean value) {
        if (!value) {
            this.isEnabled = null;
        }
    }

    public boolean isSetGroupId() {
        return this.groupId != null;
    }

    public void setGroupIdIsSet(boolean value) {
        if (!value) {
            this.groupId = null;
        }
    }

    public boolean isSetProductNo() {
        return this.productNo != null;
    }

    public void setProductNoIsSet(boolean value) {
        if (!value) {
            this.productNo = null;
        }
    }

    public RemindRequest setSignKey(String signKey) {
        this.signKey = signKey;
        return this;
    }

    public boolean isSetSignKey() {
        return this.signKey != null;
    }

    public void setSignKeyIsSet(boolean value) {
        if (!value) {
            this.signKey = null;
        }
    }

    public RemindRequest setIsLogin(String isLogin) {
        this.isLogin = isLogin;
        return this;
    }

    public boolean isSetIsLogin() {
        return this.isLogin != null;
    }

    public void setIsLoginIsSet(boolean value) {
        if (!value) {
            this.isLogin = null;
        }
    }

    public RemindRequest setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
        return this;
    }

    public boolean isSetDeviceToken() {
        return this.deviceToken != null;
    }

    public void setDeviceTokenIsSet(boolean value) {
        if (!value) {
            this.deviceToken = null;
        }
    }

    public RemindRequest setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public boolean isSetUpdateTime() {
        return this.updateTime != null;
    }

    public void setUpdateTimeIsSet(boolean value) {
        if (!value) {
            this.updateTime = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null || !(that instanceof RemindRequest)) {
            return false;
        }
        return isEqualTo((RemindRequest) that);
    }

    public boolean isEqualTo(RemindRequest that) {
        if (that == null) {
            return false;
        }
        boolean this_present_appInfo = isSetAppInfo();
        boolean that_present_appInfo = that.isSetAppInfo();
        if ((this_present_appInfo || that_present_appInfo) && !(this_present_appInfo && that_present_appInfo && this.appInfo.deepEquals(that.appInfo))) {
            return false;
        }
        boolean this_present_userId = isSetUserId();
        boolean that_present_userId = that.isSetUserId();
        if ((this_present_userId || that_present_userId) && !(this_present_userId && that_present_userId && this.userId.equals(that.userId))) {
            return false;
        }
        boolean this_present_remindId = isSetRemindId();
        boolean that_present_remindId = that.isSetRemindId();
        if ((this_present_remindId || that_present_remindId) && !(this_present_remindId && that_present_remindId && this.remindId.equals(that.remindId))) {
            return false;
        }
        boolean this_present_isEnabled = isSetIsEnabled();
        boolean that_present_isEnabled = that.isSetIsEnabled();
        if ((this_present_isEnabled || that_present_isEnabled) && !(this_present_isEnabled && that_present_isEnabled && this.isEnabled.equals(that.isEnabled))) {
            return false;
        }
        boolean this_present_groupId = isSetGroupId();
        boolean that_present_groupId = that.isSetGroupId();
        if ((this_present_groupId || that_present_groupId) && !(this_present_groupId && that_present_groupId && this.groupId.equals(that.groupId))) {
            return false;
        }
        boolean this_present_productNo = isSetProductNo();
        boolean that_present_productNo = that.isSetProductNo();
        if ((this_present_productNo || that_present_productNo) && !(this_present_productNo && that_present_productNo && this.productNo.equals(that.productNo))) {
            return false;
        }
        boolean this_present_signKey = isSetSignKey();
        boolean that_present_signKey = that.isSetSignKey();
        if ((this_present_signKey || that_present_signKey) && !(this_present_signKey && that_present_signKey && this.signKey.equals(that.signKey))) {
            return false;
        }
        boolean this_present_isLogin = isSetIsLogin();
        boolean that_present_isLogin = that.isSetIsLogin();
        if ((this_present_isLogin || that_present_isLogin) && !(this_present_isLogin && that_present_isLogin && this.isLogin.equals(that.isLogin))) {
            return false;
        }
        boolean this_present_deviceToken = isSetDeviceToken();
        boolean that_present_deviceToken = that.isSetDeviceToken();
        if ((this_present_deviceToken || that_present_deviceToken) && !(this_present_deviceToken && that_present_deviceToken && this.deviceToken.equals(that.deviceToken))) {
            return false;
        }
        boolean this_present_updateTime = isSetUpdateTime();
        boolean that_present_updateTime = that.isSetUpdateTime();
        if ((this_present_updateTime || that_present_updateTime) && !(this_present_updateTime && that_present_updateTime && this.updateTime.equals(that.updateTime))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public int compareFields(RemindRequest other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = Boolean.valueOf(isSetAppInfo()).compareTo(Boolean.valueOf(other.isSetAppInfo()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAppInfo()) {
            lastComparison = org.apache.b.e_2.a(this.appInfo, other.appInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUserId()).compareTo(Boolean.valueOf(other.isSetUserId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUserId()) {
            lastComparison = org.apache.b.e_2.a(this.userId, other.userId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRemindId()).compareTo(Boolean.valueOf(other.isSetRemindId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRemindId()) {
            lastComparison = org.apache.b.e_2.a(this.remindId, other.remindId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsEnabled()).compareTo(Boolean.valueOf(other.isSetIsEnabled()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsEnabled()) {
            lastComparison = org.apache.b.e_2.a(this.isEnabled, other.isEnabled);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGroupId()).compareTo(Boolean.valueOf(other.isSetGroupId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGroupId()) {
            lastComparison = org.apache.b.e_2.a(this.groupId, other.groupId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetProductNo()).compareTo(Boolean.valueOf(other.isSetProductNo()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProductNo()) {
            lastComparison = org.apache.b.e_2.a(this.productNo, other.productNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSignKey()).compareTo(Boolean.valueOf(other.isSetSignKey()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSignKey()) {
            lastComparison = org.apache.b.e_2.a(this.signKey, other.signKey);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsLogin()).compareTo(Boolean.valueOf(other.isSetIsLogin()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsLogin()) {
            lastComparison = org.apache.b.e_2.a(this.isLogin, other.isLogin);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDeviceToken()).compareTo(Boolean.valueOf(other.isSetDeviceToken()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeviceToken()) {
            lastComparison = org.apache.b.e_2.a(this.deviceToken, other.deviceToken);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUpdateTime()).compareTo(Boolean.valueOf(other.isSetUpdateTime()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUpdateTime()) {
            lastComparison = org.apache.b.e_2.a(this.updateTime, other.updateTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Reads this struct with the scheme matching the protocol.
    @Override
    public void a(org.apache.b.b.h iprot) throws org.apache.b.g {
        SCHEME_FACTORIES.get(iprot.B()).b().a(iprot, this);
    }

    // Writes this struct with the scheme matching the protocol.
    @Override
    public void b(org.apache.b.b.h oprot) throws org.apache.b.g {
        SCHEME_FACTORIES.get(oprot.B()).b().b(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RemindRequest(");
        sb.append("appInfo:");
        if (this.appInfo == null) {
            sb.append("null");
        } else {
            sb.append(this.appInfo);
        }
        sb.append(", ");
        sb.append("userId:");
        if (this.userId == null) {
            sb.append("null");
        } else {
            sb.append(this.userId);
        }
        sb.append(", ");
        sb.append("remindId:");
        if (this.remindId == null) {
            sb.append("null");
        } else {
            sb.append(this.remindId);
        }
        sb.append(", ");
        sb.append("isEnabled:");
        if (this.isEnabled == null) {
            sb.append("null");
        } else {
            sb.append(this.isEnabled);
        }
        sb.append(", ");
        sb.append("groupId:");
        if (this.groupId == null) {
            sb.append("null");
        } else {
            sb.append(this.groupId);
        }
        sb.append(", ");
        sb.append("productNo:");
        if (this.productNo == null) {
            sb.append("null");
        } else {
            sb.append(this.productNo);
        }
        sb.append(", ");
        sb.append("signKey:");
        if (this.signKey == null) {
            sb.append("null");
        } else {
            sb.append(this.signKey);
        }
        sb.append(", ");
        sb.append("isLogin:");
        if (this.isLogin == null) {
            sb.append("null");
        } else {
            sb.append(this.isLogin);
        }
        sb.append(", ");
        sb.append("deviceToken:");
        if (this.deviceToken == null) {
            sb.append("null");
        } else {
            sb.append(this.deviceToken);
        }
        sb.append(", ");
        sb.append("updateTime:");
        if (this.updateTime == null) {
            sb.append("null");
        } else {
            sb.append(this.updateTime);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws org.apache.b.g {
        if (this.appInfo != null) {
            this.appInfo.validate();
        }
    }

    private static class RemindRequestStandardScheme extends org.apache.b.c.c_2<RemindRequest> {
        private RemindRequestStandardScheme() {
        }

        @Override
        public void a(org.apache.b.b.h iprot, RemindRequest remindRequest) throws org.apache.b.g {
            org.apache.b.b.c_2 schemeField;
            iprot.i();
            while (true) {
                schemeField = iprot.k();
                // A field of type 0 marks the end of the struct.
                if (schemeField.b == (byte) 0) {
                    iprot.j();
                    remindRequest.validate();
                    return;
                }
                switch (schemeField.c) {
                    case 1:
                        if (schemeField.b != (byte) 12) {
                            org.apache.b.b.k.a(iprot, schemeField.b);
                            break;
                        }
                        remindRequest.appInfo = new AppInfo();
                        remindRequest.appInfo.a(iprot);
                        remindRequest.setAppInfoIsSet(true);
                        break;
                    case 2:
                        if (schemeField.b != (byte) 11) {
                            org.apache.b.b.k.a(iprot, schemeField.b);
                            break;
                        }
                        remindRequest.userId = iprot.y();
                        remindRequest.setUserIdIsSet(true);
                        break;
                    case 5:
                        if (schemeField.b != (byte) 11) {
                            org.apache.b.b.k.a(iprot, schemeField.b);
                            break;
                        }
                        remindRequest.remindId = iprot.y();
                        remindRequest.setRemindIdIsSet(true);
                        break;
                    case 6:
                        if (schemeField.b != (byte) 11) {
                            org.apache.b.b.k.a(iprot, schemeField.b);
                            break;
                        }
                        remindRequest.isEnabled = iprot.y();
                        remindRequest.setIsEnabledIsSet(true);
                        break;
                    case 7:
                        if (schemeField.b != (byte) 11) {
                            org.apache.b.b.k.a(iprot, schemeField.b);
                            break;
                        }
                        remindRequest.groupId = iprot.y();
                        remindRequest.setGroupIdIsSet(true);
                        break;
                    case 8:
                        if (schemeField.b != (byte) 11) {
                            org.apache.b.b.k.a(iprot, schemeField.b);
                            break;
                        }
                        remindRequest.productNo = iprot.y();
                        remindRequest.setProductNoIsSet(true);
                        break;
                    case 9:
                        if (schemeField.b != (byte) 11) {
                            org.apache.b.b.k.a(iprot, schemeField.b);
                            break;
                        }
                        remindRequest.signKey = iprot.y();
                        remindRequest.setSignKeyIsSet(true);
                        break;
                    case 10:
                        if (schemeField.b != (byte) 11) {
                            org.apache.b.b.k.a(iprot, schemeField.b);
                            break;
                        }
                        remindRequest.isLogin = iprot.y();
                        remindRequest.setIsLoginIsSet(true);
                        break;
                    case 11:
                        if (schemeField.b != (byte) 11) {
                            org.apache.b.b.k.a(iprot, schemeField.b);
                            break;
                        }
                        remindRequest.deviceToken = iprot.y();
                        remindRequest.setDeviceTokenIsSet(true);
                        break;
                    case 12:
                        if (schemeField.b != (byte) 11) {
                            org.apache.b.b.k.a(iprot, schemeField.b);
                            break;
                        }
                        remindRequest.updateTime = iprot.y();
                        remindRequest.setUpdateTimeIsSet(true);
                        break;
                    default:
                        org.apache.b.b.k.a(iprot, schemeField.b);
                        break;
                }
                iprot.l();
            }
        }

        @Override
        public void b(org.apache.b.b.h oprot, RemindRequest remindRequest) throws org.apache.b.g {
            remindRequest.validate();
            oprot.a(RemindRequest.STRUCT_DESC);
            if (remindRequest.appInfo != null) {
                oprot.a(RemindRequest.APP_INFO_FIELD_DESC);
                remindRequest.appInfo.b(oprot);
                oprot.c();
            }
            if (remindRequest.userId != null) {
                oprot.a(RemindRequest.USER_ID_FIELD_DESC);
                oprot.a(remindRequest.userId);
                oprot.c();
            }
            if (remindRequest.remindId != null) {
                oprot.a(RemindRequest.REMIND_ID_FIELD_DESC);
                oprot.a(remindRequest.remindId);
                oprot.c();
            }
            if (remindRequest.isEnabled != null) {
                oprot.a(RemindRequest.IS_ENABLED_FIELD_DESC);
                oprot.a(remindRequest.isEnabled);
                oprot.c();
            }
            if (remindRequest.groupId != null) {
                oprot.a(RemindRequest.GROUP_ID_FIELD_DESC);
                oprot.a(remindRequest.groupId);
                oprot.c();
            }
            if (remindRequest.productNo != null) {
                oprot.a(RemindRequest.PRODUCT_NO_FIELD_DESC);
                oprot.a(remindRequest.productNo);
                oprot.c();
            }
            if (remindRequest.signKey != null) {
                oprot.a(RemindRequest.SIGN_KEY_FIELD_DESC);
                oprot.a(remindRequest.signKey);
                oprot.c();
            }
            if (remindRequest.isLogin != null) {
                oprot.a(RemindRequest.IS_LOGIN_FIELD_DESC);
                oprot.a(remindRequest.isLogin);
                oprot.c();
            }
            if (remindRequest.deviceToken != null) {
                oprot.a(RemindRequest.DEVICE_TOKEN_FIELD_DESC);
                oprot.a(remindRequest.deviceToken);
                oprot.c();
            }
            if (remindRequest.updateTime != null) {
                oprot.a(RemindRequest.UPDATE_TIME_FIELD_DESC);
                oprot.a(remindRequest.updateTime);
                oprot.c();
            }
            oprot.d();
            oprot.b();
        }
    }

    private static class RemindRequestStandardSchemeFactory implements org.apache.b.c.b_2 {
        private RemindRequestStandardSchemeFactory() {
        }

        @Override
        public org.apache.b.c.a_2 b() {
            return getScheme();
        }

        public RemindRequestStandardScheme getScheme() {
            return new RemindRequestStandardScheme();
        }
    }

    private static class RemindRequestTupleScheme extends org.apache.b.c.d_2 {
        private RemindRequestTupleScheme() {
        }

        @Override
        public void b(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
            writeFields(prot, (RemindRequest) struct);
        }

        @Override
        public void a(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
            readFields(prot, (RemindRequest) struct);
        }

        public void writeFields(org.apache.b.b.h prot, RemindRequest remindRequest) throws org.apache.b.g {
            org.apache.b.b.n oprot = (org.apache.b.b.n) prot;
            // Bit i tells whether the i-th field follows.
            BitSet optionals = new BitSet();
            if (remindRequest.isSetAppInfo()) {
                optionals.set(0);
            }
            if (remindRequest.isSetUserId()) {
                optionals.set(1);
            }
            if (remindRequest.isSetRemindId()) {
                optionals.set(2);
            }
            if (remindRequest.isSetIsEnabled()) {
                optionals.set(3);
            }
            if (remindRequest.isSetGroupId()) {
                optionals.set(4);
            }
            if (remindRequest.isSetProductNo()) {
                optionals.set(5);
            }
            if (remindRequest.isSetSignKey()) {
                optionals.set(6);
            }
            if (remindRequest.isSetIsLogin()) {
                optionals.set(7);
            }
            if (remindRequest.isSetDeviceToken()) {
                optionals.set(8);
            }
            if (remindRequest.isSetUpdateTime()) {
                optionals.set(9);
            }
            oprot.a(optionals, 10);
            if (remindRequest.isSetAppInfo()) {
                remindRequest.appInfo.b(oprot);
            }
            if (remindRequest.isSetUserId()) {
                oprot.a(remindRequest.userId);
            }
            if (remindRequest.isSetRemindId()) {
                oprot.a(remindRequest.remindId);
            }
            if (remindRequest.isSetIsEnabled()) {
                oprot.a(remindRequest.isEnabled);
            }
            if (remindRequest.isSetGroupId()) {
                oprot.a(remindRequest.groupId);
            }
            if (remindRequest.isSetProductNo()) {
                oprot.a(remindRequest.productNo);
            }
            if (remindRequest.isSetSignKey()) {
                oprot.a(remindRequest.signKey);
            }
            if (remindRequest.isSetIsLogin()) {
                oprot.a(remindRequest.isLogin);
            }
            if (remindRequest.isSetDeviceToken()) {
                oprot.a(remindRequest.deviceToken);
            }
            if (remindRequest.isSetUpdateTime()) {
                oprot.a(remindRequest.updateTime);
            }
        }

        public void readFields(org.apache.b.b.h prot, RemindRequest remindRequest) throws org.apache.b.g {
            org.apache.b.b.n iprot = (org.apache.b.b.n) prot;
            BitSet incoming = iprot.b(10);
            if (incoming.get(0)) {
                remindRequest.appInfo = new AppInfo();
                remindRequest.appInfo.a(iprot);
                remindRequest.setAppInfoIsSet(true);
            }
            if (incoming.get(1)) {
                remindRequest.userId = iprot.y();
                remindRequest.setUserIdIsSet(true);
            }
            if (incoming.get(2)) {
                remindRequest.remindId = iprot.y();
                remindRequest.setRemindIdIsSet(true);
            }
            if (incoming.get(3)) {
                remindRequest.isEnabled = iprot.y();
                remindRequest.setIsEnabledIsSet(true);
            }
            if (incoming.get(4)) {
                remindRequest.groupId = iprot.y();
                remindRequest.setGroupIdIsSet(true);
            }
            if (incoming.get(5)) {
                remindRequest.productNo = iprot.y();
                remindRequest.setProductNoIsSet(true);
            }
            if (incoming.get(6)) {
                remindRequest.signKey = iprot.y();
                remindRequest.setSignKeyIsSet(true);
            }
            if (incoming.get(7)) {
                remindRequest.isLogin = iprot.y();
                remindRequest.setIsLoginIsSet(true);
            }
            if (incoming.get(8)) {
                remindRequest.deviceToken = iprot.y();
                remindRequest.setDeviceTokenIsSet(true);
            }
            if (incoming.get(9)) {
                remindRequest.updateTime = iprot.y();
                remindRequest.setUpdateTimeIsSet(true);
            }
        }
    }

    private static class RemindRequestTupleSchemeFactory implements org.apache.b.c.b_2 {
        private RemindRequestTupleSchemeFactory() {
        }

        @Override
        public org.apache.b.c.a_2 b() {
            return getScheme();
        }

        public RemindRequestTupleScheme getScheme() {
            return new RemindRequestTupleScheme();
        }
    }
}
