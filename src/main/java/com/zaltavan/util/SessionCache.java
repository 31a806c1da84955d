/*
 * The session value of the current app run; LoadingActivity clears it at start.
 */
package com.zaltavan.util;

public final class SessionCache {

    public static String value = "";

    private SessionCache() {
    }
}
