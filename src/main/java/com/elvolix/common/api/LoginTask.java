/*
 * Login-related requests: log in (customer.login, parsed by LoginResponse into AppConfig), the sms
 * code for registration, and the virtual-head report and lookup. The caller's params are sent as
 * they are; results reach the caller's ResultCallback.
 */
package com.elvolix.common.api;

import com.elvolix.common.cart.parse.LoginResponse;
import com.elvolix.common.cart.parse.ResultDescriptionHandler;
import com.elvolix.common.cart.parse.VendorInfoResponse;
import com.zenlavel.android.core.network.ResultCallback;

import java.util.Map;

public class LoginTask extends SignedApiRequest {

    public LoginTask() {
    }

    /** 登录 */
    public void login(ResultCallback<ApiResponse> callback, Map<String, String> params) {
        post("customer.login", new LoginResponse(), callback, params);
    }

    /** 注册短信验证码 */
    public void sendSmsCode(ResultCallback<ApiResponse> callback, Map<String, String> params) {
        post("login.sendsms", new ResultDescriptionHandler(), callback, params);
    }

    /** 上报虚拟负责人 */
    public void reportVirtualHead(ResultCallback<ApiResponse> callback, Map<String, String> params) {
        post("customer.reportvirtualhead", new ResultDescriptionHandler(), callback, params);
    }

    /** 查询虚拟负责人信息 (VhConfig) */
    public void fetchVirtualHead(ResultCallback<ApiResponse> callback, Map<String, String> params) {
        post("getinfo.virtualhead", new VendorInfoResponse(), callback, params);
    }
}
