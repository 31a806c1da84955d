/*
 * Applies a typed gift quantity from the QuantityController. For a checked gift it swaps the old
 * quantity for the new one in the popup's selectedCount and keeps the change only while the total
 * stays within limit.giftCount. Otherwise it restores the count and shows a toast, while an
 * unchecked gift simply stores the number.
 */
package com.zaltavan.module.cart;

import android.widget.CheckBox;
import android.widget.Toast;

import com.elvolix.common.model.Promotion.Gift;

class GiftQuantityCallback implements QuantityController.QuantityListener {
    final CheckBox checkBox;
    final Gift gift;
    final PromotionPopup owner;

    GiftQuantityCallback(PromotionPopup promotionPopup, CheckBox checkBox, Gift gift) {
        this.owner = promotionPopup;
        this.checkBox = checkBox;
        this.gift = gift;
    }

    public void onInputChanged(String text) {
        // Integer.parseInt throws NumberFormatException for empty or non-numeric text.
        int q = Integer.parseInt(text);
        if (this.checkBox.isChecked()) {
            this.owner.selectedCount -= this.gift.quantity;
            this.owner.selectedCount += q;
            // Example: limit 5, and count 4 with this gift at 2; typing 4 gives 4 - 2 + 4 = 6,
            // over 5, so the count returns to 4 and the quantity stays 2.
            if (this.owner.selectedCount > this.owner.limit.giftCount) {
                // restore the previous count of this gift
                this.owner.selectedCount -= q;
                this.owner.selectedCount += this.gift.quantity;
                if (this.owner.toast != null) {
                    this.owner.toast.cancel();
                }
                this.owner.toast = Toast.makeText(this.owner.context, "\u6700\u591a\u53ef\u9886\u53d6" + this.owner.limit.giftCount + "\u4ef6\u8d60\u54c1", Toast.LENGTH_SHORT);
                this.owner.toast.show();
            } else {
                this.gift.quantity = q;
            }
            this.owner.updateTitle(this.owner.limit.giftCount, this.owner.selectedCount);
            return;
        }
        this.gift.quantity = q;
    }
}
