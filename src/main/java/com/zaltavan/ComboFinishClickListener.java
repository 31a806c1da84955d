/*
 * Finishes ComboInfoActivity when its control is clicked, after passing the click to the
 * NBSEventTrace agent for tracking.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class ComboFinishClickListener implements View.OnClickListener {
    final ComboInfoActivity activity;

    ComboFinishClickListener(ComboInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        activity.finish();
    }
}
