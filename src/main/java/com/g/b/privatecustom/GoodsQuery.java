package com.g.b.privatecustom;

import com.g.b.a.privatecustom.AppInfo;
import com.g.b.a.privatecustom.GoodsResponse;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.b.b.k;
import org.apache.b.b.m;
import org.apache.b.b.n;

public class GoodsQuery {

    public static class Client extends org.apache.b.h {

        public Client(org.apache.b.b.h prot) {
            super(prot, prot);
        }

        public GoodsResponse queryGoodsByTagId(int tagId, String sex, String provinceId, int pageIndex, int pageSize, int offset, AppInfo appInfo) throws org.apache.b.g {
            send_queryGoodsByTagId(tagId, sex, provinceId, pageIndex, pageSize, offset, appInfo);
            return recv_queryGoodsByTagId();
        }

        public void send_queryGoodsByTagId(int tagId, String sex, String provinceId, int pageIndex, int pageSize, int offset, AppInfo appInfo) throws org.apache.b.g {
            queryGoodsByTagId_args args = new queryGoodsByTagId_args();
            args.setTagId(tagId);
            args.setSex(sex);
            args.setProvinceId(provinceId);
            args.setPageIndex(pageIndex);
            args.setPageSize(pageSize);
            args.setOffset(offset);
            args.setAppInfo(appInfo);
            a("queryGoodsByTagId", args);
        }

        public GoodsResponse recv_queryGoodsByTagId() throws org.apache.b.g {
            queryGoodsByTagId_result result = new queryGoodsByTagId_result();
            a(result, "queryGoodsByTagId");
            if (result.isSetSuccess()) {
                return result.success;
            }
            throw new org.apache.b.c_2(5, "queryGoodsByTagId failed: unknown result");
        }
    }

    public static class queryGoodsByTagId_args implements Serializable, Cloneable, Comparable, org.apache.b.d_2 {

        private static final m STRUCT_DESC = new m("queryGoodsByTagId_args");
        private static final org.apache.b.b.c_2 TAG_ID_FIELD_DESC = new org.apache.b.b.c_2("tagId", (byte) 8, (short) 1);
        private static final org.apache.b.b.c_2 SEX_FIELD_DESC = new org.apache.b.b.c_2("sex", (byte) 11, (short) 2);
        private static final org.apache.b.b.c_2 PROVINCE_ID_FIELD_DESC = new org.apache.b.b.c_2("provinceId", (byte) 11, (short) 3);
        private static final org.apache.b.b.c_2 PAGE_INDEX_FIELD_DESC = new org.apache.b.b.c_2("pageIndex", (byte) 8, (short) 4);
        private static final org.apache.b.b.c_2 PAGE_SIZE_FIELD_DESC = new org.apache.b.b.c_2("pageSize", (byte) 8, (short) 5);
        private static final org.apache.b.b.c_2 OFFSET_FIELD_DESC = new org.apache.b.b.c_2("offset", (byte) 8, (short) 6);
        private static final org.apache.b.b.c_2 APP_INFO_FIELD_DESC = new org.apache.b.b.c_2("appInfo", (byte) 12, (short) 7);

        public int tagId;
        public String sex;
        public String provinceId;
        public int pageIndex;
        public int pageSize;
        public int offset;
        public AppInfo appInfo;

        public enum _Fields {

            TAG_ID((short) 1, "tagId"),
            SEX((short) 2, "sex"),
            PROVINCE_ID((short) 3, "provinceId"),
            PAGE_INDEX((short) 4, "pageIndex"),
            PAGE_SIZE((short) 5, "pageSize"),
            OFFSET((short) 6, "offset"),
            APP_INFO((short) 7, "appInfo");
            private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

            static {
                for (_Fields field : EnumSet.allOf(_Fields.class)) {
                    byName.put(field.getFieldName(), field);
                }
            }
            private final short _thriftId;
            private final String _fieldName;

            _Fields(short thriftId, String name) {
                this._thriftId = thriftId;
                this._fieldName = name;
            }

            public String getFieldName() {
                return _fieldName;
            }
        }
        private static final int __TAGID_ISSET_ID = 0;
        private static final int __PAGEINDEX_ISSET_ID = 1;
        private static final int __PAGESIZE_ISSET_ID = 2;
        private static final int __OFFSET_ISSET_ID = 3;
        private byte __isset_bitfield = 0;
        public static final Map<_Fields, org.apache.b.a.a_2> metaDataMap;

        static {
            Map<_Fields, org.apache.b.a.a_2> tmpMap = new EnumMap<_Fields, org.apache.b.a.a_2>(_Fields.class);
            tmpMap.put(_Fields.TAG_ID, new org.apache.b.a.a_2("tagId", (byte) 3,
                    new org.apache.b.a.b_2((byte) 8)));
            tmpMap.put(_Fields.SEX, new org.apache.b.a.a_2("sex", (byte) 3,
                    new org.apache.b.a.b_2((byte) 11)));
            tmpMap.put(_Fields.PROVINCE_ID, new org.apache.b.a.a_2("provinceId", (byte) 3,
                    new org.apache.b.a.b_2((byte) 11)));
            tmpMap.put(_Fields.PAGE_INDEX, new org.apache.b.a.a_2("pageIndex", (byte) 3,
                    new org.apache.b.a.b_2((byte) 8)));
            tmpMap.put(_Fields.PAGE_SIZE, new org.apache.b.a.a_2("pageSize", (byte) 3,
                    new org.apache.b.a.b_2((byte) 8)));
            tmpMap.put(_Fields.OFFSET, new org.apache.b.a.a_2("offset", (byte) 3,
                    new org.apache.b.a.b_2((byte) 8)));
            tmpMap.put(_Fields.APP_INFO, new org.apache.b.a.a_2("appInfo", (byte) 3,
                    new org.apache.b.a.e_2((byte) 12, AppInfo.class)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            org.apache.b.a.a_2.a(queryGoodsByTagId_args.class, metaDataMap);
        }

        public queryGoodsByTagId_args setTagId(int tagId) {
            this.tagId = tagId;
            setTagIdIsSet(true);
            return this;
        }

        public boolean isSetTagId() {
            return org.apache.b.a_2.a(__isset_bitfield, __TAGID_ISSET_ID);
        }

        public void setTagIdIsSet(boolean value) {
            __isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __TAGID_ISSET_ID, value);
        }

        public queryGoodsByTagId_args setSex(String sex) {
            this.sex = sex;
            return this;
        }

        public boolean isSetSex() {
            return this.sex != null;
        }

        public void setSexIsSet(boolean value) {
            if (!value) {
                this.sex = null;
            }
        }

        public queryGoodsByTagId_args setProvinceId(String provinceId) {
            this.provinceId = provinceId;
            return this;
        }

        public boolean isSetProvinceId() {
            return this.provinceId != null;
        }

        public void setProvinceIdIsSet(boolean value) {
            if (!value) {
                this.provinceId = null;
            }
        }

        public queryGoodsByTagId_args setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
            setPageIndexIsSet(true);
            return this;
        }

        public boolean isSetPageIndex() {
            return org.apache.b.a_2.a(__isset_bitfield, __PAGEINDEX_ISSET_ID);
        }

        public void setPageIndexIsSet(boolean value) {
            __isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __PAGEINDEX_ISSET_ID, value);
        }

        public queryGoodsByTagId_args setPageSize(int pageSize) {
            this.pageSize = pageSize;
            setPageSizeIsSet(true);
            return this;
        }

        public boolean isSetPageSize() {
            return org.apache.b.a_2.a(__isset_bitfield, __PAGESIZE_ISSET_ID);
        }

        public void setPageSizeIsSet(boolean value) {
            __isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __PAGESIZE_ISSET_ID, value);
        }

        public queryGoodsByTagId_args setOffset(int offset) {
            this.offset = offset;
            setOffsetIsSet(true);
            return this;
        }

        public boolean isSetOffset() {
            return org.apache.b.a_2.a(__isset_bitfield, __OFFSET_ISSET_ID);
        }

        public void setOffsetIsSet(boolean value) {
            __isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __OFFSET_ISSET_ID, value);
        }

        public queryGoodsByTagId_args setAppInfo(AppInfo appInfo) {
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

        @Override
        public boolean equals(Object that) {
            if (that == null) {
                return false;
            }
            if (that instanceof queryGoodsByTagId_args) {
                return this.equalsTo((queryGoodsByTagId_args) that);
            }
            return false;
        }

        public boolean equalsTo(queryGoodsByTagId_args that) {
            if (that == null) {
                return false;
            }

            boolean this_present_tagId = true;
            boolean that_present_tagId = true;
            if (this_present_tagId || that_present_tagId) {
                if (!(this_present_tagId && that_present_tagId)) {
                    return false;
                }
                if (this.tagId != that.tagId) {
                    return false;
                }
            }

            boolean this_present_sex = true && this.isSetSex();
            boolean that_present_sex = true && that.isSetSex();
            if (this_present_sex || that_present_sex) {
                if (!(this_present_sex && that_present_sex)) {
                    return false;
                }
                if (!this.sex.equals(that.sex)) {
                    return false;
                }
            }

            boolean this_present_provinceId = true && this.isSetProvinceId();
            boolean that_present_provinceId = true && that.isSetProvinceId();
            if (this_present_provinceId || that_present_provinceId) {
                if (!(this_present_provinceId && that_present_provinceId)) {
                    return false;
                }
                if (!this.provinceId.equals(that.provinceId)) {
                    return false;
                }
            }

            boolean this_present_pageIndex = true;
            boolean that_present_pageIndex = true;
            if (this_present_pageIndex || that_present_pageIndex) {
                if (!(this_present_pageIndex && that_present_pageIndex)) {
                    return false;
                }
                if (this.pageIndex != that.pageIndex) {
                    return false;
                }
            }

            boolean this_present_pageSize = true;
            boolean that_present_pageSize = true;
            if (this_present_pageSize || that_present_pageSize) {
                if (!(this_present_pageSize && that_present_pageSize)) {
                    return false;
                }
                if (this.pageSize != that.pageSize) {
                    return false;
                }
            }

            boolean this_present_offset = true;
            boolean that_present_offset = true;
            if (this_present_offset || that_present_offset) {
                if (!(this_present_offset && that_present_offset)) {
                    return false;
                }
                if (this.offset != that.offset) {
                    return false;
                }
            }

            boolean this_present_appInfo = true && this.isSetAppInfo();
            boolean that_present_appInfo = true && that.isSetAppInfo();
            if (this_present_appInfo || that_present_appInfo) {
                if (!(this_present_appInfo && that_present_appInfo)) {
                    return false;
                }
                if (!this.appInfo.isEqualTo(that.appInfo)) {
                    return false;
                }
            }

            return true;
        }

        // Constant hash; still consistent with equals.
        @Override
        public int hashCode() {
            return 0;
        }

        @Override
        public int compareTo(Object other) {
            return compareTo((queryGoodsByTagId_args) other);
        }

        public int compareTo(queryGoodsByTagId_args other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }

            int lastComparison = 0;

            lastComparison = Boolean.valueOf(isSetTagId()).compareTo(other.isSetTagId());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetTagId()) {
                lastComparison = org.apache.b.e_2.a(this.tagId, other.tagId);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetSex()).compareTo(other.isSetSex());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetSex()) {
                lastComparison = org.apache.b.e_2.a(this.sex, other.sex);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetProvinceId()).compareTo(other.isSetProvinceId());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetProvinceId()) {
                lastComparison = org.apache.b.e_2.a(this.provinceId, other.provinceId);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetPageIndex()).compareTo(other.isSetPageIndex());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetPageIndex()) {
                lastComparison = org.apache.b.e_2.a(this.pageIndex, other.pageIndex);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetPageSize()).compareTo(other.isSetPageSize());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetPageSize()) {
                lastComparison = org.apache.b.e_2.a(this.pageSize, other.pageSize);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetOffset()).compareTo(other.isSetOffset());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetOffset()) {
                lastComparison = org.apache.b.e_2.a(this.offset, other.offset);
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
            StringBuilder sb = new StringBuilder("queryGoodsByTagId_args(");

            sb.append("tagId:");
            sb.append(this.tagId);
            sb.append(", ");
            sb.append("sex:");
            if (this.sex == null) {
                sb.append("null");
            } else {
                sb.append(this.sex);
            }
            sb.append(", ");
            sb.append("provinceId:");
            if (this.provinceId == null) {
                sb.append("null");
            } else {
                sb.append(this.provinceId);
            }
            sb.append(", ");
            sb.append("pageIndex:");
            sb.append(this.pageIndex);
            sb.append(", ");
            sb.append("pageSize:");
            sb.append(this.pageSize);
            sb.append(", ");
            sb.append("offset:");
            sb.append(this.offset);
            sb.append(", ");
            sb.append("appInfo:");
            if (this.appInfo == null) {
                sb.append("null");
            } else {
                sb.append(this.appInfo);
            }
            sb.append(")");
            return sb.toString();
        }

        public void validate() throws org.apache.b.g {
            if (appInfo != null) {
                appInfo.validate();
            }
        }
        private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> schemes = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();

        static {
            schemes.put(org.apache.b.c.c_2.class, new queryGoodsByTagId_argsStandardSchemeFactory());
            schemes.put(org.apache.b.c.d_2.class, new queryGoodsByTagId_argsTupleSchemeFactory());
        }

        private static class queryGoodsByTagId_argsStandardSchemeFactory implements org.apache.b.c.b_2 {

            @Override
            public org.apache.b.c.a_2 b() {
                return getScheme();
            }

            public queryGoodsByTagId_argsStandardScheme getScheme() {
                return new queryGoodsByTagId_argsStandardScheme();
            }
        }

        private static class queryGoodsByTagId_argsStandardScheme extends org.apache.b.c.c_2<queryGoodsByTagId_args> {

            @Override
            public void a(org.apache.b.b.h iprot, queryGoodsByTagId_args struct) throws org.apache.b.g {
                org.apache.b.b.c_2 schemeField;
                iprot.i();
                while (true) {
                    schemeField = iprot.k();
                    if (schemeField.b == 0) {
                        break;
                    }
                    switch (schemeField.c) {
                        case 1:
                            if (schemeField.b == 8) {
                                struct.tagId = iprot.v();
                                struct.setTagIdIsSet(true);
                            } else {
                                k.a(iprot, schemeField.b);
                            }
                            break;
                        case 2:
                            if (schemeField.b == 11) {
                                struct.sex = iprot.y();
                                struct.setSexIsSet(true);
                            } else {
                                k.a(iprot, schemeField.b);
                            }
                            break;
                        case 3:
                            if (schemeField.b == 11) {
                                struct.provinceId = iprot.y();
                                struct.setProvinceIdIsSet(true);
                            } else {
                                k.a(iprot, schemeField.b);
                            }
                            break;
                        case 4:
                            if (schemeField.b == 8) {
                                struct.pageIndex = iprot.v();
                                struct.setPageIndexIsSet(true);
                            } else {
                                k.a(iprot, schemeField.b);
                            }
                            break;
                        case 5:
                            if (schemeField.b == 8) {
                                struct.pageSize = iprot.v();
                                struct.setPageSizeIsSet(true);
                            } else {
                                k.a(iprot, schemeField.b);
                            }
                            break;
                        case 6:
                            if (schemeField.b == 8) {
                                struct.offset = iprot.v();
                                struct.setOffsetIsSet(true);
                            } else {
                                k.a(iprot, schemeField.b);
                            }
                            break;
                        case 7:
                            if (schemeField.b == 12) {
                                struct.appInfo = new AppInfo();
                                struct.appInfo.a(iprot);
                                struct.setAppInfoIsSet(true);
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
            public void b(org.apache.b.b.h oprot, queryGoodsByTagId_args struct) throws org.apache.b.g {
                struct.validate();
                oprot.a(STRUCT_DESC);
                oprot.a(TAG_ID_FIELD_DESC);
                oprot.a(struct.tagId);
                oprot.c();
                if (struct.sex != null) {
                    oprot.a(SEX_FIELD_DESC);
                    oprot.a(struct.sex);
                    oprot.c();
                }
                if (struct.provinceId != null) {
                    oprot.a(PROVINCE_ID_FIELD_DESC);
                    oprot.a(struct.provinceId);
                    oprot.c();
                }
                oprot.a(PAGE_INDEX_FIELD_DESC);
                oprot.a(struct.pageIndex);
                oprot.c();
                oprot.a(PAGE_SIZE_FIELD_DESC);
                oprot.a(struct.pageSize);
                oprot.c();
                oprot.a(OFFSET_FIELD_DESC);
                oprot.a(struct.offset);
                oprot.c();
                if (struct.appInfo != null) {
                    oprot.a(APP_INFO_FIELD_DESC);
                    struct.appInfo.b(oprot);
                    oprot.c();
                }
                oprot.d();
                oprot.b();
            }
        }

        private static class queryGoodsByTagId_argsTupleSchemeFactory implements org.apache.b.c.b_2 {

            @Override
            public org.apache.b.c.a_2 b() {
                return getScheme();
            }

            public queryGoodsByTagId_argsTupleScheme getScheme() {
                return new queryGoodsByTagId_argsTupleScheme();
            }
        }

        private static class queryGoodsByTagId_argsTupleScheme extends org.apache.b.c.d_2 {

            // Untyped entry points forward to the typed reader and writer.
            @Override
            public void a(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
                readValues(prot, (queryGoodsByTagId_args) struct);
            }

            @Override
            public void b(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
                writeValues(prot, (queryGoodsByTagId_args) struct);
            }

            public void writeValues(org.apache.b.b.h prot, queryGoodsByTagId_args struct) throws org.apache.b.g {
                n oprot = (n) prot;
                BitSet optionals = new BitSet();
                if (struct.isSetTagId()) {
                    optionals.set(0);
                }
                if (struct.isSetSex()) {
                    optionals.set(1);
                }
                if (struct.isSetProvinceId()) {
                    optionals.set(2);
                }
                if (struct.isSetPageIndex()) {
                    optionals.set(3);
                }
                if (struct.isSetPageSize()) {
                    optionals.set(4);
                }
                if (struct.isSetOffset()) {
                    optionals.set(5);
                }
                if (struct.isSetAppInfo()) {
                    optionals.set(6);
                }
                oprot.a(optionals, 7);
                if (struct.isSetTagId()) {
                    oprot.a(struct.tagId);
                }
                if (struct.isSetSex()) {
                    oprot.a(struct.sex);
                }
                if (struct.isSetProvinceId()) {
                    oprot.a(struct.provinceId);
                }
                if (struct.isSetPageIndex()) {
                    oprot.a(struct.pageIndex);
                }
                if (struct.isSetPageSize()) {
                    oprot.a(struct.pageSize);
                }
                if (struct.isSetOffset()) {
                    oprot.a(struct.offset);
                }
                if (struct.isSetAppInfo()) {
                    struct.appInfo.b(oprot);
                }
            }

            public void readValues(org.apache.b.b.h prot, queryGoodsByTagId_args struct) throws org.apache.b.g {
                n iprot = (n) prot;
                BitSet incoming = iprot.b(7);
                if (incoming.get(0)) {
                    struct.tagId = iprot.v();
                    struct.setTagIdIsSet(true);
                }
                if (incoming.get(1)) {
                    struct.sex = iprot.y();
                    struct.setSexIsSet(true);
                }
                if (incoming.get(2)) {
                    struct.provinceId = iprot.y();
                    struct.setProvinceIdIsSet(true);
                }
                if (incoming.get(3)) {
                    struct.pageIndex = iprot.v();
                    struct.setPageIndexIsSet(true);
                }
                if (incoming.get(4)) {
                    struct.pageSize = iprot.v();
                    struct.setPageSizeIsSet(true);
                }
                if (incoming.get(5)) {
                    struct.offset = iprot.v();
                    struct.setOffsetIsSet(true);
                }
                if (incoming.get(6)) {
                    struct.appInfo = new AppInfo();
                    struct.appInfo.a(iprot);
                    struct.setAppInfoIsSet(true);
                }
            }
        }
    }

    public static class queryGoodsByTagId_result implements Serializable, Cloneable, Comparable, org.apache.b.d_2 {

        private static final m STRUCT_DESC = new m("queryGoodsByTagId_result");
        private static final org.apache.b.b.c_2 SUCCESS_FIELD_DESC = new org.apache.b.b.c_2("success", (byte) 12, (short) 0);

        public GoodsResponse success;

        public enum _Fields {

            SUCCESS((short) 0, "success");
            private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

            static {
                for (_Fields field : EnumSet.allOf(_Fields.class)) {
                    byName.put(field.getFieldName(), field);
                }
            }
            private final short _thriftId;
            private final String _fieldName;

            _Fields(short thriftId, String name) {
                this._thriftId = thriftId;
                this._fieldName = name;
            }

            public String getFieldName() {
                return _fieldName;
            }
        }
        public static final Map<_Fields, org.apache.b.a.a_2> metaDataMap;

        static {
            Map<_Fields, org.apache.b.a.a_2> tmpMap = new EnumMap<_Fields, org.apache.b.a.a_2>(_Fields.class);
            tmpMap.put(_Fields.SUCCESS, new org.apache.b.a.a_2("success", (byte) 3,
                    new org.apache.b.a.e_2((byte) 12, GoodsResponse.class)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            org.apache.b.a.a_2.a(queryGoodsByTagId_result.class, metaDataMap);
        }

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
            if (that == null) {
                return false;
            }
            if (that instanceof queryGoodsByTagId_result) {
                return this.equalsTo((queryGoodsByTagId_result) that);
            }
            return false;
        }

        public boolean equalsTo(queryGoodsByTagId_result that) {
            if (that == null) {
                return false;
            }

            boolean this_present_success = true && this.isSetSuccess();
            boolean that_present_success = true && that.isSetSuccess();
            if (this_present_success || that_present_success) {
                if (!(this_present_success && that_present_success)) {
                    return false;
                }
                if (!this.success.isEqualTo(that.success)) {
                    return false;
                }
            }

            return true;
        }

        // Constant hash; still consistent with equals.
        @Override
        public int hashCode() {
            return 0;
        }

        @Override
        public int compareTo(Object other) {
            return compareTo((queryGoodsByTagId_result) other);
        }

        public int compareTo(queryGoodsByTagId_result other) {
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
            StringBuilder sb = new StringBuilder("queryGoodsByTagId_result(");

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
        private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> schemes = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();

        static {
            schemes.put(org.apache.b.c.c_2.class, new queryGoodsByTagId_resultStandardSchemeFactory());
            schemes.put(org.apache.b.c.d_2.class, new queryGoodsByTagId_resultTupleSchemeFactory());
        }

        private static class queryGoodsByTagId_resultStandardSchemeFactory implements org.apache.b.c.b_2 {

            @Override
            public org.apache.b.c.a_2 b() {
                return getScheme();
            }

            public queryGoodsByTagId_resultStandardScheme getScheme() {
                return new queryGoodsByTagId_resultStandardScheme();
            }
        }

        private static class queryGoodsByTagId_resultStandardScheme extends org.apache.b.c.c_2<queryGoodsByTagId_result> {

            @Override
            public void a(org.apache.b.b.h iprot, queryGoodsByTagId_result struct) throws org.apache.b.g {
                org.apache.b.b.c_2 schemeField;
                iprot.i();
                while (true) {
                    schemeField = iprot.k();
                    if (schemeField.b == 0) {
                        break;
                    }
                    switch (schemeField.c) {
                        case 0:
                            if (schemeField.b == 12) {
                                struct.success = new GoodsResponse();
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
            public void b(org.apache.b.b.h oprot, queryGoodsByTagId_result struct) throws org.apache.b.g {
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

        private static class queryGoodsByTagId_resultTupleSchemeFactory implements org.apache.b.c.b_2 {

            @Override
            public org.apache.b.c.a_2 b() {
                return getScheme();
            }

            public queryGoodsByTagId_resultTupleScheme getScheme() {
                return new queryGoodsByTagId_resultTupleScheme();
            }
        }

        private static class queryGoodsByTagId_resultTupleScheme extends org.apache.b.c.d_2 {

            // Untyped entry points forward to the typed reader and writer.
            @Override
            public void a(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
                readValues(prot, (queryGoodsByTagId_result) struct);
            }

            @Override
            public void b(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
                writeValues(prot, (queryGoodsByTagId_result) struct);
            }

            public void writeValues(org.apache.b.b.h prot, queryGoodsByTagId_result struct) throws org.apache.b.g {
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

            public void readValues(org.apache.b.b.h prot, queryGoodsByTagId_result struct) throws org.apache.b.g {
                n iprot = (n) prot;
                BitSet incoming = iprot.b(1);
                if (incoming.get(0)) {
                    struct.success = new GoodsResponse();
                    struct.success.a(iprot);
                    struct.setSuccessIsSet(true);
                }
            }
        }
    }
}
