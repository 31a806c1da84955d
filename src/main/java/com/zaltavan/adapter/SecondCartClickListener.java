/*
 * Handles taps on the right tile's cart button in the two-per-row layout, passing the ProductEntry
 * from the button's tag and the right image view to the adapter's ItemClickListener, if one is
 * set.
 */
package com.zaltavan.adapter;

import android.view.View;
import android.widget.ImageView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.elvolix.common.model.ProductEntry;

class SecondCartClickListener implements View.OnClickListener {
    final ProductListAdapter adapter;
    final ImageView imageView;

    SecondCartClickListener(ProductListAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        // If setListener has supplied no listener, the tap is ignored.
        if (adapter.listener != null) {
            ProductEntry _product = (ProductEntry) v
                    .getTag();
            adapter.listener.onProductClick(_product, imageView);
        }
    }
}
