/*
 * Base of the JSON reply parsers. parse(String) reads the reply envelope (issuccessful,
 * statuscode, description) into response, hands the whole object to the subclass's
 * parse(JSONObject), which fills the result code and data, and then copies the code into status,
 * the field the screens check.
 */
package com.elvolix.common.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class JsonResponseParser {

    /**
     * The reply being built; the subclasses also reach it as ResponseHolder.
     */
    public ApiResponse response = new ApiResponse();
    protected final ApiResponse ResponseHolder = response;

    /**
     * The format of the dates in the replies, e.g. 2016-05-20 14:30:00.
     */
    protected final SimpleDateFormat defaultDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    public abstract void parse(JSONObject json);

    /**
     * The result code as the callers compare it: the server's code itself.
     */
    protected int mapResultCode(int result) {
        return result;
    }

    public void parse(String text) {
        try {
            JSONObject json = new JSONObject(text);
            response.success = json.optBoolean("issuccessful");
            response.type = json.optInt("statuscode");
            response.message = json.optString("description");
            parse(json);
        } catch (JSONException e) {
            response.success = false;
            response.message = "数据解析失败";
        }
        response.status = response.code;
        response.expired = response.code == 3;
        response.msg = response.message;
        response.money = response.data;
    }
}
