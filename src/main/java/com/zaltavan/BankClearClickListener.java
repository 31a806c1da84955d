/*
 * Handles the clear control of the bank search by closing the search through the activity, then
 * resetting the search box depending on its text.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.elvolix.common.util.StringUtils;

class BankClearClickListener implements View.OnClickListener {
    final ChooseBankActivity activity;

    BankClearClickListener(ChooseBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        // closeSearch runs before the text check, so the check sees the box as closeSearch left
        // it.
        activity.closeSearch();
        if (StringUtils.isEmpty(activity.searchBox.getText().toString())) {
            activity.searchBox.setText("");
        }
    }
}
