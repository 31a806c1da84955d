/*
 * Parameters of a query string ("a=1&b=2"), decoded.
 */
package com.elvolix.common.util;

import java.util.Map;

public final class UrlParamUtils {

    private UrlParamUtils() {
    }

    public static Map<String, String> parse(String query) {
        return PriceFormatter.parseQueryToMap(query);
    }
}
