package com.pridatec.order;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.b.b.h;
import org.apache.b.b.k;
import org.apache.b.b.m;
import org.apache.b.b.n;
import org.apache.b.g;

public class UserCommentOrderDetail implements org.apache.b.d_2, Serializable, Cloneable, Comparable {
    private static final m STRUCT_DESC            = new m("UserCommentOrderDetail");

    private static final org.apache.b.b.c_2 PID_FIELD_DESC       = new org.apache.b.b.c_2("pid", (byte) 8, (short) 1);
    private static final org.apache.b.b.c_2 GOODS_NAME_FIELD_DESC = new org.apache.b.b.c_2("goodsName", (byte) 11, (short) 2);
    private static final org.apache.b.b.c_2 IMG_FIELD_DESC       = new org.apache.b.b.c_2("img", (byte) 11, (short) 3);
    private static final org.apache.b.b.c_2 COMMENT_STATUS_FIELD_DESC = new org.apache.b.b.c_2("commentStatus", (byte) 8, (short) 4);
    private static final org.apache.b.b.c_2 GOODS_TYPE_FIELD_DESC = new org.apache.b.b.c_2("goodsType", (byte) 11, (short) 5);
    private static final org.apache.b.b.c_2 ORDER_DETAIL_ID_FIELD_DESC = new org.apache.b.b.c_2("orderDetailId", (byte) 8, (short) 6);

    private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> schemes = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();

    public int pid;
    public String goodsName;
    public String img;
    public int commentStatus;
    public String goodsType;
    public int orderDetailId;

    // isset id assignments
    private static final int __PID_ISSET_ID          = 0;
    private static final int __COMMENTSTATUS_ISSET_ID = 1;
    private static final int __ORDERDETAILID_ISSET_ID = 2;

    private byte __isset_bitfield = 0;

    static {
        schemes.put(org.apache.b.c.c_2.class, new StandardSchemeFactory());
        schemes.put(org.apache.b.c.d_2.class, new TupleSchemeFactory());
    }

    public static enum Field {
        PID((short) 1,"pid"),
        GOODS_NAME((short) 2,"goodsName"),
        IMG((short) 3,"img"),
        COMMENT_STATUS((short) 4,"commentStatus"),
        GOODS_TYPE((short) 5,"goodsType"),
        ORDER_DETAIL_ID((short) 6,"orderDetailId");

        private static final Map<String,Field> BY_NAME = new HashMap<String,Field>();

        static {
            for (Field field : EnumSet.allOf(Field.class)) {
                BY_NAME.put(field.getFieldName(), field);
            }
        }

        private final short thriftId;
        private final String fieldName;

        Field(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        public String getFieldName() {
            return fieldName;
        }
    }

    public static final Map<Field, org.apache.b.a.a_2> metaDataMap;
    static {
        Map<Field, org.apache.b.a.a_2> tmpMap = new EnumMap<Field, org.apache.b.a.a_2>(Field.class);
        tmpMap.put(Field.PID, new org.apache.b.a.a_2("pid", (byte) 3,
                new org.apache.b.a.b_2((byte) 8)));
        tmpMap.put(Field.GOODS_NAME, new org.apache.b.a.a_2("goodsName", (byte) 3,
                new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(Field.IMG, new org.apache.b.a.a_2("img", (byte) 3,
                new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(Field.COMMENT_STATUS, new org.apache.b.a.a_2("commentStatus", (byte) 3,
                new org.apache.b.a.b_2((byte) 8)));
        tmpMap.put(Field.GOODS_TYPE, new org.apache.b.a.a_2("goodsType", (byte) 3,
                new org.apache.b.a.b_2((byte) 11)));
        tmpMap.put(Field.ORDER_DETAIL_ID, new org.apache.b.a.a_2("orderDetailId", (byte) 3,
                new org.apache.b.a.b_2((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        org.apache.b.a.a_2.a(UserCommentOrderDetail.class, metaDataMap);
    }

    @Override
    public int compareTo(Object other) {
         return this.compareFields((UserCommentOrderDetail) other);
    }

    public boolean isSetPid() {
        return org.apache.b.a_2.a(__isset_bitfield, __PID_ISSET_ID);
    }

    public void setPidIsSet(boolean value) {
        __isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __PID_ISSET_ID, value);
    }

    public String getGoodsName() {
        return this.goodsName;
    }

    public boolean isSetGoodsName() {
        return this.goodsName != null;
    }

    public void setGoodsNameIsSet(boolean value) {
        if (!value) {
            this.goodsName = null;
        }
    }

    public String getImg() {
        return this.img;
    }

    public boolean isSetImg() {
        return this.img != null;
    }

    public void setImgIsSet(boolean value) {
        if (!value) {
            this.img = null;
        }
    }

    public boolean isSetCommentStatus() {
        return org.apache.b.a_2.a(__isset_bitfield, __COMMENTSTATUS_ISSET_ID);
    }

    public void setCommentStatusIsSet(boolean value) {
        __isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __COMMENTSTATUS_ISSET_ID, value);
    }

    public String getGoodsType() {
        return this.goodsType;
    }

    public boolean isSetGoodsType() {
        return this.goodsType != null;
    }

    public void setGoodsTypeIsSet(boolean value) {
        if (!value) {
            this.goodsType = null;
        }
    }

    public boolean isSetOrderDetailId() {
        return org.apache.b.a_2.a(__isset_bitfield, __ORDERDETAILID_ISSET_ID);
    }

    public void setOrderDetailIdIsSet(boolean value) {
        __isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __ORDERDETAILID_ISSET_ID, value);
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof UserCommentOrderDetail)
            return this.isEqualTo((UserCommentOrderDetail)that);
        return false;
    }

    public boolean isEqualTo(UserCommentOrderDetail that) {
        if (that == null)
            return false;

        boolean this_present_pid = true;
        boolean that_present_pid = true;
        if (this_present_pid || that_present_pid) {
            if (!(this_present_pid && that_present_pid))
                return false;
            if (this.pid != that.pid)
                return false;
        }

        boolean this_present_goodsName = true && this.isSetGoodsName();
        boolean that_present_goodsName = true && that.isSetGoodsName();
        if (this_present_goodsName || that_present_goodsName) {
            if (!(this_present_goodsName && that_present_goodsName))
                return false;
            if (!this.goodsName.equals(that.goodsName))
                return false;
        }

        boolean this_present_img = true && this.isSetImg();
        boolean that_present_img = true && that.isSetImg();
        if (this_present_img || that_present_img) {
            if (!(this_present_img && that_present_img))
                return false;
            if (!this.img.equals(that.img))
                return false;
        }

        boolean this_present_commentStatus = true;
        boolean that_present_commentStatus = true;
        if (this_present_commentStatus || that_present_commentStatus) {
            if (!(this_present_commentStatus && that_present_commentStatus))
                return false;
            if (this.commentStatus != that.commentStatus)
                return false;
        }

        boolean this_present_goodsType = true && this.isSetGoodsType();
        boolean that_present_goodsType = true && that.isSetGoodsType();
        if (this_present_goodsType || that_present_goodsType) {
            if (!(this_present_goodsType && that_present_goodsType))
                return false;
            if (!this.goodsType.equals(that.goodsType))
                return false;
        }

        boolean this_present_orderDetailId = true;
        boolean that_present_orderDetailId = true;
        if (this_present_orderDetailId || that_present_orderDetailId) {
            if (!(this_present_orderDetailId && that_present_orderDetailId))
                return false;
            if (this.orderDetailId != that.orderDetailId)
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public int compareFields(UserCommentOrderDetail other) {
        int lastComparison = 0;

        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        lastComparison = Boolean.valueOf(isSetPid()).compareTo(other.isSetPid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPid()) {
            lastComparison = org.apache.b.e_2.a(this.pid, other.pid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsName()).compareTo(other.isSetGoodsName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsName()) {
            lastComparison = org.apache.b.e_2.a(this.goodsName, other.goodsName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetImg()).compareTo(other.isSetImg());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetImg()) {
            lastComparison = org.apache.b.e_2.a(this.img, other.img);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCommentStatus()).compareTo(other.isSetCommentStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCommentStatus()) {
            lastComparison = org.apache.b.e_2.a(this.commentStatus, other.commentStatus);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsType()).compareTo(other.isSetGoodsType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsType()) {
            lastComparison = org.apache.b.e_2.a(this.goodsType, other.goodsType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderDetailId()).compareTo(other.isSetOrderDetailId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderDetailId()) {
            lastComparison = org.apache.b.e_2.a(this.orderDetailId, other.orderDetailId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public void a(h iprot) throws g {
        schemes.get(iprot.B()).b().a(iprot, this);
    }

    @Override
    public void b(h oprot) throws g {
        schemes.get(oprot.B()).b().b(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("UserCommentOrderDetail(");
        boolean first = true;

        sb.append("pid:");
        sb.append(this.pid);
        first = false;
        if (!first) sb.append(", ");
        sb.append("goodsName:");
        if (this.goodsName == null) {
            sb.append("null");
        } else {
            sb.append(this.goodsName);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("img:");
        if (this.img == null) {
            sb.append("null");
        } else {
            sb.append(this.img);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("commentStatus:");
        sb.append(this.commentStatus);
        first = false;
        if (!first) sb.append(", ");
        sb.append("goodsType:");
        if (this.goodsType == null) {
            sb.append("null");
        } else {
            sb.append(this.goodsType);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("orderDetailId:");
        sb.append(this.orderDetailId);
        first = false;
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws g {
        // nothing to validate
    }

    private static class StandardSchemeFactory implements org.apache.b.c.b_2 {
        @Override
        public org.apache.b.c.a_2 b() {
            return getScheme();
        }

        public StandardScheme getScheme() {
            return new StandardScheme();
        }
    }

    private static class StandardScheme extends org.apache.b.c.c_2<UserCommentOrderDetail> {

        @Override
        public void a(h iprot, UserCommentOrderDetail struct) throws g {
            iprot.i();
            while (true)
            {
                org.apache.b.b.c_2 schemeField = iprot.k();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1:
                        if (schemeField.b == 8) {
                            struct.pid = iprot.v();
                            struct.setPidIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 2:
                        if (schemeField.b == 11) {
                            struct.goodsName = iprot.y();
                            struct.setGoodsNameIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 3:
                        if (schemeField.b == 11) {
                            struct.img = iprot.y();
                            struct.setImgIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 4:
                        if (schemeField.b == 8) {
                            struct.commentStatus = iprot.v();
                            struct.setCommentStatusIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 5:
                        if (schemeField.b == 11) {
                            struct.goodsType = iprot.y();
                            struct.setGoodsTypeIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 6:
                        if (schemeField.b == 8) {
                            struct.orderDetailId = iprot.v();
                            struct.setOrderDetailIdIsSet(true);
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
        public void b(h oprot, UserCommentOrderDetail struct) throws g {
            struct.validate();

            oprot.a(STRUCT_DESC);
            oprot.a(PID_FIELD_DESC);
            oprot.a(struct.pid);
            oprot.c();
            if (struct.goodsName != null) {
                oprot.a(GOODS_NAME_FIELD_DESC);
                oprot.a(struct.goodsName);
                oprot.c();
            }
            if (struct.img != null) {
                oprot.a(IMG_FIELD_DESC);
                oprot.a(struct.img);
                oprot.c();
            }
            oprot.a(COMMENT_STATUS_FIELD_DESC);
            oprot.a(struct.commentStatus);
            oprot.c();
            if (struct.goodsType != null) {
                oprot.a(GOODS_TYPE_FIELD_DESC);
                oprot.a(struct.goodsType);
                oprot.c();
            }
            oprot.a(ORDER_DETAIL_ID_FIELD_DESC);
            oprot.a(struct.orderDetailId);
            oprot.c();
            oprot.d();
            oprot.b();
        }

    }

    private static class TupleSchemeFactory implements org.apache.b.c.b_2 {
        @Override
        public org.apache.b.c.a_2 b() {
            return getScheme();
        }

        public TupleScheme getScheme() {
            return new TupleScheme();
        }
    }

    private static class TupleScheme extends org.apache.b.c.d_2 {

        @Override
        public void a(h prot, org.apache.b.d_2 struct) throws g {
            readTuple(prot, (UserCommentOrderDetail) struct);
        }

        @Override
        public void b(h prot, org.apache.b.d_2 struct) throws g {
            writeTuple(prot, (UserCommentOrderDetail) struct);
        }

        public void writeTuple(h prot, UserCommentOrderDetail struct) throws g {
            n oprot = (n) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetPid()) {
                optionals.set(0);
            }
            if (struct.isSetGoodsName()) {
                optionals.set(1);
            }
            if (struct.isSetImg()) {
                optionals.set(2);
            }
            if (struct.isSetCommentStatus()) {
                optionals.set(3);
            }
            if (struct.isSetGoodsType()) {
                optionals.set(4);
            }
            if (struct.isSetOrderDetailId()) {
                optionals.set(5);
            }
            oprot.a(optionals, 6);
            if (struct.isSetPid()) {
                oprot.a(struct.pid);
            }
            if (struct.isSetGoodsName()) {
                oprot.a(struct.goodsName);
            }
            if (struct.isSetImg()) {
                oprot.a(struct.img);
            }
            if (struct.isSetCommentStatus()) {
                oprot.a(struct.commentStatus);
            }
            if (struct.isSetGoodsType()) {
                oprot.a(struct.goodsType);
            }
            if (struct.isSetOrderDetailId()) {
                oprot.a(struct.orderDetailId);
            }
        }

        public void readTuple(h prot, UserCommentOrderDetail struct) throws g {
            n iprot = (n) prot;
            BitSet incoming = iprot.b(6);
            if (incoming.get(0)) {
                struct.pid = iprot.v();
                struct.setPidIsSet(true);
            }
            if (incoming.get(1)) {
                struct.goodsName = iprot.y();
                struct.setGoodsNameIsSet(true);
            }
            if (incoming.get(2)) {
                struct.img = iprot.y();
                struct.setImgIsSet(true);
            }
            if (incoming.get(3)) {
                struct.commentStatus = iprot.v();
                struct.setCommentStatusIsSet(true);
            }
            if (incoming.get(4)) {
                struct.goodsType = iprot.y();
                struct.setGoodsTypeIsSet(true);
            }
            if (incoming.get(5)) {
                struct.orderDetailId = iprot.v();
                struct.setOrderDetailIdIsSet(true);
            }
        }
    }

}
