/*
 * Once validation reports back, fills the held intent with a fixed title, a condition URL of
 * ApiConfig.baseUrl followed by admin.html, and showRight false, then starts it.
 */
package com.zaltavan;

import android.content.Intent;

import com.zaltavan.config.ApiConfig;

class PrincipalOrderLinkListener implements ValidationActivity.ValidationListener {

	final PrincipalActivity activity;
	final Intent intent;

	PrincipalOrderLinkListener(PrincipalActivity activity, Intent intent) {
		this.activity = activity;
		this.intent = intent;
	}

	@Override
	public void onResult(String cookie) {
		String url = ApiConfig.baseUrl + "admin.html";
		intent.putExtra("title", "\u5904\u7406\u8ba2\u5355");
		intent.putExtra("condition", url);
		// showRight is always false for this page.
		intent.putExtra("showRight", false);
		activity.startActivity(intent);
	}
}
