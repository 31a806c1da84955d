/*
 * An ErrorException subtype that ErrorDispatcher and TokenRefresher treat as token expiry.
 */
package com.zenlavel.android.core.network;

import com.a.a.k;

public class TokenExpiredException extends ErrorException {
    public TokenExpiredException(ApiResult info, k instance) {
        super(info, instance);
    }
}
