/*
 * Wraps the product-detail page's server calls: base info, stock, favorites, recommendations,
 * combos, discounts, selling status, reviews and description. Every method repeats one sequence.
 * buildUrl turns an endpoint name into the request URL, and a RequestBuilder couples it with the
 * caller's callback and a JsonResponseHandler around an endpoint-specific parser. The caller's
 * params are added and submit sends the request, so results come back only through the
 * ResultCallback. Several pairs of methods send identical requests under different names. A single
 * shared instance comes from getInstance.
 */
package com.elvolix.common.api;

import com.zenlavel.android.core.network.RequestBuilder;
import com.zenlavel.android.core.network.ResultCallback;
import com.elvolix.common.cart.parse.ComboInfoHandler;
import com.elvolix.common.cart.parse.CommentResponse;
import com.elvolix.common.cart.parse.FavoriteParser;
import com.elvolix.common.cart.parse.ItemListParser;
import com.elvolix.common.cart.parse.ProductDescParser;
import com.elvolix.common.cart.parse.ProductDetailParser;
import com.elvolix.common.cart.parse.ProductSellingParser;
import com.elvolix.common.cart.parse.PromotionParser;
import com.elvolix.common.cart.parse.StockParser;

import java.util.Map;

import javax.inject.Inject;

public class ApiManager extends SignedApiRequest {
    /**
     * Holds the shared instance; it is built on the first getInstance call and returned on
     * every later one.
     */
    private static ApiManager instance;

    @Inject
    private ApiManager() {

    }

    public static ApiManager getInstance() {
        if (instance == null)
            instance = new ApiManager();
        return instance;
    }


    /**
     * 获取商品基本信息
     */
    public void getProductBaseInfo(ResultCallback<ApiResponse> callback, Map<String, String> params) {
        String url = buildUrl(null, "products.getbaseinfo");
        RequestBuilder<ApiResponse> builder = new RequestBuilder<>(url,
                new JsonResponseHandler(new ProductDetailParser()), callback);
        // Params go onto the builder just before submit and nothing else is added, so the caller's
        // map must already hold everything the endpoint needs.
        builder.addParams(params);
        submit(builder);
    }


    /**
     * 获取现货库存
     */
    public void getInStockProducts(ResultCallback<ApiResponse> callback, Map<String, String> params) {
        // Sends exactly the same endpoint with the same parser as getStockStatus, so both methods
        // produce the same request.
        String url = buildUrl(null, "products.getinstock");
        RequestBuilder<ApiResponse> builder = new RequestBuilder<>(url,
                new JsonResponseHandler(new StockParser()), callback);
        builder.addParams(params);
        submit(builder);
    }

    /**
     * 添加收藏
     */
    public void addFavorite(ResultCallback<ApiResponse> callback, Map<String, String> params) {
        String url = buildUrl(null, "customer.addfav");
        RequestBuilder<ApiResponse> builder = new RequestBuilder<>(url,
                new JsonResponseHandler(new FavoriteParser(1)), callback);
        builder.addParams(params);
        submit(builder);
    }

    /**
     * 取消收藏
     */
    public void removeFavorite(ResultCallback<ApiResponse> callback, Map<String, String> params) {
        // Mirrors addFavorite against the customer.delfav endpoint, with FavoriteParser built
        // from 2.
        String url = buildUrl(null, "customer.delfav");
        RequestBuilder<ApiResponse> builder = new RequestBuilder<>(url,
                new JsonResponseHandler(new FavoriteParser(2)), callback);
        builder.addParams(params);
        submit(builder);
    }

    /**
     * 详情页推荐
     */
    public void getProductDetailsRecommend(ResultCallback<ApiResponse> callback, Map<String, String> params) {
        // Identical in endpoint and parser to getRecommendedProducts, so a change to the
        // recommendation request must be made in both places to keep their callers in step.
        String url = buildUrl(null, "recommendation.ProductDetailsRecommendAction");
        RequestBuilder<ApiResponse> builder = new RequestBuilder<ApiResponse>(url,
                new JsonResponseHandler(new ItemListParser()), callback);
        builder.addParams(params);
        submit(builder);
    }

    public void getProductCombo(ResultCallback<ApiResponse> callback, Map<String, String> params) {

        // Same endpoint and ComboInfoHandler as getComboProducts.
        String realUrl = buildUrl(null, "products.getcombo");
        RequestBuilder<ApiResponse> builder = new RequestBuilder<>(realUrl,
                new JsonResponseHandler(new ComboInfoHandler()), callback);
        builder.addParams(params);
        submit(builder);
    }

    public void getProductDiscount(ResultCallback<ApiResponse> callback, Map<String, String> params) {

        // Fetches discount data through PromotionParser; like the rest, nothing is returned and
        // the callback alone reports success or failure.
        String realUrl = buildUrl(null, "products.getdiscount");
        RequestBuilder<ApiResponse> builder = new RequestBuilder<>(realUrl, new JsonResponseHandler(new PromotionParser()), callback);
        builder.addParams(params);
        submit(builder);
    }


    /**
     * 获取商品库存状态
     */
    public void getStockStatus(ResultCallback<ApiResponse> callback, Map<String, String> params) {
        String realUrl = buildUrl(null, "products.getinstock");
        RequestBuilder<ApiResponse> builder = new RequestBuilder<>(realUrl,
                new JsonResponseHandler(new StockParser()), callback);
        builder.addParams(params);
        submit(builder);
    }


    /**
     * 获取商品销售状态
     */
    public void getSellingProducts(ResultCallback<ApiResponse> callback, Map<String, String> params) {
        // Queries products.selling with ProductSellingParser, separate from the
        // products.getinstock endpoint used by getStockStatus.
        String realUrl = buildUrl(null, "products.selling");
        RequestBuilder<ApiResponse> builder = new RequestBuilder<>(realUrl,
                new JsonResponseHandler(new ProductSellingParser()), callback);
        builder.addParams(params);
        submit(builder);
    }


    /**
     * 获取商品评论
     */
    public void getProductReview(ResultCallback<ApiResponse> callback, Map<String, String> params) {
        // Review results are parsed by CommentResponse before the callback runs.
        String url = buildUrl(null, "product.review");
        RequestBuilder<ApiResponse> builder = new RequestBuilder<>(url,
                new JsonResponseHandler(new CommentResponse()), callback);
        builder.addParams(params);
        submit(builder);

    }

    //详情页-商品推荐
    public void getRecommendedProducts(ResultCallback<ApiResponse> callback, Map<String, String> params) {
        String url = buildUrl(null, "recommendation.ProductDetailsRecommendAction");
        RequestBuilder<ApiResponse> builder = new RequestBuilder<>(url,
                new JsonResponseHandler(new ItemListParser()), callback);
        builder.addParams(params);
        submit(builder);
    }


    //套餐商品信息
    public void getComboProducts(ResultCallback<ApiResponse> callback, Map<String, String> params) {
        String realUrl = buildUrl(null, "products.getcombo");
        RequestBuilder<ApiResponse> builder = new RequestBuilder<>(realUrl,
                new JsonResponseHandler(new ComboInfoHandler()), callback);
        builder.addParams(params);
        submit(builder);
    }


    public void getProductDescribe(ResultCallback<ApiResponse> callback, Map<String, String> params) {

        // Fetches the product description through ProductDescParser, following the same build, add
        // params, submit order.
        String realUrl = buildUrl(null, "products.getdescribe");
        RequestBuilder<ApiResponse> builder = new RequestBuilder<>(realUrl,
                new JsonResponseHandler(new ProductDescParser()), callback);
        builder.addParams(params);
        submit(builder);
    }
}
