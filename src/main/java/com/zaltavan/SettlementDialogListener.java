/*
 * Confirm button of the settlement virtual-head dialog: closes the dialog.
 */
package com.zaltavan;

import com.zaltavan.view.BaseDialog;

class SettlementDialogListener implements BaseDialog.OnCloseListener {
    final MainActivity activity;
    final BaseDialog dialog;

    SettlementDialogListener(MainActivity activity, BaseDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClose() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
