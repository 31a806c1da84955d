/*
 * Current network kind: XNConstantData.NETTYPE_NULL (none), NETTYPE_WIFI or NETTYPE_MOBILE.
 */
package com.mitenia.xnbase;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.mitenia.utils.XNConstantData;

public class XNNetType {

	public static int getNetType(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		if (info == null || !info.isConnected()) {
			return XNConstantData.NETTYPE_NULL;
		}
		if (info.getType() == ConnectivityManager.TYPE_WIFI) {
			return XNConstantData.NETTYPE_WIFI;
		}
		return XNConstantData.NETTYPE_MOBILE;
	}
}
