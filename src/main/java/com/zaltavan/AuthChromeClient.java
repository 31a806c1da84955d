/*
 * Stops the WebView's loading when the page asks to close its window. Progress updates are
 * received and ignored.
 */
package com.zaltavan;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class AuthChromeClient extends WebChromeClient {
    final AuthActivity activity;

    AuthChromeClient(AuthActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onCloseWindow(WebView window) {
        this.activity.webView.stopLoading();
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
    }
}
