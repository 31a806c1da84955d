/*
 * Device facts (model, brand, system version, screen size, network state) and the push client id,
 * kept in the "config_manager" preferences.
 */
package com.zaltavan.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

public final class ConfigManager {

    private static ConfigManager instance;

    private String clientId;
    private int screenWidth;
    private int screenHeight;

    private ConfigManager() {
    }

    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
            instance.load();
        }
        return instance;
    }

    private Context context() {
        return AppConfig.getContext();
    }

    private SharedPreferences prefs() {
        Context c = context();
        return c == null ? null : c.getSharedPreferences("config_manager", Context.MODE_PRIVATE);
    }

    private void load() {
        SharedPreferences sp = prefs();
        clientId = sp == null ? "" : sp.getString("client_id", "");
    }

    public void save() {
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().putString("client_id", clientId).commit();
        }
    }

    public void setClientId(String id) {
        clientId = id;
    }

    public String getDeviceToken() {
        return clientId == null ? "" : clientId;
    }

    public String getDeviceId() {
        Context c = context();
        String id = c == null ? null : Settings.Secure.getString(c.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public boolean isOnline() {
        Context c = context();
        if (c == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getBrand() {
        return Build.BRAND;
    }

    public String getOsRelease() {
        return Build.VERSION.RELEASE;
    }

    private void readScreen() {
        Context c = context();
        if (c != null && screenWidth == 0) {
            DisplayMetrics dm = c.getResources().getDisplayMetrics();
            screenWidth = dm.widthPixels;
            screenHeight = dm.heightPixels;
        }
    }

    public int getScreenWidth() {
        readScreen();
        return screenWidth;
    }

    public int getScreenHeight() {
        readScreen();
        return screenHeight;
    }

    /** The most tags a user may pick for the personal tailor. */
    public int getMaxCount() {
        return 5;
    }

    /** Forgets the cached screen facts, read again on next use. */
    public void resetCache() {
        screenWidth = 0;
        screenHeight = 0;
    }

    public void clearCache() {
        resetCache();
    }

    /** After a login the push client id is stored again for the new user. */
    public void onUserLogin() {
        save();
    }
}
