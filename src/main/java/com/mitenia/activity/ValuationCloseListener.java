/*
 * Click listener that closes the rating activity with finish and sends no score, after reporting
 * the click to the event tracer.
 */
package com.mitenia.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class ValuationCloseListener implements View.OnClickListener {
    final ValuationActivity activity;

    ValuationCloseListener(ValuationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        this.activity.finish();
    }
}
