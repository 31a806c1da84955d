/*
 * Picks the ErrorHandler for an ErrorException. Token expiry goes to TokenRefresher, session
 * expiry goes to NullErrorHandler, and anything else, null included, gets null. The constructor
 * fills both handler fields from the application component.
 */
package com.zenlavel.android.core.network;

import com.zenlavel.android.core.BaseApplication;

import javax.inject.Inject;

public class ErrorDispatcher {

    @Inject
    TokenRefresher refresher;

    @Inject
    NullErrorHandler session;

    public ErrorDispatcher() {
        BaseApplication.getInstance().getComponent().inject(this);
    }

    public ErrorHandler dispatch(ErrorException error) {
        if (error instanceof TokenExpiredException) {
            return refresher;
        }

        if (error instanceof SessionExpiredException) {
            return session;
        }

        return null;
    }
}
