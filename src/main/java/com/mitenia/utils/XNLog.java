/*
 * Logging wrapper that writes to android.util.Log only while isDebug is true, using the tag
 * "ChatSdk" unless the caller supplies one.
 */
package com.mitenia.utils;

import android.util.Log;

public class XNLog {
	/**
	 * Off by default, so every method here does nothing until this flag is set to true.
	 */
	public static boolean isDebug = false;
	private static final String TAG = "ChatSdk";
	private XNLog() {
		/* cannot be instantiated */
		throw new UnsupportedOperationException("cannot be instantiated");
	}
	/**
	 * Routes through i(tag, msg), which checks isDebug a second time.
	 */
	public static void i(String msg) {
		if (isDebug)
			i(TAG, msg);
	}
	public static void d(String msg) {
		if (isDebug)
			Log.d(TAG, msg);
	}
	public static void e(String msg) {
		if (isDebug)
			Log.e(TAG, msg);
	}
	public static void v(String msg) {
		if (isDebug)
			Log.v(TAG, msg);
	}
	
	
	
	public static void i(String tag, String msg) {
		if (isDebug)
			Log.i(tag, msg);
	}
	public static void d(String tag, String msg) {
		if (isDebug)
			Log.d(tag, msg);
	}
	public static void e(String tag, String msg) {
		if (isDebug)
			Log.e(tag, msg);
	}
	public static void v(String tag, String msg) {
		if (isDebug)
			Log.v(tag, msg);
	}
	
	
	
	
}
