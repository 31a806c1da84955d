/*
 * Reads the loading-page reply: the splash ad's image, its click target type and argument, and
 * an extra value. response.status is 1 when the server returned an ad.
 */
package com.elvolix.common.net.parser;

import com.elvolix.common.api.JsonResponseParser;

import org.json.JSONObject;

public class LoadingPageParser extends JsonResponseParser {

    @Override
    public void parse(JSONObject json) {
        JSONObject data = json.optJSONObject("data");
        if (data == null) {
            response.status = 0;
            return;
        }
        AdInfo info = new AdInfo();
        info.imageUrl = data.optString("imageUrl", "");
        info.clickUrl = data.optString("type", "");
        info.title = data.optString("param", "");
        info.extra = data.optString("extra", "");
        response.code = data.optInt("result", 0);
        response.data = info;
    }

    public static class AdInfo {
        public String imageUrl;
        /** The click target type: 1 product search, 2 product, 3 promotion, 4 subject page. */
        public String clickUrl;
        /** The click target's argument. */
        public String title;
        public String extra;
    }
}
