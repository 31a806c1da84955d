/*
 * String checks; the same as com.elvolix.common.util.StringUtils.
 */
package com.zaltavan.util;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(String s) {
        return com.elvolix.common.util.StringUtils.isEmpty(s);
    }
}
