/*
 * Empties the bound edit text when the clear control is tapped; the activity reference is kept but
 * not used by the click.
 */
package com.zaltavan;

import android.view.View;
import android.widget.EditText;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class RegisterClearClickListener implements View.OnClickListener {

    final RegisterActivity activity;
    final EditText text;

    RegisterClearClickListener(RegisterActivity activity,
            EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        text.setText("");
    }
}
