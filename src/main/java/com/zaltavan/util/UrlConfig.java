/*
 * Urls of server pages: the captcha image is served by the API server.
 */
package com.zaltavan.util;

public final class UrlConfig {

    private UrlConfig() {
    }

    public static String getCaptchaUrl() {
        return DebugConfig.getServerUrl() + "?method=customer.captcha";
    }
}
