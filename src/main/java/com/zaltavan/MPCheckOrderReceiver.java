/*
 * Broadcast receiver that forwards every intent it receives, whatever its action, to
 * MPCheckOrderAcivity.handleIntent along with the activity it was built for.
 */
package com.zaltavan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MPCheckOrderReceiver extends BroadcastReceiver {
    final MPCheckOrderAcivity checkOrderActivity;

    MPCheckOrderReceiver(MPCheckOrderAcivity mainActivity) {
        checkOrderActivity = mainActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        MPCheckOrderAcivity.handleIntent(checkOrderActivity, intent);
    }
}
