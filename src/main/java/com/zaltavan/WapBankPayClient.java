/*
 * Sends the bank-payment WebView's events to WapBankPayActivity. Each link URL goes to the
 * activity's onError and is then loaded in the same view. Page start shows the activity's dialog,
 * and page finish dismisses it.
 */
package com.zaltavan;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 网银支付WebViewClient
 */
class WapBankPayClient extends WebViewClient {

    final WapBankPayActivity activity;

    WapBankPayClient(WapBankPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        com.lidroid.xutils.e.d_2.c("web view url: " + url);
        activity.checkPayResult(url);
        view.loadUrl(url);
        // Returning true after loadUrl means the WebView does not also load the URL itself, so
        // each link loads once.
        return true;
    }


    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        activity.showProcessDialog();

    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.dismissLoadingDialog();
    }
}
