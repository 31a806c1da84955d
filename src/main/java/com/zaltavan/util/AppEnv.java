/*
 * The app version sent with notification queries.
 */
package com.zaltavan.util;

public final class AppEnv {

    private AppEnv() {
    }

    public static String getVersion() {
        return AppConfig.getVersion();
    }
}
