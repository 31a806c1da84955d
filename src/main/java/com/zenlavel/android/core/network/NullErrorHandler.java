/*
 * Error handler for session expiry: it does not recover the request, so the error goes on to the
 * request's own callback.
 */
package com.zenlavel.android.core.network;

import javax.inject.Inject;

public class NullErrorHandler implements ErrorHandler {

    @Inject
    public NullErrorHandler() {
    }

    @Override
    public <T> boolean handle(ErrorException error, ApiRequest<T> req) {
        return false;
    }
}
