/*
 * Answer of adding a product to the server cart (SyncCartManager, heard on its worker thread): closes
 * the progress dialog on the screen's thread and shows the new count, or tells the user it failed.
 */
package com.zaltavan;

import com.elvolix.common.AppConfig;
import com.zaltavan.module.cart.SyncCartManager;

class AddCartCallback implements SyncCartManager.CompletionListener, Runnable {
    final MainActivity activity;

    AddCartCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.runOnUiThread(this);
    }

    @Override
    public void run() {
        activity.hideProcessDialogNoCancel();
        if (!SyncCartManager.instance.syncFailed) {
            activity.updateCartCount(AppConfig.cartCount);
        } else {
            activity.showToast("加入购物车失败!");
        }
    }
}
