/*
 * Tells the app that the local cart changed, so the cart badges show the new count.
 */
package com.zaltavan.util;

import android.content.Context;
import android.content.Intent;

public final class CartRefresher {

    public static final String ACTION_CART_CHANGED = "com.zaltavan.cart_changed";

    private CartRefresher() {
    }

    public static void refresh() {
        Context context = AppConfig.getContext();
        if (context != null) {
            context.sendBroadcast(new Intent(ACTION_CART_CHANGED));
        }
    }
}
