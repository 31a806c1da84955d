/*
 * The search keyword history, newest first, kept in the "search_history" preferences.
 */
package com.zaltavan.provider;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class DataProvider {

    private static final int MAX_KEYWORDS = 10;
    private static final String KEY = "keywords";
    private static final String SEPARATOR = "\u0001";

    private final SharedPreferences prefs;

    public DataProvider(Context context) {
        prefs = context.getSharedPreferences("search_history", Context.MODE_PRIVATE);
    }

    public List<String> getKeywords() {
        List<String> list = new ArrayList<>();
        String stored = prefs.getString(KEY, "");
        for (String keyword : stored.split(SEPARATOR)) {
            if (keyword.length() > 0) {
                list.add(keyword);
            }
        }
        return list;
    }

    public void saveKeyword(String keyword) {
        if (keyword == null || keyword.trim().length() == 0) {
            return;
        }
        List<String> list = getKeywords();
        list.remove(keyword.trim());
        list.add(0, keyword.trim());
        while (list.size() > MAX_KEYWORDS) {
            list.remove(list.size() - 1);
        }
        StringBuilder sb = new StringBuilder();
        for (String k : list) {
            if (sb.length() > 0) {
                sb.append(SEPARATOR);
            }
            sb.append(k);
        }
        prefs.edit().putString(KEY, sb.toString()).commit();
    }

    public void clearKeywords() {
        prefs.edit().remove(KEY).commit();
    }

    public void clear() {
        prefs.edit().clear().commit();
    }
}
