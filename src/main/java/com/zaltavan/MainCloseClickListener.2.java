package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class MainCloseClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainCloseClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        NBSEventTrace.onClickEvent(v);
        this.activity.dismissDialog();
    }
}
