/*
 * Forwards a tap on a vendor group's clear-out-of-stock button to CartFooter.clearOutOfStock,
 * reached through the CartAdapter passed to GroupViewHolder; the click is traced first.
 */
package com.zaltavan.module.cart.item;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.zaltavan.module.cart.CartAdapter;

class ClearStockClickListener implements View.OnClickListener {
    final GroupViewHolder holder;
    final CartAdapter listener;

    ClearStockClickListener(GroupViewHolder holder, CartAdapter listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        listener.getFooter().clearOutOfStock();
    }
};
