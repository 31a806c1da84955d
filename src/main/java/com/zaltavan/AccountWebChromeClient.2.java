package com.zaltavan;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class AccountWebChromeClient extends WebChromeClient {
    private final AccountActivity activity;

    AccountWebChromeClient(AccountActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {

    }

//  override window.alert
    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        new AlertDialog.Builder(this.activity)
                .setMessage(message).setTitle("tips").setMessage(message)
                .setNeutralButton(android.R.string.ok,
                        new JsConfirmClickListener(this, result)).create()
                .show();
        return true;
    }
}
