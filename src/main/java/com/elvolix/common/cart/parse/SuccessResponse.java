/*
 * Turns a reply's data.result and success flag into response.code and a Success object published
 * as response.data.
 */
package com.elvolix.common.cart.parse;

import java.io.Serializable;

import org.json.JSONObject;

import com.elvolix.common.api.JsonResponseParser;

public class SuccessResponse extends JsonResponseParser {
	public static class Success implements Serializable {
		public boolean isSuccess;
	}

	Success detail = null;

	public SuccessResponse() {
		detail = new Success();
		response.data = detail;
	}

	@Override
	public
	void parse(JSONObject json) {
		if (json == null) {
			return;
		}
		JSONObject data = json.optJSONObject("data");

		if (data != null) {
			response.code = data.optInt("result", 0);
			// The key read is "isSucess"; when it is absent, isSuccess is false.
			detail.isSuccess = data.optBoolean("isSucess");
		}
	}
}
