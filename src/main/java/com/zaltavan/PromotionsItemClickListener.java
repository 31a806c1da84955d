/*
 * Opens the product detail page for a promotion card when the adapter reports event 1, passing the
 * clearance count as storenum and the product id; other events and the image view are ignored.
 */
package com.zaltavan;

import android.content.Intent;
import android.widget.ImageView;

import com.yiqjk.R;

/** List adapter bind listener for promotion items. */
class PromotionsItemClickListener implements com.elvolix.common.util.AdapterListener,
        com.elvolix.common.util.ProductActionHandler {

    final PromotionsActivity activity;

    PromotionsItemClickListener(PromotionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBind(int position, com.elvolix.common.model.ProductEntry product, int event, ImageView image) {
        if (event == 1) {
            Intent intent = com.zaltavan.util.IntentFactory.createIntent(activity, R.string.host_product);
            intent.putExtra("storenum", product.clearanceCount);
            intent.putExtra("product_id", product.id);
            activity.startActivity(intent);
        }
    }

    /** ProductListAdapter reports item actions through ProductActionHandler (same arguments). */
    @Override
    public void onAction(int position, com.elvolix.common.model.ProductEntry product, int action, ImageView image) {
        onBind(position, product, action, image);
    }
}
