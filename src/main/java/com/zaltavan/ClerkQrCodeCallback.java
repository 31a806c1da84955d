/*
 * After validation succeeds, opens the promotion QR code page: the intent gets a title,
 * ApiConfig.baseUrl plus code.html as condition and showRight set to false, and is then started;
 * the token is not used.
 */
package com.zaltavan;

import android.content.Intent;

import com.zaltavan.config.ApiConfig;

class ClerkQrCodeCallback implements ValidationActivity.ValidationListener {
    final ClerkActivity activity;
    final Intent intent;

    ClerkQrCodeCallback(ClerkActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onResult(String token) {
        String url = ApiConfig.baseUrl + "code.html";
        intent.putExtra("title", "获取推广二维码");
        intent.putExtra("condition", url);
        intent.putExtra("showRight", false);
        activity.startActivity(intent);
    }
}
