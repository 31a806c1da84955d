/*
 * Click handler that records the click and dismisses InvoiceActivity's optionDialog without
 * changing any invoice field.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class ContentChoiceListener implements View.OnClickListener {
    final InvoiceActivity invoiceActivity;

    ContentChoiceListener(InvoiceActivity mainActivity) {
        invoiceActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        // There is no null check here, so optionDialog must already exist when this runs.
        invoiceActivity.optionDialog.dismiss();
    }
}
