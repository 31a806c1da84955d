/*
 * Parses an image upload reply. The constructor puts a PicUploadResult in ResponseHolder.data, and parse
 * copies "picUrl" and the "result" code from the "data" object into it and into ResponseHolder.code,
 * leaving both untouched when "data" is absent.
 */
package com.elvolix.common.cart.parse;

import java.io.Serializable;

import org.json.JSONObject;

import com.elvolix.common.api.JsonResponseParser;

public class PicUploadData extends JsonResponseParser {

    public PicUploadResult image;

    public PicUploadData() {
        super();
        this.image = new PicUploadResult();
        ResponseHolder.data = image;
    }

    @Override
    public void parse(JSONObject rootObj) {
        JSONObject jsonObj = rootObj.optJSONObject("data");
        if (jsonObj != null) {
            // A missing "picUrl" key is stored as an empty string, because optString returns ""
            // for absent keys.
            this.image.setPicUrl(jsonObj.optString("picUrl"));
            ResponseHolder.code = jsonObj.optInt("result", 0);
        }

    }

    public class PicUploadResult implements Serializable {
        private String picUrl;

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

    }

}
