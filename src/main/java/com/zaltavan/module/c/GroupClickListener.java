/*
 * Handles a tap on a payment row. It moves the shared PaymentSelectListener's selected item to the
 * tapped row's selection and makes that row's first option the selected payment. It then always
 * forwards the tap to the outer listener.
 */
package com.zaltavan.module.c;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.elvolix.common.model.PayMethodSelection;
import com.elvolix.common.model.PayWay;

class GroupClickListener implements View.OnClickListener {

    final PaymentAdapter adapter;

    final View.OnClickListener listener;

    GroupClickListener(PaymentAdapter adapter, View.OnClickListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        // Because selectedPayment is cleared first, selectPayment only records the new option and
        // does not uncheck an earlier one.
        adapter.selectedPayment = null;
        PaymentAdapter.PaymentHolder holder = (PaymentAdapter.PaymentHolder) v.getTag();
        try {
            PayMethodSelection item = holder.getItem();
            PayWay payment = item.getItems().get(0);
            if(((PaymentAdapter.PaymentSelectListener) adapter.selectListener).getSelectedItem()!=null){
                ((PaymentAdapter.PaymentSelectListener) adapter.selectListener).getSelectedItem()
                        .setSelected(false);
            }
            ((PaymentAdapter.PaymentSelectListener) adapter.selectListener).setSelectedItem(item);
            adapter.selectPayment(payment);
            item.setSelected(true);
            payment.setSelected(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        listener.onClick(v);
    }
}
