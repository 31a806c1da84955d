/*
 * Starts cache clearing on MoreActivity and closes the confirmation dialog.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class ClearCacheClickListener implements View.OnClickListener {
    final MoreActivity activity;

    ClearCacheClickListener(final MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        NBSEventTrace.onClickEvent(v);
        // clearCache is called before dismissDialog, so the dialog closes only after clearing has
        // started.
        this.activity.clearCache();
        this.activity.dismissDialog();
    }
}
