/*
 * Turns a group-buy product list response into a ProductPage of Customer records with paging
 * counts. The constructor publishes the page object as ResponseHolder.data before any parsing, so
 * anyone reading that holder sees the same instance that parse later fills. parse sets the result
 * code and the four paging counts, then appends one Customer per btocg_product entry. The date
 * format is static, so every instance of this parser shares it.
 */
package com.elvolix.common.cart.parse;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import com.elvolix.common.api.JsonResponseParser;
import com.elvolix.common.model.Customer;

import org.json.JSONArray;
import org.json.JSONObject;

public class GroupProductListParser extends JsonResponseParser {
	private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	private ProductPage page = new ProductPage();

	public GroupProductListParser() {
		super();
		// Setting the holder here means it refers to the page even when parse returns early on a
		// missing data object; in that case it holds an empty page with zero counts.
		ResponseHolder.data = page;
	}

	@Override
	public void parse(JSONObject root) {
		JSONObject data = root.optJSONObject("data");
		if (null == data)
			return;
		// Defaults to -1 when the result key is absent, where several other parsers here default
		// to 0.
		ResponseHolder.code = data.optInt("result", -1);
		page.pageSize = data.optInt("pagesize");
		page.recordCount = data.optInt("recordcount");
		page.pageCount = data.optInt("pagecount");
		page.currentPage = data.optInt("currentpage");
		JSONArray products = data.optJSONArray("btocg_product");
		// A missing btocg_product array leaves products empty while the paging counts are still
		// set.
		if (null != products) {
			int size = products.length();
			Customer p;
			JSONObject obj;
			for (int i = 0; i < size; i++) {
				p = new Customer();
				obj = products.optJSONObject(i);
				p.id = obj.optInt("id");
				p.groupId = obj.optInt("gid");
				p.productId = obj.optString("product_id");
				p.groupPrice = obj.optDouble("price_group");
				p.priceAfterGroup = obj.optDouble("price_after_group");
				p.originalPrice = obj.optDouble("price_original");
				p.price = p.groupPrice;
				p.marketPrice = p.originalPrice;
				p.userPurchaseLimit = obj.optInt("user_purchase_limit");
				p.displayAmountLimit = obj.optInt("is_display_amount_limit");
				p.deliveryCentralized = obj.optInt("is_delivery_centralized");
				p.deliveryFree = obj.optInt("is_delivery_free");
				// Both dates share one try block, so if start_time fails to parse, end_time is
				// never attempted and endTime stays unset. The exception is caught, so the
				// remaining fields are still read.
				try {
					p.startTime = dateFormat.parse(obj.optString("start_time"));
					p.endTime = dateFormat.parse(obj.optString("end_time"));
				} catch (ParseException e) {
					e.printStackTrace();
				}

				p.limitWay = obj.optInt("limit_way");
				p.groupStatus = obj.optInt("group_status");
				p.amountSold = obj.optInt("amount_sold");
				p.moq = obj.optInt("moq");
				p.stockNumber = obj.optInt("stockNumber");
				p.productName = (obj.optString("productname"));
				p.name = p.productName;
				p.groupGift = obj.optString("groupgift");
				p.yuanGift = obj.optString("yuangift");
				p.mainImg1 = obj.optString("mainimg1");
				p.mainImg2 = obj.optString("mainimg2");
				p.mainImg3 = obj.optString("mainimg3");
				p.mainImg4 = obj.optString("mainimg4");
				p.mainImg5 = obj.optString("mainimg5");
				p.mainImg6 = obj.optString("mainimg6");
				p.startTimeStr = obj.optString("start_timeStr");
				p.endTimeStr = obj.optString("end_timeStr");
				p.baiduCateName = (obj.optString("baiducatename"));
				p.productNo = (obj.optString("productno"));
				p.speIds = (obj.optString("speIds"));
				// Products are kept in array order, and calling parse twice on one instance
				// appends to the same list.
				page.products.add(p);
			}
		}
	}

	/**
	 * Serializable holder for one page; products starts as an empty list and is never null.
	 */
	public static class ProductPage implements Serializable {
		public int pageSize;
		public int recordCount;
		public int pageCount;
		public int currentPage;
		public ArrayList<Customer> products = new ArrayList<Customer>();
	}

}
