/*
 * The version info sent with an order: platform, app version and system version.
 */
package com.zaltavan.util;

import android.os.Build;

public final class VersionUtils {

    private VersionUtils() {
    }

    public static String getVersionInfo() {
        return "android_" + AppConfig.getVersionName() + "_" + Build.VERSION.RELEASE;
    }
}
