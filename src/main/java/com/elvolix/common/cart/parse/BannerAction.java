/*
 * Reads a banner image and the branch and head vendor ids from data into an object published as
 * response.data. Missing json or data leaves the fields null.
 */
package com.elvolix.common.cart.parse;

import org.json.JSONObject;

import com.elvolix.common.api.JsonResponseParser;

public class BannerAction extends JsonResponseParser {
	public static class AccountInfoResponse {
		public String bannerImage;
		public String branchVenderId;
		public String headVenderId;
	}

	/**
	 * Initialised at declaration so the constructor can publish it as response.data right away.
	 */
	AccountInfoResponse detail = new AccountInfoResponse();

	public BannerAction() {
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
			detail.bannerImage = data.optString("bannerImage");
			detail.branchVenderId = data.optString("branchVenderId");
			detail.headVenderId = data.optString("headVenderId");
		}
	}
}
