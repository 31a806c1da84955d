/*
 * Tap on an order of the order list: opens the detail screen of that order.
 */
package com.zaltavan;

import android.content.Intent;

import com.elvolix.common.model.Logistics;
import com.elvolix.common.util.OrderActionHandler;
import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;

class OrderActionListener implements OrderActionHandler {
    final OrderActivity activity;

    OrderActionListener(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemAction(Logistics order, int action) {
        if (order == null) {
            return;
        }
        BaseOrderActivity.order = order;
        Intent intent = IntentFactory.createIntent(activity, R.string.host_order_detail);
        intent.putExtra("order_id", order.payType);
        activity.startActivity(intent);
    }
}
