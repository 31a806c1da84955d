/*
 * Runs once validation succeeds and opens the store ranking page: it sets the title "门店业绩排行", puts
 * ApiConfig.baseUrl plus "ranking.html" under "condition" and showRight false on the given intent,
 * then starts it. The account type passed in is not used.
 */
package com.zaltavan;

import android.content.Intent;

import com.zaltavan.config.ApiConfig;

// ----------------------------------------------------------------------------
// 门店业绩排行
// ----------------------------------------------------------------------------
class ShopRankingCallback implements ValidationActivity.ValidationListener {
    private final ShopManagerActivity activity;
    private final Intent intent;

    ShopRankingCallback(final ShopManagerActivity activity, final Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onResult(final String obj) {
        final String url = ApiConfig.baseUrl + "ranking.html";
        intent.putExtra("title",
            "门店业绩排行");
        intent.putExtra("condition",
            url);
        intent.putExtra("showRight",
            false);
        activity.startActivity(intent);
    }
}
