/*
 * Clear button of an input field: empties the field.
 */
package com.zaltavan;

import android.view.View;
import android.widget.EditText;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class ClearTextClickListener implements View.OnClickListener {
    final MainActivity activity;
    final EditText editText;

    ClearTextClickListener(MainActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        editText.setText("");
    }
}
