/*
 * Reads the report status from the data object and publishes it as an OutOfStockResult count only
 * when result equals 1; otherwise ResponseHolder.data is left as it was.
 */
package com.elvolix.common.cart.parse;

import org.json.JSONObject;

import com.elvolix.common.api.JsonResponseParser;
import com.elvolix.common.model.OutOfStockResult;

public class ReportStatusParser extends JsonResponseParser {

	@Override
	public void parse(JSONObject json) {
		JSONObject rootJson = json.optJSONObject("data");

		if (rootJson != null) {

			ResponseHolder.code = rootJson.optInt("result", 0);
			if (ResponseHolder.code == 1) {

				OutOfStockResult result = new OutOfStockResult();
				result.count = rootJson.optInt("reportStatus", 0);
				ResponseHolder.data = result;
			}
		}
	}

}
