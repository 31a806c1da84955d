/*
 * Dismisses the tab view's popup window, if one exists, when the back key is reported; key action
 * is not checked, so down and up both trigger it. Returns false, so the event is never consumed.
 */
package com.zaltavan.widget.tabview;

import android.view.KeyEvent;
import android.view.View;

/**
 * The key listener that initiates the dismiss of the menu.
 */
class ExpandTabViewKeyListener implements View.OnKeyListener {

    final ExpandTabView tabView;

    ExpandTabViewKeyListener(ExpandTabView inTabView) {
        tabView = inTabView;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (tabView.popupWindow != null) {
                tabView.popupWindow.dismiss();
            }
        }
        return false;
    }

}
