/*
 * Click handler with the same steps as PersonEditClickListener. It hides the first view, shows the
 * second, selects the personal type in both checkboxes and in invoiceInfo.enabled, and forces the
 * keyboard onto personEdit.
 */
package com.zaltavan;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class PersonContainerClickListener implements View.OnClickListener {
    final InvoiceActivity invoiceActivity;
    final View hideView;
    final View showView;

    PersonContainerClickListener(InvoiceActivity mainActivity, View view, View view2) {
        invoiceActivity = mainActivity;
        hideView = view;
        showView = view2;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        hideView.setVisibility(View.GONE);
        showView.setVisibility(View.VISIBLE);
        // Focus is put on personEdit before showSoftInput, since the keyboard is shown for that
        // field.
        invoiceActivity.personEdit.requestFocus();
        invoiceActivity.personCheckBox.setChecked(true);
        invoiceActivity.companyCheckBox.setChecked(false);
        invoiceActivity.invoiceInfo.enabled = true;
        invoiceActivity.inputMethodManager.showSoftInput(invoiceActivity.personEdit,
                InputMethodManager.SHOW_FORCED);
    }
}
