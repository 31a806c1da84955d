// Replacement for Gson under the monitoring SDK's package, handing on to com.google.gson.TypeAdapter.
package com.networkbench.com.google.gson;

import com.networkbench.com.google.gson.stream.JsonReader;
import com.networkbench.com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads and writes one type as JSON through this package's reader and writer. wrap() and
 * toGson() convert to and from com.google.gson.TypeAdapter, so the two kinds of adapter can
 * call each other.
 */
public abstract class TypeAdapter<T> {

    private com.google.gson.TypeAdapter<T> gsonView;

    public abstract T read(JsonReader in) throws IOException;

    public abstract void write(JsonWriter out, T value) throws IOException;

    /** This adapter as a com.google.gson.TypeAdapter. */
    public synchronized com.google.gson.TypeAdapter<T> toGson() {
        if (gsonView == null) {
            gsonView = new GsonView<T>(this);
        }
        return gsonView;
    }

    /** A com.google.gson.TypeAdapter as an adapter of this package (the original, if it was one). */
    public static <T> TypeAdapter<T> wrap(final com.google.gson.TypeAdapter<T> adapter) {
        if (adapter instanceof GsonView) {
            return ((GsonView<T>) adapter).adapter;
        }
        return new TypeAdapter<T>() {
            @Override
            public T read(JsonReader in) throws IOException {
                return adapter.read(in.unwrap());
            }

            @Override
            public void write(JsonWriter out, T value) throws IOException {
                adapter.write(out.unwrap(), value);
            }

            @Override
            public synchronized com.google.gson.TypeAdapter<T> toGson() {
                return adapter;
            }
        };
    }

    private static final class GsonView<T> extends com.google.gson.TypeAdapter<T> {
        final TypeAdapter<T> adapter;

        GsonView(TypeAdapter<T> adapter) {
            this.adapter = adapter;
        }

        @Override
        public T read(com.google.gson.stream.JsonReader in) throws IOException {
            return adapter.read(new JsonReader(in));
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter out, T value) throws IOException {
            adapter.write(new JsonWriter(out), value);
        }
    }
}
