/*
 * Delayed task posted by HomeScrollListener that fades the home title bar back in.
 */
package com.zaltavan;

class HomeRefreshRunnable implements Runnable {
    final HomeScrollListener parent;

    HomeRefreshRunnable(HomeScrollListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.activity.titleBarController.fadeIn();
    }
}
