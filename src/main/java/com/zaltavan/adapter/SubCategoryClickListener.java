/*
 * Passes a click on a sub-category row, with the position captured at bind time, to the adapter's
 * listener. The listener must be set before any click.
 */
package com.zaltavan.adapter;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class SubCategoryClickListener implements View.OnClickListener {

    final int position;
    final TailorSubCategoryAdapter adapter;

    SubCategoryClickListener(TailorSubCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        adapter.listener.onSubCategoryClick(position);
    }
}
