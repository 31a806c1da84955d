/*
 * Runs on the UI thread after a quantity update and tells the footer about the change, but only
 * when the task was posted with needsRefresh true.
 */
package com.zaltavan.module.cart.item;

class NotifyCartTask implements Runnable
{
    final QuantityUpdateTask task;

    NotifyCartTask(QuantityUpdateTask task)
    {
        this.task = task;
    }

    @Override
    public void run()
    {
        if (task.needsRefresh)
            task.holder.cartHandler.getFooter().onCartChanged();
    }
}
