/*
 * Opens the product page for a tapped cart row, but only outside the cart's edit mode; in edit
 * mode the tap is traced and ignored.
 */
package com.zaltavan.module.cart.item;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;
import com.elvolix.common.model.ProductDetail;

class ComboProductClickListener implements View.OnClickListener {
    final ChildViewHolder owner;
    final ProductDetail product;

    ComboProductClickListener(ChildViewHolder owner, ProductDetail product) {
        this.owner = owner;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        if (!owner.cartHandler.getEditing()) {
            Intent intent = IntentFactory.createIntent(owner.context,
                    R.string.host_product);
            // detailUrl holds the product's "id" field as read by CartJsonParser, so it is sent as
            // the product_id extra.
            intent.putExtra("product_id", product.detailUrl);
            owner.context.startActivity(intent);
        }
    }
}
