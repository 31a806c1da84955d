/*
 * Carries the fields of a payment request. fromJson fills them from a server response's "content"
 * object, and toPayReq copies them into the SDK's PayReq for sending.
 */
package com.elvolix.common.model;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.tencent.mm.sdk.modelpay.PayReq;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类PayInfo.java的实现描述：微信支付信息
 */

public class PayInfo implements Serializable {

    public String appId;

    public String nonceStr; //随机字符串

    public String packageValue;

    public String partnerId;

    public String prepayId; //调用支付订单号

    public String sign; //签名

    public String timestamp; //时间戳

    public PayInfo() {
    }

    @Override
    public boolean equals(Object value) {
        boolean flag = false;

        // Instances whose hash codes match count as equal.
        if (null != value && value instanceof PayInfo) {
            PayInfo info = (PayInfo) value;

            if (hashCode() == info.hashCode()) {
                flag = true;
            }
        }

        return flag;
    }

    @Override
    public int hashCode() {
        return HashUtil.hash(appId, nonceStr, packageValue, partnerId, prepayId, sign, timestamp);
    }

    /**
     * Returns null only when parsing the text throws JSONException, after the stack trace is
     * printed. Valid JSON without a "content" object yields a PayInfo whose fields are all null.
     * Inside "content", missing keys become empty strings.
     */
    public static PayInfo fromJson(String resultJson) {
        PayInfo payInfo = null;
        try {
            JSONObject object = NBSJSONObjectInstrumentation.init(resultJson);
            JSONObject jsObject = object.optJSONObject("content");
            payInfo = new PayInfo();
            if (null != jsObject) {
                payInfo.appId = jsObject.optString("appid");
                payInfo.partnerId = jsObject.optString("partnerid");
                payInfo.prepayId = jsObject.optString("prepayid");
                payInfo.nonceStr = jsObject.optString("noncestr");
                payInfo.timestamp = jsObject.optString("timestamp");
                payInfo.packageValue = jsObject.optString("package");
                payInfo.sign = jsObject.optString("sign");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return payInfo;
    }

    /**
     * Copies field by field with no checks, so a null payInfo, which fromJson can return, throws
     * NullPointerException.
     */
    public static PayReq toPayReq(PayInfo payInfo) {
        PayReq req = new PayReq();
        req.appId = payInfo.appId;
        req.partnerId = payInfo.partnerId;
        req.prepayId = payInfo.prepayId;
        req.nonceStr = payInfo.nonceStr;
        // String.valueOf on a null timestamp gives the text "null" rather than null.
        req.timeStamp = String.valueOf(payInfo.timestamp);
        req.packageValue = payInfo.packageValue;
        req.sign = payInfo.sign;
        return req;
    }

}
