/*
 * Third-party sign-in (QQ, Weixin, Weibo, Alipay ...): the screen fills params (its handler and
 * message what, the union user id and token, the login type, the device) and the strategy, then
 * start() sends customer.login; the reply (LoginParser: AppConfig login state) reaches the screen's
 * handler as what = params.what with an ApiResponse.
 */
package com.zaltavan.util;

import android.os.Handler;

import com.elvolix.common.AppConfig;
import com.elvolix.common.api.parser.LoginParser;
import com.lidroid.xutils.c.d_2;
import com.zaltavan.net.RequestSender;

public class LoginTask {

    private static final LoginTask instance = new LoginTask();

    public LoginParams params;
    public LoginStrategy strategy;

    public static LoginTask getInstance() {
        return instance;
    }

    public void start() {
        LoginStrategy current = strategy != null ? strategy : new QqLoginType();
        d_2 request = new d_2();
        current.fillParams(request, params);
        RequestSender.sendRequest(request, new LoginParser(), params.handler, params.what, "customer.login");
    }

    public static class LoginParams {
        public final Handler handler;
        public final int what;
        public final String user;
        public final String pwd;
        public final String loginType;
        public final String deviceId;
        public final String deviceToken;
        public final String membershipDate;

        public LoginParams(Handler handler, int what, String user, String pwd, String loginType,
                           String deviceId, String deviceToken) {
            this(handler, what, user, pwd, loginType, deviceId, deviceToken, "");
        }

        public LoginParams(Handler handler, int what, String user, String pwd, String loginType,
                           String deviceId, String deviceToken, String membershipDate) {
            this.handler = handler;
            this.what = what;
            this.user = user;
            this.pwd = pwd;
            this.loginType = loginType;
            this.deviceId = deviceId;
            this.deviceToken = deviceToken;
            this.membershipDate = membershipDate;
        }
    }

    /** How one kind of sign-in fills the customer.login request. */
    public abstract static class LoginStrategy {
        protected void fillParams(d_2 request, LoginParams p) {
            request.a("method", "customer.login");
            request.a("username", p.user);
            request.a("password", p.pwd);
            request.a("loginType", p.loginType);
            request.a("deviceId", p.deviceId);
            request.a("deviceToken", p.deviceToken);
            if (p.membershipDate != null && p.membershipDate.length() > 0) {
                request.a("membershipDate", p.membershipDate);
            }
            request.a("provinceName", AppConfig.locationProvince);
            request.a("cityName", AppConfig.locationCity);
            request.a("latitude", "" + AppConfig.latitude);
            request.a("longitude", "" + AppConfig.longitude);
            request.a("headVenderId", AppConfig.headVenderId);
            request.a("staffId", AppConfig.staffId);
        }
    }

    /** The union (open-platform) sign-in: the platform's user id and token as user and password. */
    public static class QqLoginType extends LoginStrategy {
    }
}
