/*
 * Close button click handler that records the click event and then finishes EventsActivity, the
 * same action the back listener takes.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class EventsCloseClickListener implements View.OnClickListener {
    final EventsActivity activity;

    EventsCloseClickListener(EventsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        NBSEventTrace.onClickEvent(view);
        this.activity.finish();
    }
}
