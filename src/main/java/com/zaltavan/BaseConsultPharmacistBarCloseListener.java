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
        if (8 != this.activity.barLayout.getVisibility()) {
            this.activity.barLayout.startAnimation(this.activity.closeAnimation);
            this.activity.barLayout.setVisibility(8);
            if (this.activity.closeCallback != null) {
                this.activity.closeCallback.dismiss();
            }
        }
        this.activity.inputMethodManager.hideSoftInputFromWindow(this.activity.barLayout.getApplicationWindowToken(), 0);
    }
}
