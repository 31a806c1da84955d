/*
 * Reads the slider-captcha init reply (jiyan.init.validate): data.result and the captcha's
 * gt, challenge and success values into a Data published as response.data.
 */
package com.elvolix.common.api.model;

import java.io.Serializable;

import org.json.JSONObject;

import com.elvolix.common.api.JsonResponseParser;

public class CaptchaInitResponse extends JsonResponseParser {
    public static class Data implements Serializable {
        public String gt;
        public String challenge;
        public int success;
    }

    @Override
    public void parse(JSONObject json) {
        JSONObject data = json.optJSONObject("data");
        if (data == null)
            return;
        response.code = data.optInt("result", 0);
        response.message = data.optString("resultdescription", response.message);
        Data d = new Data();
        d.gt = data.optString("gt");
        d.challenge = data.optString("challenge");
        d.success = data.optInt("success");
        response.data = d;
    }
}
