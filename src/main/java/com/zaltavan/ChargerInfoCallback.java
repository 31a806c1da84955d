/*
 * Handles a reply on MainActivity. The reply must report success with code 1, and VhConfig must
 * hold a user name. In that case any current session is logged out and broadcast, user info is
 * flagged for saving, and the login screen opens if no password is stored. Otherwise an automatic
 * login starts with the stored credentials. A null reply or a network error shows a fixed toast,
 * and any other reply does nothing.
 */
package com.zaltavan;

import com.zenlavel.android.core.callback.ResultCallback;
import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;
import com.elvolix.common.AppConfig;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.model.VhConfig;
import com.elvolix.common.util.LoginUtils;
import com.elvolix.common.util.StringUtils;

class ChargerInfoCallback implements ResultCallback<ApiResponse> {
    final MainActivity activity;

    ChargerInfoCallback(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(final com.android.volley.VolleyError error) {
        this.activity.showToast("\u83b7\u53d6\u865a\u62df\u8d1f\u8d23\u4eba\u4fe1\u606f\u5931\u8d25\uff01");
    }

    @Override
    public void onResult(final ApiResponse result) {
        if (result != null) {
            if (result.success && result.code == 1 && !StringUtils.isEmpty(VhConfig.userName)) {
                // The existing session is ended before the stored account signs in.
                if (LoginUtils.isLoggedIn()) {
                    this.activity.logout(false, R.string.host_home);
                    MainActivity.sendLogoutBroadcast(this.activity);
                }
                // Set before login, so LoginResultCallback saves the user info after a successful
                // bind.
                AppConfig.needSaveUserInfo = true;
                if (StringUtils.isEmpty(VhConfig.password)) {
                    this.activity.startActivity(IntentFactory.createIntent(this.activity, R.string.host_login));
                    return;
                } else {
                    MainActivity.autoLogin(this.activity, VhConfig.userName, VhConfig.password);
                    return;
                }
            }
            // A non-null reply that fails the check ends here without a toast.
            return;
        }
        this.activity.showToast("\u83b7\u53d6\u865a\u62df\u8d1f\u8d23\u4eba\u4fe1\u606f\u5931\u8d25\uff01");
    }
}
