/*
 * Callback for an ApiRequest. Callers report through onResponse and onError; the other methods
 * are the names implementers use for the same two events and are reached through the defaults.
 */
package com.zenlavel.android.core.network;

import com.android.volley.VolleyError;

public interface ResultCallback<T> {

    default void onResponse(T result) {
        onResult(result);
    }

    default void onResult(T result) {
        onSuccess(result);
    }

    default void onSuccess(T result) {
    }

    default void onError(VolleyError error) {
        onFailure(error);
    }

    default void onFailure(VolleyError error) {
    }
}
