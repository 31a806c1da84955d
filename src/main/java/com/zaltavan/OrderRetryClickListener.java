package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class OrderRetryClickListener implements View.OnClickListener {
    final BaseOrderActivity activity;
    final String action;

    OrderRetryClickListener(BaseOrderActivity activity, String action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        if (activity.isNetworkAvailable()) {
            if (action != null) {
                activity.deleteOrder(action);
            } else {
                activity.loadOrderDetail();
            }
            activity.dismissConfirmDialog();
        } else {
            activity.showToast("网络异常,请检查网络");
        }
    }
}
