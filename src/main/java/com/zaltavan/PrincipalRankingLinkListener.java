/*
 * Once validation reports back, fills the held intent with a fixed title, a condition URL of
 * ApiConfig.baseUrl followed by ranking.html, and showRight false, then starts it.
 */
package com.zaltavan;

import android.content.Intent;

import com.zaltavan.config.ApiConfig;

class PrincipalRankingLinkListener implements ValidationActivity.ValidationListener {

	final PrincipalActivity activity;
	final Intent intent;

	PrincipalRankingLinkListener(PrincipalActivity activity, Intent intent) {
		this.activity = activity;
		this.intent = intent;
	}

	@Override
	public void onResult(String cookie) {
		String url = ApiConfig.baseUrl + "ranking.html";
		intent.putExtra("title", "\u4e1a\u7ee9\u6392\u884c");
		intent.putExtra("condition", url);
		// showRight is always false for this page.
		intent.putExtra("showRight", false);
		activity.startActivity(intent);
	}
}
