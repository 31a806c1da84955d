/*
 * Clears the stored search history through the data provider, then refreshes the suggestions. A
 * failing refresh is printed and ignored, and the history stays cleared.
 */
package com.zaltavan;

import android.content.DialogInterface;

/** Confirm listener in clear-history dialog. */
class SearchClearHistoryConfirmListener implements
        DialogInterface.OnClickListener {

    final SearchActivity activity;

    SearchClearHistoryConfirmListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.dataProvider.clear();
        try {
            activity.refreshSuggestions();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
