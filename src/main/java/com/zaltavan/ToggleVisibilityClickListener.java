/*
 * Shows MainActivity's floating dialog layout with its entry animation if it is not already
 * visible, then closes the current dialog.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class ToggleVisibilityClickListener implements View.OnClickListener {
    final MainActivity activity;

    ToggleVisibilityClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        NBSEventTrace.onClickEvent(v);
        // Both INVISIBLE and GONE count as hidden. An already visible layout is left alone, so the
        // animation does not replay.
        if (((MainActivity) this.activity).floatDialogLayout.getVisibility() != View.VISIBLE) {
            ((MainActivity) this.activity).floatDialogLayout.startAnimation(((MainActivity) this.activity).dialogInAnim);
            ((MainActivity) this.activity).floatDialogLayout.setVisibility(View.VISIBLE);
        }
        // Runs whether or not the layout was shown.
        this.activity.dismissDialog();
    }
}
