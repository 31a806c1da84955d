/*
 * Click handler that builds a cart entry for the combo shown on ComboInfoActivity, using the
 * quantity picked in the counter. It adds the entry through the synced cart manager or the local
 * cart, then shows the added-to-cart dialog.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.zaltavan.module.cart.CartHelper;
import com.zaltavan.module.cart.SyncCartManager;
import com.elvolix.common.AppConfig;
import com.elvolix.common.model.ProductEntry;
import com.elvolix.common.model.ProductDetail;
import com.elvolix.common.util.ItemCounter;

class ComboAddToCartListener implements View.OnClickListener {
    final ComboInfoActivity activity;
    final ItemCounter quantityProvider;
    final ProductDetail product;

    ComboAddToCartListener(ComboInfoActivity activity, ItemCounter quantityProvider, ProductDetail product) {
        this.activity = activity;
        this.quantityProvider = quantityProvider;
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        ProductEntry cartItem = new ProductEntry();
        // The counter is read at click time and a new entry is built on every click, so later
        // counter changes never alter an entry that was already added.
        cartItem.quantity = (int) quantityProvider.getQuantity();
        // the combo (ComboInfoHandler): tc_price_id in reserveCount, productno in endText, productname in startText,
        // tc_price_new_price in spareRate; the cart sends id / displayName / quantity / shopId (item type, 3 = combo)
        cartItem.id = String.valueOf(this.product.reserveCount);
        cartItem.displayName = this.product.endText;
        cartItem.productName = this.product.startText;
        cartItem.price = this.product.spareRate;
        cartItem.shopId = 3;
        // When CartHelper reports availability, the item goes to SyncCartManager with the user id
        // and the province id parsed as an int; Integer.parseInt throws NumberFormatException on
        // non-numeric text. Otherwise the local cart receives the province id as a string.
        if (CartHelper.isAvailable()) {
            SyncCartManager.instance.addItemWithCallback(cartItem, AppConfig.userId, Integer.parseInt(AppConfig.getProvinceId()), null);
        } else {
            MainActivity.cartManager.addToCart(cartItem, AppConfig.getProvinceId());
        }
        // The dialog is shown on either path, and the sync call gets a null callback, so nothing
        // here waits for the sync outcome.
        this.activity.showAddedToCartDialog();
    }
}
