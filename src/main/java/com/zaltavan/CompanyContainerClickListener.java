/*
 * Click handler with the same steps as CompanyEditClickListener. It shows the first view, hides
 * the second, selects the company type in both checkboxes and clears invoiceInfo.enabled. It then
 * focuses companyEdit and forces the keyboard onto it.
 */
package com.zaltavan;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class CompanyContainerClickListener implements View.OnClickListener {
    final InvoiceActivity invoiceActivity;
    final View showView;
    final View hideView;

    /**
     * As in CompanyEditClickListener, the first view is shown and the second is hidden.
     */
    CompanyContainerClickListener(InvoiceActivity mainActivity, View view, View view2) {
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
