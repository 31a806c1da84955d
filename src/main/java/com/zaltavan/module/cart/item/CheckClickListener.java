/*
 * Handles taps on a row's checkbox container: it reports the click to NBSEventTrace, then asks the
 * CartAdapter to toggle the bound item's selection, always passing true as the second argument.
 */
package com.zaltavan.module.cart.item;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.zaltavan.module.cart.CartAdapter;

class CheckClickListener implements View.OnClickListener
{
    final ChildViewHolder holder;
    final CartAdapter cartHandler;

    CheckClickListener(ChildViewHolder holder, CartAdapter cartHandler)
    {
        this.holder = holder;
        this.cartHandler = cartHandler;
    }

    @Override
    public void onClick(View view)
    {
        NBSEventTrace.onClickEvent(view);
        cartHandler.toggleItem(holder.item, true);
    }
}
