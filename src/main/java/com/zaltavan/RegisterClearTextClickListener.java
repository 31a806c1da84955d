/*
 * Clears the field watched by the owning input watcher when tapped. That text change runs the
 * watcher again, which then hides the clear button.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class RegisterClearTextClickListener implements View.OnClickListener {

    final RegisterInputWatcher outer;

    RegisterClearTextClickListener(
            RegisterInputWatcher outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        outer.text.setText("");
    }
}
