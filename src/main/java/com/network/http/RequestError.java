/*
 * Error of a failed request handed to RequestCallback.onError / onFailure; a Volley error
 * (com.a.a.v), so it goes wherever the request queue's errors go.
 */
package com.network.http;

import com.a.a.v;

public class RequestError extends v {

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
