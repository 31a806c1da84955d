/*
 * Small wrapper over one named SharedPreferences file holding string values; getValue returns null
 * for a key never written.
 */
package com.mitenia.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPHelper {
	private final SharedPreferences sp;

	public SPHelper(Context context, String name) {
		sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public static SPHelper getInstance(Context context, String name) {
		return new SPHelper(context, name);
	}

	public String getValue(String key) {
		return sp.getString(key, null);
	}

	public void putValue(String key, String value) {
		sp.edit().putString(key, value).commit();
	}
}
