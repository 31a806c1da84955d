/*
 * Click handler that records the click with NBSEventTrace and dismisses MainActivity's dialog.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class MainDismissClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    MainDismissClickListener(MainActivity activity) {
        mainActivity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        mainActivity.dismissDialog();
    }
}
