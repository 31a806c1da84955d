/*
 * Click handler for a notify row's center area: it records the click with NBSEventTrace, then
 * passes the holder's current item to the adapter's changeListener through onItemChanged, doing
 * nothing when no listener is set.
 */
package com.zaltavan.adapter;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class NotifyCenterClickListener implements View.OnClickListener {
    private NotifyAdapter adapter;
    private NotifyAdapter.NotifyViewHolder holder;

    NotifyCenterClickListener(NotifyAdapter.NotifyViewHolder holder, NotifyAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        if (adapter.changeListener != null) {
            adapter.changeListener.onItemChanged(holder.item);
        }
    }
}
