/*
 * Runs on NoticeActivity's handler after a failed notice-list call and shows a fixed toast.
 */
package com.zaltavan;

class NoticeListFailureRunnable implements Runnable {
    final NoticeListCallback parent;

    NoticeListFailureRunnable(final NoticeListCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.activity.showToast("\u8fde\u63a5\u5931\u8d25");
    }
}
