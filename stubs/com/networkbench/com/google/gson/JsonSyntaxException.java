// Replacement for Gson under the monitoring SDK's package, handing on to com.google.gson.JsonParseException.
package com.networkbench.com.google.gson;

/** Malformed JSON for the type being read; a com.google.gson.JsonParseException. */
public class JsonSyntaxException extends com.google.gson.JsonParseException {

    public JsonSyntaxException(String msg) {
        super(msg);
    }

    public JsonSyntaxException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public JsonSyntaxException(Throwable cause) {
        super(cause);
    }
}
