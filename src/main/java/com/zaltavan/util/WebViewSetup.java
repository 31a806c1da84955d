/*
 * Prepares a WebView for the shop's pages and clears it before a screen fills it again.
 */
package com.zaltavan.util;

import android.webkit.WebSettings;
import android.webkit.WebView;

public final class WebViewSetup {

    private WebViewSetup() {
    }

    public static void setup(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    }

    /** Clears the WebView (清空webView) before a screen fills it again: loading stopped, history and child views gone. */
    public static void release(WebView webView) {
        if (webView == null) {
            return;
        }
        webView.stopLoading();
        webView.clearHistory();
        webView.removeAllViews();
    }
}
