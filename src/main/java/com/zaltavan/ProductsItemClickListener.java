/*
 * Handles product-card events from the products list adapter. Only event 1 is acted on: grouped
 * products go to the shop-compare page and others go to the product detail page, and then a click
 * statistic is sent with the card's position.
 */
package com.zaltavan;

import android.content.Intent;
import android.widget.ImageView;

import com.yiqjk.R;

import java.util.HashMap;

/** List adapter bind listener for product card taps. */
class ProductsItemClickListener implements com.elvolix.common.util.AdapterListener,
        com.elvolix.common.util.ProductActionHandler {

    final ProductsActivity activity;

    ProductsItemClickListener(ProductsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBind(int position, com.elvolix.common.model.ProductEntry product, int event, ImageView image) {
        if (event != 1) {
            return;
        }
        // A tagCount above 1 opens shop compare with the name, picture, level and version as
        // extras. A tagCount of 1 or less opens the single product page with its clearance count
        // and id.
        if (product.tagCount > 1) {
            Intent i = com.zaltavan.util.IntentFactory.createIntent(activity, R.string.host_shop_compare);
            i.putExtra("product_name", product.productName);
            i.putExtra("product_img", product.picture);
            i.putExtra("item_group_id", product.level);
            i.putExtra("sku_id", product.version);
            activity.startActivity(i);
        } else {
            Intent intent = com.zaltavan.util.IntentFactory.createIntent(activity, R.string.host_product);
            intent.putExtra("storenum", product.clearanceCount);
            intent.putExtra("product_id", product.id);
            activity.startActivity(intent);
        }
        // The statistic is sent for both routes, after the activity has started; the position goes
        // as a string, e.g. 3 becomes "3".
        HashMap<String, String> extras = new HashMap<String, String>();
        extras.put("eventid", "productlist_productclick");
        extras.put("position", String.valueOf(position));
        com.zaltavan.util.ViewHelper.sendStatisticsWithListener(com.calsario.Statistics.getTracker(), extras);
    }

    /** ProductListAdapter reports item actions through ProductActionHandler (same arguments). */
    @Override
    public void onAction(int position, com.elvolix.common.model.ProductEntry product, int action, ImageView image) {
        onBind(position, product, action, image);
    }
}
