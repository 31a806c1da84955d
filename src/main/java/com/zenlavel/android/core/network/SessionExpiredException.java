/*
 * Raised when the server reports that the login session has expired.
 */
package com.zenlavel.android.core.network;

import com.a.a.k;

public class SessionExpiredException extends ErrorException {
    public SessionExpiredException(ApiResult info, k instance) {
        super(info, instance);
    }
}
