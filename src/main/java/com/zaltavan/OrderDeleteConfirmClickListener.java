/*
 * Confirm button for an order action: with a network, it deletes the given order, or reloads the
 * order detail when no id was supplied, then closes the dialog; without a network it only shows a
 * toast and leaves the dialog open.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class OrderDeleteConfirmClickListener implements View.OnClickListener {
    final BaseOrderActivity activity;
    final String orderId;

    OrderDeleteConfirmClickListener(BaseOrderActivity activity, String orderId) {
        this.activity = activity;
        this.orderId = orderId;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        if (activity.isNetworkAvailable()) {
            if (orderId != null) {
                activity.deleteOrder(orderId);
            } else {
                activity.loadOrderDetail();
            }
            activity.dismissConfirmDialog();
        } else {
            activity.showToast("网络异常,请检查网络");
        }
    }
}
