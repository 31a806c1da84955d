/*
 * Classifies the device's active connection into a fixed string label, using the
 * ConnectivityManager reached through AppConfig's context. isNotWifi builds on that label. One
 * shared Gson instance is also kept here.
 */
package com.zaltavan.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.google.gson.Gson;
import com.zaltavan.util.AppConfig;

public final class NetworkUtil {
	
	public static final Gson gson=new Gson();
	
	private static final String TYPE_WIFI="TYPE_WIFI";
	
	private static final String TYPE_UNKNOWN="TYPE_UNKNOWN";
	private static final String TYPE_GPRS = "TYPE_GPRS";
	private static final String TYPE_EDGE = "TYPE_EDGE";
	private static final String TYPE_UMTS = "TYPE_UMTS";
	private static final String TYPE_CDMA = "TYPE_CDMA";
	private static final String TYPE_EVDO_0 = "TYPE_EVDO_0";
	private static final String TYPE_EVDO_A = "TYPE_EVDO_A";
	private static final String TYPE_1xRTT = "TYPE_1xRTT";
	private static final String TYPE_HSDPA = "TYPE_HSDPA";
	private static final String TYPE_HSUPA = "TYPE_HSUPA";
	private static final String TYPE_HSPA = "TYPE_HSPA";
	private static final String TYPE_MOBILE = "TYPE_MOBILE";
    
	/**
	 * Returns TYPE_WIFI or a mobile subtype label. It returns TYPE_UNKNOWN when there is no
	 * network, the network is unavailable, the transport is something else, or the mobile subtype
	 * is not listed, such as LTE.
	 */
	public static String getNetworkType(){
		ConnectivityManager manager=(ConnectivityManager)AppConfig.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info=manager.getActiveNetworkInfo();		
		if(info==null||!info.isAvailable())
			return TYPE_UNKNOWN;
		if(info.getType()==ConnectivityManager.TYPE_WIFI)
			return TYPE_WIFI;
		if(info.getType()==ConnectivityManager.TYPE_MOBILE){
			switch(info.getSubtype()){
                // A mobile connection whose subtype is unknown is labelled TYPE_MOBILE, not
                // TYPE_UNKNOWN.
                case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                    return TYPE_MOBILE;
				case TelephonyManager.NETWORK_TYPE_GPRS :
					return TYPE_GPRS;
				case TelephonyManager.NETWORK_TYPE_EDGE:
					return TYPE_EDGE;
				case TelephonyManager.NETWORK_TYPE_UMTS:
					return TYPE_UMTS;
				case TelephonyManager.NETWORK_TYPE_CDMA:
					return TYPE_CDMA;
				case TelephonyManager.NETWORK_TYPE_EVDO_0:
					return TYPE_EVDO_0;
				case TelephonyManager.NETWORK_TYPE_EVDO_A:
					return TYPE_EVDO_A;
				case TelephonyManager.NETWORK_TYPE_1xRTT:
					return TYPE_1xRTT;
				case TelephonyManager.NETWORK_TYPE_HSDPA:
					return TYPE_HSDPA;
				case TelephonyManager.NETWORK_TYPE_HSUPA:
					return TYPE_HSUPA;
				case TelephonyManager.NETWORK_TYPE_HSPA:
					return TYPE_HSPA;
                default:
                    break;
			}
		}
		
		return TYPE_UNKNOWN;
	}
	
	/**
	 * Also true when offline, because TYPE_UNKNOWN is not TYPE_WIFI.
	 */
	public static boolean isNotWifi() {
		return !(TYPE_WIFI.equals(getNetworkType()));
	}

}
