/*
 * Click handler that switches InvoiceActivity's invoice form to the personal type. It hides one
 * view, shows the other, checks the person box and unchecks the company box, sets
 * invoiceInfo.enabled, and forces the soft keyboard onto the personal field.
 */
package com.zaltavan;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class PersonEditClickListener implements View.OnClickListener {
    final InvoiceActivity invoiceActivity;
    final View hideView;
    final View showView;

    /**
     * The first view passed in is the one hidden and the second is the one shown.
     */
    PersonEditClickListener(InvoiceActivity mainActivity, View view, View view2) {
        invoiceActivity = mainActivity;
        hideView = view;
        showView = view2;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        hideView.setVisibility(View.GONE);
        showView.setVisibility(View.VISIBLE);
        invoiceActivity.personEdit.requestFocus();
        invoiceActivity.personCheckBox.setChecked(true);
        invoiceActivity.companyCheckBox.setChecked(false);
        invoiceActivity.invoiceInfo.enabled = true;
        invoiceActivity.inputMethodManager.showSoftInput(invoiceActivity.personEdit,
                InputMethodManager.SHOW_FORCED);
    }
}
