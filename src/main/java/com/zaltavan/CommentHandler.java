/*
 * Main-thread handler for CommentActivity. On message code 11011 it shows the net_null string
 * resource as a toast and hides the progress indicator; any other code is ignored.
 */
package com.zaltavan;

import android.os.Handler;
import android.os.Message;

import com.yiqjk.R;

class CommentHandler extends Handler {
    final CommentActivity activity;

    CommentHandler(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        switch(message.what) {
            case 11011:
                this.activity.showToastRes(R.string.net_null);
                activity.hideProgress();
            default:
        }
    }
}
