/*
 * Rebuilds the holder's combo rows on the UI thread so their counts follow the new quantity.
 */
package com.zaltavan.module.cart.item;

class RefreshItemTask implements Runnable
{
    final QuantityUpdateTask task;

    RefreshItemTask(QuantityUpdateTask task)
    {
        this.task = task;
    }

    @Override
    public void run()
    {
        task.holder.bindComboItems();
    }
}
