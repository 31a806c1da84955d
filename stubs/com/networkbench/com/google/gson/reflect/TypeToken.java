// Replacement for Gson under the monitoring SDK's package, handing on to com.google.gson.reflect.TypeToken.
package com.networkbench.com.google.gson.reflect;

import java.lang.reflect.Type;

/** A com.google.gson.reflect.TypeToken under this package's name. */
public final class TypeToken<T> {

    private final com.google.gson.reflect.TypeToken<T> delegate;

    private TypeToken(com.google.gson.reflect.TypeToken<T> delegate) {
        this.delegate = delegate;
    }

    public static TypeToken<?> get(Type type) {
        return wrap(com.google.gson.reflect.TypeToken.get(type));
    }

    public static <T> TypeToken<T> get(Class<T> type) {
        return wrap(com.google.gson.reflect.TypeToken.get(type));
    }

    public static <T> TypeToken<T> wrap(com.google.gson.reflect.TypeToken<T> token) {
        return new TypeToken<T>(token);
    }

    public com.google.gson.reflect.TypeToken<T> unwrap() {
        return delegate;
    }

    public Class<? super T> getRawType() {
        return delegate.getRawType();
    }

    public Type getType() {
        return delegate.getType();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TypeToken && delegate.equals(((TypeToken<?>) o).delegate);
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
