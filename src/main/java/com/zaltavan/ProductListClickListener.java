package com.zaltavan;

import android.content.Intent;
import android.view.View;

import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;
import com.zaltavan.view.ProductListView;
import com.elvolix.common.cart.model.ProductList;

class ProductListClickListener implements ProductListView.ProductClickListener {
    private final SettlementActivity activity;
    private final ProductList productList;

    ProductListClickListener(
        final SettlementActivity activity,
        final ProductList productList) {
        this.activity = activity;
        this.productList = productList;
    }

    @Override
    public void onClick(final View v) {
        final Intent intent = IntentFactory.create(
            activity,
            R.string.host_settlement_product);

        intent.putExtra("settlement_product_list",
            productList);
        activity.startActivity(intent);
    }
}
