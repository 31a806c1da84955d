/*
 * Confirm-dialog listener that starts order submission by calling submitOrder on the settlement
 * activity once the user confirms.
 */
package com.zaltavan;

import com.zaltavan.view.ConfirmDialog;

class OrderSubmitAction implements ConfirmDialog.OnConfirmListener {
    private final SettlementActivity activity;

    OrderSubmitAction(final SettlementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.submitOrder();
    }
}
