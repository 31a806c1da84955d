/*
 * Opens a link sent in the chat (extra "url") in a WebView.
 */
package com.mitenia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class XNActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient());
		setContentView(webView);
		String url = getIntent().getStringExtra("url");
		if (url != null) {
			int start = url.indexOf("http");
			if (start > 0) {
				url = url.substring(start);
			}
			if (url.contains(" ")) {
				url = url.substring(0, url.indexOf(" "));
			}
			webView.loadUrl(url);
		}
	}
}
