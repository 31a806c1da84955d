/*
 * Static store for server addresses and session values shared across the SDK; these are filled
 * elsewhere and read by classes such as UploadVoice. It also holds small helpers: a device
 * identifier with a time-based fallback, UTF-8 URL encoding, time formatting, and reading the site
 * id from preferences or from a bundled asset.
 */
package com.mitenia.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class XNUtils {
	public static String mAgentserver = null;
	public static String imserver2 = null;
	public static String t2dserver2 = null;
	public static String tchatserver2 = null;
	
	// IM mqtt服务器
	public static String mImmqttserver = null;
	//T2D mqtt服务器 
	public static String mT2dmqttserver = null;
	//TChat mqtt服务器 
	public static String mTchatmqttserver = null;
	
	public static String sid;
	public static String mManageserver = null;
	// 文件服务器
	public static String mFileserver = null;
	public static String mTrailserver = null;
	/**
	 * notifyBeforeSendVoice treats null here as servers not yet known and triggers a lookup.
	 */
	public static String mTchatgourl = null;
	public static String mT2dstatus = null;
	public static String mHistory = null;

	public static Boolean mface = true;
	public static Bitmap bitm = null;
	public static boolean isKalive = true;
	public static Bitmap Bp;
	public static String getOnly(Context cnt) {
		String imi = null;
		TelephonyManager tm = (TelephonyManager) cnt
			.getSystemService(Context.TELEPHONY_SERVICE);
		
		try {
			// getDeviceId can throw, for example without the phone-state permission, and the
			// current time in millis is returned instead. If both calls fail, the result is null.
			imi = tm.getDeviceId();
		} catch (Exception e) {
			try {
				imi = XNUtils.getTime();
			} catch (Exception e1) {
				
			}
		}
		return imi;
	}

	public static String getString(String s)
			throws UnsupportedEncodingException {
		String str = null;
		// Spaces become "+", and non-ASCII characters become %XX escapes of their UTF-8 bytes.
		str = URLEncoder.encode(s, "utf-8");

		return str;

	}

	public static String getTime() throws ParseException {
		Date date = new Date();
		// Formatting to whole seconds and parsing back drops the milliseconds, so a clock reading
		// ending in 12345 ms comes back ending in 12000.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		String s = dateFormat.format(date);
		Date date1 = dateFormat.parse(s);
		return date1.getTime() + "";

	}



	public static String getTimeFromStr(String timestamp){
		String time = null;
		// A null timestamp formats the current time with 24-hour HH. A given timestamp is
		// parsed as epoch millis and formatted with 24-hour HH, and a non-numeric string throws
		// NumberFormatException.
		if(timestamp==null)			
		{
			SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
			time = sdf.format(new Date());	
		}
		else
		{	
		Long times = Long.parseLong(timestamp);  
	    SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");  
	    time = sdf.format(new Date(times));
		}
		return time;
	}
	/**
	 * Origin of the chat's server-list service: system property "yiqjk.chatserver", else the
	 * origin of the app's server setting (DebugConfig).
	 */
	public static String getChatServer() {
		String server = System.getProperty("yiqjk.chatserver");
		if (server == null || server.length() == 0) {
			android.net.Uri uri = android.net.Uri.parse(com.zaltavan.util.DebugConfig.getServerUrl());
			server = uri.getScheme() + "://" + uri.getEncodedAuthority();
		}
		while (server.endsWith("/")) {
			server = server.substring(0, server.length() - 1);
		}
		return server;
	}

	public static boolean xn = true;
	static int firstSplash = -1; // 是否是第1次启动
	public static String getSiteid(Context ctx) {
		String siteid = null;
		SPHelper shp = SPHelper.getInstance(ctx, "XNSP");	
		siteid = shp.getValue("siteid");
	
		// A cached site id skips the asset read; -1 means no site id was stored yet.
		firstSplash = (siteid==null)?-1:0;
		try {
			switch (firstSplash) {
			case -1:
				siteid = "";
				InputStreamReader inputreader = new InputStreamReader(
						ctx.getResources().getAssets().open(
								"sdk"));
				BufferedReader buffreader = new BufferedReader(inputreader);
				String line = "";

				// 分行读取
				try {
					while ((line = buffreader.readLine()) != null) {
						siteid += line;
					}
				} finally {
					buffreader.close();
				}

				// Takes the text between "siteid[" and the first "]" in the file, so "x
				// siteid[abc] y" gives "abc". If the marker is missing or a "]" appears before it,
				// substring throws an unchecked exception that the IOException catch does not
				// handle.
				siteid = siteid.substring(
						siteid.indexOf("siteid["),
						siteid.indexOf("]"));
				siteid = siteid.substring("siteid[".length());
				shp.putValue("siteid", siteid);
				
				break;			
			case 0:
				break;
			}
		} catch (IOException e) {
			// A missing asset returns null and caches nothing, so the next call reads the asset
			// again.
			siteid = null;
		}
		return siteid;
	}
}
