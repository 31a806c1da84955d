/*
 * The application's object graph: the shared Gson, the request queue, and the handlers that
 * ErrorDispatcher gets injected through ErrorDispatcherMembersInjector.
 */
package com.zenlavel.android.core.network;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import javax.inject.Provider;

public class AppComponent {

    private final Context context;
    private final Gson gson;
    private RequestQueue requestQueue;
    private KeyService keyService;
    private TokenRefresher tokenRefresher;
    private final NullErrorHandler sessionHandler = new NullErrorHandler();

    public AppComponent(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.gson = new GsonBuilder()
                .registerTypeAdapter(String.class, new EmptyStringDeserializer())
                .create();
    }

    public Gson getGson() {
        return gson;
    }

    /** Sets the queue requests are sent through (and re-sent after a token refresh). */
    public void setRequestQueue(RequestQueue queue) {
        this.requestQueue = queue;
    }

    /** Sets the service that fetches a new key when the server reports an expired token. */
    public void setKeyService(KeyService service) {
        this.keyService = service;
    }

    public void inject(ErrorDispatcher dispatcher) {
        ErrorDispatcherMembersInjector.create(new Provider<TokenRefresher>() {
            @Override
            public TokenRefresher get() {
                return getTokenRefresher();
            }
        }, new Provider<NullErrorHandler>() {
            @Override
            public NullErrorHandler get() {
                return sessionHandler;
            }
        }).injectMembers(dispatcher);
    }

    synchronized TokenRefresher getTokenRefresher() {
        if (tokenRefresher == null) {
            tokenRefresher = TokenRefresherFactory.create(new Provider<KeyService>() {
                @Override
                public KeyService get() {
                    return keyService;
                }
            }, new Provider<RequestQueue>() {
                @Override
                public RequestQueue get() {
                    return requestQueue;
                }
            }).get();
        }
        return tokenRefresher;
    }
}
