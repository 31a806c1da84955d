/*
 * Order requests of the order screens: the order list (order.orderlist, OrderListParser; OrderActivity), cancelling
 * an order (order.cancel, ResultOnlyHandler) and one order's detail (order.detail.news, OrderDetailParser;
 * BaseOrderActivity). The params' "method" names the endpoint when given; the reply reaches the callback.
 */
package com.elvolix.common.net;

import com.elvolix.common.AppConfig;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.api.JsonResponseHandler;
import com.elvolix.common.api.JsonResponseParser;
import com.elvolix.common.api.SignedApiRequest;
import com.elvolix.common.cart.parse.OrderDetailParser;
import com.elvolix.common.cart.parse.OrderListParser;
import com.elvolix.common.cart.parse.ResultOnlyHandler;
import com.elvolix.common.model.Logistics;
import com.zenlavel.android.core.network.RequestBuilder;
import com.zenlavel.android.core.network.ResultCallback;

import java.util.Map;

public class OrderRequest extends SignedApiRequest {

    public void request(ResultCallback<ApiResponse> callback, Map<String, String> params) {
        send("order.orderlist", new OrderListParser(), callback, params);
    }

    public void cancel(ResultCallback<ApiResponse> callback, Map<String, String> params) {
        send("order.cancel", new ResultOnlyHandler(), callback, params);
    }

    public void requestDetail(ResultCallback<ApiResponse> callback, Map<String, String> params, Logistics order) {
        send("order.detail.news", new OrderDetailParser(order != null ? order.products : null), callback, params);
    }

    private void send(String defaultMethod, JsonResponseParser parser, ResultCallback<ApiResponse> callback,
                      Map<String, String> params) {
        String method = params.get("method") != null ? params.get("method") : defaultMethod;
        RequestBuilder<ApiResponse> builder = new RequestBuilder<>(buildUrl(null, method),
                new JsonResponseHandler(parser), callback);
        // 订单接口按当前登录用户查询
        builder.addParam("userid", String.valueOf(AppConfig.userId));
        builder.addParam("token", AppConfig.token);
        builder.addParams(params);
        submit(builder);
    }
}
