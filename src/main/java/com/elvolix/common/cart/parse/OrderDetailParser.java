/*
 * Parses an order detail response into an OrderDetailBean that the constructor creates and
 * publishes through ResponseHolder.data right away. parse reads the result code, then fills the
 * bean in a fixed order: order header, ordered products, store details when shipMethodId is 3 or
 * 4, logistics steps, delivery contact and invoice. parseOrder must run before the store check
 * because it sets invoiceStatus from shipMethodId. Many response keys are stored under differently
 * named bean fields, and readers of the bean rely on the mapping in each method.
 */
package com.elvolix.common.cart.parse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

import com.elvolix.common.api.JsonResponseParser;
import com.elvolix.common.model.OrderDetailBean;
import com.elvolix.common.model.Logistics.LogisticsStep;
import com.elvolix.common.model.Logistics.OrderProduct;

public class OrderDetailParser extends JsonResponseParser{
    private static SimpleDateFormat shortDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm");
    /**
     * Uses a 24-hour pattern and parses both orderDate and each logistics doOpTime.
     */
    private static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public OrderDetailBean order;
    private JSONObject productImgs;
    private String carrier;
    private String willCode;
    private ArrayList<OrderProduct> items;
    private boolean isSpecialBuy = false;

    /**
     * Creates the bean and sets ResponseHolder.data before any parsing, so the holder points at
     * this bean even when the response has no data block.
     */
    public OrderDetailParser(ArrayList<OrderProduct> items) {
        this.items = items;
        order = new OrderDetailBean();
        ResponseHolder.data = order;
    }


    @Override
    public void parse(JSONObject json) {
        if(json!=null){
            JSONObject data = json.optJSONObject("data");
            if(data!=null){
            	ResponseHolder.code = data.optInt("result");
                productImgs = data.optJSONObject("productImgs");
                parseOrder(data.optJSONObject("order"));
                parseOrderItems(data.optJSONArray("orderDetail"));
                // Store details are parsed only when invoiceStatus, which parseOrder filled from
                // shipMethodId, is 3 or 4.
                if(order.info.invoiceStatus == 3 || order.info.invoiceStatus == 4){
                    parseShop(data.optJSONObject("shop"));
                }
                parseLogistics(data.optJSONArray("logistics"));
                parseContact(data.optJSONObject("ordercontact"));
                parseInvoice(data.optJSONObject("invoiceinfo"));
            }
        }
    }

    private void parseShop(JSONObject json) {
        if(json!=null){
            order.info.logistics.setAddress(json.optString("cpAddress"));//地址
            order.info.logistics.setTelephone(json.optString("bcTelephone"));//门店电话
            order.info.logistics.setBusinessStartTime(json.optString("businessStartTime"));//营业开始时间
            order.info.logistics.setBusinessEndTime(json.optString("businessEndTime"));//营业结束时间
            order.info.logistics.setBusinessName(json.optString("businessName"));//门店名字

            order.info.logistics.setSupportMedicare(json.optString("isSupportMedicare"));//是否支持医保
        }
    }

    /**
     * Appends to order.info.items, so parsing twice with the same parser adds the products again.
     */
    private void parseOrderItems(JSONArray items) {
        if (items != null) {
            int len = items.length();
            for (int i = 0; i < len; i++) {
                OrderProduct item = new OrderProduct();
                JSONObject jo = items.optJSONObject(i);
                item.sku = jo.optString("pId");
                item.spec = jo.optString("goodsName");
                // The mainimg6 image value is copied into brand, category, code, unit, alias and
                // url alike.
                item.brand = jo.optString("mainimg6");
                item.category = jo.optString("mainimg6");
                item.code = jo.optString("mainimg6");
                item.unit = jo.optString("mainimg6");
                item.alias = jo.optString("mainimg6");
                item.url = jo.optString("mainimg6");
                item.quantity = jo.optInt("productCount");
                item.price = jo.optDouble("productPrice");
                item.type = jo.optInt("prescription");
                order.info.items.add(item);
            }
        }
    }

    private void parseOrder(JSONObject json) {
        if (json != null) {
            String orderDate = json.optString("orderDate");
            // An empty orderDate makes the creation time the current moment; optString returns an
            // empty string when the key is absent, so a missing date also lands here.
            if(orderDate==null || "".equals(orderDate)){
                order.info.createTime = new Date();
            }else{
                try {
                    order.info.createTime = dateTimeFormat.parse(orderDate);
                } catch (ParseException e) {
                    // A date not matching yyyy-MM-dd HH:mm:ss is only logged, leaving createTime
                    // as it was.
                    e.printStackTrace();
                }
            }
            // carrier and willCode are kept in fields and copied at the end into expressNo and
            // expressCompany respectively.
            carrier = json.optString("carrier");
            willCode = json.optString("willCode");

            // Header keys are stored under other field names, for example orderId into payType,
            // orderStatus into payStatus and shipMethodId into invoiceStatus.
            order.info.payType = json.optString("orderId");
            order.info.payStatus = json.optInt("orderStatus");
            order.info.status = json.optInt("payMethodId");
            order.info.paidCount = json.optInt("bankCode");
            order.info.remark = json.optString("payMethodName");
            // The three money totals default to 0.0; the amounts read further down without a
            // default become NaN when absent.
            order.info.discountPrice=json.optDouble("theAllMoney", 0.0);
            order.info.originalPrice=json.optDouble("theFei", 0.0);
            order.info.freightPrice=json.optDouble("orderPriceCount", 0.0);
            order.info.pickupType = json.optInt("currentStatus");
            order.info.confirmStatus = json.optInt("payStatus");
            order.info.orderType = json.optString("shipMethodName");
            order.info.invoiceStatus = json.optInt("shipMethodId");


            order.info.pointsAmount = json.optDouble("promotionAmount");
            order.info.couponAmount = json.optDouble("voucherMoney");//代金券
            order.info.totalPrice = json.optDouble("useBalance");
            order.info.payPrice = json.optDouble("useRebateBalance");//余额
            order.info.consignee = json.optString("cashierCode");
            order.info.consigneePhone = json.optString("bankCodeName");
            // remainTime is read as a long, 0 when absent.
            order.info.timestamp = json.optLong("remainTime");//订单计时


            // cod is true only for buyType 1, which also sets isSpecialBuy.
            order.info.cod=json.optInt("buyType")==1;
            if(order.info.cod){
                isSpecialBuy = true;
            }
            order.info.expressNo = carrier;
            order.info.expressCompany = willCode;

        }
    }

    private void parseLogistics(JSONArray logistics) {
        if (logistics != null) {
            // The outer catch stops the loop on any runtime exception, such as an element that is
            // not an object, keeping the steps added before it.
            try {
                int len = logistics.length();
                for (int i = 0; i < len; i++) {
                    JSONObject jo = logistics.optJSONObject(i);
                    LogisticsStep step = new LogisticsStep();

                    // Only the first step in server order is marked read.
                    if (i == 0) {
                        step.read = true;
                    }
                    // The step text is read from the key orderId.
                    step.detail = jo.optString("orderId");
                    String doOpTime = jo.optString("doOpTime");
                    if(doOpTime==null || "".equals(doOpTime)){
                        step.time = new Date();
                    }else{
                        try {
                            // A doOpTime that does not match yyyy-MM-dd HH:mm:ss is logged and
                            // leaves step.time unset.
                            step.time = dateTimeFormat.parse(doOpTime);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    step.remark = jo.optString("Remark");
                    order.info.traces.add(step);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This sorts order.orderItems by spec through LogisticsComparator; the traces added
            // above keep their server order.
            Collections.sort(order.orderItems, new LogisticsComparator(this));
        }
    }

    private void parseContact(JSONObject contact) {
        if(contact!=null){
            // Receiver fields come from send_-prefixed keys as strings, with empty strings for
            // missing keys.
            order.address.receiverName = contact.optString("send_ReceivePeople");
            order.address.province = contact.optString("send_Province");
            order.address.provinceName = contact.optString("send_ProvinceName");
            order.address.city = contact.optString("send_City");
            order.address.cityName = contact.optString("send_CityName");
            order.address.county = contact.optString("send_County");
            order.address.countyName = contact.optString("send_CountyName");
            order.address.particularAddress = contact.optString("send_ParticularAddress");
            order.address.contactMobile = contact.optString("send_ContactMobile");
        }
    }

    private void parseInvoice(JSONObject invoice) {
        if(invoice!=null){
            order.charge.invoiceTypeId = invoice.optInt("invoiceTypeId");
            order.charge.invoiceHeadTypeId = invoice.optInt("invoiceHeadTypeId");
            order.charge.invoiceHead = invoice.optString("invoiceHead");
            // The key is read as invoiceConentId, spelled as in the response.
            order.charge.invoiceContentId = invoice.optString("invoiceConentId");
        }
    }
}
