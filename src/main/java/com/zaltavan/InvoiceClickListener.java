/*
 * Click handler that flips the invoice between personal and company. It toggles both checkboxes
 * and inverts invoiceInfo.enabled, then focuses the edit field of the new type.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class InvoiceClickListener implements View.OnClickListener {
    final InvoiceActivity invoiceActivity;

    InvoiceClickListener(InvoiceActivity mainActivity) {
        invoiceActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        // Toggling both boxes keeps them opposite only if they were opposite before; for example,
        // person checked and company unchecked becomes person unchecked and company checked.
        invoiceActivity.personCheckBox.toggle();
        invoiceActivity.companyCheckBox.toggle();
        invoiceActivity.invoiceInfo.enabled = !invoiceActivity.invoiceInfo.enabled;
        if(invoiceActivity.invoiceInfo.enabled) {
            invoiceActivity.personEdit.requestFocus();
        } else {
            invoiceActivity.companyEdit.requestFocus();
        }
    }
}
