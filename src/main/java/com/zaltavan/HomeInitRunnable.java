package com.zaltavan;

/** Background start-up work of the home screen: reports the located province to the handler. */
class HomeInitRunnable implements Runnable {
    final HomeActivity activity;

    HomeInitRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.dataLoader != null) {
            activity.dataLoader.load();
        }
    }
}
