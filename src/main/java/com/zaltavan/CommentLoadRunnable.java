/*
 * Runnable that starts an OrderRpcTask with the activity's questionRequest; the result goes to a
 * CommentLoadCallback, which reaches the activity through this runnable.
 */
package com.zaltavan;

import com.zaltavan.rpc.OrderRpcTask;

class CommentLoadRunnable implements Runnable {
    final CommentActivity activity;

    CommentLoadRunnable(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        OrderRpcTask task = new OrderRpcTask();
        task.execute(new CommentLoadCallback(this), this.activity.questionRequest, null);
    }
}
