// Replacement for Gson under the monitoring SDK's package, handing on to com.google.gson.stream.JsonToken.
package com.networkbench.com.google.gson.stream;

/** The kinds of JSON token, named as in com.google.gson.stream.JsonToken. */
public enum JsonToken {
    BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT;

    static JsonToken of(com.google.gson.stream.JsonToken token) {
        return valueOf(token.name());
    }
}
