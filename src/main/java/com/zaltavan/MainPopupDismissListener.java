/*
 * Dismiss callback that closes the PopupDialog passed at construction. A null dialog is skipped,
 * and the held MainActivity is never used.
 */
package com.zaltavan;

import com.zaltavan.view.PopupDialog;

class MainPopupDismissListener implements PopupDialog.PopupDismissListener {
    final PopupDialog dialog;
    final MainActivity mainActivity;

    MainPopupDismissListener(MainActivity activity, PopupDialog popupDialog) {
        mainActivity = activity;
        dialog = popupDialog;
    }

    @Override
    public void onDismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
