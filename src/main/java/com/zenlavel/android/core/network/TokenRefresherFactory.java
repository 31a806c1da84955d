/*
 * A Dagger factory that builds a TokenRefresher from a KeyService and a p, each taken from its
 * provider.
 */
package com.zenlavel.android.core.network;

import com.a.a.p;

public final class TokenRefresherFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<KeyService> dispatcherProvider;
    private final javax.inject.Provider<p> clientProvider;

    public TokenRefresherFactory(
            javax.inject.Provider<KeyService> dispatcherProvider, javax.inject.Provider<p> clientProvider) {
        // The asserts only run when assertions are enabled, so a null provider otherwise surfaces
        // on the first get().
        assert dispatcherProvider != null;
        this.dispatcherProvider = dispatcherProvider;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
    }

    @Override
    public TokenRefresher get() {
        return new TokenRefresher(
                dispatcherProvider.get(), clientProvider.get());
    }

    public static dagger.internal.Factory<TokenRefresher> create(
            javax.inject.Provider<KeyService> dispatcherProvider, javax.inject.Provider<p> clientProvider) {
        return new TokenRefresherFactory(dispatcherProvider, clientProvider);
    }
}
