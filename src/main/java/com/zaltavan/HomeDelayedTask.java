/*
 * Runnable that makes HomeActivity's dataLoader load when it runs, so the load can be posted for
 * later.
 */
package com.zaltavan;

class HomeDelayedTask implements Runnable {
    final HomeActivity homeActivity;

    HomeDelayedTask(HomeActivity mainActivity) {
        homeActivity = mainActivity;
    }

    @Override
    public void run() {
        homeActivity.dataLoader.load();
    }
}
