/*
 * Once validation reports back, fills the held intent with a fixed title, a condition URL of
 * ApiConfig.baseUrl followed by information.html, and showRight false, then starts it.
 */
package com.zaltavan;

import android.content.Intent;

import com.zaltavan.config.ApiConfig;

class PrincipalInfoLinkListener implements ValidationActivity.ValidationListener {

	final PrincipalActivity activity;
	final Intent intent;

	PrincipalInfoLinkListener(PrincipalActivity activity, Intent intent) {
		this.activity = activity;
		this.intent = intent;
	}

	@Override
	public void onResult(String cookie) {
		String url = ApiConfig.baseUrl + "information.html";
		intent.putExtra("title", "\u5b8c\u5584\u4e2a\u4eba\u8d44\u6599");
		intent.putExtra("condition", url);
		// showRight is always false for this page.
		intent.putExtra("showRight", false);
		activity.startActivity(intent);
	}
}
