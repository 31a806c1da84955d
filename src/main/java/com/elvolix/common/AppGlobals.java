package com.elvolix.common;

/**
 * 短信登录的会话状态: 当前会话 id 与登录状态 (-2 表示登录中). 用户资料在 AppConfig.
 */
public final class AppGlobals {

    /** 短信校验成功后的会话 id, 未登录时为空 */
    public static String currentSessionId = "";

    /** 登录状态: 0 未登录, -2 登录中, 1 已登录 */
    public static int loginState;

    private AppGlobals() {
    }
}
