/*
 * Timeout step for the splash ad: if the ad was not clicked and activity.jumped is not set, it
 * opens the home host and finishes the splash screen, and when either flag is set it does nothing.
 */
package com.zaltavan;

import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;

class SplashAdTimeoutTask implements Runnable {
    private final SpAdActivity activity;

    SplashAdTimeoutTask(final SpAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.adClicked && !activity.jumped) {
            activity.startActivity(IntentFactory.create(activity, R.string.host_home));
            activity.finish();
        }
    }
}
