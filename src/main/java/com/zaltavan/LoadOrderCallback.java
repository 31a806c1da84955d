/*
 * Handles the reply to an order detail request: the loading dialog is dismissed first, a code of 1
 * opens the order detail from the response data and then calls onOrderDetailLoaded, and other
 * codes or a network error show a load failure toast.
 */
package com.zaltavan;

import com.android.volley.VolleyError;
import com.zenlavel.android.core.callback.ResultCallback;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.model.OrderDetailBean;

class LoadOrderCallback implements ResultCallback<ApiResponse> {
    final BaseOrderActivity activity;

    LoadOrderCallback(BaseOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ApiResponse result) {
        activity.dismissLoadingDialog();
        // A null result only dismisses the dialog and shows no toast.
        if (result != null) {
            if (result.code == 1) {
                // result.data must be an OrderDetailBean, or the cast throws.
                activity.openOrderDetail((OrderDetailBean) result.data);
                if (result.code != 1) {
                    activity.showToast("加载订单失败!");
                } else {
                    activity.onOrderDetailLoaded();
                }
            } else {
                activity.showToast("加载异常!");
            }
        }
    }

    @Override
    public void onError(VolleyError error) {
        activity.dismissLoadingDialog();
        activity.showToast("加载异常!");
    }
}
