package com.zaltavan.network;

import android.os.Handler;
import android.os.Message;

/**
 * Main-thread handler that relays background pay results to {@link PayManager}.
 */
class PayHandler extends Handler {
    final PayManager owner;

    PayHandler(PayManager owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        owner.handleResult(msg);
    }
}
