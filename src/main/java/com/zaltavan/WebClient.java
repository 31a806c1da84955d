package com.zaltavan;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 注册协议页的 WebViewClient: 链接在本页内打开, 加载时显示进度框.
 */
class WebClient extends WebViewClient {
	final RegisterAggrementActivity activity;

	WebClient(RegisterAggrementActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		activity.showProcessDialog();
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		activity.dismissLoadingDialog();
	}
}
