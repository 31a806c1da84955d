/*
 * Third of the identical dismiss listeners, also delegating to AddNotifyActivity.onPopupDismissed
 * so every popup closes the same way.
 */
package com.zaltavan;

import android.widget.PopupWindow;

class AddNotifyThirdDismissListener implements PopupWindow.OnDismissListener {

    final AddNotifyActivity activity;

    AddNotifyThirdDismissListener(AddNotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.onPopupDismissed();
    }
}
