/*
 * Runnable that removes focus from the search field, and does nothing if the field is not focused
 * when it runs.
 */
package com.zaltavan;

class ClearSearchFocusTask implements Runnable {
    private final SearchActivity activity;

    ClearSearchFocusTask(final SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.searchEdit.isFocused()) {
            activity.searchEdit.clearFocus();
        }
    }
}
