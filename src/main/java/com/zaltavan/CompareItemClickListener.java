/*
 * Opens the product detail page for the compare-list record bound to this listener when its row is
 * tapped, after reporting the click to the tracing hook.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

/** Item click handler that opens a product detail page. */
class CompareItemClickListener implements View.OnClickListener {

    final ProductCompareActivity.CompareListAdapter holder;
    final com.elvolix.common.model.TransactionRecord item;

    CompareItemClickListener(
            ProductCompareActivity.CompareListAdapter holder,
            com.elvolix.common.model.TransactionRecord item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        holder.activity.openProductDetail(item);
    }
}
