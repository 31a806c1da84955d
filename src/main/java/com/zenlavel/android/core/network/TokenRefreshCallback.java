/*
 * Ends a refresh started by TokenRefresher by clearing the owner's refreshing flag. On success it
 * installs the new token and retries; on failure it fails every parked request.
 */
package com.zenlavel.android.core.network;

import com.android.volley.VolleyError;

class TokenRefreshCallback implements ResultCallback<AuthToken> {

    final TokenRefresher owner;
    final ErrorException error;

    TokenRefreshCallback(TokenRefresher owner, ErrorException error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void onError(VolleyError err) {
        owner.refreshing = false;

        // The fetch error is dropped, and parked requests fail with the original token-expiry
        // error.
        owner.failAll(error);
    }

    @Override
    public void onSuccess(AuthToken rs) {
        // 更新AuthToken
        AuthToken.setInstance(rs);

        owner.refreshing = false;
        // Stamping the time makes expiries in the next 60 s retry instead of fetching again.
        owner.lastRefresh = System.currentTimeMillis();

        owner.retryPending();
    }
}
