/*
 * Reply to the order list request for orders waiting to be received; shown only while that tab is still the current one.
 */
package com.zaltavan;

import com.android.volley.VolleyError;
import com.elvolix.common.api.ApiResponse;
import com.yiqjk.R;
import com.zenlavel.android.core.callback.ResultCallback;

class OrderListWaitReceiveCallback implements ResultCallback<ApiResponse> {
    final OrderActivity activity;

    OrderListWaitReceiveCallback(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ApiResponse result) {
        if (activity.currentStatus == OrderActivity.OrderStatus.WAIT_FOR_RECEIVE) {
            activity.handleResult(result);
        }
        activity.dismissLoadingDialog();
    }

    @Override
    public void onError(VolleyError error) {
        activity.dismissLoadingDialog();
        activity.showToastRes(R.string.net_null);
    }
}
