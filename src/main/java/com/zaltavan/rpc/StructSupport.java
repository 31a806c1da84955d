// The field access a generated thrift struct would spell out per field (see ThriftStruct), done once by
// reflection over the struct's public fields and isSet methods; deepCopy hands on to libthrift's binary serializer.
package com.zaltavan.rpc;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.apache.thrift.TBase;
import org.apache.thrift.TDeserializer;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TSerializer;

final class StructSupport {

    private StructSupport() {
    }

    private static String capitalized(TFieldIdEnum field) {
        String name = field.getFieldName();
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    static TFieldIdEnum fieldForId(Object struct, int fieldId) {
        for (Class<?> nested : struct.getClass().getDeclaredClasses()) {
            if (nested.isEnum() && TFieldIdEnum.class.isAssignableFrom(nested)) {
                for (Object constant : nested.getEnumConstants()) {
                    if (((TFieldIdEnum) constant).getThriftFieldId() == fieldId) {
                        return (TFieldIdEnum) constant;
                    }
                }
            }
        }
        return null;
    }

    static boolean isSet(Object struct, TFieldIdEnum field) {
        try {
            Method m = struct.getClass().getMethod("isSet" + capitalized(field));
            return (Boolean) m.invoke(struct);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(field.getFieldName(), e);
        }
    }

    static Object getFieldValue(Object struct, TFieldIdEnum field) {
        try {
            return struct.getClass().getField(field.getFieldName()).get(struct);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(field.getFieldName(), e);
        }
    }

    static void setFieldValue(Object struct, TFieldIdEnum field, Object value) {
        try {
            Field f = struct.getClass().getField(field.getFieldName());
            if (value == null) {
                struct.getClass().getMethod("set" + capitalized(field) + "IsSet", boolean.class)
                        .invoke(struct, false);
                return;
            }
            f.set(struct, value);
            struct.getClass().getMethod("set" + capitalized(field) + "IsSet", boolean.class)
                    .invoke(struct, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(field.getFieldName(), e);
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static Object deepCopy(TBase struct) {
        try {
            byte[] bytes = new TSerializer().serialize(struct);
            TBase copy = struct.getClass().newInstance();
            new TDeserializer().deserialize(copy, bytes);
            return copy;
        } catch (TException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static void clear(Object struct) {
        for (Class<?> c = struct.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isFinal(mod)) {
                    continue;
                }
                try {
                    f.setAccessible(true);
                    Class<?> t = f.getType();
                    if (!t.isPrimitive()) {
                        f.set(struct, null);
                    } else if (t == boolean.class) {
                        f.setBoolean(struct, false);
                    } else if (t == byte.class) {
                        f.setByte(struct, (byte) 0);
                    } else if (t == short.class) {
                        f.setShort(struct, (short) 0);
                    } else if (t == int.class) {
                        f.setInt(struct, 0);
                    } else if (t == long.class) {
                        f.setLong(struct, 0L);
                    } else if (t == double.class) {
                        f.setDouble(struct, 0d);
                    } else if (t == float.class) {
                        f.setFloat(struct, 0f);
                    } else if (t == char.class) {
                        f.setChar(struct, (char) 0);
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
