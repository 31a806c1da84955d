/*
 * Callback for an API call; the same events as the network layer's ResultCallback, so it can be
 * handed to any request.
 */
package com.zenlavel.android.core.callback;

public interface ResultCallback<T> extends com.zenlavel.android.core.network.ResultCallback<T> {
}
