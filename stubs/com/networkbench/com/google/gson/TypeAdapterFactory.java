// Replacement for Gson under the monitoring SDK's package, handing on to com.google.gson.
package com.networkbench.com.google.gson;

import com.networkbench.com.google.gson.reflect.TypeToken;

/** Makes an adapter for the types it supports, or returns null for the others. */
public interface TypeAdapterFactory {
    <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type);
}
