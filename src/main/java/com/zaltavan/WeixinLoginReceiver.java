/*
 * Handles the "WXLoginBroadcastIDForZaltaVan" broadcast: it stores the nickname, openid and
 * unionid extras on the activity, starts the third-party login with them, and sets userId from the
 * openid extra.
 */
package com.zaltavan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zaltavan.util.LoginTask;

class WeixinLoginReceiver extends BroadcastReceiver {
    private final UnionLoginActivity activity;

    WeixinLoginReceiver(final UnionLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        if (intent.getAction().equals("WXLoginBroadcastIDForZaltaVan")) {
            activity.cachedOpenId = intent.getStringExtra("nickname");
            activity.pendingUsername = intent.getStringExtra("openid");
            activity.cachedToken = intent.getStringExtra("unionid");
            activity.loginThirdPartyExt(
                activity.cachedOpenId,
                activity.pendingUsername,
                activity.cachedToken,
                "",
                LoginTask.QqLoginType.class);
            activity.userId = activity.pendingUsername;
        }

        // abortBroadcast runs whatever the action, which stops lower-priority receivers when the
        // broadcast is ordered.
        abortBroadcast();
    }
}
