// Replacement for Gson under the monitoring SDK's package, handing on to com.google.gson.internal.Excluder.
package com.networkbench.com.google.gson.internal;

import java.lang.reflect.Field;

/** Decides which classes and fields are left out of JSON, through com.google.gson.internal.Excluder. */
public final class Excluder {

    public static final Excluder DEFAULT = new Excluder(com.google.gson.internal.Excluder.DEFAULT);

    private final com.google.gson.internal.Excluder delegate;

    public Excluder(com.google.gson.internal.Excluder delegate) {
        this.delegate = delegate;
    }

    public boolean excludeClass(Class<?> clazz, boolean serialize) {
        return delegate.excludeClass(clazz, serialize);
    }

    public boolean excludeField(Field field, boolean serialize) {
        return delegate.excludeField(field, serialize);
    }
}
