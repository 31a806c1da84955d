// Replacement for Volley under the shortened names this code calls (v: the request error), handing on to com.android.volley.VolleyError.
package com.a.a;

import com.android.volley.VolleyError;

/** A com.android.volley.VolleyError under the shortened name. */
public class v extends VolleyError {

    public v() {
        super();
    }

    public v(k response) {
        super(response);
    }

    public v(String message) {
        super(message);
    }

    public v(String message, Throwable cause) {
        super(message, cause);
    }

    public v(Throwable cause) {
        super(cause);
    }

    /** The error as a v: itself if it is one, else a v with its response (if any) and it as cause. */
    public static v of(VolleyError error) {
        if (error instanceof v) {
            return (v) error;
        }
        if (error.networkResponse == null) {
            return new v(error.getMessage(), error);
        }
        v wrapped = new v(error.networkResponse instanceof k ? (k) error.networkResponse : new k(error.networkResponse));
        wrapped.initCause(error);
        return wrapped;
    }
}
