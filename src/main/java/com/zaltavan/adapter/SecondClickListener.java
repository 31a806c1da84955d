/*
 * Forwards a tap on the right tile of a two-per-row row to the ProductActionHandler, with action
 * code 1 and the tile's product and image view.
 */
package com.zaltavan.adapter;

import android.view.View;
import android.widget.ImageView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.elvolix.common.model.ProductEntry;

class SecondClickListener implements View.OnClickListener {
    final ProductListAdapter adapter;
    final int position;
    final ProductEntry product;
    final ImageView imageView;

    SecondClickListener(ProductListAdapter adapter, int position, ProductEntry product, ImageView imageView) {
        this.adapter = adapter;
        this.position = position;
        this.product = product;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        // The right product sits one after the left, so row 3 gives index 3 * 2 + 1 = 7.
        adapter.actionHandler.
                onAction(position * 2 + 1, product, 1, imageView);
    }
}
