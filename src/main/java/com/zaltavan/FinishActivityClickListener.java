/*
 * Closes NotifyActivity's dialog and finishes the activity.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class FinishActivityClickListener implements View.OnClickListener {
    final NotifyActivity activity;

    FinishActivityClickListener(final NotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        NBSEventTrace.onClickEvent(v);
        // The dialog is dismissed before finish, so it does not stay attached to a window that is
        // closing.
        this.activity.dismissDialog();
        this.activity.finish();
    }
}
