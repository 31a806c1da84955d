/*
 * Confirm button of the exit dialog: leaves the app, or (for the account exit) signs the user out
 * and opens the mine page.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;

class ExitDialogListener implements View.OnClickListener {
    final MainActivity activity;
    final boolean exitApp;

    ExitDialogListener(MainActivity activity, boolean exitApp) {
        this.activity = activity;
        this.exitApp = exitApp;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        activity.dismissDialog();
        if (exitApp) {
            MainActivity.exitApplication(activity);
        } else {
            MainActivity.sendLogoutBroadcast(activity);
            activity.logout(true, R.string.host_mine);
        }
    }
}
