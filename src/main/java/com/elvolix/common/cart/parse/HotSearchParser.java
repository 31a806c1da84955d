/*
 * Reads hotSearchListJson into Attribute entries holding type, key and parm. They are published as
 * ResponseHolder.data only when at least one was parsed; otherwise the holder data is left as it
 * was, while resultCode is always set when data is present.
 */
package com.elvolix.common.cart.parse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.elvolix.common.api.JsonResponseParser;
import com.elvolix.common.model.Attribute;

public class HotSearchParser extends JsonResponseParser {
	@Override
	public void parse(JSONObject data) {
		JSONObject object = data.optJSONObject("data");
		if (object != null) {
			ResponseHolder.code = object.optInt("result");
			List<Attribute> list = parseHotSearches(object.optJSONArray("hotSearchListJson"));
			if (list != null && list.size() > 0) {
				ResponseHolder.data = list;
			}
		}

	}

	private List<Attribute> parseHotSearches(JSONArray array) {

		// Returns null for a missing or empty array, which parse treats as nothing to publish.
		if (array == null || array.length() == 0) {
			return null;
		}
		Attribute attr = null;
		List<Attribute> list = new ArrayList<Attribute>();
		try {
			// getJSONObject throws for a non-object entry, and the catch sits outside the loop.
			// Parsing stops at that entry, and the entries read so far are still returned.
			for (int i = 0; i < array.length(); i++) {
				attr = parseHotSearch(array.getJSONObject(i));
				if (attr != null) {
					list.add(attr);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}

	private Attribute parseHotSearch(JSONObject jsonObject) {
		Attribute attr;
		if (jsonObject == null) {
			return null;
		}
		attr = new Attribute();
		attr.type = jsonObject.optInt("type");
		attr.key = jsonObject.optString("key");
		attr.parm = jsonObject.optString("parm");
		return attr;
	}

}
