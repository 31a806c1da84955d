/*
 * Same as the other dismiss listeners: it only calls AddNotifyActivity.onPopupDismissed, so
 * dismissing this popup has the same effect.
 */
package com.zaltavan;

import android.widget.PopupWindow;

class AddNotifySecondDismissListener implements PopupWindow.OnDismissListener {

    final AddNotifyActivity activity;

    AddNotifySecondDismissListener(AddNotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.onPopupDismissed();
    }
}
