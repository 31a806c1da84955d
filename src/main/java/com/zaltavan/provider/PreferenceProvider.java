/*
 * The app's "com.zaltavan.appinfo" preferences for the settings screen.
 */
package com.zaltavan.provider;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceProvider {

    private final SharedPreferences prefs;

    public PreferenceProvider(Context context) {
        prefs = context.getSharedPreferences("com.zaltavan.appinfo", Context.MODE_PRIVATE);
    }

    public SharedPreferences getPreferences() {
        return prefs;
    }
}
