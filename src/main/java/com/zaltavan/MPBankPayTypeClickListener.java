/*
 * Click handler for a payment option in MPBankActivity. It reads the PaymentHolder tag and takes
 * the PayWay at index getCount() of the selection's items. If that PayWay exists and is enabled,
 * it logs a tracking event with its label and passes it to handlePayWay.
 */
package com.zaltavan;

import android.net.Uri;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.zaltavan.module.c.PaymentAdapter;
import com.zaltavan.util.ViewHelper;
import com.elvolix.common.model.PayMethodSelection;
import com.elvolix.common.model.PayWay;

class MPBankPayTypeClickListener implements View.OnClickListener {
    final MPBankActivity mpBankActivity;

    MPBankPayTypeClickListener(MPBankActivity mainActivity) {
        mpBankActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        PaymentAdapter.PaymentHolder holder = (PaymentAdapter.PaymentHolder) v.getTag();
        PayMethodSelection methodSelection = holder.getItem();
        PayWay payway = null;
        try {
            // Any failure here, such as an out-of-range index or an item that is not a PayWay,
            // leaves payway null, so the click does nothing.
            payway = (PayWay) methodSelection.getItems().get(methodSelection.getCount());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (payway != null && payway.enabled) {
            String name = payway.label;
            try {
                // The label is encoded twice, so a space becomes %20 and then %2520. Any exception
                // is swallowed, so tracking never stops the payment step.
                ViewHelper.trackEvent("ordersuccess_pay_type_" + Uri.encode(Uri.encode(name, "UTF-8"), "UTF-8"));
            } catch (Exception e) {
            }
            mpBankActivity.handlePayWay(payway);
        }
    }
}
