/*
 * An ErrorException subtype that ErrorDispatcher and TokenRefresher treat as token expiry.
 */
package com.zenlavel.android.core.network;

import com.android.volley.NetworkResponse;

public class TokenExpiredException extends ErrorException {
    public TokenExpiredException(ApiResult info, NetworkResponse instance) {
        super(info, instance);
    }
}
