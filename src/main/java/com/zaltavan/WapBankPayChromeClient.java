/*
 * Chrome client for the bank payment web page that passes progress updates to the default
 * WebChromeClient behaviour and adds nothing of its own.
 */
package com.zaltavan;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WapBankPayChromeClient extends WebChromeClient {
    private final WapBankPayActivity activity;

    WapBankPayChromeClient(final WapBankPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(final WebView view, final int newProgress) {
        super.onProgressChanged(view, newProgress);
    }
}
