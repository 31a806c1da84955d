/*
 * Forwards every message it receives to the controller's handleMessage. getHandler creates it
 * lazily, bound to the creating thread's looper.
 */
package com.zaltavan.newproduct.view;

import android.os.Handler;
import android.os.Message;

class MessageHandler extends Handler {
    final NewProductController outer;

    MessageHandler(NewProductController newproductcontroller) {
        super();
        outer = newproductcontroller;
    }

    public void handleMessage(Message message) {
        outer.handleMessage(message);
    }
}
