/*
 * Opens the settlement product screen when a product in a vendor's list is tapped, passing along
 * the Vendor given at construction.
 */
package com.zaltavan;

import android.content.Intent;
import android.view.View;

import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;
import com.zaltavan.view.SettlementProductView;
import com.elvolix.common.model.Vendor;

class ProductListClickListener implements SettlementProductView.OnProductClickListener {
    private final SettlementActivity activity;
    private final Vendor productList;

    ProductListClickListener(
        final SettlementActivity activity,
        final Vendor productList) {
        this.activity = activity;
        this.productList = productList;
    }

    @Override
    public void onProductClick(final View v) {
        // IntentFactory resolves the target from the R.string.host_settlement_product host, and
        // the receiving screen reads the vendor from the "settlement_product_list" extra.
        final Intent intent = IntentFactory.create(
            activity,
            R.string.host_settlement_product);

        intent.putExtra("settlement_product_list",
            productList);
        activity.startActivity(intent);
    }
}
