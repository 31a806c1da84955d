/*
 * Second stage of QQ login: it takes the nickname from the profile reply, pairs it with the openid
 * saved in appPrefs under qq_openid, and starts the app's own third-party login through the
 * activity.
 */
package com.zaltavan;

import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.zaltavan.util.LoginTask;

class QqLoginUserInfoListener implements IUiListener {
    private final UnionLoginActivity activity;

    QqLoginUserInfoListener(final UnionLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(final Object o) {
        try {
            final String nickname = ((JSONObject) o).getString("nickname");
            // The stored openid is the lower-cased form saved after authorization, and when it is
            // absent only a toast is shown.
            final String openId = activity.appPrefs.getString("qq_openid", null);

            if (openId != null) {
                // Message 4212 goes to the activity handler before the login call, and userId is
                // then set to the same openid.
                activity.handler.sendEmptyMessage(4212);
                activity.loginThirdParty(
                    nickname,
                    openId,
                    "",
                    LoginTask.QqLoginType.class);
                activity.userId = openId;
            } else {
                activity.showToast("");
            }
        } catch (final JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(final UiError error) {
    }

    @Override
    public void onCancel() {
    }
}
