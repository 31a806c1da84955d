/*
 * Whether popups need room for a translucent status bar (Android 4.4 and later).
 */
package com.elvolix.common.util;

import android.os.Build;

public final class LayoutUtils {

    private LayoutUtils() {
    }

    public static boolean needsExtraOffset() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }
}
