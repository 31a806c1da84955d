/*
 * Adds a product to the synced cart with the activity's pending quantity, then sets that quantity
 * back to zero.
 */
package com.zaltavan;

import com.zaltavan.module.cart.SyncCartManager;
import com.elvolix.common.AppConfig;
import com.elvolix.common.model.ProductEntry;

class AddItemRunnable implements Runnable {
    final MainActivity activity;
    final ProductEntry item;

    AddItemRunnable(final MainActivity activity, final ProductEntry item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void run() {
        // The item takes the quantity built up on the activity. It is reset to 0 after the add.
        item.quantity = activity.productCount;
        // parseInt throws NumberFormatException if the cart source id is not numeric. No callback
        // is passed.
        SyncCartManager.instance.addItemWithCallback(item, AppConfig.userId, Integer.parseInt(AppConfig.getCartSourceId()), null);
        activity.productCount = 0;
    }
}
