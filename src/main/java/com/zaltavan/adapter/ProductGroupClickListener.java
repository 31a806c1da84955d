/*
 * Forwards a click on a logistics package to the adapter's actionHandler, after reporting the
 * click to NBSEventTrace.
 */
package com.zaltavan.adapter;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class ProductGroupClickListener implements View.OnClickListener {

    final com.elvolix.common.model.Logistics product;
    final PackageTracksAdapter controller;

    ProductGroupClickListener(PackageTracksAdapter controller, com.elvolix.common.model.Logistics product) {
        this.controller = controller;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        // The 0 is passed through unchanged; its meaning lies with the handler.
        controller.actionHandler.handle(product, 0);
    }
}
