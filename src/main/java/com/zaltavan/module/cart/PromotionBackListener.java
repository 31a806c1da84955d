/*
 * Handles the popup's back button in the title bar: closes the window, then tells the listener, if
 * one is set, that the choice was cancelled.
 */
package com.zaltavan.module.cart;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class PromotionBackListener implements View.OnClickListener {
    final PromotionPopup owner;

    PromotionBackListener(PromotionPopup promotionPopup) {
        this.owner = promotionPopup;
    }

    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        this.owner.popupWindow.dismiss();
        if (this.owner.listener != null) {
            this.owner.listener.onCancel();
        }
    }
}
