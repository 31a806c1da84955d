/*
 * A Gson adapter for AuthToken that writes and reads a flat JSON object with the ckey and stime
 * members. Reading goes through the token's setters, so the hashed key and the clock offset are
 * computed as each member arrives.
 */
package com.zenlavel.android.core.network;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

class AuthTokenTypeAdapter extends TypeAdapter {

    @Override
    public Object read(JsonReader r) throws IOException {
        return readToken(r);
    }

    @Override
    public void write(JsonWriter jw, Object o) throws IOException {
        writeToken(jw, (AuthToken) o);
    }

    public void writeToken(JsonWriter jw, AuthToken v) throws IOException {
        jw.beginObject();
        jw.name("ckey").value(v.getKey());
        jw.name("stime").value(v.getServerTime());
        jw.endObject();
    }

    /**
     * Any other member is skipped, so extra fields are tolerated. A missing ckey or stime leaves
     * that field and its derived value at the default, null or 0.
     */
    public AuthToken readToken(JsonReader jr) throws IOException {
        AuthToken value = new AuthToken();

        jr.beginObject();
        while (jr.hasNext()) {
            if (jr.peek().equals(JsonToken.NAME)) {
                String name = jr.nextName();

                if (name.equals("ckey")) {
                    value.setKey(jr.nextString());
                } else if (name.equals("stime")) {
                    value.setServerTime(jr.nextLong());
                } else {
                    // unknown
                    jr.skipValue();
                }
            } else {
                // unknown
                jr.skipValue();
            }
        }
        jr.endObject();

        return value;
    }
}
