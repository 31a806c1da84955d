package com.melsalor.product;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.b.b.k;
import org.apache.b.b.m;
import org.apache.b.b.n;

/*
 * 查询提醒设置响应
 */

public class RemindQueryResponse implements Serializable, Cloneable, Comparable, org.apache.b.d_2 {
    /**
     * Field definitions and numerical ids
     */
    public static enum Field {
        STATUS((short) 1, "status"), MSG((short) 2, "msg"), IS_ENABLED((short) 3, "isEnabled"), SETTINGS((short) 4,
                "settings");

        private static final Map<String, Field> BY_NAME = new HashMap();
        static {
            Iterator<Field> iterator = EnumSet.allOf(Field.class).iterator();

            while (iterator.hasNext()) {
                Field field = iterator.next();
                BY_NAME.put(field.getFieldName(), field);
            }

        }

        private final short thriftId;
        private final String fieldName;

        public String getFieldName() {
            return this.fieldName;
        }

        private Field(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }
    }

    private static final m STRUCT_DESC = new m("RemindQueryReponse");
    private static final org.apache.b.b.c_2 STATUS_FIELD_DESC = new org.apache.b.b.c_2("status", (byte) 8, (short) 1);
    private static final org.apache.b.b.c_2 MSG_FIELD_DESC = new org.apache.b.b.c_2("msg", (byte) 11, (short) 2);
    private static final org.apache.b.b.c_2 IS_ENABLED_FIELD_DESC = new org.apache.b.b.c_2("isEnabled", (byte) 11, (short) 3);
    private static final org.apache.b.b.c_2 SETTINGS_FIELD_DESC = new org.apache.b.b.c_2("settings", (byte) 15, (short) 4);
    private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> schemes = new HashMap();
    public int status;
    public String msg;
    public String isEnabled;
    public List<RemindSetting> settings;
    private byte __isset_bitfield = 0;

    static {
        schemes.put(org.apache.b.c.c_2.class, new RemindQueryResponse.StandardSchemeFactory());
        schemes.put(org.apache.b.c.d_2.class, new RemindQueryResponse.TupleSchemeFactory());
        Map map = new EnumMap(Field.class);
        map.put(Field.STATUS, new org.apache.b.a.a_2("status", (byte) 3, new org.apache.b.a.b_2((byte) 8)));
        map.put(Field.MSG, new org.apache.b.a.a_2("msg", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        map.put(Field.IS_ENABLED, new org.apache.b.a.a_2("isEnabled", (byte) 3, new org.apache.b.a.b_2((byte) 11)));
        map.put(Field.SETTINGS, new org.apache.b.a.a_2("settings", (byte) 3, new org.apache.b.a.c_2((byte) 15,
                new org.apache.b.a.e_2((byte) 12, RemindSetting.class))));
        metaDataMap = Collections.unmodifiableMap(map);
        org.apache.b.a.a_2.a(RemindQueryResponse.class, RemindQueryResponse.metaDataMap);
    }

    public RemindQueryResponse() {
    }

    @Override
    public int compareTo(Object other) {
        return this.compareToStruct((RemindQueryResponse) other);
    }

    public boolean isSetStatus() {
        return org.apache.b.a_2.a(this.__isset_bitfield, 0);
    }

    public void setStatusIsSet(boolean value) {
        this.__isset_bitfield = org.apache.b.a_2.a(this.__isset_bitfield, 0, value);
    }

    public boolean isSetMsg() {
        return this.msg != null;
    }

    public void setMsgIsSet(boolean value) {
        if (!value) {
            this.msg = null;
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

    public boolean isSetSettings() {
        return this.settings != null;
    }

    public void setSettingsIsSet(boolean value) {
        if (!value) {
            this.settings = null;
        }

    }
    
    @Override
    public boolean equals(Object other) {
        return other != null && other instanceof RemindQueryResponse ? this.deepEquals((RemindQueryResponse) other)
                : false;
    }

    public boolean deepEquals(RemindQueryResponse that) {
        if (that == null) {
            return false;
        } else {
            boolean result = true;
            result = result && this.status == that.status;
            boolean thisPresent = this.isSetMsg();
            boolean thatPresent = that.isSetMsg();
            result = result && (!thisPresent && !thatPresent || thisPresent && thatPresent && this.msg.equals(that.msg));
            thisPresent = this.isSetIsEnabled();
            thatPresent = that.isSetIsEnabled();
            result = result && (!thisPresent && !thatPresent
                    || thisPresent && thatPresent && this.isEnabled.equals(that.isEnabled));
            thisPresent = this.isSetSettings();
            thatPresent = that.isSetSettings();
            result = result && (!thisPresent && !thatPresent
                    || thisPresent && thatPresent && this.settings.equals(that.settings));
            return result;
        }
    }
    
    @Override
    public int hashCode() {
        return 0;
    }

    public int compareToStruct(RemindQueryResponse other) {
        int comparison;
        if (!this.getClass().equals(other.getClass())) {
            comparison = this.getClass().getName().compareTo(other.getClass().getName());
            return comparison;
        } else {
            comparison = Boolean.valueOf(this.isSetStatus()).compareTo(Boolean.valueOf(other.isSetStatus()));
            if (comparison != 0) {
                return comparison;
            } else {
                if (this.isSetStatus()) {
                    comparison = org.apache.b.e_2.a(this.status, other.status);
                    if (comparison != 0) {
                        return comparison;
                    }
                }

                comparison = Boolean.valueOf(this.isSetMsg()).compareTo(Boolean.valueOf(other.isSetMsg()));
                if (comparison != 0) {
                    return comparison;
                } else {
                    if (this.isSetMsg()) {
                        comparison = org.apache.b.e_2.a(this.msg, other.msg);
                        if (comparison != 0) {
                            return comparison;
                        }
                    }

                    comparison = Boolean.valueOf(this.isSetIsEnabled()).compareTo(Boolean.valueOf(other.isSetIsEnabled()));
                    if (comparison != 0) {
                        return comparison;
                    } else {
                        if (this.isSetIsEnabled()) {
                            comparison = org.apache.b.e_2.a(this.isEnabled, other.isEnabled);
                            if (comparison != 0) {
                                return comparison;
                            }
                        }

                        comparison = Boolean.valueOf(this.isSetSettings()).compareTo(Boolean.valueOf(other.isSetSettings()));
                        if (comparison != 0) {
                            return comparison;
                        } else {
                            if (this.isSetSettings()) {
                                comparison = org.apache.b.e_2.a(this.settings, other.settings);
                                if (comparison != 0) {
                                    return comparison;
                                }
                            }

                            return 0;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void a(org.apache.b.b.h protocol) throws org.apache.b.g {
        schemes.get(protocol.B()).b().a(protocol, this);
    }

    @Override
    public void b(org.apache.b.b.h protocol) throws org.apache.b.g {
        schemes.get(protocol.B()).b().b(protocol, this);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("RemindQueryReponse(");
        builder.append("status:");
        builder.append(this.status);
        builder.append(", ");

        builder.append("msg:");
        if (this.msg == null) {
            builder.append("null");
        } else {
            builder.append(this.msg);
        }

        builder.append(", ");

        builder.append("isEnabled:");
        if (this.isEnabled == null) {
            builder.append("null");
        } else {
            builder.append(this.isEnabled);
        }

        builder.append(", ");

        builder.append("settings:");
        if (this.settings == null) {
            builder.append("null");
        } else {
            builder.append(this.settings);
        }

        builder.append(")");
        return builder.toString();
    }

    public void validate() throws org.apache.b.g {
    }

    private static class StandardScheme extends org.apache.b.c.c_2<RemindQueryResponse> {
        private StandardScheme() {
        }

        @Override
        public void a(org.apache.b.b.h protocol, RemindQueryResponse struct) throws org.apache.b.g {
            protocol.i();

            while (true) {
                org.apache.b.b.c_2 field = protocol.k();
                byte type = field.b;
                if (type == 0) {
                    protocol.j();
                    struct.validate();
                    return;
                }

                switch (field.c) {
                    case 1:
                        if (field.b == 8) {
                            struct.status = protocol.v();
                            struct.setStatusIsSet(true);
                        } else {
                            k.a(protocol, field.b);
                        }
                        break;
                    case 2:
                        if (field.b == 11) {
                            struct.msg = protocol.y();
                            struct.setMsgIsSet(true);
                        } else {
                            k.a(protocol, field.b);
                        }
                        break;
                    case 3:
                        if (field.b == 11) {
                            struct.isEnabled = protocol.y();
                            struct.setIsEnabledIsSet(true);
                        } else {
                            k.a(protocol, field.b);
                        }
                        break;
                    case 4:
                        if (field.b == 15) {
                            org.apache.b.b.d_2 list = protocol.o();
                            struct.settings = new ArrayList(list.b);

                            for (int index = 0; index < list.b; ++index) {
                                RemindSetting setting = new RemindSetting();
                                setting.a(protocol);
                                struct.settings.add(setting);
                            }

                            protocol.p();
                            struct.setSettingsIsSet(true);
                        } else {
                            k.a(protocol, field.b);
                        }
                        break;
                    default:
                        k.a(protocol, field.b);
                }

                protocol.l();
            }
        }

        @Override
        public void b(org.apache.b.b.h protocol, RemindQueryResponse struct) throws org.apache.b.g {
            struct.validate();
            protocol.a(RemindQueryResponse.STRUCT_DESC);
            protocol.a(RemindQueryResponse.STATUS_FIELD_DESC);
            protocol.a(struct.status);
            protocol.c();
            if (struct.msg != null) {
                protocol.a(RemindQueryResponse.MSG_FIELD_DESC);
                protocol.a(struct.msg);
                protocol.c();
            }

            if (struct.isEnabled != null) {
                protocol.a(RemindQueryResponse.IS_ENABLED_FIELD_DESC);
                protocol.a(struct.isEnabled);
                protocol.c();
            }

            if (struct.settings != null) {
                protocol.a(RemindQueryResponse.SETTINGS_FIELD_DESC);
                protocol.a(new org.apache.b.b.d_2((byte) 12, struct.settings.size()));
                Iterator<RemindSetting> iterator = struct.settings.iterator();

                while (iterator.hasNext()) {
                    RemindSetting setting = iterator.next();
                    setting.b(protocol);
                }

                protocol.f();
                protocol.c();
            }

            protocol.d();
            protocol.b();
        }
    }

    private static class StandardSchemeFactory implements org.apache.b.c.b_2 {
        private StandardSchemeFactory() {
        }

        @Override
        public org.apache.b.c.a_2 b() {
            return this.newScheme();
        }

        public RemindQueryResponse.StandardScheme newScheme() {
            return new RemindQueryResponse.StandardScheme();
        }
    }

    private static class TupleScheme extends org.apache.b.c.d_2 {
        private TupleScheme() {
        }

        @Override
        public void a(org.apache.b.b.h protocol, org.apache.b.d_2 struct) throws org.apache.b.g {
            this.readTuple(protocol, (RemindQueryResponse) struct);
        }

        @Override
        public void b(org.apache.b.b.h protocol, org.apache.b.d_2 struct) throws org.apache.b.g {
            this.writeTuple(protocol, (RemindQueryResponse) struct);
        }

        public void writeTuple(org.apache.b.b.h protocol, RemindQueryResponse struct) throws org.apache.b.g {
            n tupleProtocol = (n) protocol;
            BitSet optionals = new BitSet();
            if (struct.isSetStatus()) {
                optionals.set(0);
            }

            if (struct.isSetMsg()) {
                optionals.set(1);
            }

            if (struct.isSetIsEnabled()) {
                optionals.set(2);
            }

            if (struct.isSetSettings()) {
                optionals.set(3);
            }

            tupleProtocol.a(optionals, 4);
            if (struct.isSetStatus()) {
                tupleProtocol.a(struct.status);
            }

            if (struct.isSetMsg()) {
                tupleProtocol.a(struct.msg);
            }

            if (struct.isSetIsEnabled()) {
                tupleProtocol.a(struct.isEnabled);
            }

            Iterator<RemindSetting> iterator;
            if (struct.isSetSettings()) {
                tupleProtocol.a(struct.settings.size());
                iterator = struct.settings.iterator();

                while (iterator.hasNext()) {
                    RemindSetting setting = iterator.next();
                    setting.b(tupleProtocol);
                }
            }

        }

        public void readTuple(org.apache.b.b.h protocol, RemindQueryResponse struct) throws org.apache.b.g {
            n tupleProtocol = (n) protocol;
            BitSet incoming = tupleProtocol.b(4);
            if (incoming.get(0)) {
                struct.status = tupleProtocol.v();
                struct.setStatusIsSet(true);
            }

            if (incoming.get(1)) {
                struct.msg = tupleProtocol.y();
                struct.setMsgIsSet(true);
            }

            if (incoming.get(2)) {
                struct.isEnabled = tupleProtocol.y();
                struct.setIsEnabledIsSet(true);
            }

            if (incoming.get(3)) {
                org.apache.b.b.d_2 list = new org.apache.b.b.d_2((byte) 12, tupleProtocol.v());
                struct.settings = new ArrayList(list.b);

                for (int index = 0; index < list.b; ++index) {
                    RemindSetting setting = new RemindSetting();
                    setting.a(tupleProtocol);
                    struct.settings.add(setting);
                }

                struct.setSettingsIsSet(true);
            }

        }
    }

    private static class TupleSchemeFactory implements org.apache.b.c.b_2 {
        private TupleSchemeFactory() {
        }

        @Override
        public org.apache.b.c.a_2 b() {
            return this.newScheme();
        }

        public RemindQueryResponse.TupleScheme newScheme() {
            return new RemindQueryResponse.TupleScheme();
        }
    }

    public static final Map<Field, org.apache.b.a.a_2> metaDataMap;
}
