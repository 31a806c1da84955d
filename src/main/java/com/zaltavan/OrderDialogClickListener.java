/*
 * "Change province" button of the order-address dialog: switches the delivery province to the
 * address's province.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class OrderDialogClickListener implements View.OnClickListener {
    final MainActivity activity;
    final String provinceName;
    final int type;
    final long addressId;

    OrderDialogClickListener(MainActivity activity, String provinceName, int type, long addressId) {
        this.activity = activity;
        this.provinceName = provinceName;
        this.type = type;
        this.addressId = addressId;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        activity.dismissDialog();
        activity.changeProvince(provinceName);
    }
}
