/*
 * Task run on a scheduled executor while cart syncing is pending. Once sync has succeeded, or the
 * cart helper is unavailable, it tells the activity handler to load data and shuts the executor
 * down. If sync has finished with a failure, it instead posts an error step that also shuts the
 * executor down.
 */
package com.zaltavan;

import com.zaltavan.module.cart.CartHelper;
import com.zaltavan.module.cart.SyncCartManager;

import java.util.concurrent.ScheduledExecutorService;

class CartSyncRunnable implements Runnable {
    final CartActivity owner;
    final ScheduledExecutorService executor;

    CartSyncRunnable(CartActivity owner, ScheduledExecutorService executor) {
        this.owner = owner;
        this.executor = executor;
    }

    @Override
    public void run() {
        // Load the cart once syncing is done or unavailable; stop polling either way
        if ((SyncCartManager.instance.isSynced() && !SyncCartManager.instance.syncFailed) || !CartHelper.isAvailable()) {
            com.lidroid.xutils.e.d_2.c("sync already, load data");
            owner.handler.sendEmptyMessage(98372);
            executor.shutdown();
        } else {
            // While sync is still running, neither branch acts, so this run does nothing and the
            // executor is left running.
            if (SyncCartManager.instance.isSynced() && SyncCartManager.instance.syncFailed) {
                owner.handler.post(new CartSyncPostRunnable(this));
            }
        }
    }
}
