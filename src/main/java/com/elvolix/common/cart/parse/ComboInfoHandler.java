/*
 * Parses combination-package data into a list of ProductDetail objects stored as
 * ResponseHolder.data. parseCombo reads each top-level combo and passes its details array to
 * parseCombos. The two methods share the hasMissingStatus flag: parseCombos sets it when any
 * detail's status is not 8, and parseCombo reads it and resets it right after. filterCombos then
 * keeps only the combos that pass its checks. Any exception while walking the array makes the
 * whole payload null rather than a partial list.
 */
package com.elvolix.common.cart.parse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.elvolix.common.api.JsonResponseParser;
import com.elvolix.common.model.ProductDetail;

public class ComboInfoHandler extends JsonResponseParser {

	/**
	 * Holds the last filtered list; the same reference is published as payload.
	 */
	private List<ProductDetail> comboList;
	/**
	 * Written by parseCombos, then read and cleared by parseCombo. Without the reset after each
	 * combo, a flagged combo would also force the next combo to 4.
	 */
	private boolean hasMissingStatus = false;// 标志位：标记是否有组合检索其中某个或几个子组合含有禁售或非流行状态的

	@Override
	public void parse(JSONObject response) {
		JSONObject data = response.optJSONObject("data");
		if (data == null) {
			return;
		}
		ResponseHolder.code = data.optInt("result", 0);
		// An absent or empty combo_info gives a null payload, not an empty list.
		comboList = filterCombos(data.optJSONArray("combo_info"));
		ResponseHolder.data = comboList;
	}

	/***
	 * 解析卖搭商品组合信息接口数据（包含：过滤总组合中含有禁售或非流行的子组合; 和将含有禁售或非流行子商品的组合标记为禁售状态）
	 */
	private List<ProductDetail> filterCombos(JSONArray ja) {
		List<ProductDetail> data = null;
		try {
			if (ja != null && ja.length() != 0) {
				data = new ArrayList<>();
				// 循环解析商品组合
				for (int i = 0; i < ja.length(); i++) {
					// By this point parseCombo has already set productType to 4 when any detail's
					// status is not 8, so the productType check below also drops those combos.
					// combo.size counts only the details that parseCombos kept.
					final ProductDetail parsedCombo = parseCombo(ja.getJSONObject(i));

					// 过滤判断 1:过滤其子组合中有禁售， 2:过滤整个组合中子商品都为非流行状态
					if (parsedCombo.maxLevel == 1 && (parsedCombo.productType != 4) && parsedCombo.combo != null && parsedCombo.combo.size() != 0
							&& !(parsedCombo.combo.size() == 1 && parsedCombo.combo.get(0).minLevel == 1)) {

						// Example: tc_price_status 1, status 2 and one kept detail with
						// tcd_detail_count 2 is added. The same combo is dropped if that single
						// detail has tcd_detail_count 1, or if no detail has tcd_detail_status 1.
						data.add(parsedCombo);

					}
				}
			}
		} catch (Exception e) {
			// One malformed element discards every combo parsed so far.
			data = null;
			e.printStackTrace();
		}
		return data;
	}

	/**
	 * Returns, in order, the details whose tcd_detail_status is 1, or null for an absent or empty
	 * array. Every detail, kept or not, is checked for status 8, so a dropped detail can still
	 * flag its parent.
	 */
	private List<ProductDetail> parseCombos(JSONArray ja) {
		List<ProductDetail> data = null;
		try {
			if (ja != null && ja.length() != 0) {
				data = new ArrayList<>();
				int jaSize = ja.length();
				for (int i = 0; i < jaSize; i++) {
					final ProductDetail combo = parseCombo(ja.getJSONObject(i));
					// 1:可购买
					if (combo.waitMinutes == 1) {
						data.add(combo);
					}

					if (combo.productType != 8) {
						hasMissingStatus = true;
					}
				}
			}
		} catch (Exception e) {
			data = null;
			e.printStackTrace();
		}
		return data;
	}

	/**
	 * Copies a fixed set of JSON keys into ProductDetail fields, many with unrelated names, so the
	 * key rather than the field name shows what each holds. For example, tc_price_status lands in
	 * maxLevel and tcd_detail_count in minLevel, which the filters read. A null object yields a
	 * ProductDetail with only its defaults.
	 */
	private ProductDetail parseCombo(JSONObject jo) {
		ProductDetail combo = new ProductDetail();

		if (jo != null) {
			combo.setLimit(jo.optInt("limitcount", 0));
			// When keys are absent, the minimum count defaults to 1 and the limit to 0;
			// secondCatalogId defaults to -1 below.
			combo.setMinCount(jo.optInt("moq", 1));
			combo.price = jo.optDouble("auditmoneyback");
			combo.marketPrice = jo.optDouble("auditprice");
			combo.saleCount = jo.optInt("auditstatus");
			combo.commentCount = jo.optInt("audittype");
			combo.favoriteCount = jo.optInt("baseproductid");
			combo.score = jo.optInt("bigcatalogid");
			combo.brandName = jo.optString("bigcatalogname");
			combo.sortOrder = jo.optInt("secondCatalogId", -1);
			combo.coverUrl = jo.optString("boxBoard");
			combo.videoUrl = jo.optString("branchpush");
			combo.shareUrl = jo.optString("brandenglishname");
			combo.ratingCount = jo.optInt("brandid");
			combo.ratingText = jo.optString("brandname");
			combo.description = jo.optString("byname");
			combo.specs = jo.optString("catalogid");
			combo.keywords = jo.optString("catalogname");
			combo.seoTitle = jo.optString("category");
			combo.seoDescription = jo.optString("city");
			combo.vipLevel = jo.optInt("cityid");
			combo.vipText = jo.optString("color");
			combo.promoText = jo.optString("comments");
			combo.promoType = jo.optInt("count");
			combo.newArrival = jo.optBoolean("defaultInvoice");
			combo.hotLevel = jo.optInt("defectstatus");
			combo.ranking = jo.optInt("definitionid");
			combo.region = jo.optString("definitionname");
			combo.originPlace = jo.optString("desc");
			combo.packaging = jo.optString("detail");
			combo.freeShipping = jo.optBoolean("disable");
			combo.tax = jo.optString("drugType");
			combo.taxIncluded = jo.optBoolean("enable");
			combo.displayOrder = jo.optInt("fitstatus");
			combo.note = jo.optString("gift");
			combo.bundle = jo.optBoolean("groupItem");
			combo.detailUrl = jo.optString("id", "");
			combo.sellerName = jo.optString("inputer");
			combo.sellerPhone = jo.optString("inputuserid");
			combo.onSale = jo.optBoolean("instalment");
			combo.weight = jo.optInt("iscash");
			combo.width = jo.optInt("iscoupon");
			combo.height = jo.optInt("isfall");
			combo.length = jo.optInt("isflight");
			combo.minBuy = jo.optInt("isgroup");
			combo.maxBuy = jo.optInt("isnew");
			combo.stepBuy = jo.optInt("ispoint");
			combo.deliveryDays = jo.optInt("ispresent");
			combo.deliveryTime = jo.optString("itemid");
			combo.warrantyMonths = jo.optInt("length");
			combo.warrantyText = jo.optString("listpagesize");
			combo.type = jo.optInt("littlepic");
			combo.category = jo.optString("mainimg1");
			combo.subCategory = jo.optString("mainimg2");
			combo.tag = jo.optString("mainimg3");
			combo.material = jo.optString("mainimg4");
			combo.color = jo.optString("mainimg5");
			combo.size = jo.optString("mainimg6");
			combo.model = jo.optString("maininfo");
			combo.level = jo.optInt("mainpush");
			combo.channel = jo.optString("manufacturer");
			combo.virtual = jo.optBoolean("manyPriceItem");
			combo.transport = jo.optString("materialtype");
			combo.latitude = jo.optDouble("memberprice");
			combo.longitude = jo.optDouble("moneyback");
			combo.address = jo.optString("name");
			combo.hasLocation = jo.optBoolean("offShelves");
			combo.verified = jo.optBoolean("originalItem");
			combo.tariff = jo.optDouble("originalprice");
			combo.unit = jo.optString("othername");
			combo.packageCount = jo.optInt("pageviw");
			combo.packageUnit = jo.optInt("paystatus");
			combo.minOrder = jo.optInt("points");
			combo.flags = jo.optInt("prescription");
			combo.limited = jo.optBoolean("present");
			combo.discount = jo.optDouble("price");
			combo.discountType = jo.optInt("priority");
			combo.discountText = jo.optString("productarea");
			combo.startText = jo.optString("productname");
			combo.endText = jo.optString("productno");
			combo.timeRange = jo.optString("properties");
			combo.notice = jo.optString("province");
			combo.sequence = jo.optInt("provinceid");
			combo.volume = jo.optDouble("qiangprice");
			combo.bundleCount = jo.optInt("qualityPeriod");
			combo.rebate = jo.optDouble("recommendPrice");
			combo.rebateText = jo.optString("saleinfo");
			combo.minStock = jo.optInt("salescount");
			combo.barcode = jo.optString("saleservice");
			combo.deliveryMode = jo.optInt("saletype");
			combo.qrCode = jo.optString("selltype");
			combo.status = jo.optInt("seriesid");
			combo.statusText = jo.optString("seriesname");
			combo.pickup = jo.optBoolean("shelves");
			combo.pickupDays = jo.optInt("showpic");
			combo.returnDays = jo.optInt("showstatus");
			combo.returnPolicy = jo.optString("size");
			combo.exchangeable = jo.optBoolean("specialAttributeItem");
			combo.giftable = jo.optBoolean("specialMainItem");
			combo.setFlagBits(jo.optInt("specialStatus"));
			// status is read into productType before the details are parsed, so the override to 4
			// below takes precedence.
			combo.productType = jo.optInt("status");
			combo.returnable = jo.optBoolean("statusUp");
			combo.origin = jo.optString("stockcompanyid");
			combo.costPrice = jo.optInt("subtotalscore");
			combo.seller = jo.optString("unit");
			combo.contact = jo.optString("updater");
			combo.rankScore = jo.optInt("usergrade");
			combo.clickCount = jo.optInt("usergradecount");
			combo.buyCount = jo.optInt("validPeijianNum");
			combo.shareCount = jo.optInt("validPresentNum");
			combo.replyCount = jo.optInt("validTaocanNum");
			combo.featured = jo.optBoolean("vatInvoiced");
			combo.featuredText = jo.optString("venderid");
			combo.label = jo.optString("volume");
			combo.ratio = jo.optDouble("weight");
			combo.fixedCount = jo.optInt("tc_audit_id");
			combo.cartLimit = jo.optInt("tc_channel_id");
			combo.stockLimit = jo.optInt("tc_main_id");
			combo.reserveCount = jo.optInt("tc_price_id");
			combo.spareRate = jo.optDouble("tc_price_new_price");
			combo.weightLimit = jo.optDouble("tc_price_old_price");
			combo.loopCount = jo.optInt("tc_price_priority");
			combo.maxLevel = jo.optInt("tc_price_status");
			combo.minLevel = jo.optInt("tcd_detail_count");
			combo.queueCount = jo.optInt("tcd_detail_type");
			combo.waitMinutes = jo.optInt("tcd_detail_status");
			combo.distance = jo.optDouble("tcd_detail_price");
			combo.refCode = jo.optString("comboPrescriptionStatus");
			// A missing or non-array details key throws here and is swallowed, leaving combo.combo
			// null without calling parseCombos; filterCombos then drops the combo for having no
			// details.
			try {
				combo.combo = parseCombos(jo.getJSONArray("details"));
				// 存在子商品状态有禁售或非流行，将这种组合都标记为禁售状态
				if (hasMissingStatus) {
					combo.productType = 4;
				}
				hasMissingStatus = false;
			} catch (JSONException e) {

			}
		}
		return combo;
	}
}
