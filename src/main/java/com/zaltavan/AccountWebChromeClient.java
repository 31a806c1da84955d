package com.zaltavan;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class AccountWebChromeClient extends WebChromeClient {
    final AccountActivity activity;

    AccountWebChromeClient(AccountActivity accountactivity) {
        activity = accountactivity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (activity.pageStarted && newProgress > 70) {
            activity.dismissLoadingDialog();
            activity.pageStarted = false;
        }
        super.onProgressChanged(view, newProgress);
    }
}
