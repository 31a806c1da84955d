/*
 * Handles a failed single-reminder request on the handler thread. It shows a connection-failure
 * toast and hides the progress dialog, leaving the activity open.
 */
package com.zaltavan;

class NotifySaveSingleFailRunnable implements Runnable {

    final NotifySaveSingleCallback callback;

    NotifySaveSingleFailRunnable(NotifySaveSingleCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.showToast("连接失败");
        callback.activity.hideProcessDialog();
    }
}
