/*
 * Does the same as ShopManagerProfileCallback: once validation succeeds it sets the title
 * "完善个人资料", ApiConfig.baseUrl plus "information.html" as "condition", and showRight false on the
 * given intent, then starts it.
 */
package com.zaltavan;

import android.content.Intent;

import com.zaltavan.config.ApiConfig;

class ShopManagerProfileRedirectCallback implements ValidationActivity.ValidationListener {
    private final ShopManagerActivity activity;
    private final Intent intent;

    ShopManagerProfileRedirectCallback(final ShopManagerActivity activity, final Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onResult(final String obj) {
        final String url = ApiConfig.baseUrl + "information.html";
        intent.putExtra("title",
            "完善个人资料");
        intent.putExtra("condition",
            url);
        intent.putExtra("showRight",
            false);
        activity.startActivity(intent);
    }
}
