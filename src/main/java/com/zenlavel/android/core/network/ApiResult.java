/*
 * The status part of an API answer: a result code and the server's message.
 */
package com.zenlavel.android.core.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResult {

    @SerializedName("statusCode")
    @Expose
    private int code;

    @SerializedName("message")
    @Expose
    private String errorMessage;

    public ApiResult() {
    }

    public ApiResult(int code, String errorMessage) {
        this.code = code;
        this.errorMessage = errorMessage;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
