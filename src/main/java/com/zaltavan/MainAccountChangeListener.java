/*
 * Completion listener for the account-change cart sync (CartHelper2) that hides MainActivity's non-cancelable progress
 * dialog once the account change finishes.
 */
package com.zaltavan;

import com.zaltavan.module.cart.CartHelper2;

class MainAccountChangeListener implements CartHelper2.CompletionListener {
    final MainActivity mainActivity;

    MainAccountChangeListener(MainActivity mainActivity2) {
        mainActivity = mainActivity2;
    }

    @Override
    public void onComplete() {
        mainActivity.hideProcessDialogNoCancel();
    }
}
