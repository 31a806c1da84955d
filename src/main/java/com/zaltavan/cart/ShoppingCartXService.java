/*
 * Client-side Apache Thrift support for a shopping-cart service: a blocking client, plus one
 * argument struct and one result struct per remote operation. ShoppingCartXClient wraps the
 * caller's parameters in an Args struct and sends it under the operation's method name. It then
 * reads the matching Result struct from the same protocol and returns its success field, or throws
 * when that field is absent. Every struct serializes itself through a static map from scheme class
 * to factory, using a field-tagged standard scheme or a positional tuple scheme depending on what
 * the protocol reports. Primitive fields record their presence in a per-instance bit byte, while
 * struct fields count as present when non-null. For each call the send must come before the
 * receive, and one call must finish before the next begins, because both share the protocol and
 * the client's sequence id.
 */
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

public class ShoppingCartXService {

    /**
     * Each public method here is a synchronous round trip: the send half writes a CALL message,
     * and the recv half blocks until the reply to that call has been read from the protocol.
     */
    public static class ShoppingCartXClient extends TServiceClient {
        public ShoppingCartXClient(TProtocol prot) {
            // The one protocol is both input and output, so requests and replies travel over the
            // same transport, and receiveBase checks reply sequence ids against the ids this same
            // client issued.
            super(prot, prot);
        }

        public ShoppingCart queryShoppingCartXByUserId(int userId) throws TException
        {
            // The pair must run in this order with no other call on this client in between. The
            // recv half reads whatever reply comes next and rejects it if its sequence id differs
            // from the one just sent.
            sendQueryShoppingCartXByUserId(userId);
            return recvQueryShoppingCartXByUserId();
        }

        public void sendQueryShoppingCartXByUserId(int userId) throws TException
        {
            // A fresh args struct for every call, so no isset state or cart reference carries over
            // from one request into the next.
            ShoppingCartXService.QueryShoppingCartXByUserIdArgs args = new ShoppingCartXService.QueryShoppingCartXByUserIdArgs();
            // setUserId also raises the isset bit. The standard scheme writes userId either way,
            // but the tuple scheme would leave it out without that bit.
            args.setUserId(userId);
            // sendBase writes a CALL message header carrying this method name and the next
            // sequence id, writes args through its write method, then flushes. The name must match
            // the operation name the server dispatches on.
            sendBase("queryShoppingCartXByUserId", args);
        }

        public ShoppingCart recvQueryShoppingCartXByUserId() throws TException
        {
            // The result starts with success null, so if the reply carries no field 0 the check
            // below sees it as unset.
            ShoppingCartXService.QueryShoppingCartXByUserIdResult result = new ShoppingCartXService.QueryShoppingCartXByUserIdResult();
            // receiveBase reads the message header. It throws TApplicationException when the
            // server answered with an exception message or a mismatched sequence id; otherwise it
            // fills result through its read method.
            receiveBase(result, "queryShoppingCartXByUserId");
            // The returned cart counts as present when the success reference is non-null, which
            // the result readers set only when field 0 arrived with struct type.
            if (result.isSetSuccess()) {
                return result.success;
            }
            // Reached when the reply held no usable field 0. Because the result writer omits a
            // null success entirely, a server-side null and a dropped field look alike here, and
            // both raise MISSING_RESULT instead of returning null.
            throw new TApplicationException(TApplicationException.MISSING_RESULT, "queryShoppingCartXByUserId failed: unknown result");
        }

        public void updateShoppingCartX(ShoppingCart updatedShoppingCart) throws TException
        {
            // Blocks for the reply even though nothing is returned, so server-side exceptions
            // still surface here and the protocol is left positioned after this reply for the next
            // call.
            sendUpdateShoppingCartX(updatedShoppingCart);
            recvUpdateShoppingCartX();
        }

        public void sendUpdateShoppingCartX(ShoppingCart updatedShoppingCart) throws TException
        {
            ShoppingCartXService.UpdateShoppingCartXArgs args = new ShoppingCartXService.UpdateShoppingCartXArgs();
            // A null cart is accepted. The standard scheme then omits field 1 and the tuple scheme
            // clears bit 0, so the server receives args without a cart.
            args.setUpdatedShoppingCart(updatedShoppingCart);
            sendBase("updateShoppingCartX", args);
        }

        public void recvUpdateShoppingCartX() throws TException
        {
            ShoppingCartXService.UpdateShoppingCartXResult result = new ShoppingCartXService.UpdateShoppingCartXResult();
            // The result struct has no fields, so reading it only consumes the empty struct. Any
            // failure reported by the server arrives as the TApplicationException thrown by
            // receiveBase.
            receiveBase(result, "updateShoppingCartX");
            return;
        }

        public ShoppingCartResponse shoppingCartXOperating(ShoppingCart appShoppingCart, int operatingType) throws TException
        {
            // operatingType is sent as the i32 given; nothing in this client checks its range.
            sendShoppingCartXOperating(appShoppingCart, operatingType);
            return recvShoppingCartXOperating();
        }

        public void sendShoppingCartXOperating(ShoppingCart appShoppingCart, int operatingType) throws TException
        {
            ShoppingCartXService.ShoppingCartXOperatingArgs args = new ShoppingCartXService.ShoppingCartXOperatingArgs();
            // The two setters are independent of each other; the schemes themselves fix the wire
            // order, cart first and then type.
            args.setAppShoppingCart(appShoppingCart);
            // setOperatingType raises isset bit 0, which the tuple scheme needs in order to
            // include the int.
            args.setOperatingType(operatingType);
            sendBase("shoppingCartXOperating", args);
        }

        public ShoppingCartResponse recvShoppingCartXOperating() throws TException
        {
            ShoppingCartXService.ShoppingCartXOperatingResult result = new ShoppingCartXService.ShoppingCartXOperatingResult();
            // Same header handling as the query receive: exception replies and mismatched sequence
            // ids throw before the result is read.
            receiveBase(result, "shoppingCartXOperating");
            // A ShoppingCartResponse is returned only when field 0 arrived with struct type; any
            // other reply content leaves success null.
            if (result.isSetSuccess()) {
                return result.success;
            }
            // Thrown instead of returning null, so a normal return from shoppingCartXOperating
            // never yields a null response.
            throw new TApplicationException(TApplicationException.MISSING_RESULT, "shoppingCartXOperating failed: unknown result");
        }

    }

    /**
     * Request wrapper for queryShoppingCartXByUserId holding a single i32 userId at field id 1.
     * The client builds one, sets userId and hands it to sendBase, which calls write.
     */
    public static class QueryShoppingCartXByUserIdArgs implements Serializable, Cloneable, Comparable, ThriftStruct
    {
        /**
         * Handed to writeStructBegin by the standard scheme. Peers match fields by id and type, so
         * this name plays no part in which field is which.
         */
        private static final TStruct STRUCT_DESC = new TStruct("queryShoppingCartXByUserId_args");

        /**
         * Type byte 8 is TType.I32, and id 1 is the tag the standard reader switches on. Changing
         * either breaks compatibility with peers that still expect the old pair.
         */
        private static final TField USER_ID_FIELD_DESC = new TField("userId", (byte) 8, (short)1);

        /**
         * Keyed by the scheme class a protocol reports through getScheme(). read and write look
         * the factory up here on every call, and only the StandardScheme and TupleScheme keys are
         * registered.
         */
        private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
        /**
         * Field metadata keyed by _Fields; it is made unmodifiable in the static block and also
         * registered globally under this class.
         */
        public static final Map<_Fields, FieldMetaData> metaDataMap;

        /**
         * Public, so callers and the schemes can assign it directly. A direct assignment does not
         * touch setFieldsBitfield, so isSetUserId stays false unless setUserIdIsSet(true) is also
         * called.
         */
        public int userId;

        // isset id assignments
        private static final int __USERID_ISSET_ID = 0;
        /**
         * Bit 0 records whether userId holds an assigned value, since an int field has no null to
         * mark absence. A new instance starts with every bit clear.
         */
        private byte setFieldsBitfield = 0;

        static {
            // Registration happens once, at class initialisation, before any instance can reach
            // read or write.
            schemes.put(StandardScheme.class, new QueryShoppingCartXByUserIdArgsStandardSchemeFactory());
            schemes.put(TupleScheme.class, new QueryShoppingCartXByUserIdArgsTupleSchemeFactory());
            Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
            // Requirement byte 3 is TFieldRequirementType.DEFAULT: the field is neither required
            // nor optional, which matches validate checking nothing.
            tmpMap.put(_Fields.USER_ID, new FieldMetaData("userId", (byte) 3, 
                new FieldValueMetaData((byte) 8)));
            // Wrapped unmodifiable so the public map cannot be changed after it is registered.
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            // Registers the map in FieldMetaData's global table so generic code can look up this
            // struct's fields by its class.
            FieldMetaData.addStructMetaDataMap(QueryShoppingCartXByUserIdArgs.class, metaDataMap);
        }

        @Override
        public int compareTo(Object other) {
            // Raw Comparable bridge. An argument of another type fails with ClassCastException,
            // and a null reaches the typed overload, where other.getClass() throws
            // NullPointerException.
            return compareTo((QueryShoppingCartXByUserIdArgs) other);
        }

        public QueryShoppingCartXByUserIdArgs setUserId(int userId) {
            // Assigns the value first, then the flag; returning this lets calls be chained.
            this.userId = userId;
            setUserIdIsSet(true);
            return this;
        }

        /** Returns true if field userId is set (has been assigned a value) and false otherwise */
        public boolean isSetUserId() {
            // Masks bit 0 of the byte. After setUserId(42) the byte is 1 and this returns true; a
            // new instance returns false.
            return EncodingUtils.testBit(setFieldsBitfield, __USERID_ISSET_ID);
        }

        public void setUserIdIsSet(boolean value) {
            // With true the byte gets bit 0 turned on, and with false it is cleared, so here it
            // moves between 0 and 1 while any other bits are left alone.
            setFieldsBitfield = EncodingUtils.setBit(setFieldsBitfield, __USERID_ISSET_ID, value);
        }

        @Override
        public boolean equals(Object that) {
            // Null and foreign types are rejected here before the typed overload runs.
            if (that == null)
                return false;
            if (that instanceof QueryShoppingCartXByUserIdArgs)
                return this.equals((QueryShoppingCartXByUserIdArgs)that);
            return false;
        }

        public boolean equals(QueryShoppingCartXByUserIdArgs that) {
            // Compares only the int values and ignores the isset bits. A fresh instance (userId 0,
            // unset) therefore equals one on which setUserId(0) was called.
            return that != null && this.userId == that.userId;
        }

        @Override
        public int hashCode() {
            // The hash is a List hash over a fixed true marker and the value. For userId 7 it is
            // 31*(31*1+1231)+7 = 39129.
            List<Object> list = new ArrayList<Object>();
            list.add(Boolean.valueOf(true));
            list.add(Integer.valueOf(userId));
            return list.hashCode();
        }

        public int compareTo(QueryShoppingCartXByUserIdArgs other) {
            // The classes differ only for subclasses, and then ordering falls back to the class
            // names.
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }

            // Boolean order puts false first, so an instance without userId sorts before one with
            // it: true.compareTo(false) gives 1 and ends the comparison.
            int lastComparison = Boolean.valueOf(isSetUserId()).compareTo(Boolean.valueOf(other.isSetUserId()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            // Values are compared only when both sides have the bit set, because any mismatch in
            // the bits has already returned.
            if (isSetUserId()) {
                // Numeric comparison of the two ints, negative, zero or positive; for example, 3
                // against 9 gives a negative result.
                lastComparison = TBaseHelper.compareTo(this.userId, other.userId);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }

        @Override
        public void read(TProtocol iprot) throws TException {
            // Dispatches on the protocol's scheme class. A fresh scheme object is created per
            // call, and it fills this instance in place.
            schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
        }

        @Override
        public void write(TProtocol oprot) throws TException {
            // Same lookup as read; the chosen scheme decides whether an unset userId is written at
            // all.
            schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
        }

        @Override
        public String toString() {
            // Prints userId whether or not it is set, so an unset field shows as 0.
            return "queryShoppingCartXByUserId_args(userId:" + userId + ")";
        }

        /**
         * With no required field, validate has nothing to reject, so reading and writing never
         * fail at this step.
         */
        public void validate() throws TException {
            // check for required fields
        }

        /**
         * Positional encoding: a presence bitmap followed by the present values in field order,
         * with no ids or types, so reader and writer must agree on the exact field list.
         */
        private static class QueryShoppingCartXByUserIdArgsTupleScheme extends TupleScheme {
            @Override
            public void read(TProtocol prot, TBase struct) throws TException {
                read(prot, (QueryShoppingCartXByUserIdArgs) struct);
            }

            @Override
            public void write(TProtocol prot, TBase struct) throws TException {
                write(prot, (QueryShoppingCartXByUserIdArgs) struct);
            }

            public void write(TProtocol prot, QueryShoppingCartXByUserIdArgs struct) throws TException {
                // The cast holds because this scheme is reached only through a protocol that
                // reports TupleScheme; TTupleProtocol supplies the bitmap methods.
                TTupleProtocol oprot = (TTupleProtocol) prot;
                // Bit 0 stands for userId and is set only when the isset bit is on, so a raw
                // assignment to userId without the flag is not transmitted.
                BitSet optionals = new BitSet();
                if (struct.isSetUserId()) {
                    optionals.set(0);
                }
                // Width 1 tells the protocol how many presence bits to write. The reader must
                // request the same width, or it will misread the value that follows.
                oprot.writeBitSet(optionals, 1);
                if (struct.isSetUserId()) {
                    // The value follows the bitmap in bit order; with one field, at most one i32
                    // comes after it.
                    oprot.writeI32(struct.userId);
                }
            }

            public void read(TProtocol prot, QueryShoppingCartXByUserIdArgs struct) throws TException {
                TTupleProtocol iprot = (TTupleProtocol) prot;
                // Reads the one-bit bitmap the writer sent. When bit 0 is clear, userId and its
                // flag keep their current values.
                if (iprot.readBitSet(1).get(0)) {
                    struct.userId = iprot.readI32();
                    struct.setUserIdIsSet(true);
                }
            }
        }

        private static class QueryShoppingCartXByUserIdArgsTupleSchemeFactory implements SchemeFactory {
            @Override
            public QueryShoppingCartXByUserIdArgsTupleScheme getScheme() {
                return new QueryShoppingCartXByUserIdArgsTupleScheme();
            }
        }

        /**
         * Field-tagged encoding: each field carries its id and type, so fields may arrive in any
         * order and ids this reader does not know can be skipped.
         */
        private static class QueryShoppingCartXByUserIdArgsStandardScheme extends StandardScheme<QueryShoppingCartXByUserIdArgs> {

            @Override
            public void read(TProtocol iprot, QueryShoppingCartXByUserIdArgs struct) throws TException {
                TField schemeField;
                // Reads fields until STOP. Each recognised field overwrites this instance, and
                // fields absent from the input keep their previous values.
                iprot.readStructBegin();
                while (true)
                {
                    schemeField = iprot.readFieldBegin();
                    // Type 0 is TType.STOP, the marker written by writeFieldStop, and the only way
                    // out of the loop.
                    if (schemeField.type == 0) { 
                        break;
                    }
                    switch (schemeField.id) {
                        case 1: // USER_ID
                            // A field with id 1 but a type other than I32 is skipped rather than
                            // read, so userId stays unset instead of taking a misread value.
                            if (schemeField.type == 8) {
                                struct.userId = iprot.readI32();
                                struct.setUserIdIsSet(true);
                            } else { 
                                // skip consumes a value of the reported type, so the next
                                // readFieldBegin starts at the following field.
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        default:
                            // A field id with no matching case is consumed and ignored, so a
                            // peer's extra fields do not break this reader.
                            TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    iprot.readFieldEnd();
                }
                iprot.readStructEnd();
                // Runs after the whole struct has been consumed, so the stream is positioned past
                // it whatever validate does.
                struct.validate();
            }

            @Override
            public void write(TProtocol oprot, QueryShoppingCartXByUserIdArgs struct) throws TException {
                // Validation comes before any output, so a rejected struct writes nothing.
                struct.validate();

                oprot.writeStructBegin(STRUCT_DESC);
                oprot.writeFieldBegin(USER_ID_FIELD_DESC);
                // The int is written even when its isset bit is off, so an unset instance sends 0
                // under the standard scheme.
                oprot.writeI32(struct.userId);
                oprot.writeFieldEnd();
                // STOP ends the field list, and the reader's loop breaks on it.
                oprot.writeFieldStop();
                oprot.writeStructEnd();
            }

        }

        private static class QueryShoppingCartXByUserIdArgsStandardSchemeFactory implements SchemeFactory {
            @Override
            public QueryShoppingCartXByUserIdArgsStandardScheme getScheme() {
                return new QueryShoppingCartXByUserIdArgsStandardScheme();
            }
        }

        /**
         * Maps field ids and names to constants. USER_ID carries id 1 and the name userId, the
         * same pair as USER_ID_FIELD_DESC.
         */
        public enum _Fields implements TFieldIdEnum {
            USER_ID((short)1, "userId");

            /**
             * Name-to-constant index, filled once in the static block below.
             */
            private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
            private final short id;
            private final String fieldName;

            static {
                // Runs after the constants exist, so every constant is indexed under its field
                // name.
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

            public short getThriftFieldId() {
                return id;
            }
        }

    }

    /**
     * Reply wrapper for queryShoppingCartXByUserId: a single ShoppingCart in field 0, the slot the
     * client's recv method checks before returning.
     */
    public static class QueryShoppingCartXByUserIdResult implements Serializable, Cloneable, Comparable, ThriftStruct {
        private static final TStruct STRUCT_DESC = new TStruct("queryShoppingCartXByUserId_result");

        /**
         * Type 12 is TType.STRUCT. Id 0 is the success slot of a reply, apart from the argument
         * ids, which start at 1.
         */
        private static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 12, (short)0);

        private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
        public static final Map<_Fields, FieldMetaData> metaDataMap;

        /**
         * An object field, so presence is simply success != null and no isset bit is kept for it.
         */
        public ShoppingCart success;

        static {
            schemes.put(StandardScheme.class, new QueryShoppingCartXByUserIdResultStandardSchemeFactory());
            schemes.put(TupleScheme.class, new QueryShoppingCartXByUserIdResultTupleSchemeFactory());
            Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
            // StructMetaData records that field 0 holds a ShoppingCart, with the default
            // requirement.
            tmpMap.put(_Fields.SUCCESS, new FieldMetaData("success", (byte) 3, 
                new StructMetaData((byte) 12, ShoppingCart.class)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            FieldMetaData.addStructMetaDataMap(QueryShoppingCartXByUserIdResult.class, metaDataMap);
        }

        @Override
        public int compareTo(Object other) {
            return compareTo((QueryShoppingCartXByUserIdResult) other);
        }

        /** Returns true if field success is set (has been assigned a value) and false otherwise */
        public boolean isSetSuccess() {
            // An empty reply, or one whose field 0 had the wrong type, leaves success null, and
            // this then reports it as unset.
            return this.success != null;
        }

        public void setSuccessIsSet(boolean value) {
            // Only false has an effect, clearing success. True changes nothing, because presence
            // of an object field is its non-null reference.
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

            // Both presence flags are taken first, so the null cases are settled before deepEquals
            // is called.
            boolean this_present_success = this.isSetSuccess();
            boolean that_present_success = that.isSetSuccess();
            // When both are absent the field matches; when exactly one is present the results
            // differ.
            if (this_present_success || that_present_success) {
                if (!(this_present_success && that_present_success))
                    return false;
                // Cart equality is delegated to ShoppingCart.deepEquals, reached only when both
                // sides are non-null.
                if (!this.success.deepEquals(that.success))
                    return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            List<Object> list = new ArrayList<Object>();

            // The hash list starts with the presence flag, so an empty result hashes as [false]:
            // 31*1+1237 = 1268.
            boolean present_success = isSetSuccess();
            list.add(present_success);
            // The cart's own hashCode is folded in only when it is present, in line with equals
            // treating two absent carts as equal.
            if (present_success)
                list.add(success);

            return list.hashCode();
        }

        public int compareTo(QueryShoppingCartXByUserIdResult other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }

            // An unset success sorts before a set one.
            int lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetSuccess()) {
                // Delegates to TBaseHelper.compareTo for the two carts, reached only when both are
                // set.
                lastComparison = TBaseHelper.compareTo(this.success, other.success);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }

        @Override
        public void read(TProtocol iprot) throws TException {
            // The selected scheme fills success, allocating a new ShoppingCart when field 0 is
            // present.
            schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
        }

        @Override
        public void write(TProtocol oprot) throws TException {
            schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
        }

        @Override
        public String toString() {
            // Builds the struct name followed by the cart's toString, or the word null when it is
            // absent.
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

        public void validate() throws TException {
            // Validation cascades into the cart only when one is present; an empty result passes.
            if (success != null) {
                success.validate();
            }
        }

        /**
         * Tuple form: one presence bit for success, followed when set by the cart's own encoding
         * on the same protocol.
         */
        private static class QueryShoppingCartXByUserIdResultTupleScheme extends TupleScheme {
            @Override
            public void read(TProtocol prot, TBase struct) throws TException {
                read(prot, (QueryShoppingCartXByUserIdResult) struct);
            }

            @Override
            public void write(TProtocol prot, TBase struct) throws TException {
                write(prot, (QueryShoppingCartXByUserIdResult) struct);
            }

            public void write(TProtocol prot, QueryShoppingCartXByUserIdResult struct) throws TException {
                TTupleProtocol oprot = (TTupleProtocol) prot;
                BitSet optionals = new BitSet();
                // Bit 0 is set exactly when success is non-null.
                if (struct.isSetSuccess()) {
                    optionals.set(0);
                }
                oprot.writeBitSet(optionals, 1);
                if (struct.isSetSuccess()) {
                    // The cart writes itself through this same tuple protocol, so its nested
                    // fields use the tuple scheme too.
                    struct.success.write(oprot);
                }
            }

            public void read(TProtocol prot, QueryShoppingCartXByUserIdResult struct) throws TException {
                TTupleProtocol iprot = (TTupleProtocol) prot;
                // When bit 0 is set, a new ShoppingCart is allocated and read, so a previously
                // held cart is replaced rather than merged.
                if (iprot.readBitSet(1).get(0)) {
                    struct.success = new ShoppingCart();
                    struct.success.read(iprot);
                    // Has no effect for true, since the non-null success assigned above already
                    // marks the field present.
                    struct.setSuccessIsSet(true);
                }
            }
        }

        private static class QueryShoppingCartXByUserIdResultTupleSchemeFactory implements SchemeFactory {
            @Override
            public QueryShoppingCartXByUserIdResultTupleScheme getScheme() {
                return new QueryShoppingCartXByUserIdResultTupleScheme();
            }
        }

        private static class QueryShoppingCartXByUserIdResultStandardScheme extends StandardScheme<QueryShoppingCartXByUserIdResult> {

            @Override
            public void read(TProtocol iprot, QueryShoppingCartXByUserIdResult struct) throws TException {
                TField schemeField;
                // Loops over the reply's fields until STOP; only id 0 with struct type is taken.
                iprot.readStructBegin();
                while (true)
                {
                    schemeField = iprot.readFieldBegin();
                    if (schemeField.type == 0) { 
                        break;
                    }
                    switch (schemeField.id) {
                        case 0: // SUCCESS
                            // The struct type is checked before reading, so a mismatched field 0
                            // is skipped and success stays null.
                            if (schemeField.type == 12) {
                                // A fresh cart for each read, so nothing from an earlier value
                                // survives.
                                struct.success = new ShoppingCart();
                                struct.success.read(iprot);
                                struct.setSuccessIsSet(true);
                            } else { 
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        default:
                            TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    iprot.readFieldEnd();
                }
                iprot.readStructEnd();
                // Validation after readStructEnd cascades into the cart just read.
                struct.validate();
            }

            @Override
            public void write(TProtocol oprot, QueryShoppingCartXByUserIdResult struct) throws TException {
                // Validates first, so an invalid cart raises before any byte of this result is
                // written.
                struct.validate();

                oprot.writeStructBegin(STRUCT_DESC);
                // A null success is omitted entirely; the reader then finds only STOP, and the
                // client raises MISSING_RESULT.
                if (struct.success != null) {
                    oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
                    struct.success.write(oprot);
                    oprot.writeFieldEnd();
                }
                // STOP is written whether or not success was, so an empty result is still a
                // well-formed struct.
                oprot.writeFieldStop();
                oprot.writeStructEnd();
            }

        }

        private static class QueryShoppingCartXByUserIdResultStandardSchemeFactory implements SchemeFactory {
            @Override
            public QueryShoppingCartXByUserIdResultStandardScheme getScheme() {
                return new QueryShoppingCartXByUserIdResultStandardScheme();
            }
        }

        public enum _Fields implements TFieldIdEnum {
            /**
             * The single constant, SUCCESS, with id 0, matching SUCCESS_FIELD_DESC.
             */
            SUCCESS((short)0, "success");

            private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
            private final short id;
            private final String fieldName;

            static {
                // Fills byName from every constant; with the one constant, the map ends up holding
                // the key success.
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

            public short getThriftFieldId() {
                return id;
            }
        }

    }

    /**
     * Request wrapper for updateShoppingCartX carrying one ShoppingCart at field 1; the cart
     * counts as present when its reference is non-null.
     */
    public static class UpdateShoppingCartXArgs implements Serializable, Cloneable, Comparable, ThriftStruct {
        private static final TStruct STRUCT_DESC = new TStruct("updateShoppingCartX_args");

        /**
         * Struct type 12 at id 1; the standard reader's case 1 checks both before reading a cart.
         */
        private static final TField UPDATED_SHOPPING_CART_FIELD_DESC = new TField("updatedShoppingCart", (byte) 12, (short)1);

        private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
        public static final Map<_Fields, FieldMetaData> metaDataMap;

        /**
         * A public reference; assigning it directly has the same effect as the setter, since
         * presence is judged by non-null.
         */
        public ShoppingCart updatedShoppingCart;

        static {
            schemes.put(StandardScheme.class, new UpdateShoppingCartXArgsStandardSchemeFactory());
            schemes.put(TupleScheme.class, new UpdateShoppingCartXArgsTupleSchemeFactory());
            Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
            tmpMap.put(_Fields.UPDATED_SHOPPING_CART, new FieldMetaData("updatedShoppingCart", (byte) 3, 
                new StructMetaData((byte) 12, ShoppingCart.class)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            FieldMetaData.addStructMetaDataMap(UpdateShoppingCartXArgs.class, metaDataMap);
        }

        @Override
        public int compareTo(Object other) {
            return compareTo((UpdateShoppingCartXArgs) other);
        }

        public UpdateShoppingCartXArgs setUpdatedShoppingCart(ShoppingCart updatedShoppingCart) {
            // Stores the caller's reference as is, so changes the caller makes to that cart before
            // write are what gets sent.
            this.updatedShoppingCart = updatedShoppingCart;
            return this;
        }

        /** Returns true if field updatedShoppingCart is set (has been assigned a value) and false otherwise */
        public boolean isSetUpdatedShoppingCart() {
            return this.updatedShoppingCart != null;
        }

        public void setUpdatedShoppingCartIsSet(boolean value) {
            // Passing false drops the cart reference; passing true cannot create a cart, so it
            // does nothing.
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

            // Presence flags for both sides, compared before anything is dereferenced.
            boolean this_present_updatedShoppingCart = this.isSetUpdatedShoppingCart();
            boolean that_present_updatedShoppingCart = that.isSetUpdatedShoppingCart();
            if (this_present_updatedShoppingCart || that_present_updatedShoppingCart) {
                if (!(this_present_updatedShoppingCart && that_present_updatedShoppingCart))
                    return false;
                // Both carts are non-null here; equality is delegated to ShoppingCart.deepEquals.
                if (!this.updatedShoppingCart.deepEquals(that.updatedShoppingCart))
                    return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            List<Object> list = new ArrayList<Object>();

            // With no cart the list is [false], hashing to 1268; with a cart, its hashCode is
            // appended after true.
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

            // Instances lacking a cart sort first.
            int lastComparison = Boolean.valueOf(isSetUpdatedShoppingCart()).compareTo(Boolean.valueOf(other.isSetUpdatedShoppingCart()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetUpdatedShoppingCart()) {
                // Cart ordering is delegated to TBaseHelper.compareTo once both carts are known to
                // be present.
                lastComparison = TBaseHelper.compareTo(this.updatedShoppingCart, other.updatedShoppingCart);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }

        @Override
        public void read(TProtocol iprot) throws TException {
            schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
        }

        @Override
        public void write(TProtocol oprot) throws TException {
            schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
        }

        @Override
        public String toString() {
            // With no cart this yields updateShoppingCartX_args(updatedShoppingCart:null).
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

        public void validate() throws TException {
            // Only a present cart is validated; a null cart passes and is simply not sent.
            if (updatedShoppingCart != null) {
                updatedShoppingCart.validate();
            }
        }

        /**
         * Tuple form: one presence bit, then the nested cart in tuple form if the bit is set.
         */
        private static class UpdateShoppingCartXArgsTupleScheme extends TupleScheme {
            @Override
            public void read(TProtocol prot, TBase struct) throws TException {
                read(prot, (UpdateShoppingCartXArgs) struct);
            }

            @Override
            public void write(TProtocol prot, TBase struct) throws TException {
                write(prot, (UpdateShoppingCartXArgs) struct);
            }

            public void write(TProtocol prot, UpdateShoppingCartXArgs struct) throws TException {
                TTupleProtocol oprot = (TTupleProtocol) prot;
                BitSet optionals = new BitSet();
                // Bit 0 follows whether the cart reference is non-null.
                if (struct.isSetUpdatedShoppingCart()) {
                    optionals.set(0);
                }
                // A one-bit bitmap; the reader requests width 1 to match.
                oprot.writeBitSet(optionals, 1);
                if (struct.isSetUpdatedShoppingCart()) {
                    struct.updatedShoppingCart.write(oprot);
                }
            }

            public void read(TProtocol prot, UpdateShoppingCartXArgs struct) throws TException {
                TTupleProtocol iprot = (TTupleProtocol) prot;
                // A clear bit 0 leaves any existing cart reference untouched; a set bit replaces
                // it with a freshly read cart.
                if (iprot.readBitSet(1).get(0)) {
                    struct.updatedShoppingCart = new ShoppingCart();
                    struct.updatedShoppingCart.read(iprot);
                    struct.setUpdatedShoppingCartIsSet(true);
                }
            }
        }

        private static class UpdateShoppingCartXArgsTupleSchemeFactory implements SchemeFactory {
            @Override
            public UpdateShoppingCartXArgsTupleScheme getScheme() {
                return new UpdateShoppingCartXArgsTupleScheme();
            }
        }

        private static class UpdateShoppingCartXArgsStandardScheme extends StandardScheme<UpdateShoppingCartXArgs> {

            @Override
            public void read(TProtocol iprot, UpdateShoppingCartXArgs struct) throws TException {
                TField schemeField;
                // Standard read loop: id 1 with struct type yields a cart, and every other field
                // is skipped until STOP.
                iprot.readStructBegin();
                while (true)
                {
                    schemeField = iprot.readFieldBegin();
                    if (schemeField.type == 0) { 
                        break;
                    }
                    switch (schemeField.id) {
                        case 1: // UPDATED_SHOPPING_CART
                            // A field 1 of another type is skipped, leaving the cart null.
                            if (schemeField.type == 12) {
                                struct.updatedShoppingCart = new ShoppingCart();
                                struct.updatedShoppingCart.read(iprot);
                                struct.setUpdatedShoppingCartIsSet(true);
                            } else { 
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        default:
                            TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    iprot.readFieldEnd();
                }
                iprot.readStructEnd();
                // Cascades into the new cart's validate once the struct has been fully read.
                struct.validate();
            }

            @Override
            public void write(TProtocol oprot, UpdateShoppingCartXArgs struct) throws TException {
                // The cart is validated before anything is output.
                struct.validate();

                oprot.writeStructBegin(STRUCT_DESC);
                // A null cart omits field 1, so the server sees args without a cart.
                if (struct.updatedShoppingCart != null) {
                    oprot.writeFieldBegin(UPDATED_SHOPPING_CART_FIELD_DESC);
                    struct.updatedShoppingCart.write(oprot);
                    oprot.writeFieldEnd();
                }
                // Ends the field list, including when no cart was written.
                oprot.writeFieldStop();
                oprot.writeStructEnd();
            }

        }

        private static class UpdateShoppingCartXArgsStandardSchemeFactory implements SchemeFactory {
            @Override
            public UpdateShoppingCartXArgsStandardScheme getScheme() {
                return new UpdateShoppingCartXArgsStandardScheme();
            }
        }

        public enum _Fields implements TFieldIdEnum {
            /**
             * One constant, with id 1 and the name updatedShoppingCart, matching the field
             * descriptor.
             */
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

            public short getThriftFieldId() {
                return id;
            }
        }

    }

    /**
     * Reply wrapper for the void updateShoppingCartX. It has no fields, so a successful reply is
     * an empty struct.
     */
    public static class UpdateShoppingCartXResult implements Serializable, Cloneable, Comparable, ThriftStruct {
        private static final TStruct STRUCT_DESC = new TStruct("updateShoppingCartX_result");

        /**
         * Both schemes are still registered, because read and write look their factory up in this
         * map as in every other struct.
         */
        private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
        public static final Map<_Fields, FieldMetaData> metaDataMap;

        static {
            schemes.put(StandardScheme.class, new UpdateShoppingCartXResultStandardSchemeFactory());
            schemes.put(TupleScheme.class, new UpdateShoppingCartXResultTupleSchemeFactory());
            // An empty EnumMap over an enum with no constants, so the metadata map has no entries.
            metaDataMap = Collections.unmodifiableMap(new EnumMap<_Fields, FieldMetaData>(_Fields.class));
            FieldMetaData.addStructMetaDataMap(UpdateShoppingCartXResult.class, metaDataMap);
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
            // With no fields, any two non-null instances are equal.
            return that != null;
        }

        @Override
        public int hashCode() {
            // An empty ArrayList hashes to 1, so every instance has hash 1, consistent with
            // equals.
            return new ArrayList<Object>().hashCode();
        }

        public int compareTo(UpdateShoppingCartXResult other) {
            // Same-class instances compare as 0, because there are no fields to order by.
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }
            return 0;
        }

        @Override
        public void read(TProtocol iprot) throws TException {
            schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
        }

        @Override
        public void write(TProtocol oprot) throws TException {
            schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
        }

        @Override
        public String toString() {
            // The output is the struct name with empty parentheses, whatever the instance.
            return new StringBuilder("updateShoppingCartX_result(").append(")").toString();
        }

        public void validate() throws TException {
            // check for required fields
        }

        /**
         * Tuple form of an empty struct: nothing is written and nothing is read.
         */
        private static class UpdateShoppingCartXResultTupleScheme extends TupleScheme {
            @Override
            public void read(TProtocol prot, TBase struct) throws TException {
                read(prot, (UpdateShoppingCartXResult) struct);
            }

            @Override
            public void write(TProtocol prot, TBase struct) throws TException {
                write(prot, (UpdateShoppingCartXResult) struct);
            }

            public void write(TProtocol prot, UpdateShoppingCartXResult struct) throws TException {
                // The cast is the only step; no bitmap is written because there are no fields.
                TTupleProtocol oprot = (TTupleProtocol) prot;
            }

            public void read(TProtocol prot, UpdateShoppingCartXResult struct) throws TException {
                // Nothing to read, so the instance is left as it was.
                TTupleProtocol iprot = (TTupleProtocol) prot;
            }
        }

        private static class UpdateShoppingCartXResultTupleSchemeFactory implements SchemeFactory {
            @Override
            public UpdateShoppingCartXResultTupleScheme getScheme() {
                return new UpdateShoppingCartXResultTupleScheme();
            }
        }

        private static class UpdateShoppingCartXResultStandardScheme extends StandardScheme<UpdateShoppingCartXResult> {

            @Override
            public void read(TProtocol iprot, UpdateShoppingCartXResult struct) throws TException {
                TField schemeField;
                // Reads until STOP, discarding every field, since none is defined.
                iprot.readStructBegin();
                while (true)
                {
                    schemeField = iprot.readFieldBegin();
                    if (schemeField.type == 0) { 
                        break;
                    }
                    switch (schemeField.id) {
                        default:
                            // Every field id falls through to skip, so unexpected fields from a
                            // peer are consumed without error.
                            TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    iprot.readFieldEnd();
                }
                iprot.readStructEnd();
                // validate here checks nothing, so reading an empty reply cannot fail at this
                // step.
                struct.validate();
            }

            @Override
            public void write(TProtocol oprot, UpdateShoppingCartXResult struct) throws TException {
                struct.validate();

                // Writes only the struct frame and STOP.
                oprot.writeStructBegin(STRUCT_DESC);
                oprot.writeFieldStop();
                oprot.writeStructEnd();
            }

        }

        private static class UpdateShoppingCartXResultStandardSchemeFactory implements SchemeFactory {
            @Override
            public UpdateShoppingCartXResultStandardScheme getScheme() {
                return new UpdateShoppingCartXResultStandardScheme();
            }
        }

        /**
         * No constants, so byName stays empty and fieldName is never assigned.
         */
        public enum _Fields implements TFieldIdEnum {
            ;

            private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
            private String fieldName;

            static {
                // Iterates an empty set, so the loop body never runs.
                for (_Fields field : EnumSet.allOf(_Fields.class)) {
                    byName.put(field.getFieldName(), field);
                }
            }

            public String getFieldName() {
                return fieldName;
            }

            public short getThriftFieldId() {
                // Throws UnsupportedOperationException because no constant exists to carry an id.
                throw new UnsupportedOperationException("no fields");
            }
        }

    }

    /**
     * Request wrapper for shoppingCartXOperating: a ShoppingCart at id 1 and an i32 operatingType
     * at id 2. The cart's presence is its non-null reference; the int's is bit 0 of
     * setFieldsBitfield.
     */
    public static class ShoppingCartXOperatingArgs implements Serializable, Cloneable, Comparable, ThriftStruct {
        private static final TStruct STRUCT_DESC = new TStruct("shoppingCartXOperating_args");

        /**
         * Ids 1 and 2 fix both the standard tags and the tuple order: cart first, then type.
         */
        private static final TField APP_SHOPPING_CART_FIELD_DESC = new TField("appShoppingCart", (byte) 12, (short)1);
        private static final TField OPERATING_TYPE_FIELD_DESC = new TField("operatingType", (byte) 8, (short)2);

        private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
        public static final Map<_Fields, FieldMetaData> metaDataMap;

        public ShoppingCart appShoppingCart;
        /**
         * A primitive field, so 0 cannot be told apart from unset without the isset bit.
         */
        public int operatingType;

        // isset id assignments
        private static final int __OPERATINGTYPE_ISSET_ID = 0;
        /**
         * Bit 0 belongs to operatingType; the cart needs no bit.
         */
        private byte setFieldsBitfield = 0;

        static {
            schemes.put(StandardScheme.class, new ShoppingCartXOperatingArgsStandardSchemeFactory());
            schemes.put(TupleScheme.class, new ShoppingCartXOperatingArgsTupleSchemeFactory());
            Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
            tmpMap.put(_Fields.APP_SHOPPING_CART, new FieldMetaData("appShoppingCart", (byte) 3, 
                new StructMetaData((byte) 12, ShoppingCart.class)));
            // Type byte 8 marks operatingType as an i32 in the metadata, matching its field
            // descriptor.
            tmpMap.put(_Fields.OPERATING_TYPE, new FieldMetaData("operatingType", (byte) 3, 
                new FieldValueMetaData((byte) 8)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            FieldMetaData.addStructMetaDataMap(ShoppingCartXOperatingArgs.class, metaDataMap);
        }

        @Override
        public int compareTo(Object other) {
            return compareTo((ShoppingCartXOperatingArgs) other);
        }

        public ShoppingCartXOperatingArgs setAppShoppingCart(ShoppingCart appShoppingCart) {
            // Stores the caller's reference and returns this for chaining.
            this.appShoppingCart = appShoppingCart;
            return this;
        }

        /** Returns true if field appShoppingCart is set (has been assigned a value) and false otherwise */
        public boolean isSetAppShoppingCart() {
            return this.appShoppingCart != null;
        }

        public void setAppShoppingCartIsSet(boolean value) {
            if (!value) {
                // False drops the cart; true has no effect, since a cart cannot be conjured.
                this.appShoppingCart = null;
            }
        }

        public ShoppingCartXOperatingArgs setOperatingType(int operatingType) {
            // Assigns the value and raises bit 0 together, so the tuple writer includes the int.
            this.operatingType = operatingType;
            setOperatingTypeIsSet(true);
            return this;
        }

        /** Returns true if field operatingType is set (has been assigned a value) and false otherwise */
        public boolean isSetOperatingType() {
            // Masks bit 0: a byte of 1 means set, 0 means unset.
            return EncodingUtils.testBit(setFieldsBitfield, __OPERATINGTYPE_ISSET_ID);
        }

        public void setOperatingTypeIsSet(boolean value) {
            // Sets or clears bit 0 only; for example, true on a byte of 0 yields 1.
            setFieldsBitfield = EncodingUtils.setBit(setFieldsBitfield, __OPERATINGTYPE_ISSET_ID, value);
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

            // The cart's presence on each side is settled before deepEquals is reached.
            boolean this_present_appShoppingCart = this.isSetAppShoppingCart();
            boolean that_present_appShoppingCart = that.isSetAppShoppingCart();
            if (this_present_appShoppingCart || that_present_appShoppingCart) {
                if (!(this_present_appShoppingCart && that_present_appShoppingCart))
                    return false;
                if (!this.appShoppingCart.deepEquals(that.appShoppingCart))
                    return false;
            }

            // After the cart check, the ints are compared by value alone. Two instances that
            // differ only in whether 0 was explicitly set are equal.
            return this.operatingType == that.operatingType;
        }

        @Override
        public int hashCode() {
            List<Object> list = new ArrayList<Object>();

            // Starts the hash list with the cart's presence flag.
            boolean present_appShoppingCart = isSetAppShoppingCart();
            list.add(present_appShoppingCart);
            if (present_appShoppingCart)
                list.add(appShoppingCart);

            // A fixed true marker precedes the int whatever the isset bit. With no cart and type 2
            // the list is [false, true, 2], hashing to 1256711.
            list.add(Boolean.valueOf(true));
            list.add(Integer.valueOf(operatingType));

            return list.hashCode();
        }

        public int compareTo(ShoppingCartXOperatingArgs other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }

            // Comparison runs in field order: cart presence, cart value, type presence, type
            // value. The first non-zero step decides.
            int lastComparison = Boolean.valueOf(isSetAppShoppingCart()).compareTo(Boolean.valueOf(other.isSetAppShoppingCart()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetAppShoppingCart()) {
                lastComparison = TBaseHelper.compareTo(this.appShoppingCart, other.appShoppingCart);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            // Reached only when the carts tie; an instance with operatingType set sorts after one
            // without.
            lastComparison = Boolean.valueOf(isSetOperatingType()).compareTo(Boolean.valueOf(other.isSetOperatingType()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetOperatingType()) {
                // Plain int ordering; for example, 1 against 2 gives a negative result.
                lastComparison = TBaseHelper.compareTo(this.operatingType, other.operatingType);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }

        @Override
        public void read(TProtocol iprot) throws TException {
            schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
        }

        @Override
        public void write(TProtocol oprot) throws TException {
            schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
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
            // The int is appended even when unset, so a fresh instance ends with operatingType:0.
            return sb.append(", ").append("operatingType:").append(this.operatingType).append(")").toString();
        }

        public void validate() throws TException {
            // Only a present cart is validated; operatingType has no check.
            if (appShoppingCart != null) {
                appShoppingCart.validate();
            }
        }

        /**
         * Tuple form: a two-bit presence bitmap, then the present values in bit order.
         */
        private static class ShoppingCartXOperatingArgsTupleScheme extends TupleScheme {
            @Override
            public void read(TProtocol prot, TBase struct) throws TException {
                read(prot, (ShoppingCartXOperatingArgs) struct);
            }

            @Override
            public void write(TProtocol prot, TBase struct) throws TException {
                write(prot, (ShoppingCartXOperatingArgs) struct);
            }

            public void write(TProtocol prot, ShoppingCartXOperatingArgs struct) throws TException {
                TTupleProtocol oprot = (TTupleProtocol) prot;
                // Bit 0 marks the cart and bit 1 the type. For example, no cart with type 2 set
                // gives bits {1}, and both bits fit in the one byte written for width 2.
                BitSet optionals = new BitSet();
                if (struct.isSetAppShoppingCart()) {
                    optionals.set(0);
                }
                if (struct.isSetOperatingType()) {
                    optionals.set(1);
                }
                oprot.writeBitSet(optionals, 2);
                // Values follow in bit order, cart before int, so the reader can consume them in
                // the same sequence.
                if (struct.isSetAppShoppingCart()) {
                    struct.appShoppingCart.write(oprot);
                }
                if (struct.isSetOperatingType()) {
                    oprot.writeI32(struct.operatingType);
                }
            }

            public void read(TProtocol prot, ShoppingCartXOperatingArgs struct) throws TException {
                TTupleProtocol iprot = (TTupleProtocol) prot;
                // Width 2 matches the writer; a different width would shift every value after the
                // bitmap.
                BitSet incoming = iprot.readBitSet(2);
                // Bit 0 set means a cart follows; a fresh ShoppingCart is read into place.
                if (incoming.get(0)) {
                    struct.appShoppingCart = new ShoppingCart();
                    struct.appShoppingCart.read(iprot);
                    struct.setAppShoppingCartIsSet(true);
                }
                // The int is read only after any cart, mirroring the writer's order.
                if (incoming.get(1)) {
                    struct.operatingType = iprot.readI32();
                    struct.setOperatingTypeIsSet(true);
                }
            }
        }

        private static class ShoppingCartXOperatingArgsTupleSchemeFactory implements SchemeFactory {
            @Override
            public ShoppingCartXOperatingArgsTupleScheme getScheme() {
                return new ShoppingCartXOperatingArgsTupleScheme();
            }
        }

        private static class ShoppingCartXOperatingArgsStandardScheme extends StandardScheme<ShoppingCartXOperatingArgs> {

            @Override
            public void read(TProtocol iprot, ShoppingCartXOperatingArgs struct) throws TException {
                TField schemeField;
                iprot.readStructBegin();
                while (true)
                {
                    schemeField = iprot.readFieldBegin();
                    if (schemeField.type == 0) { 
                        break;
                    }
                    // Standard read: id 1 must carry a struct and id 2 an i32; anything else is
                    // skipped.
                    switch (schemeField.id) {
                        case 1: // APP_SHOPPING_CART
                            if (schemeField.type == 12) {
                                struct.appShoppingCart = new ShoppingCart();
                                struct.appShoppingCart.read(iprot);
                                struct.setAppShoppingCartIsSet(true);
                            } else { 
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        case 2: // OPERATING_TYPE
                            // operatingType is accepted only with type I32; otherwise it is
                            // skipped and left unset.
                            if (schemeField.type == 8) {
                                struct.operatingType = iprot.readI32();
                                struct.setOperatingTypeIsSet(true);
                            } else { 
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        default:
                            TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    iprot.readFieldEnd();
                }
                iprot.readStructEnd();
                // Cascades into the cart once the whole struct has been consumed.
                struct.validate();
            }

            @Override
            public void write(TProtocol oprot, ShoppingCartXOperatingArgs struct) throws TException {
                struct.validate();

                oprot.writeStructBegin(STRUCT_DESC);
                // A null cart omits field 1, while field 2 is still written below.
                if (struct.appShoppingCart != null) {
                    oprot.writeFieldBegin(APP_SHOPPING_CART_FIELD_DESC);
                    struct.appShoppingCart.write(oprot);
                    oprot.writeFieldEnd();
                }
                // The int field is written whether or not it was set, so a peer reading the
                // standard encoding always receives an operatingType, 0 when it was never
                // assigned.
                oprot.writeFieldBegin(OPERATING_TYPE_FIELD_DESC);
                oprot.writeI32(struct.operatingType);
                oprot.writeFieldEnd();
                oprot.writeFieldStop();
                oprot.writeStructEnd();
            }

        }

        private static class ShoppingCartXOperatingArgsStandardSchemeFactory implements SchemeFactory {
            @Override
            public ShoppingCartXOperatingArgsStandardScheme getScheme() {
                return new ShoppingCartXOperatingArgsStandardScheme();
            }
        }

        public enum _Fields implements TFieldIdEnum {
            /**
             * Constants in field-id order: APP_SHOPPING_CART is 1 and OPERATING_TYPE is 2.
             */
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

            public short getThriftFieldId() {
                return id;
            }
        }

    }

    /**
     * Reply wrapper for shoppingCartXOperating carrying a ShoppingCartResponse in field 0; the
     * client returns it, or throws MISSING_RESULT when it is absent.
     */
    public static class ShoppingCartXOperatingResult implements Serializable, Cloneable, Comparable, ThriftStruct {
        private static final TStruct STRUCT_DESC = new TStruct("shoppingCartXOperating_result");

        /**
         * Struct type at id 0, the success slot of a reply.
         */
        private static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 12, (short)0);

        private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
        public static final Map<_Fields, FieldMetaData> metaDataMap;

        /**
         * Presence is non-null; no isset bit is kept.
         */
        public ShoppingCartResponse success;

        static {
            schemes.put(StandardScheme.class, new ShoppingCartXOperatingResultStandardSchemeFactory());
            schemes.put(TupleScheme.class, new ShoppingCartXOperatingResultTupleSchemeFactory());
            Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
            tmpMap.put(_Fields.SUCCESS, new FieldMetaData("success", (byte) 3, 
                new StructMetaData((byte) 12, ShoppingCartResponse.class)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            FieldMetaData.addStructMetaDataMap(ShoppingCartXOperatingResult.class, metaDataMap);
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
                // Only false has an effect, clearing the response.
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
                // Exactly one side present means unequal; both absent counts as equal.
                if (!(this_present_success && that_present_success))
                    return false;
                // Both responses are non-null here; their comparison is delegated to deepEquals.
                if (!this.success.deepEquals(that.success))
                    return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            List<Object> list = new ArrayList<Object>();

            boolean present_success = isSetSuccess();
            // An absent response hashes as [false] = 1268; a present one appends its own hash
            // after true.
            list.add(present_success);
            if (present_success)
                list.add(success);

            return list.hashCode();
        }

        public int compareTo(ShoppingCartXOperatingResult other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }

            // An absent response sorts first.
            int lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetSuccess()) {
                // Responses are ordered by TBaseHelper.compareTo only when both are present.
                lastComparison = TBaseHelper.compareTo(this.success, other.success);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }

        @Override
        public void read(TProtocol iprot) throws TException {
            schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
        }

        @Override
        public void write(TProtocol oprot) throws TException {
            schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("shoppingCartXOperating_result(");
            sb.append("success:");
            if (this.success == null) {
                sb.append("null");
            } else {
                // Appends the response's toString, or the word null when it is absent.
                sb.append(this.success);
            }
            sb.append(")");
            return sb.toString();
        }

        public void validate() throws TException {
            if (success != null) {
                // Validation cascades into a present response; an empty result passes.
                success.validate();
            }
        }

        private static class ShoppingCartXOperatingResultTupleScheme extends TupleScheme {
            @Override
            public void read(TProtocol prot, TBase struct) throws TException {
                read(prot, (ShoppingCartXOperatingResult) struct);
            }

            @Override
            public void write(TProtocol prot, TBase struct) throws TException {
                write(prot, (ShoppingCartXOperatingResult) struct);
            }

            public void write(TProtocol prot, ShoppingCartXOperatingResult struct) throws TException {
                TTupleProtocol oprot = (TTupleProtocol) prot;
                BitSet optionals = new BitSet();
                // Bit 0 follows whether success is non-null.
                if (struct.isSetSuccess()) {
                    optionals.set(0);
                }
                oprot.writeBitSet(optionals, 1);
                if (struct.isSetSuccess()) {
                    // The response writes itself with the same tuple protocol.
                    struct.success.write(oprot);
                }
            }

            public void read(TProtocol prot, ShoppingCartXOperatingResult struct) throws TException {
                TTupleProtocol iprot = (TTupleProtocol) prot;
                // When bit 0 is set, a new ShoppingCartResponse replaces whatever success held.
                if (iprot.readBitSet(1).get(0)) {
                    struct.success = new ShoppingCartResponse();
                    struct.success.read(iprot);
                    struct.setSuccessIsSet(true);
                }
            }
        }

        private static class ShoppingCartXOperatingResultTupleSchemeFactory implements SchemeFactory {
            @Override
            public ShoppingCartXOperatingResultTupleScheme getScheme() {
                return new ShoppingCartXOperatingResultTupleScheme();
            }
        }

        private static class ShoppingCartXOperatingResultStandardScheme extends StandardScheme<ShoppingCartXOperatingResult> {

            @Override
            public void read(TProtocol iprot, ShoppingCartXOperatingResult struct) throws TException {
                TField schemeField;
                iprot.readStructBegin();
                while (true)
                {
                    schemeField = iprot.readFieldBegin();
                    if (schemeField.type == 0) { 
                        break;
                    }
                    switch (schemeField.id) {
                        case 0: // SUCCESS
                            // A field 0 of another type is skipped, leaving success null and later
                            // triggering MISSING_RESULT in the client.
                            if (schemeField.type == 12) {
                                struct.success = new ShoppingCartResponse();
                                struct.success.read(iprot);
                                struct.setSuccessIsSet(true);
                            } else { 
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        default:
                            TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    iprot.readFieldEnd();
                }
                iprot.readStructEnd();
                // Validates the response read above after the struct end.
                struct.validate();
            }

            @Override
            public void write(TProtocol oprot, ShoppingCartXOperatingResult struct) throws TException {
                struct.validate();

                oprot.writeStructBegin(STRUCT_DESC);
                // A null response is not written, so the reply carries only STOP.
                if (struct.success != null) {
                    oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
                    struct.success.write(oprot);
                    oprot.writeFieldEnd();
                }
                oprot.writeFieldStop();
                oprot.writeStructEnd();
            }

        }

        private static class ShoppingCartXOperatingResultStandardSchemeFactory implements SchemeFactory {
            @Override
            public ShoppingCartXOperatingResultStandardScheme getScheme() {
                return new ShoppingCartXOperatingResultStandardScheme();
            }
        }

        public enum _Fields implements TFieldIdEnum {
            /**
             * The single constant, SUCCESS, with id 0.
             */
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

            public short getThriftFieldId() {
                return id;
            }
        }

    }

    /**
     * Empty reply wrapper for deleteShoppingCartXByUserId; like the other void results, it has no
     * fields to carry.
     */
    public static class DeleteShoppingCartXByUserIdResult implements Serializable, Cloneable, Comparable, ThriftStruct {
        private static final TStruct STRUCT_DESC = new TStruct("deleteShoppingCartXByUserId_result");

        private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
        public static final Map<_Fields, FieldMetaData> metaDataMap;

        static {
            schemes.put(StandardScheme.class, new DeleteShoppingCartXByUserIdResultStandardSchemeFactory());
            schemes.put(TupleScheme.class, new DeleteShoppingCartXByUserIdResultTupleSchemeFactory());
            // No constants exist, so the metadata map is empty.
            metaDataMap = Collections.unmodifiableMap(new EnumMap<_Fields, FieldMetaData>(_Fields.class));
            FieldMetaData.addStructMetaDataMap(DeleteShoppingCartXByUserIdResult.class, metaDataMap);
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
            // Any two non-null instances are equal, because there is nothing to compare.
            return that != null;
        }

        @Override
        public int hashCode() {
            // Hash 1 for every instance, the hash of an empty list.
            return new ArrayList<Object>().hashCode();
        }

        public int compareTo(DeleteShoppingCartXByUserIdResult other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }
            // Same-class instances compare as 0.
            return 0;
        }

        @Override
        public void read(TProtocol iprot) throws TException {
            schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
        }

        @Override
        public void write(TProtocol oprot) throws TException {
            schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
        }

        @Override
        public String toString() {
            // The output is deleteShoppingCartXByUserId_result() whatever the instance.
            return new StringBuilder("deleteShoppingCartXByUserId_result(").append(")").toString();
        }

        public void validate() throws TException {
            // check for required fields
        }

        /**
         * The tuple encoding of this struct is empty in both directions.
         */
        private static class DeleteShoppingCartXByUserIdResultTupleScheme extends TupleScheme {
            @Override
            public void read(TProtocol prot, TBase struct) throws TException {
                read(prot, (DeleteShoppingCartXByUserIdResult) struct);
            }

            @Override
            public void write(TProtocol prot, TBase struct) throws TException {
                write(prot, (DeleteShoppingCartXByUserIdResult) struct);
            }

            public void write(TProtocol prot, DeleteShoppingCartXByUserIdResult struct) throws TException {
                // Only the cast runs; no bitmap is written.
                TTupleProtocol oprot = (TTupleProtocol) prot;
            }

            public void read(TProtocol prot, DeleteShoppingCartXByUserIdResult struct) throws TException {
                // Nothing is read, so the instance is unchanged.
                TTupleProtocol iprot = (TTupleProtocol) prot;
            }
        }

        private static class DeleteShoppingCartXByUserIdResultTupleSchemeFactory implements SchemeFactory {
            @Override
            public DeleteShoppingCartXByUserIdResultTupleScheme getScheme() {
                return new DeleteShoppingCartXByUserIdResultTupleScheme();
            }
        }

        private static class DeleteShoppingCartXByUserIdResultStandardScheme extends StandardScheme<DeleteShoppingCartXByUserIdResult> {

            @Override
            public void read(TProtocol iprot, DeleteShoppingCartXByUserIdResult struct) throws TException {
                TField schemeField;
                iprot.readStructBegin();
                while (true)
                {
                    schemeField = iprot.readFieldBegin();
                    // STOP ends the loop; the struct defines no field to take.
                    if (schemeField.type == 0) { 
                        break;
                    }
                    switch (schemeField.id) {
                        default:
                            // Every incoming field is skipped, so any content a peer sends is
                            // tolerated.
                            TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    iprot.readFieldEnd();
                }
                iprot.readStructEnd();
                struct.validate();
            }

            @Override
            public void write(TProtocol oprot, DeleteShoppingCartXByUserIdResult struct) throws TException {
                struct.validate();

                oprot.writeStructBegin(STRUCT_DESC);
                // Writes the frame with only STOP inside.
                oprot.writeFieldStop();
                oprot.writeStructEnd();
            }

        }

        private static class DeleteShoppingCartXByUserIdResultStandardSchemeFactory implements SchemeFactory {
            @Override
            public DeleteShoppingCartXByUserIdResultStandardScheme getScheme() {
                return new DeleteShoppingCartXByUserIdResultStandardScheme();
            }
        }

        public enum _Fields implements TFieldIdEnum {
            /**
             * No constants, so byName stays empty.
             */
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

            public short getThriftFieldId() {
                // There is no field id to report, so this throws.
                throw new UnsupportedOperationException("no fields");
            }
        }

    }

    /**
     * Request wrapper for deleteShoppingCartXByUserId with one i32 userId at field 1, its presence
     * kept in bit 0.
     */
    public static class DeleteShoppingCartXByUserIdArgs implements Serializable, Cloneable, Comparable, ThriftStruct {
        private static final TStruct STRUCT_DESC = new TStruct("deleteShoppingCartXByUserId_args");

        /**
         * I32 type at id 1; the standard reader's case 1 requires both.
         */
        private static final TField USER_ID_FIELD_DESC = new TField("userId", (byte) 8, (short)1);

        private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
        public static final Map<_Fields, FieldMetaData> metaDataMap;

        /**
         * Filled by either scheme's read or by direct assignment. A direct assignment must be
         * paired with setUserIdIsSet(true) for the tuple scheme to send it and for isSetUserId and
         * compareTo to see it.
         */
        public int userId;

        // isset id assignments
        private static final int __USERID_ISSET_ID = 0;
        /**
         * Starts at 0, so userId is unset until a read or setUserIdIsSet(true).
         */
        private byte setFieldsBitfield = 0;

        static {
            schemes.put(StandardScheme.class, new DeleteShoppingCartXByUserIdArgsStandardSchemeFactory());
            schemes.put(TupleScheme.class, new DeleteShoppingCartXByUserIdArgsTupleSchemeFactory());
            Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
            // Default requirement, so validate has nothing to enforce.
            tmpMap.put(_Fields.USER_ID, new FieldMetaData("userId", (byte) 3, 
                new FieldValueMetaData((byte) 8)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            FieldMetaData.addStructMetaDataMap(DeleteShoppingCartXByUserIdArgs.class, metaDataMap);
        }

        @Override
        public int compareTo(Object other) {
            return compareTo((DeleteShoppingCartXByUserIdArgs) other);
        }

        /** Returns true if field userId is set (has been assigned a value) and false otherwise */
        public boolean isSetUserId() {
            // Masks bit 0; a byte of 1 means userId is set.
            return EncodingUtils.testBit(setFieldsBitfield, __USERID_ISSET_ID);
        }

        public void setUserIdIsSet(boolean value) {
            // Turns bit 0 on or off; for example, true on 0 gives 1 and false on 1 gives 0.
            setFieldsBitfield = EncodingUtils.setBit(setFieldsBitfield, __USERID_ISSET_ID, value);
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
            // Only the values are compared; isset bits are ignored.
            return that != null && this.userId == that.userId;
        }

        @Override
        public int hashCode() {
            // The fixed true marker precedes the value whatever the flag; userId 3 hashes to
            // 31*(31+1231)+3 = 39125.
            List<Object> list = new ArrayList<Object>();
            list.add(Boolean.valueOf(true));
            list.add(Integer.valueOf(userId));
            return list.hashCode();
        }

        public int compareTo(DeleteShoppingCartXByUserIdArgs other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }

            // An instance with userId unset sorts before one with it set.
            int lastComparison = Boolean.valueOf(isSetUserId()).compareTo(Boolean.valueOf(other.isSetUserId()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetUserId()) {
                // Plain int ordering once both flags are on.
                lastComparison = TBaseHelper.compareTo(this.userId, other.userId);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }

        @Override
        public void read(TProtocol iprot) throws TException {
            schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
        }

        @Override
        public void write(TProtocol oprot) throws TException {
            schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
        }

        @Override
        public String toString() {
            // Shows 0 for an unset userId.
            return "deleteShoppingCartXByUserId_args(userId:" + userId + ")";
        }

        public void validate() throws TException {
            // check for required fields
        }

        private static class DeleteShoppingCartXByUserIdArgsTupleScheme extends TupleScheme {
            @Override
            public void read(TProtocol prot, TBase struct) throws TException {
                read(prot, (DeleteShoppingCartXByUserIdArgs) struct);
            }

            @Override
            public void write(TProtocol prot, TBase struct) throws TException {
                write(prot, (DeleteShoppingCartXByUserIdArgs) struct);
            }

            public void write(TProtocol prot, DeleteShoppingCartXByUserIdArgs struct) throws TException {
                TTupleProtocol oprot = (TTupleProtocol) prot;
                BitSet optionals = new BitSet();
                // Bit 0 is set only when the isset flag is on, so an unflagged userId is not
                // transmitted.
                if (struct.isSetUserId()) {
                    optionals.set(0);
                }
                // A one-bit bitmap; the reader asks for width 1 to match.
                oprot.writeBitSet(optionals, 1);
                if (struct.isSetUserId()) {
                    oprot.writeI32(struct.userId);
                }
            }

            public void read(TProtocol prot, DeleteShoppingCartXByUserIdArgs struct) throws TException {
                TTupleProtocol iprot = (TTupleProtocol) prot;
                // When bit 0 is clear, userId and its flag are left as they were.
                if (iprot.readBitSet(1).get(0)) {
                    struct.userId = iprot.readI32();
                    struct.setUserIdIsSet(true);
                }
            }
        }

        private static class DeleteShoppingCartXByUserIdArgsTupleSchemeFactory implements SchemeFactory {
            @Override
            public DeleteShoppingCartXByUserIdArgsTupleScheme getScheme() {
                return new DeleteShoppingCartXByUserIdArgsTupleScheme();
            }
        }

        private static class DeleteShoppingCartXByUserIdArgsStandardScheme extends StandardScheme<DeleteShoppingCartXByUserIdArgs> {

            @Override
            public void read(TProtocol iprot, DeleteShoppingCartXByUserIdArgs struct) throws TException {
                TField schemeField;
                iprot.readStructBegin();
                while (true)
                {
                    schemeField = iprot.readFieldBegin();
                    if (schemeField.type == 0) { 
                        break;
                    }
                    switch (schemeField.id) {
                        case 1: // USER_ID
                            // Reads userId only when the type is I32; otherwise the field is
                            // skipped and stays unset.
                            if (schemeField.type == 8) {
                                struct.userId = iprot.readI32();
                                struct.setUserIdIsSet(true);
                            } else { 
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        default:
                            // Unknown ids are consumed and dropped.
                            TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    iprot.readFieldEnd();
                }
                iprot.readStructEnd();
                struct.validate();
            }

            @Override
            public void write(TProtocol oprot, DeleteShoppingCartXByUserIdArgs struct) throws TException {
                // Validation runs first; with nothing required it passes.
                struct.validate();

                oprot.writeStructBegin(STRUCT_DESC);
                oprot.writeFieldBegin(USER_ID_FIELD_DESC);
                // Written regardless of the isset bit, so an unset instance sends 0.
                oprot.writeI32(struct.userId);
                oprot.writeFieldEnd();
                // STOP closes the field list for the reader's loop.
                oprot.writeFieldStop();
                oprot.writeStructEnd();
            }

        }

        private static class DeleteShoppingCartXByUserIdArgsStandardSchemeFactory implements SchemeFactory {
            @Override
            public DeleteShoppingCartXByUserIdArgsStandardScheme getScheme() {
                return new DeleteShoppingCartXByUserIdArgsStandardScheme();
            }
        }

        public enum _Fields implements TFieldIdEnum {
            /**
             * One constant, USER_ID, with id 1.
             */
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

            public short getThriftFieldId() {
                return id;
            }
        }

    }

    /**
     * Reply wrapper for updateShoppingCartGiftBySendId, holding a ShoppingCartResponse in field 0.
     */
    public static class UpdateShoppingCartGiftBySendIdResult implements Serializable, Cloneable, Comparable, ThriftStruct {
        private static final TStruct STRUCT_DESC = new TStruct("updateShoppingCartGiftBySendId_result");

        /**
         * Struct type at id 0, the reply's success slot.
         */
        private static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 12, (short)0);

        private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
        public static final Map<_Fields, FieldMetaData> metaDataMap;

        /**
         * Non-null means present; there is no separate flag.
         */
        public ShoppingCartResponse success;

        static {
            schemes.put(StandardScheme.class, new UpdateShoppingCartGiftBySendIdResultStandardSchemeFactory());
            schemes.put(TupleScheme.class, new UpdateShoppingCartGiftBySendIdResultTupleSchemeFactory());
            Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
            tmpMap.put(_Fields.SUCCESS, new FieldMetaData("success", (byte) 3, 
                new StructMetaData((byte) 12, ShoppingCartResponse.class)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            FieldMetaData.addStructMetaDataMap(UpdateShoppingCartGiftBySendIdResult.class, metaDataMap);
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
                // Only false has an effect, dropping the response.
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
            // Presence is settled first: both absent means equal, and one absent means unequal.
            if (this_present_success || that_present_success) {
                if (!(this_present_success && that_present_success))
                    return false;
                // deepEquals decides only when both responses exist.
                if (!this.success.deepEquals(that.success))
                    return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            List<Object> list = new ArrayList<Object>();

            boolean present_success = isSetSuccess();
            // An absent response hashes as [false], which is 1268.
            list.add(present_success);
            if (present_success)
                list.add(success);

            return list.hashCode();
        }

        public int compareTo(UpdateShoppingCartGiftBySendIdResult other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }

            // Results without a response sort first.
            int lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetSuccess()) {
                // Two present responses are ordered through TBaseHelper.compareTo.
                lastComparison = TBaseHelper.compareTo(this.success, other.success);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }

        @Override
        public void read(TProtocol iprot) throws TException {
            schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
        }

        @Override
        public void write(TProtocol oprot) throws TException {
            schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("updateShoppingCartGiftBySendId_result(");
            sb.append("success:");
            // Prints null for an absent response instead of calling its toString.
            if (this.success == null) {
                sb.append("null");
            } else {
                sb.append(this.success);
            }
            sb.append(")");
            return sb.toString();
        }

        public void validate() throws TException {
            // Validation is delegated to a present response only.
            if (success != null) {
                success.validate();
            }
        }

        private static class UpdateShoppingCartGiftBySendIdResultTupleScheme extends TupleScheme {
            @Override
            public void read(TProtocol prot, TBase struct) throws TException {
                read(prot, (UpdateShoppingCartGiftBySendIdResult) struct);
            }

            @Override
            public void write(TProtocol prot, TBase struct) throws TException {
                write(prot, (UpdateShoppingCartGiftBySendIdResult) struct);
            }

            public void write(TProtocol prot, UpdateShoppingCartGiftBySendIdResult struct) throws TException {
                TTupleProtocol oprot = (TTupleProtocol) prot;
                BitSet optionals = new BitSet();
                // Bit 0 is set when a response is present.
                if (struct.isSetSuccess()) {
                    optionals.set(0);
                }
                oprot.writeBitSet(optionals, 1);
                if (struct.isSetSuccess()) {
                    // The nested response is written in tuple form right after the bitmap.
                    struct.success.write(oprot);
                }
            }

            public void read(TProtocol prot, UpdateShoppingCartGiftBySendIdResult struct) throws TException {
                TTupleProtocol iprot = (TTupleProtocol) prot;
                // A set bit means a new ShoppingCartResponse is read, replacing any earlier one.
                if (iprot.readBitSet(1).get(0)) {
                    struct.success = new ShoppingCartResponse();
                    struct.success.read(iprot);
                    struct.setSuccessIsSet(true);
                }
            }
        }

        private static class UpdateShoppingCartGiftBySendIdResultTupleSchemeFactory implements SchemeFactory {
            @Override
            public UpdateShoppingCartGiftBySendIdResultTupleScheme getScheme() {
                return new UpdateShoppingCartGiftBySendIdResultTupleScheme();
            }
        }

        private static class UpdateShoppingCartGiftBySendIdResultStandardScheme extends StandardScheme<UpdateShoppingCartGiftBySendIdResult> {

            @Override
            public void read(TProtocol iprot, UpdateShoppingCartGiftBySendIdResult struct) throws TException {
                TField schemeField;
                iprot.readStructBegin();
                while (true)
                {
                    schemeField = iprot.readFieldBegin();
                    if (schemeField.type == 0) { 
                        break;
                    }
                    switch (schemeField.id) {
                        case 0: // SUCCESS
                            // A struct-typed field 0 is required; a wrong type is skipped and
                            // success stays null.
                            if (schemeField.type == 12) {
                                struct.success = new ShoppingCartResponse();
                                struct.success.read(iprot);
                                struct.setSuccessIsSet(true);
                            } else { 
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        default:
                            TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    iprot.readFieldEnd();
                }
                iprot.readStructEnd();
                // Validation runs once the struct end has been read.
                struct.validate();
            }

            @Override
            public void write(TProtocol oprot, UpdateShoppingCartGiftBySendIdResult struct) throws TException {
                struct.validate();

                oprot.writeStructBegin(STRUCT_DESC);
                // A null response writes no field 0, only STOP.
                if (struct.success != null) {
                    oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
                    struct.success.write(oprot);
                    oprot.writeFieldEnd();
                }
                oprot.writeFieldStop();
                oprot.writeStructEnd();
            }

        }

        private static class UpdateShoppingCartGiftBySendIdResultStandardSchemeFactory implements SchemeFactory {
            @Override
            public UpdateShoppingCartGiftBySendIdResultStandardScheme getScheme() {
                return new UpdateShoppingCartGiftBySendIdResultStandardScheme();
            }
        }

        public enum _Fields implements TFieldIdEnum {
            /**
             * SUCCESS is id 0, as in SUCCESS_FIELD_DESC.
             */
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

            public short getThriftFieldId() {
                return id;
            }
        }

    }

    /**
     * Request wrapper for updateShoppingCartGiftBySendId: a ShoppingCart at id 1 and an i32
     * promotionId at id 2, the int tracked by bit 0.
     */
    public static class UpdateShoppingCartGiftBySendIdArgs implements Serializable, Cloneable, Comparable, ThriftStruct {
        private static final TStruct STRUCT_DESC = new TStruct("updateShoppingCartGiftBySendId_args");

        /**
         * Cart at id 1 with struct type, and promotionId at id 2 with i32 type; the ids also fix
         * the tuple order.
         */
        private static final TField UPDATED_SHOPPING_CART_FIELD_DESC = new TField("updatedShoppingCart", (byte) 12, (short)1);
        private static final TField PROMOTION_ID_FIELD_DESC = new TField("promotionId", (byte) 8, (short)2);

        private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
        public static final Map<_Fields, FieldMetaData> metaDataMap;

        public ShoppingCart updatedShoppingCart;
        /**
         * Assigned by a scheme's read or directly. A direct assignment needs
         * setPromotionIdIsSet(true) for the tuple writer to include it.
         */
        public int promotionId;

        // isset id assignments
        private static final int __PROMOTIONID_ISSET_ID = 0;
        /**
         * Bit 0 belongs to promotionId; the cart's presence is its non-null reference.
         */
        private byte setFieldsBitfield = 0;

        static {
            schemes.put(StandardScheme.class, new UpdateShoppingCartGiftBySendIdArgsStandardSchemeFactory());
            schemes.put(TupleScheme.class, new UpdateShoppingCartGiftBySendIdArgsTupleSchemeFactory());
            Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
            tmpMap.put(_Fields.UPDATED_SHOPPING_CART, new FieldMetaData("updatedShoppingCart", (byte) 3, 
                new StructMetaData((byte) 12, ShoppingCart.class)));
            // Default requirement for promotionId, so validate does not demand it.
            tmpMap.put(_Fields.PROMOTION_ID, new FieldMetaData("promotionId", (byte) 3, 
                new FieldValueMetaData((byte) 8)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            FieldMetaData.addStructMetaDataMap(UpdateShoppingCartGiftBySendIdArgs.class, metaDataMap);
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
                // False clears the cart; true has no effect.
                this.updatedShoppingCart = null;
            }
        }

        /** Returns true if field promotionId is set (has been assigned a value) and false otherwise */
        public boolean isSetPromotionId() {
            // Masks bit 0; 1 means promotionId is set.
            return EncodingUtils.testBit(setFieldsBitfield, __PROMOTIONID_ISSET_ID);
        }

        public void setPromotionIdIsSet(boolean value) {
            // Flips only bit 0, leaving the rest of the byte unchanged.
            setFieldsBitfield = EncodingUtils.setBit(setFieldsBitfield, __PROMOTIONID_ISSET_ID, value);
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
            // One side with a cart and one without makes the args unequal.
            if (this_present_updatedShoppingCart || that_present_updatedShoppingCart) {
                if (!(this_present_updatedShoppingCart && that_present_updatedShoppingCart))
                    return false;
                if (!this.updatedShoppingCart.deepEquals(that.updatedShoppingCart))
                    return false;
            }

            // promotionId values are compared directly, without looking at the isset bit.
            return this.promotionId == that.promotionId;
        }

        @Override
        public int hashCode() {
            List<Object> list = new ArrayList<Object>();

            boolean present_updatedShoppingCart = isSetUpdatedShoppingCart();
            list.add(present_updatedShoppingCart);
            if (present_updatedShoppingCart)
                list.add(updatedShoppingCart);

            // The true marker always precedes promotionId. With no cart and promotionId 5 the list
            // [false, true, 5] hashes to 1256714.
            list.add(Boolean.valueOf(true));
            list.add(Integer.valueOf(promotionId));

            return list.hashCode();
        }

        public int compareTo(UpdateShoppingCartGiftBySendIdArgs other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }

            // Ordering runs cart presence, cart value, promotionId presence, promotionId value;
            // the first difference wins.
            int lastComparison = Boolean.valueOf(isSetUpdatedShoppingCart()).compareTo(Boolean.valueOf(other.isSetUpdatedShoppingCart()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetUpdatedShoppingCart()) {
                lastComparison = TBaseHelper.compareTo(this.updatedShoppingCart, other.updatedShoppingCart);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            // Reached only when the carts tie; a set promotionId sorts after an unset one.
            lastComparison = Boolean.valueOf(isSetPromotionId()).compareTo(Boolean.valueOf(other.isSetPromotionId()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetPromotionId()) {
                // Plain int comparison of the two promotion ids.
                lastComparison = TBaseHelper.compareTo(this.promotionId, other.promotionId);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }

        @Override
        public void read(TProtocol iprot) throws TException {
            schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
        }

        @Override
        public void write(TProtocol oprot) throws TException {
            schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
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
            // promotionId is printed even when unset, showing 0.
            return sb.append(", ").append("promotionId:").append(this.promotionId).append(")").toString();
        }

        public void validate() throws TException {
            // Only a present cart is validated.
            if (updatedShoppingCart != null) {
                updatedShoppingCart.validate();
            }
        }

        private static class UpdateShoppingCartGiftBySendIdArgsTupleScheme extends TupleScheme {
            @Override
            public void read(TProtocol prot, TBase struct) throws TException {
                read(prot, (UpdateShoppingCartGiftBySendIdArgs) struct);
            }

            @Override
            public void write(TProtocol prot, TBase struct) throws TException {
                write(prot, (UpdateShoppingCartGiftBySendIdArgs) struct);
            }

            public void write(TProtocol prot, UpdateShoppingCartGiftBySendIdArgs struct) throws TException {
                TTupleProtocol oprot = (TTupleProtocol) prot;
                // Bit 0 for the cart and bit 1 for promotionId; a cart with no id flagged gives
                // {0}.
                BitSet optionals = new BitSet();
                if (struct.isSetUpdatedShoppingCart()) {
                    optionals.set(0);
                }
                if (struct.isSetPromotionId()) {
                    optionals.set(1);
                }
                // Width 2, matched by readBitSet(2) on the reading side.
                oprot.writeBitSet(optionals, 2);
                // Cart first, then the int, in bit order.
                if (struct.isSetUpdatedShoppingCart()) {
                    struct.updatedShoppingCart.write(oprot);
                }
                if (struct.isSetPromotionId()) {
                    oprot.writeI32(struct.promotionId);
                }
            }

            public void read(TProtocol prot, UpdateShoppingCartGiftBySendIdArgs struct) throws TException {
                TTupleProtocol iprot = (TTupleProtocol) prot;
                // Reads both presence bits before any value, so the reader knows what follows.
                BitSet incoming = iprot.readBitSet(2);
                if (incoming.get(0)) {
                    struct.updatedShoppingCart = new ShoppingCart();
                    struct.updatedShoppingCart.read(iprot);
                    struct.setUpdatedShoppingCartIsSet(true);
                }
                if (incoming.get(1)) {
                    // promotionId is read only after any cart, in the writer's order.
                    struct.promotionId = iprot.readI32();
                    struct.setPromotionIdIsSet(true);
                }
            }
        }

        private static class UpdateShoppingCartGiftBySendIdArgsTupleSchemeFactory implements SchemeFactory {
            @Override
            public UpdateShoppingCartGiftBySendIdArgsTupleScheme getScheme() {
                return new UpdateShoppingCartGiftBySendIdArgsTupleScheme();
            }
        }

        private static class UpdateShoppingCartGiftBySendIdArgsStandardScheme extends StandardScheme<UpdateShoppingCartGiftBySendIdArgs> {

            @Override
            public void read(TProtocol iprot, UpdateShoppingCartGiftBySendIdArgs struct) throws TException {
                TField schemeField;
                iprot.readStructBegin();
                while (true)
                {
                    schemeField = iprot.readFieldBegin();
                    if (schemeField.type == 0) { 
                        break;
                    }
                    switch (schemeField.id) {
                        case 1: // UPDATED_SHOPPING_CART
                            // The cart is accepted only with struct type; otherwise it is skipped.
                            if (schemeField.type == 12) {
                                struct.updatedShoppingCart = new ShoppingCart();
                                struct.updatedShoppingCart.read(iprot);
                                struct.setUpdatedShoppingCartIsSet(true);
                            } else { 
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        case 2: // PROMOTION_ID
                            // promotionId is accepted only as an i32.
                            if (schemeField.type == 8) {
                                struct.promotionId = iprot.readI32();
                                struct.setPromotionIdIsSet(true);
                            } else { 
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        default:
                            TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    iprot.readFieldEnd();
                }
                iprot.readStructEnd();
                // The cart's validation cascades after the struct has been fully read.
                struct.validate();
            }

            @Override
            public void write(TProtocol oprot, UpdateShoppingCartGiftBySendIdArgs struct) throws TException {
                struct.validate();

                oprot.writeStructBegin(STRUCT_DESC);
                // A null cart omits field 1.
                if (struct.updatedShoppingCart != null) {
                    oprot.writeFieldBegin(UPDATED_SHOPPING_CART_FIELD_DESC);
                    struct.updatedShoppingCart.write(oprot);
                    oprot.writeFieldEnd();
                }
                // promotionId is written whether or not it is set, so 0 goes out when it was never
                // assigned.
                oprot.writeFieldBegin(PROMOTION_ID_FIELD_DESC);
                oprot.writeI32(struct.promotionId);
                oprot.writeFieldEnd();
                oprot.writeFieldStop();
                oprot.writeStructEnd();
            }

        }

        private static class UpdateShoppingCartGiftBySendIdArgsStandardSchemeFactory implements SchemeFactory {
            @Override
            public UpdateShoppingCartGiftBySendIdArgsStandardScheme getScheme() {
                return new UpdateShoppingCartGiftBySendIdArgsStandardScheme();
            }
        }

        public enum _Fields implements TFieldIdEnum {
            /**
             * Two constants, ids 1 and 2, in field order.
             */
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

            public short getThriftFieldId() {
                return id;
            }
        }

    }

    /**
     * Reply wrapper for updateShoppingCartByOldItem carrying a ShoppingCartResponse at field 0.
     */
    public static class UpdateShoppingCartByOldItemResult implements Serializable, Cloneable, Comparable, ThriftStruct {
        private static final TStruct STRUCT_DESC = new TStruct("updateShoppingCartByOldItem_result");

        private static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 12, (short)0);

        private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
        public static final Map<_Fields, FieldMetaData> metaDataMap;

        /**
         * Present exactly when non-null.
         */
        public ShoppingCartResponse success;

        static {
            schemes.put(StandardScheme.class, new UpdateShoppingCartByOldItemResultStandardSchemeFactory());
            schemes.put(TupleScheme.class, new UpdateShoppingCartByOldItemResultTupleSchemeFactory());
            Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
            tmpMap.put(_Fields.SUCCESS, new FieldMetaData("success", (byte) 3, 
                new StructMetaData((byte) 12, ShoppingCartResponse.class)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            FieldMetaData.addStructMetaDataMap(UpdateShoppingCartByOldItemResult.class, metaDataMap);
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
                // False clears the response; true does nothing.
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
                // A mismatch in presence decides inequality before any content check.
                if (!(this_present_success && that_present_success))
                    return false;
                // Content equality is delegated to deepEquals with both sides non-null.
                if (!this.success.deepEquals(that.success))
                    return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            List<Object> list = new ArrayList<Object>();

            boolean present_success = isSetSuccess();
            // [false] for no response, hashing to 1268.
            list.add(present_success);
            if (present_success)
                list.add(success);

            return list.hashCode();
        }

        public int compareTo(UpdateShoppingCartByOldItemResult other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }

            // Missing responses order first.
            int lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetSuccess()) {
                // Present responses are compared through TBaseHelper.
                lastComparison = TBaseHelper.compareTo(this.success, other.success);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }

        @Override
        public void read(TProtocol iprot) throws TException {
            schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
        }

        @Override
        public void write(TProtocol oprot) throws TException {
            schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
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

        public void validate() throws TException {
            if (success != null) {
                // A present response is validated; an absent one is not checked.
                success.validate();
            }
        }

        private static class UpdateShoppingCartByOldItemResultTupleScheme extends TupleScheme {
            @Override
            public void read(TProtocol prot, TBase struct) throws TException {
                read(prot, (UpdateShoppingCartByOldItemResult) struct);
            }

            @Override
            public void write(TProtocol prot, TBase struct) throws TException {
                write(prot, (UpdateShoppingCartByOldItemResult) struct);
            }

            public void write(TProtocol prot, UpdateShoppingCartByOldItemResult struct) throws TException {
                TTupleProtocol oprot = (TTupleProtocol) prot;
                BitSet optionals = new BitSet();
                // Bit 0 reflects a non-null response.
                if (struct.isSetSuccess()) {
                    optionals.set(0);
                }
                oprot.writeBitSet(optionals, 1);
                if (struct.isSetSuccess()) {
                    struct.success.write(oprot);
                }
            }

            public void read(TProtocol prot, UpdateShoppingCartByOldItemResult struct) throws TException {
                TTupleProtocol iprot = (TTupleProtocol) prot;
                // Bit 0 set means a fresh response is read in place of the old one.
                if (iprot.readBitSet(1).get(0)) {
                    struct.success = new ShoppingCartResponse();
                    struct.success.read(iprot);
                    struct.setSuccessIsSet(true);
                }
            }
        }

        private static class UpdateShoppingCartByOldItemResultTupleSchemeFactory implements SchemeFactory {
            @Override
            public UpdateShoppingCartByOldItemResultTupleScheme getScheme() {
                return new UpdateShoppingCartByOldItemResultTupleScheme();
            }
        }

        private static class UpdateShoppingCartByOldItemResultStandardScheme extends StandardScheme<UpdateShoppingCartByOldItemResult> {

            @Override
            public void read(TProtocol iprot, UpdateShoppingCartByOldItemResult struct) throws TException {
                TField schemeField;
                iprot.readStructBegin();
                while (true)
                {
                    schemeField = iprot.readFieldBegin();
                    if (schemeField.type == 0) { 
                        break;
                    }
                    switch (schemeField.id) {
                        case 0: // SUCCESS
                            // Struct type is required for field 0; otherwise it is skipped.
                            if (schemeField.type == 12) {
                                struct.success = new ShoppingCartResponse();
                                struct.success.read(iprot);
                                struct.setSuccessIsSet(true);
                            } else { 
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        default:
                            TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    iprot.readFieldEnd();
                }
                iprot.readStructEnd();
                // Validates after the struct end is consumed.
                struct.validate();
            }

            @Override
            public void write(TProtocol oprot, UpdateShoppingCartByOldItemResult struct) throws TException {
                struct.validate();

                oprot.writeStructBegin(STRUCT_DESC);
                // The field is left out when the response is null.
                if (struct.success != null) {
                    oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
                    struct.success.write(oprot);
                    oprot.writeFieldEnd();
                }
                oprot.writeFieldStop();
                oprot.writeStructEnd();
            }

        }

        private static class UpdateShoppingCartByOldItemResultStandardSchemeFactory implements SchemeFactory {
            @Override
            public UpdateShoppingCartByOldItemResultStandardScheme getScheme() {
                return new UpdateShoppingCartByOldItemResultStandardScheme();
            }
        }

        public enum _Fields implements TFieldIdEnum {
            /**
             * One constant, id 0.
             */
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

            public short getThriftFieldId() {
                return id;
            }
        }

    }

    /**
     * Request wrapper for updateShoppingCartByOldItem with a single ShoppingCart at field 1.
     */
    public static class UpdateShoppingCartByOldItemArgs implements Serializable, Cloneable, Comparable, ThriftStruct {
        private static final TStruct STRUCT_DESC = new TStruct("updateShoppingCartByOldItem_args");

        private static final TField UPDATED_SHOPPING_CART_FIELD_DESC = new TField("updatedShoppingCart", (byte) 12, (short)1);

        private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
        public static final Map<_Fields, FieldMetaData> metaDataMap;

        /**
         * Presence is the non-null reference, set by read or by direct assignment.
         */
        public ShoppingCart updatedShoppingCart;

        static {
            schemes.put(StandardScheme.class, new UpdateShoppingCartByOldItemArgsStandardSchemeFactory());
            schemes.put(TupleScheme.class, new UpdateShoppingCartByOldItemArgsTupleSchemeFactory());
            Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
            tmpMap.put(_Fields.UPDATED_SHOPPING_CART, new FieldMetaData("updatedShoppingCart", (byte) 3, 
                new StructMetaData((byte) 12, ShoppingCart.class)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            FieldMetaData.addStructMetaDataMap(UpdateShoppingCartByOldItemArgs.class, metaDataMap);
        }

        @Override
        public int compareTo(Object other) {
            return compareTo((UpdateShoppingCartByOldItemArgs) other);
        }

        /** Returns true if field updatedShoppingCart is set (has been assigned a value) and false otherwise */
        public boolean isSetUpdatedShoppingCart() {
            // No separate flag exists; null means absent.
            return this.updatedShoppingCart != null;
        }

        public void setUpdatedShoppingCartIsSet(boolean value) {
            if (!value) {
                // Passing false drops the cart.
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
            // Presence is resolved before deepEquals, so neither side is dereferenced while null.
            if (this_present_updatedShoppingCart || that_present_updatedShoppingCart) {
                if (!(this_present_updatedShoppingCart && that_present_updatedShoppingCart))
                    return false;
                // deepEquals runs only with two non-null carts.
                if (!this.updatedShoppingCart.deepEquals(that.updatedShoppingCart))
                    return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            List<Object> list = new ArrayList<Object>();

            boolean present_updatedShoppingCart = isSetUpdatedShoppingCart();
            // Without a cart the hash list is [false], giving 1268.
            list.add(present_updatedShoppingCart);
            if (present_updatedShoppingCart)
                list.add(updatedShoppingCart);

            return list.hashCode();
        }

        public int compareTo(UpdateShoppingCartByOldItemArgs other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }

            // Args without a cart sort before args with one.
            int lastComparison = Boolean.valueOf(isSetUpdatedShoppingCart()).compareTo(Boolean.valueOf(other.isSetUpdatedShoppingCart()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetUpdatedShoppingCart()) {
                // Both carts present: TBaseHelper orders them.
                lastComparison = TBaseHelper.compareTo(this.updatedShoppingCart, other.updatedShoppingCart);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }

        @Override
        public void read(TProtocol iprot) throws TException {
            schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
        }

        @Override
        public void write(TProtocol oprot) throws TException {
            schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("updateShoppingCartByOldItem_args(");
            sb.append("updatedShoppingCart:");
            // Prints null when there is no cart.
            if (this.updatedShoppingCart == null) {
                sb.append("null");
            } else {
                sb.append(this.updatedShoppingCart);
            }
            sb.append(")");
            return sb.toString();
        }

        public void validate() throws TException {
            // A present cart is validated; a null one passes unchecked.
            if (updatedShoppingCart != null) {
                updatedShoppingCart.validate();
            }
        }

        private static class UpdateShoppingCartByOldItemArgsTupleScheme extends TupleScheme {
            @Override
            public void read(TProtocol prot, TBase struct) throws TException {
                read(prot, (UpdateShoppingCartByOldItemArgs) struct);
            }

            @Override
            public void write(TProtocol prot, TBase struct) throws TException {
                write(prot, (UpdateShoppingCartByOldItemArgs) struct);
            }

            public void write(TProtocol prot, UpdateShoppingCartByOldItemArgs struct) throws TException {
                TTupleProtocol oprot = (TTupleProtocol) prot;
                BitSet optionals = new BitSet();
                // Bit 0 is set for a non-null cart.
                if (struct.isSetUpdatedShoppingCart()) {
                    optionals.set(0);
                }
                oprot.writeBitSet(optionals, 1);
                if (struct.isSetUpdatedShoppingCart()) {
                    // The cart follows in tuple form.
                    struct.updatedShoppingCart.write(oprot);
                }
            }

            public void read(TProtocol prot, UpdateShoppingCartByOldItemArgs struct) throws TException {
                TTupleProtocol iprot = (TTupleProtocol) prot;
                // Bit 0 set replaces the cart with a freshly read one.
                if (iprot.readBitSet(1).get(0)) {
                    struct.updatedShoppingCart = new ShoppingCart();
                    struct.updatedShoppingCart.read(iprot);
                    struct.setUpdatedShoppingCartIsSet(true);
                }
            }
        }

        private static class UpdateShoppingCartByOldItemArgsTupleSchemeFactory implements SchemeFactory {
            @Override
            public UpdateShoppingCartByOldItemArgsTupleScheme getScheme() {
                return new UpdateShoppingCartByOldItemArgsTupleScheme();
            }
        }

        private static class UpdateShoppingCartByOldItemArgsStandardScheme extends StandardScheme<UpdateShoppingCartByOldItemArgs> {

            @Override
            public void read(TProtocol iprot, UpdateShoppingCartByOldItemArgs struct) throws TException {
                TField schemeField;
                iprot.readStructBegin();
                while (true)
                {
                    schemeField = iprot.readFieldBegin();
                    if (schemeField.type == 0) { 
                        break;
                    }
                    switch (schemeField.id) {
                        case 1: // UPDATED_SHOPPING_CART
                            // The cart is read only with struct type at id 1.
                            if (schemeField.type == 12) {
                                struct.updatedShoppingCart = new ShoppingCart();
                                struct.updatedShoppingCart.read(iprot);
                                struct.setUpdatedShoppingCartIsSet(true);
                            } else { 
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        default:
                            TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    iprot.readFieldEnd();
                }
                iprot.readStructEnd();
                // Validation after the struct end reaches into the cart.
                struct.validate();
            }

            @Override
            public void write(TProtocol oprot, UpdateShoppingCartByOldItemArgs struct) throws TException {
                struct.validate();

                oprot.writeStructBegin(STRUCT_DESC);
                // A null cart means field 1 is not written.
                if (struct.updatedShoppingCart != null) {
                    oprot.writeFieldBegin(UPDATED_SHOPPING_CART_FIELD_DESC);
                    struct.updatedShoppingCart.write(oprot);
                    oprot.writeFieldEnd();
                }
                oprot.writeFieldStop();
                oprot.writeStructEnd();
            }

        }

        private static class UpdateShoppingCartByOldItemArgsStandardSchemeFactory implements SchemeFactory {
            @Override
            public UpdateShoppingCartByOldItemArgsStandardScheme getScheme() {
                return new UpdateShoppingCartByOldItemArgsStandardScheme();
            }
        }

        public enum _Fields implements TFieldIdEnum {
            /**
             * One constant, id 1.
             */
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

            public short getThriftFieldId() {
                return id;
            }
        }

    }

    /**
     * Reply wrapper for shoppingCartOperating, whose field 0 holds a ShoppingCartResponse.
     */
    public static class ShoppingCartOperatingResult implements Serializable, Cloneable, Comparable, ThriftStruct {
        private static final TStruct STRUCT_DESC = new TStruct("shoppingCartOperating_result");

        private static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 12, (short)0);

        private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
        public static final Map<_Fields, FieldMetaData> metaDataMap;

        /**
         * Non-null means the reply carried a response.
         */
        public ShoppingCartResponse success;

        static {
            schemes.put(StandardScheme.class, new ShoppingCartOperatingResultStandardSchemeFactory());
            schemes.put(TupleScheme.class, new ShoppingCartOperatingResultTupleSchemeFactory());
            Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
            tmpMap.put(_Fields.SUCCESS, new FieldMetaData("success", (byte) 3, 
                new StructMetaData((byte) 12, ShoppingCartResponse.class)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            FieldMetaData.addStructMetaDataMap(ShoppingCartOperatingResult.class, metaDataMap);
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
                // False removes the response; true leaves things as they are.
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
                // Exactly one side present: the results are unequal.
                if (!(this_present_success && that_present_success))
                    return false;
                // Content check through deepEquals when both responses exist.
                if (!this.success.deepEquals(that.success))
                    return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            List<Object> list = new ArrayList<Object>();

            boolean present_success = isSetSuccess();
            // An absent response contributes only false, giving hash 1268.
            list.add(present_success);
            if (present_success)
                list.add(success);

            return list.hashCode();
        }

        public int compareTo(ShoppingCartOperatingResult other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }

            // A missing response orders first.
            int lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetSuccess()) {
                // Present responses are ordered via TBaseHelper.compareTo.
                lastComparison = TBaseHelper.compareTo(this.success, other.success);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }

        @Override
        public void read(TProtocol iprot) throws TException {
            schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
        }

        @Override
        public void write(TProtocol oprot) throws TException {
            schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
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

        public void validate() throws TException {
            if (success != null) {
                // A present response is validated.
                success.validate();
            }
        }

        private static class ShoppingCartOperatingResultTupleScheme extends TupleScheme {
            @Override
            public void read(TProtocol prot, TBase struct) throws TException {
                read(prot, (ShoppingCartOperatingResult) struct);
            }

            @Override
            public void write(TProtocol prot, TBase struct) throws TException {
                write(prot, (ShoppingCartOperatingResult) struct);
            }

            public void write(TProtocol prot, ShoppingCartOperatingResult struct) throws TException {
                TTupleProtocol oprot = (TTupleProtocol) prot;
                BitSet optionals = new BitSet();
                // Bit 0 means a response follows the bitmap.
                if (struct.isSetSuccess()) {
                    optionals.set(0);
                }
                oprot.writeBitSet(optionals, 1);
                if (struct.isSetSuccess()) {
                    struct.success.write(oprot);
                }
            }

            public void read(TProtocol prot, ShoppingCartOperatingResult struct) throws TException {
                TTupleProtocol iprot = (TTupleProtocol) prot;
                // Reads a new response when bit 0 is set; otherwise success keeps its value.
                if (iprot.readBitSet(1).get(0)) {
                    struct.success = new ShoppingCartResponse();
                    struct.success.read(iprot);
                    struct.setSuccessIsSet(true);
                }
            }
        }

        private static class ShoppingCartOperatingResultTupleSchemeFactory implements SchemeFactory {
            @Override
            public ShoppingCartOperatingResultTupleScheme getScheme() {
                return new ShoppingCartOperatingResultTupleScheme();
            }
        }

        private static class ShoppingCartOperatingResultStandardScheme extends StandardScheme<ShoppingCartOperatingResult> {

            @Override
            public void read(TProtocol iprot, ShoppingCartOperatingResult struct) throws TException {
                TField schemeField;
                iprot.readStructBegin();
                while (true)
                {
                    schemeField = iprot.readFieldBegin();
                    if (schemeField.type == 0) { 
                        break;
                    }
                    switch (schemeField.id) {
                        case 0: // SUCCESS
                            // Field 0 must be a struct to be read.
                            if (schemeField.type == 12) {
                                struct.success = new ShoppingCartResponse();
                                struct.success.read(iprot);
                                struct.setSuccessIsSet(true);
                            } else { 
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        default:
                            TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    iprot.readFieldEnd();
                }
                iprot.readStructEnd();
                // Validation happens after the whole struct has been consumed.
                struct.validate();
            }

            @Override
            public void write(TProtocol oprot, ShoppingCartOperatingResult struct) throws TException {
                struct.validate();

                oprot.writeStructBegin(STRUCT_DESC);
                // A null response is not written.
                if (struct.success != null) {
                    oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
                    struct.success.write(oprot);
                    oprot.writeFieldEnd();
                }
                oprot.writeFieldStop();
                oprot.writeStructEnd();
            }

        }

        private static class ShoppingCartOperatingResultStandardSchemeFactory implements SchemeFactory {
            @Override
            public ShoppingCartOperatingResultStandardScheme getScheme() {
                return new ShoppingCartOperatingResultStandardScheme();
            }
        }

        public enum _Fields implements TFieldIdEnum {
            /**
             * One constant, SUCCESS, with id 0.
             */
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

            public short getThriftFieldId() {
                return id;
            }
        }

    }

    /**
     * Request wrapper for shoppingCartOperating: a ShoppingCart at id 1 and an i32 operatingType
     * at id 2.
     */
    public static class ShoppingCartOperatingArgs implements Serializable, Cloneable, Comparable, ThriftStruct {
        private static final TStruct STRUCT_DESC = new TStruct("shoppingCartOperating_args");

        private static final TField APP_SHOPPING_CART_FIELD_DESC = new TField("appShoppingCart", (byte) 12, (short)1);
        private static final TField OPERATING_TYPE_FIELD_DESC = new TField("operatingType", (byte) 8, (short)2);

        private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
        public static final Map<_Fields, FieldMetaData> metaDataMap;

        /**
         * Assigned directly or by read; its presence is non-null.
         */
        public ShoppingCart appShoppingCart;
        /**
         * A direct assignment must be paired with setOperatingTypeIsSet(true) so the tuple writer,
         * isSetOperatingType and compareTo see the value.
         */
        public int operatingType;

        // isset id assignments
        private static final int __OPERATINGTYPE_ISSET_ID = 0;
        /**
         * Bit 0 records operatingType's presence.
         */
        private byte setFieldsBitfield = 0;

        static {
            schemes.put(StandardScheme.class, new ShoppingCartOperatingArgsStandardSchemeFactory());
            schemes.put(TupleScheme.class, new ShoppingCartOperatingArgsTupleSchemeFactory());
            Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
            tmpMap.put(_Fields.APP_SHOPPING_CART, new FieldMetaData("appShoppingCart", (byte) 3, 
                new StructMetaData((byte) 12, ShoppingCart.class)));
            // Default requirement for operatingType, so validate does not demand it.
            tmpMap.put(_Fields.OPERATING_TYPE, new FieldMetaData("operatingType", (byte) 3, 
                new FieldValueMetaData((byte) 8)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            FieldMetaData.addStructMetaDataMap(ShoppingCartOperatingArgs.class, metaDataMap);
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
                // False drops the cart reference.
                this.appShoppingCart = null;
            }
        }

        /** Returns true if field operatingType is set (has been assigned a value) and false otherwise */
        public boolean isSetOperatingType() {
            // Masks bit 0; a byte of 1 means operatingType is set.
            return EncodingUtils.testBit(setFieldsBitfield, __OPERATINGTYPE_ISSET_ID);
        }

        public void setOperatingTypeIsSet(boolean value) {
            // Changes bit 0 only.
            setFieldsBitfield = EncodingUtils.setBit(setFieldsBitfield, __OPERATINGTYPE_ISSET_ID, value);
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
            // Carts are first checked for presence on both sides.
            if (this_present_appShoppingCart || that_present_appShoppingCart) {
                if (!(this_present_appShoppingCart && that_present_appShoppingCart))
                    return false;
                if (!this.appShoppingCart.deepEquals(that.appShoppingCart))
                    return false;
            }

            // operatingType is compared by value alone, with isset bits ignored.
            return this.operatingType == that.operatingType;
        }

        @Override
        public int hashCode() {
            List<Object> list = new ArrayList<Object>();

            boolean present_appShoppingCart = isSetAppShoppingCart();
            list.add(present_appShoppingCart);
            if (present_appShoppingCart)
                list.add(appShoppingCart);

            // A fixed true marker, then the int. With no cart and type 0 the list [false, true, 0]
            // hashes to 31*40539 = 1256709.
            list.add(Boolean.valueOf(true));
            list.add(Integer.valueOf(operatingType));

            return list.hashCode();
        }

        public int compareTo(ShoppingCartOperatingArgs other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }

            // Order of comparison: cart presence, cart value, type presence, type value.
            int lastComparison = Boolean.valueOf(isSetAppShoppingCart()).compareTo(Boolean.valueOf(other.isSetAppShoppingCart()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetAppShoppingCart()) {
                lastComparison = TBaseHelper.compareTo(this.appShoppingCart, other.appShoppingCart);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            // Type presence is compared only after the carts tie.
            lastComparison = Boolean.valueOf(isSetOperatingType()).compareTo(Boolean.valueOf(other.isSetOperatingType()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetOperatingType()) {
                // Plain int ordering of the operating types.
                lastComparison = TBaseHelper.compareTo(this.operatingType, other.operatingType);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }

        @Override
        public void read(TProtocol iprot) throws TException {
            schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
        }

        @Override
        public void write(TProtocol oprot) throws TException {
            schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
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
            // Appends operatingType even when unset.
            return sb.append(", ").append("operatingType:").append(this.operatingType).append(")").toString();
        }

        public void validate() throws TException {
            // Only a present cart is validated.
            if (appShoppingCart != null) {
                appShoppingCart.validate();
            }
        }

        private static class ShoppingCartOperatingArgsTupleScheme extends TupleScheme {
            @Override
            public void read(TProtocol prot, TBase struct) throws TException {
                read(prot, (ShoppingCartOperatingArgs) struct);
            }

            @Override
            public void write(TProtocol prot, TBase struct) throws TException {
                write(prot, (ShoppingCartOperatingArgs) struct);
            }

            public void write(TProtocol prot, ShoppingCartOperatingArgs struct) throws TException {
                TTupleProtocol oprot = (TTupleProtocol) prot;
                // Bit 0 for the cart and bit 1 for the type; both unset gives an all-zero bitmap
                // followed by no values.
                BitSet optionals = new BitSet();
                if (struct.isSetAppShoppingCart()) {
                    optionals.set(0);
                }
                if (struct.isSetOperatingType()) {
                    optionals.set(1);
                }
                // Width 2 must equal the reader's readBitSet(2).
                oprot.writeBitSet(optionals, 2);
                // Values in bit order: cart, then int.
                if (struct.isSetAppShoppingCart()) {
                    struct.appShoppingCart.write(oprot);
                }
                if (struct.isSetOperatingType()) {
                    oprot.writeI32(struct.operatingType);
                }
            }

            public void read(TProtocol prot, ShoppingCartOperatingArgs struct) throws TException {
                TTupleProtocol iprot = (TTupleProtocol) prot;
                // Both presence bits are read before any value.
                BitSet incoming = iprot.readBitSet(2);
                if (incoming.get(0)) {
                    struct.appShoppingCart = new ShoppingCart();
                    struct.appShoppingCart.read(iprot);
                    struct.setAppShoppingCartIsSet(true);
                }
                if (incoming.get(1)) {
                    // The int is read after any cart, matching the writer.
                    struct.operatingType = iprot.readI32();
                    struct.setOperatingTypeIsSet(true);
                }
            }
        }

        private static class ShoppingCartOperatingArgsTupleSchemeFactory implements SchemeFactory {
            @Override
            public ShoppingCartOperatingArgsTupleScheme getScheme() {
                return new ShoppingCartOperatingArgsTupleScheme();
            }
        }

        private static class ShoppingCartOperatingArgsStandardScheme extends StandardScheme<ShoppingCartOperatingArgs> {

            @Override
            public void read(TProtocol iprot, ShoppingCartOperatingArgs struct) throws TException {
                TField schemeField;
                iprot.readStructBegin();
                while (true)
                {
                    schemeField = iprot.readFieldBegin();
                    if (schemeField.type == 0) { 
                        break;
                    }
                    switch (schemeField.id) {
                        case 1: // APP_SHOPPING_CART
                            // The cart is taken only with struct type.
                            if (schemeField.type == 12) {
                                struct.appShoppingCart = new ShoppingCart();
                                struct.appShoppingCart.read(iprot);
                                struct.setAppShoppingCartIsSet(true);
                            } else { 
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        case 2: // OPERATING_TYPE
                            // The type is taken only as an i32.
                            if (schemeField.type == 8) {
                                struct.operatingType = iprot.readI32();
                                struct.setOperatingTypeIsSet(true);
                            } else { 
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        default:
                            TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    iprot.readFieldEnd();
                }
                iprot.readStructEnd();
                // The cart's validate runs after the struct end.
                struct.validate();
            }

            @Override
            public void write(TProtocol oprot, ShoppingCartOperatingArgs struct) throws TException {
                struct.validate();

                oprot.writeStructBegin(STRUCT_DESC);
                // A null cart skips field 1.
                if (struct.appShoppingCart != null) {
                    oprot.writeFieldBegin(APP_SHOPPING_CART_FIELD_DESC);
                    struct.appShoppingCart.write(oprot);
                    oprot.writeFieldEnd();
                }
                // operatingType is written unconditionally in the standard scheme, 0 when unset.
                oprot.writeFieldBegin(OPERATING_TYPE_FIELD_DESC);
                oprot.writeI32(struct.operatingType);
                oprot.writeFieldEnd();
                oprot.writeFieldStop();
                oprot.writeStructEnd();
            }

        }

        private static class ShoppingCartOperatingArgsStandardSchemeFactory implements SchemeFactory {
            @Override
            public ShoppingCartOperatingArgsStandardScheme getScheme() {
                return new ShoppingCartOperatingArgsStandardScheme();
            }
        }

        public enum _Fields implements TFieldIdEnum {
            /**
             * APP_SHOPPING_CART is id 1 and OPERATING_TYPE is id 2.
             */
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

            public short getThriftFieldId() {
                return id;
            }
        }

    }

    /**
     * Empty reply wrapper for deleteShoppingCartByUserId.
     */
    public static class DeleteShoppingCartByUserIdResult implements Serializable, Cloneable, Comparable, ThriftStruct {
        private static final TStruct STRUCT_DESC = new TStruct("deleteShoppingCartByUserId_result");

        private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
        public static final Map<_Fields, FieldMetaData> metaDataMap;

        static {
            schemes.put(StandardScheme.class, new DeleteShoppingCartByUserIdResultStandardSchemeFactory());
            schemes.put(TupleScheme.class, new DeleteShoppingCartByUserIdResultTupleSchemeFactory());
            // The metadata map is empty, as the enum has no constants.
            metaDataMap = Collections.unmodifiableMap(new EnumMap<_Fields, FieldMetaData>(_Fields.class));
            FieldMetaData.addStructMetaDataMap(DeleteShoppingCartByUserIdResult.class, metaDataMap);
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
            // All non-null instances are equal.
            return that != null;
        }

        @Override
        public int hashCode() {
            // Every instance hashes to 1.
            return new ArrayList<Object>().hashCode();
        }

        public int compareTo(DeleteShoppingCartByUserIdResult other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }
            // Same-class instances compare as 0.
            return 0;
        }

        @Override
        public void read(TProtocol iprot) throws TException {
            schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
        }

        @Override
        public void write(TProtocol oprot) throws TException {
            schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
        }

        @Override
        public String toString() {
            // The output is deleteShoppingCartByUserId_result() for every instance.
            return new StringBuilder("deleteShoppingCartByUserId_result(").append(")").toString();
        }

        public void validate() throws TException {
            // check for required fields
        }

        /**
         * The tuple form writes and reads nothing.
         */
        private static class DeleteShoppingCartByUserIdResultTupleScheme extends TupleScheme {
            @Override
            public void read(TProtocol prot, TBase struct) throws TException {
                read(prot, (DeleteShoppingCartByUserIdResult) struct);
            }

            @Override
            public void write(TProtocol prot, TBase struct) throws TException {
                write(prot, (DeleteShoppingCartByUserIdResult) struct);
            }

            public void write(TProtocol prot, DeleteShoppingCartByUserIdResult struct) throws TException {
                // Only the cast happens here.
                TTupleProtocol oprot = (TTupleProtocol) prot;
            }

            public void read(TProtocol prot, DeleteShoppingCartByUserIdResult struct) throws TException {
                // No bytes are consumed by this read.
                TTupleProtocol iprot = (TTupleProtocol) prot;
            }
        }

        private static class DeleteShoppingCartByUserIdResultTupleSchemeFactory implements SchemeFactory {
            @Override
            public DeleteShoppingCartByUserIdResultTupleScheme getScheme() {
                return new DeleteShoppingCartByUserIdResultTupleScheme();
            }
        }

        private static class DeleteShoppingCartByUserIdResultStandardScheme extends StandardScheme<DeleteShoppingCartByUserIdResult> {

            @Override
            public void read(TProtocol iprot, DeleteShoppingCartByUserIdResult struct) throws TException {
                TField schemeField;
                iprot.readStructBegin();
                while (true)
                {
                    schemeField = iprot.readFieldBegin();
                    // Breaks on STOP; no field is kept.
                    if (schemeField.type == 0) { 
                        break;
                    }
                    switch (schemeField.id) {
                        default:
                            // Any field a peer sends is skipped.
                            TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    iprot.readFieldEnd();
                }
                iprot.readStructEnd();
                struct.validate();
            }

            @Override
            public void write(TProtocol oprot, DeleteShoppingCartByUserIdResult struct) throws TException {
                struct.validate();

                oprot.writeStructBegin(STRUCT_DESC);
                // Only STOP is written inside the struct.
                oprot.writeFieldStop();
                oprot.writeStructEnd();
            }

        }

        private static class DeleteShoppingCartByUserIdResultStandardSchemeFactory implements SchemeFactory {
            @Override
            public DeleteShoppingCartByUserIdResultStandardScheme getScheme() {
                return new DeleteShoppingCartByUserIdResultStandardScheme();
            }
        }

        public enum _Fields implements TFieldIdEnum {
            /**
             * No constants, so byName stays empty.
             */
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

            public short getThriftFieldId() {
                // Throws, since there is no field id to return.
                throw new UnsupportedOperationException("no fields");
            }
        }

    }

    /**
     * Request wrapper for deleteShoppingCartByUserId with one i32 userId at field 1.
     */
    public static class DeleteShoppingCartByUserIdArgs implements Serializable, Cloneable, Comparable, ThriftStruct {
        private static final TStruct STRUCT_DESC = new TStruct("deleteShoppingCartByUserId_args");

        private static final TField USER_ID_FIELD_DESC = new TField("userId", (byte) 8, (short)1);

        private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
        public static final Map<_Fields, FieldMetaData> metaDataMap;

        /**
         * Assigned by read or directly. A direct assignment needs setUserIdIsSet(true) for the
         * tuple writer and for isSetUserId to see it.
         */
        public int userId;

        // isset id assignments
        private static final int __USERID_ISSET_ID = 0;
        /**
         * Bit 0 tracks userId; a new instance reports it unset.
         */
        private byte setFieldsBitfield = 0;

        static {
            schemes.put(StandardScheme.class, new DeleteShoppingCartByUserIdArgsStandardSchemeFactory());
            schemes.put(TupleScheme.class, new DeleteShoppingCartByUserIdArgsTupleSchemeFactory());
            Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
            tmpMap.put(_Fields.USER_ID, new FieldMetaData("userId", (byte) 3, 
                new FieldValueMetaData((byte) 8)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            FieldMetaData.addStructMetaDataMap(DeleteShoppingCartByUserIdArgs.class, metaDataMap);
        }

        @Override
        public int compareTo(Object other) {
            return compareTo((DeleteShoppingCartByUserIdArgs) other);
        }

        /** Returns true if field userId is set (has been assigned a value) and false otherwise */
        public boolean isSetUserId() {
            // Masks bit 0; a byte of 1 means set.
            return EncodingUtils.testBit(setFieldsBitfield, __USERID_ISSET_ID);
        }

        public void setUserIdIsSet(boolean value) {
            // Sets or clears bit 0 only.
            setFieldsBitfield = EncodingUtils.setBit(setFieldsBitfield, __USERID_ISSET_ID, value);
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
            // Compares values only; isset bits are not consulted.
            return that != null && this.userId == that.userId;
        }

        @Override
        public int hashCode() {
            List<Object> list = new ArrayList<Object>();
            // The true marker precedes userId whatever its flag; userId 7 gives 39129.
            list.add(Boolean.valueOf(true));
            list.add(Integer.valueOf(userId));
            return list.hashCode();
        }

        public int compareTo(DeleteShoppingCartByUserIdArgs other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }

            // An unset userId orders before a set one.
            int lastComparison = Boolean.valueOf(isSetUserId()).compareTo(Boolean.valueOf(other.isSetUserId()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetUserId()) {
                // Numeric comparison once both are set.
                lastComparison = TBaseHelper.compareTo(this.userId, other.userId);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }

        @Override
        public void read(TProtocol iprot) throws TException {
            schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
        }

        @Override
        public void write(TProtocol oprot) throws TException {
            schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
        }

        @Override
        public String toString() {
            // Prints 0 for an unset userId.
            return "deleteShoppingCartByUserId_args(userId:" + userId + ")";
        }

        public void validate() throws TException {
            // check for required fields
        }

        private static class DeleteShoppingCartByUserIdArgsTupleScheme extends TupleScheme {
            @Override
            public void read(TProtocol prot, TBase struct) throws TException {
                read(prot, (DeleteShoppingCartByUserIdArgs) struct);
            }

            @Override
            public void write(TProtocol prot, TBase struct) throws TException {
                write(prot, (DeleteShoppingCartByUserIdArgs) struct);
            }

            public void write(TProtocol prot, DeleteShoppingCartByUserIdArgs struct) throws TException {
                TTupleProtocol oprot = (TTupleProtocol) prot;
                BitSet optionals = new BitSet();
                // Bit 0 only when flagged, so an unflagged value is not sent.
                if (struct.isSetUserId()) {
                    optionals.set(0);
                }
                // A one-bit bitmap, read back with width 1.
                oprot.writeBitSet(optionals, 1);
                if (struct.isSetUserId()) {
                    oprot.writeI32(struct.userId);
                }
            }

            public void read(TProtocol prot, DeleteShoppingCartByUserIdArgs struct) throws TException {
                TTupleProtocol iprot = (TTupleProtocol) prot;
                // A clear bit leaves userId untouched.
                if (iprot.readBitSet(1).get(0)) {
                    struct.userId = iprot.readI32();
                    struct.setUserIdIsSet(true);
                }
            }
        }

        private static class DeleteShoppingCartByUserIdArgsTupleSchemeFactory implements SchemeFactory {
            @Override
            public DeleteShoppingCartByUserIdArgsTupleScheme getScheme() {
                return new DeleteShoppingCartByUserIdArgsTupleScheme();
            }
        }

        private static class DeleteShoppingCartByUserIdArgsStandardScheme extends StandardScheme<DeleteShoppingCartByUserIdArgs> {

            @Override
            public void read(TProtocol iprot, DeleteShoppingCartByUserIdArgs struct) throws TException {
                TField schemeField;
                iprot.readStructBegin();
                while (true)
                {
                    schemeField = iprot.readFieldBegin();
                    if (schemeField.type == 0) { 
                        break;
                    }
                    switch (schemeField.id) {
                        case 1: // USER_ID
                            // Reads userId only when the type is I32; any other type is skipped.
                            if (schemeField.type == 8) {
                                struct.userId = iprot.readI32();
                                struct.setUserIdIsSet(true);
                            } else { 
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        default:
                            // Unrecognised ids are skipped.
                            TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    iprot.readFieldEnd();
                }
                iprot.readStructEnd();
                struct.validate();
            }

            @Override
            public void write(TProtocol oprot, DeleteShoppingCartByUserIdArgs struct) throws TException {
                struct.validate();

                oprot.writeStructBegin(STRUCT_DESC);
                oprot.writeFieldBegin(USER_ID_FIELD_DESC);
                // Written regardless of the isset bit, 0 when unset.
                oprot.writeI32(struct.userId);
                oprot.writeFieldEnd();
                // STOP ends the list.
                oprot.writeFieldStop();
                oprot.writeStructEnd();
            }

        }

        private static class DeleteShoppingCartByUserIdArgsStandardSchemeFactory implements SchemeFactory {
            @Override
            public DeleteShoppingCartByUserIdArgsStandardScheme getScheme() {
                return new DeleteShoppingCartByUserIdArgsStandardScheme();
            }
        }

        public enum _Fields implements TFieldIdEnum {
            /**
             * One constant, USER_ID, with id 1.
             */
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

            public short getThriftFieldId() {
                return id;
            }
        }

    }

    /**
     * Empty reply wrapper for the void updateShoppingCart.
     */
    public static class UpdateShoppingCartResult implements Serializable, Cloneable, Comparable, ThriftStruct {
        private static final TStruct STRUCT_DESC = new TStruct("updateShoppingCart_result");

        private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
        public static final Map<_Fields, FieldMetaData> metaDataMap;

        static {
            schemes.put(StandardScheme.class, new UpdateShoppingCartResultStandardSchemeFactory());
            schemes.put(TupleScheme.class, new UpdateShoppingCartResultTupleSchemeFactory());
            // An empty metadata map, as the enum has no constants.
            metaDataMap = Collections.unmodifiableMap(new EnumMap<_Fields, FieldMetaData>(_Fields.class));
            FieldMetaData.addStructMetaDataMap(UpdateShoppingCartResult.class, metaDataMap);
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
            // Non-null instances are all equal.
            return that != null;
        }

        @Override
        public int hashCode() {
            // Hash 1 for every instance.
            return new ArrayList<Object>().hashCode();
        }

        public int compareTo(UpdateShoppingCartResult other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }
            // Same-class instances compare as 0.
            return 0;
        }

        @Override
        public void read(TProtocol iprot) throws TException {
            schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
        }

        @Override
        public void write(TProtocol oprot) throws TException {
            schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
        }

        @Override
        public String toString() {
            // Prints updateShoppingCart_result() for every instance.
            return new StringBuilder("updateShoppingCart_result(").append(")").toString();
        }

        public void validate() throws TException {
            // check for required fields
        }

        /**
         * The tuple form carries no data.
         */
        private static class UpdateShoppingCartResultTupleScheme extends TupleScheme {
            @Override
            public void read(TProtocol prot, TBase struct) throws TException {
                read(prot, (UpdateShoppingCartResult) struct);
            }

            @Override
            public void write(TProtocol prot, TBase struct) throws TException {
                write(prot, (UpdateShoppingCartResult) struct);
            }

            public void write(TProtocol prot, UpdateShoppingCartResult struct) throws TException {
                // Nothing is written after the cast.
                TTupleProtocol oprot = (TTupleProtocol) prot;
            }

            public void read(TProtocol prot, UpdateShoppingCartResult struct) throws TException {
                // Nothing is read after the cast.
                TTupleProtocol iprot = (TTupleProtocol) prot;
            }
        }

        private static class UpdateShoppingCartResultTupleSchemeFactory implements SchemeFactory {
            @Override
            public UpdateShoppingCartResultTupleScheme getScheme() {
                return new UpdateShoppingCartResultTupleScheme();
            }
        }

        private static class UpdateShoppingCartResultStandardScheme extends StandardScheme<UpdateShoppingCartResult> {

            @Override
            public void read(TProtocol iprot, UpdateShoppingCartResult struct) throws TException {
                TField schemeField;
                iprot.readStructBegin();
                while (true)
                {
                    schemeField = iprot.readFieldBegin();
                    // Breaks on STOP, keeping nothing.
                    if (schemeField.type == 0) { 
                        break;
                    }
                    switch (schemeField.id) {
                        default:
                            // Every field is discarded through skip.
                            TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    iprot.readFieldEnd();
                }
                iprot.readStructEnd();
                struct.validate();
            }

            @Override
            public void write(TProtocol oprot, UpdateShoppingCartResult struct) throws TException {
                struct.validate();

                oprot.writeStructBegin(STRUCT_DESC);
                // STOP is the only content written.
                oprot.writeFieldStop();
                oprot.writeStructEnd();
            }

        }

        private static class UpdateShoppingCartResultStandardSchemeFactory implements SchemeFactory {
            @Override
            public UpdateShoppingCartResultStandardScheme getScheme() {
                return new UpdateShoppingCartResultStandardScheme();
            }
        }

        public enum _Fields implements TFieldIdEnum {
            /**
             * No constants, so byName is empty.
             */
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

            public short getThriftFieldId() {
                // Throws, as there is no id to report.
                throw new UnsupportedOperationException("no fields");
            }
        }

    }

    /**
     * Request wrapper for updateShoppingCart holding one ShoppingCart at field 1.
     */
    public static class UpdateShoppingCartArgs implements Serializable, Cloneable, Comparable, ThriftStruct {
        private static final TStruct STRUCT_DESC = new TStruct("updateShoppingCart_args");

        private static final TField UPDATED_SHOPPING_CART_FIELD_DESC = new TField("updatedShoppingCart", (byte) 12, (short)1);

        private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
        public static final Map<_Fields, FieldMetaData> metaDataMap;

        /**
         * Set by read or by direct assignment; non-null means present.
         */
        public ShoppingCart updatedShoppingCart;

        static {
            schemes.put(StandardScheme.class, new UpdateShoppingCartArgsStandardSchemeFactory());
            schemes.put(TupleScheme.class, new UpdateShoppingCartArgsTupleSchemeFactory());
            Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
            tmpMap.put(_Fields.UPDATED_SHOPPING_CART, new FieldMetaData("updatedShoppingCart", (byte) 3, 
                new StructMetaData((byte) 12, ShoppingCart.class)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            FieldMetaData.addStructMetaDataMap(UpdateShoppingCartArgs.class, metaDataMap);
        }

        @Override
        public int compareTo(Object other) {
            return compareTo((UpdateShoppingCartArgs) other);
        }

        /** Returns true if field updatedShoppingCart is set (has been assigned a value) and false otherwise */
        public boolean isSetUpdatedShoppingCart() {
            // Null means absent.
            return this.updatedShoppingCart != null;
        }

        public void setUpdatedShoppingCartIsSet(boolean value) {
            if (!value) {
                // False drops the cart; true has no effect.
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
            // Presence on both sides is compared before content.
            if (this_present_updatedShoppingCart || that_present_updatedShoppingCart) {
                if (!(this_present_updatedShoppingCart && that_present_updatedShoppingCart))
                    return false;
                // deepEquals runs only with two carts present.
                if (!this.updatedShoppingCart.deepEquals(that.updatedShoppingCart))
                    return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            List<Object> list = new ArrayList<Object>();

            boolean present_updatedShoppingCart = isSetUpdatedShoppingCart();
            // No cart gives [false], hashing to 1268.
            list.add(present_updatedShoppingCart);
            if (present_updatedShoppingCart)
                list.add(updatedShoppingCart);

            return list.hashCode();
        }

        public int compareTo(UpdateShoppingCartArgs other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }

            // Args without a cart sort first.
            int lastComparison = Boolean.valueOf(isSetUpdatedShoppingCart()).compareTo(Boolean.valueOf(other.isSetUpdatedShoppingCart()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetUpdatedShoppingCart()) {
                // TBaseHelper orders two present carts.
                lastComparison = TBaseHelper.compareTo(this.updatedShoppingCart, other.updatedShoppingCart);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }

        @Override
        public void read(TProtocol iprot) throws TException {
            schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
        }

        @Override
        public void write(TProtocol oprot) throws TException {
            schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("updateShoppingCart_args(");
            sb.append("updatedShoppingCart:");
            // Prints null for a missing cart.
            if (this.updatedShoppingCart == null) {
                sb.append("null");
            } else {
                sb.append(this.updatedShoppingCart);
            }
            sb.append(")");
            return sb.toString();
        }

        public void validate() throws TException {
            // A present cart is validated; a null one passes.
            if (updatedShoppingCart != null) {
                updatedShoppingCart.validate();
            }
        }

        private static class UpdateShoppingCartArgsTupleScheme extends TupleScheme {
            @Override
            public void read(TProtocol prot, TBase struct) throws TException {
                read(prot, (UpdateShoppingCartArgs) struct);
            }

            @Override
            public void write(TProtocol prot, TBase struct) throws TException {
                write(prot, (UpdateShoppingCartArgs) struct);
            }

            public void write(TProtocol prot, UpdateShoppingCartArgs struct) throws TException {
                TTupleProtocol oprot = (TTupleProtocol) prot;
                BitSet optionals = new BitSet();
                // Bit 0 marks a non-null cart.
                if (struct.isSetUpdatedShoppingCart()) {
                    optionals.set(0);
                }
                oprot.writeBitSet(optionals, 1);
                if (struct.isSetUpdatedShoppingCart()) {
                    // The cart follows the bitmap in tuple form.
                    struct.updatedShoppingCart.write(oprot);
                }
            }

            public void read(TProtocol prot, UpdateShoppingCartArgs struct) throws TException {
                TTupleProtocol iprot = (TTupleProtocol) prot;
                // Bit 0 set means a new cart is read in place of any earlier one.
                if (iprot.readBitSet(1).get(0)) {
                    struct.updatedShoppingCart = new ShoppingCart();
                    struct.updatedShoppingCart.read(iprot);
                    struct.setUpdatedShoppingCartIsSet(true);
                }
            }
        }

        private static class UpdateShoppingCartArgsTupleSchemeFactory implements SchemeFactory {
            @Override
            public UpdateShoppingCartArgsTupleScheme getScheme() {
                return new UpdateShoppingCartArgsTupleScheme();
            }
        }

        private static class UpdateShoppingCartArgsStandardScheme extends StandardScheme<UpdateShoppingCartArgs> {

            @Override
            public void read(TProtocol iprot, UpdateShoppingCartArgs struct) throws TException {
                TField schemeField;
                iprot.readStructBegin();
                while (true)
                {
                    schemeField = iprot.readFieldBegin();
                    if (schemeField.type == 0) { 
                        break;
                    }
                    switch (schemeField.id) {
                        case 1: // UPDATED_SHOPPING_CART
                            // Field 1 is read only when typed as a struct.
                            if (schemeField.type == 12) {
                                struct.updatedShoppingCart = new ShoppingCart();
                                struct.updatedShoppingCart.read(iprot);
                                struct.setUpdatedShoppingCartIsSet(true);
                            } else { 
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        default:
                            TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    iprot.readFieldEnd();
                }
                iprot.readStructEnd();
                // Cascades validation into the cart after the struct end.
                struct.validate();
            }

            @Override
            public void write(TProtocol oprot, UpdateShoppingCartArgs struct) throws TException {
                struct.validate();

                oprot.writeStructBegin(STRUCT_DESC);
                // A null cart leaves field 1 out.
                if (struct.updatedShoppingCart != null) {
                    oprot.writeFieldBegin(UPDATED_SHOPPING_CART_FIELD_DESC);
                    struct.updatedShoppingCart.write(oprot);
                    oprot.writeFieldEnd();
                }
                oprot.writeFieldStop();
                oprot.writeStructEnd();
            }

        }

        private static class UpdateShoppingCartArgsStandardSchemeFactory implements SchemeFactory {
            @Override
            public UpdateShoppingCartArgsStandardScheme getScheme() {
                return new UpdateShoppingCartArgsStandardScheme();
            }
        }

        public enum _Fields implements TFieldIdEnum {
            /**
             * One constant, id 1.
             */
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

            public short getThriftFieldId() {
                return id;
            }
        }

    }

    /**
     * Reply wrapper for queryShoppingCartByUserId carrying a ShoppingCart in field 0.
     */
    public static class QueryShoppingCartByUserIdResult implements Serializable, Cloneable, Comparable, ThriftStruct {
        private static final TStruct STRUCT_DESC = new TStruct("queryShoppingCartByUserId_result");

        private static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 12, (short)0);

        private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
        public static final Map<_Fields, FieldMetaData> metaDataMap;

        /**
         * Presence is non-null.
         */
        public ShoppingCart success;

        static {
            schemes.put(StandardScheme.class, new QueryShoppingCartByUserIdResultStandardSchemeFactory());
            schemes.put(TupleScheme.class, new QueryShoppingCartByUserIdResultTupleSchemeFactory());
            Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
            tmpMap.put(_Fields.SUCCESS, new FieldMetaData("success", (byte) 3, 
                new StructMetaData((byte) 12, ShoppingCart.class)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            FieldMetaData.addStructMetaDataMap(QueryShoppingCartByUserIdResult.class, metaDataMap);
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
                // False clears the cart; true does nothing.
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
            // Presence is checked before deepEquals, so nothing null is dereferenced.
            if (this_present_success || that_present_success) {
                if (!(this_present_success && that_present_success))
                    return false;
                // Content is compared through deepEquals with both carts present.
                if (!this.success.deepEquals(that.success))
                    return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            List<Object> list = new ArrayList<Object>();

            boolean present_success = isSetSuccess();
            // [false] when empty, hashing to 1268.
            list.add(present_success);
            if (present_success)
                list.add(success);

            return list.hashCode();
        }

        public int compareTo(QueryShoppingCartByUserIdResult other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }

            // A missing cart sorts first.
            int lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetSuccess()) {
                // TBaseHelper orders two present carts.
                lastComparison = TBaseHelper.compareTo(this.success, other.success);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }

        @Override
        public void read(TProtocol iprot) throws TException {
            schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
        }

        @Override
        public void write(TProtocol oprot) throws TException {
            schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("queryShoppingCartByUserId_result(");
            sb.append("success:");
            // Prints null when there is no cart.
            if (this.success == null) {
                sb.append("null");
            } else {
                sb.append(this.success);
            }
            sb.append(")");
            return sb.toString();
        }

        public void validate() throws TException {
            // A present cart's validate runs; an empty result passes.
            if (success != null) {
                success.validate();
            }
        }

        private static class QueryShoppingCartByUserIdResultTupleScheme extends TupleScheme {
            @Override
            public void read(TProtocol prot, TBase struct) throws TException {
                read(prot, (QueryShoppingCartByUserIdResult) struct);
            }

            @Override
            public void write(TProtocol prot, TBase struct) throws TException {
                write(prot, (QueryShoppingCartByUserIdResult) struct);
            }

            public void write(TProtocol prot, QueryShoppingCartByUserIdResult struct) throws TException {
                TTupleProtocol oprot = (TTupleProtocol) prot;
                BitSet optionals = new BitSet();
                // Bit 0 is set for a non-null cart.
                if (struct.isSetSuccess()) {
                    optionals.set(0);
                }
                oprot.writeBitSet(optionals, 1);
                if (struct.isSetSuccess()) {
                    // The cart follows the bitmap in tuple form.
                    struct.success.write(oprot);
                }
            }

            public void read(TProtocol prot, QueryShoppingCartByUserIdResult struct) throws TException {
                TTupleProtocol iprot = (TTupleProtocol) prot;
                // A set bit means a fresh cart replaces success.
                if (iprot.readBitSet(1).get(0)) {
                    struct.success = new ShoppingCart();
                    struct.success.read(iprot);
                    struct.setSuccessIsSet(true);
                }
            }
        }

        private static class QueryShoppingCartByUserIdResultTupleSchemeFactory implements SchemeFactory {
            @Override
            public QueryShoppingCartByUserIdResultTupleScheme getScheme() {
                return new QueryShoppingCartByUserIdResultTupleScheme();
            }
        }

        private static class QueryShoppingCartByUserIdResultStandardScheme extends StandardScheme<QueryShoppingCartByUserIdResult> {

            @Override
            public void read(TProtocol iprot, QueryShoppingCartByUserIdResult struct) throws TException {
                TField schemeField;
                iprot.readStructBegin();
                while (true)
                {
                    schemeField = iprot.readFieldBegin();
                    if (schemeField.type == 0) { 
                        break;
                    }
                    switch (schemeField.id) {
                        case 0: // SUCCESS
                            // A struct type is required for field 0; any other type is skipped.
                            if (schemeField.type == 12) {
                                struct.success = new ShoppingCart();
                                struct.success.read(iprot);
                                struct.setSuccessIsSet(true);
                            } else { 
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        default:
                            TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    iprot.readFieldEnd();
                }
                iprot.readStructEnd();
                // Validates after the struct end.
                struct.validate();
            }

            @Override
            public void write(TProtocol oprot, QueryShoppingCartByUserIdResult struct) throws TException {
                struct.validate();

                oprot.writeStructBegin(STRUCT_DESC);
                // A null cart writes no field 0.
                if (struct.success != null) {
                    oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
                    struct.success.write(oprot);
                    oprot.writeFieldEnd();
                }
                oprot.writeFieldStop();
                oprot.writeStructEnd();
            }

        }

        private static class QueryShoppingCartByUserIdResultStandardSchemeFactory implements SchemeFactory {
            @Override
            public QueryShoppingCartByUserIdResultStandardScheme getScheme() {
                return new QueryShoppingCartByUserIdResultStandardScheme();
            }
        }

        public enum _Fields implements TFieldIdEnum {
            /**
             * One constant, SUCCESS, with id 0.
             */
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

            public short getThriftFieldId() {
                return id;
            }
        }

    }

    /**
     * Request wrapper for queryShoppingCartByUserId with one i32 userId at field 1.
     */
    public static class QueryShoppingCartByUserIdArgs implements Serializable, Cloneable, Comparable, ThriftStruct {
        private static final TStruct STRUCT_DESC = new TStruct("queryShoppingCartByUserId_args");

        private static final TField USER_ID_FIELD_DESC = new TField("userId", (byte) 8, (short)1);

        private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
        public static final Map<_Fields, FieldMetaData> metaDataMap;

        /**
         * Filled by read or directly; a direct assignment needs setUserIdIsSet(true) for the tuple
         * writer to send it.
         */
        public int userId;

        // isset id assignments
        private static final int __USERID_ISSET_ID = 0;
        /**
         * Bit 0 is userId's presence flag; a new instance starts at 0.
         */
        private byte setFieldsBitfield = 0;

        static {
            schemes.put(StandardScheme.class, new QueryShoppingCartByUserIdArgsStandardSchemeFactory());
            schemes.put(TupleScheme.class, new QueryShoppingCartByUserIdArgsTupleSchemeFactory());
            Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
            // Type byte 8 records userId as an i32 with default requirement.
            tmpMap.put(_Fields.USER_ID, new FieldMetaData("userId", (byte) 3, 
                new FieldValueMetaData((byte) 8)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            FieldMetaData.addStructMetaDataMap(QueryShoppingCartByUserIdArgs.class, metaDataMap);
        }

        @Override
        public int compareTo(Object other) {
            return compareTo((QueryShoppingCartByUserIdArgs) other);
        }

        /** Returns true if field userId is set (has been assigned a value) and false otherwise */
        public boolean isSetUserId() {
            // Masks bit 0; a byte of 1 means set.
            return EncodingUtils.testBit(setFieldsBitfield, __USERID_ISSET_ID);
        }

        public void setUserIdIsSet(boolean value) {
            // Changes only bit 0 of the byte.
            setFieldsBitfield = EncodingUtils.setBit(setFieldsBitfield, __USERID_ISSET_ID, value);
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
            // Values only; isset bits are ignored.
            return that != null && this.userId == that.userId;
        }

        @Override
        public int hashCode() {
            List<Object> list = new ArrayList<Object>();
            // The true marker precedes userId; for userId 3 the hash is 39125.
            list.add(Boolean.valueOf(true));
            list.add(Integer.valueOf(userId));
            return list.hashCode();
        }

        public int compareTo(QueryShoppingCartByUserIdArgs other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }

            // An unset userId sorts before a set one.
            int lastComparison = Boolean.valueOf(isSetUserId()).compareTo(Boolean.valueOf(other.isSetUserId()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetUserId()) {
                // Numeric ordering once both are set.
                lastComparison = TBaseHelper.compareTo(this.userId, other.userId);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }

        @Override
        public void read(TProtocol iprot) throws TException {
            schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
        }

        @Override
        public void write(TProtocol oprot) throws TException {
            schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
        }

        @Override
        public String toString() {
            // An unset userId shows as 0.
            return "queryShoppingCartByUserId_args(userId:" + userId + ")";
        }

        public void validate() throws TException {
            // check for required fields
        }

        private static class QueryShoppingCartByUserIdArgsTupleScheme extends TupleScheme {
            @Override
            public void read(TProtocol prot, TBase struct) throws TException {
                read(prot, (QueryShoppingCartByUserIdArgs) struct);
            }

            @Override
            public void write(TProtocol prot, TBase struct) throws TException {
                write(prot, (QueryShoppingCartByUserIdArgs) struct);
            }

            public void write(TProtocol prot, QueryShoppingCartByUserIdArgs struct) throws TException {
                TTupleProtocol oprot = (TTupleProtocol) prot;
                BitSet optionals = new BitSet();
                // Bit 0 is set only when userId is flagged.
                if (struct.isSetUserId()) {
                    optionals.set(0);
                }
                // A one-bit bitmap, read back with width 1.
                oprot.writeBitSet(optionals, 1);
                if (struct.isSetUserId()) {
                    oprot.writeI32(struct.userId);
                }
            }

            public void read(TProtocol prot, QueryShoppingCartByUserIdArgs struct) throws TException {
                TTupleProtocol iprot = (TTupleProtocol) prot;
                // A clear bit leaves userId and its flag as they were.
                if (iprot.readBitSet(1).get(0)) {
                    struct.userId = iprot.readI32();
                    struct.setUserIdIsSet(true);
                }
            }
        }

        private static class QueryShoppingCartByUserIdArgsTupleSchemeFactory implements SchemeFactory {
            @Override
            public QueryShoppingCartByUserIdArgsTupleScheme getScheme() {
                return new QueryShoppingCartByUserIdArgsTupleScheme();
            }
        }

        private static class QueryShoppingCartByUserIdArgsStandardScheme extends StandardScheme<QueryShoppingCartByUserIdArgs> {

            @Override
            public void read(TProtocol iprot, QueryShoppingCartByUserIdArgs struct) throws TException {
                TField schemeField;
                iprot.readStructBegin();
                while (true)
                {
                    schemeField = iprot.readFieldBegin();
                    if (schemeField.type == 0) { 
                        break;
                    }
                    switch (schemeField.id) {
                        case 1: // USER_ID
                            // userId is read only when typed I32; otherwise it is skipped.
                            if (schemeField.type == 8) {
                                struct.userId = iprot.readI32();
                                struct.setUserIdIsSet(true);
                            } else { 
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        default:
                            // Other ids are skipped.
                            TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    iprot.readFieldEnd();
                }
                iprot.readStructEnd();
                struct.validate();
            }

            @Override
            public void write(TProtocol oprot, QueryShoppingCartByUserIdArgs struct) throws TException {
                struct.validate();

                oprot.writeStructBegin(STRUCT_DESC);
                oprot.writeFieldBegin(USER_ID_FIELD_DESC);
                // Written whether or not it is set, 0 when unset.
                oprot.writeI32(struct.userId);
                oprot.writeFieldEnd();
                // STOP ends the field list.
                oprot.writeFieldStop();
                oprot.writeStructEnd();
            }

        }

        private static class QueryShoppingCartByUserIdArgsStandardSchemeFactory implements SchemeFactory {
            @Override
            public QueryShoppingCartByUserIdArgsStandardScheme getScheme() {
                return new QueryShoppingCartByUserIdArgsStandardScheme();
            }
        }

        public enum _Fields implements TFieldIdEnum {
            /**
             * One constant, USER_ID, with id 1.
             */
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

            public short getThriftFieldId() {
                return id;
            }
        }

    }

}
