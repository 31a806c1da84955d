/*
 * WebView client of ProductImageTextDetailActivity: app links (zaltavan://) go to the app's
 * screens, other links open in the same WebView; a finished page closes the loading dialog.
 */
package com.zaltavan;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zaltavan.newproduct.fragment.UrlRouter;

class DetailWebViewClient extends WebViewClient {
	final MainActivity activity;

	DetailWebViewClient(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (url.contains("zaltavan://")) {
			UrlRouter.routeUrl(activity, url);
		} else {
			view.loadUrl(url);
		}
		return true;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		activity.dismissLoadingDialog();
	}
}
