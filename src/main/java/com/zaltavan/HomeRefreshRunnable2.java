/*
 * Runnable that calls XHomeActivity's refreshHelper.refresh each time it runs.
 */
package com.zaltavan;

class HomeRefreshRunnable2 implements Runnable {

    final XHomeActivity activity;

    HomeRefreshRunnable2(XHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshHelper.refresh();
    }
}
