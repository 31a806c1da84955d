/*
 * Posted to MoreActivity's handler when the cache work ends; it closes the loading dialog and
 * shows the cache-cleared string.
 */
package com.zaltavan;

import com.yiqjk.R;

class CacheClearDoneRunnable implements Runnable {
    final CacheClearThread thread;

    CacheClearDoneRunnable(CacheClearThread thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
        // The activity is reached through the thread that posted this runnable.
        this.thread.activity.dismissLoadingDialog();
        this.thread.activity.showToastRes(R.string.myyiyao_chear_cache_result);
    }
}
