/*
 * Maps a product-detail reply into one ProductDetail object, which the constructor publishes as
 * response.data, so anyone holding the response sees the fields that parse fills in later. parse
 * reads data.productDetail into the scalar fields. It then reads data.venderList into one
 * TransactionRecord per seller, reusing that record's general-purpose slots to hold seller
 * attributes. A seller entry that throws JSONException is logged and skipped, and the remaining
 * sellers still load.
 */
package com.elvolix.common.cart.parse;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.elvolix.common.api.JsonResponseParser;
import com.elvolix.common.model.TransactionRecord;
import com.elvolix.common.util.DiscountCalculator;

public class ProductDetailResponse extends JsonResponseParser {
	public static class ProductDetail {
		public int commentCount;
		public String id;
		public String img;
		public String itemId;
		public boolean isO2O;
		public boolean isPrescription;
		public String name;
		public String priceRange;
		public double score;
		/**
		 * Stays null unless the reply carries a venderList array; an empty array gives an empty
		 * list.
		 */
		public ArrayList<TransactionRecord> venderList;
	}

	ProductDetail detail;

	public ProductDetailResponse() {
		// The same instance goes into response.data, so later writes in parse need no
		// reassignment.
		detail = new ProductDetail();
		response.data = detail;
	}

	@Override
	public
	void parse(JSONObject json) {
		if (json == null) {
			return;
		}
		JSONObject object = json.optJSONObject("data");
		if (object == null) {
			return;
		}
		JSONObject product = object.optJSONObject("productDetail");

		if (product != null) {
			detail.commentCount = product.optInt("commentCount");
			detail.id = product.optString("id");
			detail.img = product.optString("img");
			detail.itemId = product.optString("itemId");
			detail.name = product.optString("name");
			detail.priceRange = product.optString("priceRange");
			// Scores and prices go through DiscountCalculator.round with 1 digit; carriage below
			// uses 2.
			detail.score = DiscountCalculator.round(product.optDouble("score"), 1);
			// The server sends isO2O as an int; only 1 counts as true, and a missing key (optInt
			// gives 0) is false.
			detail.isO2O = product.optInt("isO2O") == 1;
			detail.isPrescription = product.optBoolean("isPrescription");
		}

		JSONArray venderList = object.optJSONArray("venderList");
		if (venderList != null) {
			detail.venderList = new ArrayList<TransactionRecord>();
			for (int i = 0; i < venderList.length(); i++) {
				JSONObject vender;
				try {
					vender = venderList.getJSONObject(i);
					TransactionRecord trans = new TransactionRecord();
					// Seller fields are stored under unrelated TransactionRecord names: isO2O in
					// id, isPrescription in type, isSelfSeller in status, sellerName in tradeNo,
					// sellerId in method, sellerDesciption in channel, productStock in count.
					// Readers of venderList must use this same mapping.
					trans.id = vender.optInt("isO2O");
					trans.type = vender.optInt("isPrescription");
					trans.status = vender.optInt("isSelfSeller");
					trans.code = vender.optString("productId");
					trans.tradeNo = vender.optString("sellerName").trim();
					trans.payer = vender.optString("selllerImg");
					trans.remark = vender.optString("link");
					trans.method = vender.optString("sellerId");
					trans.channel = vender.optString("sellerDesciption").trim();
					trans.count = vender.optInt("productStock");
					trans.fee = DiscountCalculator.round(vender.optDouble("sellerProductPrice"), 1);
					trans.amount = DiscountCalculator.round(vender.optDouble("sellerCarrige"), 2);
					trans.term = vender.optInt("saleType");
					// productActivity is a comma-separated list copied slot by slot into
					// trans.flags, and a piece that fails Integer.parseInt stores 0; for example
					// "1,x,3" fills the first three flags with 1, 0, 3.
					String productActivity = vender.optString("productActivity");
					if (productActivity != null && productActivity != "") {
						String[] values = productActivity.split(",");
						for (int j = 0; j < values.length; j++) {
							if (values[j] != "") {
								try {
									trans.flags[j] = Integer.parseInt(values[j]);
								} catch (Exception e) {
									trans.flags[j] = 0;
								}
							} else {
								trans.flags[j] = 0;
							}
						}
					}
					JSONObject sellerScore = vender.optJSONObject("sellerScore");
					if (sellerScore != null) {
						double score = DiscountCalculator.round(sellerScore.optDouble("score"), 1);
						// A seller score that rounds to 0 is stored as 5.
						trans.summary.ratio = (score == 0 ? 5 : score);
						trans.summary.index = sellerScore.optInt("status");
					}
					JSONArray sellerActivitys = vender.optJSONArray("sellerActivitys");
					if (sellerActivitys != null) {
						for (int j = 0; j < sellerActivitys.length(); j++) {
							// getJSONObject throws on an entry that is not an object, which drops
							// the whole seller through the outer catch.
							JSONObject activity = sellerActivitys.getJSONObject(j);
							if (activity != null) {
								TransactionRecord.Attribute attr = new TransactionRecord.Attribute();
								attr.name = activity.optString("img");
								attr.value = activity.optString("activityName");
								trans.items.add(attr);
							}
						}
					}
					// A seller is appended only after every field has been read.
					detail.venderList.add(trans);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
