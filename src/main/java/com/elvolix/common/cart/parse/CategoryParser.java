/*
 * Fills a TagList, published as ResponseHolder.data by the constructor, with one Tag per
 * categoryInfoList entry holding its id and name. Tags are appended, so reusing an instance
 * accumulates entries.
 */
package com.elvolix.common.cart.parse;

import org.json.JSONArray;
import org.json.JSONObject;

import com.elvolix.common.api.JsonResponseParser;
import com.elvolix.common.model.TagList;

public class CategoryParser extends JsonResponseParser {
	public TagList categories = new TagList();

	public CategoryParser() {
		ResponseHolder.data = categories;
	}

	@Override
	public void parse(JSONObject root) {
		JSONObject data = root.optJSONObject("data");
		if (null != data) {
			ResponseHolder.code = data.optInt("result", 0);
			JSONArray items = data.optJSONArray("categoryInfoList");
			if (null != items && items.length() > 0) {
				JSONObject object;
				TagList.Tag tag;
				for (int i = 0, length = items.length(); i < length; i++) {
					object = items.optJSONObject(i);
					tag = new TagList.Tag();
					// A missing categoryID gives id 0.
					tag.id = object.optInt("categoryID", 0);
					tag.name = object.optString("name");
					categories.tags.add(tag);
				}
			}
		}
	}
}
