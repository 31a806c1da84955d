/*
 * Back button click handler that records the click with the NBSEventTrace agent and then finishes
 * EventsActivity.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class EventsBackClickListener implements View.OnClickListener {
    final EventsActivity activity;

    EventsBackClickListener(EventsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        NBSEventTrace.onClickEvent(view);
        this.activity.finish();
    }
}
