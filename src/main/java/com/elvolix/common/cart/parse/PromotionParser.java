/*
 * Reads the promotion_info array into Promotion objects and publishes the list to
 * ResponseHolder.data. Each Promotion carries three optional sub-lists, built by parseMjSets,
 * parseMzSets and parseGifts. The holder is set only inside parse, and only when a data object is
 * present. Every helper follows the same pattern: a null or empty array yields null rather than an
 * empty list, and entries that are not objects are skipped, so callers must null-check each list.
 */
package com.elvolix.common.cart.parse;

import java.util.ArrayList;

import com.elvolix.common.api.JsonResponseParser;
import com.elvolix.common.model.Promotion;

import org.json.JSONArray;
import org.json.JSONObject;

public class PromotionParser extends JsonResponseParser {
	private ArrayList<Promotion> promotions;

	@Override
	public void parse(JSONObject root) {
		JSONObject data = root.optJSONObject("data");
		if (null != data) {
			// result defaults to 0 when the key is absent.
			ResponseHolder.code = data.optInt("result", 0);
			promotions = parsePromotions(data.optJSONArray("promotion_info"));
			// This can be null when promotion_info is missing or empty.
			ResponseHolder.data = promotions;
		}
	}

	private ArrayList<Promotion> parsePromotions(JSONArray promotions) {
		ArrayList<Promotion> proItems = null;
		if (null != promotions && promotions.length() > 0) {
			proItems = new ArrayList<Promotion>();
			Promotion promotion;
			int size = promotions.length();
			JSONObject obj;
			for (int i = 0; i < size; i++) {
				obj = promotions.optJSONObject(i);
				// Because non-object entries are skipped, the output can be shorter than the input
				// and its indices need not match the JSON array.
				if (obj == null)
					continue;
				promotion = new Promotion();
				// Keys are read exactly as spelled here and map onto differently named fields:
				// promotionId goes to subType, promotionType to type and promptionName to title.
				promotion.subType = obj.optInt("promotionId");
				promotion.type = obj.optInt("promotionType");
				promotion.title = obj.optString("promptionName");
				// Each sub-list is independent, so a missing proMjsets leaves discounts null
				// without affecting coupons or items.
				promotion.discounts = parseMjSets(obj.optJSONArray("proMjsets"));
				promotion.coupons = parseMzSets(obj.optJSONArray("proMzsets"));
				promotion.items = parseGifts(obj.optJSONArray("proGifts"));
				proItems.add(promotion);
			}
		}
		return proItems;
	}

	/**
	 * Builds PromotionProduct entries from proMjsets. optDouble returns NaN for a missing key, so
	 * rate and reduction can be NaN, while missing integer keys read as 0.
	 */
	private ArrayList<Promotion.PromotionProduct> parseMjSets(JSONArray data) {
		ArrayList<Promotion.PromotionProduct> mjSets = null;
		if (data != null && data.length() >= 1) {
			mjSets = new ArrayList<Promotion.PromotionProduct>();
			Promotion.PromotionProduct pp;
			JSONObject obj;
			for (int i = 0, length = data.length(); i < length; i++) {
				obj = data.optJSONObject(i);
				if (obj == null)
					continue;
				pp = new Promotion.PromotionProduct();
				pp.type = obj.optInt("type");
				pp.id = obj.optInt("promotionId");
				pp.rate = obj.optDouble("quantity");
				pp.reduction = obj.optDouble("price");
				pp.title = obj.optString("id");
				mjSets.add(pp);
			}
		}
		return mjSets;
	}

	/**
	 * Builds PromotionGiftInfo entries from proMzsets. Each field takes the JSON key on its own
	 * line, so for example threshold comes from type and quota from price, and a missing integer
	 * key yields 0.
	 */
	private ArrayList<Promotion.PromotionGiftInfo> parseMzSets(JSONArray data) {
		ArrayList<Promotion.PromotionGiftInfo> mzSets = null;
		if (data != null && data.length() >= 1) {
			mzSets = new ArrayList<Promotion.PromotionGiftInfo>();
			Promotion.PromotionGiftInfo o;
			JSONObject obj;
			for (int i = 0, size = data.length(); i < size; i++) {
				obj = data.optJSONObject(i);
				if (obj == null)
					continue;
				o = new Promotion.PromotionGiftInfo();
				o.label = obj.optString("giftName");
				o.threshold = obj.optInt("type");
				o.type = obj.optInt("id");
				o.used = obj.optInt("giftId");
				o.amount = obj.optInt("quantity");
				o.startDate = obj.optString("showName");
				o.id = obj.optInt("promotionId");
				o.endDate = obj.optString("storeStr");
				o.state = obj.optInt("quantityNum");
				o.quota = obj.optInt("price");
				mzSets.add(o);
			}
		}
		return mzSets;
	}

	/**
	 * Builds Gift entries from proGifts with a Gift constructed from null. price is filled from
	 * marketPrice and marketPrice from price, and both are NaN when absent.
	 */
	private ArrayList<Promotion.Gift> parseGifts(JSONArray object) {
		ArrayList<Promotion.Gift> items = null;
		if (object != null && object.length() >= 1) {
			items = new ArrayList<Promotion.Gift>();
			JSONObject obj;
			Promotion.Gift gift;
			for (int i = 0, size = object.length(); i < size; i++) {
				obj = object.optJSONObject(i);
				if (obj == null)
					continue;
				gift = new Promotion.Gift(null);
				gift.name = obj.optString("giftId");
				gift.brand = obj.optString("giftName");
				gift.categoryId = obj.optInt("giftStatus");
				gift.sortOrder = obj.optInt("id");
				gift.productId = obj.optInt("itemId");
				gift.status = obj.optInt("limitCount");
				gift.price = obj.optDouble("marketPrice");
				gift.stock = obj.optInt("pageNo");
				gift.sold = obj.optInt("pageSize");
				gift.marketPrice = obj.optDouble("price");
				gift.score = obj.optInt("promotionId");
				gift.minLimit = obj.optInt("quantity");
				gift.maxLimit = obj.optInt("takeCount");
				gift.rank = obj.optInt("schemeId");
				gift.tagId = obj.optInt("storeId");
				gift.imageName = obj.optString("mainimg6");
				items.add(gift);
			}
		}
		return items;
	}

}
