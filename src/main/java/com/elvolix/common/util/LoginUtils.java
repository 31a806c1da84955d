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

}
