/*
 * Request parameters from the query of an authorization callback url.
 */
package com.elvolix.common.util;

import com.lidroid.xutils.c.d_2;

public final class AuthConfig {

    private AuthConfig() {
    }

    public static d_2 fromQuery(String query) {
        return PriceFormatter.applyUserParams(query);
    }
}
