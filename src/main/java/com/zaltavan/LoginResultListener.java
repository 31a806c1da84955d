/*
 * Handles the server reply to a login request made for HomeActivity. A successful reply saves user
 * prefs, syncs cookies, clears cached config, syncs notification settings and the cart, then
 * refreshes the home screen. Any other reply shows a dialog or a toast.
 */
package com.zaltavan;

import com.calsario.CommonParams;
import com.yiqjk.R;
import com.zaltavan.module.cart.CartHelper;
import com.zaltavan.module.notify.NotifyAlarmHelper;
import com.zaltavan.util.ConfigManager;
import com.elvolix.common.AppConfig;
import com.elvolix.common.api.ApiResponse;
import com.zenlavel.android.core.network.ResultCallback;
import com.android.volley.VolleyError;

class LoginResultListener implements ResultCallback<ApiResponse> {

    final HomeActivity homeActivity;

    LoginResultListener(HomeActivity mainActivity) {
        homeActivity = mainActivity;
    }

    @Override
    public void onResponse(ApiResponse result) {
        if (result != null) {
            // Both the success flag and code 1 are required; a success with any other code falls
            // to the dialog branch.
            if (result.success && result.code == 1) {
                homeActivity.saveUserPrefs();
                CommonParams.setPageName(AppConfig.STATISTICS_PAGE_NAME);
                AccountActivity.syncUserCookies(homeActivity.getApplicationContext(),
                        AccountActivity.cookieDomain);
                ConfigManager.getInstance().clearCache();
                NotifyAlarmHelper.syncFromServer(homeActivity, homeActivity.bitmapUtils);
                // The cart sync runs only when CartHelper reports it is available, while
                // refreshHomeTask runs either way.
                if (CartHelper.isAvailable()) {
                    homeActivity.syncCartToServer();
                }
                homeActivity.refreshHomeTask();

            } else {
                homeActivity.logout(false, R.string.host_home);
            }
        } else {
            // A null reply and a network error in onError both end in the same load_exception
            // toast.
            homeActivity.showToastRes(R.string.load_exception);
        }
    }

    @Override
    public void onError(VolleyError error) {
        homeActivity.showToastRes(R.string.load_exception);
    }
}
