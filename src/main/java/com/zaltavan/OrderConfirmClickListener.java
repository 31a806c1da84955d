/*
 * OK button of the "goods received?" dialog of the order list: confirms receipt of the order.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class OrderConfirmClickListener implements View.OnClickListener {
    final OrderActivity activity;
    final String orderId;

    OrderConfirmClickListener(OrderActivity activity, String orderId) {
        this.activity = activity;
        this.orderId = orderId;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        activity.showProcessDialog();
        activity.confirmOrder(orderId);
    }
}
