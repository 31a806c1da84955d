/*
 * Receives the comment query result started by CommentLoadRunnable. It copies the total into the
 * fragment's page field, appends the comments, and posts message 111011 to the fragment's handler.
 * On error it posts 11011 and logs the error text.
 */
package com.zaltavan.newproduct.fragment;

import android.os.Message;

import com.app.client.api.rpc.model.CommentResponse;
import com.zaltavan.log.AppLog;
import com.zaltavan.rpc.RpcCallback;

class CommentLoadCallback implements RpcCallback{
    final CommentLoadRunnable   runnable;
    CommentLoadCallback( CommentLoadRunnable runnable )
    {
        this.runnable = runnable;
    }
    @Override
    public void onResult(Object obj) {
        CommentResponse response = (CommentResponse)obj;
        runnable.commentFragment.page = response.total;
        runnable.commentFragment.questions.addAll(response.comments);
        // The views are not touched here; the message lets the UI update run on the handler's
        // looper thread.
        Message message = new Message();
        message.what = 111011;
        runnable.commentFragment.handler.sendMessage( message );
    }

    @Override
    public void onError(String error) {
        Message message = new Message();
        message.what = 11011;
        runnable.commentFragment.handler.sendMessage( message );
        AppLog.logDebug("[ProductActivity] save user phone failure: " + error);
    }
}
