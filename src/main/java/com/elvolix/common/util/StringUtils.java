/*
 * String checks and conversions used across the app.
 */
package com.elvolix.common.util;

import java.util.List;

public final class StringUtils {

    private StringUtils() {
    }

    /** True for null, "" and text made only of whitespace or the word "null". */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0 || "null".equalsIgnoreCase(s.trim());
    }

    /** True when the text is a number other than 0. */
    public static boolean isNotZero(String s) {
        return toInt(s) != 0;
    }

    public static int toInt(String s) {
        if (isEmpty(s)) {
            return 0;
        }
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(s.trim());
            } catch (NumberFormatException e2) {
                return 0;
            }
        }
    }

    /** "1" for true, "0" for false. */
    public static String booleanToFlag(boolean value) {
        return value ? "1" : "0";
    }

    public static String booleanToString(boolean value) {
        return String.valueOf(value);
    }

    /** Turns a "1"/"0" flag into a boolean. */
    public static boolean toFlagString(String flag) {
        return "1".equals(flag) || "true".equalsIgnoreCase(flag);
    }

    /** Caps a quantity at "99+". */
    public static String formatNumber(String quantity) {
        return toInt(quantity) > 99 ? "99+" : quantity;
    }

    /** Joins the strings into one; with distinct, each string is kept once. */
    public static String joinStrings(List<String> parts, boolean distinct) {
        StringBuilder sb = new StringBuilder();
        if (parts != null) {
            for (String part : parts) {
                if (part == null || (distinct && sb.indexOf(part) >= 0)) {
                    continue;
                }
                sb.append(part);
            }
        }
        return sb.toString();
    }
}
