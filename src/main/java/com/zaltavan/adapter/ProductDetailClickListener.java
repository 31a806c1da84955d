/*
 * Opens the product screen for a logistics package when its view is clicked. The listener keeps
 * the adapter, for its context, and the package. onClick reports the click to NBSEventTrace,
 * builds an intent from host_product, and starts it with the sku of the package's first product.
 */
package com.zaltavan.adapter;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;

class ProductDetailClickListener implements View.OnClickListener {
    final PackageTracksAdapter controller;
    final com.elvolix.common.model.Logistics  product;

    ProductDetailClickListener(PackageTracksAdapter controller, com.elvolix.common.model.Logistics product) {
        this.controller = controller;
        this.product = product;
    }


    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        Intent intent = IntentFactory.createIntent(controller.context,
                R.string.host_product);
        // The package's products list must not be empty, since get(0) throws on an empty list.
        intent.putExtra("product_id",
                product.products.get(0).sku);
        controller.context.startActivity(intent);
    }
}
