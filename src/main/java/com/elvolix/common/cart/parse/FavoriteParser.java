/*
 * Parses favorites responses in one of two modes, chosen by the constructor. With a page type of 1
 * or 2, only the result number is kept, stored both as ResponseHolder.data and as resultCode. The
 * no-argument constructor instead creates a ProductListResponse, publishes it as the holder data,
 * and parse fills its paging counts plus one ProductEntry per favorite_list entry. listType starts at
 * -1, so the no-argument form always takes the list path.
 */
package com.elvolix.common.cart.parse;

import java.util.ArrayList;

import com.elvolix.common.AppConfig;
import com.elvolix.common.api.JsonResponseParser;
import com.elvolix.common.model.ProductEntry;

import org.json.JSONArray;
import org.json.JSONObject;

public class FavoriteParser extends JsonResponseParser {
	private int listType = -1;
	ProductListParser.ProductListResponse result;

	public FavoriteParser(int pageType) {
		listType = pageType;
	}

	public FavoriteParser() {
		result = new ProductListParser.ProductListResponse();
		ResponseHolder.data = result;
	}

	@Override
	public void parse(JSONObject root) {
		JSONObject object = root.optJSONObject("data");
		if (null == object)
			return;

		ResponseHolder.code = object.optInt("result");
		// The int constructor leaves result unassigned, and this branch returns without reading
		// it.
		if (listType == 1 || listType == 2) {
			int result = object.optInt("result");
			ResponseHolder.data = result;
			ResponseHolder.code = result;
			return;
		}
		result.pageCount = object.optInt("pagecount");
		result.currentPage = object.optInt("currentpage");
		result.recordCount = object.optInt("recordcount");

		JSONArray products = object.optJSONArray("favorite_list");
		if (null != products) {
			// A fresh list replaces any earlier items on each parse.
			result.items = new ArrayList<ProductEntry>();

			JSONObject obj;
			int size = products.length();
			for (int i = 0; i < size; i++) {

				ProductEntry product = new ProductEntry();
				obj = products.optJSONObject(i);
				product.sequence = obj.optInt("saletype");
				product.location = obj.optString("materialtype");
				product.shopType = obj.optInt("status");
				product.height = obj.optDouble("recommendPrice");

				// Name, id, image and price come from the nested favorite object; unitPrice and
				// marketPrice both take nowPrice.
				JSONObject favorite = obj.optJSONObject("favorite");
				if (null != favorite) {
					product.productType = favorite.optInt("prescription");
					product.unitPrice = favorite.optDouble("nowPrice");
					product.productName = favorite.optString("productName");
					product.id = favorite.optString("pid");
					product.picture = favorite.optString("productImgUrl");
					product.packing = favorite.optString("addTime");
					product.marketPrice = favorite.optDouble("nowPrice");
				}
				product.shopType = obj.optInt("status");
				// Only the first element of stock_info is used: it is split on commas, and each
				// piece of exactly three underscore parts whose middle number is the current or
				// default area sets displayName and clearanceCount. For example, "A_5_10,A_1_3"
				// with current area 5 and default area 1 matches both pieces; the later one wins,
				// giving clearanceCount 3. A non-numeric middle or last part throws
				// NumberFormatException out of parse.
				JSONArray array = obj.optJSONArray("stock_info");
				if (null != array) {
					product.skuCode = array.optString(0);
					String[] _temps = product.skuCode.split(",");
					for (String _temp : _temps) {
						String[] _s = _temp.split("_");
						if (_s.length == 3) {
							int _areaTag = Integer.parseInt(_s[1]);
							if (AppConfig.currentAreaId == _areaTag || _areaTag == AppConfig.defaultAreaId) {
								product.displayName = _s[0];
								product.clearanceCount = Integer.parseInt(_s[2]);
							}
						}
					}
				}
				result.items.add(product);
			}
		}

	}

}
