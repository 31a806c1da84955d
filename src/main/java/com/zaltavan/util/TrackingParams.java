/*
 * Campaign tracking values of the product page opened last (from its deep link).
 */
package com.zaltavan.util;

public final class TrackingParams {

    public static String trackerUrl = "";
    public static String hmsr = "";
    public static String hmmd = "";
    public static String hmpl = "";
    public static String trackingSource = "";

    private TrackingParams() {
    }
}
