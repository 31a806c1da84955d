/*
 * Hides the floating input layout with the shared hide animation when it is showing. It always
 * hides the soft keyboard, using that layout's window token.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class BaseConsultPharmacistInputCloseListener implements View.OnClickListener {
    private final BaseConsultPharmacistActivity activity;

    BaseConsultPharmacistInputCloseListener(BaseConsultPharmacistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        // 8 equals View.GONE, so a hidden layout is not animated again.
        if (8 != this.activity.floatLayout.getVisibility()) {
            this.activity.floatLayout.startAnimation(this.activity.hideAnimation);
            this.activity.floatLayout.setVisibility(View.GONE);
        }
        this.activity.inputMethodManager.hideSoftInputFromWindow(this.activity.floatLayout.getApplicationWindowToken(), 0);
    }
}
