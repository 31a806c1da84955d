// Replacement for libthrift's TBase (the struct type) under its shortened name: a libthrift TBase whose
// shortened read a(h)/write b(h) and libthrift read/write hand on to each other, so structs written for
// either runtime nest in one another and put real thrift bytes on the wire. A struct overrides one pair.
package org.apache.b;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.protocol.TProtocol;

public interface d_2<T extends d_2<T>> extends TBase<T, TFieldIdEnum> {

    /** Reads this struct from a shortened-runtime protocol. */
    default void a(org.apache.b.b.h iprot) throws g {
        try {
            read(iprot.thrift());
        } catch (TException e) {
            throw g.wrap(e);
        }
    }

    /** Writes this struct to a shortened-runtime protocol. */
    default void b(org.apache.b.b.h oprot) throws g {
        try {
            write(oprot.thrift());
        } catch (TException e) {
            throw g.wrap(e);
        }
    }

    @Override
    default void read(TProtocol iprot) throws TException {
        a(org.apache.b.b.h.of(iprot));
    }

    @Override
    default void write(TProtocol oprot) throws TException {
        b(org.apache.b.b.h.of(oprot));
    }

    @Override
    default TFieldIdEnum fieldForId(int fieldId) {
        return StructSupport.fieldForId(this, fieldId);
    }

    @Override
    default boolean isSet(TFieldIdEnum field) {
        return StructSupport.isSet(this, field);
    }

    @Override
    default Object getFieldValue(TFieldIdEnum field) {
        return StructSupport.getFieldValue(this, field);
    }

    @Override
    default void setFieldValue(TFieldIdEnum field, Object value) {
        StructSupport.setFieldValue(this, field, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    default T deepCopy() {
        return (T) StructSupport.deepCopy(this);
    }

    @Override
    default void clear() {
        StructSupport.clear(this);
    }
}
