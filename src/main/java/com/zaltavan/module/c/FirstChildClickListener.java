/*
 * Handles a tap on a payment row's first option. It takes the row's PaymentHolder from the view
 * tag, records index 0 on the row's selection, makes that option the adapter's selected payment
 * and then forwards the tap to the outer listener.
 */
package com.zaltavan.module.c;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.elvolix.common.model.PayWay;

class FirstChildClickListener implements View.OnClickListener {

    final PaymentAdapter adapter;
    final View.OnClickListener listener;

    FirstChildClickListener(PaymentAdapter adapter, View.OnClickListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        PaymentAdapter.PaymentHolder holder = (PaymentAdapter.PaymentHolder) v.getTag();
        holder.getItem().setCount(0);
        PayWay payment = holder.getItem().getItems().get(0);
        adapter.selectPayment(payment);
        payment.setSelected(true);
        listener.onClick(v);
    }
}
