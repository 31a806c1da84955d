/*
 * Fetches a new AuthToken from the server.
 */
package com.zenlavel.android.core.network;

public interface KeyService {

    void fetchKey(ResultCallback<AuthToken> callback);
}
