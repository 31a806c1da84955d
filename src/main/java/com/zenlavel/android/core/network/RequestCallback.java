/*
 * Callback that receives a parsed response or a request error.
 */
package com.zenlavel.android.core.network;

import com.network.http.RequestError;

public interface RequestCallback<T> {

    void onSuccess(T response);

    void onError(RequestError error);
}
