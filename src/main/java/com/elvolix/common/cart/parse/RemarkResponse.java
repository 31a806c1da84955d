/*
 * Reads the result code and remark string from data into the Remark held in detail. This class
 * never creates detail, so it must be assigned before parse runs.
 */
package com.elvolix.common.cart.parse;

import java.io.Serializable;

import org.json.JSONObject;

import com.elvolix.common.api.JsonResponseParser;

public class RemarkResponse extends JsonResponseParser {
	public static class Remark implements Serializable {
		public String remark;
	}

	Remark detail;

	@Override
	public void parse(JSONObject json) {
		JSONObject data = json.optJSONObject("data");
		if (data != null) {
			response.code = data.optInt("result", 0);
			detail.remark = data.optString("remark");
		}
	}
}
