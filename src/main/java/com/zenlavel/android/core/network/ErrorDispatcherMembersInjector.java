/*
 * A Dagger members injector that sets ErrorDispatcher's package-private refresher and session
 * fields from two providers, which is why it lives in the same package.
 */
package com.zenlavel.android.core.network;

public final class ErrorDispatcherMembersInjector
        implements dagger.MembersInjector<ErrorDispatcher> {
    private final javax.inject.Provider<TokenRefresher> refresherProvider;
    private final javax.inject.Provider<NullErrorHandler> sessionProvider;

    public ErrorDispatcherMembersInjector(
            javax.inject.Provider<TokenRefresher> refresherProvider, javax.inject.Provider<NullErrorHandler> sessionProvider) {
        // These asserts only run when assertions are enabled. Otherwise a null provider only fails
        // later, inside injectMembers.
        assert refresherProvider != null;
        this.refresherProvider = refresherProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
    }

    public static dagger.MembersInjector<ErrorDispatcher> create(
            javax.inject.Provider<TokenRefresher> refresherProvider, javax.inject.Provider<NullErrorHandler> sessionProvider) {
        return new ErrorDispatcherMembersInjector(refresherProvider, sessionProvider);
    }

    @Override
    public void injectMembers(ErrorDispatcher instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The providers are asked again on each call, so whether instances are shared depends on
        // how they are scoped.
        instance.refresher = refresherProvider.get();
        instance.session = sessionProvider.get();
    }
}
