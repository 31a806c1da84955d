/*
 * After validation succeeds, opens the profile page: the intent gets a title, ApiConfig.baseUrl
 * plus information.html as condition and showRight set to false, and is then started; the token is
 * not used.
 */
package com.zaltavan;

import android.content.Intent;

import com.zaltavan.config.ApiConfig;

class ClerkInfoCallback implements ValidationActivity.ValidationListener {
    final ClerkActivity activity;
    final Intent intent;

    ClerkInfoCallback(ClerkActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onResult(String token) {
        String url = ApiConfig.baseUrl + "information.html";
        intent.putExtra("title", "完善个人资料");
        intent.putExtra("condition", url);
        intent.putExtra("showRight", false);
        activity.startActivity(intent);
    }
}
