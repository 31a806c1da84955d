/*
 * Confirm-dialog click handler that starts deleting the selected favorites on FavoriteActivity and
 * then dismisses the dialog.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class FavoriteEditClickListener implements View.OnClickListener {
    final FavoriteActivity activity;

    FavoriteEditClickListener(FavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        NBSEventTrace.onClickEvent(view);
        this.activity.deleteFavorites();
        this.activity.dismissConfirmDialog();
    }
}
