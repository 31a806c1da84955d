/*
 * Price text and deep-link parameters for the product screens.
 */
package com.zaltavan.util;

import android.net.Uri;

import com.lidroid.xutils.c.d_2;

import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;

public final class PriceFormatter {

    private PriceFormatter() {
    }

    public static String format(double price) {
        return com.elvolix.common.util.PriceFormatter.formatPrice(price);
    }

    public static ArrayList<BasicNameValuePair> parseParams(String params) {
        return com.elvolix.common.util.PriceFormatter.parseParams(params);
    }

    /** Request parameters from the deep link's query. */
    public static d_2 buildParams(Uri uri) {
        return com.elvolix.common.util.PriceFormatter.applyUserParams(uri == null ? null : uri.getQuery());
    }

    /** The product id of a deep link: its "productId" parameter, else its last path part. */
    public static String getProductId(Uri uri) {
        if (uri == null) {
            return null;
        }
        String id = uri.getQueryParameter("productId");
        return id != null ? id : uri.getLastPathSegment();
    }
}
