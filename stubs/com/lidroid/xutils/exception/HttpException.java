// Replacement for xUtils under the names this code calls: the failure HttpUtils reports from java.net.HttpURLConnection.
package com.lidroid.xutils.exception;

public class HttpException extends Exception {

    /** HTTP status code, or 0 when no response was received. */
    private final int exceptionCode;

    public HttpException(int exceptionCode, String message) {
        super(message);
        this.exceptionCode = exceptionCode;
    }

    public HttpException(Throwable cause) {
        super(cause);
        this.exceptionCode = 0;
    }

    public int getExceptionCode() {
        return exceptionCode;
    }
}
