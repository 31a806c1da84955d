/*
 * Names of this app for push tags and for the consult service.
 */
package com.zaltavan.util;

public final class AppInfo {

    private AppInfo() {
    }

    /** The app's label. */
    public static String getAppName() {
        android.content.Context c = AppConfig.getContext();
        if (c == null) {
            return "";
        }
        CharSequence label = c.getApplicationInfo().loadLabel(c.getPackageManager());
        return label == null ? "" : label.toString();
    }

    /** The push tag suffix: the app version. */
    public static String getTagSuffix() {
        return AppConfig.getVersionName();
    }
}
