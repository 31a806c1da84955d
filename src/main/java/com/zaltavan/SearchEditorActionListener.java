/*
 * Handles the keyboard's search action on the search field: it hides the soft keyboard, trims the
 * typed text and calls activity.search with that text and true.
 */
package com.zaltavan;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    private final SearchActivity activity;

    SearchEditorActionListener(final SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(final TextView v,
                                  final int actionId,
                                  final KeyEvent event) {
        boolean handled = false;
        // Only IME_ACTION_SEARCH returns true, which consumes the action. Any other action returns
        // false, so the editor's default handling still runs. For "  shoes " the search gets
        // "shoes".
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.inputMethodManager.hideSoftInputFromWindow(
                activity.getCurrentFocus().getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);

            String keyword = activity.searchEdit.getText().toString();
            keyword = keyword.trim();
            activity.search(keyword, true);
            handled = true;
        }
        return handled;
    }
}
