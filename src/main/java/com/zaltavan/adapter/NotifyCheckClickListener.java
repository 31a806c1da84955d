/*
 * Handles clicks on a row's checkbox container by flipping the checkbox, storing the new checked
 * state as the item's selected flag and then reporting it to the adapter's itemListener, if set,
 * so both see the post-click state.
 */
package com.zaltavan.adapter;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class NotifyCheckClickListener implements View.OnClickListener {
    private NotifyAdapter adapter;
    private NotifyAdapter.NotifyViewHolder holder;

    NotifyCheckClickListener(NotifyAdapter.NotifyViewHolder holder, NotifyAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);

        holder.checkBox.toggle();
        holder.item.setSelected(holder.checkBox.isChecked());

        if (adapter.itemListener != null) {
            adapter.itemListener.onItemChecked(holder.item, holder.checkBox.isChecked());
        }
    }
}
