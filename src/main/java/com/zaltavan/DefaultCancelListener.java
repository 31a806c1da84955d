/*
 * Dialog button that only closes the dialog.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class DefaultCancelListener implements View.OnClickListener {
    final MainActivity activity;

    DefaultCancelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        activity.dismissDialog();
    }
}
