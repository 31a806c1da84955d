/*
 * Receives the outcome of the leave-message POST that SubmitClickListener queues, and reports it
 * with a long toast through the listener's activity.
 */
package com.mitenia.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class LeaveMsgResultHandler extends Handler {
    final SubmitClickListener submitListener;

    LeaveMsgResultHandler(SubmitClickListener submitListener) {
        this.submitListener = submitListener;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Code 10 shows the success toast and closes the activity. Code 20 only shows the failure
        // toast, so the form stays open for another try. Any other code is ignored.
        switch (msg.what) {
            case 10:
                Toast.makeText(this.submitListener.activity.getApplicationContext(), "留言成功", Toast.LENGTH_LONG).show();
                this.submitListener.activity.finish();
                return;
            case 20:
                Toast.makeText(this.submitListener.activity.getApplicationContext(), "留言失败", Toast.LENGTH_LONG).show();
                return;
            default:
                return;
        }
    }
}
