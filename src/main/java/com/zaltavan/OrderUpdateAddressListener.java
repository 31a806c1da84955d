/*
 * "Update address" button of the order-address dialog: opens the address list.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;

class OrderUpdateAddressListener implements View.OnClickListener {
    final MainActivity activity;

    OrderUpdateAddressListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        activity.dismissDialog();
        activity.startActivity(IntentFactory.create(activity, R.string.host_address_list));
    }
}
