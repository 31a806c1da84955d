/*
 * Relays an order RPC outcome to the activity handler as messages: a result is sent with code 6
 * and the result as obj, and an error with code 0 and no payload.
 */
package com.zaltavan;

import android.os.Message;

import com.zaltavan.rpc.ResultCallback;

class OrderSubmitCallback implements ResultCallback {
    final BaseOrderActivity activity;

    OrderSubmitCallback(BaseOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        Message msg = new Message();
        msg.obj = result;
        msg.what = 6;
        activity.handler.sendMessage(msg);
    }

    @Override
    public void onError(String error) {
        Message msg = new Message();
        msg.what = 0;
        activity.handler.sendMessage(msg);
    }
}
