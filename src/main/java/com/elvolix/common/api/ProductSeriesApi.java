/*
 * The series (spec table) of a product, products.getseries, parsed by AttributeParser into a
 * ProductAttributes. One shared instance comes from getInstance, as in SearchApi.
 */
package com.elvolix.common.api;

import com.elvolix.common.cart.parse.AttributeParser;
import com.zenlavel.android.core.network.RequestBuilder;
import com.zenlavel.android.core.network.ResultCallback;

import java.util.Map;

public class ProductSeriesApi extends SignedApiRequest {

    private static ProductSeriesApi instance;

    private ProductSeriesApi() {
    }

    public static ProductSeriesApi getInstance() {
        if (instance == null) {
            instance = new ProductSeriesApi();
        }
        return instance;
    }

    /**
     * 商品系列规格
     */
    public void getSeries(ResultCallback<ApiResponse> callback, Map<String, String> params) {
        String url = buildUrl(null, "products.getseries");
        RequestBuilder<ApiResponse> builder = new RequestBuilder<>(url,
                new JsonResponseHandler(new AttributeParser()), callback);
        builder.addParams(params);
        submit(builder);
    }
}
