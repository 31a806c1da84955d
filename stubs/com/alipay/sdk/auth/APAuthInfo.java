// Stand-in for the Alipay SDK (com.alipay.sdk): the app's Alipay sign-in settings.
package com.alipay.sdk.auth;

public class APAuthInfo {
    private final String appId;
    private final String productId;
    private final String redirectUri;
    private final String pid;

    public APAuthInfo(String appId, String productId, String redirectUri, String pid) {
        this.appId = appId;
        this.productId = productId;
        this.redirectUri = redirectUri;
        this.pid = pid;
    }

    public String getAppId() {
        return appId;
    }

    public String getProductId() {
        return productId;
    }

    public String getRedirectUri() {
        return redirectUri;
    }

    public String getPid() {
        return pid;
    }
}
