/*
 * Requests a share code for a pintuan group buy, parsing the reply with UrlResultParser and
 * delivering it through the callback.
 */
package com.elvolix.common.api;

import com.zenlavel.android.core.network.RequestBuilder;
import com.zenlavel.android.core.network.ResultCallback;
import com.elvolix.common.cart.parse.UrlResultParser;

import java.util.Map;

public class GroupBuyShareApi extends SignedApiRequest {

    /**
     * Public, with no shared instance, so each caller creates and holds its own GroupBuyShareApi.
     */
    public GroupBuyShareApi() {
        super();
    }

    public void getPinTuanShareCode(ResultCallback<ApiResponse> callback, Map<String, String> params) {
        String url = buildUrl(null, "pintuan.sharecode");
        RequestBuilder<ApiResponse> builder = new RequestBuilder<>(url,
                new JsonResponseHandler(new UrlResultParser()), callback);
        builder.addParams(params);
        submit(builder);
    }
}
