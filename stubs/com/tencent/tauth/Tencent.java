// Stand-in for the Tencent QQ SDK (com.tencent.tauth): signs nobody in (login answers onCancel) and shares nothing
// (share answers onError); answers come on the main thread, as QQ's do.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.connect.auth.QQToken;

public class Tencent {
    private static final int ERROR_NOT_AVAILABLE = -6;
    private final QQToken token;

    private Tencent(String appId) {
        this.token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public int login(Activity activity, String scope, final IUiListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        return 0;
    }

    // setOpenId
    public void a(String openId) {
        token.setOpenId(openId);
    }

    // setAccessToken
    public void a(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    // getQQToken
    public QQToken b() {
        return token;
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        Log.d("Tencent", "QQ stand-in: shareToQQ not shared: " + params.getString("title") + " " + params.getString("targetUrl"));
        notShared(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        Log.d("Tencent", "QQ stand-in: shareToQzone not shared: " + params.getString("title") + " " + params.getString("targetUrl"));
        notShared(listener);
    }

    private static void notShared(final IUiListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(new UiError(ERROR_NOT_AVAILABLE, "QQ is not available", "not shared"));
                }
            }
        });
    }

    static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
