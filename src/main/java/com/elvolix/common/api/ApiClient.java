/*
 * Requests of the sms login screen: the slider-captcha init, the sms code and the login itself.
 * The caller's params are sent as they are; results reach the caller's callback.
 */
package com.elvolix.common.api;

import com.elvolix.common.api.model.CaptchaInitResponse;
import com.elvolix.common.cart.parse.LoginResponse;
import com.elvolix.common.cart.parse.ResultDescriptionHandler;
import com.zenlavel.android.core.network.ResultCallback;

import java.util.Map;

public class ApiClient extends SignedApiRequest {

    public ApiClient() {
    }

    /** 极验初始化 */
    public void requestCaptchaInit(ResultCallback<ApiResponse> callback, Map<String, String> params) {
        post("jiyan.init.validate", new CaptchaInitResponse(), callback, params);
    }

    /** 发送短信验证码 */
    public void sendSms(ResultCallback<ApiResponse> callback, Map<String, String> params) {
        post("login.sendsms", new ResultDescriptionHandler(), callback, params);
    }

    /** 短信登录 */
    public void login(ResultCallback<ApiResponse> callback, Map<String, String> params) {
        post("customer.login", new LoginResponse(), callback, params);
    }
}
