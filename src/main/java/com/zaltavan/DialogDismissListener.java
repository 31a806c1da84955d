/*
 * Closes the BaseDialog this listener holds when that dialog reports it is closing.
 */
package com.zaltavan;

import com.zaltavan.view.BaseDialog;

class DialogDismissListener implements BaseDialog.OnCloseListener {
    final MainActivity activity;
    final BaseDialog dialog;

    DialogDismissListener(final MainActivity activity, final BaseDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClose() {
        // A null dialog makes onClose do nothing.
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }
}
