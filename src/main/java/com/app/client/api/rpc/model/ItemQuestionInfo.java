package com.app.client.api.rpc.model;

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
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;

public class ItemQuestionInfo implements Serializable, Cloneable, Comparable, ThriftStruct {
    private static final TStruct STRUCT_DESC = new TStruct("ItemQuestionInfo");
    private static final TField COUNT_FIELD_DESC = new TField("count", (byte) 8, (short) 1);
    private static final TField REVIEWS_FIELD_DESC = new TField("reviews", (byte) 15, (short) 2);

    private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<>();
    public int count;
    public List<Review> reviews;
    /**
     * Metadata of each field of this struct, registered for this class.
     */
    public static final Map<Field, FieldMetaData> metaDataMap;
    private static final int __COUNT_ISSET_ID = 0;
    private byte __isset_bitfield = 0;

    static {
        SCHEMES.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
        SCHEMES.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
        Map<Field, FieldMetaData> tmpMap = new EnumMap<>(Field.class);
        tmpMap.put(Field.COUNT, new FieldMetaData("count", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(Field.REVIEWS, new FieldMetaData("reviews", (byte) 3, new ListMetaData((byte) 15, new StructMetaData((byte) 12, Review.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ItemQuestionInfo.class, metaDataMap);
    }

    @Override
    public int compareTo(Object other) {
        return compareWith((ItemQuestionInfo) other);
    }

    /**
     * Returns true if field count is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCount() {
        return EncodingUtils.testBit(__isset_bitfield, __COUNT_ISSET_ID);
    }

    public void setCountIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __COUNT_ISSET_ID, value);
    }

    /**
     * Returns true if field reviews is set (has been assigned a value) and false otherwise
     */
    public boolean isSetReviews() {
        return this.reviews != null;
    }

    public void setReviewsIsSet(boolean value) {
        if (!value) {
            this.reviews = null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        return (obj == null || !(obj instanceof ItemQuestionInfo)) ? false : deepEquals((ItemQuestionInfo) obj);
    }

    public boolean deepEquals(ItemQuestionInfo that) {
        if (that == null)
            return false;


        if (this.count != that.count)
            return false;


        boolean this_present_reviews = this.isSetReviews();
        boolean that_present_reviews = that.isSetReviews();
        if (this_present_reviews || that_present_reviews) {
            if (!(this_present_reviews && that_present_reviews))
                return false;
            if (!this.reviews.equals(that.reviews))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public int compareWith(ItemQuestionInfo other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetCount()).compareTo(other.isSetCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCount()) {
            lastComparison = TBaseHelper.compareTo(this.count, other.count);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReviews()).compareTo(other.isSetReviews());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReviews()) {
            lastComparison = TBaseHelper.compareTo(this.reviews, other.reviews);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        SCHEMES.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        SCHEMES.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ItemQuestionInfo(");

        sb.append("count:");
        sb.append(this.count);
        sb.append(", ");
        sb.append("reviews:");
        if (this.reviews == null) {
            sb.append("null");
        } else {
            sb.append(this.reviews);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    /**
     * The fields of this struct, indexed by name.
     */
    public enum Field implements TFieldIdEnum {
        COUNT((short) 1, "count"),
        REVIEWS((short) 2, "reviews");

        private static final Map<String, Field> BY_NAME = new HashMap<String, Field>();

        static {
            for (Field field : EnumSet.allOf(Field.class)) {
                BY_NAME.put(field.getFieldName(), field);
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

        public short getThriftFieldId() {
            return _thriftId;
        }
    }

    private static class StandardSchemeFactory implements SchemeFactory {
        public StandardScheme newScheme() {
            return new StandardScheme();
        }

        @Override
        public IScheme getScheme() {
            return newScheme();
        }
    }

    private static class StandardScheme extends org.apache.thrift.scheme.StandardScheme<ItemQuestionInfo> {
        @Override
        public void read(TProtocol iprot, ItemQuestionInfo struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch(schemeField.id) {
                    case 1: // COUNT
                        if (schemeField.type == 8) {
                            struct.count = iprot.readI32();
                            struct.setCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // REVIEWS
                        if (schemeField.type == 15) {
                            {
                                TList listHeader = iprot.readListBegin();
                                struct.reviews = new ArrayList<Review>(listHeader.size);
                                for (int i = 0; i < listHeader.size; i++) {
                                    Review review;
                                    review = new Review();
                                    review.read(iprot);
                                    struct.reviews.add(review);
                                }
                                iprot.readListEnd();
                            }
                            struct.setReviewsIsSet(true);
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

            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, ItemQuestionInfo struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(COUNT_FIELD_DESC);
            oprot.writeI32(struct.count);
            oprot.writeFieldEnd();
            if (struct.reviews != null) {
                oprot.writeFieldBegin(REVIEWS_FIELD_DESC);
                {
                    oprot.writeListBegin(new TList((byte) 12, struct.reviews.size()));
                    for (Review review : struct.reviews) {
                        review.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class TupleSchemeFactory implements SchemeFactory {
        public TupleScheme newScheme() {
            return new TupleScheme();
        }

        @Override
        public IScheme getScheme() {
            return newScheme();
        }
    }

    private static class TupleScheme extends org.apache.thrift.scheme.TupleScheme {

        @Override
        public void write(TProtocol prot, TBase struct) throws TException {
            write(prot, (ItemQuestionInfo) struct);
        }

        @Override
        public void read(TProtocol prot, TBase struct) throws TException {
            read(prot, (ItemQuestionInfo) struct);
        }

        public void write(TProtocol prot, ItemQuestionInfo struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetCount()) {
                optionals.set(0);
            }
            if (struct.isSetReviews()) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetCount()) {
                oprot.writeI32(struct.count);
            }
            if (struct.isSetReviews()) {
                {
                    oprot.writeI32(struct.reviews.size());
                    for (Review review : struct.reviews) {
                        review.write(oprot);
                    }
                }
            }
        }

        public void read(TProtocol prot, ItemQuestionInfo struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.count = iprot.readI32();
                struct.setCountIsSet(true);
            }
            if (incoming.get(1)) {
                {
                    TList listHeader = new TList((byte) 12, iprot.readI32());
                    struct.reviews = new ArrayList<Review>(listHeader.size);
                    for (int i = 0; i < listHeader.size; i++) {
                        Review review;
                        review = new Review();
                        review.read(iprot);
                        struct.reviews.add(review);
                    }
                }
                struct.setReviewsIsSet(true);
            }
        }
    }

}
