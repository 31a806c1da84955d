/*
 * Starts a chat with the pre-sales department whenever the contact span in the products screen is
 * tapped; the tapped widget itself is not used.
 */
package com.zaltavan;

import android.view.View;

/** Contact link handler: opens a chat. */
class ProductsContactClickListener implements com.elvolix.common.util.ContactPharmacistSpan.ContactClickListener {

    final ProductsActivity activity;

    ProductsContactClickListener(ProductsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContactClick(View widget) {
        com.zaltavan.util.ChatLauncher.startChatWithDept(activity, com.zaltavan.util.ChatLauncher.preSalesId, null);
    }
}
