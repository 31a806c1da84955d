/*
 * Broadcast receiver that only sets provinceChanged to true on the cart activity; it does not
 * reload anything itself and leaves the activity to act on the flag.
 */
package com.zaltavan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class CartUpdateReceiver extends BroadcastReceiver{
    final CartActivity activity;

    CartUpdateReceiver(CartActivity activity){
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.provinceChanged = true;
    }
}
