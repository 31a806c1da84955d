/*
 * The signed-in user and the selected delivery area, held for the whole app. MainActivity fills it
 * from the "com.zaltavan.appinfo" preferences (loadUserInfo) and writes it back after a login
 * (saveUserInfo); the login parsers fill the user fields from the server's answer. A user id of -1
 * means nobody is signed in, -2 or -3 a login in progress.
 */
package com.elvolix.common;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class AppConfig {

    private AppConfig() {
    }

    public static final String STATISTICS_PAGE_NAME = "login";

    // ---- ids of the signed-in user
    public static int userId = -1;
    public static String customerUserId = "";
    public static int customerType;
    public static int loginResult;

    /** The login name ("id" in the preferences). */
    public static String userName = "";

    // ---- account details
    public static String password = "";
    public static String token = "";
    public static String email = "";
    public static String loginEmail = "";
    public static String loginMobile = "";
    public static String gender = "";
    public static String birthday = "";
    public static String nickName = "";
    public static String telephone = "";
    public static String cellphone = "";
    public static String status = "";
    public static String userScore = "";
    public static String promoCode = "";
    public static String venderId = "";
    public static String accountType = "";
    public static String headVenderId = "";
    public static String branchVenderId = "";
    public static String locationVenderId = "";
    public static String staffId = "";
    public static String security = "";
    public static String salt = "";
    public static String openId = "";
    public static String partnerName = "";
    public static String partnerType = "";
    public static String registerIP = "";
    public static String ipaddress = "";
    public static String income = "";
    public static String isDeleted = "";
    public static String createDate = "";
    public static String modifyDate = "";
    public static String lastLoginTime = "";
    public static String enterCount = "";
    public static String userLevelId = "";
    public static String userLevelStartTime = "";
    public static String userLevelEndTime = "";
    public static String membershipDate = "";
    public static String categoryParam = "";
    public static long localLastLoginTime = -1L;
    public static boolean isBindVender = false;
    public static boolean isVirtualHead = false;
    public static boolean vhFilterDisabled = false;
    public static boolean loginRequested = false;
    public static boolean needSaveUserInfo = false;
    public static boolean autoLogin = false;
    public static boolean selfPickupDisabled = false;

    // ---- delivery area
    private static String provinceId = "1";
    /** Name of the selected delivery province. */
    public static String deliveryView = "上海";
    public static int storeId = 15;
    public static int currentAreaId = 1;
    public static int defaultAreaId = 1;
    public static String countyName = "";
    public static String selectedProvince = "";
    public static String selectedCity = "";
    public static String selectedCounty = "";

    // ---- located position
    public static String locationProvince = "";
    public static String locationCity = "";
    public static double latitude;
    public static double longitude;

    // ---- cart
    public static int cartCount;
    public static int total_cart_product_count;

    private static String cookieString = "";
    private static final List<String> accountTypes = new ArrayList<>();

    public static Context getContext() {
        return com.zaltavan.util.AppConfig.getContext();
    }

    public static Context getAppContext() {
        return getContext();
    }

    public static String getChannel() {
        return com.zaltavan.util.AppConfig.getChannel();
    }

    // ---- province id (the area code sent with product requests)
    public static String getProvinceId() {
        return provinceId;
    }

    public static void setProvinceId(String id) {
        provinceId = id == null ? "1" : id;
        try {
            currentAreaId = Integer.parseInt(provinceId);
        } catch (NumberFormatException e) {
            // keep the previous area
        }
    }

    public static String getAreaCode() {
        return getProvinceId();
    }

    public static String getProvince() {
        return getProvinceId();
    }

    public static String getCartSourceId() {
        return getProvinceId();
    }

    public static void updateProvince(String name) {
        deliveryView = name;
    }

    // ---- login name
    public static String getUserName() {
        return userName;
    }

    public static void setUserName(String name) {
        userName = name == null ? "" : name;
    }

    public static String getUserId() {
        return getUserName();
    }

    public static void setUserId(String name) {
        setUserName(name);
    }

    public static String getUsername() {
        return getUserName();
    }

    public static String getRawUserName() {
        return getUserName();
    }

    public static String getLoginName() {
        return getUserName();
    }

    public static String getAccount() {
        return getUserName();
    }

    public static String getId() {
        return getUserName();
    }

    /** A guest is anybody who is not signed in. */
    public static boolean isGuest() {
        return userId <= 0;
    }

    public static boolean hasAccountType() {
        return accountType != null && accountType.length() > 0;
    }

    /** The push client id, kept by ConfigManager. */
    public static String getRegisterId() {
        return getClientId();
    }

    public static String getClientId() {
        return com.zaltavan.util.ConfigManager.getInstance().getDeviceToken();
    }

    public static void setClientId(String id) {
        com.zaltavan.util.ConfigManager.getInstance().setClientId(id);
    }

    /** Cookies for the shop's web pages: the signed-in user and the delivery province. */
    public static String getCookieString() {
        if (cookieString != null && cookieString.length() > 0) {
            return cookieString;
        }
        return "provinceId=" + getProvinceId() + ";userId=" + userId + ";token=" + token;
    }

    public static void setCookieString(String cookies) {
        cookieString = cookies;
    }
}
