/*
 * Holds the client side and wire structs of a Thrift service with two calls, submitOrder and
 * modifyPayMode. A caller uses OrderServiceClient: each call wraps its request in an args struct
 * and sends it as a named message. It then reads a result struct from the same protocol and
 * returns its success field, or throws when none arrived. Every struct serializes through one of
 * two schemes, chosen by the protocol's scheme class: a standard scheme that tags each field with
 * id and type and skips unknown ones, and a tuple scheme that writes a presence bitset followed by
 * the bare values. The two object-valued structs track presence by null, while the int result
 * keeps a separate isset bit.
 */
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

/**
 * Carries no state of its own; it only groups the client and the four per-call structs as static
 * nested classes.
 */
public class OrderService {

    /**
     * Blocking client: each public call performs its send and the matching receive back to back,
     * so the reply is fully read before the method returns.
     */
    public static class OrderServiceClient extends TServiceClient {

        public OrderServiceClient(TProtocol prot) {
            // Passes the same protocol as both input and output, so requests and replies travel
            // over one transport.
            super(prot, prot);
        }

        /**
         * Sends the request and waits for its reply; any TException from the transport, from
         * decoding or from an error reply propagates to the caller unchanged.
         */
        public OrderResult submitOrder(OrderCreateRequest request) throws TException {
            sendSubmitOrder(request);
            return recvSubmitOrder();
        }

        /**
         * Wraps the request in a fresh SubmitOrderArgs and writes it as a call message named
         * submitOrder; a null request is accepted here and simply leaves field 1 out of the
         * message.
         */
        public void sendSubmitOrder(OrderCreateRequest request) throws TException {
            SubmitOrderArgs args = new SubmitOrderArgs();
            args.setCreateRequest(request);
            sendBase("submitOrder", args);
        }

        /**
         * Reads the next reply from the input protocol into a new result struct, so it must follow
         * a matching sendSubmitOrder on this client; a new struct per call means no earlier result
         * can leak into this one.
         */
        public OrderResult recvSubmitOrder() throws TException {
            SubmitOrderResult result = new SubmitOrderResult();
            receiveBase(result, "submitOrder");
            // A reply whose field 0 was absent or had the wrong type leaves success null, which
            // falls through to the throw below.
            if (result.isSetSuccess()) {
                return result.success;
            }
            // Error type 5 marks a reply without a result
            throw new TApplicationException(TApplicationException.MISSING_RESULT, "submitOrder failed: unknown result");
        }


        /**
         * Same send-then-receive pairing as submitOrder, returning the int carried in the reply.
         */
        public int modifyPayMode(ModifyPayModeRequest request) throws TException {
            sendModifyPayMode(request);
            return recvModifyPayMode();
        }

        /**
         * Puts the request in field 1 of a new ModifyPayModeArgs and sends it under the name
         * modifyPayMode, the same name recvModifyPayMode passes to receiveBase.
         */
        public void sendModifyPayMode(ModifyPayModeRequest request) throws TException {
            ModifyPayModeArgs args = new ModifyPayModeArgs();
            args.setRequest(request);
            sendBase("modifyPayMode", args);
        }

        public int recvModifyPayMode() throws TException {
            ModifyPayModeResult result = new ModifyPayModeResult();
            receiveBase(result, "modifyPayMode");
            // Presence is checked through the isset bit rather than the value, because 0 is a
            // legal result: a reply carrying 0 returns 0, while a reply with no usable field 0
            // throws.
            if (result.isSetSuccess()) {
                return result.success;
            }
            throw new TApplicationException(TApplicationException.MISSING_RESULT, "modifyPayMode failed: unknown result");
        }
    }

    /**
     * Argument struct for submitOrder with one struct field, id 1, holding the OrderCreateRequest;
     * a null field means the argument is not set.
     */
    public static class SubmitOrderArgs implements Serializable, Cloneable, Comparable<SubmitOrderArgs>, ThriftStruct<SubmitOrderArgs> {

        private static final TStruct STRUCT_DESC = new TStruct("submitOrder_args");
        /**
         * Id 1 and type 12 here must match the pair the standard reader switches on, or a written
         * request would be skipped when read back.
         */
        private static final TField CREATE_REQUEST_FIELD_DESC = new TField("createRequest", (byte) 12, (short) 1);
        /**
         * Maps each scheme class to the factory that builds the matching serializer; filled once
         * during class initialization and only read afterwards by read and write.
         */
        private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

        static {
            schemes.put(StandardScheme.class, new SubmitOrderArgsStandardSchemeFactory());
            schemes.put(TupleScheme.class, new SubmitOrderArgsTupleSchemeFactory());
        }

        public OrderCreateRequest createRequest;
        /**
         * Field metadata keyed by the field enum, made unmodifiable and registered globally so
         * generic Thrift code can look up this class's fields.
         */
        public static final Map<SubmitOrderArgsField, FieldMetaData> metaDataMap;

        static {
            Map<SubmitOrderArgsField, FieldMetaData> tmpMap = new EnumMap<SubmitOrderArgsField, FieldMetaData>(SubmitOrderArgsField.class);
            // Requirement code 3 and the struct metadata describe field 1 for reflective use only;
            // the read and write paths below do not consult this map.
            tmpMap.put(SubmitOrderArgsField.CREATE_REQUEST, new FieldMetaData("createRequest", (byte) 3, new StructMetaData((byte) 12, OrderCreateRequest.class)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            // Registration happens during class initialization, so the metadata is available as
            // soon as the class is first used.
            FieldMetaData.addStructMetaDataMap(SubmitOrderArgs.class, metaDataMap);
        }

        /**
         * Stores the reference as given and returns this so calls can be chained.
         */
        public SubmitOrderArgs setCreateRequest(OrderCreateRequest createRequest) {
            this.createRequest = createRequest;
            return this;
        }

        /**
         * Presence is derived from nullness, so passing true changes nothing and passing false
         * clears the field; the readers call it with true after assigning the field.
         */
        public void setCreateRequestIsSet(boolean value) {
            if (!value) {
                this.createRequest = null;
            }
        }

        /**
         * Orders by class name when classes differ, then by presence with an unset field sorting
         * first, and only then by the field value through TBaseHelper. Example: an args with no
         * request compares below one with a request, since false compares below true.
         */
        public int compareTo(SubmitOrderArgs other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }
            int lastComparison = Boolean.valueOf(isSetCreateRequest()).compareTo(Boolean.valueOf(other.isSetCreateRequest()));
            if (lastComparison == 0) {
                if (isSetCreateRequest()) {
                    lastComparison = TBaseHelper.compareTo(this.createRequest, other.createRequest);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }
                return 0;
            }
            return lastComparison;
        }

        @Override
        public void read(TProtocol iprot) throws TException {
            // Dispatches on the protocol's scheme class: StandardScheme selects the tagged reader,
            // TupleScheme the compact one, and any other class finds no map entry. A new scheme
            // object is built for each call.
            schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
        }

        @Override
        public void write(TProtocol oprot) throws TException {
            schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
        }

        /**
         * A non-null reference is the only presence marker this struct keeps.
         */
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

        /**
         * Two args are equal when both lack a request, or both have one and the requests match
         * through isEqualTo; one present and one absent are unequal.
         */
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
            // Returns the same constant for every instance, which keeps it consistent with equals
            // whatever the field holds.
            return 0;
        }

        /**
         * Writes the struct name and the field, printing the literal null when no request is set;
         * the request's own toString supplies the rest.
         */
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

        /**
         * Delegates to the nested request's validate when one is present; an absent request
         * passes, so field 1 is not required.
         */
        public void validate() throws TException {
            if (this.createRequest != null) {
                this.createRequest.validate();
            }
        }

        /**
         * Builds a new standard scheme on each getScheme call, so no scheme state is shared
         * between reads or writes.
         */
        private static class SubmitOrderArgsStandardSchemeFactory implements SchemeFactory {

            private SubmitOrderArgsStandardSchemeFactory() {
            }

            public IScheme getScheme() {
                return new SubmitOrderArgsStandardScheme();
            }
        }

        private static class SubmitOrderArgsStandardScheme extends StandardScheme<SubmitOrderArgs> {

            private SubmitOrderArgsStandardScheme() {
            }

            /**
             * Reads fields until the protocol reports type 0, the stop marker, then closes the
             * struct and validates it. Only id 1 with type 12 is decoded as an OrderCreateRequest;
             * the same id with another type, or any other id, is skipped. Example: field 1 sent as
             * an int is consumed and ignored, leaving createRequest null.
             */
            public void read(TProtocol iprot, SubmitOrderArgs struct) throws TException {
                iprot.readStructBegin();
                while (true) {
                    TField schemeField = iprot.readFieldBegin();
                    if (schemeField.type == (byte) 0) {
                        iprot.readStructEnd();
                        // Validation runs only after the whole struct is consumed, so a failure
                        // here leaves the protocol past the struct end.
                        struct.validate();
                        return;
                    }
                    switch (schemeField.id) {
                        case (short) 1:
                            if (schemeField.type == (byte) 12) {
                                // A fresh request object per read replaces, not merges, a nested
                                // value from an earlier read; a later message without field 1
                                // leaves the earlier value in place.
                                struct.createRequest = new OrderCreateRequest();
                                struct.createRequest.read(iprot);
                                struct.setCreateRequestIsSet(true);
                                break;
                            }
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        default:
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                    }
                    // Every field, decoded or skipped, is closed before the next readFieldBegin so
                    // reads stay paired with the protocol's field framing.
                    iprot.readFieldEnd();
                }
            }

            public void write(TProtocol oprot, SubmitOrderArgs struct) throws TException {
                // Validates before writing, so an invalid nested request throws with no bytes
                // emitted for this struct.
                struct.validate();
                oprot.writeStructBegin(SubmitOrderArgs.STRUCT_DESC);
                // A null request is omitted entirely; the stop field written after it is what
                // tells a reader the field list has ended.
                if (struct.createRequest != null) {
                    oprot.writeFieldBegin(SubmitOrderArgs.CREATE_REQUEST_FIELD_DESC);
                    struct.createRequest.write(oprot);
                    oprot.writeFieldEnd();
                }
                oprot.writeFieldStop();
                oprot.writeStructEnd();
            }
        }

        /**
         * Like the standard factory, hands out a new tuple scheme on every call.
         */
        private static class SubmitOrderArgsTupleSchemeFactory implements SchemeFactory {

            private SubmitOrderArgsTupleSchemeFactory() {
            }

            public IScheme getScheme() {
                return new SubmitOrderArgsTupleScheme();
            }
        }

        /**
         * Compact encoding without field ids or types: writer and reader must agree on field order
         * and bitset width, and both sides here use a one-bit set for the single field.
         */
        private static class SubmitOrderArgsTupleScheme extends TupleScheme {

            private SubmitOrderArgsTupleScheme() {
            }

            // The untyped entry points delegate to the typed read and write below
            @Override
            public void read(TProtocol prot, TBase struct) throws TException {
                read(prot, (SubmitOrderArgs) struct);
            }

            @Override
            public void write(TProtocol prot, TBase struct) throws TException {
                write(prot, (SubmitOrderArgs) struct);
            }

            /**
             * Writes a one-bit presence set and then, only when bit 0 is on, the request. Example:
             * with a request the output is the bitset with bit 0 on followed by the request's
             * encoding; without one it is the bitset alone.
             */
            public void write(TProtocol prot, SubmitOrderArgs struct) throws TException {
                // The cast requires a tuple protocol; read and write dispatch route only protocols
                // reporting TupleScheme here.
                TTupleProtocol oprot = (TTupleProtocol) prot;
                BitSet optionals = new BitSet();
                if (struct.isSetCreateRequest()) {
                    optionals.set(0);
                }
                oprot.writeBitSet(optionals, 1);
                if (struct.isSetCreateRequest()) {
                    struct.createRequest.write(oprot);
                }
            }

            /**
             * Mirrors write: reads the one-bit set and decodes a request only when bit 0 is on;
             * when off, createRequest keeps whatever the struct already held. No validate call
             * follows, unlike the standard reader.
             */
            public void read(TProtocol prot, SubmitOrderArgs struct) throws TException {
                TTupleProtocol iprot = (TTupleProtocol) prot;
                if (iprot.readBitSet(1).get(0)) {
                    struct.createRequest = new OrderCreateRequest();
                    struct.createRequest.read(iprot);
                    struct.setCreateRequestIsSet(true);
                }
            }
        }

        /**
         * Field identifiers for the args struct; the single constant pairs Thrift id 1 with the
         * name used in metadata.
         */
        public enum SubmitOrderArgsField implements TFieldIdEnum {
            CREATE_REQUEST((short) 1, "createRequest");
            
            /**
             * Name-to-constant index, filled once from all constants when the enum initializes.
             */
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

            public short getThriftFieldId() {
                return thriftId;
            }
        }
    }

    /**
     * Reply struct for submitOrder: field 0 carries the OrderResult, and a null field is how the
     * client detects a reply without a result.
     */
    public static class SubmitOrderResult implements Serializable, Cloneable, Comparable<SubmitOrderResult>, ThriftStruct<SubmitOrderResult> {

        private static final TStruct STRUCT_DESC = new TStruct("submitOrder_result");
        /**
         * Id 0 is the result slot; the standard reader below matches exactly this id with type 12.
         */
        private static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 12, (short) 0);
        private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

        static {
            schemes.put(StandardScheme.class, new SubmitOrderResultStandardSchemeFactory());
            schemes.put(TupleScheme.class, new SubmitOrderResultTupleSchemeFactory());
        }

        /**
         * Public so the client can return it directly once isSetSuccess confirms it is non-null.
         */
        public OrderResult success;
        public static final Map<SubmitOrderResultField, FieldMetaData> metaDataMap;

        static {
            Map<SubmitOrderResultField, FieldMetaData> tmpMap = new EnumMap<SubmitOrderResultField, FieldMetaData>(SubmitOrderResultField.class);
            tmpMap.put(SubmitOrderResultField.SUCCESS, new FieldMetaData("success", (byte) 3, new StructMetaData((byte) 12, OrderResult.class)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            FieldMetaData.addStructMetaDataMap(SubmitOrderResult.class, metaDataMap);
        }

        /**
         * As in the args, presence follows nullness: true is a no-op and false discards the
         * result.
         */
        public void setSuccessIsSet(boolean value) {
            if (!value) {
                this.success = null;
            }
        }

        /**
         * Same ordering rule as the args struct: class name, then presence with unset first, then
         * the result value.
         */
        public int compareTo(SubmitOrderResult other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }
            int lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
            if (lastComparison == 0) {
                if (isSetSuccess()) {
                    lastComparison = TBaseHelper.compareTo(this.success, other.success);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }
                return 0;
            }
            return lastComparison;
        }

        @Override
        public void read(TProtocol iprot) throws TException {
            schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
        }

        @Override
        public void write(TProtocol oprot) throws TException {
            schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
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

        /**
         * Equal when both results are absent, or both present and equal through isEqualTo.
         */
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

        /**
         * Prints the literal null for an absent result, otherwise the result's own text.
         */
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

        /**
         * Checks only a present result; an empty reply passes here and is rejected later by
         * recvSubmitOrder instead.
         */
        public void validate() throws TException {
            if (this.success != null) {
                this.success.validate();
            }
        }

        private static class SubmitOrderResultStandardSchemeFactory implements SchemeFactory {

            private SubmitOrderResultStandardSchemeFactory() {
            }

            public IScheme getScheme() {
                return new SubmitOrderResultStandardScheme();
            }
        }

        private static class SubmitOrderResultStandardScheme extends StandardScheme<SubmitOrderResult> {

            private SubmitOrderResultStandardScheme() {
            }

            /**
             * Decodes only field 0 of type 12 as an OrderResult; a result under another id or type
             * is skipped, which leaves success null and makes recvSubmitOrder throw.
             */
            public void read(TProtocol iprot, SubmitOrderResult struct) throws TException {
                iprot.readStructBegin();
                while (true) {
                    TField schemeField = iprot.readFieldBegin();
                    if (schemeField.type == (byte) 0) {
                        iprot.readStructEnd();
                        struct.validate();
                        return;
                    }
                    switch (schemeField.id) {
                        case (short) 0:
                            if (schemeField.type == (byte) 12) {
                                struct.success = new OrderResult();
                                struct.success.read(iprot);
                                struct.setSuccessIsSet(true);
                                break;
                            }
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        default:
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                    }
                    iprot.readFieldEnd();
                }
            }

            public void write(TProtocol oprot, SubmitOrderResult struct) throws TException {
                // Validation precedes any output, and a null result is written as a struct holding
                // only the stop field.
                struct.validate();
                oprot.writeStructBegin(SubmitOrderResult.STRUCT_DESC);
                if (struct.success != null) {
                    oprot.writeFieldBegin(SubmitOrderResult.SUCCESS_FIELD_DESC);
                    struct.success.write(oprot);
                    oprot.writeFieldEnd();
                }
                oprot.writeFieldStop();
                oprot.writeStructEnd();
            }
        }

        private static class SubmitOrderResultTupleSchemeFactory implements SchemeFactory {

            private SubmitOrderResultTupleSchemeFactory() {
            }

            public IScheme getScheme() {
                return new SubmitOrderResultTupleScheme();
            }
        }

        /**
         * One-bit presence set followed by the result when bit 0 is on; no ids or types are
         * written.
         */
        private static class SubmitOrderResultTupleScheme extends TupleScheme {

            private SubmitOrderResultTupleScheme() {
            }

            @Override
            public void read(TProtocol prot, TBase struct) throws TException {
                read(prot, (SubmitOrderResult) struct);
            }

            @Override
            public void write(TProtocol prot, TBase struct) throws TException {
                write(prot, (SubmitOrderResult) struct);
            }

            public void write(TProtocol prot, SubmitOrderResult struct) throws TException {
                TTupleProtocol oprot = (TTupleProtocol) prot;
                BitSet optionals = new BitSet();
                if (struct.isSetSuccess()) {
                    optionals.set(0);
                }
                oprot.writeBitSet(optionals, 1);
                if (struct.isSetSuccess()) {
                    struct.success.write(oprot);
                }
            }

            /**
             * Leaves success untouched when bit 0 is off, so only a freshly built struct reliably
             * reports absence; the client always reads into a new one.
             */
            public void read(TProtocol prot, SubmitOrderResult struct) throws TException {
                TTupleProtocol iprot = (TTupleProtocol) prot;
                if (iprot.readBitSet(1).get(0)) {
                    struct.success = new OrderResult();
                    struct.success.read(iprot);
                    struct.setSuccessIsSet(true);
                }
            }
        }

        /**
         * Field identifiers for the submitOrder reply; id 0 names the result slot.
         */
        public enum SubmitOrderResultField implements TFieldIdEnum {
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

            public short getThriftFieldId() {
                return thriftId;
            }
        }
    }

    /**
     * Argument struct for modifyPayMode, laid out like SubmitOrderArgs but holding a
     * ModifyPayModeRequest in field 1.
     */
    public static class ModifyPayModeArgs implements Serializable, Cloneable, Comparable<ModifyPayModeArgs>, ThriftStruct<ModifyPayModeArgs> {

        private static final TStruct STRUCT_DESC = new TStruct("modifyPayMode_args");
        /**
         * Id 1 with type 12 must stay in step with the case the standard reader matches on.
         */
        private static final TField REQUEST_FIELD_DESC = new TField("request", (byte) 12, (short) 1);
        private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

        static {
            schemes.put(StandardScheme.class, new ModifyPayModeArgsStandardSchemeFactory());
            schemes.put(TupleScheme.class, new ModifyPayModeArgsTupleSchemeFactory());
        }

        public ModifyPayModeRequest request;
        public static final Map<ModifyPayModeArgsField, FieldMetaData> metaDataMap;

        static {
            Map<ModifyPayModeArgsField, FieldMetaData> tmpMap = new EnumMap<ModifyPayModeArgsField, FieldMetaData>(ModifyPayModeArgsField.class);
            tmpMap.put(ModifyPayModeArgsField.REQUEST, new FieldMetaData("request", (byte) 3, new StructMetaData((byte) 12, ModifyPayModeRequest.class)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            FieldMetaData.addStructMetaDataMap(ModifyPayModeArgs.class, metaDataMap);
        }

        /**
         * Stores the reference as given and returns this for chaining.
         */
        public ModifyPayModeArgs setRequest(ModifyPayModeRequest request) {
            this.request = request;
            return this;
        }

        /**
         * Presence is the field's nullness: true does nothing, false clears the request.
         */
        public void setRequestIsSet(boolean value) {
            if (!value) {
                this.request = null;
            }
        }

        /**
         * Class name first, then presence with an absent request first, then the requests
         * themselves.
         */
        public int compareTo(ModifyPayModeArgs other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }
            int lastComparison = Boolean.valueOf(isSetRequest()).compareTo(Boolean.valueOf(other.isSetRequest()));
            if (lastComparison == 0) {
                if (isSetRequest()) {
                    lastComparison = TBaseHelper.compareTo(this.request, other.request);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }
                return 0;
            }
            return lastComparison;
        }

        @Override
        public void read(TProtocol iprot) throws TException {
            schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
        }

        @Override
        public void write(TProtocol oprot) throws TException {
            schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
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

        /**
         * Absent on both sides counts as equal; when both are present the comparison goes through
         * the request's deepEquals rather than isEqualTo.
         */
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

        /**
         * An absent request passes; a present one must pass its own validate.
         */
        public void validate() throws TException {
            if (this.request != null) {
                this.request.validate();
            }
        }

        private static class ModifyPayModeArgsStandardSchemeFactory implements SchemeFactory {

            private ModifyPayModeArgsStandardSchemeFactory() {
            }

            public IScheme getScheme() {
                return new ModifyPayModeArgsStandardScheme();
            }
        }

        private static class ModifyPayModeArgsStandardScheme extends StandardScheme<ModifyPayModeArgs> {

            private ModifyPayModeArgsStandardScheme() {
            }

            /**
             * Decodes id 1 of type 12 as a ModifyPayModeRequest, skips every other field, and
             * validates once the stop marker is reached.
             */
            public void read(TProtocol iprot, ModifyPayModeArgs struct) throws TException {
                iprot.readStructBegin();
                while (true) {
                    TField schemeField = iprot.readFieldBegin();
                    if (schemeField.type == (byte) 0) {
                        iprot.readStructEnd();
                        struct.validate();
                        return;
                    }
                    switch (schemeField.id) {
                        case (short) 1:
                            if (schemeField.type == (byte) 12) {
                                struct.request = new ModifyPayModeRequest();
                                struct.request.read(iprot);
                                struct.setRequestIsSet(true);
                                break;
                            }
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        default:
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                    }
                    iprot.readFieldEnd();
                }
            }

            /**
             * Validates first, omits a null request, and always ends with the stop field.
             */
            public void write(TProtocol oprot, ModifyPayModeArgs struct) throws TException {
                struct.validate();
                oprot.writeStructBegin(ModifyPayModeArgs.STRUCT_DESC);
                if (struct.request != null) {
                    oprot.writeFieldBegin(ModifyPayModeArgs.REQUEST_FIELD_DESC);
                    struct.request.write(oprot);
                    oprot.writeFieldEnd();
                }
                oprot.writeFieldStop();
                oprot.writeStructEnd();
            }
        }

        private static class ModifyPayModeArgsTupleSchemeFactory implements SchemeFactory {

            private ModifyPayModeArgsTupleSchemeFactory() {
            }

            public IScheme getScheme() {
                return new ModifyPayModeArgsTupleScheme();
            }
        }

        private static class ModifyPayModeArgsTupleScheme extends TupleScheme {

            private ModifyPayModeArgsTupleScheme() {
            }

            @Override
            public void read(TProtocol prot, TBase struct) throws TException {
                read(prot, (ModifyPayModeArgs) struct);
            }

            @Override
            public void write(TProtocol prot, TBase struct) throws TException {
                write(prot, (ModifyPayModeArgs) struct);
            }

            /**
             * Writes the one-bit presence set, then the request only when bit 0 is on.
             */
            public void write(TProtocol prot, ModifyPayModeArgs struct) throws TException {
                TTupleProtocol oprot = (TTupleProtocol) prot;
                BitSet optionals = new BitSet();
                if (struct.isSetRequest()) {
                    optionals.set(0);
                }
                oprot.writeBitSet(optionals, 1);
                if (struct.isSetRequest()) {
                    struct.request.write(oprot);
                }
            }

            /**
             * Decodes the request only when bit 0 is on and performs no validation afterwards.
             */
            public void read(TProtocol prot, ModifyPayModeArgs struct) throws TException {
                TTupleProtocol iprot = (TTupleProtocol) prot;
                if (iprot.readBitSet(1).get(0)) {
                    struct.request = new ModifyPayModeRequest();
                    struct.request.read(iprot);
                    struct.setRequestIsSet(true);
                }
            }
        }

        /**
         * Field identifiers for the modifyPayMode args; id 1 pairs with the name request.
         */
        public enum ModifyPayModeArgsField implements TFieldIdEnum {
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

            public short getThriftFieldId() {
                return thriftId;
            }
        }
    }

    /**
     * Reply struct for modifyPayMode. Its result is a primitive int that cannot be null, so
     * presence lives in bit 0 of issetBitfield instead of in the field.
     */
    public static class ModifyPayModeResult implements Serializable, Cloneable, Comparable<ModifyPayModeResult>, ThriftStruct<ModifyPayModeResult> {

        private static final TStruct STRUCT_DESC = new TStruct("modifyPayMode_result");
        /**
         * Type 8 is the code both schemes pair with readI32 and writeI32 for this field.
         */
        private static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 8, (short) 0);
        private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

        static {
            schemes.put(StandardScheme.class, new ModifyPayModeResultStandardSchemeFactory());
            schemes.put(TupleScheme.class, new ModifyPayModeResultTupleSchemeFactory());
        }

        public int success;
        public static final Map<ModifyPayModeResultField, FieldMetaData> metaDataMap;
        /**
         * Bit 0 records whether success was set. Example: setSuccessIsSet(true) on a fresh struct
         * turns the byte from 0 to 1, and false turns it back to 0.
         */
        private byte issetBitfield;

        static {
            Map<ModifyPayModeResultField, FieldMetaData> tmpMap = new EnumMap<ModifyPayModeResultField, FieldMetaData>(ModifyPayModeResultField.class);
            tmpMap.put(ModifyPayModeResultField.SUCCESS, new FieldMetaData("success", (byte) 3, new FieldValueMetaData((byte) 8)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            FieldMetaData.addStructMetaDataMap(ModifyPayModeResult.class, metaDataMap);
        }

        public ModifyPayModeResult() {
            // Starts with every isset bit cleared, so a new result reports no success until a
            // reader sets the bit.
            this.issetBitfield = (byte) 0;
        }

        public boolean isSetSuccess() {
            // Tests bit 0 only and never looks at the value, so a success of 0 can still count as
            // set.
            return EncodingUtils.testBit(this.issetBitfield, 0);
        }

        public void setSuccessIsSet(boolean value) {
            this.issetBitfield = EncodingUtils.setBit(this.issetBitfield, 0, value);
        }

        /**
         * Presence first, then the int values through TBaseHelper. Example: set results holding 3
         * and 7 compare negative; a set result compares above an unset one whatever the values.
         */
        public int compareTo(ModifyPayModeResult other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }
            int lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
            if (lastComparison == 0) {
                if (isSetSuccess()) {
                    lastComparison = TBaseHelper.compareTo(this.success, other.success);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }
                return 0;
            }
            return lastComparison;
        }

        @Override
        public void read(TProtocol iprot) throws TException {
            schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
        }

        @Override
        public void write(TProtocol oprot) throws TException {
            schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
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

        /**
         * Compares only the int values and ignores the isset bit, so an unset result and a set
         * result holding 0 are equal here although compareTo orders them apart.
         */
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

        /**
         * Prints success without consulting the isset bit, so an unset result shows 0.
         */
        public String toString() {
            StringBuilder sb = new StringBuilder("modifyPayMode_result(");
            sb.append("success:");
            sb.append(this.success);
            sb.append(")");
            return sb.toString();
        }

        /**
         * There is no nested struct to check, so any value passes.
         */
        public void validate() throws TException {
        }

        private static class ModifyPayModeResultStandardSchemeFactory implements SchemeFactory {

            private ModifyPayModeResultStandardSchemeFactory() {
            }

            public IScheme getScheme() {
                return new ModifyPayModeResultStandardScheme();
            }
        }

        private static class ModifyPayModeResultStandardScheme extends StandardScheme<ModifyPayModeResult> {

            private ModifyPayModeResultStandardScheme() {
            }

            /**
             * Field 0 of type 8 is read as an int and its isset bit raised; that bit is what
             * recvModifyPayMode checks, so field 0 of another type is skipped and ends in a
             * missing-result error.
             */
            public void read(TProtocol iprot, ModifyPayModeResult struct) throws TException {
                iprot.readStructBegin();
                while (true) {
                    TField schemeField = iprot.readFieldBegin();
                    if (schemeField.type == (byte) 0) {
                        iprot.readStructEnd();
                        struct.validate();
                        return;
                    }
                    switch (schemeField.id) {
                        case (short) 0:
                            if (schemeField.type == (byte) 8) {
                                struct.success = iprot.readI32();
                                struct.setSuccessIsSet(true);
                                break;
                            }
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        default:
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                    }
                    iprot.readFieldEnd();
                }
            }

            public void write(TProtocol oprot, ModifyPayModeResult struct) throws TException {
                struct.validate();
                oprot.writeStructBegin(ModifyPayModeResult.STRUCT_DESC);
                // Writes field 0 only when the isset bit is on, even if success holds a nonzero
                // value; a result never marked set produces just the stop field.
                if (struct.isSetSuccess()) {
                    oprot.writeFieldBegin(ModifyPayModeResult.SUCCESS_FIELD_DESC);
                    oprot.writeI32(struct.success);
                    oprot.writeFieldEnd();
                }
                oprot.writeFieldStop();
                oprot.writeStructEnd();
            }
        }

        private static class ModifyPayModeResultTupleSchemeFactory implements SchemeFactory {

            private ModifyPayModeResultTupleSchemeFactory() {
            }

            public IScheme getScheme() {
                return new ModifyPayModeResultTupleScheme();
            }
        }

        private static class ModifyPayModeResultTupleScheme extends TupleScheme {

            private ModifyPayModeResultTupleScheme() {
            }

            @Override
            public void read(TProtocol prot, TBase struct) throws TException {
                read(prot, (ModifyPayModeResult) struct);
            }

            @Override
            public void write(TProtocol prot, TBase struct) throws TException {
                write(prot, (ModifyPayModeResult) struct);
            }

            /**
             * Writes the one-bit set from the isset bit, then the raw int only when that bit is
             * on.
             */
            public void write(TProtocol prot, ModifyPayModeResult struct) throws TException {
                TTupleProtocol oprot = (TTupleProtocol) prot;
                BitSet optionals = new BitSet();
                if (struct.isSetSuccess()) {
                    optionals.set(0);
                }
                oprot.writeBitSet(optionals, 1);
                if (struct.isSetSuccess()) {
                    oprot.writeI32(struct.success);
                }
            }

            /**
             * Reads the int and raises the isset bit only when bit 0 of the presence set is on;
             * otherwise both value and bit keep their earlier state.
             */
            public void read(TProtocol prot, ModifyPayModeResult struct) throws TException {
                TTupleProtocol iprot = (TTupleProtocol) prot;
                if (iprot.readBitSet(1).get(0)) {
                    struct.success = iprot.readI32();
                    struct.setSuccessIsSet(true);
                }
            }
        }

        /**
         * Field identifiers for the modifyPayMode reply; id 0 names the int result.
         */
        public enum ModifyPayModeResultField implements TFieldIdEnum {
            SUCCESS((short) 0, "success");
            
            /**
             * Name-to-constant index, filled once from all constants when the enum initializes.
             */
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

            public short getThriftFieldId() {
                return thriftId;
            }
        }
    }
}
