/*
 * Raised when the server reports that the login session has expired.
 */
package com.zenlavel.android.core.network;

import com.android.volley.NetworkResponse;

public class SessionExpiredException extends ErrorException {
    public SessionExpiredException(ApiResult info, NetworkResponse instance) {
        super(info, instance);
    }
}
