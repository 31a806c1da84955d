/*
 * Exact decimal subtraction for prices.
 */
package com.elvolix.common.util;

import java.math.BigDecimal;

public final class ArithUtil {

    private ArithUtil() {
    }

    public static double sub(double a, double b) {
        return BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).doubleValue();
    }
}
