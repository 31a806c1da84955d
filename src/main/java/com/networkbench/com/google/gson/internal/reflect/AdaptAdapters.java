/*
 * The adapter an @Adapt annotation names: its class is built through the constructor
 * constructor; a TypeAdapterFactory named there is asked for the adapter of Object.
 */
package com.networkbench.com.google.gson.internal.reflect;

import com.networkbench.com.google.gson.Gson;
import com.networkbench.com.google.gson.TypeAdapter;
import com.networkbench.com.google.gson.TypeAdapterFactory;
import com.networkbench.com.google.gson.annotations.Adapt;
import com.networkbench.com.google.gson.internal.ConstructorConstructor;
import com.networkbench.com.google.gson.reflect.TypeToken;

final class AdaptAdapters {
  private AdaptAdapters() {
  }

  static TypeAdapter<?> getTypeAdapter(Gson gson, ConstructorConstructor constructorConstructor, Adapt annotation) {
    Class<?> value = annotation.value();
    Object instance = constructorConstructor.get(TypeToken.get(value)).construct();
    if (instance instanceof TypeAdapter) {
      return (TypeAdapter<?>) instance;
    }
    if (instance instanceof TypeAdapterFactory) {
      return ((TypeAdapterFactory) instance).create(gson, TypeToken.get(Object.class));
    }
    throw new IllegalArgumentException("@Adapt value must be a TypeAdapter or TypeAdapterFactory: " + value.getName());
  }
}
