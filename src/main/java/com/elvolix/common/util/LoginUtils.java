/*
 * Treats a user as logged in when AppConfig.userId is greater than zero.
 */
package com.elvolix.common.util;

import com.elvolix.common.AppConfig;

/**
 * 用户登录状态工具类
 * 
 */
public final class LoginUtils {

    public static boolean flag = false;

    public static boolean isEnabled() {
        return AppConfig.userId > 0;
    }

    /** Set when a screen sent the user to login and the login should be redone on return home. */
    public static boolean pendingRelogin = false;

    public static boolean isLoggedIn() {
        return isEnabled();
    }

    public static boolean isLogin() {
        return isEnabled();
    }

    public static boolean shouldRelogin() {
        return isEnabled();
    }

}
