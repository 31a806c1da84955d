/*
 * Price text and dp sizes for the cart screen.
 */
package com.elvolix.common.util;

import android.content.Context;

public final class UiUtil {

    private UiUtil() {
    }

    public static String format(double price) {
        return PriceFormatter.formatPrice(price);
    }

    public static int dip2px(Context context, float dp) {
        return DensityUtils.dip2px(context, dp);
    }
}
