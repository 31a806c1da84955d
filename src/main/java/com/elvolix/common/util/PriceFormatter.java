/*
 * Formatting and checking helpers shared by the screens: prices ("￥12.50"), dates, dp sizes,
 * text fields, phone numbers and e-mail addresses, query strings, and the app version.
 */
package com.elvolix.common.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.provider.Settings;
import android.widget.TextView;

import com.lidroid.xutils.c.d_2;

import org.apache.http.message.BasicNameValuePair;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public final class PriceFormatter {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern LANDLINE = Pattern.compile("^(0\\d{2,3}-?)?\\d{7,8}(-\\d{1,6})?$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    private PriceFormatter() {
    }

    // ---- sizes
    public static int dip2px(Context context, float dp) {
        return DensityUtils.dip2px(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return DensityUtils.dip2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return DensityUtils.dip2px(context, dp);
    }

    public static int toPixels(Context context, int dp) {
        return DensityUtils.dip2px(context, dp);
    }

    // ---- prices
    /** Two decimals, e.g. 12.5 -> "12.50". */
    public static String format(double value) {
        return new DecimalFormat("0.00").format(value);
    }

    /** "￥" and two decimals. */
    public static String formatPrice(double value) {
        return "￥" + format(value);
    }

    public static String formatPrice(Double value) {
        return formatPrice(value == null ? 0d : value.doubleValue());
    }

    public static String formatPrice(String value) {
        try {
            return formatPrice(Double.parseDouble(value));
        } catch (NumberFormatException | NullPointerException e) {
            return value;
        }
    }

    public static String formatYuan(double value) {
        return formatPrice(value);
    }

    public static String formatYuan(Double value) {
        return formatPrice(value);
    }

    public static String formatMoney(double value) {
        return formatPrice(value);
    }

    /** An amount without needless decimals: 20.0 -> "20", 12.5 -> "12.5". */
    public static String formatAmount(double value) {
        return new DecimalFormat("0.##").format(value);
    }

    /** A deduction: "-￥" and two decimals. */
    public static String formatDeduction(double value) {
        return "-" + formatPrice(value);
    }

    /** Freight: "免运费" when there is none. */
    public static String formatFreight(double fare) {
        return fare <= 0 ? "免运费" : formatPrice(fare);
    }

    public static String formatFare(double fare) {
        return formatFreight(fare);
    }

    public static String formatValue(double value, String pattern) {
        return new DecimalFormat(pattern).format(value);
    }

    public static double round(double value) {
        return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static String textOf(String s) {
        return s == null ? "" : s;
    }

    /** Province, city, county and street of an address item, run together. */
    public static String formatAddress(Object address) {
        if (address == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String name : new String[]{"provinceName", "cityName", "countyName", "address"}) {
            try {
                Field f = address.getClass().getField(name);
                Object v = f.get(address);
                if (v != null) {
                    sb.append(v);
                }
            } catch (NoSuchFieldException | IllegalAccessException e) {
                // the item has no such part
            }
        }
        return sb.toString();
    }

    // ---- dates
    public static String formatDate(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** Milliseconds of the date text, 0 when it cannot be read. */
    public static long parseDate(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0L;
        }
    }

    // ---- text fields and checks
    public static String getText(TextView view) {
        return view == null || view.getText() == null ? "" : view.getText().toString().trim();
    }

    public static boolean isEmpty(TextView view) {
        return getText(view).length() == 0;
    }

    public static boolean isTextEmpty(TextView view) {
        return isEmpty(view);
    }

    public static boolean isAllDigits(String s) {
        return s != null && s.matches("\\d+");
    }

    public static boolean isAllLetters(String s) {
        return s != null && s.matches("[A-Za-z]+");
    }

    public static boolean isAllSymbols(String s) {
        return s != null && s.matches("[^A-Za-z0-9]+");
    }

    public static boolean isEmail(String s) {
        return s != null && EMAIL.matcher(s).matches();
    }

    public static boolean isMobileNumber(String s) {
        return s != null && MOBILE.matcher(s).matches();
    }

    public static boolean isMobile(String s) {
        return isMobileNumber(s);
    }

    public static boolean isPhoneNumber(String s) {
        return isMobileNumber(s);
    }

    public static boolean isLandlineNumber(String s) {
        return s != null && LANDLINE.matcher(s).matches();
    }

    public static boolean isExternalStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    // ---- device and version
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getVersion(Context context) {
        return getVersionName(context);
    }

    // ---- urls and parameters
    /** The url with the app's version appended as a query parameter. */
    public static String buildUrl(String url, Context context) {
        if (url == null) {
            return null;
        }
        return url + (url.contains("?") ? "&" : "?") + "version=" + getVersionName(context);
    }

    /** Splits "a=1&b=2" (or "a=1/b=2") into name/value pairs, decoded. */
    public static ArrayList<BasicNameValuePair> parseParams(String params) {
        ArrayList<BasicNameValuePair> list = new ArrayList<>();
        for (Map.Entry<String, String> e : parseQueryToMap(params).entrySet()) {
            list.add(new BasicNameValuePair(e.getKey(), e.getValue()));
        }
        return list;
    }

    public static Map<String, String> parseQueryToMap(String query) {
        Map<String, String> map = new LinkedHashMap<>();
        if (query == null) {
            return map;
        }
        for (String pair : query.split("[&/]")) {
            if (pair.length() == 0) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq >= 0 ? pair.substring(0, eq) : pair;
            String value = eq >= 0 ? pair.substring(eq + 1) : "";
            map.put(decode(key), decode(value));
        }
        return map;
    }

    /** The value of the first parameter of the query. */
    public static String getFirstQueryValue(String query) {
        Map<String, String> map = parseQueryToMap(query);
        return map.isEmpty() ? null : map.values().iterator().next();
    }

    /** Request parameters from a "a=1&b=2" condition. */
    public static d_2 applyUserParams(String condition) {
        d_2 params = new d_2();
        for (Map.Entry<String, String> e : parseQueryToMap(condition).entrySet()) {
            params.a(e.getKey(), e.getValue());
        }
        return params;
    }

    public static d_2 buildUserParams(String condition) {
        return applyUserParams(condition);
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }
}
