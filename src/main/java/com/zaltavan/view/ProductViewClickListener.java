/*
 * Forwards taps on the multi-product strip. It reports the click to NBSEventTrace first, then
 * calls the owning SettlementProductView's listener, if one is set, with the tapped view.
 */
package com.zaltavan.view;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class ProductViewClickListener implements View.OnClickListener {
    final SettlementProductView productView;

    ProductViewClickListener(SettlementProductView view) {
        productView = view;
    }

    @Override
    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        if (productView.listener != null)
            productView.listener.onProductClick(view);
    }
}
