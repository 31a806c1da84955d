/*
 * Decides what a promotion tap does. A product that is clearing, not open and not type sixteen is
 * added to the cart with a null image view and a fixed success toast. Every other product opens
 * the detail page.
 */
package com.zaltavan;

import android.content.Intent;
import android.widget.ImageView;

import com.yiqjk.R;

/** Item click listener in promotion list adapter. */
class PromotionsAddToCartListener implements com.zaltavan.adapter.ProductListAdapter.ItemClickListener {

    final PromotionsActivity activity;

    PromotionsAddToCartListener(PromotionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProductClick(com.elvolix.common.model.ProductEntry product, ImageView image) {
        // A null product returns before any status check runs.
        if (product == null) {
            return;
        }
        if (product.isClearing() && !product.isStatusOpen()
                && !product.isPrescription()) {
            activity.addProductToCart(product, null, false);
            activity.showToast("成功加入购物车");
        } else {
            Intent intent = com.zaltavan.util.IntentFactory.createIntent(activity, R.string.host_product);
            intent.putExtra("storenum", product.clearanceCount);
            intent.putExtra("product_id", product.id);
            activity.startActivity(intent);
        }
    }
}
