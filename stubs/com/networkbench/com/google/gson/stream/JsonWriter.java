// Replacement for Gson under the monitoring SDK's package, handing on to com.google.gson.stream.JsonWriter.
package com.networkbench.com.google.gson.stream;

import java.io.Closeable;
import java.io.IOException;
import java.io.Writer;

/** A com.google.gson.stream.JsonWriter seen through this package's types. */
public class JsonWriter implements Closeable {

    private final com.google.gson.stream.JsonWriter delegate;

    public JsonWriter(Writer out) {
        this(new com.google.gson.stream.JsonWriter(out));
    }

    public JsonWriter(com.google.gson.stream.JsonWriter delegate) {
        this.delegate = delegate;
    }

    public com.google.gson.stream.JsonWriter unwrap() {
        return delegate;
    }

    public JsonWriter beginObject() throws IOException {
        delegate.beginObject();
        return this;
    }

    public JsonWriter endObject() throws IOException {
        delegate.endObject();
        return this;
    }

    public JsonWriter name(String name) throws IOException {
        delegate.name(name);
        return this;
    }

    public JsonWriter nullValue() throws IOException {
        delegate.nullValue();
        return this;
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
