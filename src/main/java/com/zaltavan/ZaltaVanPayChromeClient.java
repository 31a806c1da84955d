/*
 * WebChromeClient for ZaltaVanPayActivity whose only override passes progress straight to the base
 * class, so it behaves like the default client.
 */
package com.zaltavan;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ZaltaVanPayChromeClient extends WebChromeClient {

    final ZaltaVanPayActivity activity;

    ZaltaVanPayChromeClient(ZaltaVanPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }

}
