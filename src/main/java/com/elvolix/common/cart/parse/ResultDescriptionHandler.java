/*
 * Copies data.result (0 if absent) and data.resultdescription into ResponseHolder's code and
 * description fields; without data, nothing is written.
 */
package com.elvolix.common.cart.parse;

import org.json.JSONObject;

import com.elvolix.common.api.JsonResponseParser;

public class ResultDescriptionHandler extends JsonResponseParser {

	@Override
	public void parse(JSONObject response) {
		JSONObject data = response.optJSONObject("data");
		if (data == null) {
			return;
		}
		// set data with description
		ResponseHolder.code = data.optInt("result", 0);
		ResponseHolder.message = data.optString("resultdescription");
	}
}
