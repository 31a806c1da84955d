/*
 * Fills a CouponResult, registered as payload at construction, with the description, token and
 * result code from data; parse changes only these fields on that same object.
 */
package com.elvolix.common.cart.parse;

import org.json.JSONObject;

import com.elvolix.common.api.JsonResponseParser;
import com.elvolix.common.model.CouponResult;

public class CouponActivateParser extends JsonResponseParser {

	private CouponResult result = new CouponResult();

	public CouponActivateParser() {
		ResponseHolder.data = result;
	}

	@Override
	public void parse(JSONObject response) {
		final JSONObject object = response.optJSONObject("data");
		if (object == null) {
			return;
		}
		result.resultDescription = object.optString("resultdescription");
		result.token = object.optString("token");
		result.resultCode = object.optInt("result");
	}

}
