// Replacement for Gson under the monitoring SDK's package, handing on to com.google.gson.stream.JsonReader.
package com.networkbench.com.google.gson.stream;

import java.io.Closeable;
import java.io.IOException;
import java.io.Reader;

/** A com.google.gson.stream.JsonReader seen through this package's types. */
public class JsonReader implements Closeable {

    private final com.google.gson.stream.JsonReader delegate;

    public JsonReader(Reader in) {
        this(new com.google.gson.stream.JsonReader(in));
    }

    public JsonReader(com.google.gson.stream.JsonReader delegate) {
        this.delegate = delegate;
    }

    public com.google.gson.stream.JsonReader unwrap() {
        return delegate;
    }

    public JsonToken peek() throws IOException {
        return JsonToken.of(delegate.peek());
    }

    public void nextNull() throws IOException {
        delegate.nextNull();
    }

    public void beginObject() throws IOException {
        delegate.beginObject();
    }

    public void endObject() throws IOException {
        delegate.endObject();
    }

    public boolean hasNext() throws IOException {
        return delegate.hasNext();
    }

    public String nextName() throws IOException {
        return delegate.nextName();
    }

    public void skipValue() throws IOException {
        delegate.skipValue();
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
