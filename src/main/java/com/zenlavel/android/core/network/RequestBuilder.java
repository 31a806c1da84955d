/*
 * Collects the url, converter, callback and parameters of an API call and builds the ApiRequest.
 */
package com.zenlavel.android.core.network;

import java.util.HashMap;
import java.util.Map;

public class RequestBuilder<T> {

    private final String url;
    private final ResponseConverter<T> converter;
    private final ResultCallback<T> callback;
    private final Map<String, String> params = new HashMap<>();

    public RequestBuilder(String url, ResponseConverter<T> converter, ResultCallback<T> callback) {
        this.url = url;
        this.converter = converter;
        this.callback = callback;
    }

    public RequestBuilder<T> addParam(String key, String value) {
        params.put(key, value);
        return this;
    }

    public RequestBuilder<T> addParams(Map<String, String> values) {
        if (values != null) {
            params.putAll(values);
        }
        return this;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public ResultCallback<T> getCallback() {
        return callback;
    }

    public ApiRequest<T> build() {
        return new ApiRequest<>(url, converter, callback, new HashMap<>(params));
    }
}
