/*
 * Account requests of the favorites, address and "my" screens: the favorites page, deleting
 * favorites, the address list, adding, updating or deleting an address, and the user's order
 * counters and account type. The user id and token of the logged-in user go with each request;
 * results reach the caller's ResultCallback.
 */
package com.elvolix.common.api;

import com.elvolix.common.AppConfig;
import com.elvolix.common.api.parser.AddAddressParser;
import com.elvolix.common.api.parser.FavoriteListParser;
import com.elvolix.common.cart.parse.AddressHandler;
import com.elvolix.common.cart.parse.FavoriteParser;
import com.elvolix.common.cart.parse.OrderCountParser;
import com.elvolix.common.cart.parse.ResultDescriptionHandler;
import com.zenlavel.android.core.network.RequestBuilder;
import com.zenlavel.android.core.network.ResultCallback;

import java.util.Map;

public class AccountRequestManager extends SignedApiRequest {

    private static AccountRequestManager instance;

    private AccountRequestManager() {
    }

    public static AccountRequestManager getInstance() {
        if (instance == null) {
            instance = new AccountRequestManager();
        }
        return instance;
    }

    /** 收藏列表 */
    public void getFavoriteList(String currentPage, String pageSize, ResultCallback<ApiResponse> callback) {
        RequestBuilder<ApiResponse> builder = newBuilder("customer.favlist", new FavoriteListParser(), callback);
        builder.addParam("currentpage", currentPage);
        builder.addParam("pagesize", pageSize);
        submit(builder);
    }

    /** 删除收藏, ids comma-separated */
    public void deleteFavorite(String productIds, ResultCallback<ApiResponse> callback) {
        RequestBuilder<ApiResponse> builder = newBuilder("customer.delfav", new FavoriteParser(2), callback);
        builder.addParam("productid", productIds);
        submit(builder);
    }

    /**
     * 收货地址: requestType 1 adds (the new address id comes back in ApiResponse.result),
     * 2 updates, 3 deletes; -1 lists the user's addresses (AddressHandler: ArrayList<AddressItem> in data).
     */
    public void request(int requestType, String method, Map<String, String> params,
                        ResultCallback<ApiResponse> callback) {
        JsonResponseParser parser = requestType == 1 ? new AddAddressParser()
                : requestType == 2 || requestType == 3 ? new ResultDescriptionHandler() : new AddressHandler(requestType);
        RequestBuilder<ApiResponse> builder = newBuilder(method, parser, callback);
        builder.addParams(params);
        submit(builder);
    }

    /** 当前用户的订单数量与账号类型 (OrderCountParser.OrderCountInfo in data) */
    public void request(ResultCallback<ApiResponse> callback) {
        submit(newBuilder("customer.getordercount", new OrderCountParser(), callback));
    }

    private RequestBuilder<ApiResponse> newBuilder(String method, JsonResponseParser parser,
                                                   ResultCallback<ApiResponse> callback) {
        RequestBuilder<ApiResponse> builder = new RequestBuilder<>(buildUrl(null, method),
                new JsonResponseHandler(parser), callback);
        builder.addParam("userid", String.valueOf(AppConfig.userId));
        builder.addParam("token", AppConfig.token);
        return builder;
    }
}
