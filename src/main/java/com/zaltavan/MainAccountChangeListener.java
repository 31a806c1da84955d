/*
 * Completion listener for the account-change cart sync (SyncCartManager) that hides MainActivity's non-cancelable progress
 * dialog once the account change finishes.
 */
package com.zaltavan;

import com.zaltavan.module.cart.SyncCartManager;

class MainAccountChangeListener implements SyncCartManager.CompletionListener {
    final MainActivity mainActivity;

    MainAccountChangeListener(MainActivity mainActivity2) {
        mainActivity = mainActivity2;
    }

    @Override
    public void onComplete() {
        mainActivity.hideProcessDialogNoCancel();
    }
}
