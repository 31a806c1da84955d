/*
 * Routes a product tap in the products list by clearing and open status. Clearing and not open
 * adds the product to the cart. Clearing and open runs the gated step below. Anything else opens
 * the detail page and logs a click event.
 */
package com.zaltavan;

import android.content.Intent;
import android.widget.ImageView;

import com.yiqjk.R;

/** Item action callback in products list: adds to cart, loads series or opens product detail. */
class ProductsItemActionListener implements com.zaltavan.adapter.ProductListAdapter.ItemClickListener {

    final ProductsActivity activity;

    ProductsItemActionListener(ProductsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProductClick(com.elvolix.common.model.ProductEntry product, ImageView image) {
        if (product == null) {
            return;
        }
        if (product.isClearing() && !product.isStatusOpen()) {
            activity.addProductToCart(product, image, false);
        } else if (product.isClearing() && product.isStatusOpen()) {
            // autoLoad acts as a one-second gate: it is cleared here and set back by
            // ResetItemFlagRunnable, so a second tap within that second is ignored. The tapped
            // product is stored on the activity.
            if (activity.autoLoad) {
                activity.product = product;
                activity.loadSeries();
                activity.autoLoad = false;
                activity.handler.postDelayed(new ResetItemFlagRunnable(this), 1000);
            }
        } else {
            Intent intent = com.zaltavan.util.IntentFactory.createIntent(activity, R.string.host_product);
            intent.putExtra("storenum", product.clearanceCount);
            intent.putExtra("product_id", product.id);
            activity.startActivity(intent);
            com.zaltavan.util.ViewHelper.trackEventWithListener(com.calsario.Statistics.getTracker(), "productlist_productclick");
        }
    }
}
