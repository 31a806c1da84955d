/*
 * Writes vendor name, telephone and password into static VhConfig fields. The shop name falls back
 * to the vendor name plus a fixed suffix when vendername is empty, and displayName always mirrors
 * the final shop name.
 */
package com.elvolix.common.cart.parse;

import org.json.JSONObject;

import com.elvolix.common.api.JsonResponseParser;
import com.elvolix.common.model.VhConfig;
import com.elvolix.common.util.StringUtils;

public class VendorInfoResponse extends JsonResponseParser {
	@Override
	public void parse(JSONObject json) {
		JSONObject data = json.optJSONObject("data");
		if (data != null) {
			response.code = data.optInt("result", 0);

			VhConfig.name = data.optString("name");
			VhConfig.telephone = data.optString("telephone");
			VhConfig.password = data.optString("password");
			VhConfig.userName = data.optString("username");
			VhConfig.vendorName = data.optString("vendername");

			// For example, name "Kang" with an empty vendername gives "Kang" followed by the
			// suffix.
			if (StringUtils.isEmpty(VhConfig.vendorName))
				VhConfig.vendorName = VhConfig.name + "大药房";

			VhConfig.displayName = VhConfig.vendorName;
			// The same values under the names their readers use: the home banner and the logout
			// path show the shop name; MainActivity reports "old customer" when no password came
			// and signs in with it otherwise.
			VhConfig.bannerText = VhConfig.displayName;
			VhConfig.latestVenderName = VhConfig.displayName;
			VhConfig.oldCustomerFlag = VhConfig.password;
		}
	}
}
