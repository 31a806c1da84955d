/*
 * Click handler for a whole flash-sale row. It passes the view to NBSEventTrace.onClickEvent, then
 * forwards the holder's item view and the position captured at bind time to the adapter's listener
 * field, which it reads at click time.
 */
package com.zaltavan.home.miaosha;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class CartClickListener implements View.OnClickListener {
    final MiaoshaAdapter adapter;
    final int position;
    final MiaoshaAdapter.MiaoshaViewHolder holder;
    CartClickListener(MiaoshaAdapter adapter, MiaoshaAdapter.MiaoshaViewHolder holder, int position) {
    this.adapter = adapter;
    this.holder=holder;
    this.position=position;
    }

    @Override
    public void onClick(View v) {
    NBSEventTrace.onClickEvent(v);
        adapter.listener.onItemClick(holder.itemView, position);
    }
}
