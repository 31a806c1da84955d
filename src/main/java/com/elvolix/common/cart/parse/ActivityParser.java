/*
 * Parses an activity page into the ProductPageResult that the constructor publishes. Paging counts
 * are stored as strings, followed by one PromotionItem per activityInfoList entry. Each item is
 * filled in two nested passes, keywords first and then products, and is appended only after both
 * are done.
 */
package com.elvolix.common.cart.parse;

import org.json.JSONArray;
import org.json.JSONObject;

import com.elvolix.common.api.JsonResponseParser;
import com.elvolix.common.model.ProductPageResult;

public class ActivityParser extends JsonResponseParser {
	public ProductPageResult activities = new ProductPageResult();

	public ActivityParser() {
		ResponseHolder.data = activities;
	}

	@Override
	public void parse(JSONObject root) {
		JSONObject data = root.optJSONObject("data");
		if (null != data) {
			ResponseHolder.code = data.optInt("result", 0);
			JSONArray items = data.optJSONArray("activityInfoList");
			// These use optString, so a missing key gives an empty string rather than 0, and a
			// numeric value comes back as text.
			activities.recordCount = data.optString("recordcount");
			activities.pageCount = data.optString("pagecount");
			activities.currentPage = data.optString("currentpage");
			if (null != items && items.length() > 0) {
				JSONObject object;
				ProductPageResult.PromotionItem item;
				for (int i = 0, length = items.length(); i < length; i++) {
					object = items.optJSONObject(i);
					item = new ProductPageResult.PromotionItem();
					item.imageUrl = object.optString("activityImgUrl");
					item.cmsUrl = object.optString("activityCmsUrl");
					// parse keywords
					JSONArray keywords = object.optJSONArray("keywordList");
					if (null != keywords && keywords.length() > 0) {
						int keywordSize = keywords.length();
						String _keyword;
						for (int j = 0; j < keywordSize; j++) {
							// optString converts non-string entries such as numbers to text, so
							// keywords always holds strings whatever the JSON types are.
							_keyword = keywords.optString(j);
							item.keywords.add(_keyword);
						}
					}
					// parse products
					JSONArray products = object.optJSONArray("productInfoList");
					if (null != products && products.length() > 0) {
						int productSize = products.length();
						JSONObject product;
						ProductPageResult.ProductItem productItem;
						for (int k = 0; k < productSize; k++) {
							product = products.optJSONObject(k);
							productItem = new ProductPageResult.ProductItem();
							productItem.productId = product.optString("productId");
							productItem.productImgUrl = product.optString("productImgUrl");
							productItem.productName = product.optString("productName");
							// Prices stay in string form, leaving formatting and arithmetic to
							// whoever reads the ProductItem.
							productItem.sellingPrice = product.optString("productSellingPrice");
							productItem.originalPrice = product.optString("productOriginalPrice");
							item.products.add(productItem);
						}
					}
					activities.promotionItems.add(item);
				}
			}
		}
	}
}
