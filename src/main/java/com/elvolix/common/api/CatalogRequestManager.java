/*
 * Issues signed product-catalog requests: a product list from a caller-named endpoint, the
 * category list, the brand and filter list, and the out-of-stock report. Each method follows one
 * pattern inherited from SignedApiRequest. It resolves the endpoint name through buildUrl, pairs
 * it with a parser wrapped in JsonResponseHandler, attaches the caller's params and hands the
 * builder to submit, so the outcome reaches the caller only through the ResultCallback. All
 * callers share one lazily created instance obtained from getInstance.
 */
package com.elvolix.common.api;

import com.zenlavel.android.core.network.RequestBuilder;
import com.zenlavel.android.core.network.ResultCallback;
import com.elvolix.common.cart.parse.BrandFilterParser;
import com.elvolix.common.cart.parse.CategoryTreeParser;
import com.elvolix.common.cart.parse.ProductListParser;
import com.elvolix.common.cart.parse.ReportStatusParser;

import java.util.Map;

public class CatalogRequestManager extends SignedApiRequest {
    /**
     * Created on the first getInstance call and reused afterwards; the private constructor
     * leaves that method as the only way to get an instance.
     */
    private static CatalogRequestManager instance;

    private CatalogRequestManager() {
    }

    public static CatalogRequestManager getInstance() {
        if (instance == null)
            instance = new CatalogRequestManager();
        return instance;
    }

    /**
     * 请求指定接口的商品列表
     */
    public void requestByName(ResultCallback<ApiResponse> callback, Map<String, String> params, String url) {
        // Unlike the other methods, the endpoint name comes from the caller, so any endpoint whose
        // reply ProductListParser can parse may be requested here.
        String realUrl = buildUrl(null, url);
        RequestBuilder<ApiResponse> builder = new RequestBuilder<>(realUrl,
                new JsonResponseHandler(new ProductListParser()), callback);
        builder.addParams(params);
        submit(builder);
    }

    /**
     * 商品分类
     */
    public void getCategoryList(ResultCallback<ApiResponse> callback, Map<String, String> params) {

        String realUrl = buildUrl(null, "category.getlist");
        RequestBuilder<ApiResponse> builder = new RequestBuilder<>(realUrl,
                new JsonResponseHandler(new CategoryTreeParser()), callback);
        builder.addParams(params);
        submit(builder);
    }

    /**
     * 品牌与过滤器列表
     */
    public void getBrandFilterList(ResultCallback<ApiResponse> callback, Map<String, String> params) {

        String realUrl = buildUrl(null, "brandandfilter.getlist");
        RequestBuilder<ApiResponse> builder = new RequestBuilder<>(realUrl,
                new JsonResponseHandler(new BrandFilterParser()), callback);
        builder.addParams(params);
        submit(builder);
    }


    /**
     * 获取缺货状态
     */
    public void getOutOfStockReport(ResultCallback<ApiResponse> callback, Map<String, String> params) {

        String realUrl = buildUrl(null, "products.outofstockreport");
        RequestBuilder<ApiResponse> builder = new RequestBuilder<>(realUrl,
                new JsonResponseHandler(new ReportStatusParser()), callback);
        builder.addParams(params);
        submit(builder);
    }


}
