/*
 * The application: keeps the context for AppConfig, reads the server settings, and loads the route
 * registry.
 */
package com.zaltavan.util;

import com.zaltavan.module.b.ValueCache;
import com.zenlavel.android.core.BaseApplication;
import com.zenlavel.android.core.route.RouteInitializer;

public class ZaltaVanApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        AppConfig.setContext(getApplicationContext());
        DebugConfig.init(this);
        RouteInitializer.initialize();
    }

    public ValueCache getValueCache() {
        return ValueCache.getInstance();
    }
}
