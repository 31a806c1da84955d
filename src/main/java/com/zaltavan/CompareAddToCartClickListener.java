/*
 * Adds a compared item to the cart when its button is tapped. It builds a minimal product from the
 * record's code and term, then passes it with the activity's product image view to addToCart.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

/** Add-to-cart button handler in product compare list adapter. */
class CompareAddToCartClickListener implements View.OnClickListener {

    final ProductCompareActivity.CompareListAdapter holder;
    final com.elvolix.common.model.TransactionRecord item;

    CompareAddToCartClickListener(
            ProductCompareActivity.CompareListAdapter holder,
            com.elvolix.common.model.TransactionRecord item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        com.elvolix.common.model.ProductEntry p = new com.elvolix.common.model.ProductEntry(item.code, null, 1,
                1);
        // The record's term becomes the shop id, passed through valueOrDefault with an empty
        // default.
        p.shopId = item.term;
        holder.activity.addProductToCartWithLogin(p, holder.activity.productImageView);
    }
}
