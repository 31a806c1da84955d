/*
 * The push device token of this install.
 */
package com.zaltavan.util;

public final class DeviceTokenUtil {

    private DeviceTokenUtil() {
    }

    public static String getDeviceToken() {
        return ConfigManager.getInstance().getDeviceToken();
    }
}
