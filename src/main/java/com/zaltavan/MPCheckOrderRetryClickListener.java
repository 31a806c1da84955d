/*
 * Retry click handler that sends the pre-create request for MPCheckOrderAcivity again.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class MPCheckOrderRetryClickListener implements View.OnClickListener {
    final MPCheckOrderAcivity checkOrderActivity;

    MPCheckOrderRetryClickListener(MPCheckOrderAcivity mainActivity) {
        checkOrderActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        // With no orderInfo yet, the request is sent with 1; once orderInfo exists, its addressId
        // is sent instead.
        if (checkOrderActivity.orderInfo == null) {
            MPCheckOrderAcivity.requestPreCreate(checkOrderActivity, 1);
        } else {
            MPCheckOrderAcivity.requestPreCreate(checkOrderActivity, checkOrderActivity.orderInfo.addressId);
        }
    }
}
