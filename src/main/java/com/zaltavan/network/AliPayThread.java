package com.zaltavan.network;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

/**
 * Launches the Alipay SDK against the pay order string and reports the result.
 */
class AliPayThread extends Thread {
    /**
     * Message code that carries the Alipay SDK result string.
     */
    public static final int RESPONSE_ALIPAY_FINISH = 199982;
    final PayManager owner;
    final String orderString;

    AliPayThread(PayManager owner, String orderString) {
        this.owner = owner;
        this.orderString = orderString;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(owner.activity);
        String result = alipay.pay(orderString, true);
        Message msg = new Message();
        msg.what = RESPONSE_ALIPAY_FINISH;
        msg.obj = result;
        owner.handler.sendMessage(msg);
    }
}
