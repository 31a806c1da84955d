// Replacement for Gson under the monitoring SDK's package, handing on to com.google.gson.Gson.
package com.networkbench.com.google.gson;

import com.networkbench.com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * A com.google.gson.Gson seen through this package's types: getAdapter gives the delegate's
 * adapter for a type. Internal keeps, per instance, which adapters were marked as generated.
 */
public final class Gson {

    private final com.google.gson.Gson delegate;
    private final Set<TypeAdapter<?>> generatedAdapters =
            Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<TypeAdapter<?>, Boolean>()));

    public Gson(com.google.gson.Gson delegate) {
        this.delegate = delegate;
    }

    public com.google.gson.Gson unwrap() {
        return delegate;
    }

    public <T> TypeAdapter<T> getAdapter(TypeToken<T> type) {
        return TypeAdapter.wrap(delegate.getAdapter(type.unwrap()));
    }

    public static final class Internal {

        private Internal() {
        }

        public static void addGeneratedTypeAdapter(Gson gson, TypeAdapter<?> adapter) {
            gson.generatedAdapters.add(adapter);
        }

        public static boolean isGeneratedTypeAdapter(Gson gson, TypeAdapter<?> adapter) {
            return gson.generatedAdapters.contains(adapter);
        }
    }
}
