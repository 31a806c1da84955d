/*
 * Recovers requests that failed with an expired token. Each one is parked in pending, at most one
 * key fetch runs at a time, and when the fetch ends TokenRefreshCallback either retries every
 * parked request or fails them all. The pending list doubles as the lock, and the refreshing flag
 * and lastRefresh are shared with the callback.
 */
package com.zenlavel.android.core.network;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.android.volley.RequestQueue;

class TokenRefresher implements ErrorHandler {

    // 刷新间隔 60秒
    static final long REFRESH_INTERVAL = 60 * 1000;

    private KeyService keyService;
    private RequestQueue client;

    // 挂起的失败请求
    private final List<ApiRequest> pending;

    // 是否正在请求刷新
    boolean refreshing;
    // 上次刷新时间
    long lastRefresh;

    @Inject
    public TokenRefresher(KeyService keyService, RequestQueue client) {
        this.keyService = keyService;
        this.client = client;
        this.pending = new ArrayList<>();
        this.refreshing = false;
        this.lastRefresh = 0;
    }

    @Override
    public <T> boolean handle(ErrorException error, ApiRequest<T> req) {
        if (error instanceof TokenExpiredException) {
            synchronized (pending) {
                pending.add(req);

                // With lastRefresh at 0, the first expiry always fetches a key. Within 60 s of a
                // refresh the token is already new, so the request is retried at once instead.
                // While a fetch is running, the request just waits in pending.
                if (shouldRefresh()) {
                    refreshing = true;

                    // 请求新key
                    keyService.fetchKey(new TokenRefreshCallback(this, error));
                } else if (!refreshing) {
                    // retryPending locks pending again, which works because Java monitors are
                    // reentrant.
                    retryPending();
                }
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean shouldRefresh() {
        return !refreshing &&
                // 每60秒检查一次，防止重复刷新
                (System.currentTimeMillis() - lastRefresh) > REFRESH_INTERVAL;
    }

    /**
     * Sends err to each parked request's ErrorDispatcher, skipping requests that have none, then
     * empties the queue.
     */
    final void failAll(ErrorException err) {
        synchronized (pending) {
            for (ApiRequest req : pending) {
                if (req.getErrorDispatcher() != null) {
                    req.getErrorDispatcher().dispatch(err);
                }
            }
            pending.clear();
        }
    }

    final void retryPending() {
        synchronized (pending) {
            for (ApiRequest req : pending) {
                // 重试
                client.add(req.copy());
            }
            pending.clear();
        }
    }
}
