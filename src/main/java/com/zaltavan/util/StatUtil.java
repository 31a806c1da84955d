/*
 * Click statistics: one event per id.
 */
package com.zaltavan.util;

public final class StatUtil {

    private StatUtil() {
    }

    public static void onEvent(String[] eventIds) {
        ViewHelper.trackEvent(eventIds);
    }
}
