package com.app.rpc.service.order;

import com.order.contact.OrderCreateRequest;
import com.order.contact.OrderResult;
import com.g.paymode.ModifyPayModeRequest;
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
import org.apache.b.g;
import org.apache.b.h;

public class OrderService {

    public static class OrderServiceClient extends h {

        public OrderServiceClient(org.apache.b.b.h prot) {
            super(prot, prot);
        }

        public OrderResult submitOrder(OrderCreateRequest request) throws g {
            sendSubmitOrder(request);
            return recvSubmitOrder();
        }

        public void sendSubmitOrder(OrderCreateRequest request) throws g {
            SubmitOrderArgs args = new SubmitOrderArgs();
            args.setCreateRequest(request);
            a("submitOrder", args);
        }

        public OrderResult recvSubmitOrder() throws g {
            SubmitOrderResult result = new SubmitOrderResult();
            a(result, "submitOrder");
            if (result.isSetSuccess()) {
                return result.success;
            }
            // Error type 5 marks a reply without a result
            throw new org.apache.b.c_2(5, "submitOrder failed: unknown result");
        }


        public int modifyPayMode(ModifyPayModeRequest request) throws g {
            sendModifyPayMode(request);
            return recvModifyPayMode();
        }

        public void sendModifyPayMode(ModifyPayModeRequest request) throws g {
            ModifyPayModeArgs args = new ModifyPayModeArgs();
            args.setRequest(request);
            a("modifyPayMode", args);
        }

        public int recvModifyPayMode() throws g {
            ModifyPayModeResult result = new ModifyPayModeResult();
            a(result, "modifyPayMode");
            if (result.isSetSuccess()) {
                return result.success;
            }
            throw new org.apache.b.c_2(5, "modifyPayMode failed: unknown result");
        }
    }

    public static class SubmitOrderArgs implements Serializable, Cloneable, Comparable<SubmitOrderArgs>, org.apache.b.d_2<SubmitOrderArgs> {

        private static final m STRUCT_DESC = new m("submitOrder_args");
        private static final org.apache.b.b.c_2 CREATE_REQUEST_FIELD_DESC = new org.apache.b.b.c_2("createRequest", (byte) 12, (short) 1);
        private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> schemes = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();

        static {
            schemes.put(org.apache.b.c.c_2.class, new SubmitOrderArgsStandardSchemeFactory());
            schemes.put(org.apache.b.c.d_2.class, new SubmitOrderArgsTupleSchemeFactory());
        }

        public OrderCreateRequest createRequest;
        public static final Map<SubmitOrderArgsField, org.apache.b.a.a_2> metaDataMap;

        static {
            Map<SubmitOrderArgsField, org.apache.b.a.a_2> tmpMap = new EnumMap<SubmitOrderArgsField, org.apache.b.a.a_2>(SubmitOrderArgsField.class);
            tmpMap.put(SubmitOrderArgsField.CREATE_REQUEST, new org.apache.b.a.a_2("createRequest", (byte) 3, new org.apache.b.a.e_2((byte) 12, OrderCreateRequest.class)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            org.apache.b.a.a_2.a(SubmitOrderArgs.class, metaDataMap);
        }

        public SubmitOrderArgs setCreateRequest(OrderCreateRequest createRequest) {
            this.createRequest = createRequest;
            return this;
        }

        public void setCreateRequestIsSet(boolean value) {
            if (!value) {
                this.createRequest = null;
            }
        }

        public int compareTo(SubmitOrderArgs other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }
            int lastComparison = Boolean.valueOf(isSetCreateRequest()).compareTo(Boolean.valueOf(other.isSetCreateRequest()));
            if (lastComparison == 0) {
                if (isSetCreateRequest()) {
                    lastComparison = org.apache.b.e_2.a(this.createRequest, other.createRequest);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }
                return 0;
            }
            return lastComparison;
        }

        @Override
        public void a(org.apache.b.b.h iprot) throws g {
            schemes.get(iprot.B()).b().a(iprot, this);
        }

        @Override
        public void b(org.apache.b.b.h oprot) throws g {
            schemes.get(oprot.B()).b().b(oprot, this);
        }

        public boolean isSetCreateRequest() {
            return this.createRequest != null;
        }

        public boolean equals(Object that) {
            if (that == null) {
                return false;
            }
            if (that instanceof SubmitOrderArgs) {
                return isEqualTo((SubmitOrderArgs) that);
            }
            return false;
        }

        public boolean isEqualTo(SubmitOrderArgs that) {
            if (that == null) {
                return false;
            }
            boolean this_present_createRequest = isSetCreateRequest();
            boolean that_present_createRequest = that.isSetCreateRequest();
            if (this_present_createRequest || that_present_createRequest) {
                if (!this_present_createRequest || !that_present_createRequest) {
                    return false;
                }
                if (!this.createRequest.isEqualTo(that.createRequest)) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            return 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("submitOrder_args(");
            sb.append("createRequest:");
            if (this.createRequest == null) {
                sb.append("null");
            } else {
                sb.append(this.createRequest);
            }
            sb.append(")");
            return sb.toString();
        }

        public void validate() throws g {
            if (this.createRequest != null) {
                this.createRequest.validate();
            }
        }

        private static class SubmitOrderArgsStandardSchemeFactory implements org.apache.b.c.b_2 {

            private SubmitOrderArgsStandardSchemeFactory() {
            }

            public org.apache.b.c.a_2 b() {
                return new SubmitOrderArgsStandardScheme();
            }
        }

        private static class SubmitOrderArgsStandardScheme extends org.apache.b.c.c_2<SubmitOrderArgs> {

            private SubmitOrderArgsStandardScheme() {
            }

            public void a(org.apache.b.b.h iprot, SubmitOrderArgs struct) throws g {
                iprot.i();
                while (true) {
                    org.apache.b.b.c_2 schemeField = iprot.k();
                    if (schemeField.b == (byte) 0) {
                        iprot.j();
                        struct.validate();
                        return;
                    }
                    switch (schemeField.c) {
                        case (short) 1:
                            if (schemeField.b == (byte) 12) {
                                struct.createRequest = new OrderCreateRequest();
                                struct.createRequest.a(iprot);
                                struct.setCreateRequestIsSet(true);
                                break;
                            }
                            k.a(iprot, schemeField.b);
                            break;
                        default:
                            k.a(iprot, schemeField.b);
                            break;
                    }
                    iprot.l();
                }
            }

            public void b(org.apache.b.b.h oprot, SubmitOrderArgs struct) throws g {
                struct.validate();
                oprot.a(SubmitOrderArgs.STRUCT_DESC);
                if (struct.createRequest != null) {
                    oprot.a(SubmitOrderArgs.CREATE_REQUEST_FIELD_DESC);
                    struct.createRequest.b(oprot);
                    oprot.c();
                }
                oprot.d();
                oprot.b();
            }
        }

        private static class SubmitOrderArgsTupleSchemeFactory implements org.apache.b.c.b_2 {

            private SubmitOrderArgsTupleSchemeFactory() {
            }

            public org.apache.b.c.a_2 b() {
                return new SubmitOrderArgsTupleScheme();
            }
        }

        private static class SubmitOrderArgsTupleScheme extends org.apache.b.c.d_2 {

            private SubmitOrderArgsTupleScheme() {
            }

            // The untyped entry points delegate to the typed read and write below
            @Override
            public void a(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws g {
                read(prot, (SubmitOrderArgs) struct);
            }

            @Override
            public void b(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws g {
                write(prot, (SubmitOrderArgs) struct);
            }

            public void write(org.apache.b.b.h prot, SubmitOrderArgs struct) throws g {
                n oprot = (n) prot;
                BitSet optionals = new BitSet();
                if (struct.isSetCreateRequest()) {
                    optionals.set(0);
                }
                oprot.a(optionals, 1);
                if (struct.isSetCreateRequest()) {
                    struct.createRequest.b(oprot);
                }
            }

            public void read(org.apache.b.b.h prot, SubmitOrderArgs struct) throws g {
                n iprot = (n) prot;
                if (iprot.b(1).get(0)) {
                    struct.createRequest = new OrderCreateRequest();
                    struct.createRequest.a(iprot);
                    struct.setCreateRequestIsSet(true);
                }
            }
        }

        public enum SubmitOrderArgsField {
            CREATE_REQUEST((short) 1, "createRequest");
            
            private static final Map<String, SubmitOrderArgsField> byName = new HashMap<String, SubmitOrderArgsField>();
            private final short thriftId;
            private final String fieldName;

            static {
                for (SubmitOrderArgsField field : EnumSet.allOf(SubmitOrderArgsField.class)) {
                    byName.put(field.getFieldName(), field);
                }
            }

            private SubmitOrderArgsField(short thriftId, String fieldName) {
                this.thriftId = thriftId;
                this.fieldName = fieldName;
            }

            public String getFieldName() {
                return this.fieldName;
            }
        }
    }

    public static class SubmitOrderResult implements Serializable, Cloneable, Comparable<SubmitOrderResult>, org.apache.b.d_2<SubmitOrderResult> {

        private static final m STRUCT_DESC = new m("submitOrder_result");
        private static final org.apache.b.b.c_2 SUCCESS_FIELD_DESC = new org.apache.b.b.c_2("success", (byte) 12, (short) 0);
        private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> schemes = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();

        static {
            schemes.put(org.apache.b.c.c_2.class, new SubmitOrderResultStandardSchemeFactory());
            schemes.put(org.apache.b.c.d_2.class, new SubmitOrderResultTupleSchemeFactory());
        }

        public OrderResult success;
        public static final Map<SubmitOrderResultField, org.apache.b.a.a_2> metaDataMap;

        static {
            Map<SubmitOrderResultField, org.apache.b.a.a_2> tmpMap = new EnumMap<SubmitOrderResultField, org.apache.b.a.a_2>(SubmitOrderResultField.class);
            tmpMap.put(SubmitOrderResultField.SUCCESS, new org.apache.b.a.a_2("success", (byte) 3, new org.apache.b.a.e_2((byte) 12, OrderResult.class)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            org.apache.b.a.a_2.a(SubmitOrderResult.class, metaDataMap);
        }

        public void setSuccessIsSet(boolean value) {
            if (!value) {
                this.success = null;
            }
        }

        public int compareTo(SubmitOrderResult other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }
            int lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
            if (lastComparison == 0) {
                if (isSetSuccess()) {
                    lastComparison = org.apache.b.e_2.a(this.success, other.success);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }
                return 0;
            }
            return lastComparison;
        }

        @Override
        public void a(org.apache.b.b.h iprot) throws g {
            schemes.get(iprot.B()).b().a(iprot, this);
        }

        @Override
        public void b(org.apache.b.b.h oprot) throws g {
            schemes.get(oprot.B()).b().b(oprot, this);
        }

        public boolean isSetSuccess() {
            return this.success != null;
        }

        public boolean equals(Object that) {
            if (that == null) {
                return false;
            }
            if (that instanceof SubmitOrderResult) {
                return isEqualTo((SubmitOrderResult) that);
            }
            return false;
        }

        public boolean isEqualTo(SubmitOrderResult that) {
            if (that == null) {
                return false;
            }
            boolean this_present_success = isSetSuccess();
            boolean that_present_success = that.isSetSuccess();
            if (this_present_success || that_present_success) {
                if (!this_present_success || !that_present_success) {
                    return false;
                }
                if (!this.success.isEqualTo(that.success)) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            return 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("submitOrder_result(");
            sb.append("success:");
            if (this.success == null) {
                sb.append("null");
            } else {
                sb.append(this.success);
            }
            sb.append(")");
            return sb.toString();
        }

        public void validate() throws g {
            if (this.success != null) {
                this.success.validate();
            }
        }

        private static class SubmitOrderResultStandardSchemeFactory implements org.apache.b.c.b_2 {

            private SubmitOrderResultStandardSchemeFactory() {
            }

            public org.apache.b.c.a_2 b() {
                return new SubmitOrderResultStandardScheme();
            }
        }

        private static class SubmitOrderResultStandardScheme extends org.apache.b.c.c_2<SubmitOrderResult> {

            private SubmitOrderResultStandardScheme() {
            }

            public void a(org.apache.b.b.h iprot, SubmitOrderResult struct) throws g {
                iprot.i();
                while (true) {
                    org.apache.b.b.c_2 schemeField = iprot.k();
                    if (schemeField.b == (byte) 0) {
                        iprot.j();
                        struct.validate();
                        return;
                    }
                    switch (schemeField.c) {
                        case (short) 0:
                            if (schemeField.b == (byte) 12) {
                                struct.success = new OrderResult();
                                struct.success.a(iprot);
                                struct.setSuccessIsSet(true);
                                break;
                            }
                            k.a(iprot, schemeField.b);
                            break;
                        default:
                            k.a(iprot, schemeField.b);
                            break;
                    }
                    iprot.l();
                }
            }

            public void b(org.apache.b.b.h oprot, SubmitOrderResult struct) throws g {
                struct.validate();
                oprot.a(SubmitOrderResult.STRUCT_DESC);
                if (struct.success != null) {
                    oprot.a(SubmitOrderResult.SUCCESS_FIELD_DESC);
                    struct.success.b(oprot);
                    oprot.c();
                }
                oprot.d();
                oprot.b();
            }
        }

        private static class SubmitOrderResultTupleSchemeFactory implements org.apache.b.c.b_2 {

            private SubmitOrderResultTupleSchemeFactory() {
            }

            public org.apache.b.c.a_2 b() {
                return new SubmitOrderResultTupleScheme();
            }
        }

        private static class SubmitOrderResultTupleScheme extends org.apache.b.c.d_2 {

            private SubmitOrderResultTupleScheme() {
            }

            @Override
            public void a(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws g {
                read(prot, (SubmitOrderResult) struct);
            }

            @Override
            public void b(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws g {
                write(prot, (SubmitOrderResult) struct);
            }

            public void write(org.apache.b.b.h prot, SubmitOrderResult struct) throws g {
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

            public void read(org.apache.b.b.h prot, SubmitOrderResult struct) throws g {
                n iprot = (n) prot;
                if (iprot.b(1).get(0)) {
                    struct.success = new OrderResult();
                    struct.success.a(iprot);
                    struct.setSuccessIsSet(true);
                }
            }
        }

        public enum SubmitOrderResultField {
            SUCCESS((short) 0, "success");
            
            private static final Map<String, SubmitOrderResultField> byName = new HashMap<String, SubmitOrderResultField>();
            private final short thriftId;
            private final String fieldName;

            static {
                for (SubmitOrderResultField field : EnumSet.allOf(SubmitOrderResultField.class)) {
                    byName.put(field.getFieldName(), field);
                }
            }

            private SubmitOrderResultField(short thriftId, String fieldName) {
                this.thriftId = thriftId;
                this.fieldName = fieldName;
            }

            public String getFieldName() {
                return this.fieldName;
            }
        }
    }

    public static class ModifyPayModeArgs implements Serializable, Cloneable, Comparable<ModifyPayModeArgs>, org.apache.b.d_2<ModifyPayModeArgs> {

        private static final m STRUCT_DESC = new m("modifyPayMode_args");
        private static final org.apache.b.b.c_2 REQUEST_FIELD_DESC = new org.apache.b.b.c_2("request", (byte) 12, (short) 1);
        private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> schemes = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();

        static {
            schemes.put(org.apache.b.c.c_2.class, new ModifyPayModeArgsStandardSchemeFactory());
            schemes.put(org.apache.b.c.d_2.class, new ModifyPayModeArgsTupleSchemeFactory());
        }

        public ModifyPayModeRequest request;
        public static final Map<ModifyPayModeArgsField, org.apache.b.a.a_2> metaDataMap;

        static {
            Map<ModifyPayModeArgsField, org.apache.b.a.a_2> tmpMap = new EnumMap<ModifyPayModeArgsField, org.apache.b.a.a_2>(ModifyPayModeArgsField.class);
            tmpMap.put(ModifyPayModeArgsField.REQUEST, new org.apache.b.a.a_2("request", (byte) 3, new org.apache.b.a.e_2((byte) 12, ModifyPayModeRequest.class)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            org.apache.b.a.a_2.a(ModifyPayModeArgs.class, metaDataMap);
        }

        public ModifyPayModeArgs setRequest(ModifyPayModeRequest request) {
            this.request = request;
            return this;
        }

        public void setRequestIsSet(boolean value) {
            if (!value) {
                this.request = null;
            }
        }

        public int compareTo(ModifyPayModeArgs other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }
            int lastComparison = Boolean.valueOf(isSetRequest()).compareTo(Boolean.valueOf(other.isSetRequest()));
            if (lastComparison == 0) {
                if (isSetRequest()) {
                    lastComparison = org.apache.b.e_2.a(this.request, other.request);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }
                return 0;
            }
            return lastComparison;
        }

        @Override
        public void a(org.apache.b.b.h iprot) throws g {
            schemes.get(iprot.B()).b().a(iprot, this);
        }

        @Override
        public void b(org.apache.b.b.h oprot) throws g {
            schemes.get(oprot.B()).b().b(oprot, this);
        }

        public boolean isSetRequest() {
            return this.request != null;
        }

        public boolean equals(Object that) {
            if (that == null) {
                return false;
            }
            if (that instanceof ModifyPayModeArgs) {
                return isEqualTo((ModifyPayModeArgs) that);
            }
            return false;
        }

        public boolean isEqualTo(ModifyPayModeArgs that) {
            if (that == null) {
                return false;
            }
            boolean this_present_request = isSetRequest();
            boolean that_present_request = that.isSetRequest();
            if (this_present_request || that_present_request) {
                if (!this_present_request || !that_present_request) {
                    return false;
                }
                if (!this.request.deepEquals(that.request)) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            return 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("modifyPayMode_args(");
            sb.append("request:");
            if (this.request == null) {
                sb.append("null");
            } else {
                sb.append(this.request);
            }
            sb.append(")");
            return sb.toString();
        }

        public void validate() throws g {
            if (this.request != null) {
                this.request.validate();
            }
        }

        private static class ModifyPayModeArgsStandardSchemeFactory implements org.apache.b.c.b_2 {

            private ModifyPayModeArgsStandardSchemeFactory() {
            }

            public org.apache.b.c.a_2 b() {
                return new ModifyPayModeArgsStandardScheme();
            }
        }

        private static class ModifyPayModeArgsStandardScheme extends org.apache.b.c.c_2<ModifyPayModeArgs> {

            private ModifyPayModeArgsStandardScheme() {
            }

            public void a(org.apache.b.b.h iprot, ModifyPayModeArgs struct) throws g {
                iprot.i();
                while (true) {
                    org.apache.b.b.c_2 schemeField = iprot.k();
                    if (schemeField.b == (byte) 0) {
                        iprot.j();
                        struct.validate();
                        return;
                    }
                    switch (schemeField.c) {
                        case (short) 1:
                            if (schemeField.b == (byte) 12) {
                                struct.request = new ModifyPayModeRequest();
                                struct.request.a(iprot);
                                struct.setRequestIsSet(true);
                                break;
                            }
                            k.a(iprot, schemeField.b);
                            break;
                        default:
                            k.a(iprot, schemeField.b);
                            break;
                    }
                    iprot.l();
                }
            }

            public void b(org.apache.b.b.h oprot, ModifyPayModeArgs struct) throws g {
                struct.validate();
                oprot.a(ModifyPayModeArgs.STRUCT_DESC);
                if (struct.request != null) {
                    oprot.a(ModifyPayModeArgs.REQUEST_FIELD_DESC);
                    struct.request.b(oprot);
                    oprot.c();
                }
                oprot.d();
                oprot.b();
            }
        }

        private static class ModifyPayModeArgsTupleSchemeFactory implements org.apache.b.c.b_2 {

            private ModifyPayModeArgsTupleSchemeFactory() {
            }

            public org.apache.b.c.a_2 b() {
                return new ModifyPayModeArgsTupleScheme();
            }
        }

        private static class ModifyPayModeArgsTupleScheme extends org.apache.b.c.d_2 {

            private ModifyPayModeArgsTupleScheme() {
            }

            @Override
            public void a(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws g {
                read(prot, (ModifyPayModeArgs) struct);
            }

            @Override
            public void b(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws g {
                write(prot, (ModifyPayModeArgs) struct);
            }

            public void write(org.apache.b.b.h prot, ModifyPayModeArgs struct) throws g {
                n oprot = (n) prot;
                BitSet optionals = new BitSet();
                if (struct.isSetRequest()) {
                    optionals.set(0);
                }
                oprot.a(optionals, 1);
                if (struct.isSetRequest()) {
                    struct.request.b(oprot);
                }
            }

            public void read(org.apache.b.b.h prot, ModifyPayModeArgs struct) throws g {
                n iprot = (n) prot;
                if (iprot.b(1).get(0)) {
                    struct.request = new ModifyPayModeRequest();
                    struct.request.a(iprot);
                    struct.setRequestIsSet(true);
                }
            }
        }

        public enum ModifyPayModeArgsField {
            REQUEST((short) 1, "request");
            
            private static final Map<String, ModifyPayModeArgsField> byName = new HashMap<String, ModifyPayModeArgsField>();
            private final short thriftId;
            private final String fieldName;

            static {
                for (ModifyPayModeArgsField field : EnumSet.allOf(ModifyPayModeArgsField.class)) {
                    byName.put(field.getFieldName(), field);
                }
            }

            private ModifyPayModeArgsField(short thriftId, String fieldName) {
                this.thriftId = thriftId;
                this.fieldName = fieldName;
            }

            public String getFieldName() {
                return this.fieldName;
            }
        }
    }

    public static class ModifyPayModeResult implements Serializable, Cloneable, Comparable<ModifyPayModeResult>, org.apache.b.d_2<ModifyPayModeResult> {

        private static final m STRUCT_DESC = new m("modifyPayMode_result");
        private static final org.apache.b.b.c_2 SUCCESS_FIELD_DESC = new org.apache.b.b.c_2("success", (byte) 8, (short) 0);
        private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> schemes = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();

        static {
            schemes.put(org.apache.b.c.c_2.class, new ModifyPayModeResultStandardSchemeFactory());
            schemes.put(org.apache.b.c.d_2.class, new ModifyPayModeResultTupleSchemeFactory());
        }

        public int success;
        public static final Map<ModifyPayModeResultField, org.apache.b.a.a_2> metaDataMap;
        private byte issetBitfield;

        static {
            Map<ModifyPayModeResultField, org.apache.b.a.a_2> tmpMap = new EnumMap<ModifyPayModeResultField, org.apache.b.a.a_2>(ModifyPayModeResultField.class);
            tmpMap.put(ModifyPayModeResultField.SUCCESS, new org.apache.b.a.a_2("success", (byte) 3, new org.apache.b.a.b_2((byte) 8)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            org.apache.b.a.a_2.a(ModifyPayModeResult.class, metaDataMap);
        }

        public ModifyPayModeResult() {
            this.issetBitfield = (byte) 0;
        }

        public boolean isSetSuccess() {
            return org.apache.b.a_2.a(this.issetBitfield, 0);
        }

        public void setSuccessIsSet(boolean value) {
            this.issetBitfield = org.apache.b.a_2.a(this.issetBitfield, 0, value);
        }

        public int compareTo(ModifyPayModeResult other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }
            int lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
            if (lastComparison == 0) {
                if (isSetSuccess()) {
                    lastComparison = org.apache.b.e_2.a(this.success, other.success);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }
                return 0;
            }
            return lastComparison;
        }

        @Override
        public void a(org.apache.b.b.h iprot) throws g {
            schemes.get(iprot.B()).b().a(iprot, this);
        }

        @Override
        public void b(org.apache.b.b.h oprot) throws g {
            schemes.get(oprot.B()).b().b(oprot, this);
        }

        public boolean equals(Object that) {
            if (that == null) {
                return false;
            }
            if (that instanceof ModifyPayModeResult) {
                return isEqualTo((ModifyPayModeResult) that);
            }
            return false;
        }

        public boolean isEqualTo(ModifyPayModeResult that) {
            if (that == null) {
                return false;
            }
            if (this.success != that.success) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("modifyPayMode_result(");
            sb.append("success:");
            sb.append(this.success);
            sb.append(")");
            return sb.toString();
        }

        public void validate() throws g {
        }

        private static class ModifyPayModeResultStandardSchemeFactory implements org.apache.b.c.b_2 {

            private ModifyPayModeResultStandardSchemeFactory() {
            }

            public org.apache.b.c.a_2 b() {
                return new ModifyPayModeResultStandardScheme();
            }
        }

        private static class ModifyPayModeResultStandardScheme extends org.apache.b.c.c_2<ModifyPayModeResult> {

            private ModifyPayModeResultStandardScheme() {
            }

            public void a(org.apache.b.b.h iprot, ModifyPayModeResult struct) throws g {
                iprot.i();
                while (true) {
                    org.apache.b.b.c_2 schemeField = iprot.k();
                    if (schemeField.b == (byte) 0) {
                        iprot.j();
                        struct.validate();
                        return;
                    }
                    switch (schemeField.c) {
                        case (short) 0:
                            if (schemeField.b == (byte) 8) {
                                struct.success = iprot.v();
                                struct.setSuccessIsSet(true);
                                break;
                            }
                            k.a(iprot, schemeField.b);
                            break;
                        default:
                            k.a(iprot, schemeField.b);
                            break;
                    }
                    iprot.l();
                }
            }

            public void b(org.apache.b.b.h oprot, ModifyPayModeResult struct) throws g {
                struct.validate();
                oprot.a(ModifyPayModeResult.STRUCT_DESC);
                if (struct.isSetSuccess()) {
                    oprot.a(ModifyPayModeResult.SUCCESS_FIELD_DESC);
                    oprot.a(struct.success);
                    oprot.c();
                }
                oprot.d();
                oprot.b();
            }
        }

        private static class ModifyPayModeResultTupleSchemeFactory implements org.apache.b.c.b_2 {

            private ModifyPayModeResultTupleSchemeFactory() {
            }

            public org.apache.b.c.a_2 b() {
                return new ModifyPayModeResultTupleScheme();
            }
        }

        private static class ModifyPayModeResultTupleScheme extends org.apache.b.c.d_2 {

            private ModifyPayModeResultTupleScheme() {
            }

            @Override
            public void a(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws g {
                read(prot, (ModifyPayModeResult) struct);
            }

            @Override
            public void b(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws g {
                write(prot, (ModifyPayModeResult) struct);
            }

            public void write(org.apache.b.b.h prot, ModifyPayModeResult struct) throws g {
                n oprot = (n) prot;
                BitSet optionals = new BitSet();
                if (struct.isSetSuccess()) {
                    optionals.set(0);
                }
                oprot.a(optionals, 1);
                if (struct.isSetSuccess()) {
                    oprot.a(struct.success);
                }
            }

            public void read(org.apache.b.b.h prot, ModifyPayModeResult struct) throws g {
                n iprot = (n) prot;
                if (iprot.b(1).get(0)) {
                    struct.success = iprot.v();
                    struct.setSuccessIsSet(true);
                }
            }
        }

        public enum ModifyPayModeResultField {
            SUCCESS((short) 0, "success");
            
            private static final Map<String, ModifyPayModeResultField> byName = new HashMap<String, ModifyPayModeResultField>();
            private final short thriftId;
            private final String fieldName;

            static {
                for (ModifyPayModeResultField field : EnumSet.allOf(ModifyPayModeResultField.class)) {
                    byName.put(field.getFieldName(), field);
                }
            }

            private ModifyPayModeResultField(short thriftId, String fieldName) {
                this.thriftId = thriftId;
                this.fieldName = fieldName;
            }

            public String getFieldName() {
                return this.fieldName;
            }
        }
    }
}
