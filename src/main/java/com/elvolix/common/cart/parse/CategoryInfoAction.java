/*
 * Builds category lists from three JSON-array strings embedded in data. allCategoryInfoListJson
 * yields a three-level tree and secondCategoryInfoListJson goes through parseCategories; both
 * append to detail.categories. thirdCategoryInfoListJson becomes a flat list in
 * detail.thirdCategories. Any JSONException, such as a missing key or a malformed string, stops
 * the remaining parsing and keeps whatever was already appended.
 */
package com.elvolix.common.cart.parse;

import com.networkbench.agent.impl.instrumentation.NBSJSONArrayInstrumentation;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.elvolix.common.api.JsonResponseParser;
import com.elvolix.common.api.SecondCategory;
import com.elvolix.common.api.ThirdCategory;
import com.elvolix.common.model.CategoryItem;

public class CategoryInfoAction extends JsonResponseParser {
	public static class CategoryInfoResponse {
		public ArrayList<CategoryItem> categories = new ArrayList<CategoryItem>();
		public ArrayList<ThirdCategory> thirdCategories = new ArrayList<ThirdCategory>();
	}

	CategoryInfoResponse detail = new CategoryInfoResponse();

	public CategoryInfoAction() {
		response.data = detail;
	}

	@Override
	public void parse(JSONObject json) {
		if (json == null) {
			return;
		}
		JSONObject data = json.optJSONObject("data");

		if (data != null) {
			try {
				// Each embedded list is a string, decoded into a JSONArray by
				// NBSJSONArrayInstrumentation.init. getString throws when the key is absent, so
				// all three keys are required.
				JSONArray firstCategoryList = NBSJSONArrayInstrumentation
						.init(data.getString("allCategoryInfoListJson"));


				for (int i = 0; i < firstCategoryList.length(); i++) {
					CategoryItem categoryItem = new CategoryItem();
					JSONObject jsonObject = firstCategoryList.optJSONObject(i);
					categoryItem.setId(jsonObject.optInt("id"));
					categoryItem.setFatherId(jsonObject.optInt("fatherId"));
					categoryItem.setIcon(jsonObject.optString("icon"));
					categoryItem.setName(jsonObject.optString("name"));
					// The content key becomes the code here, but the description on the second and
					// third levels.
					categoryItem.setCode(jsonObject.optString("content"));

					ArrayList<SecondCategory> secondCategoryList = new ArrayList<SecondCategory>();
					categoryItem.setSubCategories(secondCategoryList);
					// getJSONArray throws when this list is absent, so every first-level entry
					// must carry secondMobileCategoryInfoList or parsing stops.
					JSONArray secondArray = jsonObject
							.getJSONArray("secondMobileCategoryInfoList");

					for (int j = 0; j < secondArray.length(); j++) {
						JSONObject subObject = secondArray.optJSONObject(j);
						SecondCategory secondCategory = new SecondCategory();
						secondCategory.setId(subObject.optInt("id"));
						secondCategory.setFatherId(subObject
								.optInt("fatherId"));
						secondCategory.setIcon(subObject.optString("icon"));
						secondCategory.setName(subObject.optString("name"));
						secondCategory.setDescription(subObject
								.optString("content"));
						ArrayList<ThirdCategory> thirdCategories = new ArrayList<ThirdCategory>();
						secondCategory.setThirdCategories(thirdCategories);
						// Each second-level entry likewise requires thirdCategoryInfoList.
						JSONArray thirdArray = subObject
								.getJSONArray("thirdCategoryInfoList");
						for (int k = 0; k < thirdArray.length(); k++) {
							JSONObject thirdJsonObject = thirdArray
									.optJSONObject(k);
							ThirdCategory thirdCategory = new ThirdCategory();
							thirdCategory.setId(thirdJsonObject.optInt("id"));
							thirdCategory.setFatherId(thirdJsonObject
									.optInt("fatherId"));
							thirdCategory.setIcon(thirdJsonObject
									.optString("icon"));
							thirdCategory.setName(thirdJsonObject
									.optString("name"));
							thirdCategory.setDescription(thirdJsonObject
									.optString("content"));
							thirdCategories.add(thirdCategory);
						}
						secondCategoryList.add(secondCategory);
					}
					// A first-level item is appended only after all its children are built, so one
					// that throws midway is left out.
					detail.categories.add(categoryItem);
				}

				// These entries are appended to the same categories list, after the first-level
				// ones.
				parseCategories(NBSJSONArrayInstrumentation.init(data
						.getString("secondCategoryInfoListJson")));
				// The flat list keeps only icon, name and content, with "" defaults. id and
				// fatherId are never set on these entries.
				JSONArray superArray = NBSJSONArrayInstrumentation.init(data.getString("thirdCategoryInfoListJson"));
				for (int i = 0; i < superArray.length(); i++) {
					JSONObject mJsonObject = superArray.getJSONObject(i);
					ThirdCategory mThirdCategory = new ThirdCategory();
					mThirdCategory.setIcon(mJsonObject.optString("icon",""));
					mThirdCategory.setName(mJsonObject.optString("name",""));
					mThirdCategory.setDescription(mJsonObject.optString("content",""));
					detail.thirdCategories.add(mThirdCategory);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Turns each array entry into a CategoryItem with exactly one SecondCategory built from the
	 * same JSON object. For example, {id:5, name:"A", thirdCategoryInfoList:[{id:9}]} gives item 5
	 * "A" holding second category 5 "A", which holds third category 9.
	 */
	private void parseCategories(JSONArray thirdCategoryList)
			throws JSONException {
		for (int i = 0; i < thirdCategoryList.length(); i++) {
			CategoryItem categoryItem = new CategoryItem();
			JSONObject jsonObject = thirdCategoryList.optJSONObject(i);
			categoryItem.setId(jsonObject.optInt("id"));
			categoryItem.setFatherId(jsonObject.optInt("fatherId"));
			categoryItem.setIcon(jsonObject.optString("icon"));
			categoryItem.setName(jsonObject.optString("name"));
			categoryItem.setCode(jsonObject.optString("content"));

			ArrayList<SecondCategory> secondCategoryList = new ArrayList<SecondCategory>();
			categoryItem.setSubCategories(secondCategoryList);

			// Fetches the same element again, so subObject and jsonObject are the same JSON.
			JSONObject subObject = thirdCategoryList.optJSONObject(i);
			SecondCategory secondCategory = new SecondCategory();
			secondCategory.setId(subObject.optInt("id"));
			secondCategory.setFatherId(subObject.optInt("fatherId"));
			secondCategory.setIcon(subObject.optString("icon"));
			secondCategory.setName(subObject.optString("name"));
			secondCategory.setDescription(subObject.optString("content"));
			ArrayList<ThirdCategory> thirdCategories = new ArrayList<ThirdCategory>();
			secondCategory.setThirdCategories(thirdCategories);
			// Throws when the entry lacks thirdCategoryInfoList, which stops the loop and skips
			// the calling method's flat-list step.
			JSONArray thirdArray = subObject
					.getJSONArray("thirdCategoryInfoList");
			for (int j = 0; j < thirdArray.length(); j++) {
				JSONObject thirdJsonObject = thirdArray.optJSONObject(j);
				ThirdCategory thirdCategory = new ThirdCategory();
				thirdCategory.setId(thirdJsonObject.optInt("id"));
				thirdCategory.setFatherId(thirdJsonObject.optInt("fatherId"));
				thirdCategory.setIcon(thirdJsonObject.optString("icon"));
				thirdCategory.setName(thirdJsonObject.optString("name"));
				thirdCategory.setDescription(thirdJsonObject
						.optString("content"));
				thirdCategories.add(thirdCategory);
			}
			secondCategoryList.add(secondCategory);
			detail.categories.add(categoryItem);
		}
	}
}
