/*
 * Price text with the currency sign.
 */
package com.elvolix.common.util;

public final class PriceUtil {

    private PriceUtil() {
    }

    public static String format(double price) {
        return PriceFormatter.formatPrice(price);
    }
}
