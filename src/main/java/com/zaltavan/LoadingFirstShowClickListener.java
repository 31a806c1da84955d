/*
 * Click handler that records the click and stores true under the "wfFirstShow" preference through
 * the application context. It does not close any dialog or change the screen.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.elvolix.common.util.PreferenceUtils;

class LoadingFirstShowClickListener implements View.OnClickListener {

    final LoadingActivity loadingActivity;

    LoadingFirstShowClickListener(LoadingActivity mainActivity) {
        loadingActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        PreferenceUtils.putPreference(loadingActivity.getApplicationContext(), "wfFirstShow", true);
    }
}
