/*
 * Handles the cart's confirm dialog: confirming reloads the cart through refreshCart, and
 * cancelling does nothing.
 */
package com.zaltavan;

import com.zaltavan.module.cart.ConfirmDialog;

class CartListener implements ConfirmDialog.ConfirmListener {
    final CartActivity activity;

    CartListener(CartActivity activity){
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.refreshCart();
    }

    @Override
    public void onCancel() {
    }
}
