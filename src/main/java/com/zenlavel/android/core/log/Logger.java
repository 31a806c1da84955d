/*
 * Tagged logging to android.util.Log.
 */
package com.zenlavel.android.core.log;

import android.util.Log;

public final class Logger {

    private static final String DEFAULT_TAG = "Zenlavel";

    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger tag(String tag) {
        return new Logger(tag);
    }

    public void log(String message) {
        Log.d(tag, String.valueOf(message));
    }

    public void error(Throwable e, String message) {
        Log.e(tag, String.valueOf(message), e);
    }

    public static void logError(Throwable e, String message) {
        Log.e(DEFAULT_TAG, String.valueOf(message), e);
    }
}
