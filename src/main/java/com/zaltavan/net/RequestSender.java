/*
 * Sends POST requests through one shared HttpUtils and delivers each result to a Handler through
 * SendCallback. AppConfig.prepare runs on the params first. The URL defaults to the base URL, and
 * a method name is appended as a query parameter. Timeout changes apply to every later request
 * because the instance is shared.
 */
package com.zaltavan.net;

import android.os.Handler;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.zaltavan.util.AppConfig;
import com.elvolix.common.api.JsonResponseParser;
import com.elvolix.common.util.StringUtils;

public final class RequestSender {

	/**
	 * The default timeout is 60000 ms, which resetTimeout restores.
	 */
	private static final HttpUtils httpUtils = new HttpUtils(
            60000);

    public static void sendRequest(RequestParams params,
                                   JsonResponseParser parser,
                                   Handler handler, int what, String serverUrl, String method) {
        AppConfig.prepare(params);
        if (StringUtils.isEmpty(serverUrl)) {
            serverUrl = AppConfig.getBaseUrl();
        }
        if (!StringUtils.isEmpty(method)) {
            // For example, a method of getUser sends to serverUrl?method=getUser.
            serverUrl = serverUrl + "?method=" + method;
        }
        httpUtils.send(HttpRequest.HttpMethod.POST, serverUrl,
                params, new SendCallback(parser, handler, what));
    }

    /**
     * Passes a null server URL so the base URL is used. Any exception is swallowed, so the handler
     * gets no message in that case.
     */
    public static void sendRequest(RequestParams params,
                                   JsonResponseParser parser,
                                   Handler handler, int what, String method) {
        try {
            sendRequest(params, parser, handler, what, null, method);
        } catch (Exception e) {
        }
    }
    
    public static void send(RequestParams params, JsonResponseParser parser,
                            Handler handler, int what, String serverUrl, String method) {
        sendRequest(params, parser, handler, what, serverUrl, method);
    }

    public static void send(RequestParams params, JsonResponseParser parser,
                            Handler handler, int what, String method) {
        sendRequest(params, parser, handler, what, method);
    }

    /**
     * The same value goes to both a and b and stays in effect for all requests until resetTimeout.
     */
    public static void setTimeout(int timeout) {
        httpUtils.a(timeout);
        httpUtils.b(timeout);
    }
    
    public static void resetTimeout() {
        httpUtils.a(60000);
        httpUtils.b(60000);
    }
}
