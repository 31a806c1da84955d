package com.zaltavan.widget.tabview;

import android.widget.PopupWindow;

class ExpandTabViewDismissListener implements PopupWindow.OnDismissListener {

    final ExpandTabView tabView;

    ExpandTabViewDismissListener(ExpandTabView inTabView) {
        tabView = inTabView;
    }

    /**
     * Notifies the tab view that its pop up window was dismissed.
     */
    @Override
    public void onDismiss() {
        tabView.onPopupDismiss();
    }

}
