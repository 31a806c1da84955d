/*
 * Opens the detail page for whatever product the other-products adapter holds at tap time. The
 * product is read from the adapter on each click, not captured when the listener is built.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

/** Click handler in other-products list adapter that opens the product detail page. */
class CompareRemoveClickListener implements View.OnClickListener {

    final ProductCompareActivity.OtherProductAdapter holder;

    CompareRemoveClickListener(ProductCompareActivity.OtherProductAdapter holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        holder.activity.openProductDetail(holder.product);
    }
}
