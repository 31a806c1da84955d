package com.zaltavan.network;

import com.zaltavan.rpc.ResultCallback;

/**
 * Submits a pay request off the UI thread with the shared pay lock held.
 */
class PayRequestThread extends Thread {
    final PayManager owner;
    final ResultCallback callback;
    final String orderNo;

    PayRequestThread(PayManager owner, ResultCallback callback, String orderNo) {
        this.owner = owner;
        this.callback = callback;
        this.orderNo = orderNo;
    }

    @Override
    public void run() {
        owner.lock.lock();
        owner.getPayApi().execute(callback, owner.buildPayRequest(orderNo, null), null);
        owner.lock.unlock();
    }
}
