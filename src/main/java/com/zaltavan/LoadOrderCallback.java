package com.zaltavan;

import com.a.a.v;
import com.zenlavel.android.core.net.ResultCallback;
import com.elvolix.common.model.ApiResponse;
import com.elvolix.common.model.bean.OrderDetail;

class LoadOrderCallback implements ResultCallback<ApiResponse> {
    final BaseOrderActivity activity;

    LoadOrderCallback(BaseOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ApiResponse result) {
        activity.dismissLoadingDialog();
        if (result != null) {
            if (result.code == 1) {
                activity.bindOrder((OrderDetail) result.data);
                if (result.code != 1) {
                    activity.showToast("加载订单失败!");
                } else {
                    activity.showOrderDetail();
                }
            } else {
                activity.showToast("加载异常!");
            }
        }
    }

    @Override
    public void onError(v error) {
        activity.dismissLoadingDialog();
        activity.showToast("加载异常!");
    }
}
