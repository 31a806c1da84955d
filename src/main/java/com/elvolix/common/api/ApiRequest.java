/*
 * The settlement calls of the order confirmation screen. request sends the order preview
 * (sale.precreate) and submit creates the order (sale.create); both replies are read by
 * OrderParser into one OrderParser.MentReturn, the preview through its summary mode (1) and the
 * created order through its submit mode (2). The endpoint is the "method" the caller put in the
 * parameters, or the default name when it put none. The signed-in user's id and token go with
 * each, as AccountRequestManager sends them.
 */
package com.elvolix.common.api;

import com.elvolix.common.AppConfig;
import com.elvolix.common.cart.parse.OrderParser;
import com.zenlavel.android.core.network.RequestBuilder;
import com.zenlavel.android.core.network.ResultCallback;

import java.util.Map;

public class ApiRequest extends SignedApiRequest {

    public ApiRequest() {
    }

    /**
     * 订单预览（运费、地址、商家包裹）
     */
    public void request(ResultCallback<ApiResponse> callback, Map<String, String> params) {
        send(callback, params, "sale.precreate", 1);
    }

    /**
     * 提交订单
     */
    public void submit(ResultCallback<ApiResponse> callback, Map<String, String> params) {
        send(callback, params, "sale.create", 2);
    }

    private void send(ResultCallback<ApiResponse> callback, Map<String, String> params, String defaultMethod, int mode) {
        String method = params.get("method");
        if (method == null || method.length() == 0) {
            method = defaultMethod;
        }
        RequestBuilder<ApiResponse> builder = new RequestBuilder<>(buildUrl(null, method),
                new JsonResponseHandler(new OrderParser(mode)), callback);
        builder.addParam("userid", String.valueOf(AppConfig.userId));
        builder.addParam("token", AppConfig.token);
        builder.addParams(params);
        submit(builder);
    }
}
