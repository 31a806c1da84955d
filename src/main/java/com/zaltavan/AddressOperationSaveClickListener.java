/*
 * When tapped, deletes the current address through the activity and then dismisses the confirm
 * dialog, in that order.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class AddressOperationSaveClickListener implements View.OnClickListener {
    private final AddressOperationActivity activity;

    AddressOperationSaveClickListener(AddressOperationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);

        activity.deleteAddress();
        activity.dismissConfirmDialog();
    }
}
