/*
 * RPC callback for the comment load started by CommentLoadRunnable. On success it stores the
 * response total in listPosition, appends the returned comments to the activity's questions list
 * and sends code 11011 to the activity's handler. On error it sends the same code to uiHandler and
 * logs the error text.
 */
package com.zaltavan;

import android.os.Message;

import com.app.client.api.rpc.model.CommentResponse;
import com.zaltavan.log.AppLog;
import com.zaltavan.rpc.RpcCallback;

class CommentLoadCallback implements RpcCallback {
    final CommentLoadRunnable parent;

    CommentLoadCallback(CommentLoadRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Object result) {
        CommentResponse response = (CommentResponse) result;
        this.parent.activity.listPosition = response.total;
        this.parent.activity.questions.addAll(response.comments);
        Message message = new Message();
        message.what = 11011;
        this.parent.activity.handler.sendMessage(message);
    }

    @Override
    public void onError(String error) {
        Message message = new Message();
        message.what = 11011;
        this.parent.activity.uiHandler.sendMessage(message);
        AppLog.logDebug("[ProductActivity] save user phone failure: " + error);
    }
}
