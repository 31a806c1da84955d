/*
 * Receives the cycle code picked in the frequency picker, shows it in the screen's cycle text and
 * stores it on the item being edited when there is one.
 */
package com.zaltavan;

import com.zaltavan.module.notify.FrequencyPicker;

class AddNotifyCycleCallback implements FrequencyPicker.FrequencyPickCallback {
    final AddNotifyCycleClickListener listener;

    AddNotifyCycleCallback(AddNotifyCycleClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSelect(String code) {
        listener.activity.cycleTextView.setText(code);

        if (listener.activity.currentItem != null)
            listener.activity.currentItem.setCycle(code);
    }
}
