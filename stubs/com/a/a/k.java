// Replacement for Volley under the shortened names this code calls (k: the network response), handing on to com.android.volley.NetworkResponse.
package com.a.a;

import com.android.volley.NetworkResponse;

import java.util.Collections;
import java.util.Map;

/** A com.android.volley.NetworkResponse whose body is also field b. */
public class k extends NetworkResponse {

    /** The raw response body, the same array as data. */
    public final byte[] b;

    public k(int statusCode, byte[] data, Map<String, String> headers, boolean notModified, long networkTimeMs) {
        super(statusCode, data, headers, notModified, networkTimeMs);
        this.b = data;
    }

    public k(NetworkResponse response) {
        this(response.statusCode, response.data,
                response.headers == null ? Collections.<String, String>emptyMap() : response.headers,
                response.notModified, response.networkTimeMs);
    }
}
