/*
 * Applies the option picked in OptionDialog to the invoice. The text at that index of contentItems
 * is shown and stored as invoiceInfo.title, and the index is stored as typeIndex. The dialog is
 * then closed if present.
 */
package com.zaltavan;

import com.zaltavan.view.OptionDialog;

class ContentSelectListener implements OptionDialog.OnSimpleItemClickListener {
    final InvoiceActivity invoiceActivity;

    ContentSelectListener(InvoiceActivity mainActivity) {
        invoiceActivity = mainActivity;
    }

    @Override
    public void onSimpleItemClick(int position) {
        // position must be a valid index into contentItems, or the array access throws.
        invoiceActivity.contentTextView.setText(invoiceActivity.contentItems[position]);
        invoiceActivity.invoiceInfo.title = invoiceActivity.contentItems[position];
        invoiceActivity.invoiceInfo.type = position;
        if (invoiceActivity.optionDialog != null)
            invoiceActivity.optionDialog.dismiss();
    }
}
