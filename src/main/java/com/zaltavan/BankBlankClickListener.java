/*
 * Closes the search overlay when a click lands outside it: if the bank chooser's dim layer is
 * showing, it hides the dim and takes focus away from the search box.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class BankBlankClickListener implements View.OnClickListener {
    final ChooseBankActivity activity;

    BankBlankClickListener(ChooseBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        // A click while the dim is hidden does nothing beyond reporting the click.
        if (activity.dimView.getVisibility() == View.VISIBLE) {
            activity.hideDim();
            activity.searchBox.clearFocus();
        }
    }
}
