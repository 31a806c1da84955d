/*
 * Binds the logged-in user to a pharmacy staff member (vender.bindStaff) after a staff code was
 * scanned or copied; the reply is a BindParser.BindResult.
 */
package com.elvolix.common.api;

import com.elvolix.common.cart.parse.BindParser;
import com.zenlavel.android.core.network.RequestBuilder;
import com.zenlavel.android.core.network.ResultCallback;

import java.util.Map;

public class StaffBinder extends SignedApiRequest {

    private static StaffBinder instance;

    private StaffBinder() {
    }

    public static StaffBinder getInstance() {
        if (instance == null) {
            instance = new StaffBinder();
        }
        return instance;
    }

    public void bindStaff(ResultCallback<ApiResponse> callback, Map<String, String> params) {
        RequestBuilder<ApiResponse> builder = new RequestBuilder<>(buildUrl(null, "vender.bindStaff"),
                new JsonResponseHandler(new BindParser()), callback);
        builder.addParams(params);
        submit(builder);
    }
}
