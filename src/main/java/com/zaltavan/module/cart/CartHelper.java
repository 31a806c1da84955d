/*
 * Tells which cart is in use: the server cart kept by SyncCartManager once a user is signed in, else
 * the local cart in NormalDbHelper.
 */
package com.zaltavan.module.cart;

import android.content.Context;

import com.elvolix.common.AppConfig;
import com.elvolix.common.util.LoginUtils;

public class CartHelper {

    /** True when a user is signed in, so cart changes go to the server cart. */
    public static boolean isAvailable() {
        return LoginUtils.isLogin();
    }

    /** After a sign-in the local cart has to be sent to the server cart. */
    public static boolean needSync() {
        return isAvailable();
    }

    /** Items in the cart in use: the server count when signed in, else the local count. */
    public static int getCartCount(Context context) {
        return isAvailable() ? AppConfig.cartCount : AppConfig.total_cart_product_count;
    }
}
