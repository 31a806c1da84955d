/*
 * Item click handler for CustomersActivity that opens the product screen for the tapped row,
 * passing its stock number and product id as extras.
 */
package com.zaltavan;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;
import com.elvolix.common.model.Customer;

class CustomersItemClickListener implements AdapterView.OnItemClickListener {
    final CustomersActivity activity;

    CustomersItemClickListener(CustomersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The click position indexes products directly, so the list must have no header rows
        // shifting it. A null entry is skipped without navigating.
        Customer product = (Customer) this.activity.products.get(position);
        if(product != null) {
            Intent intent = IntentFactory.createIntent(this.activity, R.string.host_product);
            intent.putExtra("storenum", product.stockNumber);
            intent.putExtra("product_id", product.productId);
            this.activity.startActivity(intent);
        }

    }
}
