/*
 * Parses a coupon list into a CouponListSummary registered as payload at construction and stamped
 * with the caller's time. Only a result of 1 is processed. The couponinfos value is a JSON string
 * nested inside data, so it is parsed a second time after HTML entities in the whole response are
 * decoded. The mode flag decides which counts and which array key are read, and every row becomes
 * a Coupon appended to the summary.
 */
package com.elvolix.common.cart.parse;

import android.text.Html;
import android.text.TextUtils;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.elvolix.common.api.JsonResponseParser;
import com.elvolix.common.model.Coupon;

/**
 * 优惠券列表 优惠券信息
 */
public class CouponListResponse extends JsonResponseParser {

	private final int RESULT_OK = 1;
	/**
	 * When true, parse reads availableCount, notAvailableCount and couponList; when false, it
	 * reads Total and Rows.
	 */
	private boolean useAvailableMode;
	private CouponListSummary result = null;

	public CouponListResponse(boolean isAvailable, long time) {
		result = new CouponListSummary();
		result.timestamp = time;
		ResponseHolder.data = result;
		useAvailableMode = isAvailable;
	}

	public static class CouponListSummary implements Serializable {

		public long timestamp;
		public int total;
		public List<Coupon> coupons = new ArrayList<>();
		// for available mode
		public int availableCount;
		public int notAvailableCount;
	}

	@Override
	public void parse(JSONObject response) {
		
		final JSONObject data = response.optJSONObject("data");
		int result = data.optInt("result");
		if (result != RESULT_OK) {
			return;
		}
		String content;
		try {
			// Html.fromHtml on the serialized response decodes HTML entities before it is parsed
			// again, so the embedded couponinfos string can be read as JSON.
			content = NBSJSONObjectInstrumentation.init(Html.fromHtml(response.toString()).toString()).optJSONObject("data").optString("couponinfos");
			JSONObject json = NBSJSONObjectInstrumentation.init(content);
			if (TextUtils.isEmpty(content)) {
				return;
			}
			JSONArray jsonList = null;
			if (useAvailableMode) {
				this.result.availableCount = json.optInt("availableCount");
				this.result.notAvailableCount = json.optInt("notAvailableCount");
				jsonList = json.optJSONArray("couponList");
			} else {
				this.result.total = json.optInt("Total");
				// This mode starts from a new list, discarding earlier coupons; the available mode
				// appends to the list created with the summary.
				this.result.coupons = new ArrayList<>();
				jsonList = json.optJSONArray("Rows");
			}

				for (int i = 0; jsonList != null && i < jsonList.length(); i++) {
					Coupon coupon = Coupon.create();
					JSONObject jso = jsonList.optJSONObject(i);

					coupon.activeCode = jso.optString("activecode");
					coupon.beginDate = jso.optString("begindate");
					coupon.code = jso.optString("code");
					coupon.endDate = jso.optString("enddate");
					coupon.limitUseInfo = jso.optString("islimituseinfo");
					coupon.name = jso.optString("name");
					coupon.sendDate = jso.optString("senddate");
					coupon.sendType = jso.optString("sendtype");
					coupon.isExpire = jso.optInt("isexpire");
					coupon.isLimitUse = jso.optInt("islimituse");
					coupon.limitPrice = jso.optDouble("limitprice");
					coupon.status = jso.optInt("status");
					coupon.type = jso.optInt("type");
					// isuse defaults to -1 when absent, while the other integer fields default to
					// 0.
					coupon.isUse = jso.optInt("isuse", -1);
					coupon.price = jso.optDouble("price");
					coupon.denomination = jso.optDouble("denomination");
					coupon.dayInfo = jso.optInt("dayInfo");
					coupon.onlyMobile = jso.optInt("onlymobile");
					coupon.notAvailableInfo = jso.optString("notAvailableInfo");

					this.result.coupons.add(coupon);
			}

		} catch (JSONException e) {
		}
	}

}
