/*
 * Reads the start-up ad reply: the ad image url and whether the ad is switched off. The last
 * answer is kept in result for the loading screen.
 */
package com.elvolix.common.net.parser;

import com.elvolix.common.api.JsonResponseParser;

import org.json.JSONObject;

public class StartupAdParser extends JsonResponseParser {

    public static StartupAd result = new StartupAd();

    @Override
    public void parse(JSONObject json) {
        StartupAd ad = new StartupAd();
        JSONObject data = json.optJSONObject("data");
        if (data != null) {
            response.code = data.optInt("result");
            ad.imageUrl = data.optString("imgurl", "");
            // "isclose": 1 switches the ad off
            ad.disabled = data.optInt("isclose", 0) == 1;
        } else {
            ad.disabled = true;
        }
        result = ad;
        response.data = ad;
    }

    public static class StartupAd {
        String imageUrl = "";
        boolean disabled = true;

        public String getImageUrl() {
            return imageUrl;
        }

        public boolean isDisabled() {
            return disabled;
        }
    }
}
