/*
 * Confirm-dialog listener that closes the settlement screen by finishing its activity once the
 * user confirms.
 */
package com.zaltavan;

import com.zaltavan.view.ConfirmDialog;

class SettlementConfirmAction implements ConfirmDialog.OnConfirmListener {
    private final SettlementActivity activity;

    SettlementConfirmAction(final SettlementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.finish();
    }
}
