/*
 * Copies data.result into ResponseHolder.code, using 0 if it is absent, and sets no payload;
 * a response without data changes nothing.
 */
package com.elvolix.common.cart.parse;

import org.json.JSONObject;

import com.elvolix.common.api.JsonResponseParser;

public class ResultOnlyHandler extends JsonResponseParser {

	@Override
	public void parse(JSONObject response) {
		JSONObject data = response.optJSONObject("data");
		if (data==null) {
			return;
		}
		// set data with return values
		ResponseHolder.code = data.optInt("result", 0);
	}
}
