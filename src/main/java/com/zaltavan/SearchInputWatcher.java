/*
 * Refreshes the search suggestions on every text change, from onTextChanged only. Exceptions from
 * the refresh are printed and swallowed, so they never leave the watcher callback.
 */
package com.zaltavan;

import android.text.Editable;
import android.text.TextWatcher;

/** Input text watcher for realtime suggestion refresh. */
class SearchInputWatcher implements TextWatcher {

    final SearchActivity activity;

    SearchInputWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start,
                              int before, int count) {
        try {
            activity.refreshSuggestions();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
