/*
 * Completion listener for AccountChangeTask that hides MainActivity's non-cancelable progress
 * dialog once the account change finishes.
 */
package com.zaltavan;

import com.zaltavan.module.cart.AccountChangeTask;

class MainAccountChangeListener implements AccountChangeTask.CompletionListener {
    final MainActivity mainActivity;

    MainAccountChangeListener(MainActivity mainActivity2) {
        mainActivity = mainActivity2;
    }

    @Override
    public void onComplete() {
        mainActivity.hideProcessDialogNoCancel();
    }
}
