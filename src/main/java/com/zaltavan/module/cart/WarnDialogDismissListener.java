/*
 * Closes its WarnDialog when the confirm button is tapped, after recording the click for event
 * tracing.
 */
package com.zaltavan.module.cart;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class WarnDialogDismissListener implements View.OnClickListener {
    final WarnDialog dialog;

    WarnDialogDismissListener(WarnDialog warnDialog) {
        this.dialog = warnDialog;
    }

    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        this.dialog.dismiss();
    }
}
