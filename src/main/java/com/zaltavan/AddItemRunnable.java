package com.zaltavan;

import com.zaltavan.module.cart.SyncCartManager;
import com.elvolix.common.AppConfig;
import com.elvolix.common.model.Product2;

class AddItemRunnable implements Runnable {
    final MainActivity activity;
    final Product2 item;

    AddItemRunnable(final MainActivity activity, final Product2 item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void run() {
        item.quantity = activity.productCount;
        SyncCartManager.instance.addItemWithCallback(item, AppConfig.userId, Integer.parseInt(AppConfig.getCartSourceId()), null);
        activity.productCount = 0;
    }
}
