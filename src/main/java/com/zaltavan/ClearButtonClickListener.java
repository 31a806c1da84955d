/*
 * Empties the search field that SearchTextWatcher watches and gives that field focus.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class ClearButtonClickListener implements View.OnClickListener {
    final SearchTextWatcher watcher;

    ClearButtonClickListener(final SearchTextWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void onClick(final View v) {
        NBSEventTrace.onClickEvent(v);
        this.watcher.input.requestFocus();
        // Setting empty text fires the watcher's onTextChanged again, which hides the clear
        // button.
        this.watcher.input.setText("");
    }
}
