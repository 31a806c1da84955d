/*
 * Reads an advertisement reply's data object into one Ad instance, which the constructor publishes
 * as response.data. When json or data is missing, the Ad fields stay null and response.code is not
 * touched.
 */
package com.elvolix.common.cart.parse;

import java.io.Serializable;

import org.json.JSONObject;

import com.elvolix.common.api.JsonResponseParser;

public class AdResponse extends	JsonResponseParser{

	public static class Ad implements Serializable {
		public String imageUrl;
		public String jumpType;
		public String jumpContent;
		public String cmsUrl;
	}
	Ad detail = null;

	
	public AdResponse() {
		detail = new Ad();
		response.data = detail;
	}

	@Override
	public void parse(JSONObject json) {
		if (json == null){
			return;
		}
		JSONObject data = json.optJSONObject("data");
		if (data != null) {
			// The server's result becomes response.code, and is 0 when absent.
			response.code = data.optInt("result", 0);
			detail.imageUrl = data.optString("imageUrl");
			detail.jumpType = data.optString("jumpType");
			detail.jumpContent = data.optString("jumpContent");
			detail.cmsUrl = data.optString("cmsUrl");
		}
	}

}
