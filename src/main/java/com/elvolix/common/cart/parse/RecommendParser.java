/*
 * Converts the recommendation response into a list of RecommendGroup, each a title plus ProductEntry
 * items, and stores the list in ResponseHolder.data. Any exception, such as a missing data object,
 * list or recommends array, is caught and discarded. In that case the data is set to null,
 * while description has already been set.
 */
package com.elvolix.common.cart.parse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.elvolix.common.api.JsonResponseParser;
import com.elvolix.common.model.ProductEntry;

public class RecommendParser extends JsonResponseParser {

	@Override
	public void parse(JSONObject json) {

		try {

			ResponseHolder.message = json.optString("description");
			JSONObject object = json.optJSONObject("data");
			JSONArray recommendList = object.optJSONArray("recommedList");
			int length = recommendList.length();

			List<RecommendGroup> list = new ArrayList<RecommendGroup>();

			JSONObject group;
			for (int i = 0; i < length; i++) {
				group = recommendList.optJSONObject(i);

				// Groups keep the order the server sent.
				list.add(new RecommendGroup(group));
			}

			ResponseHolder.data = list;
		} catch (Exception e) {
			ResponseHolder.data = null;
		}

	}

	public static class RecommendGroup implements Serializable {

		public RecommendGroup() {
		}

		public RecommendGroup(JSONObject json) {
			this.title = json.optString("title");
			if (this.recommends == null) {
				this.recommends = new ArrayList<ProductEntry>();
			}
			JSONArray recommends = json.optJSONArray("recommends");
			int size = recommends.length();
			JSONObject jo = null;
			for (int i = 0; i < size; i++) {
				jo = recommends.optJSONObject(i);

				ProductEntry bok = new ProductEntry();
				// Every recommended product gets the fixed shopType 8 and clearanceCount 999;
				// nothing in the response overrides them.
				bok.shopType = 8;
				bok.clearanceCount = 999;
				bok.displayName = jo.optString("productNo");
				bok.picture = jo.optString("mainimg3");
				bok.sequence = jo.optInt("type");
				// itemId fills both shortName and id; an absent itemId becomes the string "0".
				bok.shortName = String.valueOf(jo.optInt("itemId"));
				bok.id = String.valueOf(jo.optInt("itemId"));
				bok.barcode = String.valueOf(jo.optInt("brandId"));
				bok.unitPrice = jo.optDouble("price");
				bok.code = String.valueOf(jo.optInt("catalogId"));
				bok.productName = jo.optString("productName");
				this.recommends.add(bok);

			}
		}

		public String title;
		public List<ProductEntry> recommends;

	}

}
