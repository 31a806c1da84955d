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
        if (8 != this.activity.inputLayout.getVisibility()) {
            this.activity.inputLayout.startAnimation(this.activity.closeAnimation);
            this.activity.inputLayout.setVisibility(8);
        }
        this.activity.inputMethodManager.hideSoftInputFromWindow(this.activity.inputLayout.getApplicationWindowToken(), 0);
    }
}
