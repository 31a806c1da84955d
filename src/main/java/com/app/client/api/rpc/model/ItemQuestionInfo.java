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

import org.apache.b.b.h;
import org.apache.b.b.k;
import org.apache.b.b.m;
import org.apache.b.b.n;
import org.apache.b.g;

public class ItemQuestionInfo implements Serializable, Cloneable, Comparable, org.apache.b.d_2 {
    private static final m STRUCT_DESC = new m("ItemQuestionInfo");
    private static final org.apache.b.b.c_2 COUNT_FIELD_DESC = new org.apache.b.b.c_2("count", (byte) 8, (short) 1);
    private static final org.apache.b.b.c_2 REVIEWS_FIELD_DESC = new org.apache.b.b.c_2("reviews", (byte) 15, (short) 2);

    private static final Map<Class<? extends org.apache.b.c.a_2>, org.apache.b.c.b_2> SCHEMES = new HashMap<>();
    public int count;
    public List<Review> reviews;
    /**
     * Metadata of each field of this struct, registered for this class.
     */
    public static final Map<Field, org.apache.b.a.a_2> metaDataMap;
    private static final int __COUNT_ISSET_ID = 0;
    private byte __isset_bitfield = 0;

    static {
        SCHEMES.put(org.apache.b.c.c_2.class, new StandardSchemeFactory());
        SCHEMES.put(org.apache.b.c.d_2.class, new TupleSchemeFactory());
        Map<Field, org.apache.b.a.a_2> tmpMap = new EnumMap<>(Field.class);
        tmpMap.put(Field.COUNT, new org.apache.b.a.a_2("count", (byte) 3,
                new org.apache.b.a.b_2((byte) 8)));
        tmpMap.put(Field.REVIEWS, new org.apache.b.a.a_2("reviews", (byte) 3, new org.apache.b.a.c_2((byte) 15, new org.apache.b.a.e_2((byte) 12, Review.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        org.apache.b.a.a_2.a(ItemQuestionInfo.class, metaDataMap);
    }

    @Override
    public int compareTo(Object other) {
        return compareWith((ItemQuestionInfo) other);
    }

    /**
     * Returns true if field count is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCount() {
        return org.apache.b.a_2.a(__isset_bitfield, __COUNT_ISSET_ID);
    }

    public void setCountIsSet(boolean value) {
        __isset_bitfield = org.apache.b.a_2.a(__isset_bitfield, __COUNT_ISSET_ID, value);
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
            lastComparison = org.apache.b.e_2.a(this.count, other.count);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReviews()).compareTo(other.isSetReviews());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReviews()) {
            lastComparison = org.apache.b.e_2.a(this.reviews, other.reviews);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public void a(h iprot) throws g {
        SCHEMES.get(iprot.B()).b().a(iprot, this);
    }

    @Override
    public void b(h oprot) throws g {
        SCHEMES.get(oprot.B()).b().b(oprot, this);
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

    public void validate() throws g {
    }

    /**
     * The fields of this struct, indexed by name.
     */
    public enum Field {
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
    }

    private static class StandardSchemeFactory implements org.apache.b.c.b_2 {
        public StandardScheme newScheme() {
            return new StandardScheme();
        }

        @Override
        public org.apache.b.c.a_2 b() {
            return newScheme();
        }
    }

    private static class StandardScheme extends org.apache.b.c.c_2<ItemQuestionInfo> {
        @Override
        public void a(h iprot, ItemQuestionInfo struct) throws g {
            org.apache.b.b.c_2 schemeField;
            iprot.i();
            while (true) {
                schemeField = iprot.k();
                if (schemeField.b == 0) {
                    break;
                }
                switch(schemeField.c) {
                    case 1: // COUNT
                        if (schemeField.b == 8) {
                            struct.count = iprot.v();
                            struct.setCountIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 2: // REVIEWS
                        if (schemeField.b == 15) {
                            {
                                org.apache.b.b.d_2 listHeader = iprot.o();
                                struct.reviews = new ArrayList<Review>(listHeader.b);
                                for (int i = 0; i < listHeader.b; i++) {
                                    Review review;
                                    review = new Review();
                                    review.a(iprot);
                                    struct.reviews.add(review);
                                }
                                iprot.p();
                            }
                            struct.setReviewsIsSet(true);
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
        public void b(h oprot, ItemQuestionInfo struct) throws g {
            struct.validate();

            oprot.a(STRUCT_DESC);
            oprot.a(COUNT_FIELD_DESC);
            oprot.a(struct.count);
            oprot.c();
            if (struct.reviews != null) {
                oprot.a(REVIEWS_FIELD_DESC);
                {
                    oprot.a(new org.apache.b.b.d_2((byte) 12, struct.reviews.size()));
                    for (Review review : struct.reviews) {
                        review.b(oprot);
                    }
                    oprot.f();
                }
                oprot.c();
            }
            oprot.d();
            oprot.b();
        }

    }

    private static class TupleSchemeFactory implements org.apache.b.c.b_2 {
        public TupleScheme newScheme() {
            return new TupleScheme();
        }

        @Override
        public org.apache.b.c.a_2 b() {
            return newScheme();
        }
    }

    private static class TupleScheme extends org.apache.b.c.d_2 {

        @Override
        public void b(h prot, org.apache.b.d_2 struct) throws g {
            write(prot, (ItemQuestionInfo) struct);
        }

        @Override
        public void a(h prot, org.apache.b.d_2 struct) throws g {
            read(prot, (ItemQuestionInfo) struct);
        }

        public void write(h prot, ItemQuestionInfo struct) throws g {
            n oprot = (n) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetCount()) {
                optionals.set(0);
            }
            if (struct.isSetReviews()) {
                optionals.set(1);
            }
            oprot.a(optionals, 2);
            if (struct.isSetCount()) {
                oprot.a(struct.count);
            }
            if (struct.isSetReviews()) {
                {
                    oprot.a(struct.reviews.size());
                    for (Review review : struct.reviews) {
                        review.b(oprot);
                    }
                }
            }
        }

        public void read(h prot, ItemQuestionInfo struct) throws g {
            n iprot = (n) prot;
            BitSet incoming = iprot.b(2);
            if (incoming.get(0)) {
                struct.count = iprot.v();
                struct.setCountIsSet(true);
            }
            if (incoming.get(1)) {
                {
                    org.apache.b.b.d_2 listHeader = new org.apache.b.b.d_2((byte) 12, iprot.v());
                    struct.reviews = new ArrayList<Review>(listHeader.b);
                    for (int i = 0; i < listHeader.b; i++) {
                        Review review;
                        review = new Review();
                        review.a(iprot);
                        struct.reviews.add(review);
                    }
                }
                struct.setReviewsIsSet(true);
            }
        }
    }

}
