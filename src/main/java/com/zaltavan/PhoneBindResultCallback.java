/*
 * Shows the server's bind message through MainActivity.showBindMessage when a phone-bind reply has
 * status 1 and a non-empty message. Other replies and network errors produce nothing.
 */
package com.zaltavan;

import com.zenlavel.android.core.callback.ResultCallback;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.cart.parse.PhoneBindParser;

class PhoneBindResultCallback implements ResultCallback<ApiResponse> {
    final MainActivity activity;
    PhoneBindResultCallback(final MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onError(final com.android.volley.VolleyError error) {
    }

    @Override
    public void onResult(final ApiResponse rsp) {
        // rsp and its data must be non-null and a PhoneBindParser.PhoneBindResult, since both are
        // used unchecked.
        final PhoneBindParser.PhoneBindResult bindRsp = (PhoneBindParser.PhoneBindResult) rsp.data;
        if (bindRsp.status == 1 && bindRsp.message != null && !bindRsp.message.equals("")) {
            MainActivity.showBindMessage(this.activity, bindRsp.message);
        }
    }
}
