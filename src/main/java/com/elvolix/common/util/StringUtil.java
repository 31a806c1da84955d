/*
 * String checks; see StringUtils.
 */
package com.elvolix.common.util;

public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isEmpty(String s) {
        return StringUtils.isEmpty(s);
    }
}
