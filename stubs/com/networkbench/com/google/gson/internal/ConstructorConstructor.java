// Replacement for Gson under the monitoring SDK's package, handing on to com.google.gson.internal.ConstructorConstructor.
package com.networkbench.com.google.gson.internal;

import com.google.gson.InstanceCreator;
import com.google.gson.ReflectionAccessFilter;
import com.networkbench.com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;

/** Finds how to make instances of a type, through com.google.gson.internal.ConstructorConstructor. */
public final class ConstructorConstructor {

    private final com.google.gson.internal.ConstructorConstructor delegate;

    public ConstructorConstructor() {
        this(new com.google.gson.internal.ConstructorConstructor(
                Collections.<Type, InstanceCreator<?>>emptyMap(), true,
                Collections.<ReflectionAccessFilter>emptyList()));
    }

    public ConstructorConstructor(com.google.gson.internal.ConstructorConstructor delegate) {
        this.delegate = delegate;
    }

    public <T> ObjectConstructor<T> get(TypeToken<T> type) {
        final com.google.gson.internal.ObjectConstructor<T> constructor = delegate.get(type.unwrap());
        return new ObjectConstructor<T>() {
            @Override
            public T construct() {
                return constructor.construct();
            }
        };
    }
}
