/*
 * Moves the user from the phone keyboard to the floating panel: it hides the soft keyboard for the
 * phone input, slides the float layout in if it is not already visible, and closes the confirm
 * dialog.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class KeyboardShowClickListener implements View.OnClickListener {
    final BaseConsultPharmacistActivity activity;

    KeyboardShowClickListener(BaseConsultPharmacistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        activity.inputMethodManager.hideSoftInputFromWindow(activity.phoneInput.getApplicationWindowToken(), 0);
        // The visibility check stops the show animation from replaying on a panel that is already
        // visible.
        if (activity.floatLayout.getVisibility() != View.VISIBLE) {
            activity.floatLayout.startAnimation(activity.showAnimation);
            activity.floatLayout.setVisibility(View.VISIBLE);
        }
        activity.dismissConfirmDialog();
    }
}
