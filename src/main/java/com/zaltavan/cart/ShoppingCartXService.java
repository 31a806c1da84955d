package com.zaltavan.cart;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShoppingCartXService {

    public static class ShoppingCartXClient extends org.apache.b.h {
        public ShoppingCartXClient(org.apache.b.b.h prot) {
            super(prot, prot);
        }

        public ShoppingCart queryShoppingCartXByUserId(int userId) throws org.apache.b.g
        {
            sendQueryShoppingCartXByUserId(userId);
            return recvQueryShoppingCartXByUserId();
        }

        public void sendQueryShoppingCartXByUserId(int userId) throws org.apache.b.g
        {
            ShoppingCartXService.QueryShoppingCartXByUserIdArgs args = new ShoppingCartXService.QueryShoppingCartXByUserIdArgs();
            args.setUserId(userId);
            a("queryShoppingCartXByUserId", args);
        }

        public ShoppingCart recvQueryShoppingCartXByUserId() throws org.apache.b.g
        {
            ShoppingCartXService.QueryShoppingCartXByUserIdResult result = new ShoppingCartXService.QueryShoppingCartXByUserIdResult();
            a(result, "queryShoppingCartXByUserId");
            if (result.isSetSuccess()) {
                return result.success;
            }
            throw new org.apache.b.c_2(5, "queryShoppingCartXByUserId failed: unknown result");
        }

        public void updateShoppingCartX(ShoppingCart updatedShoppingCart) throws org.apache.b.g
        {
            sendUpdateShoppingCartX(updatedShoppingCart);
            recvUpdateShoppingCartX();
        }

        public void sendUpdateShoppingCartX(ShoppingCart updatedShoppingCart) throws org.apache.b.g
        {
            ShoppingCartXService.UpdateShoppingCartXArgs args = new ShoppingCartXService.UpdateShoppingCartXArgs();
            args.setUpdatedShoppingCart(updatedShoppingCart);
            a("updateShoppingCartX", args);
        }

        public void recvUpdateShoppingCartX() throws org.apache.b.g
        {
            ShoppingCartXService.UpdateShoppingCartXResult result = new ShoppingCartXService.UpdateShoppingCartXResult();
            a(result, "updateShoppingCartX");
            return;
        }

        public ShoppingCartResponse shoppingCartXOperating(ShoppingCart appShoppingCart, int operatingType) throws org.apache.b.g
        {
            sendShoppingCartXOperating(appShoppingCart, operatingType);
            return recvShoppingCartXOperating();
        }

        public void sendShoppingCartXOperating(ShoppingCart appShoppingCart, int operatingType) throws org.apache.b.g
        {
            ShoppingCartXService.ShoppingCartXOperatingArgs args = new ShoppingCartXService.ShoppingCartXOperatingArgs();
            args.setAppShoppingCart(appShoppingCart);
            args.setOperatingType(operatingType);
            a("shoppingCartXOperating", args);
        }

        public ShoppingCartResponse recvShoppingCartXOperating() throws org.apache.b.g
        {
            ShoppingCartXService.ShoppingCartXOperatingResult result = new ShoppingCartXService.ShoppingCartXOperatingResult();
            a(result, "shoppingCartXOperating");
            if (result.isSetSuccess()) {
                return result.success;
            }
            throw new org.apache.b.c_2(5, "shoppingCartXOperating failed: unknown result");
        }

    }

    public static class QueryShoppingCartXByUserIdArgs implements Serializable, Cloneable, Comparable, org.apache.b.d_2
    {
        private static final org.apache.b.b.m STRUCT_DESC = new org.apache.b.b.m("queryShoppingCartXByUserId_args");

        private static final org.apache.b.b.c_2 USER_ID_FIELD_DESC = new org.apache.b.b.c_2("userId", (byte) 8, (short)1);

        private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> schemes = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();
        public static final Map<_Fields, org.apache.b.a.a_2> metaDataMap;

        public int userId;

        // isset id assignments
        private static final int __USERID_ISSET_ID = 0;
        private byte setFieldsBitfield = 0;

        static {
            schemes.put(org.apache.b.c.c_2.class, new QueryShoppingCartXByUserIdArgsStandardSchemeFactory());
            schemes.put(org.apache.b.c.d_2.class, new QueryShoppingCartXByUserIdArgsTupleSchemeFactory());
            Map<_Fields, org.apache.b.a.a_2> tmpMap = new EnumMap<_Fields, org.apache.b.a.a_2>(_Fields.class);
            tmpMap.put(_Fields.USER_ID, new org.apache.b.a.a_2("userId", (byte) 3, 
                new org.apache.b.a.b_2((byte) 8)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            org.apache.b.a.a_2.a(QueryShoppingCartXByUserIdArgs.class, metaDataMap);
        }

        @Override
        public int compareTo(Object other) {
            return compareTo((QueryShoppingCartXByUserIdArgs) other);
        }

        public QueryShoppingCartXByUserIdArgs setUserId(int userId) {
            this.userId = userId;
            setUserIdIsSet(true);
            return this;
        }

        /** Returns true if field userId is set (has been assigned a value) and false otherwise */
        public boolean isSetUserId() {
            return org.apache.b.a_2.a(setFieldsBitfield, __USERID_ISSET_ID);
        }

        public void setUserIdIsSet(boolean value) {
            setFieldsBitfield = org.apache.b.a_2.a(setFieldsBitfield, __USERID_ISSET_ID, value);
        }

        @Override
        public boolean equals(Object that) {
            if (that == null)
                return false;
            if (that instanceof QueryShoppingCartXByUserIdArgs)
                return this.equals((QueryShoppingCartXByUserIdArgs)that);
            return false;
        }

        public boolean equals(QueryShoppingCartXByUserIdArgs that) {
            return that != null && this.userId == that.userId;
        }

        @Override
        public int hashCode() {
            List<Object> list = new ArrayList<Object>();
            list.add(Boolean.valueOf(true));
            list.add(Integer.valueOf(userId));
            return list.hashCode();
        }

        public int compareTo(QueryShoppingCartXByUserIdArgs other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }

            int lastComparison = Boolean.valueOf(isSetUserId()).compareTo(Boolean.valueOf(other.isSetUserId()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetUserId()) {
                lastComparison = org.apache.b.e_2.a(this.userId, other.userId);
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
            return "queryShoppingCartXByUserId_args(userId:" + userId + ")";
        }

        public void validate() throws org.apache.b.g {
            // check for required fields
        }

        private static class QueryShoppingCartXByUserIdArgsTupleScheme extends org.apache.b.c.d_2 {
            @Override
            public void a(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
                read(prot, (QueryShoppingCartXByUserIdArgs) struct);
            }

            @Override
            public void b(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
                write(prot, (QueryShoppingCartXByUserIdArgs) struct);
            }

            public void write(org.apache.b.b.h prot, QueryShoppingCartXByUserIdArgs struct) throws org.apache.b.g {
                org.apache.b.b.n oprot = (org.apache.b.b.n) prot;
                BitSet optionals = new BitSet();
                if (struct.isSetUserId()) {
                    optionals.set(0);
                }
                oprot.a(optionals, 1);
                if (struct.isSetUserId()) {
                    oprot.a(struct.userId);
                }
            }

            public void read(org.apache.b.b.h prot, QueryShoppingCartXByUserIdArgs struct) throws org.apache.b.g {
                org.apache.b.b.n iprot = (org.apache.b.b.n) prot;
                if (iprot.b(1).get(0)) {
                    struct.userId = iprot.v();
                    struct.setUserIdIsSet(true);
                }
            }
        }

        private static class QueryShoppingCartXByUserIdArgsTupleSchemeFactory implements org.apache.b.c.b_2 {
            @Override
            public QueryShoppingCartXByUserIdArgsTupleScheme b() {
                return new QueryShoppingCartXByUserIdArgsTupleScheme();
            }
        }

        private static class QueryShoppingCartXByUserIdArgsStandardScheme extends org.apache.b.c.c_2<QueryShoppingCartXByUserIdArgs> {

            @Override
            public void a(org.apache.b.b.h iprot, QueryShoppingCartXByUserIdArgs struct) throws org.apache.b.g {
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
                                org.apache.b.b.k.a(iprot, schemeField.b);
                            }
                            break;
                        default:
                            org.apache.b.b.k.a(iprot, schemeField.b);
                    }
                    iprot.l();
                }
                iprot.j();
                struct.validate();
            }

            @Override
            public void b(org.apache.b.b.h oprot, QueryShoppingCartXByUserIdArgs struct) throws org.apache.b.g {
                struct.validate();

                oprot.a(STRUCT_DESC);
                oprot.a(USER_ID_FIELD_DESC);
                oprot.a(struct.userId);
                oprot.c();
                oprot.d();
                oprot.b();
            }

        }

        private static class QueryShoppingCartXByUserIdArgsStandardSchemeFactory implements org.apache.b.c.b_2 {
            @Override
            public QueryShoppingCartXByUserIdArgsStandardScheme b() {
                return new QueryShoppingCartXByUserIdArgsStandardScheme();
            }
        }

        public enum _Fields {
            USER_ID((short)1, "userId");

            private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
            private final short id;
            private final String fieldName;

            static {
                for (_Fields field : EnumSet.allOf(_Fields.class)) {
                    byName.put(field.getFieldName(), field);
                }
            }

            _Fields(short id, String fieldName) {
                this.id = id;
                this.fieldName = fieldName;
            }

            public String getFieldName() {
                return fieldName;
            }
        }

    }

    public static class QueryShoppingCartXByUserIdResult implements Serializable, Cloneable, Comparable, org.apache.b.d_2 {
        private static final org.apache.b.b.m STRUCT_DESC = new org.apache.b.b.m("queryShoppingCartXByUserId_result");

        private static final org.apache.b.b.c_2 SUCCESS_FIELD_DESC = new org.apache.b.b.c_2("success", (byte) 12, (short)0);

        private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> schemes = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();
        public static final Map<_Fields, org.apache.b.a.a_2> metaDataMap;

        public ShoppingCart success;

        static {
            schemes.put(org.apache.b.c.c_2.class, new QueryShoppingCartXByUserIdResultStandardSchemeFactory());
            schemes.put(org.apache.b.c.d_2.class, new QueryShoppingCartXByUserIdResultTupleSchemeFactory());
            Map<_Fields, org.apache.b.a.a_2> tmpMap = new EnumMap<_Fields, org.apache.b.a.a_2>(_Fields.class);
            tmpMap.put(_Fields.SUCCESS, new org.apache.b.a.a_2("success", (byte) 3, 
                new org.apache.b.a.e_2((byte) 12, ShoppingCart.class)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            org.apache.b.a.a_2.a(QueryShoppingCartXByUserIdResult.class, metaDataMap);
        }

        @Override
        public int compareTo(Object other) {
            return compareTo((QueryShoppingCartXByUserIdResult) other);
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
            if (that instanceof QueryShoppingCartXByUserIdResult)
                return this.equals((QueryShoppingCartXByUserIdResult)that);
            return false;
        }

        public boolean equals(QueryShoppingCartXByUserIdResult that) {
            if (that == null)
                return false;

            boolean this_present_success = this.isSetSuccess();
            boolean that_present_success = that.isSetSuccess();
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
            List<Object> list = new ArrayList<Object>();

            boolean present_success = isSetSuccess();
            list.add(present_success);
            if (present_success)
                list.add(success);

            return list.hashCode();
        }

        public int compareTo(QueryShoppingCartXByUserIdResult other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }

            int lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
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
            StringBuilder sb = new StringBuilder("queryShoppingCartXByUserId_result(");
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

        private static class QueryShoppingCartXByUserIdResultTupleScheme extends org.apache.b.c.d_2 {
            @Override
            public void a(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
                read(prot, (QueryShoppingCartXByUserIdResult) struct);
            }

            @Override
            public void b(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
                write(prot, (QueryShoppingCartXByUserIdResult) struct);
            }

            public void write(org.apache.b.b.h prot, QueryShoppingCartXByUserIdResult struct) throws org.apache.b.g {
                org.apache.b.b.n oprot = (org.apache.b.b.n) prot;
                BitSet optionals = new BitSet();
                if (struct.isSetSuccess()) {
                    optionals.set(0);
                }
                oprot.a(optionals, 1);
                if (struct.isSetSuccess()) {
                    struct.success.b(oprot);
                }
            }

            public void read(org.apache.b.b.h prot, QueryShoppingCartXByUserIdResult struct) throws org.apache.b.g {
                org.apache.b.b.n iprot = (org.apache.b.b.n) prot;
                if (iprot.b(1).get(0)) {
                    struct.success = new ShoppingCart();
                    struct.success.a(iprot);
                    struct.setSuccessIsSet(true);
                }
            }
        }

        private static class QueryShoppingCartXByUserIdResultTupleSchemeFactory implements org.apache.b.c.b_2 {
            @Override
            public QueryShoppingCartXByUserIdResultTupleScheme b() {
                return new QueryShoppingCartXByUserIdResultTupleScheme();
            }
        }

        private static class QueryShoppingCartXByUserIdResultStandardScheme extends org.apache.b.c.c_2<QueryShoppingCartXByUserIdResult> {

            @Override
            public void a(org.apache.b.b.h iprot, QueryShoppingCartXByUserIdResult struct) throws org.apache.b.g {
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
                                struct.success = new ShoppingCart();
                                struct.success.a(iprot);
                                struct.setSuccessIsSet(true);
                            } else { 
                                org.apache.b.b.k.a(iprot, schemeField.b);
                            }
                            break;
                        default:
                            org.apache.b.b.k.a(iprot, schemeField.b);
                    }
                    iprot.l();
                }
                iprot.j();
                struct.validate();
            }

            @Override
            public void b(org.apache.b.b.h oprot, QueryShoppingCartXByUserIdResult struct) throws org.apache.b.g {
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

        private static class QueryShoppingCartXByUserIdResultStandardSchemeFactory implements org.apache.b.c.b_2 {
            @Override
            public QueryShoppingCartXByUserIdResultStandardScheme b() {
                return new QueryShoppingCartXByUserIdResultStandardScheme();
            }
        }

        public enum _Fields {
            SUCCESS((short)0, "success");

            private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
            private final short id;
            private final String fieldName;

            static {
                for (_Fields field : EnumSet.allOf(_Fields.class)) {
                    byName.put(field.getFieldName(), field);
                }
            }

            _Fields(short id, String fieldName) {
                this.id = id;
                this.fieldName = fieldName;
            }

            public String getFieldName() {
                return fieldName;
            }
        }

    }

    public static class UpdateShoppingCartXArgs implements Serializable, Cloneable, Comparable, org.apache.b.d_2 {
        private static final org.apache.b.b.m STRUCT_DESC = new org.apache.b.b.m("updateShoppingCartX_args");

        private static final org.apache.b.b.c_2 UPDATED_SHOPPING_CART_FIELD_DESC = new org.apache.b.b.c_2("updatedShoppingCart", (byte) 12, (short)1);

        private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> schemes = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();
        public static final Map<_Fields, org.apache.b.a.a_2> metaDataMap;

        public ShoppingCart updatedShoppingCart;

        static {
            schemes.put(org.apache.b.c.c_2.class, new UpdateShoppingCartXArgsStandardSchemeFactory());
            schemes.put(org.apache.b.c.d_2.class, new UpdateShoppingCartXArgsTupleSchemeFactory());
            Map<_Fields, org.apache.b.a.a_2> tmpMap = new EnumMap<_Fields, org.apache.b.a.a_2>(_Fields.class);
            tmpMap.put(_Fields.UPDATED_SHOPPING_CART, new org.apache.b.a.a_2("updatedShoppingCart", (byte) 3, 
                new org.apache.b.a.e_2((byte) 12, ShoppingCart.class)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            org.apache.b.a.a_2.a(UpdateShoppingCartXArgs.class, metaDataMap);
        }

        @Override
        public int compareTo(Object other) {
            return compareTo((UpdateShoppingCartXArgs) other);
        }

        public UpdateShoppingCartXArgs setUpdatedShoppingCart(ShoppingCart updatedShoppingCart) {
            this.updatedShoppingCart = updatedShoppingCart;
            return this;
        }

        /** Returns true if field updatedShoppingCart is set (has been assigned a value) and false otherwise */
        public boolean isSetUpdatedShoppingCart() {
            return this.updatedShoppingCart != null;
        }

        public void setUpdatedShoppingCartIsSet(boolean value) {
            if (!value) {
                this.updatedShoppingCart = null;
            }
        }

        @Override
        public boolean equals(Object that) {
            if (that == null)
                return false;
            if (that instanceof UpdateShoppingCartXArgs)
                return this.equals((UpdateShoppingCartXArgs)that);
            return false;
        }

        public boolean equals(UpdateShoppingCartXArgs that) {
            if (that == null)
                return false;

            boolean this_present_updatedShoppingCart = this.isSetUpdatedShoppingCart();
            boolean that_present_updatedShoppingCart = that.isSetUpdatedShoppingCart();
            if (this_present_updatedShoppingCart || that_present_updatedShoppingCart) {
                if (!(this_present_updatedShoppingCart && that_present_updatedShoppingCart))
                    return false;
                if (!this.updatedShoppingCart.deepEquals(that.updatedShoppingCart))
                    return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            List<Object> list = new ArrayList<Object>();

            boolean present_updatedShoppingCart = isSetUpdatedShoppingCart();
            list.add(present_updatedShoppingCart);
            if (present_updatedShoppingCart)
                list.add(updatedShoppingCart);

            return list.hashCode();
        }

        public int compareTo(UpdateShoppingCartXArgs other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }

            int lastComparison = Boolean.valueOf(isSetUpdatedShoppingCart()).compareTo(Boolean.valueOf(other.isSetUpdatedShoppingCart()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetUpdatedShoppingCart()) {
                lastComparison = org.apache.b.e_2.a(this.updatedShoppingCart, other.updatedShoppingCart);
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
            StringBuilder sb = new StringBuilder("updateShoppingCartX_args(");
            sb.append("updatedShoppingCart:");
            if (this.updatedShoppingCart == null) {
                sb.append("null");
            } else {
                sb.append(this.updatedShoppingCart);
            }
            sb.append(")");
            return sb.toString();
        }

        public void validate() throws org.apache.b.g {
            if (updatedShoppingCart != null) {
                updatedShoppingCart.validate();
            }
        }

        private static class UpdateShoppingCartXArgsTupleScheme extends org.apache.b.c.d_2 {
            @Override
            public void a(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
                read(prot, (UpdateShoppingCartXArgs) struct);
            }

            @Override
            public void b(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
                write(prot, (UpdateShoppingCartXArgs) struct);
            }

            public void write(org.apache.b.b.h prot, UpdateShoppingCartXArgs struct) throws org.apache.b.g {
                org.apache.b.b.n oprot = (org.apache.b.b.n) prot;
                BitSet optionals = new BitSet();
                if (struct.isSetUpdatedShoppingCart()) {
                    optionals.set(0);
                }
                oprot.a(optionals, 1);
                if (struct.isSetUpdatedShoppingCart()) {
                    struct.updatedShoppingCart.b(oprot);
                }
            }

            public void read(org.apache.b.b.h prot, UpdateShoppingCartXArgs struct) throws org.apache.b.g {
                org.apache.b.b.n iprot = (org.apache.b.b.n) prot;
                if (iprot.b(1).get(0)) {
                    struct.updatedShoppingCart = new ShoppingCart();
                    struct.updatedShoppingCart.a(iprot);
                    struct.setUpdatedShoppingCartIsSet(true);
                }
            }
        }

        private static class UpdateShoppingCartXArgsTupleSchemeFactory implements org.apache.b.c.b_2 {
            @Override
            public UpdateShoppingCartXArgsTupleScheme b() {
                return new UpdateShoppingCartXArgsTupleScheme();
            }
        }

        private static class UpdateShoppingCartXArgsStandardScheme extends org.apache.b.c.c_2<UpdateShoppingCartXArgs> {

            @Override
            public void a(org.apache.b.b.h iprot, UpdateShoppingCartXArgs struct) throws org.apache.b.g {
                org.apache.b.b.c_2 schemeField;
                iprot.i();
                while (true)
                {
                    schemeField = iprot.k();
                    if (schemeField.b == 0) { 
                        break;
                    }
                    switch (schemeField.c) {
                        case 1: // UPDATED_SHOPPING_CART
                            if (schemeField.b == 12) {
                                struct.updatedShoppingCart = new ShoppingCart();
                                struct.updatedShoppingCart.a(iprot);
                                struct.setUpdatedShoppingCartIsSet(true);
                            } else { 
                                org.apache.b.b.k.a(iprot, schemeField.b);
                            }
                            break;
                        default:
                            org.apache.b.b.k.a(iprot, schemeField.b);
                    }
                    iprot.l();
                }
                iprot.j();
                struct.validate();
            }

            @Override
            public void b(org.apache.b.b.h oprot, UpdateShoppingCartXArgs struct) throws org.apache.b.g {
                struct.validate();

                oprot.a(STRUCT_DESC);
                if (struct.updatedShoppingCart != null) {
                    oprot.a(UPDATED_SHOPPING_CART_FIELD_DESC);
                    struct.updatedShoppingCart.b(oprot);
                    oprot.c();
                }
                oprot.d();
                oprot.b();
            }

        }

        private static class UpdateShoppingCartXArgsStandardSchemeFactory implements org.apache.b.c.b_2 {
            @Override
            public UpdateShoppingCartXArgsStandardScheme b() {
                return new UpdateShoppingCartXArgsStandardScheme();
            }
        }

        public enum _Fields {
            UPDATED_SHOPPING_CART((short)1, "updatedShoppingCart");

            private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
            private final short id;
            private final String fieldName;

            static {
                for (_Fields field : EnumSet.allOf(_Fields.class)) {
                    byName.put(field.getFieldName(), field);
                }
            }

            _Fields(short id, String fieldName) {
                this.id = id;
                this.fieldName = fieldName;
            }

            public String getFieldName() {
                return fieldName;
            }
        }

    }

    public static class UpdateShoppingCartXResult implements Serializable, Cloneable, Comparable, org.apache.b.d_2 {
        private static final org.apache.b.b.m STRUCT_DESC = new org.apache.b.b.m("updateShoppingCartX_result");

        private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> schemes = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();
        public static final Map<_Fields, org.apache.b.a.a_2> metaDataMap;

        static {
            schemes.put(org.apache.b.c.c_2.class, new UpdateShoppingCartXResultStandardSchemeFactory());
            schemes.put(org.apache.b.c.d_2.class, new UpdateShoppingCartXResultTupleSchemeFactory());
            metaDataMap = Collections.unmodifiableMap(new EnumMap<_Fields, org.apache.b.a.a_2>(_Fields.class));
            org.apache.b.a.a_2.a(UpdateShoppingCartXResult.class, metaDataMap);
        }

        @Override
        public int compareTo(Object other) {
            return compareTo((UpdateShoppingCartXResult) other);
        }

        @Override
        public boolean equals(Object that) {
            if (that == null)
                return false;
            if (that instanceof UpdateShoppingCartXResult)
                return this.equals((UpdateShoppingCartXResult)that);
            return false;
        }

        public boolean equals(UpdateShoppingCartXResult that) {
            return that != null;
        }

        @Override
        public int hashCode() {
            return new ArrayList<Object>().hashCode();
        }

        public int compareTo(UpdateShoppingCartXResult other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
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
            return new StringBuilder("updateShoppingCartX_result(").append(")").toString();
        }

        public void validate() throws org.apache.b.g {
            // check for required fields
        }

        private static class UpdateShoppingCartXResultTupleScheme extends org.apache.b.c.d_2 {
            @Override
            public void a(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
                read(prot, (UpdateShoppingCartXResult) struct);
            }

            @Override
            public void b(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
                write(prot, (UpdateShoppingCartXResult) struct);
            }

            public void write(org.apache.b.b.h prot, UpdateShoppingCartXResult struct) throws org.apache.b.g {
                org.apache.b.b.n oprot = (org.apache.b.b.n) prot;
            }

            public void read(org.apache.b.b.h prot, UpdateShoppingCartXResult struct) throws org.apache.b.g {
                org.apache.b.b.n iprot = (org.apache.b.b.n) prot;
            }
        }

        private static class UpdateShoppingCartXResultTupleSchemeFactory implements org.apache.b.c.b_2 {
            @Override
            public UpdateShoppingCartXResultTupleScheme b() {
                return new UpdateShoppingCartXResultTupleScheme();
            }
        }

        private static class UpdateShoppingCartXResultStandardScheme extends org.apache.b.c.c_2<UpdateShoppingCartXResult> {

            @Override
            public void a(org.apache.b.b.h iprot, UpdateShoppingCartXResult struct) throws org.apache.b.g {
                org.apache.b.b.c_2 schemeField;
                iprot.i();
                while (true)
                {
                    schemeField = iprot.k();
                    if (schemeField.b == 0) { 
                        break;
                    }
                    switch (schemeField.c) {
                        default:
                            org.apache.b.b.k.a(iprot, schemeField.b);
                    }
                    iprot.l();
                }
                iprot.j();
                struct.validate();
            }

            @Override
            public void b(org.apache.b.b.h oprot, UpdateShoppingCartXResult struct) throws org.apache.b.g {
                struct.validate();

                oprot.a(STRUCT_DESC);
                oprot.d();
                oprot.b();
            }

        }

        private static class UpdateShoppingCartXResultStandardSchemeFactory implements org.apache.b.c.b_2 {
            @Override
            public UpdateShoppingCartXResultStandardScheme b() {
                return new UpdateShoppingCartXResultStandardScheme();
            }
        }

        public enum _Fields {
            ;

            private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
            private String fieldName;

            static {
                for (_Fields field : EnumSet.allOf(_Fields.class)) {
                    byName.put(field.getFieldName(), field);
                }
            }

            public String getFieldName() {
                return fieldName;
            }
        }

    }

    public static class ShoppingCartXOperatingArgs implements Serializable, Cloneable, Comparable, org.apache.b.d_2 {
        private static final org.apache.b.b.m STRUCT_DESC = new org.apache.b.b.m("shoppingCartXOperating_args");

        private static final org.apache.b.b.c_2 APP_SHOPPING_CART_FIELD_DESC = new org.apache.b.b.c_2("appShoppingCart", (byte) 12, (short)1);
        private static final org.apache.b.b.c_2 OPERATING_TYPE_FIELD_DESC = new org.apache.b.b.c_2("operatingType", (byte) 8, (short)2);

        private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> schemes = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();
        public static final Map<_Fields, org.apache.b.a.a_2> metaDataMap;

        public ShoppingCart appShoppingCart;
        public int operatingType;

        // isset id assignments
        private static final int __OPERATINGTYPE_ISSET_ID = 0;
        private byte setFieldsBitfield = 0;

        static {
            schemes.put(org.apache.b.c.c_2.class, new ShoppingCartXOperatingArgsStandardSchemeFactory());
            schemes.put(org.apache.b.c.d_2.class, new ShoppingCartXOperatingArgsTupleSchemeFactory());
            Map<_Fields, org.apache.b.a.a_2> tmpMap = new EnumMap<_Fields, org.apache.b.a.a_2>(_Fields.class);
            tmpMap.put(_Fields.APP_SHOPPING_CART, new org.apache.b.a.a_2("appShoppingCart", (byte) 3, 
                new org.apache.b.a.e_2((byte) 12, ShoppingCart.class)));
            tmpMap.put(_Fields.OPERATING_TYPE, new org.apache.b.a.a_2("operatingType", (byte) 3, 
                new org.apache.b.a.b_2((byte) 8)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            org.apache.b.a.a_2.a(ShoppingCartXOperatingArgs.class, metaDataMap);
        }

        @Override
        public int compareTo(Object other) {
            return compareTo((ShoppingCartXOperatingArgs) other);
        }

        public ShoppingCartXOperatingArgs setAppShoppingCart(ShoppingCart appShoppingCart) {
            this.appShoppingCart = appShoppingCart;
            return this;
        }

        /** Returns true if field appShoppingCart is set (has been assigned a value) and false otherwise */
        public boolean isSetAppShoppingCart() {
            return this.appShoppingCart != null;
        }

        public void setAppShoppingCartIsSet(boolean value) {
            if (!value) {
                this.appShoppingCart = null;
            }
        }

        public ShoppingCartXOperatingArgs setOperatingType(int operatingType) {
            this.operatingType = operatingType;
            setOperatingTypeIsSet(true);
            return this;
        }

        /** Returns true if field operatingType is set (has been assigned a value) and false otherwise */
        public boolean isSetOperatingType() {
            return org.apache.b.a_2.a(setFieldsBitfield, __OPERATINGTYPE_ISSET_ID);
        }

        public void setOperatingTypeIsSet(boolean value) {
            setFieldsBitfield = org.apache.b.a_2.a(setFieldsBitfield, __OPERATINGTYPE_ISSET_ID, value);
        }

        @Override
        public boolean equals(Object that) {
            if (that == null)
                return false;
            if (that instanceof ShoppingCartXOperatingArgs)
                return this.equals((ShoppingCartXOperatingArgs)that);
            return false;
        }

        public boolean equals(ShoppingCartXOperatingArgs that) {
            if (that == null)
                return false;

            boolean this_present_appShoppingCart = this.isSetAppShoppingCart();
            boolean that_present_appShoppingCart = that.isSetAppShoppingCart();
            if (this_present_appShoppingCart || that_present_appShoppingCart) {
                if (!(this_present_appShoppingCart && that_present_appShoppingCart))
                    return false;
                if (!this.appShoppingCart.deepEquals(that.appShoppingCart))
                    return false;
            }

            return this.operatingType == that.operatingType;
        }

        @Override
        public int hashCode() {
            List<Object> list = new ArrayList<Object>();

            boolean present_appShoppingCart = isSetAppShoppingCart();
            list.add(present_appShoppingCart);
            if (present_appShoppingCart)
                list.add(appShoppingCart);

            list.add(Boolean.valueOf(true));
            list.add(Integer.valueOf(operatingType));

            return list.hashCode();
        }

        public int compareTo(ShoppingCartXOperatingArgs other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }

            int lastComparison = Boolean.valueOf(isSetAppShoppingCart()).compareTo(Boolean.valueOf(other.isSetAppShoppingCart()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetAppShoppingCart()) {
                lastComparison = org.apache.b.e_2.a(this.appShoppingCart, other.appShoppingCart);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetOperatingType()).compareTo(Boolean.valueOf(other.isSetOperatingType()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetOperatingType()) {
                lastComparison = org.apache.b.e_2.a(this.operatingType, other.operatingType);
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
            StringBuilder sb = new StringBuilder("shoppingCartXOperating_args(");
            sb.append("appShoppingCart:");
            if (this.appShoppingCart == null) {
                sb.append("null");
            } else {
                sb.append(this.appShoppingCart);
            }
            return sb.append(", ").append("operatingType:").append(this.operatingType).append(")").toString();
        }

        public void validate() throws org.apache.b.g {
            if (appShoppingCart != null) {
                appShoppingCart.validate();
            }
        }

        private static class ShoppingCartXOperatingArgsTupleScheme extends org.apache.b.c.d_2 {
            @Override
            public void a(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
                read(prot, (ShoppingCartXOperatingArgs) struct);
            }

            @Override
            public void b(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
                write(prot, (ShoppingCartXOperatingArgs) struct);
            }

            public void write(org.apache.b.b.h prot, ShoppingCartXOperatingArgs struct) throws org.apache.b.g {
                org.apache.b.b.n oprot = (org.apache.b.b.n) prot;
                BitSet optionals = new BitSet();
                if (struct.isSetAppShoppingCart()) {
                    optionals.set(0);
                }
                if (struct.isSetOperatingType()) {
                    optionals.set(1);
                }
                oprot.a(optionals, 2);
                if (struct.isSetAppShoppingCart()) {
                    struct.appShoppingCart.b(oprot);
                }
                if (struct.isSetOperatingType()) {
                    oprot.a(struct.operatingType);
                }
            }

            public void read(org.apache.b.b.h prot, ShoppingCartXOperatingArgs struct) throws org.apache.b.g {
                org.apache.b.b.n iprot = (org.apache.b.b.n) prot;
                BitSet incoming = iprot.b(2);
                if (incoming.get(0)) {
                    struct.appShoppingCart = new ShoppingCart();
                    struct.appShoppingCart.a(iprot);
                    struct.setAppShoppingCartIsSet(true);
                }
                if (incoming.get(1)) {
                    struct.operatingType = iprot.v();
                    struct.setOperatingTypeIsSet(true);
                }
            }
        }

        private static class ShoppingCartXOperatingArgsTupleSchemeFactory implements org.apache.b.c.b_2 {
            @Override
            public ShoppingCartXOperatingArgsTupleScheme b() {
                return new ShoppingCartXOperatingArgsTupleScheme();
            }
        }

        private static class ShoppingCartXOperatingArgsStandardScheme extends org.apache.b.c.c_2<ShoppingCartXOperatingArgs> {

            @Override
            public void a(org.apache.b.b.h iprot, ShoppingCartXOperatingArgs struct) throws org.apache.b.g {
                org.apache.b.b.c_2 schemeField;
                iprot.i();
                while (true)
                {
                    schemeField = iprot.k();
                    if (schemeField.b == 0) { 
                        break;
                    }
                    switch (schemeField.c) {
                        case 1: // APP_SHOPPING_CART
                            if (schemeField.b == 12) {
                                struct.appShoppingCart = new ShoppingCart();
                                struct.appShoppingCart.a(iprot);
                                struct.setAppShoppingCartIsSet(true);
                            } else { 
                                org.apache.b.b.k.a(iprot, schemeField.b);
                            }
                            break;
                        case 2: // OPERATING_TYPE
                            if (schemeField.b == 8) {
                                struct.operatingType = iprot.v();
                                struct.setOperatingTypeIsSet(true);
                            } else { 
                                org.apache.b.b.k.a(iprot, schemeField.b);
                            }
                            break;
                        default:
                            org.apache.b.b.k.a(iprot, schemeField.b);
                    }
                    iprot.l();
                }
                iprot.j();
                struct.validate();
            }

            @Override
            public void b(org.apache.b.b.h oprot, ShoppingCartXOperatingArgs struct) throws org.apache.b.g {
                struct.validate();

                oprot.a(STRUCT_DESC);
                if (struct.appShoppingCart != null) {
                    oprot.a(APP_SHOPPING_CART_FIELD_DESC);
                    struct.appShoppingCart.b(oprot);
                    oprot.c();
                }
                oprot.a(OPERATING_TYPE_FIELD_DESC);
                oprot.a(struct.operatingType);
                oprot.c();
                oprot.d();
                oprot.b();
            }

        }

        private static class ShoppingCartXOperatingArgsStandardSchemeFactory implements org.apache.b.c.b_2 {
            @Override
            public ShoppingCartXOperatingArgsStandardScheme b() {
                return new ShoppingCartXOperatingArgsStandardScheme();
            }
        }

        public enum _Fields {
            APP_SHOPPING_CART((short)1, "appShoppingCart"),
            OPERATING_TYPE((short)2, "operatingType");

            private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
            private final short id;
            private final String fieldName;

            static {
                for (_Fields field : EnumSet.allOf(_Fields.class)) {
                    byName.put(field.getFieldName(), field);
                }
            }

            _Fields(short id, String fieldName) {
                this.id = id;
                this.fieldName = fieldName;
            }

            public String getFieldName() {
                return fieldName;
            }
        }

    }

    public static class ShoppingCartXOperatingResult implements Serializable, Cloneable, Comparable, org.apache.b.d_2 {
        private static final org.apache.b.b.m STRUCT_DESC = new org.apache.b.b.m("shoppingCartXOperating_result");

        private static final org.apache.b.b.c_2 SUCCESS_FIELD_DESC = new org.apache.b.b.c_2("success", (byte) 12, (short)0);

        private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> schemes = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();
        public static final Map<_Fields, org.apache.b.a.a_2> metaDataMap;

        public ShoppingCartResponse success;

        static {
            schemes.put(org.apache.b.c.c_2.class, new ShoppingCartXOperatingResultStandardSchemeFactory());
            schemes.put(org.apache.b.c.d_2.class, new ShoppingCartXOperatingResultTupleSchemeFactory());
            Map<_Fields, org.apache.b.a.a_2> tmpMap = new EnumMap<_Fields, org.apache.b.a.a_2>(_Fields.class);
            tmpMap.put(_Fields.SUCCESS, new org.apache.b.a.a_2("success", (byte) 3, 
                new org.apache.b.a.e_2((byte) 12, ShoppingCartResponse.class)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            org.apache.b.a.a_2.a(ShoppingCartXOperatingResult.class, metaDataMap);
        }

        @Override
        public int compareTo(Object other) {
            return compareTo((ShoppingCartXOperatingResult) other);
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
            if (that instanceof ShoppingCartXOperatingResult)
                return this.equals((ShoppingCartXOperatingResult)that);
            return false;
        }

        public boolean equals(ShoppingCartXOperatingResult that) {
            if (that == null)
                return false;

            boolean this_present_success = this.isSetSuccess();
            boolean that_present_success = that.isSetSuccess();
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
            List<Object> list = new ArrayList<Object>();

            boolean present_success = isSetSuccess();
            list.add(present_success);
            if (present_success)
                list.add(success);

            return list.hashCode();
        }

        public int compareTo(ShoppingCartXOperatingResult other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }

            int lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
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
            StringBuilder sb = new StringBuilder("shoppingCartXOperating_result(");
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

        private static class ShoppingCartXOperatingResultTupleScheme extends org.apache.b.c.d_2 {
            @Override
            public void a(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
                read(prot, (ShoppingCartXOperatingResult) struct);
            }

            @Override
            public void b(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
                write(prot, (ShoppingCartXOperatingResult) struct);
            }

            public void write(org.apache.b.b.h prot, ShoppingCartXOperatingResult struct) throws org.apache.b.g {
                org.apache.b.b.n oprot = (org.apache.b.b.n) prot;
                BitSet optionals = new BitSet();
                if (struct.isSetSuccess()) {
                    optionals.set(0);
                }
                oprot.a(optionals, 1);
                if (struct.isSetSuccess()) {
                    struct.success.b(oprot);
                }
            }

            public void read(org.apache.b.b.h prot, ShoppingCartXOperatingResult struct) throws org.apache.b.g {
                org.apache.b.b.n iprot = (org.apache.b.b.n) prot;
                if (iprot.b(1).get(0)) {
                    struct.success = new ShoppingCartResponse();
                    struct.success.a(iprot);
                    struct.setSuccessIsSet(true);
                }
            }
        }

        private static class ShoppingCartXOperatingResultTupleSchemeFactory implements org.apache.b.c.b_2 {
            @Override
            public ShoppingCartXOperatingResultTupleScheme b() {
                return new ShoppingCartXOperatingResultTupleScheme();
            }
        }

        private static class ShoppingCartXOperatingResultStandardScheme extends org.apache.b.c.c_2<ShoppingCartXOperatingResult> {

            @Override
            public void a(org.apache.b.b.h iprot, ShoppingCartXOperatingResult struct) throws org.apache.b.g {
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
                                struct.success = new ShoppingCartResponse();
                                struct.success.a(iprot);
                                struct.setSuccessIsSet(true);
                            } else { 
                                org.apache.b.b.k.a(iprot, schemeField.b);
                            }
                            break;
                        default:
                            org.apache.b.b.k.a(iprot, schemeField.b);
                    }
                    iprot.l();
                }
                iprot.j();
                struct.validate();
            }

            @Override
            public void b(org.apache.b.b.h oprot, ShoppingCartXOperatingResult struct) throws org.apache.b.g {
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

        private static class ShoppingCartXOperatingResultStandardSchemeFactory implements org.apache.b.c.b_2 {
            @Override
            public ShoppingCartXOperatingResultStandardScheme b() {
                return new ShoppingCartXOperatingResultStandardScheme();
            }
        }

        public enum _Fields {
            SUCCESS((short)0, "success");

            private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
            private final short id;
            private final String fieldName;

            static {
                for (_Fields field : EnumSet.allOf(_Fields.class)) {
                    byName.put(field.getFieldName(), field);
                }
            }

            _Fields(short id, String fieldName) {
                this.id = id;
                this.fieldName = fieldName;
            }

            public String getFieldName() {
                return fieldName;
            }
        }

    }

    public static class DeleteShoppingCartXByUserIdResult implements Serializable, Cloneable, Comparable, org.apache.b.d_2 {
        private static final org.apache.b.b.m STRUCT_DESC = new org.apache.b.b.m("deleteShoppingCartXByUserId_result");

        private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> schemes = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();
        public static final Map<_Fields, org.apache.b.a.a_2> metaDataMap;

        static {
            schemes.put(org.apache.b.c.c_2.class, new DeleteShoppingCartXByUserIdResultStandardSchemeFactory());
            schemes.put(org.apache.b.c.d_2.class, new DeleteShoppingCartXByUserIdResultTupleSchemeFactory());
            metaDataMap = Collections.unmodifiableMap(new EnumMap<_Fields, org.apache.b.a.a_2>(_Fields.class));
            org.apache.b.a.a_2.a(DeleteShoppingCartXByUserIdResult.class, metaDataMap);
        }

        @Override
        public int compareTo(Object other) {
            return compareTo((DeleteShoppingCartXByUserIdResult) other);
        }

        @Override
        public boolean equals(Object that) {
            if (that == null)
                return false;
            if (that instanceof DeleteShoppingCartXByUserIdResult)
                return this.equals((DeleteShoppingCartXByUserIdResult)that);
            return false;
        }

        public boolean equals(DeleteShoppingCartXByUserIdResult that) {
            return that != null;
        }

        @Override
        public int hashCode() {
            return new ArrayList<Object>().hashCode();
        }

        public int compareTo(DeleteShoppingCartXByUserIdResult other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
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
            return new StringBuilder("deleteShoppingCartXByUserId_result(").append(")").toString();
        }

        public void validate() throws org.apache.b.g {
            // check for required fields
        }

        private static class DeleteShoppingCartXByUserIdResultTupleScheme extends org.apache.b.c.d_2 {
            @Override
            public void a(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
                read(prot, (DeleteShoppingCartXByUserIdResult) struct);
            }

            @Override
            public void b(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
                write(prot, (DeleteShoppingCartXByUserIdResult) struct);
            }

            public void write(org.apache.b.b.h prot, DeleteShoppingCartXByUserIdResult struct) throws org.apache.b.g {
                org.apache.b.b.n oprot = (org.apache.b.b.n) prot;
            }

            public void read(org.apache.b.b.h prot, DeleteShoppingCartXByUserIdResult struct) throws org.apache.b.g {
                org.apache.b.b.n iprot = (org.apache.b.b.n) prot;
            }
        }

        private static class DeleteShoppingCartXByUserIdResultTupleSchemeFactory implements org.apache.b.c.b_2 {
            @Override
            public DeleteShoppingCartXByUserIdResultTupleScheme b() {
                return new DeleteShoppingCartXByUserIdResultTupleScheme();
            }
        }

        private static class DeleteShoppingCartXByUserIdResultStandardScheme extends org.apache.b.c.c_2<DeleteShoppingCartXByUserIdResult> {

            @Override
            public void a(org.apache.b.b.h iprot, DeleteShoppingCartXByUserIdResult struct) throws org.apache.b.g {
                org.apache.b.b.c_2 schemeField;
                iprot.i();
                while (true)
                {
                    schemeField = iprot.k();
                    if (schemeField.b == 0) { 
                        break;
                    }
                    switch (schemeField.c) {
                        default:
                            org.apache.b.b.k.a(iprot, schemeField.b);
                    }
                    iprot.l();
                }
                iprot.j();
                struct.validate();
            }

            @Override
            public void b(org.apache.b.b.h oprot, DeleteShoppingCartXByUserIdResult struct) throws org.apache.b.g {
                struct.validate();

                oprot.a(STRUCT_DESC);
                oprot.d();
                oprot.b();
            }

        }

        private static class DeleteShoppingCartXByUserIdResultStandardSchemeFactory implements org.apache.b.c.b_2 {
            @Override
            public DeleteShoppingCartXByUserIdResultStandardScheme b() {
                return new DeleteShoppingCartXByUserIdResultStandardScheme();
            }
        }

        public enum _Fields {
            ;

            private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
            private String fieldName;

            static {
                for (_Fields field : EnumSet.allOf(_Fields.class)) {
                    byName.put(field.getFieldName(), field);
                }
            }

            public String getFieldName() {
                return fieldName;
            }
        }

    }

    public static class DeleteShoppingCartXByUserIdArgs implements Serializable, Cloneable, Comparable, org.apache.b.d_2 {
        private static final org.apache.b.b.m STRUCT_DESC = new org.apache.b.b.m("deleteShoppingCartXByUserId_args");

        private static final org.apache.b.b.c_2 USER_ID_FIELD_DESC = new org.apache.b.b.c_2("userId", (byte) 8, (short)1);

        private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> schemes = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();
        public static final Map<_Fields, org.apache.b.a.a_2> metaDataMap;

        public int userId;

        // isset id assignments
        private static final int __USERID_ISSET_ID = 0;
        private byte setFieldsBitfield = 0;

        static {
            schemes.put(org.apache.b.c.c_2.class, new DeleteShoppingCartXByUserIdArgsStandardSchemeFactory());
            schemes.put(org.apache.b.c.d_2.class, new DeleteShoppingCartXByUserIdArgsTupleSchemeFactory());
            Map<_Fields, org.apache.b.a.a_2> tmpMap = new EnumMap<_Fields, org.apache.b.a.a_2>(_Fields.class);
            tmpMap.put(_Fields.USER_ID, new org.apache.b.a.a_2("userId", (byte) 3, 
                new org.apache.b.a.b_2((byte) 8)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            org.apache.b.a.a_2.a(DeleteShoppingCartXByUserIdArgs.class, metaDataMap);
        }

        @Override
        public int compareTo(Object other) {
            return compareTo((DeleteShoppingCartXByUserIdArgs) other);
        }

        /** Returns true if field userId is set (has been assigned a value) and false otherwise */
        public boolean isSetUserId() {
            return org.apache.b.a_2.a(setFieldsBitfield, __USERID_ISSET_ID);
        }

        public void setUserIdIsSet(boolean value) {
            setFieldsBitfield = org.apache.b.a_2.a(setFieldsBitfield, __USERID_ISSET_ID, value);
        }

        @Override
        public boolean equals(Object that) {
            if (that == null)
                return false;
            if (that instanceof DeleteShoppingCartXByUserIdArgs)
                return this.equals((DeleteShoppingCartXByUserIdArgs)that);
            return false;
        }

        public boolean equals(DeleteShoppingCartXByUserIdArgs that) {
            return that != null && this.userId == that.userId;
        }

        @Override
        public int hashCode() {
            List<Object> list = new ArrayList<Object>();
            list.add(Boolean.valueOf(true));
            list.add(Integer.valueOf(userId));
            return list.hashCode();
        }

        public int compareTo(DeleteShoppingCartXByUserIdArgs other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }

            int lastComparison = Boolean.valueOf(isSetUserId()).compareTo(Boolean.valueOf(other.isSetUserId()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetUserId()) {
                lastComparison = org.apache.b.e_2.a(this.userId, other.userId);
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
            return "deleteShoppingCartXByUserId_args(userId:" + userId + ")";
        }

        public void validate() throws org.apache.b.g {
            // check for required fields
        }

        private static class DeleteShoppingCartXByUserIdArgsTupleScheme extends org.apache.b.c.d_2 {
            @Override
            public void a(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
                read(prot, (DeleteShoppingCartXByUserIdArgs) struct);
            }

            @Override
            public void b(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
                write(prot, (DeleteShoppingCartXByUserIdArgs) struct);
            }

            public void write(org.apache.b.b.h prot, DeleteShoppingCartXByUserIdArgs struct) throws org.apache.b.g {
                org.apache.b.b.n oprot = (org.apache.b.b.n) prot;
                BitSet optionals = new BitSet();
                if (struct.isSetUserId()) {
                    optionals.set(0);
                }
                oprot.a(optionals, 1);
                if (struct.isSetUserId()) {
                    oprot.a(struct.userId);
                }
            }

            public void read(org.apache.b.b.h prot, DeleteShoppingCartXByUserIdArgs struct) throws org.apache.b.g {
                org.apache.b.b.n iprot = (org.apache.b.b.n) prot;
                if (iprot.b(1).get(0)) {
                    struct.userId = iprot.v();
                    struct.setUserIdIsSet(true);
                }
            }
        }

        private static class DeleteShoppingCartXByUserIdArgsTupleSchemeFactory implements org.apache.b.c.b_2 {
            @Override
            public DeleteShoppingCartXByUserIdArgsTupleScheme b() {
                return new DeleteShoppingCartXByUserIdArgsTupleScheme();
            }
        }

        private static class DeleteShoppingCartXByUserIdArgsStandardScheme extends org.apache.b.c.c_2<DeleteShoppingCartXByUserIdArgs> {

            @Override
            public void a(org.apache.b.b.h iprot, DeleteShoppingCartXByUserIdArgs struct) throws org.apache.b.g {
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
                                org.apache.b.b.k.a(iprot, schemeField.b);
                            }
                            break;
                        default:
                            org.apache.b.b.k.a(iprot, schemeField.b);
                    }
                    iprot.l();
                }
                iprot.j();
                struct.validate();
            }

            @Override
            public void b(org.apache.b.b.h oprot, DeleteShoppingCartXByUserIdArgs struct) throws org.apache.b.g {
                struct.validate();

                oprot.a(STRUCT_DESC);
                oprot.a(USER_ID_FIELD_DESC);
                oprot.a(struct.userId);
                oprot.c();
                oprot.d();
                oprot.b();
            }

        }

        private static class DeleteShoppingCartXByUserIdArgsStandardSchemeFactory implements org.apache.b.c.b_2 {
            @Override
            public DeleteShoppingCartXByUserIdArgsStandardScheme b() {
                return new DeleteShoppingCartXByUserIdArgsStandardScheme();
            }
        }

        public enum _Fields {
            USER_ID((short)1, "userId");

            private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
            private final short id;
            private final String fieldName;

            static {
                for (_Fields field : EnumSet.allOf(_Fields.class)) {
                    byName.put(field.getFieldName(), field);
                }
            }

            _Fields(short id, String fieldName) {
                this.id = id;
                this.fieldName = fieldName;
            }

            public String getFieldName() {
                return fieldName;
            }
        }

    }

    public static class UpdateShoppingCartGiftBySendIdResult implements Serializable, Cloneable, Comparable, org.apache.b.d_2 {
        private static final org.apache.b.b.m STRUCT_DESC = new org.apache.b.b.m("updateShoppingCartGiftBySendId_result");

        private static final org.apache.b.b.c_2 SUCCESS_FIELD_DESC = new org.apache.b.b.c_2("success", (byte) 12, (short)0);

        private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> schemes = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();
        public static final Map<_Fields, org.apache.b.a.a_2> metaDataMap;

        public ShoppingCartResponse success;

        static {
            schemes.put(org.apache.b.c.c_2.class, new UpdateShoppingCartGiftBySendIdResultStandardSchemeFactory());
            schemes.put(org.apache.b.c.d_2.class, new UpdateShoppingCartGiftBySendIdResultTupleSchemeFactory());
            Map<_Fields, org.apache.b.a.a_2> tmpMap = new EnumMap<_Fields, org.apache.b.a.a_2>(_Fields.class);
            tmpMap.put(_Fields.SUCCESS, new org.apache.b.a.a_2("success", (byte) 3, 
                new org.apache.b.a.e_2((byte) 12, ShoppingCartResponse.class)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            org.apache.b.a.a_2.a(UpdateShoppingCartGiftBySendIdResult.class, metaDataMap);
        }

        @Override
        public int compareTo(Object other) {
            return compareTo((UpdateShoppingCartGiftBySendIdResult) other);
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
            if (that instanceof UpdateShoppingCartGiftBySendIdResult)
                return this.equals((UpdateShoppingCartGiftBySendIdResult)that);
            return false;
        }

        public boolean equals(UpdateShoppingCartGiftBySendIdResult that) {
            if (that == null)
                return false;

            boolean this_present_success = this.isSetSuccess();
            boolean that_present_success = that.isSetSuccess();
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
            List<Object> list = new ArrayList<Object>();

            boolean present_success = isSetSuccess();
            list.add(present_success);
            if (present_success)
                list.add(success);

            return list.hashCode();
        }

        public int compareTo(UpdateShoppingCartGiftBySendIdResult other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }

            int lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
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
            StringBuilder sb = new StringBuilder("updateShoppingCartGiftBySendId_result(");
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

        private static class UpdateShoppingCartGiftBySendIdResultTupleScheme extends org.apache.b.c.d_2 {
            @Override
            public void a(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
                read(prot, (UpdateShoppingCartGiftBySendIdResult) struct);
            }

            @Override
            public void b(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
                write(prot, (UpdateShoppingCartGiftBySendIdResult) struct);
            }

            public void write(org.apache.b.b.h prot, UpdateShoppingCartGiftBySendIdResult struct) throws org.apache.b.g {
                org.apache.b.b.n oprot = (org.apache.b.b.n) prot;
                BitSet optionals = new BitSet();
                if (struct.isSetSuccess()) {
                    optionals.set(0);
                }
                oprot.a(optionals, 1);
                if (struct.isSetSuccess()) {
                    struct.success.b(oprot);
                }
            }

            public void read(org.apache.b.b.h prot, UpdateShoppingCartGiftBySendIdResult struct) throws org.apache.b.g {
                org.apache.b.b.n iprot = (org.apache.b.b.n) prot;
                if (iprot.b(1).get(0)) {
                    struct.success = new ShoppingCartResponse();
                    struct.success.a(iprot);
                    struct.setSuccessIsSet(true);
                }
            }
        }

        private static class UpdateShoppingCartGiftBySendIdResultTupleSchemeFactory implements org.apache.b.c.b_2 {
            @Override
            public UpdateShoppingCartGiftBySendIdResultTupleScheme b() {
                return new UpdateShoppingCartGiftBySendIdResultTupleScheme();
            }
        }

        private static class UpdateShoppingCartGiftBySendIdResultStandardScheme extends org.apache.b.c.c_2<UpdateShoppingCartGiftBySendIdResult> {

            @Override
            public void a(org.apache.b.b.h iprot, UpdateShoppingCartGiftBySendIdResult struct) throws org.apache.b.g {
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
                                struct.success = new ShoppingCartResponse();
                                struct.success.a(iprot);
                                struct.setSuccessIsSet(true);
                            } else { 
                                org.apache.b.b.k.a(iprot, schemeField.b);
                            }
                            break;
                        default:
                            org.apache.b.b.k.a(iprot, schemeField.b);
                    }
                    iprot.l();
                }
                iprot.j();
                struct.validate();
            }

            @Override
            public void b(org.apache.b.b.h oprot, UpdateShoppingCartGiftBySendIdResult struct) throws org.apache.b.g {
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

        private static class UpdateShoppingCartGiftBySendIdResultStandardSchemeFactory implements org.apache.b.c.b_2 {
            @Override
            public UpdateShoppingCartGiftBySendIdResultStandardScheme b() {
                return new UpdateShoppingCartGiftBySendIdResultStandardScheme();
            }
        }

        public enum _Fields {
            SUCCESS((short)0, "success");

            private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
            private final short id;
            private final String fieldName;

            static {
                for (_Fields field : EnumSet.allOf(_Fields.class)) {
                    byName.put(field.getFieldName(), field);
                }
            }

            _Fields(short id, String fieldName) {
                this.id = id;
                this.fieldName = fieldName;
            }

            public String getFieldName() {
                return fieldName;
            }
        }

    }

    public static class UpdateShoppingCartGiftBySendIdArgs implements Serializable, Cloneable, Comparable, org.apache.b.d_2 {
        private static final org.apache.b.b.m STRUCT_DESC = new org.apache.b.b.m("updateShoppingCartGiftBySendId_args");

        private static final org.apache.b.b.c_2 UPDATED_SHOPPING_CART_FIELD_DESC = new org.apache.b.b.c_2("updatedShoppingCart", (byte) 12, (short)1);
        private static final org.apache.b.b.c_2 PROMOTION_ID_FIELD_DESC = new org.apache.b.b.c_2("promotionId", (byte) 8, (short)2);

        private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> schemes = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();
        public static final Map<_Fields, org.apache.b.a.a_2> metaDataMap;

        public ShoppingCart updatedShoppingCart;
        public int promotionId;

        // isset id assignments
        private static final int __PROMOTIONID_ISSET_ID = 0;
        private byte setFieldsBitfield = 0;

        static {
            schemes.put(org.apache.b.c.c_2.class, new UpdateShoppingCartGiftBySendIdArgsStandardSchemeFactory());
            schemes.put(org.apache.b.c.d_2.class, new UpdateShoppingCartGiftBySendIdArgsTupleSchemeFactory());
            Map<_Fields, org.apache.b.a.a_2> tmpMap = new EnumMap<_Fields, org.apache.b.a.a_2>(_Fields.class);
            tmpMap.put(_Fields.UPDATED_SHOPPING_CART, new org.apache.b.a.a_2("updatedShoppingCart", (byte) 3, 
                new org.apache.b.a.e_2((byte) 12, ShoppingCart.class)));
            tmpMap.put(_Fields.PROMOTION_ID, new org.apache.b.a.a_2("promotionId", (byte) 3, 
                new org.apache.b.a.b_2((byte) 8)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            org.apache.b.a.a_2.a(UpdateShoppingCartGiftBySendIdArgs.class, metaDataMap);
        }

        @Override
        public int compareTo(Object other) {
            return compareTo((UpdateShoppingCartGiftBySendIdArgs) other);
        }

        /** Returns true if field updatedShoppingCart is set (has been assigned a value) and false otherwise */
        public boolean isSetUpdatedShoppingCart() {
            return this.updatedShoppingCart != null;
        }

        public void setUpdatedShoppingCartIsSet(boolean value) {
            if (!value) {
                this.updatedShoppingCart = null;
            }
        }

        /** Returns true if field promotionId is set (has been assigned a value) and false otherwise */
        public boolean isSetPromotionId() {
            return org.apache.b.a_2.a(setFieldsBitfield, __PROMOTIONID_ISSET_ID);
        }

        public void setPromotionIdIsSet(boolean value) {
            setFieldsBitfield = org.apache.b.a_2.a(setFieldsBitfield, __PROMOTIONID_ISSET_ID, value);
        }

        @Override
        public boolean equals(Object that) {
            if (that == null)
                return false;
            if (that instanceof UpdateShoppingCartGiftBySendIdArgs)
                return this.equals((UpdateShoppingCartGiftBySendIdArgs)that);
            return false;
        }

        public boolean equals(UpdateShoppingCartGiftBySendIdArgs that) {
            if (that == null)
                return false;

            boolean this_present_updatedShoppingCart = this.isSetUpdatedShoppingCart();
            boolean that_present_updatedShoppingCart = that.isSetUpdatedShoppingCart();
            if (this_present_updatedShoppingCart || that_present_updatedShoppingCart) {
                if (!(this_present_updatedShoppingCart && that_present_updatedShoppingCart))
                    return false;
                if (!this.updatedShoppingCart.deepEquals(that.updatedShoppingCart))
                    return false;
            }

            return this.promotionId == that.promotionId;
        }

        @Override
        public int hashCode() {
            List<Object> list = new ArrayList<Object>();

            boolean present_updatedShoppingCart = isSetUpdatedShoppingCart();
            list.add(present_updatedShoppingCart);
            if (present_updatedShoppingCart)
                list.add(updatedShoppingCart);

            list.add(Boolean.valueOf(true));
            list.add(Integer.valueOf(promotionId));

            return list.hashCode();
        }

        public int compareTo(UpdateShoppingCartGiftBySendIdArgs other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }

            int lastComparison = Boolean.valueOf(isSetUpdatedShoppingCart()).compareTo(Boolean.valueOf(other.isSetUpdatedShoppingCart()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetUpdatedShoppingCart()) {
                lastComparison = org.apache.b.e_2.a(this.updatedShoppingCart, other.updatedShoppingCart);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetPromotionId()).compareTo(Boolean.valueOf(other.isSetPromotionId()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetPromotionId()) {
                lastComparison = org.apache.b.e_2.a(this.promotionId, other.promotionId);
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
            StringBuilder sb = new StringBuilder("updateShoppingCartGiftBySendId_args(");
            sb.append("updatedShoppingCart:");
            if (this.updatedShoppingCart == null) {
                sb.append("null");
            } else {
                sb.append(this.updatedShoppingCart);
            }
            return sb.append(", ").append("promotionId:").append(this.promotionId).append(")").toString();
        }

        public void validate() throws org.apache.b.g {
            if (updatedShoppingCart != null) {
                updatedShoppingCart.validate();
            }
        }

        private static class UpdateShoppingCartGiftBySendIdArgsTupleScheme extends org.apache.b.c.d_2 {
            @Override
            public void a(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
                read(prot, (UpdateShoppingCartGiftBySendIdArgs) struct);
            }

            @Override
            public void b(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
                write(prot, (UpdateShoppingCartGiftBySendIdArgs) struct);
            }

            public void write(org.apache.b.b.h prot, UpdateShoppingCartGiftBySendIdArgs struct) throws org.apache.b.g {
                org.apache.b.b.n oprot = (org.apache.b.b.n) prot;
                BitSet optionals = new BitSet();
                if (struct.isSetUpdatedShoppingCart()) {
                    optionals.set(0);
                }
                if (struct.isSetPromotionId()) {
                    optionals.set(1);
                }
                oprot.a(optionals, 2);
                if (struct.isSetUpdatedShoppingCart()) {
                    struct.updatedShoppingCart.b(oprot);
                }
                if (struct.isSetPromotionId()) {
                    oprot.a(struct.promotionId);
                }
            }

            public void read(org.apache.b.b.h prot, UpdateShoppingCartGiftBySendIdArgs struct) throws org.apache.b.g {
                org.apache.b.b.n iprot = (org.apache.b.b.n) prot;
                BitSet incoming = iprot.b(2);
                if (incoming.get(0)) {
                    struct.updatedShoppingCart = new ShoppingCart();
                    struct.updatedShoppingCart.a(iprot);
                    struct.setUpdatedShoppingCartIsSet(true);
                }
                if (incoming.get(1)) {
                    struct.promotionId = iprot.v();
                    struct.setPromotionIdIsSet(true);
                }
            }
        }

        private static class UpdateShoppingCartGiftBySendIdArgsTupleSchemeFactory implements org.apache.b.c.b_2 {
            @Override
            public UpdateShoppingCartGiftBySendIdArgsTupleScheme b() {
                return new UpdateShoppingCartGiftBySendIdArgsTupleScheme();
            }
        }

        private static class UpdateShoppingCartGiftBySendIdArgsStandardScheme extends org.apache.b.c.c_2<UpdateShoppingCartGiftBySendIdArgs> {

            @Override
            public void a(org.apache.b.b.h iprot, UpdateShoppingCartGiftBySendIdArgs struct) throws org.apache.b.g {
                org.apache.b.b.c_2 schemeField;
                iprot.i();
                while (true)
                {
                    schemeField = iprot.k();
                    if (schemeField.b == 0) { 
                        break;
                    }
                    switch (schemeField.c) {
                        case 1: // UPDATED_SHOPPING_CART
                            if (schemeField.b == 12) {
                                struct.updatedShoppingCart = new ShoppingCart();
                                struct.updatedShoppingCart.a(iprot);
                                struct.setUpdatedShoppingCartIsSet(true);
                            } else { 
                                org.apache.b.b.k.a(iprot, schemeField.b);
                            }
                            break;
                        case 2: // PROMOTION_ID
                            if (schemeField.b == 8) {
                                struct.promotionId = iprot.v();
                                struct.setPromotionIdIsSet(true);
                            } else { 
                                org.apache.b.b.k.a(iprot, schemeField.b);
                            }
                            break;
                        default:
                            org.apache.b.b.k.a(iprot, schemeField.b);
                    }
                    iprot.l();
                }
                iprot.j();
                struct.validate();
            }

            @Override
            public void b(org.apache.b.b.h oprot, UpdateShoppingCartGiftBySendIdArgs struct) throws org.apache.b.g {
                struct.validate();

                oprot.a(STRUCT_DESC);
                if (struct.updatedShoppingCart != null) {
                    oprot.a(UPDATED_SHOPPING_CART_FIELD_DESC);
                    struct.updatedShoppingCart.b(oprot);
                    oprot.c();
                }
                oprot.a(PROMOTION_ID_FIELD_DESC);
                oprot.a(struct.promotionId);
                oprot.c();
                oprot.d();
                oprot.b();
            }

        }

        private static class UpdateShoppingCartGiftBySendIdArgsStandardSchemeFactory implements org.apache.b.c.b_2 {
            @Override
            public UpdateShoppingCartGiftBySendIdArgsStandardScheme b() {
                return new UpdateShoppingCartGiftBySendIdArgsStandardScheme();
            }
        }

        public enum _Fields {
            UPDATED_SHOPPING_CART((short)1, "updatedShoppingCart"),
            PROMOTION_ID((short)2, "promotionId");

            private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
            private final short id;
            private final String fieldName;

            static {
                for (_Fields field : EnumSet.allOf(_Fields.class)) {
                    byName.put(field.getFieldName(), field);
                }
            }

            _Fields(short id, String fieldName) {
                this.id = id;
                this.fieldName = fieldName;
            }

            public String getFieldName() {
                return fieldName;
            }
        }

    }

    public static class UpdateShoppingCartByOldItemResult implements Serializable, Cloneable, Comparable, org.apache.b.d_2 {
        private static final org.apache.b.b.m STRUCT_DESC = new org.apache.b.b.m("updateShoppingCartByOldItem_result");

        private static final org.apache.b.b.c_2 SUCCESS_FIELD_DESC = new org.apache.b.b.c_2("success", (byte) 12, (short)0);

        private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> schemes = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();
        public static final Map<_Fields, org.apache.b.a.a_2> metaDataMap;

        public ShoppingCartResponse success;

        static {
            schemes.put(org.apache.b.c.c_2.class, new UpdateShoppingCartByOldItemResultStandardSchemeFactory());
            schemes.put(org.apache.b.c.d_2.class, new UpdateShoppingCartByOldItemResultTupleSchemeFactory());
            Map<_Fields, org.apache.b.a.a_2> tmpMap = new EnumMap<_Fields, org.apache.b.a.a_2>(_Fields.class);
            tmpMap.put(_Fields.SUCCESS, new org.apache.b.a.a_2("success", (byte) 3, 
                new org.apache.b.a.e_2((byte) 12, ShoppingCartResponse.class)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            org.apache.b.a.a_2.a(UpdateShoppingCartByOldItemResult.class, metaDataMap);
        }

        @Override
        public int compareTo(Object other) {
            return compareTo((UpdateShoppingCartByOldItemResult) other);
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
            if (that instanceof UpdateShoppingCartByOldItemResult)
                return this.equals((UpdateShoppingCartByOldItemResult)that);
            return false;
        }

        public boolean equals(UpdateShoppingCartByOldItemResult that) {
            if (that == null)
                return false;

            boolean this_present_success = this.isSetSuccess();
            boolean that_present_success = that.isSetSuccess();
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
            List<Object> list = new ArrayList<Object>();

            boolean present_success = isSetSuccess();
            list.add(present_success);
            if (present_success)
                list.add(success);

            return list.hashCode();
        }

        public int compareTo(UpdateShoppingCartByOldItemResult other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }

            int lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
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
            StringBuilder sb = new StringBuilder("updateShoppingCartByOldItem_result(");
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

        private static class UpdateShoppingCartByOldItemResultTupleScheme extends org.apache.b.c.d_2 {
            @Override
            public void a(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
                read(prot, (UpdateShoppingCartByOldItemResult) struct);
            }

            @Override
            public void b(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
                write(prot, (UpdateShoppingCartByOldItemResult) struct);
            }

            public void write(org.apache.b.b.h prot, UpdateShoppingCartByOldItemResult struct) throws org.apache.b.g {
                org.apache.b.b.n oprot = (org.apache.b.b.n) prot;
                BitSet optionals = new BitSet();
                if (struct.isSetSuccess()) {
                    optionals.set(0);
                }
                oprot.a(optionals, 1);
                if (struct.isSetSuccess()) {
                    struct.success.b(oprot);
                }
            }

            public void read(org.apache.b.b.h prot, UpdateShoppingCartByOldItemResult struct) throws org.apache.b.g {
                org.apache.b.b.n iprot = (org.apache.b.b.n) prot;
                if (iprot.b(1).get(0)) {
                    struct.success = new ShoppingCartResponse();
                    struct.success.a(iprot);
                    struct.setSuccessIsSet(true);
                }
            }
        }

        private static class UpdateShoppingCartByOldItemResultTupleSchemeFactory implements org.apache.b.c.b_2 {
            @Override
            public UpdateShoppingCartByOldItemResultTupleScheme b() {
                return new UpdateShoppingCartByOldItemResultTupleScheme();
            }
        }

        private static class UpdateShoppingCartByOldItemResultStandardScheme extends org.apache.b.c.c_2<UpdateShoppingCartByOldItemResult> {

            @Override
            public void a(org.apache.b.b.h iprot, UpdateShoppingCartByOldItemResult struct) throws org.apache.b.g {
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
                                struct.success = new ShoppingCartResponse();
                                struct.success.a(iprot);
                                struct.setSuccessIsSet(true);
                            } else { 
                                org.apache.b.b.k.a(iprot, schemeField.b);
                            }
                            break;
                        default:
                            org.apache.b.b.k.a(iprot, schemeField.b);
                    }
                    iprot.l();
                }
                iprot.j();
                struct.validate();
            }

            @Override
            public void b(org.apache.b.b.h oprot, UpdateShoppingCartByOldItemResult struct) throws org.apache.b.g {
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

        private static class UpdateShoppingCartByOldItemResultStandardSchemeFactory implements org.apache.b.c.b_2 {
            @Override
            public UpdateShoppingCartByOldItemResultStandardScheme b() {
                return new UpdateShoppingCartByOldItemResultStandardScheme();
            }
        }

        public enum _Fields {
            SUCCESS((short)0, "success");

            private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
            private final short id;
            private final String fieldName;

            static {
                for (_Fields field : EnumSet.allOf(_Fields.class)) {
                    byName.put(field.getFieldName(), field);
                }
            }

            _Fields(short id, String fieldName) {
                this.id = id;
                this.fieldName = fieldName;
            }

            public String getFieldName() {
                return fieldName;
            }
        }

    }

    public static class UpdateShoppingCartByOldItemArgs implements Serializable, Cloneable, Comparable, org.apache.b.d_2 {
        private static final org.apache.b.b.m STRUCT_DESC = new org.apache.b.b.m("updateShoppingCartByOldItem_args");

        private static final org.apache.b.b.c_2 UPDATED_SHOPPING_CART_FIELD_DESC = new org.apache.b.b.c_2("updatedShoppingCart", (byte) 12, (short)1);

        private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> schemes = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();
        public static final Map<_Fields, org.apache.b.a.a_2> metaDataMap;

        public ShoppingCart updatedShoppingCart;

        static {
            schemes.put(org.apache.b.c.c_2.class, new UpdateShoppingCartByOldItemArgsStandardSchemeFactory());
            schemes.put(org.apache.b.c.d_2.class, new UpdateShoppingCartByOldItemArgsTupleSchemeFactory());
            Map<_Fields, org.apache.b.a.a_2> tmpMap = new EnumMap<_Fields, org.apache.b.a.a_2>(_Fields.class);
            tmpMap.put(_Fields.UPDATED_SHOPPING_CART, new org.apache.b.a.a_2("updatedShoppingCart", (byte) 3, 
                new org.apache.b.a.e_2((byte) 12, ShoppingCart.class)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            org.apache.b.a.a_2.a(UpdateShoppingCartByOldItemArgs.class, metaDataMap);
        }

        @Override
        public int compareTo(Object other) {
            return compareTo((UpdateShoppingCartByOldItemArgs) other);
        }

        /** Returns true if field updatedShoppingCart is set (has been assigned a value) and false otherwise */
        public boolean isSetUpdatedShoppingCart() {
            return this.updatedShoppingCart != null;
        }

        public void setUpdatedShoppingCartIsSet(boolean value) {
            if (!value) {
                this.updatedShoppingCart = null;
            }
        }

        @Override
        public boolean equals(Object that) {
            if (that == null)
                return false;
            if (that instanceof UpdateShoppingCartByOldItemArgs)
                return this.equals((UpdateShoppingCartByOldItemArgs)that);
            return false;
        }

        public boolean equals(UpdateShoppingCartByOldItemArgs that) {
            if (that == null)
                return false;

            boolean this_present_updatedShoppingCart = this.isSetUpdatedShoppingCart();
            boolean that_present_updatedShoppingCart = that.isSetUpdatedShoppingCart();
            if (this_present_updatedShoppingCart || that_present_updatedShoppingCart) {
                if (!(this_present_updatedShoppingCart && that_present_updatedShoppingCart))
                    return false;
                if (!this.updatedShoppingCart.deepEquals(that.updatedShoppingCart))
                    return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            List<Object> list = new ArrayList<Object>();

            boolean present_updatedShoppingCart = isSetUpdatedShoppingCart();
            list.add(present_updatedShoppingCart);
            if (present_updatedShoppingCart)
                list.add(updatedShoppingCart);

            return list.hashCode();
        }

        public int compareTo(UpdateShoppingCartByOldItemArgs other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }

            int lastComparison = Boolean.valueOf(isSetUpdatedShoppingCart()).compareTo(Boolean.valueOf(other.isSetUpdatedShoppingCart()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetUpdatedShoppingCart()) {
                lastComparison = org.apache.b.e_2.a(this.updatedShoppingCart, other.updatedShoppingCart);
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
            StringBuilder sb = new StringBuilder("updateShoppingCartByOldItem_args(");
            sb.append("updatedShoppingCart:");
            if (this.updatedShoppingCart == null) {
                sb.append("null");
            } else {
                sb.append(this.updatedShoppingCart);
            }
            sb.append(")");
            return sb.toString();
        }

        public void validate() throws org.apache.b.g {
            if (updatedShoppingCart != null) {
                updatedShoppingCart.validate();
            }
        }

        private static class UpdateShoppingCartByOldItemArgsTupleScheme extends org.apache.b.c.d_2 {
            @Override
            public void a(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
                read(prot, (UpdateShoppingCartByOldItemArgs) struct);
            }

            @Override
            public void b(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
                write(prot, (UpdateShoppingCartByOldItemArgs) struct);
            }

            public void write(org.apache.b.b.h prot, UpdateShoppingCartByOldItemArgs struct) throws org.apache.b.g {
                org.apache.b.b.n oprot = (org.apache.b.b.n) prot;
                BitSet optionals = new BitSet();
                if (struct.isSetUpdatedShoppingCart()) {
                    optionals.set(0);
                }
                oprot.a(optionals, 1);
                if (struct.isSetUpdatedShoppingCart()) {
                    struct.updatedShoppingCart.b(oprot);
                }
            }

            public void read(org.apache.b.b.h prot, UpdateShoppingCartByOldItemArgs struct) throws org.apache.b.g {
                org.apache.b.b.n iprot = (org.apache.b.b.n) prot;
                if (iprot.b(1).get(0)) {
                    struct.updatedShoppingCart = new ShoppingCart();
                    struct.updatedShoppingCart.a(iprot);
                    struct.setUpdatedShoppingCartIsSet(true);
                }
            }
        }

        private static class UpdateShoppingCartByOldItemArgsTupleSchemeFactory implements org.apache.b.c.b_2 {
            @Override
            public UpdateShoppingCartByOldItemArgsTupleScheme b() {
                return new UpdateShoppingCartByOldItemArgsTupleScheme();
            }
        }

        private static class UpdateShoppingCartByOldItemArgsStandardScheme extends org.apache.b.c.c_2<UpdateShoppingCartByOldItemArgs> {

            @Override
            public void a(org.apache.b.b.h iprot, UpdateShoppingCartByOldItemArgs struct) throws org.apache.b.g {
                org.apache.b.b.c_2 schemeField;
                iprot.i();
                while (true)
                {
                    schemeField = iprot.k();
                    if (schemeField.b == 0) { 
                        break;
                    }
                    switch (schemeField.c) {
                        case 1: // UPDATED_SHOPPING_CART
                            if (schemeField.b == 12) {
                                struct.updatedShoppingCart = new ShoppingCart();
                                struct.updatedShoppingCart.a(iprot);
                                struct.setUpdatedShoppingCartIsSet(true);
                            } else { 
                                org.apache.b.b.k.a(iprot, schemeField.b);
                            }
                            break;
                        default:
                            org.apache.b.b.k.a(iprot, schemeField.b);
                    }
                    iprot.l();
                }
                iprot.j();
                struct.validate();
            }

            @Override
            public void b(org.apache.b.b.h oprot, UpdateShoppingCartByOldItemArgs struct) throws org.apache.b.g {
                struct.validate();

                oprot.a(STRUCT_DESC);
                if (struct.updatedShoppingCart != null) {
                    oprot.a(UPDATED_SHOPPING_CART_FIELD_DESC);
                    struct.updatedShoppingCart.b(oprot);
                    oprot.c();
                }
                oprot.d();
                oprot.b();
            }

        }

        private static class UpdateShoppingCartByOldItemArgsStandardSchemeFactory implements org.apache.b.c.b_2 {
            @Override
            public UpdateShoppingCartByOldItemArgsStandardScheme b() {
                return new UpdateShoppingCartByOldItemArgsStandardScheme();
            }
        }

        public enum _Fields {
            UPDATED_SHOPPING_CART((short)1, "updatedShoppingCart");

            private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
            private final short id;
            private final String fieldName;

            static {
                for (_Fields field : EnumSet.allOf(_Fields.class)) {
                    byName.put(field.getFieldName(), field);
                }
            }

            _Fields(short id, String fieldName) {
                this.id = id;
                this.fieldName = fieldName;
            }

            public String getFieldName() {
                return fieldName;
            }
        }

    }

    public static class ShoppingCartOperatingResult implements Serializable, Cloneable, Comparable, org.apache.b.d_2 {
        private static final org.apache.b.b.m STRUCT_DESC = new org.apache.b.b.m("shoppingCartOperating_result");

        private static final org.apache.b.b.c_2 SUCCESS_FIELD_DESC = new org.apache.b.b.c_2("success", (byte) 12, (short)0);

        private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> schemes = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();
        public static final Map<_Fields, org.apache.b.a.a_2> metaDataMap;

        public ShoppingCartResponse success;

        static {
            schemes.put(org.apache.b.c.c_2.class, new ShoppingCartOperatingResultStandardSchemeFactory());
            schemes.put(org.apache.b.c.d_2.class, new ShoppingCartOperatingResultTupleSchemeFactory());
            Map<_Fields, org.apache.b.a.a_2> tmpMap = new EnumMap<_Fields, org.apache.b.a.a_2>(_Fields.class);
            tmpMap.put(_Fields.SUCCESS, new org.apache.b.a.a_2("success", (byte) 3, 
                new org.apache.b.a.e_2((byte) 12, ShoppingCartResponse.class)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            org.apache.b.a.a_2.a(ShoppingCartOperatingResult.class, metaDataMap);
        }

        @Override
        public int compareTo(Object other) {
            return compareTo((ShoppingCartOperatingResult) other);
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
            if (that instanceof ShoppingCartOperatingResult)
                return this.equals((ShoppingCartOperatingResult)that);
            return false;
        }

        public boolean equals(ShoppingCartOperatingResult that) {
            if (that == null)
                return false;

            boolean this_present_success = this.isSetSuccess();
            boolean that_present_success = that.isSetSuccess();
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
            List<Object> list = new ArrayList<Object>();

            boolean present_success = isSetSuccess();
            list.add(present_success);
            if (present_success)
                list.add(success);

            return list.hashCode();
        }

        public int compareTo(ShoppingCartOperatingResult other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }

            int lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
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
            StringBuilder sb = new StringBuilder("shoppingCartOperating_result(");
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

        private static class ShoppingCartOperatingResultTupleScheme extends org.apache.b.c.d_2 {
            @Override
            public void a(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
                read(prot, (ShoppingCartOperatingResult) struct);
            }

            @Override
            public void b(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
                write(prot, (ShoppingCartOperatingResult) struct);
            }

            public void write(org.apache.b.b.h prot, ShoppingCartOperatingResult struct) throws org.apache.b.g {
                org.apache.b.b.n oprot = (org.apache.b.b.n) prot;
                BitSet optionals = new BitSet();
                if (struct.isSetSuccess()) {
                    optionals.set(0);
                }
                oprot.a(optionals, 1);
                if (struct.isSetSuccess()) {
                    struct.success.b(oprot);
                }
            }

            public void read(org.apache.b.b.h prot, ShoppingCartOperatingResult struct) throws org.apache.b.g {
                org.apache.b.b.n iprot = (org.apache.b.b.n) prot;
                if (iprot.b(1).get(0)) {
                    struct.success = new ShoppingCartResponse();
                    struct.success.a(iprot);
                    struct.setSuccessIsSet(true);
                }
            }
        }

        private static class ShoppingCartOperatingResultTupleSchemeFactory implements org.apache.b.c.b_2 {
            @Override
            public ShoppingCartOperatingResultTupleScheme b() {
                return new ShoppingCartOperatingResultTupleScheme();
            }
        }

        private static class ShoppingCartOperatingResultStandardScheme extends org.apache.b.c.c_2<ShoppingCartOperatingResult> {

            @Override
            public void a(org.apache.b.b.h iprot, ShoppingCartOperatingResult struct) throws org.apache.b.g {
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
                                struct.success = new ShoppingCartResponse();
                                struct.success.a(iprot);
                                struct.setSuccessIsSet(true);
                            } else { 
                                org.apache.b.b.k.a(iprot, schemeField.b);
                            }
                            break;
                        default:
                            org.apache.b.b.k.a(iprot, schemeField.b);
                    }
                    iprot.l();
                }
                iprot.j();
                struct.validate();
            }

            @Override
            public void b(org.apache.b.b.h oprot, ShoppingCartOperatingResult struct) throws org.apache.b.g {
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

        private static class ShoppingCartOperatingResultStandardSchemeFactory implements org.apache.b.c.b_2 {
            @Override
            public ShoppingCartOperatingResultStandardScheme b() {
                return new ShoppingCartOperatingResultStandardScheme();
            }
        }

        public enum _Fields {
            SUCCESS((short)0, "success");

            private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
            private final short id;
            private final String fieldName;

            static {
                for (_Fields field : EnumSet.allOf(_Fields.class)) {
                    byName.put(field.getFieldName(), field);
                }
            }

            _Fields(short id, String fieldName) {
                this.id = id;
                this.fieldName = fieldName;
            }

            public String getFieldName() {
                return fieldName;
            }
        }

    }

    public static class ShoppingCartOperatingArgs implements Serializable, Cloneable, Comparable, org.apache.b.d_2 {
        private static final org.apache.b.b.m STRUCT_DESC = new org.apache.b.b.m("shoppingCartOperating_args");

        private static final org.apache.b.b.c_2 APP_SHOPPING_CART_FIELD_DESC = new org.apache.b.b.c_2("appShoppingCart", (byte) 12, (short)1);
        private static final org.apache.b.b.c_2 OPERATING_TYPE_FIELD_DESC = new org.apache.b.b.c_2("operatingType", (byte) 8, (short)2);

        private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> schemes = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();
        public static final Map<_Fields, org.apache.b.a.a_2> metaDataMap;

        public ShoppingCart appShoppingCart;
        public int operatingType;

        // isset id assignments
        private static final int __OPERATINGTYPE_ISSET_ID = 0;
        private byte setFieldsBitfield = 0;

        static {
            schemes.put(org.apache.b.c.c_2.class, new ShoppingCartOperatingArgsStandardSchemeFactory());
            schemes.put(org.apache.b.c.d_2.class, new ShoppingCartOperatingArgsTupleSchemeFactory());
            Map<_Fields, org.apache.b.a.a_2> tmpMap = new EnumMap<_Fields, org.apache.b.a.a_2>(_Fields.class);
            tmpMap.put(_Fields.APP_SHOPPING_CART, new org.apache.b.a.a_2("appShoppingCart", (byte) 3, 
                new org.apache.b.a.e_2((byte) 12, ShoppingCart.class)));
            tmpMap.put(_Fields.OPERATING_TYPE, new org.apache.b.a.a_2("operatingType", (byte) 3, 
                new org.apache.b.a.b_2((byte) 8)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            org.apache.b.a.a_2.a(ShoppingCartOperatingArgs.class, metaDataMap);
        }

        @Override
        public int compareTo(Object other) {
            return compareTo((ShoppingCartOperatingArgs) other);
        }

        /** Returns true if field appShoppingCart is set (has been assigned a value) and false otherwise */
        public boolean isSetAppShoppingCart() {
            return this.appShoppingCart != null;
        }

        public void setAppShoppingCartIsSet(boolean value) {
            if (!value) {
                this.appShoppingCart = null;
            }
        }

        /** Returns true if field operatingType is set (has been assigned a value) and false otherwise */
        public boolean isSetOperatingType() {
            return org.apache.b.a_2.a(setFieldsBitfield, __OPERATINGTYPE_ISSET_ID);
        }

        public void setOperatingTypeIsSet(boolean value) {
            setFieldsBitfield = org.apache.b.a_2.a(setFieldsBitfield, __OPERATINGTYPE_ISSET_ID, value);
        }

        @Override
        public boolean equals(Object that) {
            if (that == null)
                return false;
            if (that instanceof ShoppingCartOperatingArgs)
                return this.equals((ShoppingCartOperatingArgs)that);
            return false;
        }

        public boolean equals(ShoppingCartOperatingArgs that) {
            if (that == null)
                return false;

            boolean this_present_appShoppingCart = this.isSetAppShoppingCart();
            boolean that_present_appShoppingCart = that.isSetAppShoppingCart();
            if (this_present_appShoppingCart || that_present_appShoppingCart) {
                if (!(this_present_appShoppingCart && that_present_appShoppingCart))
                    return false;
                if (!this.appShoppingCart.deepEquals(that.appShoppingCart))
                    return false;
            }

            return this.operatingType == that.operatingType;
        }

        @Override
        public int hashCode() {
            List<Object> list = new ArrayList<Object>();

            boolean present_appShoppingCart = isSetAppShoppingCart();
            list.add(present_appShoppingCart);
            if (present_appShoppingCart)
                list.add(appShoppingCart);

            list.add(Boolean.valueOf(true));
            list.add(Integer.valueOf(operatingType));

            return list.hashCode();
        }

        public int compareTo(ShoppingCartOperatingArgs other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }

            int lastComparison = Boolean.valueOf(isSetAppShoppingCart()).compareTo(Boolean.valueOf(other.isSetAppShoppingCart()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetAppShoppingCart()) {
                lastComparison = org.apache.b.e_2.a(this.appShoppingCart, other.appShoppingCart);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetOperatingType()).compareTo(Boolean.valueOf(other.isSetOperatingType()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetOperatingType()) {
                lastComparison = org.apache.b.e_2.a(this.operatingType, other.operatingType);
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
            StringBuilder sb = new StringBuilder("shoppingCartOperating_args(");
            sb.append("appShoppingCart:");
            if (this.appShoppingCart == null) {
                sb.append("null");
            } else {
                sb.append(this.appShoppingCart);
            }
            return sb.append(", ").append("operatingType:").append(this.operatingType).append(")").toString();
        }

        public void validate() throws org.apache.b.g {
            if (appShoppingCart != null) {
                appShoppingCart.validate();
            }
        }

        private static class ShoppingCartOperatingArgsTupleScheme extends org.apache.b.c.d_2 {
            @Override
            public void a(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
                read(prot, (ShoppingCartOperatingArgs) struct);
            }

            @Override
            public void b(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
                write(prot, (ShoppingCartOperatingArgs) struct);
            }

            public void write(org.apache.b.b.h prot, ShoppingCartOperatingArgs struct) throws org.apache.b.g {
                org.apache.b.b.n oprot = (org.apache.b.b.n) prot;
                BitSet optionals = new BitSet();
                if (struct.isSetAppShoppingCart()) {
                    optionals.set(0);
                }
                if (struct.isSetOperatingType()) {
                    optionals.set(1);
                }
                oprot.a(optionals, 2);
                if (struct.isSetAppShoppingCart()) {
                    struct.appShoppingCart.b(oprot);
                }
                if (struct.isSetOperatingType()) {
                    oprot.a(struct.operatingType);
                }
            }

            public void read(org.apache.b.b.h prot, ShoppingCartOperatingArgs struct) throws org.apache.b.g {
                org.apache.b.b.n iprot = (org.apache.b.b.n) prot;
                BitSet incoming = iprot.b(2);
                if (incoming.get(0)) {
                    struct.appShoppingCart = new ShoppingCart();
                    struct.appShoppingCart.a(iprot);
                    struct.setAppShoppingCartIsSet(true);
                }
                if (incoming.get(1)) {
                    struct.operatingType = iprot.v();
                    struct.setOperatingTypeIsSet(true);
                }
            }
        }

        private static class ShoppingCartOperatingArgsTupleSchemeFactory implements org.apache.b.c.b_2 {
            @Override
            public ShoppingCartOperatingArgsTupleScheme b() {
                return new ShoppingCartOperatingArgsTupleScheme();
            }
        }

        private static class ShoppingCartOperatingArgsStandardScheme extends org.apache.b.c.c_2<ShoppingCartOperatingArgs> {

            @Override
            public void a(org.apache.b.b.h iprot, ShoppingCartOperatingArgs struct) throws org.apache.b.g {
                org.apache.b.b.c_2 schemeField;
                iprot.i();
                while (true)
                {
                    schemeField = iprot.k();
                    if (schemeField.b == 0) { 
                        break;
                    }
                    switch (schemeField.c) {
                        case 1: // APP_SHOPPING_CART
                            if (schemeField.b == 12) {
                                struct.appShoppingCart = new ShoppingCart();
                                struct.appShoppingCart.a(iprot);
                                struct.setAppShoppingCartIsSet(true);
                            } else { 
                                org.apache.b.b.k.a(iprot, schemeField.b);
                            }
                            break;
                        case 2: // OPERATING_TYPE
                            if (schemeField.b == 8) {
                                struct.operatingType = iprot.v();
                                struct.setOperatingTypeIsSet(true);
                            } else { 
                                org.apache.b.b.k.a(iprot, schemeField.b);
                            }
                            break;
                        default:
                            org.apache.b.b.k.a(iprot, schemeField.b);
                    }
                    iprot.l();
                }
                iprot.j();
                struct.validate();
            }

            @Override
            public void b(org.apache.b.b.h oprot, ShoppingCartOperatingArgs struct) throws org.apache.b.g {
                struct.validate();

                oprot.a(STRUCT_DESC);
                if (struct.appShoppingCart != null) {
                    oprot.a(APP_SHOPPING_CART_FIELD_DESC);
                    struct.appShoppingCart.b(oprot);
                    oprot.c();
                }
                oprot.a(OPERATING_TYPE_FIELD_DESC);
                oprot.a(struct.operatingType);
                oprot.c();
                oprot.d();
                oprot.b();
            }

        }

        private static class ShoppingCartOperatingArgsStandardSchemeFactory implements org.apache.b.c.b_2 {
            @Override
            public ShoppingCartOperatingArgsStandardScheme b() {
                return new ShoppingCartOperatingArgsStandardScheme();
            }
        }

        public enum _Fields {
            APP_SHOPPING_CART((short)1, "appShoppingCart"),
            OPERATING_TYPE((short)2, "operatingType");

            private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
            private final short id;
            private final String fieldName;

            static {
                for (_Fields field : EnumSet.allOf(_Fields.class)) {
                    byName.put(field.getFieldName(), field);
                }
            }

            _Fields(short id, String fieldName) {
                this.id = id;
                this.fieldName = fieldName;
            }

            public String getFieldName() {
                return fieldName;
            }
        }

    }

    public static class DeleteShoppingCartByUserIdResult implements Serializable, Cloneable, Comparable, org.apache.b.d_2 {
        private static final org.apache.b.b.m STRUCT_DESC = new org.apache.b.b.m("deleteShoppingCartByUserId_result");

        private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> schemes = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();
        public static final Map<_Fields, org.apache.b.a.a_2> metaDataMap;

        static {
            schemes.put(org.apache.b.c.c_2.class, new DeleteShoppingCartByUserIdResultStandardSchemeFactory());
            schemes.put(org.apache.b.c.d_2.class, new DeleteShoppingCartByUserIdResultTupleSchemeFactory());
            metaDataMap = Collections.unmodifiableMap(new EnumMap<_Fields, org.apache.b.a.a_2>(_Fields.class));
            org.apache.b.a.a_2.a(DeleteShoppingCartByUserIdResult.class, metaDataMap);
        }

        @Override
        public int compareTo(Object other) {
            return compareTo((DeleteShoppingCartByUserIdResult) other);
        }

        @Override
        public boolean equals(Object that) {
            if (that == null)
                return false;
            if (that instanceof DeleteShoppingCartByUserIdResult)
                return this.equals((DeleteShoppingCartByUserIdResult)that);
            return false;
        }

        public boolean equals(DeleteShoppingCartByUserIdResult that) {
            return that != null;
        }

        @Override
        public int hashCode() {
            return new ArrayList<Object>().hashCode();
        }

        public int compareTo(DeleteShoppingCartByUserIdResult other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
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
            return new StringBuilder("deleteShoppingCartByUserId_result(").append(")").toString();
        }

        public void validate() throws org.apache.b.g {
            // check for required fields
        }

        private static class DeleteShoppingCartByUserIdResultTupleScheme extends org.apache.b.c.d_2 {
            @Override
            public void a(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
                read(prot, (DeleteShoppingCartByUserIdResult) struct);
            }

            @Override
            public void b(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
                write(prot, (DeleteShoppingCartByUserIdResult) struct);
            }

            public void write(org.apache.b.b.h prot, DeleteShoppingCartByUserIdResult struct) throws org.apache.b.g {
                org.apache.b.b.n oprot = (org.apache.b.b.n) prot;
            }

            public void read(org.apache.b.b.h prot, DeleteShoppingCartByUserIdResult struct) throws org.apache.b.g {
                org.apache.b.b.n iprot = (org.apache.b.b.n) prot;
            }
        }

        private static class DeleteShoppingCartByUserIdResultTupleSchemeFactory implements org.apache.b.c.b_2 {
            @Override
            public DeleteShoppingCartByUserIdResultTupleScheme b() {
                return new DeleteShoppingCartByUserIdResultTupleScheme();
            }
        }

        private static class DeleteShoppingCartByUserIdResultStandardScheme extends org.apache.b.c.c_2<DeleteShoppingCartByUserIdResult> {

            @Override
            public void a(org.apache.b.b.h iprot, DeleteShoppingCartByUserIdResult struct) throws org.apache.b.g {
                org.apache.b.b.c_2 schemeField;
                iprot.i();
                while (true)
                {
                    schemeField = iprot.k();
                    if (schemeField.b == 0) { 
                        break;
                    }
                    switch (schemeField.c) {
                        default:
                            org.apache.b.b.k.a(iprot, schemeField.b);
                    }
                    iprot.l();
                }
                iprot.j();
                struct.validate();
            }

            @Override
            public void b(org.apache.b.b.h oprot, DeleteShoppingCartByUserIdResult struct) throws org.apache.b.g {
                struct.validate();

                oprot.a(STRUCT_DESC);
                oprot.d();
                oprot.b();
            }

        }

        private static class DeleteShoppingCartByUserIdResultStandardSchemeFactory implements org.apache.b.c.b_2 {
            @Override
            public DeleteShoppingCartByUserIdResultStandardScheme b() {
                return new DeleteShoppingCartByUserIdResultStandardScheme();
            }
        }

        public enum _Fields {
            ;

            private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
            private String fieldName;

            static {
                for (_Fields field : EnumSet.allOf(_Fields.class)) {
                    byName.put(field.getFieldName(), field);
                }
            }

            public String getFieldName() {
                return fieldName;
            }
        }

    }

    public static class DeleteShoppingCartByUserIdArgs implements Serializable, Cloneable, Comparable, org.apache.b.d_2 {
        private static final org.apache.b.b.m STRUCT_DESC = new org.apache.b.b.m("deleteShoppingCartByUserId_args");

        private static final org.apache.b.b.c_2 USER_ID_FIELD_DESC = new org.apache.b.b.c_2("userId", (byte) 8, (short)1);

        private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> schemes = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();
        public static final Map<_Fields, org.apache.b.a.a_2> metaDataMap;

        public int userId;

        // isset id assignments
        private static final int __USERID_ISSET_ID = 0;
        private byte setFieldsBitfield = 0;

        static {
            schemes.put(org.apache.b.c.c_2.class, new DeleteShoppingCartByUserIdArgsStandardSchemeFactory());
            schemes.put(org.apache.b.c.d_2.class, new DeleteShoppingCartByUserIdArgsTupleSchemeFactory());
            Map<_Fields, org.apache.b.a.a_2> tmpMap = new EnumMap<_Fields, org.apache.b.a.a_2>(_Fields.class);
            tmpMap.put(_Fields.USER_ID, new org.apache.b.a.a_2("userId", (byte) 3, 
                new org.apache.b.a.b_2((byte) 8)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            org.apache.b.a.a_2.a(DeleteShoppingCartByUserIdArgs.class, metaDataMap);
        }

        @Override
        public int compareTo(Object other) {
            return compareTo((DeleteShoppingCartByUserIdArgs) other);
        }

        /** Returns true if field userId is set (has been assigned a value) and false otherwise */
        public boolean isSetUserId() {
            return org.apache.b.a_2.a(setFieldsBitfield, __USERID_ISSET_ID);
        }

        public void setUserIdIsSet(boolean value) {
            setFieldsBitfield = org.apache.b.a_2.a(setFieldsBitfield, __USERID_ISSET_ID, value);
        }

        @Override
        public boolean equals(Object that) {
            if (that == null)
                return false;
            if (that instanceof DeleteShoppingCartByUserIdArgs)
                return this.equals((DeleteShoppingCartByUserIdArgs)that);
            return false;
        }

        public boolean equals(DeleteShoppingCartByUserIdArgs that) {
            return that != null && this.userId == that.userId;
        }

        @Override
        public int hashCode() {
            List<Object> list = new ArrayList<Object>();
            list.add(Boolean.valueOf(true));
            list.add(Integer.valueOf(userId));
            return list.hashCode();
        }

        public int compareTo(DeleteShoppingCartByUserIdArgs other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }

            int lastComparison = Boolean.valueOf(isSetUserId()).compareTo(Boolean.valueOf(other.isSetUserId()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetUserId()) {
                lastComparison = org.apache.b.e_2.a(this.userId, other.userId);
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
            return "deleteShoppingCartByUserId_args(userId:" + userId + ")";
        }

        public void validate() throws org.apache.b.g {
            // check for required fields
        }

        private static class DeleteShoppingCartByUserIdArgsTupleScheme extends org.apache.b.c.d_2 {
            @Override
            public void a(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
                read(prot, (DeleteShoppingCartByUserIdArgs) struct);
            }

            @Override
            public void b(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
                write(prot, (DeleteShoppingCartByUserIdArgs) struct);
            }

            public void write(org.apache.b.b.h prot, DeleteShoppingCartByUserIdArgs struct) throws org.apache.b.g {
                org.apache.b.b.n oprot = (org.apache.b.b.n) prot;
                BitSet optionals = new BitSet();
                if (struct.isSetUserId()) {
                    optionals.set(0);
                }
                oprot.a(optionals, 1);
                if (struct.isSetUserId()) {
                    oprot.a(struct.userId);
                }
            }

            public void read(org.apache.b.b.h prot, DeleteShoppingCartByUserIdArgs struct) throws org.apache.b.g {
                org.apache.b.b.n iprot = (org.apache.b.b.n) prot;
                if (iprot.b(1).get(0)) {
                    struct.userId = iprot.v();
                    struct.setUserIdIsSet(true);
                }
            }
        }

        private static class DeleteShoppingCartByUserIdArgsTupleSchemeFactory implements org.apache.b.c.b_2 {
            @Override
            public DeleteShoppingCartByUserIdArgsTupleScheme b() {
                return new DeleteShoppingCartByUserIdArgsTupleScheme();
            }
        }

        private static class DeleteShoppingCartByUserIdArgsStandardScheme extends org.apache.b.c.c_2<DeleteShoppingCartByUserIdArgs> {

            @Override
            public void a(org.apache.b.b.h iprot, DeleteShoppingCartByUserIdArgs struct) throws org.apache.b.g {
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
                                org.apache.b.b.k.a(iprot, schemeField.b);
                            }
                            break;
                        default:
                            org.apache.b.b.k.a(iprot, schemeField.b);
                    }
                    iprot.l();
                }
                iprot.j();
                struct.validate();
            }

            @Override
            public void b(org.apache.b.b.h oprot, DeleteShoppingCartByUserIdArgs struct) throws org.apache.b.g {
                struct.validate();

                oprot.a(STRUCT_DESC);
                oprot.a(USER_ID_FIELD_DESC);
                oprot.a(struct.userId);
                oprot.c();
                oprot.d();
                oprot.b();
            }

        }

        private static class DeleteShoppingCartByUserIdArgsStandardSchemeFactory implements org.apache.b.c.b_2 {
            @Override
            public DeleteShoppingCartByUserIdArgsStandardScheme b() {
                return new DeleteShoppingCartByUserIdArgsStandardScheme();
            }
        }

        public enum _Fields {
            USER_ID((short)1, "userId");

            private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
            private final short id;
            private final String fieldName;

            static {
                for (_Fields field : EnumSet.allOf(_Fields.class)) {
                    byName.put(field.getFieldName(), field);
                }
            }

            _Fields(short id, String fieldName) {
                this.id = id;
                this.fieldName = fieldName;
            }

            public String getFieldName() {
                return fieldName;
            }
        }

    }

    public static class UpdateShoppingCartResult implements Serializable, Cloneable, Comparable, org.apache.b.d_2 {
        private static final org.apache.b.b.m STRUCT_DESC = new org.apache.b.b.m("updateShoppingCart_result");

        private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> schemes = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();
        public static final Map<_Fields, org.apache.b.a.a_2> metaDataMap;

        static {
            schemes.put(org.apache.b.c.c_2.class, new UpdateShoppingCartResultStandardSchemeFactory());
            schemes.put(org.apache.b.c.d_2.class, new UpdateShoppingCartResultTupleSchemeFactory());
            metaDataMap = Collections.unmodifiableMap(new EnumMap<_Fields, org.apache.b.a.a_2>(_Fields.class));
            org.apache.b.a.a_2.a(UpdateShoppingCartResult.class, metaDataMap);
        }

        @Override
        public int compareTo(Object other) {
            return compareTo((UpdateShoppingCartResult) other);
        }

        @Override
        public boolean equals(Object that) {
            if (that == null)
                return false;
            if (that instanceof UpdateShoppingCartResult)
                return this.equals((UpdateShoppingCartResult)that);
            return false;
        }

        public boolean equals(UpdateShoppingCartResult that) {
            return that != null;
        }

        @Override
        public int hashCode() {
            return new ArrayList<Object>().hashCode();
        }

        public int compareTo(UpdateShoppingCartResult other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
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
            return new StringBuilder("updateShoppingCart_result(").append(")").toString();
        }

        public void validate() throws org.apache.b.g {
            // check for required fields
        }

        private static class UpdateShoppingCartResultTupleScheme extends org.apache.b.c.d_2 {
            @Override
            public void a(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
                read(prot, (UpdateShoppingCartResult) struct);
            }

            @Override
            public void b(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
                write(prot, (UpdateShoppingCartResult) struct);
            }

            public void write(org.apache.b.b.h prot, UpdateShoppingCartResult struct) throws org.apache.b.g {
                org.apache.b.b.n oprot = (org.apache.b.b.n) prot;
            }

            public void read(org.apache.b.b.h prot, UpdateShoppingCartResult struct) throws org.apache.b.g {
                org.apache.b.b.n iprot = (org.apache.b.b.n) prot;
            }
        }

        private static class UpdateShoppingCartResultTupleSchemeFactory implements org.apache.b.c.b_2 {
            @Override
            public UpdateShoppingCartResultTupleScheme b() {
                return new UpdateShoppingCartResultTupleScheme();
            }
        }

        private static class UpdateShoppingCartResultStandardScheme extends org.apache.b.c.c_2<UpdateShoppingCartResult> {

            @Override
            public void a(org.apache.b.b.h iprot, UpdateShoppingCartResult struct) throws org.apache.b.g {
                org.apache.b.b.c_2 schemeField;
                iprot.i();
                while (true)
                {
                    schemeField = iprot.k();
                    if (schemeField.b == 0) { 
                        break;
                    }
                    switch (schemeField.c) {
                        default:
                            org.apache.b.b.k.a(iprot, schemeField.b);
                    }
                    iprot.l();
                }
                iprot.j();
                struct.validate();
            }

            @Override
            public void b(org.apache.b.b.h oprot, UpdateShoppingCartResult struct) throws org.apache.b.g {
                struct.validate();

                oprot.a(STRUCT_DESC);
                oprot.d();
                oprot.b();
            }

        }

        private static class UpdateShoppingCartResultStandardSchemeFactory implements org.apache.b.c.b_2 {
            @Override
            public UpdateShoppingCartResultStandardScheme b() {
                return new UpdateShoppingCartResultStandardScheme();
            }
        }

        public enum _Fields {
            ;

            private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
            private String fieldName;

            static {
                for (_Fields field : EnumSet.allOf(_Fields.class)) {
                    byName.put(field.getFieldName(), field);
                }
            }

            public String getFieldName() {
                return fieldName;
            }
        }

    }

    public static class UpdateShoppingCartArgs implements Serializable, Cloneable, Comparable, org.apache.b.d_2 {
        private static final org.apache.b.b.m STRUCT_DESC = new org.apache.b.b.m("updateShoppingCart_args");

        private static final org.apache.b.b.c_2 UPDATED_SHOPPING_CART_FIELD_DESC = new org.apache.b.b.c_2("updatedShoppingCart", (byte) 12, (short)1);

        private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> schemes = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();
        public static final Map<_Fields, org.apache.b.a.a_2> metaDataMap;

        public ShoppingCart updatedShoppingCart;

        static {
            schemes.put(org.apache.b.c.c_2.class, new UpdateShoppingCartArgsStandardSchemeFactory());
            schemes.put(org.apache.b.c.d_2.class, new UpdateShoppingCartArgsTupleSchemeFactory());
            Map<_Fields, org.apache.b.a.a_2> tmpMap = new EnumMap<_Fields, org.apache.b.a.a_2>(_Fields.class);
            tmpMap.put(_Fields.UPDATED_SHOPPING_CART, new org.apache.b.a.a_2("updatedShoppingCart", (byte) 3, 
                new org.apache.b.a.e_2((byte) 12, ShoppingCart.class)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            org.apache.b.a.a_2.a(UpdateShoppingCartArgs.class, metaDataMap);
        }

        @Override
        public int compareTo(Object other) {
            return compareTo((UpdateShoppingCartArgs) other);
        }

        /** Returns true if field updatedShoppingCart is set (has been assigned a value) and false otherwise */
        public boolean isSetUpdatedShoppingCart() {
            return this.updatedShoppingCart != null;
        }

        public void setUpdatedShoppingCartIsSet(boolean value) {
            if (!value) {
                this.updatedShoppingCart = null;
            }
        }

        @Override
        public boolean equals(Object that) {
            if (that == null)
                return false;
            if (that instanceof UpdateShoppingCartArgs)
                return this.equals((UpdateShoppingCartArgs)that);
            return false;
        }

        public boolean equals(UpdateShoppingCartArgs that) {
            if (that == null)
                return false;

            boolean this_present_updatedShoppingCart = this.isSetUpdatedShoppingCart();
            boolean that_present_updatedShoppingCart = that.isSetUpdatedShoppingCart();
            if (this_present_updatedShoppingCart || that_present_updatedShoppingCart) {
                if (!(this_present_updatedShoppingCart && that_present_updatedShoppingCart))
                    return false;
                if (!this.updatedShoppingCart.deepEquals(that.updatedShoppingCart))
                    return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            List<Object> list = new ArrayList<Object>();

            boolean present_updatedShoppingCart = isSetUpdatedShoppingCart();
            list.add(present_updatedShoppingCart);
            if (present_updatedShoppingCart)
                list.add(updatedShoppingCart);

            return list.hashCode();
        }

        public int compareTo(UpdateShoppingCartArgs other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }

            int lastComparison = Boolean.valueOf(isSetUpdatedShoppingCart()).compareTo(Boolean.valueOf(other.isSetUpdatedShoppingCart()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetUpdatedShoppingCart()) {
                lastComparison = org.apache.b.e_2.a(this.updatedShoppingCart, other.updatedShoppingCart);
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
            StringBuilder sb = new StringBuilder("updateShoppingCart_args(");
            sb.append("updatedShoppingCart:");
            if (this.updatedShoppingCart == null) {
                sb.append("null");
            } else {
                sb.append(this.updatedShoppingCart);
            }
            sb.append(")");
            return sb.toString();
        }

        public void validate() throws org.apache.b.g {
            if (updatedShoppingCart != null) {
                updatedShoppingCart.validate();
            }
        }

        private static class UpdateShoppingCartArgsTupleScheme extends org.apache.b.c.d_2 {
            @Override
            public void a(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
                read(prot, (UpdateShoppingCartArgs) struct);
            }

            @Override
            public void b(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
                write(prot, (UpdateShoppingCartArgs) struct);
            }

            public void write(org.apache.b.b.h prot, UpdateShoppingCartArgs struct) throws org.apache.b.g {
                org.apache.b.b.n oprot = (org.apache.b.b.n) prot;
                BitSet optionals = new BitSet();
                if (struct.isSetUpdatedShoppingCart()) {
                    optionals.set(0);
                }
                oprot.a(optionals, 1);
                if (struct.isSetUpdatedShoppingCart()) {
                    struct.updatedShoppingCart.b(oprot);
                }
            }

            public void read(org.apache.b.b.h prot, UpdateShoppingCartArgs struct) throws org.apache.b.g {
                org.apache.b.b.n iprot = (org.apache.b.b.n) prot;
                if (iprot.b(1).get(0)) {
                    struct.updatedShoppingCart = new ShoppingCart();
                    struct.updatedShoppingCart.a(iprot);
                    struct.setUpdatedShoppingCartIsSet(true);
                }
            }
        }

        private static class UpdateShoppingCartArgsTupleSchemeFactory implements org.apache.b.c.b_2 {
            @Override
            public UpdateShoppingCartArgsTupleScheme b() {
                return new UpdateShoppingCartArgsTupleScheme();
            }
        }

        private static class UpdateShoppingCartArgsStandardScheme extends org.apache.b.c.c_2<UpdateShoppingCartArgs> {

            @Override
            public void a(org.apache.b.b.h iprot, UpdateShoppingCartArgs struct) throws org.apache.b.g {
                org.apache.b.b.c_2 schemeField;
                iprot.i();
                while (true)
                {
                    schemeField = iprot.k();
                    if (schemeField.b == 0) { 
                        break;
                    }
                    switch (schemeField.c) {
                        case 1: // UPDATED_SHOPPING_CART
                            if (schemeField.b == 12) {
                                struct.updatedShoppingCart = new ShoppingCart();
                                struct.updatedShoppingCart.a(iprot);
                                struct.setUpdatedShoppingCartIsSet(true);
                            } else { 
                                org.apache.b.b.k.a(iprot, schemeField.b);
                            }
                            break;
                        default:
                            org.apache.b.b.k.a(iprot, schemeField.b);
                    }
                    iprot.l();
                }
                iprot.j();
                struct.validate();
            }

            @Override
            public void b(org.apache.b.b.h oprot, UpdateShoppingCartArgs struct) throws org.apache.b.g {
                struct.validate();

                oprot.a(STRUCT_DESC);
                if (struct.updatedShoppingCart != null) {
                    oprot.a(UPDATED_SHOPPING_CART_FIELD_DESC);
                    struct.updatedShoppingCart.b(oprot);
                    oprot.c();
                }
                oprot.d();
                oprot.b();
            }

        }

        private static class UpdateShoppingCartArgsStandardSchemeFactory implements org.apache.b.c.b_2 {
            @Override
            public UpdateShoppingCartArgsStandardScheme b() {
                return new UpdateShoppingCartArgsStandardScheme();
            }
        }

        public enum _Fields {
            UPDATED_SHOPPING_CART((short)1, "updatedShoppingCart");

            private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
            private final short id;
            private final String fieldName;

            static {
                for (_Fields field : EnumSet.allOf(_Fields.class)) {
                    byName.put(field.getFieldName(), field);
                }
            }

            _Fields(short id, String fieldName) {
                this.id = id;
                this.fieldName = fieldName;
            }

            public String getFieldName() {
                return fieldName;
            }
        }

    }

    public static class QueryShoppingCartByUserIdResult implements Serializable, Cloneable, Comparable, org.apache.b.d_2 {
        private static final org.apache.b.b.m STRUCT_DESC = new org.apache.b.b.m("queryShoppingCartByUserId_result");

        private static final org.apache.b.b.c_2 SUCCESS_FIELD_DESC = new org.apache.b.b.c_2("success", (byte) 12, (short)0);

        private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> schemes = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();
        public static final Map<_Fields, org.apache.b.a.a_2> metaDataMap;

        public ShoppingCart success;

        static {
            schemes.put(org.apache.b.c.c_2.class, new QueryShoppingCartByUserIdResultStandardSchemeFactory());
            schemes.put(org.apache.b.c.d_2.class, new QueryShoppingCartByUserIdResultTupleSchemeFactory());
            Map<_Fields, org.apache.b.a.a_2> tmpMap = new EnumMap<_Fields, org.apache.b.a.a_2>(_Fields.class);
            tmpMap.put(_Fields.SUCCESS, new org.apache.b.a.a_2("success", (byte) 3, 
                new org.apache.b.a.e_2((byte) 12, ShoppingCart.class)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            org.apache.b.a.a_2.a(QueryShoppingCartByUserIdResult.class, metaDataMap);
        }

        @Override
        public int compareTo(Object other) {
            return compareTo((QueryShoppingCartByUserIdResult) other);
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
            if (that instanceof QueryShoppingCartByUserIdResult)
                return this.equals((QueryShoppingCartByUserIdResult)that);
            return false;
        }

        public boolean equals(QueryShoppingCartByUserIdResult that) {
            if (that == null)
                return false;

            boolean this_present_success = this.isSetSuccess();
            boolean that_present_success = that.isSetSuccess();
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
            List<Object> list = new ArrayList<Object>();

            boolean present_success = isSetSuccess();
            list.add(present_success);
            if (present_success)
                list.add(success);

            return list.hashCode();
        }

        public int compareTo(QueryShoppingCartByUserIdResult other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }

            int lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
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
            StringBuilder sb = new StringBuilder("queryShoppingCartByUserId_result(");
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

        private static class QueryShoppingCartByUserIdResultTupleScheme extends org.apache.b.c.d_2 {
            @Override
            public void a(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
                read(prot, (QueryShoppingCartByUserIdResult) struct);
            }

            @Override
            public void b(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
                write(prot, (QueryShoppingCartByUserIdResult) struct);
            }

            public void write(org.apache.b.b.h prot, QueryShoppingCartByUserIdResult struct) throws org.apache.b.g {
                org.apache.b.b.n oprot = (org.apache.b.b.n) prot;
                BitSet optionals = new BitSet();
                if (struct.isSetSuccess()) {
                    optionals.set(0);
                }
                oprot.a(optionals, 1);
                if (struct.isSetSuccess()) {
                    struct.success.b(oprot);
                }
            }

            public void read(org.apache.b.b.h prot, QueryShoppingCartByUserIdResult struct) throws org.apache.b.g {
                org.apache.b.b.n iprot = (org.apache.b.b.n) prot;
                if (iprot.b(1).get(0)) {
                    struct.success = new ShoppingCart();
                    struct.success.a(iprot);
                    struct.setSuccessIsSet(true);
                }
            }
        }

        private static class QueryShoppingCartByUserIdResultTupleSchemeFactory implements org.apache.b.c.b_2 {
            @Override
            public QueryShoppingCartByUserIdResultTupleScheme b() {
                return new QueryShoppingCartByUserIdResultTupleScheme();
            }
        }

        private static class QueryShoppingCartByUserIdResultStandardScheme extends org.apache.b.c.c_2<QueryShoppingCartByUserIdResult> {

            @Override
            public void a(org.apache.b.b.h iprot, QueryShoppingCartByUserIdResult struct) throws org.apache.b.g {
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
                                struct.success = new ShoppingCart();
                                struct.success.a(iprot);
                                struct.setSuccessIsSet(true);
                            } else { 
                                org.apache.b.b.k.a(iprot, schemeField.b);
                            }
                            break;
                        default:
                            org.apache.b.b.k.a(iprot, schemeField.b);
                    }
                    iprot.l();
                }
                iprot.j();
                struct.validate();
            }

            @Override
            public void b(org.apache.b.b.h oprot, QueryShoppingCartByUserIdResult struct) throws org.apache.b.g {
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

        private static class QueryShoppingCartByUserIdResultStandardSchemeFactory implements org.apache.b.c.b_2 {
            @Override
            public QueryShoppingCartByUserIdResultStandardScheme b() {
                return new QueryShoppingCartByUserIdResultStandardScheme();
            }
        }

        public enum _Fields {
            SUCCESS((short)0, "success");

            private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
            private final short id;
            private final String fieldName;

            static {
                for (_Fields field : EnumSet.allOf(_Fields.class)) {
                    byName.put(field.getFieldName(), field);
                }
            }

            _Fields(short id, String fieldName) {
                this.id = id;
                this.fieldName = fieldName;
            }

            public String getFieldName() {
                return fieldName;
            }
        }

    }

    public static class QueryShoppingCartByUserIdArgs implements Serializable, Cloneable, Comparable, org.apache.b.d_2 {
        private static final org.apache.b.b.m STRUCT_DESC = new org.apache.b.b.m("queryShoppingCartByUserId_args");

        private static final org.apache.b.b.c_2 USER_ID_FIELD_DESC = new org.apache.b.b.c_2("userId", (byte) 8, (short)1);

        private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> schemes = new HashMap<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2>();
        public static final Map<_Fields, org.apache.b.a.a_2> metaDataMap;

        public int userId;

        // isset id assignments
        private static final int __USERID_ISSET_ID = 0;
        private byte setFieldsBitfield = 0;

        static {
            schemes.put(org.apache.b.c.c_2.class, new QueryShoppingCartByUserIdArgsStandardSchemeFactory());
            schemes.put(org.apache.b.c.d_2.class, new QueryShoppingCartByUserIdArgsTupleSchemeFactory());
            Map<_Fields, org.apache.b.a.a_2> tmpMap = new EnumMap<_Fields, org.apache.b.a.a_2>(_Fields.class);
            tmpMap.put(_Fields.USER_ID, new org.apache.b.a.a_2("userId", (byte) 3, 
                new org.apache.b.a.b_2((byte) 8)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            org.apache.b.a.a_2.a(QueryShoppingCartByUserIdArgs.class, metaDataMap);
        }

        @Override
        public int compareTo(Object other) {
            return compareTo((QueryShoppingCartByUserIdArgs) other);
        }

        /** Returns true if field userId is set (has been assigned a value) and false otherwise */
        public boolean isSetUserId() {
            return org.apache.b.a_2.a(setFieldsBitfield, __USERID_ISSET_ID);
        }

        public void setUserIdIsSet(boolean value) {
            setFieldsBitfield = org.apache.b.a_2.a(setFieldsBitfield, __USERID_ISSET_ID, value);
        }

        @Override
        public boolean equals(Object that) {
            if (that == null)
                return false;
            if (that instanceof QueryShoppingCartByUserIdArgs)
                return this.equals((QueryShoppingCartByUserIdArgs)that);
            return false;
        }

        public boolean equals(QueryShoppingCartByUserIdArgs that) {
            return that != null && this.userId == that.userId;
        }

        @Override
        public int hashCode() {
            List<Object> list = new ArrayList<Object>();
            list.add(Boolean.valueOf(true));
            list.add(Integer.valueOf(userId));
            return list.hashCode();
        }

        public int compareTo(QueryShoppingCartByUserIdArgs other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }

            int lastComparison = Boolean.valueOf(isSetUserId()).compareTo(Boolean.valueOf(other.isSetUserId()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetUserId()) {
                lastComparison = org.apache.b.e_2.a(this.userId, other.userId);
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
            return "queryShoppingCartByUserId_args(userId:" + userId + ")";
        }

        public void validate() throws org.apache.b.g {
            // check for required fields
        }

        private static class QueryShoppingCartByUserIdArgsTupleScheme extends org.apache.b.c.d_2 {
            @Override
            public void a(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
                read(prot, (QueryShoppingCartByUserIdArgs) struct);
            }

            @Override
            public void b(org.apache.b.b.h prot, org.apache.b.d_2 struct) throws org.apache.b.g {
                write(prot, (QueryShoppingCartByUserIdArgs) struct);
            }

            public void write(org.apache.b.b.h prot, QueryShoppingCartByUserIdArgs struct) throws org.apache.b.g {
                org.apache.b.b.n oprot = (org.apache.b.b.n) prot;
                BitSet optionals = new BitSet();
                if (struct.isSetUserId()) {
                    optionals.set(0);
                }
                oprot.a(optionals, 1);
                if (struct.isSetUserId()) {
                    oprot.a(struct.userId);
                }
            }

            public void read(org.apache.b.b.h prot, QueryShoppingCartByUserIdArgs struct) throws org.apache.b.g {
                org.apache.b.b.n iprot = (org.apache.b.b.n) prot;
                if (iprot.b(1).get(0)) {
                    struct.userId = iprot.v();
                    struct.setUserIdIsSet(true);
                }
            }
        }

        private static class QueryShoppingCartByUserIdArgsTupleSchemeFactory implements org.apache.b.c.b_2 {
            @Override
            public QueryShoppingCartByUserIdArgsTupleScheme b() {
                return new QueryShoppingCartByUserIdArgsTupleScheme();
            }
        }

        private static class QueryShoppingCartByUserIdArgsStandardScheme extends org.apache.b.c.c_2<QueryShoppingCartByUserIdArgs> {

            @Override
            public void a(org.apache.b.b.h iprot, QueryShoppingCartByUserIdArgs struct) throws org.apache.b.g {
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
                                org.apache.b.b.k.a(iprot, schemeField.b);
                            }
                            break;
                        default:
                            org.apache.b.b.k.a(iprot, schemeField.b);
                    }
                    iprot.l();
                }
                iprot.j();
                struct.validate();
            }

            @Override
            public void b(org.apache.b.b.h oprot, QueryShoppingCartByUserIdArgs struct) throws org.apache.b.g {
                struct.validate();

                oprot.a(STRUCT_DESC);
                oprot.a(USER_ID_FIELD_DESC);
                oprot.a(struct.userId);
                oprot.c();
                oprot.d();
                oprot.b();
            }

        }

        private static class QueryShoppingCartByUserIdArgsStandardSchemeFactory implements org.apache.b.c.b_2 {
            @Override
            public QueryShoppingCartByUserIdArgsStandardScheme b() {
                return new QueryShoppingCartByUserIdArgsStandardScheme();
            }
        }

        public enum _Fields {
            USER_ID((short)1, "userId");

            private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
            private final short id;
            private final String fieldName;

            static {
                for (_Fields field : EnumSet.allOf(_Fields.class)) {
                    byName.put(field.getFieldName(), field);
                }
            }

            _Fields(short id, String fieldName) {
                this.id = id;
                this.fieldName = fieldName;
            }

            public String getFieldName() {
                return fieldName;
            }
        }

    }

}
