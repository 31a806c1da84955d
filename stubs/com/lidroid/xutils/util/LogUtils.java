// Replacement for xUtils under the names this code calls, handing on to android.util.Log.
package com.lidroid.xutils.util;

import android.util.Log;

/**
 * Log switches and the three log calls the code uses. Each switch turns one level on or off:
 * b debug, c info, d error (the ones the methods of the same name write), e verbose, f warn,
 * g wtf.
 */
public class LogUtils {

    static final String TAG = "xUtils";

    public static boolean b = true;
    public static boolean c = true;
    public static boolean d = true;
    public static boolean e = true;
    public static boolean f = true;
    public static boolean g = true;

    protected LogUtils() {
    }

    /** Debug message. */
    public static void b(String message) {
        if (b) {
            Log.d(TAG, String.valueOf(message));
        }
    }

    /** Info message. */
    public static void c(String message) {
        if (c) {
            Log.i(TAG, String.valueOf(message));
        }
    }

    /** Error message. */
    public static void d(String message) {
        if (d) {
            Log.e(TAG, String.valueOf(message));
        }
    }
}
