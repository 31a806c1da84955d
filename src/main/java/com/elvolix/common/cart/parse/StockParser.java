/*
 * Builds a map from product id to Option out of stock_info strings shaped as three
 * underscore-separated parts. The HashMap was already published as ResponseHolder.data by the
 * constructor.
 */
package com.elvolix.common.cart.parse;

import android.annotation.SuppressLint;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import com.elvolix.common.api.JsonResponseParser;
import com.elvolix.common.model.Option;

@SuppressLint("UseSparseArrays")
public class StockParser extends JsonResponseParser {
	private HashMap<String, Option> stockMap = new HashMap<String, Option>();

	public StockParser() {
		ResponseHolder.data = stockMap;
	}

	@Override
	public void parse(JSONObject root) {
		JSONObject data = root.optJSONObject("data");
		if (null != data) {
			ResponseHolder.code = data.optInt("result");
			JSONArray stockInfo = data.optJSONArray("stock_info");
			if (null != stockInfo) {
				int size = stockInfo.length();
				for (int i = 0; i < size; i++) {
					String entry = stockInfo.optString(i);
					String[] parts = entry.split("_");
					// Strings without exactly three parts are skipped; Integer.valueOf throws
					// NumberFormatException on a non-numeric stock part.
					if (parts.length == 3) {
						Option option = new Option();
						option.productId = parts[0];
						option.areaId = parts[1];
						option.stock = Integer.valueOf(parts[2]);
						// Keyed by product id alone, so a later entry for the same product
						// overwrites an earlier one. For example, P_1_5 then P_2_0 leaves one
						// Option with area 2 and stock 0.
						stockMap.put(option.productId, option);
					}
				}
			}
		}
	}

}
