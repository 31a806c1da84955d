/*
 * Sends one bank-card pay request on its own thread, holding PayManager's pay lock so it waits for
 * any pay request already running from the same manager.
 */
package com.zaltavan.network;

import com.zaltavan.rpc.ResultCallback;
import com.elvolix.common.model.PayWay;

/**
 * Submits a bank-card payment request.
 */
class BankCardPayThread extends Thread {
    final PayManager owner;
    final String orderId;
    final String extra;

    BankCardPayThread(PayManager owner, String orderId, String extra) {
        this.owner = owner;
        this.orderId = orderId;
        this.extra = extra;
    }

    @Override
    public void run() {
        owner.lock.lock();
        ResultCallback callback = owner.new PayCallback(PayWay.PayChannel.BANK_CARD);
        // extra is the bank code, so buildPayRequest takes its bank-code branch whenever it is
        // non-empty, and the BANK_CARD callback checks the reply for payment id 4.
        owner.getPayApi().execute(callback, owner.buildPayRequest(orderId, extra), null);
        owner.lock.unlock();
    }
}
