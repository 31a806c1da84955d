/*
 * After validation succeeds, opens the performance ranking page: the intent gets a title,
 * ApiConfig.baseUrl plus ranking.html as condition and showRight set to false, and is then
 * started; the token is not used.
 */
package com.zaltavan;

import android.content.Intent;

import com.zaltavan.config.ApiConfig;

class ClerkRankingCallback implements ValidationActivity.ValidationListener {
    final ClerkActivity activity;
    final Intent intent;

    ClerkRankingCallback(ClerkActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onResult(String token) {
        String url = ApiConfig.baseUrl + "ranking.html";
        intent.putExtra("title", "我的业绩排行");
        intent.putExtra("condition", url);
        intent.putExtra("showRight", false);
        activity.startActivity(intent);
    }
}
