/*
 * Collects disease categories from data.disease_response into a list that the constructor has
 * already published as ResponseHolder.data. Entries are read only when ResponseHolder.success is
 * true and the nested status is 0. Otherwise the list stays empty, while resultCode is still set.
 */
package com.elvolix.common.cart.parse;

import java.util.ArrayList;

import com.elvolix.common.api.JsonResponseParser;
import com.elvolix.common.model.Category;

import org.json.JSONArray;
import org.json.JSONObject;

public class DiseaseParser extends JsonResponseParser {
	public ArrayList<Category> diseases = new ArrayList<Category>();

	public DiseaseParser() {
		ResponseHolder.data = diseases;
	}

	@Override
	public void parse(JSONObject root) {
		JSONObject data = root.optJSONObject("data");
		if (null != data) {
			ResponseHolder.code = data.optInt("result", 0);
			JSONObject result = data.optJSONObject("disease_response");
			if (null != result) {
				// A missing status reads as 0, so an absent key counts as success.
				int status = result.optInt("status");
				if (ResponseHolder.success && status == 0) {
					JSONArray items = result.optJSONArray("diseases");
					if (null != items && items.length() > 0) {
						int size = items.length();
						JSONObject object;
						Category category;
						for (int i = 0; i < size; i++) {
							object = items.optJSONObject(i);
							category = new Category();
							category.id = object.optInt("id");
							category.diseaseName = object.optString("diseaseName");
							category.bodyId = object.optInt("bodyId");
							category.type = object.optString("type");
							category.content = object.optString("content");
							// Entries are appended, so reusing one parser instance accumulates
							// diseases across calls.
							diseases.add(category);
						}
					}
				}
			}
		}
	}
}
