/*
 * An exception of type VolleyError that carries the ApiResult of a failed API call. It reports that result's
 * error message as its own, falling back to the parent's message when no result was given.
 */
package com.zenlavel.android.core.network;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

public class ErrorException extends VolleyError {

    private ApiResult errorInfo;

    public ErrorException(ApiResult info, NetworkResponse instance) {
        super(instance);
        this.errorInfo = info;
    }

    @Override
    public String getMessage() {
        return errorInfo != null ? errorInfo.getErrorMessage() : super.getMessage();
    }

    @Override
    public String getLocalizedMessage() {
        return super.getLocalizedMessage();
    }
}
