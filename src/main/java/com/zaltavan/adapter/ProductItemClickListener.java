/*
 * Opens the product screen for a single ordered product when its view is clicked. It reports the
 * click to NBSEventTrace, builds an intent from host_product using the adapter's context, and puts
 * the item's sku under "product_id" before starting the activity.
 */
package com.zaltavan.adapter;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;
import com.elvolix.common.model.Logistics;

class ProductItemClickListener implements View.OnClickListener {
    final Logistics.OrderProduct  productItem;
    final PackageTracksAdapter controller;

    ProductItemClickListener(PackageTracksAdapter controller, Logistics.OrderProduct productItem) {
        this.controller = controller;
        this.productItem = productItem;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        Intent intent = IntentFactory.createIntent(controller.context, R.string.host_product);
        intent.putExtra("product_id", productItem.sku);
        controller.context.startActivity(intent);
    }
}
