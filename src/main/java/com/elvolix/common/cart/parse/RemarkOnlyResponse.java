/*
 * Puts data.result into response.code and the remark string itself into response.data.
 */
package com.elvolix.common.cart.parse;

import org.json.JSONObject;

import com.elvolix.common.api.JsonResponseParser;

public class RemarkOnlyResponse extends JsonResponseParser {
	@Override
	public void parse(JSONObject json) {
		JSONObject data = json.optJSONObject("data");
		if (data != null) {
			response.code = data.optInt("result", 0);
			response.data = data.optString("remark");
		}
	}

}
