/*
 * Forwards a popup's dismissal to AddNotifyActivity.onPopupDismissed, so this popup ends through
 * the activity's shared handling.
 */
package com.zaltavan;

import android.widget.PopupWindow;

class AddNotifyPopupDismissListener implements PopupWindow.OnDismissListener {

    final AddNotifyActivity activity;

    AddNotifyPopupDismissListener(AddNotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.onPopupDismissed();
    }
}
