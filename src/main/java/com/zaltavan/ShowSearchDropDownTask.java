/*
 * Runnable that shows the suggestion popup as a drop-down anchored below the search screen's title
 * view.
 */
package com.zaltavan;

class ShowSearchDropDownTask implements Runnable {
    private final SearchActivity activity;

    ShowSearchDropDownTask(final SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.suggestPopup.showAsDropDown(activity.titleView);
    }
}
