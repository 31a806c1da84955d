/*
 * Exact price arithmetic with two decimals.
 */
package com.zaltavan.util;

import java.math.BigDecimal;

public final class PriceCalculator {

    private PriceCalculator() {
    }

    public static double subtract(double a, double b) {
        return BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /** The saving of the first price over the second. */
    public static double calculate(double price, double otherPrice) {
        return subtract(otherPrice, price);
    }
}
