/*
 * Click handler that switches InvoiceActivity's invoice form to the company type. It shows the
 * first constructor view and hides the second, checks the company box and unchecks the person box,
 * clears invoiceInfo.enabled, and forces the soft keyboard onto companyEdit.
 */
package com.zaltavan;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class CompanyEditClickListener implements View.OnClickListener {
    final InvoiceActivity invoiceActivity;
    final View showView;
    final View hideView;

    /**
     * Unlike the personal listeners, the first view passed here is the one shown and the second is
     * the one hidden.
     */
    CompanyEditClickListener(InvoiceActivity mainActivity, View view, View view2) {
        invoiceActivity = mainActivity;
        showView = view;
        hideView = view2;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        showView.setVisibility(View.VISIBLE);
        hideView.setVisibility(View.GONE);
        invoiceActivity.companyEdit.requestFocus();
        invoiceActivity.personCheckBox.setChecked(false);
        invoiceActivity.companyCheckBox.setChecked(true);
        invoiceActivity.invoiceInfo.enabled = false;
        invoiceActivity.inputMethodManager.showSoftInput(invoiceActivity.companyEdit,
                InputMethodManager.SHOW_FORCED);
    }
}
