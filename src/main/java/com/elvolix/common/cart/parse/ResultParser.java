/*
 * Copies data.result into ResponseHolder.code, defaulting to 0 when the key is absent; a null
 * body or missing data object leaves the holder unchanged.
 */
package com.elvolix.common.cart.parse;

import org.json.JSONObject;

import com.elvolix.common.api.JsonResponseParser;

public class ResultParser extends JsonResponseParser{

    @Override
    public void parse(JSONObject json) {
        if(json!=null){
            JSONObject data = json.optJSONObject("data");
            if(data!=null){
                ResponseHolder.code = data.optInt("result",0);
            }
        }
    }

}
