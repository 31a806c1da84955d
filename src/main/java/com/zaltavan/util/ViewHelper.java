/*
 * Click statistics (one event per id, through the statistics sender) and small view and input
 * helpers.
 */
package com.zaltavan.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.calsario.StatisticsSdk;
import com.calsario.StatisticsHelper;
import com.calsario.tracker.StatisticsTracker;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class ViewHelper {

    private ViewHelper() {
    }

    public static void trackEvent(String[] eventIds) {
        StatisticsHelper.trackEvent(eventIds);
    }

    public static void trackEvent(String eventId) {
        trackEvent(new String[]{eventId});
    }

    /** Sends an event with the tracker's page parameters. */
    public static void trackEventWithListener(StatisticsTracker tracker, String eventId) {
        Map<String, String> map = new HashMap<>();
        map.put("eventid", eventId);
        sendStatisticsWithListener(tracker, map);
    }

    public static void sendStatistics(Map<String, String> params) {
        StatisticsSdk.sendEvent(params);
    }

    public static void sendStatisticsWithListener(StatisticsTracker tracker, Map<String, String> params) {
        if (tracker == null) {
            StatisticsSdk.sendEvent(params);
        } else {
            StatisticsSdk.sendWithParams(tracker, params);
        }
    }

    /** Marks the focused input so its selector shows the active icon. */
    public static void setInputIcon(Activity activity, View v, boolean hasFocus, boolean login) {
        if (v != null) {
            v.setSelected(hasFocus);
        }
    }

    public static void setLoginInputIcon(Activity activity, EditText editText, boolean active) {
        setInputIcon(activity, editText, active, true);
    }

    /** Keeps a popup's x offset on screen. */
    public static int applyPopupOffset(Activity activity, int offset) {
        return Math.max(0, offset);
    }

    public static boolean isPhoneNumber(String s) {
        return s != null && Pattern.matches("^1[3-9]\\d{9}$", s.trim());
    }

    public static boolean matchesPattern(String text, String regex) {
        return text != null && Pattern.compile(regex).matcher(text).find();
    }

    /** An int preference stored in the named preference file. */
    public static int getPrefInt(Context context, String file, String key) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getInt(key, 0);
    }

    /** The gender code sent to the server: "1" male, "2" female, "0" unknown. */
    public static String genderCode(int sex) {
        return sex == 1 || sex == 2 ? String.valueOf(sex) : "0";
    }
}
