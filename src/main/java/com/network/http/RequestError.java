/*
 * Error of a failed request handed to RequestCallback.onError / onFailure; a Volley error
 * (com.android.volley.VolleyError), so it goes wherever the request queue's errors go.
 */
package com.network.http;

import com.android.volley.VolleyError;

public class RequestError extends VolleyError {

    public RequestError() {
        super();
    }

    public RequestError(String message) {
        super(message);
    }

    public RequestError(Throwable cause) {
        super(cause);
    }
}
