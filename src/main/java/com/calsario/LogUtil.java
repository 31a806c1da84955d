package com.calsario;

import android.util.Log;

/**
 * 
 * @packageName：com.calsario
 * @fileName:    LogUtil.java
 */
public class LogUtil {
	/**
	 * A global switch; when false, log drops every message.
	 */
	public static boolean enabled = true;

	public static void log(String tag, String message) {
		if (enabled) {
			Log.d(tag, message);
		}
	}

}
