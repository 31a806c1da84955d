/*
 * Treats the back key on the popup content as cancel: it dismisses the window when one exists and
 * calls onCancel. Returning false leaves the key event unconsumed, so other handling still sees
 * it.
 */
package com.zaltavan.module.cart;

import android.view.KeyEvent;
import android.view.View;

class PromotionKeyListener implements View.OnKeyListener {
    final PromotionPopup owner;

    PromotionKeyListener(PromotionPopup promotionPopup) {
        this.owner = promotionPopup;
    }

    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (this.owner.popupWindow != null) {
                this.owner.popupWindow.dismiss();
            }
            if (this.owner.listener != null) {
                this.owner.listener.onCancel();
            }
        }
        return false;
    }
}
