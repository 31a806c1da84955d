/*
 * Closes the hint bar. If the bar is not already gone, it plays the hide animation, hides the bar
 * and notifies the close listener. In every case it then hides the soft keyboard.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class BaseConsultPharmacistBarCloseListener implements View.OnClickListener {
    private final BaseConsultPharmacistActivity activity;

    BaseConsultPharmacistBarCloseListener(BaseConsultPharmacistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        // 8 equals View.GONE, so a bar that is already hidden is not animated again and does not
        // notify the listener.
        if (8 != this.activity.hintLayout.getVisibility()) {
            this.activity.hintLayout.startAnimation(this.activity.hideAnimation);
            this.activity.hintLayout.setVisibility(View.GONE);
            if (this.activity.barCloseListener != null) {
                this.activity.barCloseListener.onClose();
            }
        }
        this.activity.inputMethodManager.hideSoftInputFromWindow(this.activity.hintLayout.getApplicationWindowToken(), 0);
    }
}
