/*
 * Reads a staff-binding reply: data.result and data.resultdescription into a BindResult published
 * as response.data. PhoneBindParser reads the share-code binding reply the same way.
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

	private final BindResult result;

	public BindParser() {
		this(new BindResult());
	}

	protected BindParser(BindResult result) {
		this.result = result;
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
