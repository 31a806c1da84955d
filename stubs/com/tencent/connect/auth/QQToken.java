// Stand-in for the Tencent QQ SDK (com.tencent.connect): the sign-in token (none is ever issued by the stand-in).
package com.tencent.connect.auth;

public class QQToken {
    private final String appId;
    private String openId;
    private String accessToken;
    private long expireTimeInSecond;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        try {
            this.expireTimeInSecond = Long.parseLong(expiresIn);
        } catch (NumberFormatException e) {
            this.expireTimeInSecond = 0;
        }
    }

    public boolean isSessionValid() {
        return accessToken != null && expireTimeInSecond > 0;
    }
}
