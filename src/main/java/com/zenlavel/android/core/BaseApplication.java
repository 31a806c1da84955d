/*
 * Application base: keeps the running instance and the component that hands out shared objects
 * (the Gson used to read responses, and the members injected into ErrorDispatcher).
 */
package com.zenlavel.android.core;

import android.app.Application;

import com.zenlavel.android.core.network.AppComponent;

public class BaseApplication extends Application {

    private static BaseApplication instance;

    private AppComponent component;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public AppComponent getComponent() {
        if (component == null) {
            component = new AppComponent(this);
        }
        return component;
    }
}
