/*
 * Static switches around android.util.Log: logError and logDebug write under the tag medshop only
 * while errorEnabled or debugEnabled is true. Both are on by default, and setDebugEnabled changes
 * the debug switch.
 */
package com.zaltavan.log;

import android.os.Environment;
import android.util.Log;

import java.io.File;

public final class AppLog {
    public static boolean debugEnabled = true;
    public static boolean errorEnabled = true;
    private static String logDir = Environment
            .getExternalStorageDirectory() + File.separator
            + "medshop" + File.separator;


    public static void setDebugEnabled(boolean debugEnabled) {
        AppLog.debugEnabled = debugEnabled;
    }

    public static void logError(String msg){
        if(errorEnabled){
            Log.e("medshop",msg);
        }
    }

    public static void logDebug(String msg){
        if(debugEnabled){
            Log.d("medshop",msg);
        }
    }


}
