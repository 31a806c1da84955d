/*
 * Forwards stepper text to the holder with increting true, so the delayed update also refreshes
 * the footer.
 */
package com.zaltavan.module.cart.item;

import com.zaltavan.module.cart.QuantityController;

class ManualAddListener implements QuantityController.QuantityListener
{
    final ChildViewHolder holder;

    ManualAddListener(ChildViewHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public void onInputChanged(String text)
    {
        holder.postQuantity(text, true);
    }
}
