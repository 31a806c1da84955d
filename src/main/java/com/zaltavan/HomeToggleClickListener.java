/*
 * Dialog click handler that starts the location helper only while firstLocate is set, then
 * dismisses the confirm dialog on every press.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class HomeToggleClickListener implements View.OnClickListener {
    final HomeActivity activity;

    HomeToggleClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        NBSEventTrace.onClickEvent(view);
        if (this.activity.firstLocate) {
            // The flag is cleared before starting, so later clicks never start the location helper
            // again.
            this.activity.firstLocate = false;
            this.activity.locationHelper.start();
        }

        this.activity.dismissConfirmDialog();
    }
}
