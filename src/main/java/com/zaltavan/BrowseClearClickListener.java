/*
 * Deletes the checked browse-history entries and resets the screen: the records are removed first,
 * then the adapter items, the selection and edit mode are cleared, and finally the history is
 * reloaded and the confirm dialog closed.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class BrowseClearClickListener implements View.OnClickListener {
    final BrowseActivity activity;

    BrowseClearClickListener(BrowseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        activity.browseHistory.removeBrowseRecords(activity.selectedItems);
        activity.adapter.clearItems();
        activity.selectedItems.clear();
        activity.editMode = false;
        activity.adapter.setEditMode(activity.editMode);
        activity.setEditMode(false);
        activity.reloadHistory();
        activity.dismissConfirmDialog();
    }
}
