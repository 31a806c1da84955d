/*
 * Lets a tap anywhere on a gift row's checkbox area toggle the checkbox, whose own clicks
 * PromotionPopup disables; toggle then fires the checked-change listener.
 */
package com.zaltavan.module.cart;

import android.view.View;
import android.widget.CheckBox;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class GiftCheckToggleListener implements View.OnClickListener {
    final CheckBox checkBox;
    final PromotionPopup owner;

    GiftCheckToggleListener(PromotionPopup promotionPopup, CheckBox checkBox) {
        this.owner = promotionPopup;
        this.checkBox = checkBox;
    }

    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        this.checkBox.toggle();
    }
}
