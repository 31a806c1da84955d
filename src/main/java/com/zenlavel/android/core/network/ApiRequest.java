/*
 * A POST request to the API. The body text is turned into a value by the request's converter and
 * handed to its ResultCallback. Failures that an ErrorHandler from the ErrorDispatcher recovers
 * (such as an expired token, which is refreshed and the request sent again) never reach the
 * callback.
 */
package com.zenlavel.android.core.network;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class ApiRequest<T> extends Request<T> {

    private final ResponseConverter<T> converter;
    private final ResultCallback<T> callback;
    private final Map<String, String> params;
    private ErrorDispatcher errorDispatcher;

    public ApiRequest(String url, ResponseConverter<T> converter, ResultCallback<T> callback,
                      Map<String, String> params) {
        super(Method.POST, url, null);
        this.converter = converter;
        this.callback = callback;
        this.params = params != null ? params : new HashMap<String, String>();
        // wait as long as RequestSender's requests (60 s), not Volley's default 2.5 s
        setRetryPolicy(new DefaultRetryPolicy(60000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    public ResultCallback<T> getCallback() {
        return callback;
    }

    @Override
    public Map<String, String> getParams() {
        return params;
    }

    public ErrorDispatcher getErrorDispatcher() {
        if (errorDispatcher == null) {
            try {
                errorDispatcher = new ErrorDispatcher();
            } catch (RuntimeException e) {
                // no application component: errors go straight to the callback
                return null;
            }
        }
        return errorDispatcher;
    }

    /**
     * A fresh request with the same url, converter, callback and parameters, for sending again.
     */
    public ApiRequest<T> copy() {
        ApiRequest<T> req = new ApiRequest<>(getUrl(), converter, callback, params);
        req.errorDispatcher = errorDispatcher;
        return req;
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        String text;
        try {
            text = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            text = new String(response.data);
        }
        try {
            return Response.success(converter.parse(text), HttpHeaderParser.parseCacheHeaders(response));
        } catch (VolleyError e) {
            return Response.error(e);
        } catch (RuntimeException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        if (callback != null) {
            callback.onResponse(response);
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        if (error instanceof ErrorException) {
            ErrorDispatcher dispatcher = getErrorDispatcher();
            ErrorHandler handler = dispatcher != null ? dispatcher.dispatch((ErrorException) error) : null;
            if (handler != null && handler.handle((ErrorException) error, this)) {
                return;
            }
        }
        if (callback != null) {
            callback.onError(error instanceof ErrorException ? error : new VolleyError(error));
        }
    }
}
