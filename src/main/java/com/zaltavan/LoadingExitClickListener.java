/*
 * Click handler that closes LoadingActivity's dialog and then finishes the activity.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class LoadingExitClickListener implements View.OnClickListener {

    final LoadingActivity loadingActivity;

    LoadingExitClickListener(LoadingActivity mainActivity) {
        loadingActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        // The dialog is dismissed before finish so it is not left attached to a finishing
        // activity.
        loadingActivity.dismissDialog();
        loadingActivity.finish();
    }
}
