/*
 * Chrome client for the account activity's WebView. It closes the activity's loading dialog once a
 * started page passes 70% progress. It also replaces JavaScript alerts with a native,
 * non-cancelable dialog whose OK button receives the script's pending result.
 */
package com.zaltavan;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class AccountWebChromeClient extends WebChromeClient {
    final AccountActivity activity;

    AccountWebChromeClient(AccountActivity accountactivity) {
        activity = accountactivity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Clearing pageStarted makes the dismissal happen once per started page: progress 80 and
        // then 100 dismisses only at 80.
        if (activity.pageStarted && newProgress > 70) {
            activity.dismissLoadingDialog();
            activity.pageStarted = false;
        }
        super.onProgressChanged(view, newProgress);
    }

//  override window.alert
    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        new AlertDialog.Builder(this.activity)
                .setMessage(message).setTitle("tips").setMessage(message).setCancelable(false)
                .setNeutralButton(android.R.string.ok,
                        new JsConfirmClickListener(this, result)).create()
                .show();
        // Returning true tells WebView that the app handles the alert and will complete result
        // itself.
        return true;
    }
}
