/*
 * Reads the result code and phone, mobile phone, user id, token and remark from data into the
 * Account held in detail. This class never creates or publishes detail, so it must be assigned
 * before parse runs.
 */
package com.elvolix.common.cart.parse;

import java.io.Serializable;

import org.json.JSONObject;

import com.elvolix.common.api.JsonResponseParser;

public class AccountResponse extends JsonResponseParser {
	public static class Account implements Serializable {
		public String phone;
		public String mobilePhone;
		public String userId;
		public String token;
		public String remark;
	}

	Account detail;

	@Override
	public void parse(JSONObject json) {
		JSONObject data = json.optJSONObject("data");
		if (data != null) {
			response.code = data.optInt("result", 0);
			detail.phone = data.optString("phone");
			detail.mobilePhone = data.optString("mobilePhone");
			// The server key here is lowercase "userid".
			detail.userId = data.optString("userid");
			detail.token = data.optString("token");
			detail.remark = data.optString("remark");
		}
	}
}
