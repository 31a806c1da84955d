/*
 * Sends a share code found on the clipboard (customer.bindsharecode); the reply is a
 * PhoneBindParser.PhoneBindResult whose message is shown to the user.
 */
package com.elvolix.common.api;

import com.elvolix.common.cart.parse.PhoneBindParser;
import com.zenlavel.android.core.network.RequestBuilder;
import com.zenlavel.android.core.network.ResultCallback;

import java.util.Map;

public class ShareCodeClient extends SignedApiRequest {

    public ShareCodeClient() {
    }

    public void request(ResultCallback<ApiResponse> callback, Map<String, String> params) {
        RequestBuilder<ApiResponse> builder = new RequestBuilder<>(buildUrl(null, "customer.bindsharecode"),
                new JsonResponseHandler(new PhoneBindParser()), callback);
        builder.addParams(params);
        submit(builder);
    }
}
