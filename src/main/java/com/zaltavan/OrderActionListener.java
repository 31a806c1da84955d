/*
 * A button or tap on an order of the order list (OrderAdapter's actions): 2 cancels the order, 3 loads its
 * detail for the logistics screen (BaseOrderActivity.openOrderDetail), 2015 opens the pay-way screen to pay it,
 * any other opens the detail screen of that order.
 */
package com.zaltavan;

import android.content.Intent;

import com.elvolix.common.model.Logistics;
import com.elvolix.common.model.PayWay;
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
        switch (action) {
            case 2: // 取消订单
                activity.cancelOrder();
                break;
            case 3: // 查看物流
                activity.loadOrderDetail();
                break;
            case 2015: { // 立即支付
                Intent intent = IntentFactory.createIntent(activity, R.string.host_bank);
                intent.putExtra("payway", PayWay.fromOrder(order));
                intent.putExtra("from", R.string.host_order);
                intent.putExtra("order", order);
                activity.startActivity(intent);
                break;
            }
            default: {
                Intent intent = IntentFactory.createIntent(activity, R.string.host_order_detail);
                intent.putExtra("order_id", order.payType);
                activity.startActivity(intent);
                break;
            }
        }
    }
}
