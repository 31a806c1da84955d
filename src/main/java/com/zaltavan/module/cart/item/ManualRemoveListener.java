/*
 * Forwards stepper text to the holder with increting false, so the delayed update changes the
 * quantity but never refreshes the footer.
 */
package com.zaltavan.module.cart.item;

import com.zaltavan.module.cart.QuantityController;

class ManualRemoveListener implements QuantityController.QuantityListener
{
    final ChildViewHolder holder;

    ManualRemoveListener(ChildViewHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public void onInputChanged(String text)
    {
        holder.postQuantity(text, false);

    }
}
