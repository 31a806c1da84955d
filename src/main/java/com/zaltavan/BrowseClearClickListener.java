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
        activity.historyStorage.removeAll(activity.checkedItems);
        activity.adapter.clearItems();
        activity.checkedItems.clear();
        activity.editing = false;
        activity.adapter.setEditMode(activity.editing);
        activity.setCheckAll(false);
        activity.updateEditState();
        activity.dismissConfirmDialog();
    }
}
