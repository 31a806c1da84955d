/*
 * Tap on an order of the "to comment" page of the order list: opens the comment screen of that
 * order.
 */
package com.zaltavan;

import android.content.Intent;

import com.pridatec.order.UserCommentOrder;
import com.zaltavan.adapter.UncommentOrderAdapter;

class OrderItemClickListener implements UncommentOrderAdapter.OrderActionListener {
    final OrderActivity activity;

    OrderItemClickListener(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(int action, UserCommentOrder order) {
        if (order == null) {
            return;
        }
        Intent intent = new Intent(activity, OrderUnCommentActivity.class);
        intent.putExtra("orderId", order.orderId);
        activity.startActivityForResult(intent, 888);
    }
}
