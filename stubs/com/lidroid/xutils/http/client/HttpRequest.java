// Replacement for xUtils under the names this code calls, handing on to java.net.HttpURLConnection.
package com.lidroid.xutils.http.client;

public class HttpRequest {

    private HttpRequest() {
    }

    public enum HttpMethod {
        GET, POST
    }
}
