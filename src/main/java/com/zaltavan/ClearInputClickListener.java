/*
 * Empties a given EditText and gives it focus. It holds the field directly, unlike
 * ClearButtonClickListener, which reaches the field through its watcher.
 */
package com.zaltavan;

import android.view.View;
import android.widget.EditText;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class ClearInputClickListener implements View.OnClickListener {
    final MainActivity activity;
    final EditText input;

    ClearInputClickListener(final MainActivity activity, final EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onClick(final View v) {
        NBSEventTrace.onClickEvent(v);
        this.input.requestFocus();
        this.input.setText("");
    }
}
