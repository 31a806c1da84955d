/*
 * Opens a product screen when a product view is clicked. The view's tag must hold a ProductInfo,
 * whose id goes into the "product_id" extra of an Intent built by IntentFactory from
 * R.string.host_product and started from the owner's context.
 */
package com.zaltavan.adapter;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;
import com.elvolix.common.model.ProductInfo;

class ProductClickListener implements View.OnClickListener {
    final StoreSellingAdapter owner;

    ProductClickListener(StoreSellingAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        if(v != null) {
            ProductInfo pInfo = (ProductInfo) v.getTag();

            Intent intent = IntentFactory.create(owner.context, R.string.host_product);
            intent.putExtra("product_id", pInfo.id);
            owner.context.startActivity(intent);
        }
    }
}
