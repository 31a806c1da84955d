/*
 * Click handler for one product in a promotion's horizontal row. It reads the productId of the
 * item bound at creation and, only when that is non-empty, has the adapter open the product
 * screen.
 */
package com.zaltavan.fragment;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.elvolix.common.model.ProductPageResult;
import com.elvolix.common.util.StringUtils;

class ProductClickListener implements View.OnClickListener {

    final CategoryPromotionFragment.ProductAdapter adapter;
    final ProductPageResult.ProductItem item;

    ProductClickListener(CategoryPromotionFragment.ProductAdapter adapter, ProductPageResult.ProductItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {

        NBSEventTrace.onClickEvent(view);

        String action = item.productId;

        if (!StringUtils.isEmpty(action)) {
            adapter.openProduct(action);
        }
    }
}
