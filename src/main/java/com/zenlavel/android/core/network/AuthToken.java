/*
 * Holds the key and server time from a key response, plus values derived from them, and keeps the
 * current token in a static slot. Gson reads and writes it through AuthTokenTypeAdapter, which
 * calls the setters so the derived fields get filled.
 */
package com.zenlavel.android.core.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

@JsonAdapter(AuthTokenTypeAdapter.class)
class AuthToken {

    /**
     * Stays null until setInstance is first called.
     */
    private static AuthToken instance;

    @SerializedName("ckey")
    @Expose
    private String key;

    @SerializedName("stime")
    @Expose
    private long serverTime;

    private long timeOffset;
    private String hashedKey;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
        this.hashedKey = RequestSigner.decrypt(key);
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
        // The offset lets getServerTimeSeconds follow the server clock. For example, serverTime
        // 10,500 set at local time 10,000 gives an offset of 500, and at local time 20,000 the
        // method returns 20,500 / 1000 = 20.
        this.timeOffset = serverTime - System.currentTimeMillis();
    }

    public static AuthToken getInstance() {
        return instance;
    }

    public static void setInstance(AuthToken token) {
        instance = token;
    }

    public long getServerTimeSeconds() {
        return (System.currentTimeMillis() + timeOffset) / 1000;
    }

    public String getHashedKey() {
        return hashedKey;
    }
}
