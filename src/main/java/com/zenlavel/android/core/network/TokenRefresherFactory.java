/*
 * A Dagger factory that builds a TokenRefresher from a KeyService and a RequestQueue, each taken from its
 * provider.
 */
package com.zenlavel.android.core.network;

import com.android.volley.RequestQueue;

public final class TokenRefresherFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<KeyService> keyServiceProvider;
    private final javax.inject.Provider<RequestQueue> clientProvider;

    public TokenRefresherFactory(
            javax.inject.Provider<KeyService> keyServiceProvider, javax.inject.Provider<RequestQueue> clientProvider) {
        // The asserts only run when assertions are enabled, so a null provider otherwise surfaces
        // on the first get().
        assert keyServiceProvider != null;
        this.keyServiceProvider = keyServiceProvider;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
    }

    @Override
    public TokenRefresher get() {
        return new TokenRefresher(
                keyServiceProvider.get(), clientProvider.get());
    }

    public static dagger.internal.Factory<TokenRefresher> create(
            javax.inject.Provider<KeyService> keyServiceProvider, javax.inject.Provider<RequestQueue> clientProvider) {
        return new TokenRefresherFactory(keyServiceProvider, clientProvider);
    }
}
