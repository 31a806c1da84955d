/*
 * Confirms deleting one message in MessageBoxDetalActivity. It closes the confirmation dialog,
 * then removes the message at the stored position.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class DismissAndDeleteClickListener implements View.OnClickListener {
    final MessageBoxDetalActivity activity;
    final int position;

    DismissAndDeleteClickListener(final MessageBoxDetalActivity activity, final int position) {
        this.activity = activity;
        // The position is fixed when the listener is created and is not checked again on click.
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        NBSEventTrace.onClickEvent(v);
        this.activity.confirmDialog.dismiss();
        this.activity.removeMessage(this.position);
    }
}
