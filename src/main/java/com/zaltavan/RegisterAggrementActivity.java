/*
 * Shows the service agreement by loading a bundled HTML asset into a WebView with caching turned
 * off; its chrome and page clients are created together with the activity.
 */
package com.zaltavan;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.yiqjk.R;

/**
 * 注册协议页面
 * 
 */
public class RegisterAggrementActivity extends MainActivity {
	private WebView webView;
	private WebChromeClient chromeClient = new RegisterAgreementChromeClient(this);
	private WebViewClient webViewClient = new WebClient(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText("服务协议");
		configureBackResId(-1, -1, 0);
		initWebView();
	}

	@Override
	protected int getTitleBarHeight() {
		return -1;
	}

	
	@Override
	public int getLayoutId() {
		return R.layout.register_aggrement;
	}
	
	private void initWebView() {
		webView = (WebView) findViewById(R.id.register_aggrement);
		// Skips the cache so the asset is read again on each load.
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.setWebChromeClient(chromeClient);
		webView.setWebViewClient(webViewClient);
		webView.loadUrl("file:///android_asset/register_aggrement.html");
	}
}
