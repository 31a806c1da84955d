/*
 * Runs once validation succeeds: it fills the given intent with a title, a "condition" URL of
 * ApiConfig.baseUrl plus "admin.html", and showRight false, then starts it. The account-type
 * argument is ignored.
 */
package com.zaltavan;

import android.content.Intent;

import com.zaltavan.config.ApiConfig;

class ShopManagerAdminCallback implements ValidationActivity.ValidationListener {
    private final ShopManagerActivity activity;
    private final Intent intent;

    ShopManagerAdminCallback(final ShopManagerActivity activity, final Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onResult(final String obj) {
        final String url = ApiConfig.baseUrl + "admin.html";
        intent.putExtra("title",
            "");
        intent.putExtra("condition",
            url);
        intent.putExtra("showRight",
            false);
        activity.startActivity(intent);
    }
}
