/*
 * Mobile number check.
 */
package com.elvolix.common.util;

public final class PhoneUtils {

    private PhoneUtils() {
    }

    public static boolean isValidPhone(String phone) {
        return PriceFormatter.isMobileNumber(phone);
    }
}
