/*
 * Gives the activity's handler to the data loader before calling start(), so the loader already
 * holds it when it begins.
 */
package com.zaltavan;

/** Runnable that hands the activity's handler to the data loader and starts it. */
class ProvinceRefreshRunnable implements Runnable {

    final ProvinceActivity activity;

    ProvinceRefreshRunnable(ProvinceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.dataLoader.setHandler(activity.handler);
        activity.dataLoader.start();
    }
}
