/*
 * Finishes a cart data check: on a true result it marks the cart ready, then either shows the
 * empty-cart view when there are no products, or clears prices and refreshes the list.
 */
package com.zaltavan;

import com.zaltavan.module.cart.CartAdapter;
import com.zaltavan.module.cart.CartDataBuilder;

class CartCheckCallback implements CartDataBuilder.CartCallback {
    final CartActivity activity;
    final CartAdapter adapter;

    CartCheckCallback(CartActivity activity, CartAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onResult(boolean result) {
        // A false result changes nothing, so ready and any loading dialog stay as they were.
        if (result) {
            activity.ready.set(true);
            if (activity.productMap == null || activity.productMap.size() == 0) {
                activity.showEmptyCart();
            } else {
                activity.clearPrices();
                // The adapter may be null; prices are still cleared and the dialog is still
                // dismissed.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                activity.dismissLoadingDialog();
            }
        }
    }
}
