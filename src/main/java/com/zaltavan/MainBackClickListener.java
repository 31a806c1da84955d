/*
 * Closes the dialog shown by MainActivity when the view is clicked; nothing else happens.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class MainBackClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainBackClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        // Reports the click to the tracing library before handling it.
        NBSEventTrace.onClickEvent(v);
        this.activity.dismissDialog();
    }
}
