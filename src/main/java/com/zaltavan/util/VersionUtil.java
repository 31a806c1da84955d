/*
 * The app version for service requests.
 */
package com.zaltavan.util;

public final class VersionUtil {

    private VersionUtil() {
    }

    public static String getVersionId() {
        return AppConfig.getVersionId();
    }

    public static String getVersion() {
        return AppConfig.getVersion();
    }
}
