/*
 * Broadcast receiver that reloads the cart: every intent it receives triggers refreshCart on the
 * owning activity, whatever the intent's action or extras.
 */
package com.zaltavan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 购物车需要刷新
 */
class CartRefreshReceiver extends BroadcastReceiver {
    final CartActivity activity;

    CartRefreshReceiver(CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.refreshCart();
    }
}
