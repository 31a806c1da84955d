/*
 * Applies a debounced quantity edit on the holder's scheduler thread: it sends the change, stores
 * the new quantity in the item, then posts UI work back to the Activity.
 */
package com.zaltavan.module.cart.item;

import android.app.Activity;

import com.zaltavan.module.cart.CartHelper;
import com.zaltavan.module.cart.SyncCartManager;
import com.elvolix.common.AppConfig;
import com.elvolix.common.model.ProductEntry;

class QuantityUpdateTask implements Runnable
{
    final ChildViewHolder holder;
    final String value;
    final boolean needsRefresh;

    QuantityUpdateTask(ChildViewHolder holder, String value, boolean increting)
    {
        this.holder = holder;
        this.value = value;
        this.needsRefresh = increting;
    }

    @Override
    public void run()
    {
        // value must be a decimal integer, or parseInt throws on the scheduler thread and nothing
        // is stored.
        int num = Integer.parseInt(value);
        if (CartHelper.isAvailable())
        {
            // diff is old minus new; for example, 5 to 3 gives 2. Its sign picks the path in
            // submitQuantityChange, and its absolute value is the quantity sent. The fallback path
            // receives the absolute new quantity.
            int diff = holder.getItem().getStore().quantity - num;
            ProductEntry product = new ProductEntry(holder.getItem().getStore().id, holder.item.getStore().displayName, Math.abs(diff), holder.item.getProduct().getTransportType());
            SyncCartManager.instance.submitQuantityChange(diff, product, AppConfig.userId, Integer.parseInt(AppConfig.getAreaCode()));
        }
        else
        {
            holder.cartHandler.getCallback().updateCartQuantity(holder.getItem().getStore().id, num, null);
        }

        // Stored only after sending, so the diff above is measured against the previous value.
        holder.getItem().getStore().quantity = num;

        // holder.context must be an Activity for this cast to succeed.
        Activity activity = (Activity) holder.context;

       if (holder.getItem().isTcpMaterial())
           activity.runOnUiThread(new RefreshItemTask(this));
        activity.runOnUiThread(new NotifyCartTask(this));
    }
}
