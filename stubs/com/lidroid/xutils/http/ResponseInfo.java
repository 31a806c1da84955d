// Replacement for xUtils under the names this code calls: the answer HttpUtils got from java.net.HttpURLConnection.
package com.lidroid.xutils.http;

public final class ResponseInfo<T> {

    public final int statusCode;
    public final T result;

    public ResponseInfo(int statusCode, T result) {
        this.statusCode = statusCode;
        this.result = result;
    }
}
