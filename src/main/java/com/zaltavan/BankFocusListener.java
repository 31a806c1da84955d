/*
 * Ties the dim overlay to search focus: the dim shows only while the search box itself gains
 * focus, and any other focus change, including losing focus, hides it.
 */
package com.zaltavan;

import android.view.View;

class BankFocusListener implements View.OnFocusChangeListener {
    final ChooseBankActivity activity;

    BankFocusListener(ChooseBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v == activity.searchBox && hasFocus) {
            activity.showDim();
        } else {
            activity.hideDim();
        }
    }
}
