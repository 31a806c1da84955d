/*
 * The route registry: which screen class opens for each route host. Module initializers register
 * their hosts here; IntentFactory looks them up.
 */
package com.zenlavel.android.core.route;

import java.util.HashMap;
import java.util.Map;

public final class RouteTable {

    private static final Map<String, String> routes = new HashMap<>();

    private RouteTable() {
    }

    public static synchronized void register(String host, String className) {
        routes.put(host, className);
    }

    public static synchronized String find(String host) {
        if (routes.isEmpty()) {
            RouteInitializer.initialize();
        }
        return routes.get(host);
    }

    public static synchronized boolean isEmpty() {
        return routes.isEmpty();
    }
}
