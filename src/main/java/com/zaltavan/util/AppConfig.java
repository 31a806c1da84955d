/*
 * App-wide environment: the application context, the API base URL, and the version and channel
 * sent with requests.
 */
package com.zaltavan.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.lidroid.xutils.http.RequestParams;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public final class AppConfig {

    private static Context context;

    private AppConfig() {
    }

    static void setContext(Context appContext) {
        context = appContext;
    }

    public static Context getContext() {
        return context;
    }

    public static Context getAppContext() {
        return context;
    }

    public static String getBaseUrl() {
        return DebugConfig.getServerUrl();
    }

    /** Adds the parameters every request carries: client version, channel and platform. */
    public static void prepare(RequestParams params) {
        if (params == null) {
            return;
        }
        params.addBodyParameter("version", getVersion());
        params.addBodyParameter("channel", getChannel());
        params.addBodyParameter("os", "android");
    }

    private static PackageInfo packageInfo() {
        if (context == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getVersionName() {
        PackageInfo info = packageInfo();
        return info != null && info.versionName != null ? info.versionName : "";
    }

    public static String getVersion() {
        return getVersionName();
    }

    public static String getVersionId() {
        PackageInfo info = packageInfo();
        return info != null ? String.valueOf(info.versionCode) : "0";
    }

    public static String getInternalVersion() {
        return getVersionId();
    }

    /** The channel from the manifest's UMENG_CHANNEL meta-data, else "official". */
    public static String getChannel() {
        if (context != null) {
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                        context.getPackageName(), PackageManager.GET_META_DATA);
                if (info.metaData != null && info.metaData.get("UMENG_CHANNEL") != null) {
                    return String.valueOf(info.metaData.get("UMENG_CHANNEL"));
                }
            } catch (PackageManager.NameNotFoundException e) {
                // fall through
            }
        }
        return "official";
    }

    /** The device's first non-loopback IPv4 address, or 127.0.0.1. */
    public static String getRealIp() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress addr : Collections.list(nif.getInetAddresses())) {
                    if (!addr.isLoopbackAddress() && addr.getAddress().length == 4) {
                        return addr.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // fall through
        }
        return "127.0.0.1";
    }
}
