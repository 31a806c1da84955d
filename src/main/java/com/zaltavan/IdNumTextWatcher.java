/*
 * Watches the ID-card number field of SettlementActivity: the save button is usable only while
 * the field holds a number.
 */
package com.zaltavan;

import android.text.Editable;
import android.text.TextWatcher;

class IdNumTextWatcher implements TextWatcher {
    private final SettlementActivity activity;

    IdNumTextWatcher(final SettlementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (activity.saveIdNumButton != null) {
            activity.saveIdNumButton.setEnabled(s.toString().trim().length() > 0);
        }
    }
}
