/*
 * Handles the popup's confirm button. It closes the window and hands the listener the current
 * selectedGifts, replacing a null list with an empty one first so onConfirm never receives null.
 */
package com.zaltavan.module.cart;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

import java.util.ArrayList;

class PromotionConfirmListener implements View.OnClickListener {
    final PromotionPopup owner;

    PromotionConfirmListener(PromotionPopup promotionPopup) {
        this.owner = promotionPopup;
    }

    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        if (this.owner.selectedGifts == null) {
            this.owner.selectedGifts = new ArrayList();
        }
        this.owner.popupWindow.dismiss();
        if (this.owner.listener != null) {
            this.owner.listener.onConfirm(this.owner.selectedGifts);
        }
    }
}
