/*
 * Sends the two search-box requests, the hot search list and autocomplete suggestions. Each builds
 * the endpoint URL, attaches a parser-wrapped handler and the caller's params, then submits, so
 * results arrive only through the callback. One shared instance comes from getInstance.
 */
package com.elvolix.common.api;

import com.zenlavel.android.core.network.RequestBuilder;
import com.zenlavel.android.core.network.ResultCallback;
import com.elvolix.common.cart.parse.HotSearchParser;
import com.elvolix.common.cart.parse.SearchSuggestHandler;

import java.util.Map;

/**
 * 搜索框、自动补全接口
 */
public class SearchApi extends SignedApiRequest {
    /**
     * Lazily created on the first getInstance call and then reused.
     */
    private static SearchApi instance;

    private SearchApi() {

    }

    public static SearchApi getInstance() {
        if (instance == null) {
            instance = new SearchApi();
        }
        return instance;
    }

    /**
     * 热门搜索
     */
    public void getHotSearchList(ResultCallback<ApiResponse> callback,
                                 Map<String, String> params) {

        String url = buildUrl(null, "hotSearch.getlist");
        RequestBuilder<ApiResponse> builder = new RequestBuilder<>(url,
                new JsonResponseHandler(new HotSearchParser()), callback);
        builder.addParams(params);
        submit(builder);
    }

    /**
     * 搜索框自动补全
     */
    public void getAutoComplete(ResultCallback<ApiResponse> callback, Map<String, String> params) {
        // The endpoint name is handed to buildUrl verbatim, so its exact spelling is what the
        // request uses.
        String url = buildUrl(null, "autocomplate");
        RequestBuilder<ApiResponse> builder = new RequestBuilder<>(url,
                new JsonResponseHandler(new SearchSuggestHandler()), callback);
        builder.addParams(params);
        submit(builder);
    }

}
