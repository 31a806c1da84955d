package com.zaltavan.widget.tabview;

import android.widget.PopupWindow;

class ShopTabDismissListener implements PopupWindow.OnDismissListener {

    final ExpandTabViewForShop tabView;

    ShopTabDismissListener(ExpandTabViewForShop inTabView) {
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
