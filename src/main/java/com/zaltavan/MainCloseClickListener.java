/*
 * Click handler that records the click and closes MainActivity's current dialog, doing nothing
 * else.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class MainCloseClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    MainCloseClickListener(MainActivity activity) {
        mainActivity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        mainActivity.dismissDialog();
    }
}
