/*
 * Reports a per-item RPC on MessageBoxDetalActivity. A result goes to the handler as message 8,
 * with the result and the item position in arg1. A failure sends empty message 7, so the handler
 * gets no position on error.
 */
package com.zaltavan;

import android.os.Message;

import com.zaltavan.log.AppLog;
import com.zaltavan.rpc.ResultCallback;

class MessageBoxDetailItemCallback implements ResultCallback {
    final MessageBoxDetalActivity activity;
    final int position;

    MessageBoxDetailItemCallback(final MessageBoxDetalActivity activity, final int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResult(final Object result) {
        AppLog.logError("message Box   " + result.toString());
        final Message msg = new Message();
        msg.what = 8;
        msg.obj = result;
        // arg1 carries the position captured at construction, so the handler knows which row the
        // result belongs to.
        msg.arg1 = this.position;
        this.activity.handler.sendMessage(msg);
    }

    @Override
    public void onError(final String error) {
        AppLog.logError("message Box   " + error);
        this.activity.handler.sendEmptyMessage(7);
    }
}
