/*
 * Passes the push switch's state to MoreActivity.togglePush when the switch is clicked.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class PushSwitchClickListener implements View.OnClickListener {
    final MoreActivity activity;

    PushSwitchClickListener(final MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        NBSEventTrace.onClickEvent(v);
        // A CompoundButton flips its state before calling the click listener, so isChecked gives
        // the requested new state.
        this.activity.togglePush(this.activity.pushSwitch.isChecked());
    }
}
