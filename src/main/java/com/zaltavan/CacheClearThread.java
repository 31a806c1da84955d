/*
 * A background thread that posts CacheClearDoneRunnable to MoreActivity's handler, so the closing
 * UI runs on the handler's thread.
 */
package com.zaltavan;

class CacheClearThread extends Thread {
    final MoreActivity activity;

    CacheClearThread(final MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.handler.post(new CacheClearDoneRunnable(this));
    }
}
