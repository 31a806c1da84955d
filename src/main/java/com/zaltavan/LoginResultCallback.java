/*
 * Handles a bind reply on MainActivity and ignores network errors. With status 1 it broadcasts a
 * binding action, marks the app as logging in, and shows the server message. It then saves user
 * info once if an earlier step asked for it, and finishes the activity when its context is a
 * CaptureActivity. Any other status only shows the message.
 */
package com.zaltavan;

import android.content.Intent;

import com.zenlavel.android.core.callback.ResultCallback;
import com.zaltavan.scan.CaptureActivity;
import com.elvolix.common.AppConfig;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.cart.parse.BindParser;

class LoginResultCallback implements ResultCallback<ApiResponse> {
    final MainActivity activity;

    LoginResultCallback(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(final com.android.volley.VolleyError error) {
    }

    @Override
    public void onResult(final ApiResponse rsp) {
        // rsp must be non-null and carry a BindParser.BindResult, since both are used without
        // checks.
        final BindParser.BindResult bind = (BindParser.BindResult) rsp.data;
        final int code = bind.status;
        final String msg = bind.message;
        if (code == 1) {
            final Intent mIntentBinding = new Intent();
            mIntentBinding.setAction("com.yiqjk.binding");
            this.activity.sendBroadcast(mIntentBinding);
            MainActivity.setLoggingIn(true);
            this.activity.showToast(msg);
            if (AppConfig.needSaveUserInfo) {
                // The flag is cleared before saving, so each request that set it leads to one
                // save.
                AppConfig.needSaveUserInfo = false;
                this.activity.saveUserInfo();
            }
            if (((MainActivity) this.activity).context instanceof CaptureActivity) {
                this.activity.finish();
            }
        } else {
            this.activity.showToast(msg);
        }
    }
}
