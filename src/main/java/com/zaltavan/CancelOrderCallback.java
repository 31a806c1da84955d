/*
 * Handles the server reply to an order cancel request: the loading dialog is dismissed on every
 * outcome, a code of 1 marks the activity as canceled and notifies it, and any other outcome shows
 * a toast.
 */
package com.zaltavan;

import com.android.volley.VolleyError;
import com.zenlavel.android.core.callback.ResultCallback;
import com.elvolix.common.api.ApiResponse;

class CancelOrderCallback implements ResultCallback<ApiResponse> {
    final BaseOrderActivity activity;

    CancelOrderCallback(BaseOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ApiResponse result) {
        activity.dismissLoadingDialog();
        if (result != null) {
            if (result.code == 1) {
                // The wording of the success toast depends on the static order's cod flag; both
                // branches then set canceled and call onOrderCancelled.
                if (BaseOrderActivity.order.cod) {
                    activity.showToast("取消需求成功!");
                } else {
                    activity.showToast("取消订单成功!");
                }
                activity.canceled = true;
                activity.onOrderCancelled();
            } else {
                // Codes other than 1 show the server's own message.
                activity.showToast(result.getMessage());
            }
        } else {
            activity.showToast("请求失败！");
        }
    }

    @Override
    public void onError(VolleyError error) {
        activity.dismissLoadingDialog();
        activity.showToast("请求失败！");
    }
}
