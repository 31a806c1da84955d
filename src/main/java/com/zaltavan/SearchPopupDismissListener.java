/*
 * When the popup closes, sets the search box type back to 0 and requests a redraw with
 * postInvalidate, which may be called from any thread.
 */
package com.zaltavan;

import android.widget.PopupWindow;

/** Dismiss listener that resets the search box type. */
class SearchPopupDismissListener implements PopupWindow.OnDismissListener {

    final SearchActivity activity;

    SearchPopupDismissListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.searchEdit.setType(0);
        activity.searchEdit.postInvalidate();
    }
}
