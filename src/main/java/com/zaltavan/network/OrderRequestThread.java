package com.zaltavan.network;

import com.zaltavan.rpc.ResultCallback;

/**
 * Submits a user-order request off the UI thread with the shared order lock held.
 */
class OrderRequestThread extends Thread {
    final OrderManager owner;
    final ResultCallback callback;
    final Object request;
    final String method;

    OrderRequestThread(OrderManager owner, ResultCallback callback, Object request, String method) {
        this.owner = owner;
        this.callback = callback;
        this.request = request;
        this.method = method;
    }

    @Override
    public void run() {
        owner.orderLock.lock();
        owner.getOrderApi().execute(callback, request, method);
        owner.orderLock.unlock();
    }
}
