/*
 * Relays like MessageBoxCallback, but sends a result to MessageBoxActivity's handler as message 1
 * instead of 3111. Failures still send 3112, and the handler decides what each code does.
 */
package com.zaltavan;

import android.os.Message;

import com.zaltavan.log.AppLog;
import com.zaltavan.rpc.ResultCallback;

class MessageBoxDefaultCallback implements ResultCallback {
    final MessageBoxActivity activity;

    MessageBoxDefaultCallback(final MessageBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final Object result) {
        AppLog.logError("messageBox " + result.toString());
        final Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        // The result travels in msg.obj, so the handler reads it on its own thread rather than the
        // RPC callback's.
        this.activity.handler.sendMessage(msg);
    }

    @Override
    public void onError(final String error) {
        this.activity.handler.sendEmptyMessage(3112);
        AppLog.logError("messageBox fail " + error);
    }
}
