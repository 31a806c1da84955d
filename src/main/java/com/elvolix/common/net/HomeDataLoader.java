/*
 * Requests of the home screen: the category page (getAllCategoryInfoAction, CategoryInfoAction) and the
 * location-dependent banner data (GetBannerImageAction, BannerAction). Replies come back through the request-style
 * ResultCallback (onSuccess / onFailure).
 */
package com.elvolix.common.net;

import com.android.volley.VolleyError;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.api.JsonResponseHandler;
import com.elvolix.common.api.JsonResponseParser;
import com.elvolix.common.api.SignedApiRequest;
import com.elvolix.common.cart.parse.CategoryInfoAction;
import com.elvolix.common.cart.parse.BannerAction;
import com.zenlavel.android.core.network.RequestBuilder;
import com.zenlavel.android.core.request.ResultCallback;

import java.util.HashMap;
import java.util.Map;

public class HomeDataLoader extends SignedApiRequest {

    public void loadHomePage(ResultCallback<ApiResponse> callback) {
        send("getAllCategoryInfoAction", new CategoryInfoAction(), callback, new HashMap<String, String>());
    }

    public void loadLocationData(ResultCallback<ApiResponse> callback, Map<String, String> params) {
        send("GetBannerImageAction", new BannerAction(), callback, params);
    }

    private void send(String method, JsonResponseParser parser, final ResultCallback<ApiResponse> callback,
                      Map<String, String> params) {
        RequestBuilder<ApiResponse> builder = new RequestBuilder<>(buildUrl(null, method),
                new JsonResponseHandler(parser),
                new com.zenlavel.android.core.network.ResultCallback<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(VolleyError error) {
                        callback.onFailure(error);
                    }
                });
        builder.addParams(params);
        submit(builder);
    }
}
