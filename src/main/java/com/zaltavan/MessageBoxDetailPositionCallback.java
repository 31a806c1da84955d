/*
 * Reports a per-item RPC on MessageBoxDetalActivity to its handler: message 5 with the result on
 * success, message 6 on failure. The item position goes in arg1 both times. Unlike
 * MessageBoxDetailItemCallback, the failure message keeps the position, so the handler can act on
 * that row.
 */
package com.zaltavan;

import android.os.Message;

import com.zaltavan.log.AppLog;
import com.zaltavan.rpc.ResultCallback;

class MessageBoxDetailPositionCallback implements ResultCallback {
    final MessageBoxDetalActivity activity;
    final int position;

    MessageBoxDetailPositionCallback(final MessageBoxDetalActivity activity, final int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResult(final Object result) {
        AppLog.logError("messageBox " + result.toString());
        final Message msg = new Message();
        msg.what = 5;
        msg.obj = result;
        msg.arg1 = this.position;
        this.activity.handler.sendMessage(msg);
    }

    @Override
    public void onError(final String error) {
        final Message msg = new Message();
        msg.what = 6;
        // The position is sent on failure too; for example, a callback built with position 3 sends
        // arg1 = 3 with message 6.
        msg.arg1 = this.position;
        this.activity.handler.sendMessage(msg);
        AppLog.logError("messageBox " + error);
    }
}
