/*
 * Writes a field with the adapter of the value's runtime class when that class is more specific
 * than the declared type, unless the runtime adapter is only a generated reflective one and the
 * declared adapter is not; reads always go through the declared adapter.
 */
package com.networkbench.com.google.gson.internal.reflect;

import com.networkbench.com.google.gson.Gson;
import com.networkbench.com.google.gson.TypeAdapter;
import com.networkbench.com.google.gson.reflect.TypeToken;
import com.networkbench.com.google.gson.stream.JsonReader;
import com.networkbench.com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

final class TypeAdapterRuntimeTypeWrapper<T> extends TypeAdapter<T> {
  private final Gson context;
  private final TypeAdapter<T> delegate;
  private final Type type;

  TypeAdapterRuntimeTypeWrapper(Gson context, TypeAdapter<T> delegate, Type type) {
    this.context = context;
    this.delegate = delegate;
    this.type = type;
  }

  @Override
  public T read(JsonReader in) throws IOException {
    return delegate.read(in);
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  @Override
  public void write(JsonWriter out, T value) throws IOException {
    TypeAdapter chosen = delegate;
    Type runtimeType = runtimeTypeIfMoreSpecific(type, value);
    if (runtimeType != type) {
      TypeAdapter runtimeTypeAdapter = context.getAdapter(TypeToken.get(runtimeType));
      if (!Gson.Internal.isGeneratedTypeAdapter(context, runtimeTypeAdapter)) {
        chosen = runtimeTypeAdapter;
      } else if (!Gson.Internal.isGeneratedTypeAdapter(context, delegate)) {
        chosen = delegate;
      } else {
        chosen = runtimeTypeAdapter;
      }
    }
    chosen.write(out, value);
  }

  private static Type runtimeTypeIfMoreSpecific(Type type, Object value) {
    if (value != null && (type == Object.class || type instanceof TypeVariable<?> || type instanceof Class<?>)) {
      return value.getClass();
    }
    return type;
  }
}
