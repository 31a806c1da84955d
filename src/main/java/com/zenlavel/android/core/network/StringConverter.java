/*
 * Turns a raw response string into a value of the type argument T, which is read at run time from
 * the generic superclass, so the converter is used through a subclass that fixes T, such as an
 * anonymous one. String data comes back unchanged, and the boxed number and Boolean types go
 * through their valueOf methods. Every other type is parsed as JSON by a Gson that only reads
 * fields marked @Expose.
 */
package com.zenlavel.android.core.network;

import android.support.annotation.Nullable;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.$Gson$Types;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class StringConverter<T> implements ResponseConverter<T> {

    private Gson gson;

    protected StringConverter() {
        // Fields without @Expose stay at their defaults. String values are read with
        // EmptyStringDeserializer.
        gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation()
                .registerTypeAdapter(String.class, new EmptyStringDeserializer())
                .create();
    }

    private Type getValueType() {
        Type superClass = getClass().getGenericSuperclass();
        // A subclass declared without a type argument sees a plain Class here and is rejected.
        // With a type argument, the superclass is a ParameterizedType whose first argument is T.
        if (superClass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        return $Gson$Types.canonicalize(((ParameterizedType) superClass).getActualTypeArguments()[0]);
    }

    @Override
    public T parse(@Nullable String data) throws VolleyError {
        if (String.class.equals(getValueType())) {
            return (T) data;
        }
        // Null or non-numeric data makes these valueOf calls throw. Boolean.valueOf is the
        // exception: it gives false for anything but "true" in any letter case.
        if (Integer.class.equals(getValueType())) {
            return (T) Integer.valueOf(data);
        }
        if (Float.class.equals(getValueType())) {
            return (T) Float.valueOf(data);
        }
        if (Double.class.equals(getValueType())) {
            return (T) Double.valueOf(data);
        }
        if (Long.class.equals(getValueType())) {
            return (T) Long.valueOf(data);
        }
        if (Short.class.equals(getValueType())) {
            return (T) Short.valueOf(data);
        }
        if (Boolean.class.equals(getValueType())) {
            return (T) Boolean.valueOf(data);
        }

        Gson g = gson;
        Type t = getValueType();
        if (g instanceof Gson) {
            return (T) NBSGsonInstrumentation.fromJson(g, data, t);
        } else {
            return (T) g.fromJson(data, t);
        }
    }

}
