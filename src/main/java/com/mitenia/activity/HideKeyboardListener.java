/*
 * Click listener on the leave-message screen that hides the soft keyboard: it gets the input
 * method service from the activity and closes the keyboard on the clicked view's window.
 */
package com.mitenia.activity;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class HideKeyboardListener implements View.OnClickListener {
    final LeaveMsgActivity activity;

    HideKeyboardListener(LeaveMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        InputMethodManager imm = (InputMethodManager) this.activity.getSystemService("input_method");
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
