/*
 * Builds the Intent that opens a route host (one of the R.string.host_* names). The host's screen
 * class comes from the route registry (RouteTable, filled by the generated module initializer);
 * the intent also carries the route as its data, yiqjk://<host>.
 */
package com.zaltavan.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zenlavel.android.core.log.Logger;
import com.zenlavel.android.core.route.RouteTable;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public final class IntentFactory {

    public static final String SCHEME = "yiqjk";

    private IntentFactory() {
    }

    public static Intent create(Context context, int hostResId) {
        return createIntent(context, hostResId);
    }

    public static Intent newIntent(Context context, int hostResId) {
        return createIntent(context, hostResId);
    }

    public static Intent createIntent(Context context, int hostResId) {
        return createIntent(context, context.getString(hostResId));
    }

    public static Intent createIntent(Context context, String host) {
        Intent intent = new Intent();
        String className = RouteTable.find(host);
        if (className != null) {
            intent.setClassName(context.getPackageName(), className);
        } else {
            Logger.tag("Route").log("no screen for host " + host);
        }
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(SCHEME + "://" + host));
        return intent;
    }

    /** Opens the product list filtered by the given brand. */
    public static void gotoBrand(Context context, Object brand) {
        if (brand == null) {
            return;
        }
        Intent intent = createIntent(context, "product_list");
        intent.putExtra("keyword", brand.toString());
        context.startActivity(intent);
    }

    /** Turns a query such as "a=1&b=x%20y" into a JSONObject of its decoded values. */
    public static JSONObject parseQueryToJson(String query) {
        JSONObject json = new JSONObject();
        if (query == null) {
            return json;
        }
        for (String pair : query.split("&")) {
            if (pair.length() == 0) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq >= 0 ? pair.substring(0, eq) : pair;
            String value = eq >= 0 ? pair.substring(eq + 1) : "";
            try {
                json.put(decode(key), decode(value));
            } catch (JSONException e) {
                // skip the pair
            }
        }
        return json;
    }

    public static JSONObject parseQuery(String query) {
        return parseQueryToJson(query);
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }
}
