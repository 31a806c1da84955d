/*
 * Reads a share-code binding reply: data.result and data.resultdescription into a PhoneBindResult
 * published as response.data.
 */
package com.elvolix.common.cart.parse;

import java.io.Serializable;

import org.json.JSONObject;

import com.elvolix.common.api.JsonResponseParser;

public class PhoneBindParser extends JsonResponseParser {
	public static class PhoneBindResult implements Serializable {
		public int status;
		public String message;
	}

	private PhoneBindResult result = new PhoneBindResult();

	public PhoneBindParser() {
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
