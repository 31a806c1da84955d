/*
 * Runs module route setup by loading a generated class by name and calling its static, no-argument
 * init method through reflection.
 */
package com.zenlavel.android.core.route;

import com.zenlavel.android.core.log.Logger;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * 路由初始化类
 */
public final class RouteInitializer {

    private static Map<Class<?>, Object> classCache = new HashMap<>();
    private static Map<String, Object> nameCache = new HashMap<>();

    public static void initialize() {
        try {
            Class<?> clazz = Class.forName("com.zenlavel.android.route.gen.ModuleInitializer");
            Method method = clazz.getMethod("init");
            method.invoke(null);
        } catch (Exception e) {
            Logger.tag("Route").error(e, "模块路由初始化失败");
        }
    }
}
