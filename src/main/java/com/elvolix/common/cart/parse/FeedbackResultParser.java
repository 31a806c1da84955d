/*
 * Reads only the result code from the data object into ResponseHolder.code, defaulting to -1
 * when the key is absent and leaving the code untouched when root or data is null.
 */
package com.elvolix.common.cart.parse;

import org.json.JSONObject;

import com.elvolix.common.api.JsonResponseParser;

public class FeedbackResultParser extends JsonResponseParser {
	@Override
	public void parse(JSONObject root) {
		if (null != root) {
			JSONObject object = root.optJSONObject("data");
			if (null != object) {
				ResponseHolder.code = object.optInt("result", -1);
			}
		}
	}
}
