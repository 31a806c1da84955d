/*
 * Limits address text to 50 units as measured by the activity. Excess text is cut off and a toast
 * is shown.
 */
package com.zaltavan;

import android.text.Editable;
import android.text.TextWatcher;

class AddressTextLengthWatcher implements TextWatcher {
    private final AddressOperationActivity activity;

    AddressTextLengthWatcher(AddressOperationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Index 0 holds the measured length, and index 1 the position from which text is cut once
        // the limit is passed.
        long[] v = activity.countTextLength(editable.toString());
        long len = v[0];
        long maxLen = 50L;
        if (len > maxLen) {
            int deleteIndex = (int) v[1];
            // Editing inside afterTextChanged fires this watcher again with the shortened text.
            editable.delete(deleteIndex, editable.length());
            activity.showToast("超出最大长度" + maxLen + "个字符");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
