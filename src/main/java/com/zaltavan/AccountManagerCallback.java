/*
 * Handles the account-info request by setting the mobile authentication label on the account
 * manager screen. A null payload, an unsuccessful response or a network error each show the same
 * failure toast instead.
 */
package com.zaltavan;

import android.widget.TextView;

import com.android.volley.VolleyError;
import com.zenlavel.android.core.request.ResultCallback;
import com.yiqjk.R;
import com.elvolix.common.AppConfig;
import com.elvolix.common.api.ApiResponse;

class AccountManagerCallback implements ResultCallback<ApiResponse> {
    final AccountManagerActivity activity;

    AccountManagerCallback(AccountManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        // The null check must come first, because the next branch unboxes data as an Integer.
        if (response.data == null) {
            this.activity.showToast("获取账号信息失败!");
        } else if (response.success && ((Integer) response.data).intValue() == 1) {
            // A phone number counts as bound only when loginMobile is non-null, non-empty and not
            // the literal text "null"; only then is mobileBound set to true.
            if (AppConfig.loginMobile != null && !"".equals(AppConfig.loginMobile) && !"null".equals(AppConfig.loginMobile)) {
                ((TextView) this.activity.findViewById(R.id.mobile_auth_tv)).setText("修改手机号码");
                this.activity.mobileBound = true;
            } else {
                ((TextView) this.activity.findViewById(R.id.mobile_auth_tv)).setText("未认证");
            }
        } else {
            this.activity.showToast("获取账号信息失败!");
        }

    }

    @Override
    public void onFailure(VolleyError error) {
        this.activity.showToast("获取账号信息失败!");
    }
}
