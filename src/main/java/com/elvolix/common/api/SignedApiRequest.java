/*
 * Base of the API classes that send POST requests through the shared request queue. buildUrl
 * turns an endpoint name into the request URL on the configured server (the same "?method="
 * form RequestSender uses); submit adds the parameters every request carries and queues the
 * request, whose result reaches the builder's callback; post does both for a method, a parser and
 * the caller's params.
 */
package com.elvolix.common.api;

import com.zaltavan.netutil.queue.RequestQueueHolder;
import com.zaltavan.util.AppConfig;
import com.zenlavel.android.core.network.RequestBuilder;
import com.zenlavel.android.core.network.ResultCallback;

import java.util.Map;

public class SignedApiRequest {

    public SignedApiRequest() {
    }

    /**
     * A null serverUrl means the configured API server.
     */
    protected String buildUrl(String serverUrl, String method) {
        if (serverUrl == null || serverUrl.length() == 0) {
            serverUrl = AppConfig.getBaseUrl();
        }
        return serverUrl + "?method=" + method;
    }

    protected <T> void submit(RequestBuilder<T> builder) {
        builder.addParam("version", AppConfig.getVersion());
        builder.addParam("channel", AppConfig.getChannel());
        builder.addParam("os", "android");
        RequestQueueHolder.getQueue().add(builder.build());
    }

    protected void post(String method, JsonResponseParser parser, ResultCallback<ApiResponse> callback,
                        Map<String, String> params) {
        RequestBuilder<ApiResponse> builder = new RequestBuilder<>(buildUrl(null, method),
                new JsonResponseHandler(parser), callback);
        builder.addParams(params);
        submit(builder);
    }
}
