/*
 * Passes a message-box RPC outcome to MessageBoxDetalActivity's handler. A result goes as message
 * 1 with the result object, a failure goes as empty message 2, and both are logged.
 */
package com.zaltavan;

import android.os.Message;

import com.zaltavan.log.AppLog;
import com.zaltavan.rpc.ResultCallback;

class MessageBoxDetailCallback implements ResultCallback {
    final MessageBoxDetalActivity activity;

    MessageBoxDetailCallback(final MessageBoxDetalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final Object result) {
        AppLog.logError("messageBox " + result.toString());
        final Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        // sendMessage queues the work, so handling runs on the handler's thread instead of the RPC
        // callback's.
        this.activity.handler.sendMessage(msg);
    }

    @Override
    public void onError(final String error) {
        this.activity.handler.sendEmptyMessage(2);
        AppLog.logError("messageBox fail " + error);
    }
}
