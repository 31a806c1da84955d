/*
 * Click listener that passes a button click on to the owning PicDelDiaolg's listener as
 * onDeleteConfirmed; that listener field must be non-null by the time of the click.
 */
package com.zaltavan.dialog;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    private final PicDelDiaolg dialog;

    DeleteConfirmListener(PicDelDiaolg dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.dialog.listener.onDeleteConfirmed();
    }
}
