/*
 * Builds a CommentDetail holding shop-level scores and the product comment list. The constructor
 * publishes it to ResponseHolder.data before parsing, so the same object is filled in place. parse
 * delegates to parseShopComment and parseProducts; each returns quietly when its section is
 * absent, leaving shopComment null or products empty.
 */
package com.elvolix.common.cart.parse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.elvolix.common.api.JsonResponseParser;
import com.elvolix.common.model.ProductCommentItem;
import com.elvolix.common.model.SerializableRect;

public class ShopCommentParser extends JsonResponseParser {

	CommentDetail data = null;

	public ShopCommentParser() {
		data = new CommentDetail();
		data.products = new ArrayList<ProductCommentItem>();
		ResponseHolder.data = data;
	}

	@Override
	public void parse(JSONObject json) {
		JSONObject rootJson = null;
		if (json != null) {
			rootJson = json.optJSONObject("data");
			if (rootJson != null) {
				// Defaults to 0 when the key is absent.
				ResponseHolder.code = rootJson.optInt("result");
				parseShopComment(rootJson.optJSONObject("shopComment"));
				parseProducts(rootJson.optJSONArray("products"));
			}
		}
	}

	private void parseShopComment(JSONObject commentObject) {
		if (commentObject != null) {
			// SerializableRect serves only as a six-value holder: the four scores go to left, right, top and
			// bottom, and venderId and shopCommentStatus go to width and height.
			data.shopComment = new SerializableRect();
			data.shopComment.left = commentObject.optDouble("shopDescScore");
			data.shopComment.right = commentObject.optDouble("shopSpeedScore");
			data.shopComment.top = commentObject.optDouble("shopConsultScore");
			data.shopComment.bottom = commentObject.optDouble("shopServiceScore");
			data.shopComment.width = commentObject.optInt("venderId");
			data.shopComment.height = commentObject.optInt("shopCommentStatus");
		}
	}

	private void parseProducts(JSONArray products) {
		if (products != null) {

			JSONObject productObject = null;
			// Items are appended, so calling parse twice on one instance adds the second
			// response's products after the first.
			for (int j = 0, size = products.length(); j < size; j++) {
				productObject = products.optJSONObject(j);

				ProductCommentItem item = new ProductCommentItem();
				item.orderDetailId = productObject.optString("orderDetailId");
				item.pId = productObject.optInt("pId");
				item.goodsName = productObject.optString("goodsName");
				item.goodsType = productObject.optInt("goodsType");
				item.mainImage6 = productObject.optString("mainimg6");
				item.goodsId = productObject.optString("goodsId");
				item.isCanModify = productObject.optString("isCanModify");
				item.orderDate = productObject.optString("orderDate");
				item.productNo = productObject.optString("productNo");
				item.splitOrderId = productObject.optString("splitOrderId");
				item.venderId = productObject.optString("venderId");
				item.orderId = productObject.optString("orderId");
				item.status = productObject.optInt("status");
				item.isMalice = productObject.optString("isMalice");
				data.products.add(item);
			}
		}
	}

	/**
	 * shopComment stays null when the response lacks shopComment; products is set by the
	 * constructor.
	 */
	public static class CommentDetail implements Serializable {
		public SerializableRect shopComment;
		public List<ProductCommentItem> products;
	}

}
