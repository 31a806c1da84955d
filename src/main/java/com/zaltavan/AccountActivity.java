package com.zaltavan;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elvolix.common.AppConfig;
import com.yiqjk.R;
import com.zaltavan.util.DebugConfig;
import com.zaltavan.util.WebUtils;

/**
 * 账号服务网页 (host_account): 找回密码等账号页面在 WebView 中打开, 带上当前用户的 cookie.
 * "ACCESSTYPE" 为 5 时打开找回密码页, 否则打开账号中心.
 */
public class AccountActivity extends MainActivity {

	/** 账号页面所在的站点 (设置中的服务器) */
	public static String cookieDomain = origin();
	/** 找回密码页 */
	public static String findPasswordUrl = cookieDomain + "/passport/findPassword";
	/** 账号中心页 */
	public static String accountCenterUrl = cookieDomain + "/passport/account";

	boolean pageStarted;
	private WebView webView;

	private static String origin() {
		Uri uri = Uri.parse(DebugConfig.getServerUrl());
		String origin = uri.getScheme() + "://" + uri.getHost();
		if (uri.getPort() != -1) {
			origin += ":" + uri.getPort();
		}
		return origin;
	}

	/** 把当前用户的 cookie 写给 url 所在的站点 */
	public static void syncUserCookies(Context context, String url) {
		WebUtils.setWebCookies(context, url, AppConfig.getCookieString());
	}

	/** 把当前用户的 cookie 写给账号站点 */
	public static void syncCookies(Context context) {
		syncUserCookies(context.getApplicationContext(), cookieDomain);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText(getString(R.string.account_title));
		showBackWithTitle(R.string.back);

		int accessType = getIntent().getIntExtra("ACCESSTYPE", 0);
		String url = accessType == 5 ? findPasswordUrl : accountCenterUrl;

		webView = (WebView) findViewById(R.id.account_webview);
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		webView.setWebChromeClient(new AccountWebChromeClient(this));
		webView.setWebViewClient(new AccountWebViewClient(this));
		syncUserCookies(getApplicationContext(), url);
		webView.loadUrl(url);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.account_web;
	}

	@Override
	public void onBackPressed() {
		if (webView != null && webView.canGoBack()) {
			webView.goBack();
		} else {
			super.onBackPressed();
		}
	}

	/** 页面内跳转留在本页; 加载失败时提示并关闭 */
	static class AccountWebViewClient extends WebViewClient {
		final AccountActivity accountActivity;

		AccountWebViewClient(AccountActivity accountActivity) {
			this.accountActivity = accountActivity;
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			accountActivity.pageStarted = true;
			accountActivity.showProcessDialog();
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			accountActivity.pageStarted = false;
			accountActivity.dismissLoadingDialog();
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			accountActivity.dismissLoadingDialog();
			accountActivity.runOnUiThread(new AccountErrorRunnable(this));
		}
	}
}
