/*
 * Parses store information into a VenderInfoResult registered as payload at construction. Whenever
 * data is present, parse copies the result code and message. It builds a StoreInfo from venderInfo
 * only when the code is 1, so vender stays null for any other code.
 */
package com.elvolix.common.cart.parse;

import org.json.JSONObject;

import com.elvolix.common.api.JsonResponseParser;
import com.elvolix.common.model.StoreInfo;

public class VenderInfoHandler extends JsonResponseParser {

	/**
	 * Package-private and changed in place by parse.
	 */
	VenderInfoResult result = new VenderInfoResult();

	public VenderInfoHandler() {
		ResponseHolder.data = result;
	}

	@Override
	public void parse(JSONObject response) {
		if (response == null) {
			return;
		}
		JSONObject data = response.optJSONObject("data");
		if (data == null) {
			return;
		}
		result.resultCode = data.optInt("result");
		result.message = data.optString("msg");
		if (result.resultCode == 1) {
			JSONObject venderInfo = data.optJSONObject("venderInfo");
			if (venderInfo == null) {
				return;
			}
			StoreInfo vender = new StoreInfo();
			vender.setVendorId(venderInfo.optString("venderId"));
			vender.setContactPerson(venderInfo.optString("bcMan"));
			vender.setTelephone(venderInfo.optString("bcTelephone"));
			vender.setBanner(venderInfo.optString("banner"));
			vender.setName(venderInfo.optString("businessName"));
			result.vender = vender;
		}

	}

	public static class VenderInfoResult {
		public int resultCode;
		public String message;
		public StoreInfo vender;
	}
}
