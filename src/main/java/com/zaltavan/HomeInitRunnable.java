package com.zaltavan;

import com.elvolix.common.AppConfig;

/**
 * Background start-up work of the home screen: opens the region lookup (the address database) that
 * the located province is matched against. The province itself comes from LocationHelper.
 */
class HomeInitRunnable implements Runnable {
    final HomeActivity activity;

    HomeInitRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.dataLoader != null) {
            activity.dataLoader.findRegion(AppConfig.deliveryView);
        }
    }
}
