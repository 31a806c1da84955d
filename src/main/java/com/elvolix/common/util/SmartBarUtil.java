/*
 * Whether the device has a Meizu SmartBar (a bar below the screen the layout must leave room for).
 */
package com.elvolix.common.util;

import android.os.Build;

public final class SmartBarUtil {

    private SmartBarUtil() {
    }

    public static boolean hasSmartBar() {
        try {
            return (Boolean) Build.class.getMethod("hasSmartBar").invoke(null);
        } catch (Exception e) {
            return false;
        }
    }
}
