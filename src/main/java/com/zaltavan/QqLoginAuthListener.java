/*
 * First stage of QQ login: after authorization it reads openid, access_token and expires_in from
 * the JSON reply, hands them to activity.qqTencent, saves them in appPrefs, then requests the
 * user's profile with activity.qqLoginListener as the callback. Each of the three outcomes
 * dismisses the loading dialog first.
 */
package com.zaltavan;

import android.content.SharedPreferences;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

class QqLoginAuthListener implements IUiListener {
    private final UnionLoginActivity activity;

    QqLoginAuthListener(final UnionLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(final Object o) {
        activity.dismissLoadingDialog();

        try {
            // If any of the three keys is missing, a JSONException is thrown and only printed, so
            // nothing is saved and no profile request follows.
            final String openid = ((JSONObject) o).getString("openid");
            final String accessToken = ((JSONObject) o).getString("access_token");
            final String expiresIn = ((JSONObject) o).getString("expires_in");

            activity.qqTencent.a(openid);
            activity.qqTencent.a(
                accessToken,
                expiresIn);

            final SharedPreferences.Editor editor = activity.appPrefs.edit();
            editor.putString("qq_openid", openid.toLowerCase(Locale.getDefault()));
            editor.putString("qq_access_token", accessToken);
            // expires_in arrives in seconds and is stored as an absolute time in milliseconds, so
            // "3600" is saved as the current time plus 3,600,000.
            editor.putLong("qq_expires_in", System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000L);
            // commit writes synchronously, so any later read of qq_openid, as in
            // QqLoginUserInfoListener, sees the lower-cased value.
            editor.commit();
            final QQToken qqToken = activity.qqTencent.b();

            final UserInfo qqInfo = new UserInfo(activity.getApplicationContext(), qqToken);
            qqInfo.getUserInfo(activity.qqLoginListener);
        } catch (final JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(final UiError error) {
        activity.dismissLoadingDialog();
        activity.showToast("");
    }

    @Override
    public void onCancel() {
        activity.dismissLoadingDialog();
        activity.showToast("您退出了登录!");
    }
}
