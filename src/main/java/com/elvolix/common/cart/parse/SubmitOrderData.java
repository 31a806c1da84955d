/*
 * Parses an order submission response into a SubmitOrderResult, published as ResponseHolder.data
 * by the constructor. Its orderInfo is a Logistics built by parseOrderInfo. The order id, total
 * and pay type are copied first and the result code last. A missing data object returns early and
 * leaves both the summary and resultCode untouched.
 */
package com.elvolix.common.cart.parse;

import java.text.ParseException;
import java.util.Date;

import org.json.JSONObject;

import com.elvolix.common.api.JsonResponseParser;
import com.elvolix.common.model.Logistics;

public class SubmitOrderData extends JsonResponseParser {

	SubmitOrderResult orderSummary = new SubmitOrderResult();

	public SubmitOrderData() {
		ResponseHolder.data = orderSummary;

	}

	@Override
	public void parse(JSONObject root) {
		JSONObject data = root.optJSONObject("data");
		if (null == data)
			return;
		orderSummary.orderId = data.optString("orderId");
		orderSummary.orderTotalPrice = data.optString("orderTotalPrice");
		orderSummary.payType = data.optInt("payType", 0);
		orderSummary.orderInfo = parseOrderInfo(data.optJSONObject("orderInfo"));
		ResponseHolder.code = data.optInt("result", 0);
	}

	private Logistics parseOrderInfo(JSONObject obj) {
		Logistics logistics;
		// A missing orderInfo still yields an empty Logistics, so orderInfo is non-null whenever
		// data is present.
		if (obj == null) {
			logistics = new Logistics();
		} else {
			logistics = new Logistics();
			logistics.payType = obj.optString("orderId");
			logistics.invoiceFlag = obj.optInt("productNum", 1);
			String orderDate = obj.optString("orderDate");
			// cod is true only for buyType 1; refundCount is read from prescriptionFlag only when
			// cod is false, and otherwise keeps its default.
			logistics.cod = obj.optInt("buyType") == 1;
			if (!logistics.cod)
				logistics.refundCount = obj.optInt("prescriptionFlag", 0);
			logistics.consignee = obj.optString("cashierCode");
			logistics.consigneePhone = obj.optString("bankName");
			// An empty or absent orderDate falls back to the current time. An unparseable one is
			// caught and leaves createTime unset, while the remaining fields are still read.
			if (orderDate != null && !"".equals(orderDate)) {
				try {
					logistics.createTime = defaultDateFormat.parse(orderDate);
				} catch (ParseException e) {
					e.printStackTrace();
				}
			} else {
				logistics.createTime = new Date();
			}
			logistics.payStatus = obj.optInt("orderStatus", 0);
			logistics.confirmStatus = obj.optInt("payStatus", 0);
			logistics.discountPrice = obj.optDouble("theAllMoney", 0.0);
			logistics.status = obj.optInt("payMethodId");
			logistics.orderNo = obj.optString("paymentId");
			logistics.remark = obj.optString("payMethodName");
			logistics.commentFlag = obj.optInt("isCommented", 0);
		}
		return logistics;
	}

	/**
	 * A non-static inner class, so each instance is tied to an enclosing SubmitOrderData.
	 */
	public class SubmitOrderResult {
		public String orderId;
		public String orderTotalPrice;
		public int payType;
		public Logistics orderInfo;
	}

}
