/*
 * Server settings read at start. The API server and the thrift service host come from a setting
 * that points at this machine by default: system property "yiqjk.server" (the API origin, e.g.
 * http://127.0.0.1:8080) and "yiqjk.thrift.host" / "yiqjk.thrift.port", or the same keys in the
 * "debug_config" preferences. The setting always overrides the host of any URL the code chooses
 * (setServerUrl keeps only that URL's path).
 */
package com.zaltavan.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.zaltavan.config.ApiConfig;
import com.zaltavan.config.ServerEnvironment;

public final class DebugConfig {

    public static final String KEY_SERVER = "yiqjk.server";
    public static final String KEY_THRIFT_HOST = "yiqjk.thrift.host";
    public static final String KEY_THRIFT_PORT = "yiqjk.thrift.port";
    public static final String KEY_ENV_SWITCH = "yiqjk.envswitch";
    public static final String KEY_LOG = "yiqjk.log";

    private static final String DEFAULT_SERVER = "http://127.0.0.1:8080";
    private static final String DEFAULT_THRIFT_HOST = "127.0.0.1";
    private static final int DEFAULT_THRIFT_PORT = 9090;

    /** The URL the code picked (environment list or custom ip); only its path is used. */
    private static String serverUrl = ApiConfig.getInstance().getApiUrl(ServerEnvironment.PROD);

    private static SharedPreferences prefs;

    private DebugConfig() {
    }

    /** Reads the preference-backed settings; called by the application at start. */
    public static void init(Context context) {
        prefs = context.getSharedPreferences("debug_config", Context.MODE_PRIVATE);
    }

    private static String setting(String key, String def) {
        String value = System.getProperty(key);
        if ((value == null || value.length() == 0) && prefs != null) {
            value = prefs.getString(key, null);
        }
        return value == null || value.length() == 0 ? def : value;
    }

    public static void setServerUrl(String url) {
        if (url != null) {
            serverUrl = url;
        }
    }

    /** The API URL: the setting's origin with the path of the URL the code chose. */
    public static String getServerUrl() {
        String origin = setting(KEY_SERVER, DEFAULT_SERVER);
        while (origin.endsWith("/")) {
            origin = origin.substring(0, origin.length() - 1);
        }
        String path = "";
        if (serverUrl != null) {
            Uri uri = Uri.parse(serverUrl.contains("://") ? serverUrl : "http://" + serverUrl);
            path = uri.getEncodedPath() != null ? uri.getEncodedPath() : "";
        }
        return origin + path;
    }

    /** The host every thrift service is reached on. */
    public static String getServiceHost() {
        return setting(KEY_THRIFT_HOST, DEFAULT_THRIFT_HOST);
    }

    public static int getServicePort() {
        try {
            return Integer.parseInt(setting(KEY_THRIFT_PORT, String.valueOf(DEFAULT_THRIFT_PORT)));
        } catch (NumberFormatException e) {
            return DEFAULT_THRIFT_PORT;
        }
    }

    /** Whether the loading screen offers the environment / custom ip picker. */
    public static boolean isEnvSwitchEnabled() {
        return Boolean.parseBoolean(setting(KEY_ENV_SWITCH, "false"));
    }

    public static boolean isLogEnabled() {
        return Boolean.parseBoolean(setting(KEY_LOG, "true"));
    }
}
