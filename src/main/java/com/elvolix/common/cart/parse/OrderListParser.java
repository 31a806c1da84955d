/*
 * Turns an order-list response into one OrderPage of Logistics records. The constructor places
 * that page in ResponseHolder.data before any parsing, so callers read the same object that parse
 * later fills. parse reads the paging counts from the data object, then builds one Logistics per
 * order. Each record gets its scalar fields, products priced from that order's pDetail lines, shop
 * and self-delivery details chosen by shipMethodId, and tracking steps when showLogistics is 1.
 * Two product-id maps are reused by every order in one call and are emptied before each order.
 */
package com.elvolix.common.cart.parse;

import android.util.SparseArray;
import android.util.SparseIntArray;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import com.elvolix.common.api.JsonResponseParser;
import com.elvolix.common.model.Logistics;
import org.json.JSONArray;
import org.json.JSONObject;

public class OrderListParser extends JsonResponseParser {

	/**
	 * Static, so one formatter with the pattern yyyy-MM-dd HH:mm:ss serves every instance; it
	 * parses tracking-step times, while order dates go through the base class format.
	 */
	private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	OrderPage pageInfo = null;

	/**
	 * Publishing pageInfo here means ResponseHolder.data points at an empty page even if parse is
	 * never called or finds no data.
	 */
	public OrderListParser() {
		pageInfo = new OrderPage();
		ResponseHolder.data = pageInfo;
	}

	@Override
	public void parse(JSONObject respJson) {
		JSONObject rootJson = null;
		if (respJson != null) {
			rootJson = respJson.optJSONObject("data");

			// Keyed by pDetail pId and filled per order; they are emptied before each order's
			// pDetail is read, so an id missing from the current order resolves to nothing.
			SparseIntArray productIdQtys = new SparseIntArray();
			SparseArray<Double> productIdPrices = new SparseArray<Double>();
			if (rootJson != null) {

				ResponseHolder.code = rootJson.optInt("result", 0);

				pageInfo.pageSize = rootJson.optInt("pagesize", 0);
				pageInfo.pageCount = rootJson.optInt("pagecount", 0);
				pageInfo.currentPage = rootJson.optInt("currentpage", 0);
				pageInfo.recordCount = rootJson.optInt("recordcount", 0);

				JSONArray orderListJO = rootJson.optJSONArray("orderlist");
				int invoiceStatus = 0;
				if (orderListJO != null) {
					// Replaced only when orderlist exists; otherwise the empty list created by
					// OrderPage stays.
					pageInfo.orders = new ArrayList<Logistics>();
					JSONObject order = null;
					for (int index = 0, size = orderListJO.length(); index < size; index++) {
						order = orderListJO.optJSONObject(index);

						Logistics orderListBean = new Logistics();
						// JSON keys are stored into Logistics fields whose names do not match
						// them; go by the key on each line when reading or changing a mapping.
						orderListBean.payType = order.optString("orderId");
						orderListBean.invoiceFlag = order.optInt("productNum", 1);
						String orderdate = order.optString("orderDate");
						// Any buyType other than 1, including an absent one read as 0, gives
						// false.
						orderListBean.cod = order.optInt("buyType") == 1 ? true : false;
						orderListBean.consignee = order.optString("cashierCode");
						orderListBean.consigneePhone = order.optString("bankName");
						orderListBean.invoiceStatus = order.optInt("shipMethodId");
						String willCode = order.optString("willCode");
						orderListBean.expressNo = order.optString("carrier");
						orderListBean.expressCompany = willCode;
						// 订单时间
						if (orderdate != null && !"".equals(orderdate)) {

							try {
								// order dates use the base parser's format
								orderListBean.createTime = defaultDateFormat.parse(orderdate);
							} catch (ParseException e) {
								e.printStackTrace();
							}
						} else {
							// An empty or absent orderDate yields the current time.
							orderListBean.createTime = new Date();
						}
						orderListBean.payStatus = order.optInt("orderStatus", 0);
						orderListBean.deliveryStatus = order.optInt("showLogistics", 0);
						orderListBean.refundStatus = order.optInt("mergeOrder", 1);
						orderListBean.confirmStatus = order.optInt("payStatus", 0);
						orderListBean.discountPrice = order.optDouble("theAllMoney", 0);
						orderListBean.status = order.optInt("payMethodId");
						orderListBean.orderNo = order.optString("paymentId");
						orderListBean.remark = order.optString("payMethodName");
						orderListBean.commentFlag = order.optInt("isCommented", 0);
						orderListBean.timestamp = order.optLong("remainTime");

						// pDetail is read before productInfos because the product loop below looks
						// up quantity and price by id in the maps this fills.
						productIdQtys.clear();
						productIdPrices.clear();
						JSONArray pDetailJArray = order.optJSONArray("pDetail");
						if (pDetailJArray != null) {
							JSONObject pDetailOJ = null;
							for (int idx = 0, length = pDetailJArray.length(); idx < length; idx++) {
								pDetailOJ = pDetailJArray.optJSONObject(idx);
								int productId = pDetailOJ.optInt("pId");
								int productCount = pDetailOJ.optInt("productCount");
								double productPrice = pDetailOJ.optDouble("productPrice");
								productIdQtys.put(productId, productCount);
								productIdPrices.put(productId, productPrice);
							}
						}

						JSONArray productInfos = order.optJSONArray("productInfos");
						if (productInfos != null) {
							for (int i = 0, num = productInfos.length(); i < num; i++) {
								Logistics.OrderProduct orderProduct = new Logistics.OrderProduct();
								JSONObject pjv = productInfos.optJSONObject(i);
								orderProduct.sku = pjv.optString("productId");
								orderProduct.spec = pjv.optString("productName");
								orderProduct.brand = pjv.optString("mainimg1");
								orderProduct.category = pjv.optString("mainimg2");
								orderProduct.code = pjv.optString("mainimg3");
								orderProduct.unit = pjv.optString("mainimg4");
								orderProduct.alias = pjv.optString("mainimg5");
								orderProduct.url = pjv.optString("mainimg6");
								orderProduct.tag = pjv.optString("packageId");
								orderProduct.type = pjv.optInt("prescription");

								// productId is parsed as an int to key the lookup;
								// SparseIntArray.get gives 0 when no pDetail line had that id.
								orderProduct.quantity = productIdQtys.get(Integer.valueOf(orderProduct.sku));

								// A missing price comes back as null and becomes 0; e.g. id 12
								// with pDetail price 9.5 gives 9.5, and an unlisted id gives 0.0.
								orderProduct.price = productIdPrices.get(Integer.valueOf(orderProduct.sku)) == null ? 0d
										: productIdPrices.get(Integer.valueOf(orderProduct.sku));

								orderListBean.products.add(orderProduct);
							}

						}
						invoiceStatus = orderListBean.invoiceStatus;
						// Shop details are copied for shipMethodId 3 and 4; this must run before
						// the 4-only block, which reads the shop info back from logistics.
						if (invoiceStatus == 3 || invoiceStatus == 4) {
							JSONObject data = order.optJSONObject("shop");
							if (data != null) {
								orderListBean.logistics.setAddress(data.optString("cpAddress"));
								orderListBean.logistics.setTelephone(data.optString("bcTelephone"));
								orderListBean.logistics.setStartTime(data.optString("businessStartTime"));
								orderListBean.logistics.setEndTime(data.optString("businessEndTime"));
								orderListBean.logistics.setName(data.optString("businessName"));
								orderListBean.logistics.setSupportMedicare(data.optString("isSupportMedicare"));
							}
						}
						if (invoiceStatus == 4) {
							orderListBean.invoice.setDeliverName(order.optString("selfDeliverName"));
							orderListBean.invoice.setDeliverMobile(order.optString("selfDeliverMobile"));
							orderListBean.invoice.setShopInfo(orderListBean.logistics.getShopInfo());
						}
						int deliveryStatus = orderListBean.deliveryStatus;
						if (deliveryStatus == 1) {
							JSONArray logisticsLog = order.optJSONArray("logisticsLog");
							if (logisticsLog != null) {
								for (int i = 0, num = logisticsLog.length(); i < num; i++) {
									JSONObject logistic = logisticsLog.optJSONObject(i);
									Logistics.LogisticsStep step = new Logistics.LogisticsStep();
									// Only the entry at index 0, in the order sent, is flagged
									// read.
									if (i == 0) {
										step.read = true;
									}

									step.detail = logistic.optString("orderId");
									String createTimeStr = logistic.optString("createTime");
									if (createTimeStr != null && !"".equals(createTimeStr)) {
										try {
											// A string that does not match the pattern is printed
											// and leaves step.time unset by this code.
											step.time = dateFormat.parse(createTimeStr);
										} catch (ParseException e) {
											e.printStackTrace();
										}
									} else {
										step.time = new Date();
									}
									step.operator = logistic.optString("status");
									step.location = logistic.optString("operator");
									step.remark = logistic.optString("note");
									orderListBean.traces.add(step);
								}
							}
						}
						pageInfo.orders.add(orderListBean);
					}
				}
			}

			// The maps are local, so each parse call starts empty anyway; clearing here only
			// empties them after the last order.
			productIdQtys.clear();
			productIdPrices.clear();

		}
	}

	/**
	 * Serializable page of results; orders starts as an empty list, so it is non-null unless a
	 * caller assigns null.
	 */
	public static class OrderPage implements Serializable {
		public int pageSize;
		public int pageCount;
		public int currentPage;
		public int recordCount;
		public ArrayList<Logistics> orders = new ArrayList<Logistics>();
	}

}
