// libthrift's TBase, with the field access and copying that a generated struct would spell out per field
// done once for all structs (see StructSupport).
package com.zaltavan.rpc;

import org.apache.thrift.TBase;
import org.apache.thrift.TFieldIdEnum;

public interface ThriftStruct<T extends ThriftStruct<T>> extends TBase<T, TFieldIdEnum> {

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
