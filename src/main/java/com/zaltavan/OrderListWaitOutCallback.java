/*
 * Reply to the order list request for orders waiting to be shipped; shown only while that tab is still the current one.
 */
package com.zaltavan;

import com.android.volley.VolleyError;
import com.elvolix.common.api.ApiResponse;
import com.yiqjk.R;
import com.zenlavel.android.core.callback.ResultCallback;

class OrderListWaitOutCallback implements ResultCallback<ApiResponse> {
    final OrderActivity activity;

    OrderListWaitOutCallback(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ApiResponse result) {
        if (activity.currentStatus == OrderActivity.OrderStatus.WAIT_FOR_OUT) {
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
