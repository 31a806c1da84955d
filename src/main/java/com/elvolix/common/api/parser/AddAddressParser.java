/*
 * Reads the add-address reply: data.result, data.resultdescription and the new address id
 * (data.addressid) into a Result, published as response.result and response.data.
 */
package com.elvolix.common.api.parser;

import java.io.Serializable;

import org.json.JSONObject;

import com.elvolix.common.api.JsonResponseParser;

public class AddAddressParser extends JsonResponseParser {
	public static class Result implements Serializable {
		public int addressId;
	}

	@Override
	public void parse(JSONObject json) {
		JSONObject data = json.optJSONObject("data");
		if (data == null)
			return;
		response.code = data.optInt("result", 0);
		response.message = data.optString("resultdescription", response.message);
		Result r = new Result();
		r.addressId = data.optInt("addressid");
		response.result = r;
		response.data = r;
	}
}
