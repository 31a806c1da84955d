/*
 * Price text with the currency sign.
 */
package com.elvolix.common.util;

public final class PriceUtils {

    private PriceUtils() {
    }

    public static String formatPrice(double price) {
        return PriceFormatter.formatPrice(price);
    }
}
