/*
 * Runs when a row's pay countdown ends: it hides that row's pay button and countdown, sets the
 * order's payStatus to 5 and calls notifyDataSetChanged, so every row is rebound from the changed
 * order data.
 */
package com.zaltavan.adapter;

import android.view.View;

import com.zaltavan.widget.TimeTextView;
import com.elvolix.common.model.Logistics;

class OrderCountdownListener implements TimeTextView.CountdownFinishListener {
    private OrderAdapter adapter;
    private OrderAdapter.OrderViewHolder holder;
    private Logistics order;

    OrderCountdownListener(OrderAdapter adapter, OrderAdapter.OrderViewHolder holder, Logistics order) {
        this.adapter = adapter;
        this.holder = holder;
        this.order = order;
    }

    @Override
    public void onFinish() {
        holder.payNowButton.setVisibility(View.GONE);
        holder.countdownView.setVisibility(View.GONE);

        order.payStatus = 5;
        adapter.notifyDataSetChanged();
    }
}
