/*
 * Runs when the promotion popup closes and asks the input method service to hide the soft keyboard
 * from the content view's window, so a keyboard opened for a quantity field closes too.
 */
package com.zaltavan.module.cart;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

class PromotionDismissListener implements PopupWindow.OnDismissListener {
    final PromotionPopup owner;
    final View view;

    PromotionDismissListener(PromotionPopup promotionPopup, View view) {
        this.owner = promotionPopup;
        this.view = view;
    }

    public void onDismiss() {
        ((InputMethodManager) owner.context.getSystemService("input_method")).hideSoftInputFromWindow(this.view.getWindowToken(), 0);
    }
}
