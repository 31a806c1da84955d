/*
 * Reads a staff-binding reply: data.result and data.resultdescription into a BindResult published
 * as response.data.
 */
package com.elvolix.common.cart.parse;

import java.io.Serializable;

import org.json.JSONObject;

import com.elvolix.common.api.JsonResponseParser;

public class BindParser extends JsonResponseParser {
	public static class BindResult implements Serializable {
		public int status;
		public String message;
	}

	private BindResult result = new BindResult();

	public BindParser() {
		response.data = result;
	}

	@Override
	public void parse(JSONObject json) {
		JSONObject data = json.optJSONObject("data");
		if (data == null)
			return;
		response.code = data.optInt("result", 0);
		result.status = response.code;
		result.message = data.optString("resultdescription");
	}
}
