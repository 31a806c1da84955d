/*
 * Click listener bound to one PicDelDiaolg, which it keeps in a final field; a click on its button
 * returns without any action.
 */
package com.zaltavan.dialog;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {
    private final PicDelDiaolg dialog;

    DeleteCancelListener(PicDelDiaolg dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
