/*
 * Pay-now handler attached to unpaid orders: after recording the click with NBSEventTrace, it
 * passes the captured order to the adapter's OrderActionHandler with action code 2015.
 */
package com.zaltavan.adapter;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.elvolix.common.model.Logistics;

class OrderPayListener implements View.OnClickListener {
    private OrderAdapter adapter;
    private Logistics order;

    OrderPayListener(OrderAdapter adapter, Logistics order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        adapter.actionHandler.handle(order, 2015);
    }
}
