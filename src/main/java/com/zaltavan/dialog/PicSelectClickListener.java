/*
 * Turns an item click in PicSelectDialog's list into a call on that dialog's listener, passing the
 * dialog itself.
 */
package com.zaltavan.dialog;

import android.content.DialogInterface;

class PicSelectClickListener implements DialogInterface.OnClickListener {
    private final PicSelectDialog dialog;

    PicSelectClickListener(PicSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Index 0 is the first list item, take photo; any other index means pick from the gallery.
        if (i == 0) {
            dialog.listener.onTakePhoto(dialog);
        } else {
            dialog.listener.onPickFromGallery(dialog);
        }
    }
}
