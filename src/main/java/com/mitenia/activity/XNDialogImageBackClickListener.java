package com.mitenia.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class XNDialogImageBackClickListener implements View.OnClickListener{
    final XNDialogImageActivity activity;
    XNDialogImageBackClickListener(XNDialogImageActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        activity.finish();
    }
}
