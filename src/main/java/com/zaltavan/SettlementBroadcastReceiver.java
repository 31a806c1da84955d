/*
 * Receiver for the settlement screen that passes every broadcast it gets to handleAddressDeleted.
 * No action is checked here, so which broadcasts arrive depends on how the receiver is registered.
 */
package com.zaltavan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class SettlementBroadcastReceiver extends BroadcastReceiver {
    private final SettlementActivity activity;

    SettlementBroadcastReceiver(final SettlementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        activity.handleAddressDeleted(intent);
    }
}
