/*
 * Puts the product description in NamePair.label and the specification parameters in value,
 * published only when a data object is present.
 */
package com.elvolix.common.cart.parse;

import org.json.JSONObject;

import com.elvolix.common.api.JsonResponseParser;
import com.elvolix.common.model.NamePair;

public class ProductDescParser extends JsonResponseParser {

	@Override
	public void parse(JSONObject json) {
		JSONObject data = json.optJSONObject("data");
		if (data != null) {
			ResponseHolder.code = data.optInt("result");
			NamePair pair = new NamePair();
			pair.label = data.optString("product_desc");
			pair.value = data.optString("specificationParams");
			ResponseHolder.data = pair;
		}
	}

}
