/*
 * Stores data.result in ResponseHolder.code and data.isSuccess, boxed, in
 * ResponseHolder.data. A null response or missing data writes nothing, and absent keys give 0
 * and false.
 */
package com.elvolix.common.cart.parse;

import org.json.JSONObject;

import com.elvolix.common.api.JsonResponseParser;

public class ReviewUpdateParser extends JsonResponseParser{
    @Override
    public void parse(JSONObject response) {
        if(null != response) {
        	JSONObject data = response.optJSONObject("data");
        	if(null != data) {
        		final int resultCode = data.optInt("result");
        		ResponseHolder.code = resultCode;
        		
        		final boolean isSuccess = data.optBoolean("isSuccess");
        		ResponseHolder.data = isSuccess;
        		
        	}
        }
    }
}
