/*
 * Click listener that closes the leave-message activity by calling finish, after reporting the
 * click to the event tracer.
 */
package com.mitenia.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class LeaveMsgCloseListener implements View.OnClickListener {
    final LeaveMsgActivity activity;

    LeaveMsgCloseListener(LeaveMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        this.activity.finish();
    }
}
