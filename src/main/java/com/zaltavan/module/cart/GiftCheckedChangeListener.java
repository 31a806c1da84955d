/*
 * Reacts to a gift's checkbox in PromotionPopup. On check it shows either a fixed count or an
 * editable quantity, adds the gift's quantity to the popup's selectedCount and records the gift in
 * selectedGifts, undoing the check when the total passes limit.giftCount. On uncheck it subtracts
 * the quantity and drops the gift, and both paths refresh the title.
 */
package com.zaltavan.module.cart;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.elvolix.common.model.Promotion.Gift;

class GiftCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final CheckBox checkBox;
    final TextView countView;
    final Gift gift;
    /**
     * The smaller of the gift's minLimit and maxLimit, as passed by createGiftView; 1 means a
     * single fixed gift with no quantity editor.
     */
    final int maxCount;
    final EditText quantityEdit;
    final View quantityLayout;
    final PromotionPopup owner;

    GiftCheckedChangeListener(PromotionPopup promotionPopup, int i, TextView textView, Gift gift, View view, EditText editText, CheckBox checkBox) {
        this.owner = promotionPopup;
        this.maxCount = i;
        this.countView = textView;
        this.gift = gift;
        this.quantityLayout = view;
        this.quantityEdit = editText;
        this.checkBox = checkBox;
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (this.maxCount == 1) {
                this.countView.setText("x " + this.maxCount);
                this.gift.quantity = 1;
                this.quantityLayout.setVisibility(View.GONE);
                this.countView.setVisibility(View.VISIBLE);
            } else {
                this.countView.setVisibility(View.GONE);
                this.quantityLayout.setVisibility(View.VISIBLE);
                // A gift not chosen before has quantity 0, because bindPromotions zeroes it, so it
                // starts at 1.
                if (this.gift.quantity == 0) {
                    this.gift.quantity = 1;
                }
                this.quantityEdit.setText(String.valueOf(this.gift.quantity));
            }
            this.owner.selectedCount += this.gift.quantity;
            // Example: limit 3 and selectedCount 2; checking a gift of quantity 2 makes 4, which
            // is over 3, so a toast is shown and the box is unchecked.
            if (this.owner.selectedCount > this.owner.limit.giftCount) {
                // Cancels the previous warning so repeated taps do not queue toasts.
                if (this.owner.toast != null) {
                    this.owner.toast.cancel();
                }
                this.owner.toast = Toast.makeText(this.owner.context, "\u6700\u591a\u53ef\u9886\u53d6" + this.owner.limit.giftCount + "\u4ef6\u8d60\u54c1", Toast.LENGTH_SHORT);
                this.owner.toast.show();
                // unchecking runs this listener again, which takes the quantity back off the count
                this.checkBox.setChecked(false);
            } else if (!this.owner.selectedGifts.contains(this.gift)) {
                this.owner.selectedGifts.add(this.gift);
            }
        } else {
            if (this.maxCount == 1) {
                this.countView.setVisibility(View.VISIBLE);
            } else {
                this.countView.setVisibility(View.GONE);
            }
            // Resets the label to the gift's own limit.
            this.countView.setText("x " + this.gift.getLimit());
            this.owner.selectedCount -= this.gift.quantity;
            if (this.owner.selectedGifts.contains(this.gift)) {
                this.owner.selectedGifts.remove(this.gift);
            }
        }
        this.owner.updateTitle(this.owner.limit.giftCount, this.owner.selectedCount);
    }
}
