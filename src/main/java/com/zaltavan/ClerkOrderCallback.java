/*
 * After validation succeeds, opens the order handling page: the intent gets a title,
 * ApiConfig.baseUrl plus admin.html as condition and showRight set to false, and is then started;
 * the token is not used.
 */
package com.zaltavan;

import android.content.Intent;

import com.zaltavan.config.ApiConfig;

class ClerkOrderCallback implements ValidationActivity.ValidationListener {
    final ClerkActivity activity;
    final Intent intent;

    ClerkOrderCallback(ClerkActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onResult(String token) {
        String url = ApiConfig.baseUrl + "admin.html";
        intent.putExtra("title", "处理订单");
        intent.putExtra("condition", url);
        intent.putExtra("showRight", false);
        activity.startActivity(intent);
    }
}
