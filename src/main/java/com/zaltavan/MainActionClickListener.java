/*
 * Click handler that makes MainActivity reload its data through onRefreshData and then closes the
 * current dialog.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class MainActionClickListener implements View.OnClickListener {
    final MainActivity mainActivity;


    MainActionClickListener(MainActivity activity) {
        mainActivity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        mainActivity.onRefreshData();
        mainActivity.dismissDialog();
    }
}
