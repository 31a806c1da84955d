/*
 * The signed-in user as the product screens read it; backed by com.elvolix.common.AppConfig.
 */
package com.zaltavan.util;

public final class UserInfo {

    public static int userId = -1;
    public static String token = "";

    private UserInfo() {
    }

    public static String getProvinceId() {
        return com.elvolix.common.AppConfig.getProvinceId();
    }

    public static String getUserName() {
        return com.elvolix.common.AppConfig.getUserName();
    }
}
